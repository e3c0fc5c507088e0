/*
 * Turns a saved game into a libGDX JsonValue tree or a JSON string, and parses such a string back
 * into a game. Writing builds one object field by field and leaves out the settings, time profile,
 * dimension, game id and extra info when they are null, but always writes a moves array. Reading
 * treats each of those parts as optional, setting null when it is absent, and rebuilds every move
 * as a LandazoPieceMove from its two cells.
 */
package com.rensalix.serializable.state;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a saved game as JSON and reads it back. Enums are written by name, a cell as
 * [row, column], a time profile as the seconds left of each side (negative for no limit), and a
 * move as its two cells.
 */
public final class TwoPlayerBoardGameStateJsonTranslator {

    private TwoPlayerBoardGameStateJsonTranslator() {
    }

    /**
     * Builds the tree only; toJson turns it into text.
     */
    public static JsonValue toJsonTree(TwoPlayerBoardGameState state) {
        JsonValue root = new JsonValue(JsonValue.ValueType.object);
        TwoPlayerBoardGameSettings settings = state.getGameSettings();
        if (settings != null) {
            JsonValue json = new JsonValue(JsonValue.ValueType.object);
            // addName skips null enums, so an unset setting gets no key and reads back as null.
            addName(json, "type", settings.type);
            addName(json, "humanSide", settings.humanSide);
            addName(json, "difficulty", settings.difficulty);
            addName(json, "timeConstraints", settings.timeConstraints);
            if (settings.customSettings != null) {
                // Written as one plain string, so the board rules text inside it is not parsed
                // here.
                json.addChild("customSettings", new JsonValue(settings.customSettings));
            }
            root.addChild("gameSettings", json);
        }
        TwoPlayerTimeProfile timeProfile = state.getTimeProfile();
        if (timeProfile != null) {
            JsonValue json = new JsonValue(JsonValue.ValueType.object);
            // Negative values are written as they are, so no limit survives a round trip, e.g. -1
            // reads back as -1.
            json.addChild("first", new JsonValue(timeProfile.getTimeLeftForSideSec(GameSide.FIRST)));
            json.addChild("second", new JsonValue(timeProfile.getTimeLeftForSideSec(GameSide.SECOND)));
            root.addChild("timeProfile", json);
        }
        // Only a Dimension is written; any other board size type is left out and reads back as
        // null.
        if (state.getDimension() instanceof Dimension) {
            Dimension dimension = (Dimension) state.getDimension();
            JsonValue json = new JsonValue(JsonValue.ValueType.object);
            json.addChild("rows", new JsonValue(dimension.getNumberOfRows()));
            json.addChild("columns", new JsonValue(dimension.getNumberOfColumns()));
            root.addChild("dimension", json);
        }
        JsonValue moves = new JsonValue(JsonValue.ValueType.array);
        if (state.getMoves() != null) {
            for (Object move : state.getMoves()) {
                // Each move must be a ChessBasedPieceMove or the cast throws ClassCastException;
                // only the two cells are kept, so anything else on the move is lost.
                ChessBasedPieceMove pieceMove = (ChessBasedPieceMove) move;
                JsonValue json = new JsonValue(JsonValue.ValueType.object);
                json.addChild("from", cell(pieceMove.getFromCell()));
                json.addChild("to", cell(pieceMove.getToCell()));
                moves.addChild(json);
            }
        }
        // Always present, empty when there are no moves, so null moves give [].
        root.addChild("moves", moves);
        if (state.getGameId() != null) {
            root.addChild("gameId", new JsonValue(state.getGameId()));
        }
        if (state.getExtraMovesInfo() != null) {
            root.addChild("extraMovesInfo", new JsonValue(state.getExtraMovesInfo()));
        }
        return root;
    }

    public static String toJson(TwoPlayerBoardGameState state) {
        // OutputType.json gives standard JSON, with quoted names.
        return toJsonTree(state).toJson(JsonWriter.OutputType.json);
    }

    /**
     * Gives the same text as toJson.
     */
    public static String toJsonString(TwoPlayerBoardGameState state) {
        return toJson(state);
    }

    /** Reads a game written by toJson; malformed text throws a runtime exception. */
    public static TwoPlayerBoardGameState<Cell, Dimension, PieceMove> fromJson(String text) {
        JsonValue root = new JsonReader().parse(text);
        TwoPlayerBoardGameSettings settings = null;
        JsonValue json = root.get("gameSettings");
        if (json != null) {
            settings = new TwoPlayerBoardGameSettings();
            // valueOf throws IllegalArgumentException for a name no constant has, so one unknown
            // name fails the whole load.
            settings.type = json.has("type") ? GameSettingsType.valueOf(json.getString("type")) : null;
            settings.humanSide = json.has("humanSide") ? GameSide.valueOf(json.getString("humanSide")) : null;
            settings.difficulty = json.has("difficulty") ? AIDifficulty.valueOf(json.getString("difficulty")) : null;
            settings.timeConstraints = json.has("timeConstraints")
                    ? TimeConstraints.valueOf(json.getString("timeConstraints")) : null;
            // A missing customSettings reads as null instead of throwing.
            settings.customSettings = json.getString("customSettings", null);
        }
        TwoPlayerTimeProfile timeProfile = null;
        json = root.get("timeProfile");
        if (json != null) {
            // Both keys are needed here; getInt without a default throws when a key is missing.
            timeProfile = TwoPlayerMutableTimeProfile.create(json.getInt("first"), json.getInt("second"));
        }
        Dimension dimension = null;
        json = root.get("dimension");
        if (json != null) {
            dimension = Dimension.of(json.getInt("rows"), json.getInt("columns"));
        }
        List<PieceMove> moves = new ArrayList<>();
        json = root.get("moves");
        if (json != null) {
            // Walks the array through its linked children, from the first child along each next.
            for (JsonValue move = json.child; move != null; move = move.next) {
                // Every move comes back as a LandazoPieceMove, whatever type was written.
                moves.add(LandazoPieceMove.of(cell(move.get("from")), cell(move.get("to"))));
            }
        }
        return new TwoPlayerBoardGameState<Cell, Dimension, PieceMove>(
                settings,
                timeProfile,
                dimension,
                moves,
                root.getString("gameId", null),
                root.getString("extraMovesInfo", null));
    }

    private static void addName(JsonValue json, String name, Enum<?> value) {
        if (value != null) {
            json.addChild(name, new JsonValue(value.name()));
        }
    }

    /**
     * Written as a two-element array, row then column, e.g. row 2, column 5 gives [2,5].
     */
    private static JsonValue cell(Cell cell) {
        JsonValue json = new JsonValue(JsonValue.ValueType.array);
        json.addChild(new JsonValue(cell.getRow()));
        json.addChild(new JsonValue(cell.getColumn()));
        return json;
    }

    private static Cell cell(JsonValue json) {
        // Reads index 0 as the row and index 1 as the column, matching the writer.
        return Cell.of(json.getInt(0), json.getInt(1));
    }
}
