/*
 * Holds one GameController as its rules in a final field; ServiceProvider kind 0 builds it from
 * the controller its wrapped provider yields.
 */
package app.board2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import pieces.PieceType;

public class RulesHolder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public final GameController<TYPE, COORD, DIM, MOVE> rules;

    public RulesHolder(GameController<TYPE, COORD, DIM, MOVE> rules) {
        this.rules = rules;
    }
}
