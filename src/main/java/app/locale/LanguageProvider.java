/*
 * Declares a single method that supplies a language code string.
 */
package app.locale;

public interface LanguageProvider {

    String getLanguage2();

}
