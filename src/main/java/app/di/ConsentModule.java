/*
 * Passes through one of two consent providers selected by kind: 0 gives the app-info provider and
 * any other kind the consent-info provider. Each get() reads the wrapped source, casts it, and
 * hands it to a static method that requires a non-null module and value and returns the value
 * unchanged.
 */
package app.di;

import java.util.Objects;

import app.consent.ConsentAppInfoProvider;
import app.consent.ConsentInfoProvider;
import javax.inject.Provider;

public final class ConsentModule implements Provider {
    public final AppModule module;
    public final Provider source;
    public final int kind;

    /**
     * The AppModule is kept only so that each call can null-check it.
     */
    public ConsentModule(AppModule appModule, Provider p0, int k) {
        this.kind = k;
        this.module = appModule;
        this.source = p0;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return provideConsentAppInfoProvider(this.module, (ConsentAppInfoProvider) this.source.get());
            default:
                return provideConsentSInfoProvider(this.module, (ConsentInfoProvider) this.source.get());
        }
    }

    public static ConsentAppInfoProvider provideConsentAppInfoProvider(AppModule module, ConsentAppInfoProvider v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    public static ConsentInfoProvider provideConsentSInfoProvider(AppModule module, ConsentInfoProvider v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }
}
