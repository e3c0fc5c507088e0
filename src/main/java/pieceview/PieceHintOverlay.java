/*
 * Puts hint images on board cells. With a piece selected, it marks every cell that piece can
 * legally move to. With nothing selected, it marks every cell whose piece can move. Hints are
 * built only while none are shown, and each image is stored at the same index as its cell in two
 * parallel lists. updateHintPositions places each image at its cell's view position, and clear
 * removes the images. A view refresh clears the hints through ClearOnRefreshListener.
 */
package pieceview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.event.EventDispatcher;
import app.event.GameEvent;

import board.Board;
import board.BoardModel;

import coords.CoordinateMapper;

import gamerules.GameRules;

import layout.Point;

import logging.ClassBinding;
import logging.Injector;

import lambdas.BoundCallback;

import assets.AssetLoader;

import pieces.PieceType;

import ref.Ref;

import settings.HintSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PieceHintOverlay<TYPE extends PieceType, MOVE extends PieceMove> implements HintLayer {
	public boolean initialized;

	/**
	 * This must be assigned before any hint is added, because addHint and updateHintPositions use
	 * it directly.
	 */
	public Board<?> container;

	public final ClassBinding context;

	/**
	 * This list stays index-aligned with hintCells: the image at i marks the cell at i.
	 */
	public final List<Image> hintImages = new ArrayList();

	public final List<Cell> hintCells = new ArrayList();

	public final HintSettings hintSettings;

	public final GameRules<TYPE, Cell, Dimension, MOVE> rules;

	public final CoordinateMapper coordinateMapper;

	public final AssetManager assets;

	public PieceHintOverlay(
			final Injector injector,
			final HintSettings hintSettings,
			final GameRules<TYPE, Cell, Dimension, MOVE> rules,
			final CoordinateMapper coordinateMapper,
			final AssetManager assetManager,
			final EventDispatcher<GameEvent> gameEventEventDispatcher,
			final Ref<BoardModel<TYPE, Cell, Dimension>> ref) {
		// The logger is bound to the runtime subclass, not to this abstract class.
		context = injector.forClass(getClass());
		this.hintSettings = hintSettings;
		this.rules = rules;
		this.coordinateMapper = coordinateMapper;
		assets = assetManager;
		// Subscribes a listener that calls clear on REFRESH_VIEW, so hints never survive a view
		// refresh.
		gameEventEventDispatcher.subscribe(new ClearOnRefreshListener(this));
		ref.addListener(new BoundCallback(this, 8));
	}

	@Override
	public void showHintsFor(Coordinate coordinate) {
		final Cell cell = (Cell) coordinate;
		androidx.lifecycle.n_2.s(initialized);
		// Hints are built only when none are showing, hints are enabled and the game is not over.
		// A second call made without clear does nothing.
		if (hintCells.isEmpty() && hintSettings.isEnabled() && !rules.getStatus().isOver()) {
			if (cell != null) {
				// mark every cell the selected piece can move to
				final Cell boardCell = coordinateMapper.toBoardCell(cell);
				// Tests every cell of the board's dimension as a target from the selected board
				// cell. On an 8x8 board, that is 64 isValidMove checks.
				for (Cell cell2 : (Dimension) rules.getBoard().getDimension()) {
					// Each move is built as a LandazoPieceMove, whatever MOVE type this overlay is
					// declared with.
					if (((GameRules) this.rules).isValidMove(LandazoPieceMove.of(boardCell, cell2))) {
						addHint(cell2);
					}
				}
			} else {
				// nothing selected: mark every cell holding a movable piece
				for (Cell cell3 : (Dimension) rules.getBoard().getDimension()) {
					if (rules.canMove(cell3)) {
						addHint(cell3);
					}
				}
			}
			// Positions are computed once, after all hints are added, rather than per hint.
			updateHintPositions();
		}
	}

	public final void addHint(final Cell cell) {
		// The texture is fetched through the asset loader on every call, once per hinted cell.
		final Texture texture = AssetLoader.load(context, assets, "PieceHint.png", Texture.class);
		final Actor image;
		(image = new Image(texture)).addAction(Actions.alpha(1.0f));
		image.setScale(0.95f);
		// Untouchable like the pieces, so the cell under it can still take the keys' focus.
		image.setTouchable(Touchable.disabled);
		// The cell and its image are appended together so both lists keep the same size and order,
		// which updateHintPositions relies on.
		hintCells.add(cell);
		hintImages.add((Image) image);
		this.container.addActor(image);
	}

	public final void updateHintPositions() {
		androidx.lifecycle.n_2.s(initialized);
		androidx.lifecycle.n_2.s(this.hintCells.size() == this.hintImages.size());
		// Each image is paired with the cell at the same index. The board cell is mapped to a view
		// cell before the board is asked for its position.
		for (int i = 0; i < this.hintCells.size(); ++i) {
			final Image image = this.hintImages.get(i);
			final Cell cell = this.hintCells.get(i);
			androidx.lifecycle.n_2.A(image, this.container.getLayoutSize());
			final Point cellPosition;
			androidx.lifecycle.n_2.z(image, (cellPosition = this.container.getCellPosition(this.coordinateMapper.toViewCell(cell))).x, cellPosition.y);
		}
	}

	@Override
	public void clear() {
		// Each image is detached from its parent actor before the references are dropped. Clearing
		// the lists alone would leave the images on the board.
		final Iterator iterator = this.hintImages.iterator();
		while (iterator.hasNext()) {
			((Image) iterator.next()).remove();
		}
		this.hintImages.clear();
		this.hintCells.clear();
	}
}
