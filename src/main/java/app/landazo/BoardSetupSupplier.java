package app.landazo;

import javax.inject.Provider;

/**
 * Piegādā jaunas {@link BoardSetup} instances.
 */
public final class BoardSetupSupplier implements Provider {

    /** `BoardSetupSupplier` instances glabātuve. */
    public static final class Holder {

        /** `BoardSetupSupplier` instance. */
        public static final BoardSetupSupplier INSTANCE = new BoardSetupSupplier();
    }

    /**
     * Hands out a new BoardSetup, with its own symbol mapping, on every call.
     */
    @Override
    public Object get() {
        return new BoardSetup();
    }
}
