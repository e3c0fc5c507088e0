/*
 * Builds LandazoGameProvider marker layers on demand. It holds one javax.inject.Provider for each
 * constructor argument instead of the values themselves, and nothing is fetched when it is
 * constructed. Whether two layers built by the same factory share a collaborator therefore depends
 * on each upstream provider, since get() passes whatever those providers return straight through.
 */
package app.landazo;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.landazo.models.LandazoPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import board.BoardModel;
import ui.board.LabelSource;
import logging.Injector;
import board.BoardView;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.board2.BoardComponents;
import app.board2.TurnController;
import game.Context2;
import javax.inject.Provider;
import app.rating.WidgetFactory;
import ref.Ref;
import gamerules.RulesView;
import coords.CoordinateMapper;

/**
 * Constructs a new LandazoGameProvider on every get(), resolving all twelve dependencies at that
 * moment.
 */
public final class LandazoGameProviderFactory implements Provider {
	/**
	 * Supplies the Injector passed as the first argument.
	 */
	public final Provider<Injector> rulesProvider;
	/**
	 * Supplies the BoardView ref passed second.
	 */
	public final Provider<Ref<BoardView<LandazoPieceType, Cell, Dimension>>> viewProvider;
	/**
	 * Supplies the BoardModel ref passed third.
	 */
	public final Provider<Ref<BoardModel<LandazoPieceType, Cell, Dimension>>> engineProvider;
	/**
	 * Supplies the event dispatcher passed fourth.
	 */
	public final Provider<EventDispatcher<GameEvent>> storageProvider;
	public final Provider<AssetManager> assetManagerProvider;
	/**
	 * Supplies the coordinate mapper passed sixth.
	 */
	public final Provider<CoordinateMapper> themeProvider;
	/**
	 * Supplies the rules view passed seventh.
	 */
	public final Provider<RulesView<LandazoPieceType, LandazoPieceMove>> historyProvider;
	/**
	 * Supplies the TurnController passed eighth.
	 */
	public final Provider<TurnController<LandazoPieceType, Cell, Dimension, LandazoPieceMove>> animatorProvider;
	/**
	 * Supplies the Context2 ref passed ninth.
	 */
	public final Provider<Ref<Context2>> listenerProvider;
	/**
	 * Supplies the label source passed tenth.
	 */
	public final Provider<LabelSource<LandazoPieceType>> pieceFactoryProvider;
	/**
	 * Supplies the board components passed eleventh.
	 */
	public final Provider<BoardComponents<LandazoPieceType, LandazoPieceMove>> moveProvider;
	/**
	 * Supplies the widget factory passed last.
	 */
	public final Provider<WidgetFactory> clockProvider;
	
	/**
	 * Only stores the providers. Because none of them is called here, construction has no side
	 * effects. A null provider is not rejected here and fails with NullPointerException only on
	 * the first get().
	 */
	public LandazoGameProviderFactory(
		final Provider<Injector> rulesProvider,
		final Provider<Ref<BoardView<LandazoPieceType, Cell, Dimension>>> viewProvider,
		final Provider<Ref<BoardModel<LandazoPieceType, Cell, Dimension>>> engineProvider,
		final Provider<EventDispatcher<GameEvent>> storageProvider,
		final Provider<AssetManager> assetManagerProvider,
		final Provider<CoordinateMapper> themeProvider,
		final Provider<RulesView<LandazoPieceType, LandazoPieceMove>> historyProvider,
		final Provider<TurnController<LandazoPieceType, Cell, Dimension, LandazoPieceMove>> animatorProvider,
		final Provider<Ref<Context2>> listenerProvider,
		final Provider<LabelSource<LandazoPieceType>> pieceFactoryProvider,
		final Provider<BoardComponents<LandazoPieceType, LandazoPieceMove>> moveProvider,
		final Provider<WidgetFactory> clockProvider
	) {
		this.rulesProvider = rulesProvider;
		this.viewProvider = viewProvider;
		this.engineProvider = engineProvider;
		this.storageProvider = storageProvider;
		this.assetManagerProvider = assetManagerProvider;
		this.themeProvider = themeProvider;
		this.historyProvider = historyProvider;
		this.animatorProvider = animatorProvider;
		this.listenerProvider = listenerProvider;
		this.pieceFactoryProvider = pieceFactoryProvider;
		this.moveProvider = moveProvider;
		this.clockProvider = clockProvider;
	}
	
	@Override
	public Object get() {
		// The dependencies are resolved in this argument order, so if any get() has side effects,
		// those follow this order. The order must also match the LandazoGameProvider constructor
		// exactly.
		return new LandazoGameProvider(
			rulesProvider.get(),
			viewProvider.get(),
			engineProvider.get(),
			storageProvider.get(),
			assetManagerProvider.get(),
			themeProvider.get(),
			historyProvider.get(),
			animatorProvider.get(),
			listenerProvider.get(),
			pieceFactoryProvider.get(),
			moveProvider.get(),
			clockProvider.get()
		);
	}
}
