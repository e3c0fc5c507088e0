/*
 * A task that bundles what a piece chooser needs: the asset manager, the label source for piece
 * types, the widget factory, the list of candidate piece types and the callback that receives the
 * choice. PieceMarkerLayer creates one when a render state has more than one player entry. The
 * constructor only stores its arguments and binds a logger to this class.
 */
package pieceview;

import com.badlogic.gdx.assets.AssetManager;

import app.rating.WidgetFactory;
import logging.ClassBinding;
import logging.Injector;
import pieces.PieceType;
import selection.SelectionCallback;
import tasks.Task;
import ui.board.LabelSource;

import java.util.List;

public class MoveAnimationTask<TYPE extends PieceType> implements Task {

	public final ClassBinding log;

	public final AssetManager assets;

	public final LabelSource<TYPE> boardView;

	public final WidgetFactory animator;

	public final List<TYPE> moves;

	public final SelectionCallback<TYPE> eventHandler;

	public MoveAnimationTask(
			final AssetManager assetManager,
			final LabelSource<TYPE> boardView,
			final WidgetFactory animator,
			final Injector injector,
			final List<TYPE> moves,
			final SelectionCallback<TYPE> eventHandler) {
		assets = assetManager;
		this.boardView = boardView;
		this.animator = animator;
		this.log = injector.forClass(MoveAnimationTask.class);
		this.moves = moves;
		this.eventHandler = eventHandler;
	}

}
