/*
 * Builds the board editor screen: a row of command buttons, the board presenter and a piece
 * palette view, all placed by the injected layout strategy. The constructor creates the buttons
 * and lays everything out once. It then subscribes to editor-update events so that the presenter
 * reloads the edited board. onWorldSizeChanged rebuilds the whole layout each time the bounds
 * change, including a new GameBoardView. handleTap applies a tap to the EditorModel's board using
 * the model's selected piece, then notifies the model's listeners.
 */
package app.board;

import game.Context2;
import app.editor.EditorModel;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.filter.EventFilters;
import geom.Bounds;
import logging.ClassBinding;
import app.model.EditorBoard;
import app.rating.WidgetFactory;
import app.screens.BoardPieceSetList;
import app.screens.BoardTextureMenu;
import app.screens.MainScreen;
import app.screens.Screen;
import app.screens.SizeLimits;
import app.ui.FadeTextButton;
import layout.RowLayout;

import board.Board;
import board.BoardView;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class BoardEditorScreen extends Screen {

    public static final int INITIAL_VALUE;

    public final WidgetFactory uiFactory;
    public final GameBoardViewFactory factories;
    public final Context2 controller;
    public final EditorModel state;
    public final SizeLimits layout;
    public final MainScreen.LayoutStrategy boardLayout;
    public Dimension dimension;
    /**
     * Button actors in display order: back first, then the optional piece-set and texture buttons,
     * with okButton last. onWorldSizeChanged reuses this same list on every relayout.
     */
    public List<Actor> buttons;
    public final BoardView<?, ?, ?> presenter;
    public final Board.BoardSize promotion;

    static {
        INITIAL_VALUE = 0;
    }

    public BoardEditorScreen(@Provided ClassBinding binding, @Provided final WidgetFactory uiFactory,
                      @Provided final EventDispatcher<GameEvent> board, @Provided Dimension gameDimension,
                      @Provided Board.BoardSize promotion, @Provided BoardEditorState editorState,
                      @Provided MainScreen.LayoutStrategy layout, @Provided SizeLimits limits,
                      @Provided GameBoardViewFactory gbvFactory, @Provided BoardPieceSetList pieceSets,
                      @Provided BoardTextureMenu textureMenu, Context2 controller, final Bounds bounds,
                      final BoardView<?, ?, ?> presenter) {

        binding.forClass(BoardEditorScreen.class);
        this.uiFactory = uiFactory;
        this.factories = gbvFactory;
        this.controller = controller;

        // Only the EditorModel inside the injected holder is kept; handleTap reads and edits its
        // board and selected piece.
        this.state = editorState.editorState;

        // The back button is created first and highlighted. Its handler runs code 0 of
        // ButtonActionRunnable1, which calls goBack on the controller.
        FadeTextButton backButton = uiFactory.createButton(androidx.activity.e_2.a(2),
                new ButtonActionRunnable1(controller, 0));
        backButton.style.highlighted = true;
        buttons = new ArrayList<>();
        buttons.add(backButton);

        // A piece-set button is added only when there are at least two sets to choose from. Code 0
        // of ButtonActionRunnable3 calls openHistory.
        if (pieceSets.getOptions().size() > 1) {
            buttons.add(uiFactory.createButton(androidx.activity.e_2.a(50),
                    new ButtonActionRunnable3(controller, 0)));
        }
        // The same at-least-two rule applies to textures. Code 0 of ButtonActionRunnable2 calls
        // openSettings.
        if (textureMenu.getOptions().size() > 1) {
            buttons.add(uiFactory.createButton(androidx.activity.e_2.a(52),
                    new ButtonActionRunnable2(controller, 0)));
        }

        // okButton is added last, so it ends the row. Code 0 of ButtonActionRunnable4 calls
        // doNothing.
        FadeTextButton okButton = uiFactory.createButton(
                androidx.activity.e_2.a(4), new ButtonActionRunnable4(controller, 0));
        buttons.add(okButton);

        this.presenter = presenter;
        this.layout = limits;
        this.boardLayout = layout;
        this.dimension = gameDimension;
        this.promotion = promotion;

        // The first layout must run after every field it reads (buttons, presenter, limits, layout
        // strategy, dimension, promotion) is assigned. Moving this call earlier would hand nulls
        // to the layout strategy.
        onWorldSizeChanged(bounds);

        // Push the edited board into the presenter whenever a matching event arrives.
        Runnable action = new Runnable() {

            @Override
            public void run() {
                ((Board) presenter).loadState((EditorBoard) state.board);
            }
        };
        // Only events that pass EventFilters.EDITOR_UPDATE trigger the reload. The casts in run
        // require the presenter to be a Board and the model's board to be an EditorBoard;
        // otherwise a ClassCastException is thrown when the event arrives.
        board.subscribe(ListenerFactory.onMatch(EventFilters.EDITOR_UPDATE, action));
    }

    @Override
    public void onShow() {

    }

    @Override
    public String getTitle3() {
        return "boardEditor";
    }

    @Override
    public void onWorldSizeChanged(Bounds bounds) {
        // Rebuilds from scratch: children are cleared, and a new button table and a new
        // GameBoardView are created on every call.
        validate();
        clearChildren();
        // The button row takes the full width and a fixed height of 150.
        Table buttonArea = RowLayout.createTable(bounds.width, 150, buttons);
        GameBoardViewFactory viewFactory = factories;
        // The GameBoardView is assembled here from the factory's providers. Each value is fetched
        // fresh and null-checked with the index (1 to 5) of the GameBoardView constructor
        // parameter it feeds.
        ClassBinding binding = viewFactory.bindingProvider.get();
        GameBoardViewFactory.checkNotNull(binding, 1);
        WidgetFactory widgets = viewFactory.uiFactoryProvider.get();
        GameBoardViewFactory.checkNotNull(widgets, 2);
        AssetManager assets = viewFactory.assetsProvider.get();
        GameBoardViewFactory.checkNotNull(assets, 3);
        BoardEditorState editorState = viewFactory.editorStateProvider.get();
        GameBoardViewFactory.checkNotNull(editorState, 4);
        EventDispatcher<GameEvent> board = viewFactory.boardProvider.get();
        GameBoardViewFactory.checkNotNull(board, 5);
        // The screen itself is passed as the container, together with the button table and both
        // board views.
        boardLayout.layout(this, bounds, dimension, promotion, this.layout, buttonArea, presenter,
                new GameBoardView(binding, widgets, assets, editorState, board));
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    /**
     * Applies one tap to the edited board. A null tap, or a cell the board reports as not
     * editable, returns without any notification.
     */
    public <COORD extends Coordinate> void handleTap(COORD tap) {
        if (tap == null) {
            return;
        }
        EditorModel state = this.state;
        // The casts assume the model holds an EditorBoard and an Integer selection; any other
        // types throw ClassCastException.
        EditorBoard board = (EditorBoard) state.board;
        if (!board.isEditable(tap)) {
            return;
        }
        // An empty cell takes the selected piece; with nothing selected, the tap leaves it
        // unchanged yet still notifies.
        if (!board.hasPiece(tap)) {
            Integer selected = (Integer) state.selectedPiece;
            if (selected != null) {
                board.placePiece(tap, selected);
            }
        } else {
            Integer selected = (Integer) state.selectedPiece;
            if (selected != null) {
                // Integer.equals compares by value, so tapping the selected piece again toggles
                // the cell off instead of placing the same piece.
                if (!selected.equals(board.getPiece(tap))) {
                    board.replacePiece(tap, (Integer) state.selectedPiece);
                } else {
                    board.clearPiece(tap);
                }
            } else {
                board.clearPiece(tap);
            }
        }
        // Notifies after every accepted edit, including no-op taps on empty cells.
        state.notifyChanged();
    }

    /**
     * Holder that pairs an EditorModel with an enabled flag. It is injected so the screen and the
     * board views can reach the model.
     */
    public static final class BoardEditorState {
        public final EditorModel editorState;
        public final boolean enabled;

        public BoardEditorState(boolean enabled, EditorModel editorState) {
            this.enabled = enabled;
            this.editorState = editorState;
        }
    }
}
