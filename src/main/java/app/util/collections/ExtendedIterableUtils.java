/*
 * Declares no members; it only inherits sizeOrDefault and the BaseUtils members.
 */
package app.util.collections;

public class ExtendedIterableUtils extends IterableUtils {
}
