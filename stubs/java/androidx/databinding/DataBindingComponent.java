/* Replacement for the androidx data binding runtime (not served): DataBindingComponent. The
   compiler generates it with getters for instance binding adapters; this app has none. */
package androidx.databinding;

public interface DataBindingComponent {
}
