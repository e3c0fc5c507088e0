/*
 * Passes through or wraps a value from one delegate provider, chosen by id: id 0 returns the
 * settings, id 1 wraps the store in a StoreAccessor, and other ids return the share service. The
 * module is only checked for null and is not otherwise used.
 */
package app.di;

import java.util.Objects;

public final class ModuleProvider implements javax.inject.Provider {
    public final int id;
    public final PurchaseContext module;
    public final javax.inject.Provider delegate;

    public ModuleProvider(PurchaseContext module, javax.inject.Provider delegate, int id) {
        this.id = id;
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                PurchaseContext module = this.module;
                // The delegate is resolved before the module check, so its get runs even when the
                // module is null.
                hb.Settings settings = (hb.Settings) delegate.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                return settings;
            }
            case 1: {
                PurchaseContext module = this.module;
                kb.Store store = (kb.Store) delegate.get();
                Objects.requireNonNull(module);
                // Each call wraps the store in a new IndexedTask with the fixed argument 9 and a
                // new accessor.
                return new kb.StoreAccessor(new h4.IndexedTask(store, 9));
            }
            default: {
                PurchaseContext module = this.module;
                ShareService shareService = (ShareService) delegate.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(shareService, "Cannot return null from a non-@Nullable @Provides method");
                return shareService;
            }
        }
    }
}
