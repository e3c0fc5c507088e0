/*
 * Injection provider that builds a new GameCatalog.GamePicker on each get from three upstream
 * providers.
 */
package platform;

import javax.inject.Provider;
import logging.Injector;

import java.util.Locale;

public final class GamePickerProvider implements Provider
{
    public final Provider<Locale> localeProvider;
    public final Provider<PackageChecker> checkerProvider;
    public final Provider<Injector> loggerProvider;

    public GamePickerProvider(final Provider<Locale> localeProvider, final Provider<PackageChecker> checkerProvider, final Provider<Injector> loggerProvider) {
        this.localeProvider = localeProvider;
        this.checkerProvider = checkerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Each get asks all three providers again; the injector is used only inside the GamePicker
        // constructor to fetch a logger binding.
        return new GameCatalog.GamePicker(
                this.localeProvider.get(),
                this.checkerProvider.get(),
                this.loggerProvider.get()
        );
    }
}
