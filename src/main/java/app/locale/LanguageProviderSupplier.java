package app.locale;

import te.a_2;

/**
 * Supplies a new DefaultLanguageProvider on every get call; Holder keeps one shared supplier.
 */
public final class LanguageProviderSupplier implements a_2 {

    public static final class Holder {

        public static final LanguageProviderSupplier INSTANCE = new LanguageProviderSupplier();

    }

    @Override
    public Object get() {
        return new DefaultLanguageProvider();
    }

}
