package app.landazo;

import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import game.PieceGame;

/**
 * Landazo spēles interfeis.
 */
public interface LandazoGame extends PieceGame<LandazoPieceType, LandazoPieceMove> {

    /**
     * Izveido pašreizējā stāvokļa kopiju.
     *
     * @return stāvokļa kopija
     */
    LandazoGame copy();

    /**
     * Pārbauda, vai pusei, kurai jāiet, ir šahs.
     *
     * @return vai ir šahā
     */
    boolean isChecked();

    /**
     * Atgriež materiālu, kas ir vienai konkrētai pusei.
     *
     * @param side puse
     * @return materiāls
     */
    public int getMaterial(GameSide side);

    /**
     * Atgriež izvēlēto sākuma rūtiņu vai {@code null}, ja tādas nav.
     *
     * @return izvēlētā rūtiņa
     */
    Cell getSelectedCell();

    /**
     * Sāk izaicinājuma spēli.
     */
    void loadChallenge();
}
