/*
 * One query: the height that identifies the size class.
 */
package layout;

/**
 * A layout size class by its height: small, medium or large (picked by the locale).
 */
public interface LayoutSize {
    int getHeight();
}
