/*
 * Keeps a reference to the AdController it serves, in one final field, and no other state.
 */
package app.modules;

/**
 * The fullscreen ad's callback, set on the controller's interstitial before each load.
 */
public final class AdCallback {
    public final AdController controller;

    public AdCallback(AdController controller) {
        this.controller = controller;
    }
}
