/*
 * Creates one of three fresh objects on each get(), chosen by kind, after null-checking the module
 * cast to that branch's type. Kind 0 gives a Product named premium, kind 1 a single-thread
 * scheduled executor and any other kind an empty Ref.
 */
package app.di;

import java.util.Objects;
import java.util.concurrent.Executors;

import app.core.CoreModule;
import javax.inject.Provider;
import app.monetization.MonetizationModule;
import app.purchase.Product;
import ref.Ref;
import game.modules.ModuleHolder;

public final class SchedulerFactory implements Provider {
    public final int kind;
    public final Object module;

    public SchedulerFactory(Object m, int k) {
        this.kind = k;
        this.module = m;
    }

    @Override
    public Object get() {
        Object dispatcher;
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((MonetizationModule) this.module);
                dispatcher = new Product("premium");
                return dispatcher;
            case 1:
                Objects.requireNonNull((CoreModule) this.module);
                // Each call starts a new pool with one core thread, so repeated get() calls
                // produce separate pools, and nothing here shuts them down.
                dispatcher = Executors.newScheduledThreadPool(1);
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                return dispatcher;
            default:
                Objects.requireNonNull((ModuleHolder) this.module);
                dispatcher = new Ref<>();
                return dispatcher;
        }
    }
}
