// Stands in for the androidx.databinding runtime (not served by any registry here); written from
// this app's callers. The app declares no instance binding adapters, so it has no methods.
package androidx.databinding;

/** Supplies instance binding adapters to the bindings. */
public interface DataBindingComponent {
}
