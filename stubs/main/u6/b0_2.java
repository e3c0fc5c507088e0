// Stands in for a Google Play services internal marker interface (R8-renamed) that the merged
// ObjectHolder implements; nothing calls members on it.
package u6;

public interface b0_2 {
}
