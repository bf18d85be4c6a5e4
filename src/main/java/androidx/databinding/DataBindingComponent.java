package androidx.databinding;

/**
 * The component the generated bindings receive. Every binding adapter in this program is static,
 * so the component has no adapter instances to hand out.
 */
public interface DataBindingComponent {
}
