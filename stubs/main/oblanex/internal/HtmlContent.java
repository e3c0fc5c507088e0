// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

import android.content.Context;

/** The module of the asset pack graph: the app's context. */
public final class HtmlContent {
    public final Context context;

    public HtmlContent(Context context) {
        this.context = context;
    }
}
