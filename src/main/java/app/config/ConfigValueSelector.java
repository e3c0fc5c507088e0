/*
 * Works like ConfigLongSelector with a different set of conversions. Selector 0 calls b() on a k_2
 * value and is the converter RemoteConfigImpl.getBoolean uses. Selector 1 turns a
 * TwoPlayerBoardGameState into JSON through toJson, and every other value uses toJsonString. The
 * andThen and compose overrides delegate to the interface defaults whatever the selector.
 */
package app.config;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import java.util.function.Function;

import n9.k_2;

public final class ConfigValueSelector
        implements a7.e_2 {
    public static final ConfigValueSelector FETCH_BOOLEAN = new ConfigValueSelector(0
            );
    public static final ConfigValueSelector TRANSLATE_FIRST = new ConfigValueSelector(1
            );
    public static final ConfigValueSelector TRANSLATE_SECOND = new ConfigValueSelector(2
            );
    /**
     * Read on each apply call; for example TRANSLATE_SECOND holds 2, which has no case of its own
     * and falls to the default branch.
     */
    public final int selector;

    public ConfigValueSelector(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0: {
                // getBoolean unboxes what this returns as a Boolean.
                return ((k_2) object).b();
            }
            case 1: {
                return TwoPlayerBoardGameStateJsonTranslator.toJson((TwoPlayerBoardGameState) object);
            }
            default: {
                return TwoPlayerBoardGameStateJsonTranslator.toJsonString((TwoPlayerBoardGameState) object);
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
