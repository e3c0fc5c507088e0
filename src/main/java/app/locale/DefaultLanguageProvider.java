/*
 * Returns the default locale's language code, lowercased under English case rules.
 */
package app.locale;

import java.util.Locale;

public class DefaultLanguageProvider implements LanguageProvider {

    @Override
    public String getLanguage2() {
        return Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
    }

}
