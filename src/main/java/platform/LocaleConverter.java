/*
 * Reduces a locale to its language code, so Locale.US gives "en".
 */
package platform;

import java.util.Locale;

/**
 * The language the rating prompt is shown in.
 */
public final class LocaleConverter {
    public static String convert(Locale locale) {
        return locale.getLanguage();
    }
}
