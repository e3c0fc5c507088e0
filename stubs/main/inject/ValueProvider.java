// Stands in for Play Core's internal provider type (its hand-expanded Dagger graph of the asset
// pack service uses it, under the renamed oblanex package).
package inject;

public interface ValueProvider<T> {
    T get();
}
