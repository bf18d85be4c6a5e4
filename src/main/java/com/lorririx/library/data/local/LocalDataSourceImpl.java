package com.lorririx.library.data.local;

/**
 * The local data source of the app's own screens (settings, feedback), which keep nothing beyond
 * what SPUtils and the database hold.
 */
public class LocalDataSourceImpl implements BaseLocalDataSource {

    private static volatile LocalDataSourceImpl INSTANCE = null;

    private LocalDataSourceImpl() {
    }

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }
}
