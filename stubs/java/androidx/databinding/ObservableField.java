/* Replacement for the androidx data binding runtime (not served): ObservableField, an observable
   value holder. */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    /**
     * Final here; androidx's ObservableField also has set(), which notifies.
     */
    private final T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }
}
