package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: merges the mappers of the modules, each of which brings its
 * dependencies (collectDependencies; MergedDataBinderMapper adds each mapper class once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's mapper: it brings the device modules' mappers, com.lorririx.ble's, the library's
    // and the base adapters'.
    addMapper(new com.lorririx.app.DataBinderMapperImpl());
    // The library's mapper brings com.lorririx.ble's and the base adapters'.
    addMapper(new com.lorririx.library.DataBinderMapperImpl());
    addMapper(new com.dorbero.balance.DataBinderMapperImpl());
    // Device kind 5 (gastank), until the app's mapper brings it.
    addMapper(new com.dorbero.gastank.DataBinderMapperImpl());
    // battery (devMode 3)
    addMapper(new com.dorbero.battery.DataBinderMapperImpl());
    // battery_990009 (devMode 4)
    addMapper(new com.dorbero.battery_990009.DataBinderMapperImpl());
    // pbox (device kind 1)
    addMapper(new com.dorbero.pbox.DataBinderMapperImpl());
  }
}
