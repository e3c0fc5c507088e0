package app.landazo;

import app.screens.ThemeScreen;
import javax.inject.Provider;
import java.util.Objects;

/**
 * Piegādā tēmas atslēgu Taizemes tempļa fonam.
 */
public final class ThaiTempleBackgroundSupplier implements Provider {

    /** {@code ...Supplier} konteksts. */
    public final LandazoAppModule context;


    /**
     * Izveido {@code ThaiTempleBackgroundSupplier}.
     *
     * @param context lietotnes modulis
     */
    public ThaiTempleBackgroundSupplier(LandazoAppModule context) {
        // Only stores the module; get() requires it to be non-null and never reads anything else
        // from it.
        this.context = context;
    }

    @Override
    public Object get() {
        // Fails with NullPointerException on a null context, although the returned key does not
        // depend on it.
        Objects.requireNonNull(this.context);
        return new ThemeScreen.ThemeKey("background_thai_temple");
    }
}
