/*
 * Bundles everything saved about one game into fields set once by the constructor. The type
 * parameters stand for the cell, board size and move types; fromJson fills them with Cell,
 * Dimension and PieceMove. The getters return the fields as stored, without copying, so a caller
 * that changes the moves list changes this state as well.
 */
package com.rensalix.serializable.state;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import java.util.List;

/**
 * A saved two-player game: its settings, the clocks, the board size, the moves (or none, when they
 * are packed into extraMovesInfo), the game id of an online match, and the packed moves.
 */
public class TwoPlayerBoardGameState<C, D, M> {

    public final TwoPlayerBoardGameSettings gameSettings;
    public final TwoPlayerTimeProfile timeProfile;
    public final D dimension;
    /**
     * May be null; the translator then writes an empty moves array, which reads back as an empty
     * list.
     */
    public final List<M> moves;
    public final String gameId;
    public final String extraMovesInfo;

    public TwoPlayerBoardGameState(
            TwoPlayerBoardGameSettings gameSettings,
            TwoPlayerTimeProfile timeProfile,
            D dimension,
            List<M> moves,
            String gameId,
            String extraMovesInfo) {
        this.gameSettings = gameSettings;
        this.timeProfile = timeProfile;
        this.dimension = dimension;
        this.moves = moves;
        this.gameId = gameId;
        this.extraMovesInfo = extraMovesInfo;
    }

    public TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public TwoPlayerTimeProfile getTimeProfile() {
        return timeProfile;
    }

    public D getDimension() {
        return dimension;
    }

    public List<M> getMoves() {
        return moves;
    }

    /** The online match id, or null for a local game. */
    public String getGameId() {
        return gameId;
    }

    public String getExtraMovesInfo() {
        return extraMovesInfo;
    }

    @Override
    public String toString() {
        // Prints every field, including every move, so the text of a long game is long.
        return "TwoPlayerBoardGameState{settings=" + gameSettings + ", timeProfile=" + timeProfile
                + ", dimension=" + dimension + ", moves=" + moves + ", gameId=" + gameId
                + ", extraMovesInfo=" + extraMovesInfo + '}';
    }
}
