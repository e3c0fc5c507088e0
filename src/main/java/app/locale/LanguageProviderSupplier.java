/*
 * Hands out a new DefaultLanguageProvider on every get call; Holder keeps one shared supplier
 * instance.
 */
package app.locale;

import javax.inject.Provider;

public final class LanguageProviderSupplier implements Provider {

    public static final class Holder {

        public static final LanguageProviderSupplier INSTANCE = new LanguageProviderSupplier();

    }

    @Override
    public Object get() {
        return new DefaultLanguageProvider();
    }

}
