/*
 * Maps a selector number to one of three conversions, so one class serves as several function
 * objects through its shared constants. Selector 0 calls a() on a k_2 value and is the converter
 * RemoteConfigImpl.getLong passes in. Selector 1 reads a Locale's language code. Any other number
 * turns a TwoPlayerBoardGameState into a JSON tree. The andThen and compose overrides delegate to
 * the interface defaults whatever the selector.
 */
package app.config;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import java.util.function.Function;

import java.util.Locale;

import app.locale.SupportedLocales;

import n9.k_2;

public final class ConfigLongSelector
        implements a7.e_2 {
    public static final ConfigLongSelector FETCH_LONG = new ConfigLongSelector(0
            );
    public static final ConfigLongSelector LOCALE_LANGUAGE = new ConfigLongSelector(1
            );
    public static final ConfigLongSelector TRANSLATE_LOCALE = new ConfigLongSelector(2
            );
    /**
     * Fixed at construction and switched on in every call, so every value other than 0 and 1 takes
     * the JSON tree branch.
     */
    public final int selector;

    public ConfigLongSelector(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0: {
                // The argument must be a k_2 or this throws ClassCastException; inside
                // RemoteConfigImpl.getValue that exception is caught and the default is returned.
                return ((k_2) object).a();
            }
            case 1: {
                Locale locale = (Locale) object;
                // Reading the field makes sure SupportedLocales is initialized.
                int supportedCount = SupportedLocales.NONE;
                return locale.getLanguage();
            }
            default: {
                return TwoPlayerBoardGameStateJsonTranslator.toJsonTree((TwoPlayerBoardGameState) object);
            }
        }
    }

    @Override
    public Function andThen(Function function) {
        switch (this.selector) {
            case 0: {
                return a7.e_2.super.andThen(function);
            }
            case 1: {
                return a7.e_2.super.andThen(function);
            }
            default: {
                return a7.e_2.super.andThen(function);
            }
        }
    }

    @Override
    public Function compose(Function function) {
        switch (this.selector) {
            case 0: {
                return a7.e_2.super.compose(function);
            }
            case 1: {
                return a7.e_2.super.compose(function);
            }
            default: {
                return a7.e_2.super.compose(function);
            }
        }
    }
}
