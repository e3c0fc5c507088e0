/*
 * Reports whether something is hidden or visible.
 */
package pieceview;

public interface Visibility {

	boolean isHidden();

	boolean isVisible();
}
