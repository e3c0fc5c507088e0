package app.landazo;

import app.BoardGameApp;
import javax.inject.Provider;
import java.util.Objects;

/**
 * Piegādā {@link BoardGameApp.GestureConfig} ar vērtību {@code false}.
 */
public final class FalseFlagSupplier implements Provider {

    /** {@code ...Supplier} konteksts. */
    public final LandazoAppModule context;


    /**
     * Izveido {@code FalseFlagSupplier}.
     *
     * @param context lietotnes modulis
     */
    public FalseFlagSupplier(LandazoAppModule context) {
        // Only stores the module; get() requires it to be non-null and reads nothing else from it.
        this.context = context;
    }

    @Override
    public Object get() {
        // Fails with NullPointerException on a null context, although the returned config is
        // always false.
        Objects.requireNonNull(this.context);
        return new BoardGameApp.GestureConfig(false);
    }

}
