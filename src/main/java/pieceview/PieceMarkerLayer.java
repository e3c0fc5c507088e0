/*
 * Draws the check and last-move cell markers and turns each render state into one chained board
 * animation. render first refreshes the markers. It then builds a step in which highlight moves
 * and any capture run in parallel, followed in order by removal, a ripple on the selected cell, a
 * type change, per-piece resize-and-swap sequences and added pieces. The completion runnable runs
 * at the end. updateMarkers reads the checked cell from the rules view and the last move from the
 * turn controller's history. MarkerRefreshListener clears and rebuilds the markers on each view
 * refresh. The board field must be set before markers or ripples are used.
 */
package pieceview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import animation.AnimationFactory;
import animation.steps.AnimationStep;
import animation.steps.BaseStep;
import animation.steps.CallbackStep;
import animation.steps.EffectStep;
import animation.steps.ParallelSteps;

import app.board2.BoardComponents;
import app.board2.TurnController;
import app.event.AppStatusEvent;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;

import board.Board;
import board.BoardModel;
import board.BoardView;
import board.BoardTarget;
import board.RippleEffect;

import coords.CoordinateMapper;

import gamerules.RulesView;

import handlers.BoundHandler;

import logging.Injector;

import lambdas.BoundListener;

import pieces.PieceState;
import pieces.PieceType;

import ref.Ref;

import game.Context2;

import status.StatusEvents;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ui.board.CellImage;
import ui.board.LabelSource;

public class PieceMarkerLayer<TYPE extends PieceType, MOVE extends ChessBasedPieceMove, DATA extends RenderState<TYPE>> implements Renderer {

	public final Injector resources;

	public final Ref<BoardView<TYPE, Cell, Dimension>> boardEvents;

	public final EventDispatcher<GameEvent> eventBus;

	public final CoordinateMapper coordinateMapper;

	public final RulesView<TYPE, MOVE> rulesView;

	public final TurnController<TYPE, Cell, Dimension, MOVE> gameSession;

	public final Ref<Context2> contextRef;

	/**
	 * Marks the cell reported by rulesView.getCheckedCell().
	 */
	public final CellImage<Cell> checkedMarker;

	/**
	 * Marks the destination cell of the last on-board move.
	 */
	public final CellImage<Cell> lastMoveMarker;

	/**
	 * Marks the origin cell of that same move.
	 */
	public final CellImage<Cell> lastMoveFromMarker;

	public final AssetManager assets;

	public final LabelSource<TYPE> tileSource;

	public final BoardComponents<TYPE, MOVE> moveSource;

	public final WidgetFactory animator;
	public boolean initialized;

	/**
	 * This is assigned after construction; showAt, updatePosition and the ripple all read it.
	 */
	public Board<?> board;

	public PieceMarkerLayer(
			final Injector injector,
			final Ref<BoardView<TYPE, Cell, Dimension>> boardEvents,
			final Ref<BoardModel<TYPE, Cell, Dimension>> boardRef,
			final EventDispatcher<GameEvent> eventBus,
			final AssetManager assets,
			final CoordinateMapper coordinateMapper,
			final RulesView<TYPE, MOVE> rulesView,
			final TurnController<TYPE, Cell, Dimension, MOVE> gameSession,
			final Ref<Context2> contextRef,
			final LabelSource<TYPE> tileSource,
			final BoardComponents<TYPE, MOVE> moveSource,
			final WidgetFactory animator) {
		resources = injector;
		injector.forClass(getClass());
		this.boardEvents = boardEvents;
		this.eventBus = eventBus;
		this.coordinateMapper = coordinateMapper;
		this.rulesView = rulesView;
		this.gameSession = gameSession;
		this.contextRef = contextRef;
		this.assets = assets;
		this.tileSource = tileSource;
		this.moveSource = moveSource;
		this.animator = animator;
		// The check and destination markers use alpha 0.9, while the origin marker uses a fainter
		// 0.4.
		checkedMarker = new CellImage<Cell>(injector, assets, "PieceChecked.png", 1.0f);
		checkedMarker.alpha = 0.9f;
		lastMoveMarker = new CellImage<Cell>(injector, assets, "PieceLastMove.png", 1.0f);
		lastMoveMarker.alpha = 0.9f;
		lastMoveFromMarker = new CellImage<Cell>(injector, assets, "PieceLastMoveFrom.png", 1.0f);
		lastMoveFromMarker.alpha = 0.4f;
		// Subscribes so that a view refresh clears and recomputes these markers.
		eventBus.subscribe(new MarkerRefreshListener(this));
		boardRef.addListener(new BoundListener(this, 11));
	}

	@Override
	public void render(RenderRequest request, final Runnable runnable) {
		// The cast assumes the request is a RenderState. Any other RenderRequest throws
		// ClassCastException.
		final RenderState state = (RenderState) request;
		// Markers are refreshed before any animation is built, so they already reflect the state
		// while pieces move.
		this.updateMarkers();
		final AnimationFactory b = this.boardEvents.get();
		// Collects the steps that start together: one move per highlighted piece, plus the capture
		// of pieceId when it is present.
		final ArrayList list = new ArrayList();
		if (state.getHighlightMoves() != null) {
			for (final PieceState piece : (List<PieceState>) state.getHighlightMoves()) {
				list.add(b.movePiece(piece.id, (Cell) piece.position));
			}
		}
		final Integer pieceId = state.getPieceId();
		if (pieceId != null) {
			list.add(b.capturePiece(pieceId.intValue()));
		}
		// With no highlight moves and no pieceId, this wraps an empty list.
		AnimationStep o = ParallelSteps.of((List) list);
		// Removal of the captured piece is chained after the parallel group, so the capture
		// finishes first.
		if (pieceId != null) {
			final AnimationStep removal = b.removePiece(pieceId);
			o = new BaseStep.Chain((BaseStep) o, (BaseStep) o, removal);
		}
		final Cell selectedCell = state.getSelectedCell();
		if (selectedCell != null) {
			// A status event is posted on the bus as soon as a selected cell is found, before the
			// ripple is queued.
			StatusEvents.post(6, this.eventBus);
			final Board<?> board = this.board;
			final Color value = Color.valueOf("#25bfff");
			Objects.requireNonNull(board);
			final EffectStep ripple = EffectStep.of(new BoardTarget(board), new RippleEffect(board, selectedCell, value, 0.25, 0.5, 0.2, false), "Ripple");
			o = new BaseStep.Chain((BaseStep) o, (BaseStep) o, ripple);
		}
		// getLastMove changes one piece's type directly, with no resize steps.
		final PieceState lastMove = state.getLastMove();
		if (lastMove != null) {
			final AnimationStep typeChange = b.changePieceType(lastMove.id, (PieceType) lastMove.type);
			o = new BaseStep.Chain((BaseStep) o, (BaseStep) o, typeChange);
		}
		final List lastMoves = state.getLastMoves();
		if (lastMoves != null) {
			final ArrayList list2 = new ArrayList();
			// Each piece gets its own three-step sequence, and all pieces' sequences then run in
			// parallel as one step.
			for (PieceState piece : (List<PieceState>) lastMoves) {
				// shrink, swap the piece type, then grow back
				final ArrayList list3 = new ArrayList();
				final int c = piece.id;
				final Board<?> board2 = this.board;
				list3.add(board2.withTextureName(board2.scalePiece(c, 0.3, 0.1f)));
				list3.add(this.board.withTextureName(b.changePieceType(c, (PieceType) piece.type)));
				final Board<?> board3 = this.board;
				list3.add(board3.withTextureName(board3.scalePiece(c, 1.0, 0.1f)));
				AnimationStep sequence = null;
				for (AnimationStep step : (ArrayList<AnimationStep>) list3) {
					// The first step starts the chain and each later step is appended with then.
					// Three steps a, b, c become a.then(b).then(c).
					if (sequence == null) {
						sequence = step;
					} else {
						sequence = sequence.then(step);
					}
				}
				list2.add(sequence);
			}
			final AnimationStep parallel = ParallelSteps.of((List) list2);
			o = new BaseStep.Chain((BaseStep) o, (BaseStep) o, parallel);
		}
		// Each entry is re-added with its type and position, one after another, after everything
		// chained above.
		if (state.getCaptures() != null) {
			for (final PieceState capture : (List<PieceState>) state.getCaptures()) {
				o = o.then(b.addPiece(capture.id, (PieceType) capture.type, (Cell) capture.position));
			}
		}
		// When isCheck is true, an AppStatusEvent is dispatched. Otherwise a different status post
		// goes to the same bus.
		if (state.isCheck()) {
			this.eventBus.dispatch(new AppStatusEvent(6));
		} else {
			android.support.v4.media.a_2.f(4, this.eventBus);
		}
		if (state.hasRipple()) {
			StatusEvents.post(8, this.eventBus);
		}
		final List players = state.getPlayers();
		// The chooser opens only with two or more player entries and a non-null context. With zero
		// or one entry, nothing is shown.
		if (players != null && players.size() > 1) {
			final Context2 context2;
			if ((context2 = this.contextRef.value) != null) {
				context2.showPieceChooser(new MoveAnimationTask<>(this.assets, this.tileSource, this.animator, this.resources, players, new BoundHandler(this, 7)));
			}
		}
		// The completion step is appended last, so the caller's runnable runs only after every
		// preceding step.
		o.then(new CallbackStep(runnable, "Completed")).play();
	}

	/**
	 * Repositions all three markers against the current board. updateMarkers calls it last so that
	 * newly shown cells are placed.
	 */
	public final void hideMarkers() {
		androidx.lifecycle.n_2.s(this.initialized);
		this.checkedMarker.updatePosition(this.board);
		this.lastMoveMarker.updatePosition(this.board);
		this.lastMoveFromMarker.updatePosition(this.board);
	}

	public final void updateMarkers() {
		final Cell checkedCell = this.rulesView.getCheckedCell();
		this.checkedMarker.showAt(this.board, this.coordinateMapper.toViewCell(checkedCell));
		// The event is posted only when some cell is in check.
		if (checkedCell != null) {
			androidx.activity.h_2.postEvent(1, this.eventBus);
		}
		final TurnController<TYPE, Cell, Dimension, MOVE> gameSession = this.gameSession;
		// the last move is only marked when the opponent is not a human player
		final boolean human = gameSession.moveRequest.context.getCurrent().settings.isHuman(gameSession.moveRequest.getSide().opponent());
		Cell toCell = null;
		PieceMove move;
		if (!human) {
			// Takes the last move in the history by index when the history is a Collection,
			// otherwise by walking the iterator to its end. An empty history gives null.
			final List<MOVE> history = gameSession.board.getMoveHistory();
			Object last;
			if (history instanceof Collection) {
				if (!history.isEmpty()) {
					last = history.get(history.size() - 1);
				} else {
					last = null;
				}
			} else {
				final Iterator<MOVE> iterator = history.iterator();
				if (iterator.hasNext()) {
					do {
						last = iterator.next();
					} while (iterator.hasNext());
				} else {
					last = null;
				}
			}
			move = (PieceMove) last;
		} else {
			move = null;
		}
		final ChessBasedPieceMove chessBasedPieceMove = (ChessBasedPieceMove) move;
		Cell fromCell;
		// Only on-board moves set the two cells. A null move or any other move leaves both null
		// for the two showAt calls below.
		if (chessBasedPieceMove != null && chessBasedPieceMove.isOnboardMove()) {
			toCell = chessBasedPieceMove.getToCell();
			fromCell = chessBasedPieceMove.getFromCell();
		} else {
			fromCell = null;
		}
		this.lastMoveMarker.showAt(this.board, this.coordinateMapper.toViewCell(toCell));
		this.lastMoveFromMarker.showAt(this.board, this.coordinateMapper.toViewCell(fromCell));
		this.hideMarkers();
	}
}
