/*
 * Picks among three bindings by kind. Kind 0 passes a GameEventTracker through, and kind 1 builds
 * a DeepLinkHandler from a HandlerFactory. Any other kind maps the supplied Locale to a shared
 * layout size singleton.
 */
package game.modules;

import app.analytics.GameEventTracker;
import app.deeplink.DeepLinkHandler;
import app.deeplink.HandlerFactory;
import javax.inject.Provider;

import java.util.Locale;
import java.util.Objects;

public final class LocaleConfigProvider implements Provider {
  public final Provider provider;

  public final ModuleHolder holder;

  public final int kind;

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        GameEventTracker tracker = (GameEventTracker) provider.get();
        Objects.requireNonNull(holder);
        return Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
      }
      case 1: {
        HandlerFactory handlerFactory = (HandlerFactory) provider.get();
        Objects.requireNonNull(holder);
        // Each call to create yields the handler, and a null handler is rejected with the message
        // shown.
        DeepLinkHandler handler = handlerFactory.create();
        return Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
    Locale locale = (Locale) provider.get();
    Objects.requireNonNull(holder);
    String language = locale.getLanguage();
    // Only the language part counts, so "fr" and "fr-CA" both give MediumLayout at 660 and "in"
    // also gives 660. "ja" gives LargeLayout at 700, and any other language, such as "en", gives
    // SmallLayout at 540.
    switch (language) {
      case "fr":
        return MediumLayout.INSTANCE;
      case "ja":
        return LargeLayout.INSTANCE;
      case "in":
        return MediumLayout.INSTANCE;
      default:
        return SmallLayout.INSTANCE;
    }
  }

  public LocaleConfigProvider(ModuleHolder holder, Provider provider, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.provider = provider;
  }
}
