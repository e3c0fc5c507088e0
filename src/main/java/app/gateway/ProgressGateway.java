/*
 * Wraps one ArgsCallback in a final field; it holds no other state and no logic.
 */
package app.gateway;

import app.callbacks.ArgsCallback;

/**
 * Gateway to the progress service, over the callback that holds its client args.
 */
public final class ProgressGateway {
    public final ArgsCallback callback;

    public ProgressGateway(ArgsCallback callback) {
        this.callback = callback;
    }
}
