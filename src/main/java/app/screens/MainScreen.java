/*
 * Builds the main screen: a table with a top row of buttons above a board area, whose arrangement
 * is left to a LayoutStrategy. The constructor creates the buttons, some only for certain options,
 * platforms or editions. It then links them in navigation order and runs the first layout through
 * setDimension. relayout clears the table and rebuilds it from the stored world size, dimension
 * and button list, and both onWorldSizeChanged and setDimension trigger it. DefaultLayoutStrategy
 * fits the board into the height left after the reserved rows and places the score board's two
 * groups beside or around it.
 */
package app.screens;

import app.adconfig.PriceType;
import app.board.ButtonActionRunnable1;
import game.Context2;
import logging.Injector;
import logging.LogSink;
import device.Platform;
import app.event.EventDispatcher;
import app.event.GameEvent;
import layout.RowLayout;
import app.rating.WidgetFactory;
import app.ui.ExtraRunnable;
import app.ui.FadeTextButton;
import app.ui.ModeRunnable;
import app.ui.NavigationLinks;
import common.Equality;
import board.Board;
import board.BoardView;
import board.ScoreBoard;
import board.PieceRenderer;
import geom.Bounds;
import board.geometry.DimensionFraction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Dimension;
import platform.Action;
import platform.Checkable;
import platform.RuntimeInfo;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class MainScreen extends Screen {
    public final LogSink log;
    /**
     * Sets both the mode button's text and whether the piece-set button joins the top row.
     */
    public final BooleanFlag flag;
    public final LayoutStrategy layout;

    public static final int ORIGIN = 0;

    public final FadeTextButton boardButton;
    public final FadeTextButton modeButton;
    public final FadeTextButton extraButton;
    public final FadeTextButton instantButton;
    public final FadeTextButton osxButton;

    /**
     * Holds the top-row buttons in navigation order. relayout reads this list, so it must be
     * filled before setDimension first runs.
     */
    public final List<Actor> children;

    public final Context2 board;
    public final Action tileSetDownloader;
    public final WidgetFactory uiFactory;
    public final RuntimeInfo strings;
    public final EventDispatcher<GameEvent> repository;
    public final SizeLimits sizeLimits;
    public final Board.BoardSize pieces;

    // Layout
    public final ScoreBoard boardView;
    /**
     * Replaced on every world size change and read by each relayout.
     */
    public Bounds worldSize;
    public final PieceRenderer<?, ?, ?> renderer;
    /**
     * Last value passed to setStage.
     */
    public int stage;
    /**
     * Starts null. setDimension compares each new dimension against it and skips a relayout when
     * they are equal.
     */
    public Dimension dimension;

    public MainScreen(
            @Provided Injector injector,
            @Provided Platform env,
            @Provided PriceType edition,
            @Provided WidgetFactory uiFactory,
            @Provided Dimension dimension,
            @Provided RuntimeInfo strings,
            @Provided Platform config,
            @Provided EventDispatcher repository,
            @Provided Board.BoardSize pieces,
            @Provided SizeLimits sizeLimits,
            @Provided LayoutStrategy layout,
            @Provided BooleanFlag flag,
            @Provided IndexHolder options,
            @Provided Action theme,
            Context2 board,
            Bounds worldSize,
            PieceRenderer renderer,
            ScoreBoard boardView) {
        // Gets a logger bound to this class, used by onWorldSizeChanged.
        this.log = injector.bindingFor(MainScreen.class);
        this.strings = strings;
        this.repository = repository;
        this.flag = flag;
        this.layout = layout;
        this.pieces = pieces;
        this.uiFactory = uiFactory;
        this.sizeLimits = sizeLimits;
        this.worldSize = worldSize;
        this.board = board;

        // Create buttons.
        this.boardButton = uiFactory.createButton(androidx.activity.e_2.a(9), new StateAction(this, 0));
        this.tileSetDownloader = theme;

        FadeTextButton themeButton = uiFactory.createButton(androidx.activity.e_2.a(8), new ButtonActionRunnable1(board, 1));
        // Must come after flag is assigned, because getModeText reads flag.
        this.modeButton = uiFactory.createButton(getModeText(), new ModeRunnable(this, 5));
        FadeTextButton pieceSetButton = uiFactory.createButton(androidx.activity.e_2.a(10), new androidx.activity.d_2(this, 9));
        // The extra button exists only when options.index is 2; otherwise the field stays null and
        // the button is left out of the row.
        boolean freemium = (options.index == 2);
        if (freemium) {
            this.extraButton = uiFactory.createButton(androidx.activity.e_2.a(46), new ExtraRunnable(this, 8));
        } else {
            this.extraButton = null;
        }

        // Created only when the injected config platform is GOOGLE_INSTANT.
        if (config == Platform.GOOGLE_INSTANT) {
            this.instantButton = uiFactory.createButton(androidx.activity.e_2.a(37), new StateAction(this, 1));
        } else {
            this.instantButton = null;
        }
        // Needs both the OSX platform and the FREE edition; this one is a link button rather than
        // a plain button.
        if ((env == Platform.OSX) && (edition == PriceType.FREE)) {
            this.osxButton = uiFactory.createLinkButton(androidx.activity.e_2.a(6), new androidx.activity.g_2(this, 8));
        } else {
            this.osxButton = null;
        }

        this.boardView = boardView;
        this.renderer = renderer;

        // Needs boardButton and modeButton to exist already, because setStage writes their text
        // and enabled state.
        setStage(1);

        // Buttons of the top row, in navigation order.
        this.children = new ArrayList<>();
        children.add(themeButton);
        children.add(modeButton);
        // pieceSetButton is always created but only placed when the flag is enabled.
        if (flag.enabled) {
            children.add(pieceSetButton);
        }
        if (extraButton != null) {
            children.add(extraButton);
        }
        if (instantButton != null) {
            children.add(instantButton);
        }
        if (osxButton != null) {
            children.add(osxButton);
        }
        // The board button is always present and always last in the chain.
        children.add(boardButton);

        // Links the buttons for navigation in list order, which is the order built above.
        NavigationLinks.linkChain((List) children, true);
        // Trigger initial layout.
        setDimension(dimension);
    }

    @Override
    public void onWorldSizeChanged(Bounds worldSize) {
        // Lets the base class validate and the table respond to its new size before the fields are
        // updated.
        super.onWorldSizeChanged(worldSize);
        sizeChanged();

        log.log("Updating worldsize to %s", worldSize);
        // Dereferences getParent(), so the screen must already be attached to a parent when this
        // runs.
        log.log("My parent size %s %s", getParent().getWidth(), getParent().getHeight());
        log.log("My size %s %s", getWidth(), getHeight());

        // Stored before relayout, because relayout reads the field rather than the parameter.
        this.worldSize = worldSize;

        relayout();
    }

    /**
     * Returns one of two indexed strings, chosen by the flag.
     */
    public final String getModeText() {
        if (flag.enabled) {
            return androidx.activity.e_2.a(53);
        }
        return androidx.activity.e_2.a(10);
    }

    @Override
    public String getTitle3() {
        return "Main";
    }

    /**
     * Main screen has back button enabled.
     */
    @Override
    public boolean isBackEnabled() {
        return true;
    }

    // Updates button texts and enabled states; the stage is 1, 2 or 3.
    public void setStage(int stage) {
        this.stage = stage;
        modeButton.setText(getModeText());

        // Any stage other than 1, 2 or 3 changes only the mode text and leaves enabled states as
        // they were.
        switch (stage) {
            case 1:
                boardButton.setText(androidx.activity.e_2.a(9));
                boardButton.setEnabled(true);
                modeButton.setEnabled(true);
                break;

            // Stages 2 and 3 show the same board text but disable different buttons: stage 2
            // disables the mode button, and stage 3 disables the board button.
            case 2:
                boardButton.setText(androidx.activity.e_2.a(49));
                modeButton.setEnabled(false);
                boardButton.setEnabled(true);
                break;

            case 3:
                boardButton.setText(androidx.activity.e_2.a(49));
                boardButton.setEnabled(false);
                modeButton.setEnabled(true);
                break;
        }
    }

    @Override
    public void onShow() {
        // Nothing to do.
    }

    public void setDimension(Dimension dimension) {
        // An equal dimension returns early, so a repeated value neither reattaches the renderer
        // nor triggers a relayout.
        if (Equality.areEqual(dimension, this.dimension)) {
            return;
        }
        this.dimension = dimension;
        // The renderer must also be a BoardView, or this cast throws ClassCastException.
        boardView.attach((BoardView<?, ?, ?>) renderer);
        relayout();
    }

    public final void relayout() {
        // Removes everything from the table so that the strategy can add the rows again from
        // scratch.
        clearChildren();

        // Builds a new button table on each call from the current children list and the world
        // width.
        Table buttonRows = RowLayout.layoutRow(worldSize.width, 150, children);
        layout.layout(this, worldSize, dimension, pieces, sizeLimits, buttonRows, renderer, boardView);
    }

    /**
     * Fills parent with the button rows, the board renderer and the score board's groups for the
     * given sizes.
     */
    public interface LayoutStrategy {

        void layout(Table parent,
                Bounds worldSize,
                Dimension dimension, Board.BoardSize pieces,
                SizeLimits sizeLimits,
                Table rows,
                PieceRenderer<?, ?, ?> renderer,
                ScoreBoard boardView);
    }

    /**
     * Works out the board size from its tile dimension and the world size. It then fills parent
     * with the button row, followed either by one row of three columns in the wide layout or by
     * stacked rows otherwise.
     */
    public static final class DefaultLayoutStrategy implements LayoutStrategy {
        public final LogSink log;
        public final BoardMapper boardMapper;
        public final Checkable metrics;

        public DefaultLayoutStrategy(
                Injector injector,
                BoardMapper boardMapper,
                Checkable metrics) {
            this.log = injector.bindingFor(DefaultLayoutStrategy.class);
            this.boardMapper = boardMapper;
            this.metrics = metrics;
        }

        @Override
        public void layout(
                Table parent,
                Bounds originalWorldSize,
                Dimension dimension,
                Board.BoardSize pieces,
                SizeLimits sizeLimits,
                Table rows,
                PieceRenderer<?, ?, ?> renderer,
                ScoreBoard boardView) {
            log.log("Relayout with worldsize %s", originalWorldSize);

            final float rowWidth = originalWorldSize.width;
            // Fixed height of the button row. It is reserved above the board and also subtracted
            // again in the stacked layout.
            final float rowHeight = 160.0F;

            // Full world height, used only by the stacked layout to share out the height the board
            // leaves unused.
            final float boardPixelHeight = originalWorldSize.height;
            // Board dimension in tiles, including the offset around the board.
            final DimensionFraction boardDimension = new DimensionFraction(
                    dimension.getNumberOfRows() + pieces.fraction.numberOfRows,
                    dimension.getNumberOfColumns() + pieces.fraction.numberOfColumns);

            // Actors shown beside the board.
            final Actor leftActor = boardView.getFirstGroup();
            final Actor rightActor = boardView.getSecondGroup();

            // Height given to a side group stacked above or below the board: 200 when the metrics
            // are supported, 130 otherwise.
            final float sideWidth = (metrics.isSupported()) ? 200 : 130;
            // Checked in order: 40 if available, otherwise 50 if supported, otherwise 30.
            final float buttonHeight = (metrics.isAvailable())
                    ? 40
                    : (metrics.isSupported())
                    ? 50
                    : 30;

            // Height reserved for the button row and for the actors above and below the board.
            final float topPadding = ((leftActor != null) && (!RowLayout.isWideLayout()))
                    ? sideWidth + rowHeight
                    : rowHeight + buttonHeight;
            // Example with no wide layout, both groups present, and metrics supported but not
            // available: sideWidth 200, buttonHeight 50, topPadding 200 + 160 = 360, reserve 360 +
            // 200 = 560. In the wide layout with metrics available, the reserve is 160 + 40 + 40 =
            // 240.
            final float reserve = ((rightActor != null) && (!RowLayout.isWideLayout()))
                    ? topPadding + sideWidth
                    : topPadding + buttonHeight;

            // Calculate board dimensions.
            final DimensionFraction mappedDimension = boardMapper.transform(boardDimension);
            // The board width is bounded by the full world width, less padding on both sides.
            final float boardPixelWidth = originalWorldSize.width;
            // Height left for the board after the reserve: 1920 - 560 = 1360 in the example.
            final float maxBoardHeight = originalWorldSize.height - reserve;
            if (log != null) {
                log.log("Board dimension is %s", mappedDimension);
            }
            // Widest board that fits maxBoardHeight at the mapped ratio. With 10 rows by 8
            // columns: 8 * 1360 / 10 = 1088.
            final float maxBoardWidth = mappedDimension.numberOfColumns * maxBoardHeight / mappedDimension.numberOfRows;
            // Takes the smallest of that width, the world width less twice the padding, and
            // maxWidth. SizeLimits always sets maxWidth to Integer.MAX_VALUE, so maxWidth never
            // wins. At width 1080 with padding 20: min(1088, 1040) = 1040.
            final float boardWidth = Math.min(sizeLimits.maxWidth, Math.min(maxBoardWidth, boardPixelWidth - sizeLimits.padding * 2));
            // Height follows from width at the same ratio, so it stays within maxBoardHeight: 10 *
            // 1040 / 8 = 1300.
            final float boardHeight = mappedDimension.numberOfRows * boardWidth / mappedDimension.numberOfColumns;
            if (log != null) {
                log.log("Max board width %.2f max board height %.2f board width %.2f board height %.2f",
                        maxBoardWidth, maxBoardHeight, boardWidth, boardHeight);
            }

            final Bounds boardSize = new Bounds(boardWidth, boardHeight);
            log.log("Board Size %s", boardSize);
            log.log("Parent Origin %s %s size %s %s",
                    parent.getOriginX(), parent.getOriginY(), parent.getWidth(), parent.getHeight());

            // Buttons are laid out in a row at the top.
            parent.add(rows)
                    .prefWidth(rowWidth)
                    .prefHeight(rowHeight)
                    .expand()
                    .top();
            // Ends the button row, so the board content starts on the next row.
            parent.row();

            // Detaches each group and the renderer from whatever table held them in an earlier
            // layout and zeroes their size, before the new cells place them again.
            if (leftActor != null) {
                leftActor.setSize(0, 0);
                leftActor.remove();
            }
            if (rightActor != null) {
                rightActor.setSize(0, 0);
                rightActor.remove();
            }
            if (renderer != null) {
                ((Actor) renderer).setSize(0, 0);
                ((Actor) renderer).remove();
            }

            // Wide layout puts both groups in one row beside the board. Otherwise they are stacked
            // above and below it.
            if (RowLayout.isWideLayout()) {
                // Width the board leaves free in the row, shared between the two side cells.
                final float spaceLeft = rowWidth - boardWidth;
                final float leftWidth;
                final float rightWidth;
                // Example: rowWidth 1920 and boardWidth 800 leave 1120. With both groups, each
                // gets 560. With only the first, it gets 840 and the second 280. Otherwise the
                // second gets 840 and the first 280, including when neither group exists.
                if ((leftActor != null) && (rightActor != null)) {
                    // Split the space equally.
                    leftWidth = spaceLeft / 2.0F;
                    rightWidth = leftWidth;
                } else if (leftActor != null) {
                    // Give most space to left.
                    leftWidth = 3.0F * spaceLeft / 4.0F;
                    rightWidth = spaceLeft / 4.0F;
                } else {
                    // Give most space to right.
                    rightWidth = 3.0F * spaceLeft / 4.0F;
                    leftWidth = spaceLeft / 4.0F;
                }

                log.log("Space left %s", spaceLeft);
                Table cols = new Table();
                cols.add(leftActor)
                        .prefWidth(leftWidth)
                        .prefHeight(boardHeight);
                cols.add((Actor) renderer)
                        .prefWidth(boardWidth)
                        .prefHeight(boardHeight);
                cols.add(rightActor)
                        .prefWidth(rightWidth)
                        .prefHeight(boardHeight);

                // The three columns form a single row beneath the buttons.
                parent.add(cols).prefWidth(rowWidth);
            } else {
                // Mobile layout.
                final float totalHeight = boardPixelHeight - boardHeight - rowHeight;

                // Continuing the example: totalHeight = 1920 - 1300 - 160 = 460. Both groups get
                // 230 each. With only the first, it gets max(200, 306.7) = 306.7 and the second
                // 153.3. With only the second, topHeight is 153.3, so bottomHeight gets 306.7.
                final float topHeight;
                if ((leftActor != null) && (rightActor != null)) {
                    // Divide space equally.
                    topHeight = totalHeight / 2.0F;
                } else if ((rightActor == null) && (leftActor != null)) {
                    // We only have left actor.
                    topHeight = Math.max(sideWidth, (2.0F * totalHeight / 3.0F));
                } else if ((leftActor == null) && (rightActor != null)) {
                    // We only have right actor.
                    topHeight = totalHeight - Math.max(sideWidth, (2.0F * totalHeight / 3.0F));
                } else {
                    topHeight = totalHeight / 2.0F;
                }
                // The second group always receives whatever the first group's share leaves.
                final float bottomHeight = totalHeight - topHeight;

                if (leftActor != null) {
                    parent.add(leftActor)
                            .prefWidth(rowWidth)
                            .prefHeight(topHeight);
                    parent.row();
                }

                // Lay out board.
                parent.add((Actor) renderer).width(boardWidth).height(boardHeight);
                // The board has an exact width and height, while the side groups only get
                // preferred sizes.
                parent.row();

                if (rightActor != null) {
                    parent.add(rightActor)
                            .prefWidth(rowWidth)
                            .prefHeight(bottomHeight);
                }
            }
        }
    }
}
