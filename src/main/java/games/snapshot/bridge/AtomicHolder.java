/*
 * Wraps one AtomicReference, created empty; the AppModule constructor argument is not kept.
 */
package games.snapshot.bridge;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {

    public final AtomicReference ref;

    public AtomicHolder(AppModule games) {
        super();
        ref = new AtomicReference<>();
    }
}
