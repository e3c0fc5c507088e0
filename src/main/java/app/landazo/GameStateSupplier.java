package app.landazo;

import javax.inject.Provider;

/**
 * Piegādā jaunas {@link PieceImageNamer} instances.
 */
public final class GameStateSupplier implements Provider {

    /** `GameStateSupplier` instances glabātuve. */
    public static final class Holder {

        /** `GameStateSupplier` instance. */
        public static final GameStateSupplier INSTANCE = new GameStateSupplier();
    }

    /**
     * The Holder class is loaded on first access to INSTANCE, so the single supplier is created
     * lazily and only once.
     */
    @Override
    public Object get() {
        // Builds a new PieceImageNamer on every call; instances are never shared or cached.
        return new PieceImageNamer();
    }
}
