/*
 * Assembles a DefaultMoveChooserFactory lazily. One InstanceProvider is kept per constructor
 * argument, and they are called only inside get, so dependencies are resolved when a factory is
 * requested rather than when this provider is built. Each get builds a new factory and asks every
 * provider again.
 */
package ai;

import com.rensalix.serializable.move.PieceMove;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.search.SearchListener;

import eval.Evaluator;

import inject.InstanceProvider;

import logging.Injector;

public final class MoveChooserFactoryProvider<MOVE extends PieceMove> implements InstanceProvider {

	public final InstanceProvider<Injector> loggerFactory;
	public final InstanceProvider<EventDispatcher<GameEvent>> store;
	public final InstanceProvider<DifficultySettings> settings;
	public final InstanceProvider<DefaultMoveChooserFactory.ChooserDependencies<MOVE>> dependencies;
	public final InstanceProvider<Evaluator> evaluator;
	public final InstanceProvider<SearchListener<MOVE>> searchEngineFactory;

	public MoveChooserFactoryProvider(InstanceProvider<Injector> loggerFactory,
									  InstanceProvider<EventDispatcher<GameEvent>> store,
									  InstanceProvider<DifficultySettings> settings,
									  InstanceProvider<DefaultMoveChooserFactory.ChooserDependencies<MOVE>> dependencies,
									  InstanceProvider<Evaluator> evaluator,
									  InstanceProvider<SearchListener<MOVE>> searchEngineFactory) {
		this.loggerFactory = loggerFactory;
		this.store = store;
		this.settings = settings;
		this.dependencies = dependencies;
		this.evaluator = evaluator;
		this.searchEngineFactory = searchEngineFactory;
	}

	/**
	 * Arguments must follow DefaultMoveChooserFactory's constructor order, where dependencies
	 * comes before evaluator.
	 */
	@Override
	public Object get() {
		return new DefaultMoveChooserFactory<>(loggerFactory.get(), store.get(), settings.get(),
				dependencies.get(), evaluator.get(), searchEngineFactory.get());
	}
}
