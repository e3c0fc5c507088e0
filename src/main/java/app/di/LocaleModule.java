/*
 * Supplies six unrelated values by kind, each from a module object typed only as Object plus a
 * wrapped provider. Most kinds pass the provider's value through after null-checking the module
 * and the value. Kind 1 instead picks the app Locale from a fixed language whitelist, and kind 2
 * builds new AchievementIds from the module and the provided Platform. The module must be of the
 * type the kind casts to, or get() throws ClassCastException.
 */
package app.di;

import app.landazo.AchievementIds;
import app.landazo.LandazoModuleHolder;
import app.landazo.PlayGamesRpc;

import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import app.consent.ConsentTestSettings;
import app.deeplink.DefaultUriOpener;
import app.features.RemoteFeaturePrefs;
import app.flavor.FlavorModule;
import app.graphics.SpriteRegistry;
import javax.inject.Provider;
import app.locale.LanguageProvider;
import device.Platform;
import game.modules.FeaturesModule;
import game.modules.ModuleHolder;

public final class LocaleModule implements Provider {

    public final Object module;

    public final Provider provider;

    /**
     * 0 gives the consent test settings, 1 the locale, 2 the achievement ids, 3 the URI opener and
     * 4 the sprite registry; any other value gives the remote feature prefs.
     */
    public final int kind;

    public LocaleModule(Object module, Provider provider, int k) {
        this.kind = k;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return provideTestEvents((AppModule) module, (ConsentTestSettings) provider.get());
            case 1:
                return provideCurrentLocale((FlavorModule) module, (LanguageProvider) provider.get());
            case 2:
                return provideAchievementIds((PlayGamesRpc) module, (Platform) provider.get());
            case 3:
                return provideUriOpener((LandazoModuleHolder) module, (DefaultUriOpener) provider.get());
            case 4:
                return provideSpriteRegistry((ModuleHolder) module, (SpriteRegistry) provider.get());
            default:
                return provideRemoteFeaturePrefs((FeaturesModule) module, (RemoteFeaturePrefs) provider.get());
        }
    }

    public static ConsentTestSettings provideTestEvents(AppModule module, ConsentTestSettings v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    public static Locale provideCurrentLocale(FlavorModule module, LanguageProvider languageProvider) {
        Objects.requireNonNull(module);
        // Only these twenty two-letter codes map to a Locale of their own, and the set is rebuilt
        // on every call.
        Set<String> validLanguages = ImmutableSet.of("es", "ru", "it", "fr", "nl", "vi", "th", "en", "pt", "in", "ja", "ko", "de", "tr", "ar", "zh", "cs", "hu", "sk", "km");
        String lang = languageProvider.getLanguage2();
        Locale locale = Locale.ENGLISH;
        // Anything else, including null or a regional form, falls back to English. For example,
        // getLanguage2() returning de gives new Locale("de"), while returning pt-BR gives
        // Locale.ENGLISH.
        if (validLanguages.contains(lang)) {
            locale = new Locale(lang);
        }
        // locale cannot be null at this point, so this check only keeps the same contract as the
        // other provider methods.
        Objects.requireNonNull(locale, "Cannot return null from a non-@Nullable @Provides method");
        return locale;
    }

    public static AchievementIds provideAchievementIds(PlayGamesRpc module, Platform platform) {
        Objects.requireNonNull(module);
        // Unlike the pass-through kinds, this does not null-check the platform, and it builds a
        // new AchievementIds on each call.
        return new AchievementIds(module, platform);
    }

    public static DefaultUriOpener provideUriOpener(LandazoModuleHolder module, DefaultUriOpener v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    public static SpriteRegistry provideSpriteRegistry(ModuleHolder module, SpriteRegistry v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    public static RemoteFeaturePrefs provideRemoteFeaturePrefs(FeaturesModule module, RemoteFeaturePrefs v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }
}
