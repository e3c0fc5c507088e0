/*
 * Pairs a progress client's arguments with an int kind; both are final and set only by the
 * constructor.
 */
package app.callbacks;

import app.progress.ProgressClient;

/**
 * R8-merged callback over client args; kind 6 is the progress gateway's.
 */
public final class ArgsCallback {
    public final ProgressClient.ClientArgs args;
    public final int kind;

    public ArgsCallback(ProgressClient.ClientArgs args, int kind) {
        this.args = args;
        this.kind = kind;
    }
}
