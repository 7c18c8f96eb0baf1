// Stand-in for WorkManager internals: hears a tracked constraint's new value.
package constraints;

public interface ConstraintListener<T> {
    void onValueChanged(T newValue);
}
