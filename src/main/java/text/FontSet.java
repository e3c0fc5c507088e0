/*
 * Supplies the app's fonts and translated strings. Fonts are built only when the subscribed event
 * arrives, so every font getter returns null before that. A text lookup goes through translate and
 * then bundle. bundle caches one I18NBundle per bundle and language pair, loading it from the
 * AssetManager on first request. A missing bundle or a missing key falls back to the key text
 * itself.
 */
package text;

import app.event.EventDispatcher;
import app.event.ListenerFactory;
import app.tasks.BoardEventFilter;
import app.locale.LanguageProvider;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.I18NBundle;

import fonts.FontConfig;
import logging.ClassBinding;
import logging.Injector;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * The game's fonts, and its text in the player's language. A text's key is its English wording;
 * a bundle "i18n/NAME" in the assets, where there is one, gives it in the current language.
 */
public class FontSet {
    /**
     * Prefix for bundle asset paths, so the name "moves" loads "i18n/moves".
     */
    private static final String BUNDLE_FOLDER = "i18n/";

    public final LanguageProvider languageProvider;

    public final ClassBinding logger;

    public final AssetManager assets;

    public final FontConfig config;

    public final EventDispatcher events;

    /** Made once libGDX runs: when the app's create() posts its first UI event. */
    public BitmapFont headerFont;

    public BitmapFont titleFont;

    public BitmapFont bodyStyle;

    private BitmapFont defaultFont;

    private BitmapFont focusFont;

    private BitmapFont smallFont;

    /**
     * Keyed by name and language, e.g. "moves_fr". It may hold null for a bundle that failed to
     * load.
     */
    private final Map<String, I18NBundle> bundles = new HashMap<>();

    public FontSet(LanguageProvider languageProvider, Injector injector, AssetManager assets, FontConfig config,
                   EventDispatcher events) {
        this.languageProvider = languageProvider;
        this.logger = injector.bindingFor(FontSet.class);
        this.assets = assets;
        this.config = config;
        this.events = events;
        // Fonts load only when an event passing FILTER_9 is dispatched.
        events.subscribe(ListenerFactory.onMatch(BoardEventFilter.FILTER_9, this::loadFonts));
    }

    /** libGDX's bundled font, scaled per role. */
    public void loadFonts() {
        // Each call builds six new BitmapFont objects. The default, focus and body fonts share a
        // scale but are distinct instances.
        headerFont = font(3.0f);
        titleFont = font(3.5f);
        bodyStyle = font(2.5f);
        defaultFont = font(2.5f);
        focusFont = font(2.5f);
        smallFont = font(2.0f);
    }

    public BitmapFont defaultFont() {
        return defaultFont;
    }

    public BitmapFont focusFont() {
        return focusFont;
    }

    public BitmapFont smallFont() {
        return smallFont;
    }

    public BitmapFont bodyFont() {
        return bodyStyle;
    }

    /** The font of the flat buttons. */
    public BitmapFont getPrimaryFont() {
        return defaultFont;
    }

    /** The font of the small buttons, lists, check boxes, window titles and labels of the skin. */
    public BitmapFont getSecondaryFont() {
        return smallFont;
    }

    /**
     * The key in the current language; the key itself where the bundle or the key is missing.
     */
    public String translate(String bundle, String key) {
        I18NBundle texts = bundle(bundle);
        // Null means the bundle could not be loaded for this language.
        if (texts == null) {
            return key;
        }
        try {
            return texts.get(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public String text(String bundle, String key) {
        return translate(bundle, key);
    }

    public String localize(String bundle, String key) {
        return translate(bundle, key);
    }

    public String get(String bundle, String key) {
        return translate(bundle, key);
    }

    private I18NBundle bundle(String name) {
        // The language is read on every lookup, so a change takes effect on the next call.
        String language = languageProvider.getLanguage2();
        String id = name + "_" + language;
        // This checks containsKey rather than null, so a failed load stays cached as null and is
        // not retried.
        if (bundles.containsKey(id)) {
            return bundles.get(id);
        }
        String file = BUNDLE_FOLDER + name;
        I18NBundle bundle = null;
        // A bundle already loaded for another language is dropped, so the new locale is read.
        if (assets.isLoaded(file, I18NBundle.class)) {
            assets.unload(file);
        }
        try {
            // The Locale built from the language code decides which variant of the bundle the
            // loader reads.
            assets.load(file, I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(new Locale(language)));
            // Blocks until this asset has loaded, which makes the lookup synchronous.
            assets.finishLoadingAsset(file);
            bundle = assets.get(file, I18NBundle.class);
        } catch (GdxRuntimeException e) {
            logger.debug("No bundle %s for %s", file, language);
        }
        bundles.put(id, bundle);
        return bundle;
    }

    private static BitmapFont font(float scale) {
        BitmapFont font = new BitmapFont();
        // Scales glyph size through the font's data; e.g. 2.0 draws glyphs at twice the base size.
        font.getData().setScale(scale);
        return font;
    }
}
