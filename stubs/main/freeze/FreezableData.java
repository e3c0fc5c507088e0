// Stands in for Google Play services basement's Freezable: a live data view that can be copied
// into a value that no longer depends on its buffer.
package freeze;

public interface FreezableData<T> {
    T freeze();
}
