package app.rating;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import app.theme.ThemeConfig;
import app.di2.Wrapper;
import app.ui.Injector;
import binding.ClassBinder;
import fonts.FontSet;
import inject.InstanceProvider;
import platform.Checkable;
import platform.Selectable;
import refs.Ref;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Supplies a WidgetFactory to the injector. Dependencies are resolved when get() is called, not
 * when this provider is built.
 */
public final class UiFactoryProvider implements InstanceProvider {
    public final InstanceProvider<ClassBinder> loggerProvider;
    public final InstanceProvider<FontSet> themeProvider;
    public final InstanceProvider<AssetManager> assetsProvider;
    public final InstanceProvider<EventDispatcher<GameEvent>> globalEventsProvider;
    public final InstanceProvider<Checkable> deviceInfoProvider;
    public final InstanceProvider<EventDispatcher<UiEvent>> screenEventsProvider;
    public final InstanceProvider<DensityProvider> densityProvider;
    public final InstanceProvider<ThemeConfig> configProvider;
    public final InstanceProvider<Injector> injectorProvider;
    public final InstanceProvider<Selectable> preferencesProvider;
    public final InstanceProvider<Wrapper.WrapperFactory> subscriptionProvider;
    public final InstanceProvider<Ref<Stage>> stageProvider;

    public UiFactoryProvider(InstanceProvider<ClassBinder> loggerProvider,
                             InstanceProvider<FontSet> themeProvider,
                             InstanceProvider<AssetManager> assetsProvider,
                             InstanceProvider<EventDispatcher<GameEvent>> globalEventsProvider,
                             InstanceProvider<Checkable> deviceInfoProvider,
                             InstanceProvider<EventDispatcher<UiEvent>> screenEventsProvider,
                             InstanceProvider<DensityProvider> densityProvider,
                             InstanceProvider<ThemeConfig> configProvider,
                             InstanceProvider<Injector> injectorProvider,
                             InstanceProvider<Selectable> preferencesProvider,
                             InstanceProvider<Wrapper.WrapperFactory> subscriptionProvider,
                             InstanceProvider<Ref<Stage>> stageProvider) {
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
        // Every call builds a new WidgetFactory. Each one subscribes two more listeners to the
        // screen dispatcher and may set the static FadeSelectBox flag. Arguments must follow the
        // constructor's order; the dispatchers differ only by their type parameter.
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
