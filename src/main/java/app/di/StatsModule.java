/*
 * Resolves a Stats implementation by selector: 0 returns the provided SessionStats and any other
 * value the provided DefaultStats. Each is returned after null-checking the module and the value.
 * get() delegates to createStats() in both branches, so the result depends only on the selector.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;
import app.session.SessionStats;
import app.stats.DefaultStats;
import app.stats.Stats;
import game.modules.ModuleHolder;

public final class StatsModule implements Provider {
    public final Provider provider;

    public final int selector;

    /**
     * Must be an AppModule for selector 0 and a ModuleHolder otherwise, or createStats() throws
     * ClassCastException.
     */
    public final Object module;

    public StatsModule(Object module, Provider p0, int kind) {
        this.selector = kind;
        this.module = module;
        this.provider = p0;
    }

    public Stats createStats() {
        switch (this.selector) {
            case 0:
                return provideCompositeParser((AppModule) this.module, (SessionStats) this.provider.get());
            default:
                return provideStats((ModuleHolder) this.module, (DefaultStats) this.provider.get());
        }
    }

    @Override
    public Object get() {
        switch (selector) {
            case 0:
                return createStats();
            default:
                return createStats();
        }
    }

    /**
     * Returns the SessionStats typed as Stats; no parsing happens here.
     */
    public static Stats provideCompositeParser(AppModule module, SessionStats v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    public static Stats provideStats(ModuleHolder module, DefaultStats v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }
}
