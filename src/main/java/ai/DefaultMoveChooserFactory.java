/*
 * Builds the move chooser for a difficulty. create puts a depth-limited MoveSearcher inside a
 * FallbackMoveChooser, and the fallback engine is the chooser taken from ChooserDependencies. That
 * same chooser is also handed to the MoveSearcher as its inner chooser. The difficulty settings
 * supply the search depth and the three fallback parameters; the time limit and the search limits
 * are fixed constants.
 */
package ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.search.MoveSearcher;
import app.search.SearchListener;

import common.OptionalValue;

import eval.Evaluator;

import limits.SearchLimits;

import logging.Injector;

public final class DefaultMoveChooserFactory<MOVE extends PieceMove> implements MoveChooserFactory<MOVE> {

	public final Injector loggerFactory;
	public final EventDispatcher<GameEvent> store;
	public final DifficultySettings settings;
	public final Evaluator evaluator;
	public final SearchListener<MOVE> searchEngineFactory;
	public final MoveChooser<MOVE> chooser;

	public DefaultMoveChooserFactory(Injector loggerFactory,
									 EventDispatcher<GameEvent> store,
									 DifficultySettings settings,
									 ChooserDependencies<MOVE> dependencies,
									 Evaluator evaluator,
									 SearchListener<MOVE> searchEngineFactory) {
		this.loggerFactory = loggerFactory;
		this.store = store;
		this.settings = settings;
		// Only the chooser is kept from the holder, and one instance serves both as the searcher's
		// inner chooser and as the fallback.
		this.chooser = dependencies.chooser;
		this.evaluator = evaluator;
		this.searchEngineFactory = searchEngineFactory;
	}

	@Override
	public MoveChooser<MOVE> create(AIDifficulty difficulty) {
		// (int) (10000 * 0.80) evaluates to 8000, so the second SearchLimits value is 80% of the
		// first. A new searcher is built on every create call.
		MoveChooser<MOVE> primaryChooser = new MoveSearcher<>(loggerFactory, evaluator,
				chooser, searchEngineFactory, new SearchOptions(settings.searchDepth(difficulty),
				OptionalValue.of(200L), new SearchLimits(10000,
				(int) (10000 * 0.80), 3000, 500, 45000), true
		));
		int randomChancePercent = settings.randomChancePercent(difficulty);
		int fallbackLimit = settings.fallbackLimit(difficulty);
		int moveThreshold = settings.moveThreshold(difficulty);
		return new FallbackMoveChooser<>(loggerFactory,
				store, primaryChooser, chooser, randomChancePercent, fallbackLimit, moveThreshold);
	}

	/**
	 * Wraps the fallback chooser so it can be injected as one value through an InstanceProvider.
	 */
	public static final class ChooserDependencies<MOVE extends PieceMove> {
		public final MoveChooser<MOVE> chooser;

		public ChooserDependencies(MoveChooser<MOVE> chooser) {
			this.chooser = chooser;
		}
	}
}
