/*
 * Runnable over an owner. Whatever the kind, run casts the owner to ShareHandler and calls its
 * rate method.
 */
package tasks;

import platform.ShareHandler;

/**
 * R8-merged task over an owner; kind 4 asks the store handler to rate the app.
 */
public final class IndexedTask implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ShareHandler) owner).rate();
    }
}
