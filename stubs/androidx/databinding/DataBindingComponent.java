// Stand-in for the androidx data-binding runtime (not served by any registry): a small working replacement written from its callers.
package androidx.databinding;

/**
 * Supplies binding-adapter instances to bindings. This app declares no instance binding adapters,
 * so the interface has no methods and the default component is null.
 */
public interface DataBindingComponent {
}
