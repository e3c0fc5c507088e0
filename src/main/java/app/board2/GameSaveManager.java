/*
 * Turns the running game into a serializable two-player state and back. buildState gathers the
 * session settings and game id, the clock config, the board dimension and the move list. saveState
 * serializes that state and logs its size, and loadState deserializes bytes. Failures are logged
 * rather than thrown: saveState then returns an empty array and loadState returns null, so callers
 * must check for both.
 */
package app.board2;

import cells.CellIndexer;

import com.badlogic.gdx.utils.Base64Coder;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import config.GameConfig;

import encoding.MoveEncoding;
import movegen.MoveRules;

import game.GameModel;

import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;

import app.landazo.LandazoMoveDecoder;

import pieces.PieceType;

import ref.Ref;

import serial.StateSerializer;

import sources.PersistenceSource;

import java.util.ArrayList;
import java.util.List;

public class GameSaveManager<
        TYPE extends PieceType,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove
        > implements PersistenceSource {

    public GameSaveManager(
            Injector factory,
            SettingsHolder settingsHolder,
            GameModel<TYPE, COORD, DIM, MOVE> game,
            Ref<GameConfig> clock,
            StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateSerializer,
            MoveRules.Selector saveCodec) {

        // The binding is cast to LogSink wherever it is written to below.
        this.log = factory.bind(GameSaveManager.class);
        this.settingsHolder = settingsHolder;
        this.game = game;
        this.clock = clock;
        this.stateSerializer = stateSerializer;
        this.saveCodec = saveCodec;
    }

    public final ClassBinding log;
    public final SettingsHolder settingsHolder;
    public final GameModel<TYPE, COORD, DIM, MOVE> game;
    public final Ref<GameConfig> clock;
    public final StateSerializer<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateSerializer;
    public final MoveRules.Selector saveCodec;

    @Override
    public byte[] saveState() {

        byte[] state;
        try {

            ((LogSink) log).write("Getting persistence state", new Object[0]);

            TwoPlayerBoardGameState<COORD, DIM, MOVE> gameState = buildState();

            state = stateSerializer.serialize(gameState);

            ((LogSink) log).write("Got persistence state: " + state.length + " bytes", new Object[0]);

            return state;

        } catch (RuntimeException e) {

            ((LogSink) log).error("Exception when getting persistence state %s", new Object[] {e.getMessage()});
        }

        // Reached only when building or serializing threw a RuntimeException; an empty array
        // signals that no state was produced.
        return new byte[0];
    }

    /**
     * Any Exception is caught, so bad input yields null instead of an error.
     */
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> loadState(byte[] state) {
        TwoPlayerBoardGameState<COORD, DIM, MOVE> gameState = null;

        try {
        gameState = stateSerializer.deserialize(state);
        } catch (Exception e) {

            ((LogSink) log).error("Failed to deserialize saved game: %s", new Object[] {e.getMessage()});
        }

        return gameState;
    }

    public TwoPlayerBoardGameState<COORD, DIM, MOVE> buildState() {
        GameSession2 session = settingsHolder.getCurrent();

        // For a non-empty move list this encoder is cast to LandazoMoveDecoder. Any other type
        // throws ClassCastException, which saveState catches but a direct buildState caller does
        // not.
        MoveRules encoder = saveCodec.forDimension(game.getDimension());

        List<MOVE> moves = game.getMoves();

        MoveEncoding.Encoded<MOVE> encoded;
        if (moves.isEmpty()) {
            // With no moves, the empty list is kept as it is and the encoded string is empty.
            encoded = new MoveEncoding.Encoded<MOVE>(moves, "");
        } else {
            // each move is stored as two bytes (from- and to-cell index), then Base64 encoded
            LandazoMoveDecoder decoder = (LandazoMoveDecoder) encoder;
            // Two bytes per move: for example, 3 moves give 6 bytes, which Base64 turns into an
            // 8-character string.
            byte[] bytes = new byte[moves.size() * 2];
            int offset = 0;
            for (int index = 0; index < moves.size(); index++) {
                LandazoPieceMove move = (LandazoPieceMove) moves.get(index);
                // The cell index is narrowed to a byte, so only its low 8 bits are stored.
                bytes[offset] = (byte) CellIndexer.toIndex(move.getFromCell(), decoder.dimension);
                bytes[offset + 1] = (byte) CellIndexer.toIndex(move.getToCell(), decoder.dimension);
                offset += 2;
            }
            // When moves are encoded, the state gets an empty move list, so the moves exist only
            // in the string.
            encoded = new MoveEncoding.Encoded<MOVE>(new ArrayList<MOVE>(), new String(Base64Coder.encode(bytes)));
        }

        // clock.get() is read on every build, so the clock config saved is the one current at that
        // moment.
        TwoPlayerBoardGameState<COORD, DIM, MOVE> gameState = new TwoPlayerBoardGameState<COORD, DIM, MOVE>(session.settings,
                clock.get().getClockConfig(),
                game.getDimension(),
                encoded.moves,
                session.gameId,
                encoded.encoded);

        return gameState;
    }
}
