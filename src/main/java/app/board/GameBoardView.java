/*
 * Piece palette for the board editor, split into two sides. Each side shows one icon button per
 * piece of its game side, plus command buttons. Tapping a piece highlights it on both sides and
 * stores it as selectedPiece in the EditorModel of the injected BoardEditorState, the field
 * BoardEditorScreen.handleTap reads. The view subscribes to piece-set changes to swap icon
 * textures, and each side relays out whenever its ZoomGroup reports a size change. Of the
 * ScoreBoard methods, only the two group getters and clearPanels have bodies.
 */
package app.board;

import androidx.lifecycle.n_2;

import align.Curve;
import align.Interpolator;
import assets.AssetLoader;
import app.editor.EditorModel;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import geom.Bounds;
import layout.Point;
import logging.Binding;
import logging.ClassBinding;
import app.model.EditorBoard;
import app.rating.WidgetFactory;
import align.Theme;
import app.ui.FadeImageButton;
import app.ui.ZoomGroup;
import layout.RowLayout;

import board.ScoreBoard;
import result.GameResult;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.graphics.Texture;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoFactory
public class GameBoardView implements ScoreBoard {

    public final BoardSide firstSide;
    public final BoardSide secondSide;

    public final BoardEditorScreen.BoardEditorState editorState;

    public GameBoardView(@Provided ClassBinding binding, @Provided WidgetFactory uiFactory, @Provided AssetManager assets,
                         @Provided BoardEditorScreen.BoardEditorState editorState,
                         @Provided EventDispatcher<GameEvent> board) {
        this.editorState = editorState;
        Binding sideBinding = binding.forClass(GameBoardView.class);
        // With isClear true and isReset false, the first side gets the clear button; the second
        // side, built below with the flags swapped, gets the reset button. Both sides share one
        // Binding created for this class.
        firstSide = new BoardSide(this, sideBinding, assets, uiFactory, editorState.editorState, GameSide.FIRST,
                true, false);
        secondSide = new BoardSide(this, sideBinding, assets, uiFactory, editorState.editorState, GameSide.SECOND,
                false, true);
        // The refresh runs for GameEvents whose type is PIECE_SET_CHANGED.
        board.subscribe(ListenerFactory.onMatch(BoardEventFilter.PIECE_SET_CHANGED_FILTER, new BoardRefreshRunnable(this)));
    }

    @Override
    public ZoomGroup getFirstGroup() {
        return firstSide.group;
    }

    @Override
    public ZoomGroup getSecondGroup() {
        return secondSide.group;
    }

    @Override
    public void clearPanels() {
        // Re-lays out both sides; layoutActors clears each group's children and adds a freshly
        // built row.
        firstSide.layoutActors();
        secondSide.layoutActors();
    }

    @Override
    public void updateScores(String whiteName, AIDifficulty whiteLevel, Integer whiteRating, String blackName,
                                 AIDifficulty blackLevel, Integer blackRating) {

    }

    @Override
    public void updateTurnAnimations(boolean playerEnabled, boolean aiEnabled) {

    }

    @Override
    public void hideResult() {

    }

    @Override
    public void attach(board.BoardView<?, ?, ?> stage) {

    }

    @Override
    public void onSettingChanged(GameSettingsType type, String value) {

    }

    @Override
    public void updateSide(GameSide side, boolean isMyTurn, boolean clearHighlight) {

    }

    @Override
    public void bindScoreBoxes() {

    }

    @Override
    public void updateClocks(boolean lastMove, int x, int y) {

    }

    @Override
    public void showResult(GameResult result, Integer secondsPlayed) {

    }

    /**
     * One half of the palette. It owns a ZoomGroup, the ordered list of actors shown in it, and a
     * map from piece id to icon button that is used for highlighting and texture refresh.
     */
    public static class BoardSide {

        public final AssetManager assets;
        public final ZoomGroup group = new ZoomGroup();
        public final List<Actor> actors = new ArrayList<>();
        public final Binding binding;
        /**
         * Keyed by piece id. If getPieces repeats an id, the map keeps only the last button, while
         * both buttons stay in actors.
         */
        public final Map<Integer, FadeImageButton> buttons = new HashMap<>();
        public final EditorModel editorState;
        public final WidgetFactory uiFactory;

        public BoardSide(final GameBoardView board, Binding binding, AssetManager assets, WidgetFactory uiFactory,
                  final EditorModel editorState, final GameSide side, boolean isClear, boolean isReset) {

            this.binding = binding;
            this.editorState = editorState;
            this.uiFactory = uiFactory;
            this.assets = assets;

            // Unchecked cast: getPieces must yield Integer elements, or the loop throws
            // ClassCastException.
            for (Integer piece : (List<Integer>) editorState.getPieces(side)) {
                final int pieceId = piece;
                // The icon texture is looked up by piece name when the button is created;
                // refreshPieces swaps it later when the piece set changes.
                FadeImageButton button = uiFactory.createIconButtonSized(AssetLoader.loadTexture(
                        binding, assets, editorState.getPieceName(pieceId), Texture.class, true),
                        new Runnable() {
                            @Override
                            public void run() {
                                // Both sides are highlighted so the highlight moves on both halves
                                // together; the id is then stored for handleTap to place.
                                board.firstSide.highlightButton(pieceId);
                                board.secondSide.highlightButton(pieceId);
                                board.editorState.editorState.selectedPiece = pieceId;
                            }
                        }, 120f);
                // Icons start at alpha 0.5, matching uncheckedAlpha; highlightButton fades the
                // selected one to its checkedAlpha.
                button.uncheckedAlpha = 0.5f;
                button.addAction(Actions.alpha(0.5f));

                actors.add(button);
                buttons.put(pieceId, button);
            }
            // Command buttons are appended after the piece icons in actors, so they end the row.
            if (isClear) {
                actors.add(uiFactory.createButton(
                        androidx.activity.e_2.a(18), new Runnable() {
                            @Override
                            public void run() {
                                ((EditorBoard) editorState.board).clear();
                                // notifyChanged follows the clear so that listeners see the
                                // emptied board.
                                editorState.notifyChanged();
                            }
                        }));
            }
            if (isReset) {
                actors.add(uiFactory.createButton(androidx.activity.e_2.a(10), new Runnable() {
                    @Override
                    public void run() {
                        editorState.reset();
                    }
                }));
            }
            // Every size change of the group triggers layoutActors through SideRefreshListener.
            group.listeners.add(new SideRefreshListener(this));
        }

        /**
         * Looks each button's texture up again by the current piece name, so a changed piece set
         * shows new icons without rebuilding the buttons.
         */
        public void refreshPieces() {
            for (Map.Entry<Integer, FadeImageButton> entry : buttons.entrySet()) {
                uiFactory.setIconStyle(entry.getValue(),
                        AssetLoader.getTexture(binding, assets, editorState.getPieceName(entry.getKey().intValue()),
                                Texture.class), 120f);
            }
        }

        public void layoutActors() {
            Bounds bounds = n_2.w(group);
            Actor container;
            // Wide screens use a third of the width with the small layout; otherwise the row takes
            // 90 percent of the width with the large layout. For example, with bounds.width 900
            // the row is 300 wide when wide and 810 otherwise, and icons are 120 in both cases.
            if (RowLayout.isWideScreen()) {
                container = RowLayout.createRow(bounds.width / 3f, editorState.getSmallLayout(), 120f, actors);
            } else {
                container = RowLayout.createRow(bounds.width * 0.9f, editorState.getLargeLayout(), 120f, actors);
            }
            // Old children are dropped before the new row is added, so repeated size changes do
            // not stack rows.
            group.clearChildren();
            group.addActor(container);
            float containerWidth = container.getWidth();
            float containerHeight = container.getHeight();
            Theme small = Theme.small();
            Theme large = Theme.large();
            // The row's position comes from its size measured against the bounds, using the
            // horizontal and vertical curves of the small and large themes.
            Interpolator widthInterpolator = new Interpolator(
                    containerWidth, (Curve) small.horizontal, bounds.width, (Curve) large.horizontal);
            Interpolator heightInterpolator = new Interpolator(
                    containerHeight, (Curve) small.vertical, bounds.height, (Curve) large.vertical);
            float x = widthInterpolator.interpolate();
            float y = heightInterpolator.interpolate();
            Point position = new Point(x, y);
            n_2.z(container, position.x, position.y);
        }

        /**
         * Checks the button whose key equals index, and unchecks and unfocuses all the others. An
         * id missing from the map unchecks every button on this side. index is boxed for the
         * comparison, so Integer.equals compares by value.
         */
        public void highlightButton(int index) {
            for (Map.Entry<Integer, FadeImageButton> buttonEntry : buttons.entrySet()) {
                if (!buttonEntry.getKey().equals(index)) {
                    buttonEntry.getValue().setChecked(false);
                    buttonEntry.getValue().unfocus();
                } else {
                    FadeImageButton uiButton = buttonEntry.getValue();
                    uiButton.setChecked(true);
                    uiButton.addAction(Actions.alpha(uiButton.checkedAlpha));
                }
            }
        }
    }
}
