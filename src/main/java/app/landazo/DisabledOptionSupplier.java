package app.landazo;

import app.screens.MenuScreen;
import javax.inject.Provider;
import java.util.Objects;

/**
 * Piegādā {@link MenuScreen.Feature} ar vērtību {@code false}.
 */
public final class DisabledOptionSupplier implements Provider {

    /** {@code ...Supplier} konteksts. */
    public final LandazoAppModule context;


    /**
     * Izveido {@code DisabledOptionSupplier}.
     *
     * @param context lietotnes modulis
     */
    public DisabledOptionSupplier(LandazoAppModule context) {
        // Only stores the module; get() requires it to be non-null and reads nothing else from it.
        this.context = context;
    }

    @Override
    public Object get() {
        // Fails with NullPointerException on a null context; the returned feature is always
        // disabled.
        Objects.requireNonNull(this.context);
        return new MenuScreen.Feature(false);
    }
}
