/*
 * A hook called each frame after drawing.
 */
package render;

/**
 * Called once a frame, after the game has drawn.
 */
public interface RenderHook {
    void onRender();
}
