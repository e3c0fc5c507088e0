/*
 * Receives each key's down and up events; only onKeyDown reports back.
 */
package control;

/**
 * Sees the board screen's keys before its own key bindings.
 */
public interface KeyObserver {
    /** Returns true when it used the key. */
    boolean onKeyDown(int keyCode);

    void onKeyUp(int keyCode);
}
