/*
 * Assembles a WidgetFactory on demand from twelve dependency providers. The constructor only
 * stores them, and each get call asks every provider once and passes the results, in the same
 * order, to the WidgetFactory constructor. Nothing is cached, so two get calls build two
 * factories, and each one subscribes its own listeners.
 */
package app.rating;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import app.theme.ThemeConfig;
import app.di2.Wrapper;
import app.ui.Injector;
import binding.ClassBinder;
import text.FontSet;
import javax.inject.Provider;
import platform.Checkable;
import platform.Selectable;
import ref.Ref;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * WidgetFactory.
 */
public final class UiFactoryProvider implements Provider {
    /**
     * Field names and types differ: this one supplies a ClassBinder, from which WidgetFactory
     * binds its logger, and themeProvider below supplies a FontSet.
     */
    public final Provider<ClassBinder> loggerProvider;
    public final Provider<FontSet> themeProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<EventDispatcher<GameEvent>> globalEventsProvider;
    public final Provider<Checkable> deviceInfoProvider;
    public final Provider<EventDispatcher<UiEvent>> screenEventsProvider;
    public final Provider<DensityProvider> densityProvider;
    public final Provider<ThemeConfig> configProvider;
    public final Provider<Injector> injectorProvider;
    /**
     * Supplies the Selectable whose isSelected decides, together with deviceInfo, whether
     * WidgetFactory sets the static FadeSelectBox switch.
     */
    public final Provider<Selectable> preferencesProvider;
    public final Provider<Wrapper.WrapperFactory> subscriptionProvider;
    public final Provider<Ref<Stage>> stageProvider;

    /**
     * Providers are stored without being called, so none of the dependencies is created or checked
     * until get runs.
     */
    public UiFactoryProvider(Provider<ClassBinder> loggerProvider,
                             Provider<FontSet> themeProvider,
                             Provider<AssetManager> assetsProvider,
                             Provider<EventDispatcher<GameEvent>> globalEventsProvider,
                             Provider<Checkable> deviceInfoProvider,
                             Provider<EventDispatcher<UiEvent>> screenEventsProvider,
                             Provider<DensityProvider> densityProvider,
                             Provider<ThemeConfig> configProvider,
                             Provider<Injector> injectorProvider,
                             Provider<Selectable> preferencesProvider,
                             Provider<Wrapper.WrapperFactory> subscriptionProvider,
                             Provider<Ref<Stage>> stageProvider) {
        this.loggerProvider = loggerProvider;
        this.themeProvider = themeProvider;
        this.assetsProvider = assetsProvider;
        this.globalEventsProvider = globalEventsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.screenEventsProvider = screenEventsProvider;
        this.densityProvider = densityProvider;
        this.configProvider = configProvider;
        this.injectorProvider = injectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.stageProvider = stageProvider;
    }

    @Override
    public Object get() {
        // Arguments must stay in the order of WidgetFactory's constructor parameters; each
        // provider's get runs in the listed order, and an exception from any one stops
        // construction.
        return new WidgetFactory(
                loggerProvider.get(),
                themeProvider.get(),
                assetsProvider.get(),
                globalEventsProvider.get(),
                deviceInfoProvider.get(),
                screenEventsProvider.get(),
                densityProvider.get(),
                configProvider.get(),
                injectorProvider.get(),
                preferencesProvider.get(),
                subscriptionProvider.get(),
                stageProvider.get()
        );
    }
}
