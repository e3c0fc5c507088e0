// Stands in for a Play Games model type that ItemInfo (a renamed Player model) returns; nothing
// calls members on it.
package schema;

public interface ItemSpec {
}
