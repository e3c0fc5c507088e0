/*
 * Renders a request, then runs the completion callback.
 */
package pieceview;

public interface Renderer<RENDER extends RenderRequest> {

	void render(RENDER request, Runnable onComplete);
}
