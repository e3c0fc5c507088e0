/*
 * Supplies four Landazo configuration values chosen by switchId: the opening-book loader, the
 * selectable piece sets, the default game settings and the list of AI difficulties. The book
 * loader, the piece sets and the difficulty options are built anew on each get(). Every branch
 * first requires a non-null module.
 */
package app.landazo;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ai.DifficultyOptions;
import book.BookLoader;
import collect.ReadOnlyList;
import collect.SingleItemList;
import javax.inject.Provider;
import app.screens.PieceSet;

public final class ConfigProvider implements Provider {
    public final int switchId;
    public final LandazoAppModule module;
    
    public ConfigProvider(final LandazoAppModule module, final int switchId) {
        this.switchId = switchId;
        this.module = module;
    }
    
    @Override
    public Object get() {
        switch (switchId) {
            case 0: {
                Objects.requireNonNull(module);
                // The book is read from a single file, so the loader gets a one-element list.
                SingleItemList bookFiles = new SingleItemList<>("LandazoBook.dat");
                return new BookLoader(bookFiles);
            }
                
            case 1: {
                Objects.requireNonNull(module);
                // The list keeps this order. The first three sets get 0 as their second argument
                // and the last two get 5, the same pair of values that the board catalogue entries
                // in ResourceProvider use.
                PieceSet.PieceSetItem adaSet = LandazoAppModule.createPieceSprite("_ada", 0);
                PieceSet.PieceSetItem cambodianSet = LandazoAppModule.createPieceSprite("_cambodian", 0);
                PieceSet.PieceSetItem defaultSet = LandazoAppModule.createPieceSprite("", 0);
                PieceSet.PieceSetItem threeDSet = LandazoAppModule.createPieceSprite("3D", 5);
                PieceSet.PieceSetItem stauntySet = LandazoAppModule.createPieceSprite("_staunty", 5);
                ReadOnlyList<PieceSet.PieceSetItem> entries = ReadOnlyList.of(adaSet, cambodianSet, defaultSet, threeDSet, stauntySet);
                // The extra "_ada" argument is the suffix of the first entry in the list.
                return new PieceSet(entries, "_ada");
            }
                
            case 2: {
                Objects.requireNonNull(module);
                // A new game is set up for one player on the first side, against a medium AI, with
                // the TIME_10 constraint.
                TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                        AIDifficulty.MEDIUM, TimeConstraints.TIME_10);
                Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                return settings;
            }
                
            default: {
                Objects.requireNonNull(module);
                // values() returns the constants in declaration order, so the options list every
                // difficulty in that order, and a newly added constant appears here without any
                // change.
                List list = Arrays.asList(AIDifficulty.values());
                return new DifficultyOptions(list);
            }
        }
    }
}
