// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

import android.content.Context;

import inject.ValueProvider;

public final class ContextProvider implements ValueProvider<Context>, t1_2 {
    public final HtmlContent module;

    public ContextProvider(HtmlContent module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }

    @Override
    public Context a() {
        return module.context;
    }
}
