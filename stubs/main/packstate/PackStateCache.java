// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package packstate;

import android.content.Context;

/** Caches the state of the packs of the app whose context it holds. */
public final class PackStateCache {
    public final Context context;

    public PackStateCache(Context context) {
        this.context = context;
    }
}
