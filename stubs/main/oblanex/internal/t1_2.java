// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

import android.content.Context;

/** Gives the app's context (R8-renamed provider interface). */
public interface t1_2 {
    Context a();
}
