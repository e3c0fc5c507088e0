/*
 * A Visibility that always reports visible and never hidden.
 */
package pieceview;

public final class VisibleState implements Visibility {

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public boolean isVisible() {
		return true;
	}
}
