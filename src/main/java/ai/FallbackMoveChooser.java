/*
 * Picks a move through a primary chooser and switches to a fallback chooser in two cases: at
 * random early in the game, or whenever the primary throws. Random switches are capped by
 * fallbackCount, a per-instance counter that this class only increments. Once the counter reaches
 * fallbackLimit, only an exception can route a move to the fallback.
 */
package ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

import app.event.EventDispatcher;
import app.event.GameEvent;

import common.Errors;

import logging.ClassBinding;
import logging.Injector;

import state.GameState;

import util.Randomness;

public final class FallbackMoveChooser<MOVE extends PieceMove> implements MoveChooser<MOVE> {

	public final MoveChooser<MOVE> primaryChooser;
	public final MoveChooser<MOVE> fallbackChooser;
	public final int randomChancePercent;
	public final int fallbackLimit;
	public final int moveThreshold;
	public final EventDispatcher<GameEvent> gameStore;

	/**
	 * Counts random fallbacks across every call on this instance, so the cap applies per chooser,
	 * not per game.
	 */
	public int fallbackCount;
	public final ClassBinding log;

	public FallbackMoveChooser(Injector loggerFactory,
							   EventDispatcher<GameEvent> store,
							   MoveChooser<MOVE> primaryChooser,
							   MoveChooser<MOVE> fallbackChooser,
							   int randomChancePercent,
							   int fallbackLimit,
							   int moveThreshold) {
		this.log = loggerFactory.bind(FallbackMoveChooser.class);
		this.gameStore = store;
		this.primaryChooser = primaryChooser;
		this.fallbackChooser = fallbackChooser;
		this.randomChancePercent = randomChancePercent;
		this.fallbackLimit = fallbackLimit;
		this.moveThreshold = moveThreshold;
	}

	@Override
	public MOVE choose(GameState<?, ?, ?> state, GameSide side, TimeProfile timeProfile) {
		// All three checks must pass, and Randomness.chance is reached only when the first two
		// hold. Example: fallbackLimit 2, moveThreshold 10 and randomChancePercent 30, with one
		// fallback already used. At move 5 the chance is consulted with 30. At move 11 the random
		// path is skipped.
		if (fallbackCount < fallbackLimit && state.moveCount() <= moveThreshold &&
				Randomness.chance(randomChancePercent)) {
			fallbackCount++;
			log.info("Invoke the fallback engine by random chance.");
			return fallbackChooser.choose(state, side, timeProfile);
		}
		MOVE bestMove;
		try {
			log.info("Invoke the default AI engine.");
			bestMove = primaryChooser.choose(state, side, timeProfile);
		} catch (Throwable e) {
			log.info("Invoke the fallback engine due to exception in the default engine %s. Trace: %s", e, Errors.stackTrace(e));
			bestMove = fallbackChooser.choose(state, side, timeProfile);
		}
		return bestMove;
	}
}
