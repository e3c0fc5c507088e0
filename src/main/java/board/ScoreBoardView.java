/*
 * Drives the two player panels and the end-of-game result overlay of a board screen. The
 * constructor builds both panels, the dimmed overlay and an event subscription that reloads
 * avatars on an avatar-change event. attach then supplies the stage, which layoutOverlay and
 * showResult need before they place anything. Callers push data in through updateScores,
 * updateClocks, updateSide and showResult. Every lookup by GameSide goes through getPanel, which
 * swaps which panel serves which side according to the layout's mirroring. The difficulties stored
 * by updateScores are shared state that the avatar-change subscription reuses later.
 */
package board;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import java.util.Objects;

import align.Curve;
import align.Interpolator;
import assets.AssetLoader;
import util.Hashing;
import config.BoardConfig;
import config.LayoutMode;
import game.Context2;
import app.event.EventDispatcher;
import app.event.EventType;
import app.event.GameEvent;
import app.event.ListenerFactory;
import functional.EventFilter;
import text.FontSet;
import geom.Bounds;
import input.RunnableListener;
import localization.Translator;
import logging.ClassBinding;
import logging.ClassLogger;
import logging.Injector;
import oblanex.internal.Dialogs;
import app.screens.MenuModel;
import app.screens.AvatarMenu;
import app.screens.ChoiceItem;
import app.screens.LevelRegistry;
import align.Theme;
import pieceview.PlayerKind;
import rating.RatingLookup;
import result.GameResult;
import common.Equality;
import tasks.Scheduler;
import app.theme.ThemeSpec;
import app.ui.RoundedBorder;
import app.ui.ZoomGroup;
import ref.Ref;
import images.ImageUtils;
import layout.RowLayout;
import app.rating.WidgetFactory;

@AutoFactory
public final class ScoreBoardView implements BoardSizing {
    public final BoardState state;
    public final ClassBinding log;
    public final Translator sideNames;
    public final AssetManager assets;
    public final ThemeSpec theme;
    public final WidgetFactory uiFactory;
    public final FontSet fonts;
    public final ScoreSource scoreSource;
    public final LayoutMode layout;
    public final BoardConfig config;
    public final LevelRegistry playerRegistry;
    /**
     * panel1 and panel2 are fixed objects, but which GameSide each one shows depends on
     * layout.isMirrored() at the moment of each lookup. See getPanel.
     */
    public final PlayerPanel panel1;
    public final PlayerPanel panel2;
    /**
     * Full-screen dimming layer behind the result text. It is created hidden, shown by showResult,
     * hidden by hideResult, and sized to the stage by layoutOverlay.
     */
    public final Actor resultOverlay;
    public final RatingLookup ratingLookup;

    /**
     * Null until attach is called. layoutOverlay does nothing and showResult skips adding its
     * label while this is null.
     */
    public BoardView<?, ?, ?> stage;
    /**
     * Null until the first showResult. After that it holds the latest result label, even after
     * hideResult has detached it from the stage.
     */
    public Label resultLabel;
    /**
     * Last difficulties passed to updateScores, where null means a human player. The avatar-change
     * subscription reads them, so an event that arrives before any updateScores loads the human
     * avatars for both sides.
     */
    public AIDifficulty player1Difficulty;
    public AIDifficulty player2Difficulty;

    public ScoreBoardView(
            @Provided Injector injector,
            @Provided Translator sideNames,
            @Provided AssetManager assets,
            @Provided FontSet fonts,
            @Provided WidgetFactory widgetFactory,
            @Provided ThemeSpec themeSpec,
            @Provided LayoutMode layout,
            @Provided BoardState boardState,
            @Provided ScoreSource scoreSource,
            @Provided Ref<Context2> uuidRef,
            @Provided EventDispatcher<GameEvent> eventDispatcher,
            @Provided BoardConfig config,
            @Provided LevelRegistry playerRegistry,
            @Provided RatingLookup ratingLookup) {
        this.state = boardState;
        this.log = injector.bind(ScoreBoardView.class);
        this.sideNames = sideNames;
        this.theme = themeSpec;
        this.assets = assets;
        this.uiFactory = widgetFactory;
        this.fonts = fonts;
        this.scoreSource = scoreSource;
        this.config = config;
        this.playerRegistry = playerRegistry;
        this.ratingLookup = ratingLookup;
        // A single Scheduler is shared by both panels and serves as their Runnable callback. The
        // trailing 4 is passed through unchanged.
        Scheduler scheduler = new Scheduler(config, eventDispatcher, uuidRef, 4);
        // Both panels take their position from boardState.slot(). layoutContents compares that
        // position with 1 in right-to-left layouts and with 2 otherwise to choose where the score
        // box goes.
        this.panel1 = new PlayerPanel(themeSpec, log, assets, widgetFactory, scheduler, boardState.slot());
        this.panel2 = new PlayerPanel(themeSpec, log, assets, widgetFactory, scheduler, boardState.slot());
        // Copying Color.BLACK before lowering alpha keeps the library's shared BLACK constant from
        // being mutated. Setting a directly on Color.BLACK would tint every later user of that
        // constant.
        Color overlayColor = new Color(Color.BLACK);
        overlayColor.a = 0.6f;
        // A corner radius of 0 gives a plain rectangle. Its size stays unset until layoutOverlay
        // stretches it over the stage.
        this.resultOverlay = new RoundedBorder(0.0F, overlayColor);
        this.resultOverlay.setVisible(false);

        this.layout = layout;
        // The filter passes only PLAYER_AVATAR_CHANGED events, and test delegates to apply so both
        // checks agree. For each matching event, the runnable reloads both avatars using the
        // difficulties last stored by updateScores.
        eventDispatcher.subscribe(ListenerFactory.onMatch(new EventFilter() {
            @Override
            public boolean apply(Object event) {
                return ((GameEvent) event).getType() == EventType.PLAYER_AVATAR_CHANGED;
            }

            @Override
            public boolean test(Object event) {
                return apply(event);
            }
        }, new Runnable() {
            @Override
            public void run() {
                updateAvatar(GameSide.FIRST, player1Difficulty);
                updateAvatar(GameSide.SECOND, player2Difficulty);
            }
        }));
    }

    @Override
    public void updateScores(String player1Name, AIDifficulty player1Difficulty,
            Integer score1, String player2Name, AIDifficulty player2Difficulty,
            Integer score2) {
        // The difficulties must be stored before the updateName calls. The avatar-change
        // subscription relies on these fields to redraw the same avatars later.
        this.player1Difficulty = player1Difficulty;
        this.player2Difficulty = player2Difficulty;
        ((ClassLogger) log).write("Update player 1 score " + score1 + " player 2 score " + score2, new Object[0]);
        // updateName also calls updateAvatar, so a score update refreshes the label text and the
        // avatar texture for each side.
        this.updateName(GameSide.FIRST, player1Name, player1Difficulty, score1);
        this.updateName(GameSide.SECOND, player2Name, player2Difficulty, score2);
    }

    @Override
    public void updateClocks(boolean gameStarted, int player1Time, int player2Time) {
        // The time labels are found through getPanel, so with mirroring on, player 1's time goes
        // to panel1 and otherwise to panel2.
        this.updateTime(getTimeLabel(GameSide.FIRST), gameStarted, player1Time);
        this.updateTime(getTimeLabel(GameSide.SECOND), gameStarted, player2Time);
    }

    /**
     * Returns panel2's group directly, without the mirroring swap that getPanel applies.
     */
    @Override
    public ZoomGroup getSecondGroup() {
        return panel2.group;
    }

    @Override
    public void hideResult() {
        this.resultOverlay.setVisible(false);
        // resultLabel is null before the first showResult, hence the guard. The reference is kept
        // after remove, so showResult can detach it again safely.
        if (resultLabel != null) {
            resultLabel.remove();
        }
    }

    @Override
    public void updateTurnAnimations(boolean human1, boolean human2) {
        // Each side's timer icon either blinks or settles to full opacity, depending on its flag.
        // See animateIcon.
        animateIcon(getTimerIcon(GameSide.FIRST), human1);
        animateIcon(getTimerIcon(GameSide.SECOND), human2);
    }

    /**
     * Returns panel1's group directly, without the mirroring swap that getPanel applies.
     */
    @Override
    public ZoomGroup getFirstGroup() {
        return panel1.group;
    }

    @Override
    public void updateSide(GameSide side, boolean computerThinking, boolean gameStarted) {
        // updateVisibility runs first for both sides. The hidden-side checks below run after it,
        // so a hidden side always ends with its name label and timer icon invisible, whatever
        // updateVisibility chose.
        updateVisibility(side, GameSide.FIRST, gameStarted);
        updateVisibility(side, GameSide.SECOND, gameStarted);
        boolean hidden1 = state.isSideHidden(GameSide.FIRST);
        boolean hidden2 = state.isSideHidden(GameSide.SECOND);
        getNameLabel(GameSide.FIRST).setVisible(!hidden1);
        if (hidden1) {
            getTimerIcon(GameSide.FIRST).setVisible(false);
        }
        getNameLabel(GameSide.SECOND).setVisible(!hidden2);
        if (hidden2) {
            getTimerIcon(GameSide.SECOND).setVisible(false);
        }
    }

    @Override
    public void clearPanels() {
        // The method name suggests clearing, but it only repositions each panel's children through
        // layoutContents. Nothing is removed.
        panel1.layoutContents();
        panel2.layoutContents();
    }

    @Override
    public void bindScoreBoxes() {
        // Binding goes through getPanel, so the box bound to FIRST depends on mirroring at the
        // time of this call. If mirroring changes later, the bindings are not redone unless this
        // is called again.
        state.bindScoreBox(GameSide.FIRST, getPanel(GameSide.FIRST).scoreBox);
        state.bindScoreBox(GameSide.SECOND, getPanel(GameSide.SECOND).scoreBox);
    }

    @Override
    public void showResult(GameResult result, Integer secondsPlayed) {
        // A result that is not over shows nothing and leaves any current overlay as it is.
        if (!result.isOver())
            return;
        String resultText;
        // A null winner means a draw. Both texts are looked up through fonts.text with the
        // "board_common" key group.
        if (result.winner == null) {
            resultText = fonts.text("board_common", "Draw!");
        } else {
            resultText = fonts.text("board_common", sideNames.getWinnerMessage(result.winner));
        }
        // The seconds are appended in brackets. For example, a draw with secondsPlayed 42 gives
        // "Draw! (+42)", and a null secondsPlayed adds nothing.
        if (secondsPlayed != null) {
            resultText += " (+" + secondsPlayed + ")";
        }
        resultOverlay.setVisible(true);
        // toFront keeps the overlay above panels that may have been added to the stage after
        // attach.
        resultOverlay.toFront();
        // Removing the previous label first keeps at most one result label on the stage when
        // showResult is called repeatedly.
        if (resultLabel != null) {
            resultLabel.remove();
        }
        // The score is read once, here. The supplier given to the label returns this snapshot, not
        // scoreSource.value at a later time.
        int value = scoreSource.value;
        FontSet labelFonts = uiFactory.fonts;
        // Fails fast with a NullPointerException if the factory's body style is missing, before
        // any label is created.
        Objects.requireNonNull(labelFonts.bodyStyle);
        resultLabel = uiFactory.createColoredLabel(resultText, labelFonts.bodyStyle, () -> Integer.valueOf(value));
        Group stage = this.stage;
        // Without an attached stage, the label is created but not added. A later attach does not
        // add it either, so attach must come first for the text to appear.
        if (stage != null) {
            stage.addActor(resultLabel);
            // The overlay is laid out before the label is brought forward, so the label ends above
            // the overlay that was raised earlier in this method.
            layoutOverlay();
            resultLabel.toFront();
        }
    }

    /**
     * After a resize of the screen, the panels' contents and the result overlay are laid out again.
     */
    @Override
    public void update() {
        // Panels are repositioned first, then the overlay and result label are resized to the
        // current stage size.
        clearPanels();
        layoutOverlay();
    }

    @Override
    public void attach(BoardView<?, ?, ?> stage) {
        // The stage is stored before anything else because layoutOverlay and showResult test this
        // field.
        this.stage = stage;
        stage.addActor(this.resultOverlay);
        // The overlay is pinned to the stage origin. layoutOverlay then gives it the full stage
        // size, so it covers the whole stage.
        this.resultOverlay.setPosition(0.0F, 0.0F);
        this.resultOverlay.toFront();
        // The resize listener receives this view. update() is the method that redoes the layout
        // after a resize.
        stage.listeners.add(new ResizeListener(this, 0));
    }

    /**
     * The mapping is crossed. When mirrored, FIRST maps to panel1 and SECOND to panel2. When not
     * mirrored, FIRST maps to panel2 and SECOND to panel1.
     */
    public final PlayerPanel getPanel(GameSide side) {
        if (side == GameSide.FIRST) {
            return layout.isMirrored() ? panel1 : panel2;
        }
        return layout.isMirrored() ? panel2 : panel1;
    }

    /**
     * The next three getters go through getPanel, so they follow the same mirroring rule.
     */
    public Label getNameLabel(GameSide side) {
        return getPanel(side).nameLabel;
    }

    public Image getTimerIcon(GameSide side) {
        return getPanel(side).timerIcon;
    }

    public final Label getTimeLabel(GameSide side) {
        return getPanel(side).timeLabel;
    }

    /**
     * Does nothing until attach has set the stage, which makes it safe to call from update()
     * before attachment.
     */
    public final void layoutOverlay() {
        if (stage != null) {
            resultOverlay.setSize(stage.getWidth(), stage.getHeight());
            // The label is passed to n_2.z with the stage's centre point. On a 1280×720 stage that
            // is (640, 360).
            if (resultLabel != null) {
                androidx.lifecycle.n_2.z(resultLabel, stage.getWidth() / 2.0F, stage.getHeight() / 2.0F);
            }
        }
    }

    /**
     * One player's widget group: background, time label, name label, timer icon, avatar and score
     * box. The owner positions the children through layoutContents.
     */
    public static class PlayerPanel {
        public final ZoomGroup group;
        public final Actor background;
        public final Label timeLabel;
        public final Label nameLabel;
        public final Image timerIcon;
        public final Image avatar;
        public final ZoomGroup scoreBox;
        /**
         * Compared with 1 in the right-to-left layout and with 2 in the left-to-right layout to
         * choose the score box placement.
         */
        public final int position;

        public PlayerPanel(
                ThemeSpec themeSpec,
                ClassBinding log,
                AssetManager assets,
                WidgetFactory widgetFactory,
                Runnable callback,
                int position) {
            // Children are added in draw order, so the background is added first and is drawn
            // behind the labels, icon, avatar and score box.
            group = new ZoomGroup();
            // A rounded panel with an 8-unit radius, filled with the theme's dark square color and
            // sized 160×100.
            background = new RoundedBorder(8.0F, Hashing.toColor(themeSpec.squareScheme()
                    .darkColor()));
            background.setSize(160, 100);
            group.addActor(background);
            // "00:00" and the placeholder name are only initial texts. updateTime and updateName
            // replace them.
            timeLabel = widgetFactory.createLabel("00:00", widgetFactory.fonts.defaultFont());
            timeLabel.setColor(Hashing.toColor(themeSpec.squareScheme()
                    .lightColor()));
            group.addActor(timeLabel);
            nameLabel = widgetFactory.createLabel("Player Name (XX)", widgetFactory.fonts.defaultFont());
            // The name label and the avatar both get a RunnableListener wrapping the same
            // callback, so both trigger the same action.
            nameLabel.addListener(new RunnableListener(callback));
            group.addActor(nameLabel);
            // loadCached is called with the log and AssetManager. The timer icon is then fixed at
            // 64×64.
            timerIcon = new Image(
                    AssetLoader.loadCached(log, assets, "timerIcon.png", Texture.class, true));
            timerIcon.setSize(64, 64);
            group.addActor(timerIcon);
            avatar = new Image(AssetLoader.loadCached(
                    log, assets, "humanAvatar.png", Texture.class, true));
            avatar.addListener(new RunnableListener(callback));
            avatar.setSize(140, 140);
            group.addActor(avatar);
            // A ModuleHolder listener is attached to the whole group, not to a single child.
            group.listeners.add(new ModuleHolder(this, 0));
            // The score box starts empty at 110×80. bindScoreBoxes hands it to BoardState for each
            // side.
            this.scoreBox = new ZoomGroup();
            scoreBox.setSize(110, 80);
            group.addActor(scoreBox);
            // The panel's position is set last, but the constructor never reads it. Only
            // layoutContents does.
            this.position = position;
        }

        /**
         * Places each child relative to the group's own bounds. The right-to-left branch works
         * from centred offsets, and the other branch works from edge insets. Every block uses the
         * same curve correction: a panel curve of MID subtracts half the panel size and TRAILING
         * subtracts the full size, while a child curve of MID adds half the child size and
         * TRAILING adds the full child size.
         */
        public void layoutContents() {
            Bounds panel = androidx.lifecycle.n_2.w(this.group);
            if (RowLayout.isRtl()) {
                float panelHeight = panel.height;
                // Vertical offset shared by the name label and the avatar. With a panel height of
                // 600, it is 600/2 − 150 = 150.
                float offsetY = panelHeight / 2 - 150;
                {
                    // nameLabel primary, this parent
                    Bounds labelBounds = androidx.lifecycle.n_2.w(nameLabel);
                    Theme labelTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float labelW = labelBounds.width;
                    Curve labelXC = (Curve) labelTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    float labelH = labelBounds.height;
                    Curve labelYC = (Curve) labelTheme.vertical;
                    float panelH2 = panel.height;
                    Curve panelYC = (Curve) panelTheme.vertical;
                    // The label is centred horizontally, then shifted 166 to the right. For
                    // example, with panelW 400 and labelW 100: baseX = 150 and x = 316. A MID
                    // panel curve turns that into 116, and a MID label curve then gives 166.
                    float baseX = panelW / 2 - labelW / 2;
                    float x = baseX + 166;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (labelXC == Curve.MID) { x += labelW / 2; }
                    else if (labelXC == Curve.TRAILING) { x += labelW; }
                    // The label is centred vertically, then moved by offsetY. All the vertical
                    // curve corrections mirror the horizontal ones.
                    float baseY = panelH2 / 2 - labelH / 2;
                    float y = baseY + offsetY;
                    if (panelYC == Curve.MID) { y -= panelH2 / 2; }
                    else if (panelYC == Curve.TRAILING) { y -= panelH2; }
                    if (labelYC == Curve.MID) { y += labelH / 2; }
                    else if (labelYC == Curve.TRAILING) { y += labelH; }
                    androidx.lifecycle.n_2.z(nameLabel, x, y);
                }
                {
                    // avatar primary, this parent
                    Bounds avatarBounds = androidx.lifecycle.n_2.w(avatar);
                    Theme avatarTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float avatarW = avatarBounds.width;
                    Curve avatarXC = (Curve) avatarTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    float avatarH = avatarBounds.height;
                    Curve avatarYC = (Curve) avatarTheme.vertical;
                    float panelH = panel.height;
                    Curve panelYC = (Curve) panelTheme.vertical;
                    float baseX = panelW / 2 - avatarW / 2;
                    // The avatar uses the same centring as the name label but is shifted 120 to
                    // the left, so the avatar and the name sit on opposite sides of the centre
                    // line.
                    float x = baseX - 120;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (avatarXC == Curve.MID) { x += avatarW / 2; }
                    else if (avatarXC == Curve.TRAILING) { x += avatarW; }
                    float baseY = panelH / 2 - avatarH / 2;
                    float y = baseY + offsetY;
                    if (panelYC == Curve.MID) { y -= panelH / 2; }
                    else if (panelYC == Curve.TRAILING) { y -= panelH; }
                    if (avatarYC == Curve.MID) { y += avatarH / 2; }
                    else if (avatarYC == Curve.TRAILING) { y += avatarH; }
                    androidx.lifecycle.n_2.z(avatar, x, y);
                }
                // Position 1 puts the score box at base y 200. Any other position uses base y 0.
                // Both branches take x from an Interpolator built from the box and panel widths
                // and curves.
                if (this.position == 1) {
                    Bounds scoreBounds = androidx.lifecycle.n_2.w(scoreBox);
                    Theme scoreTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    Interpolator xInterp = new Interpolator(scoreBounds.width, (Curve) scoreTheme.horizontal, panel.width, (Curve) panelTheme.horizontal);
                    float scoreH = scoreBounds.height;
                    Curve scoreYC = (Curve) scoreTheme.vertical;
                    float panelH = panel.height;
                    Curve panelYC = (Curve) panelTheme.vertical;
                    float baseY = 200;
                    float y = baseY;
                    if (panelYC == Curve.MID) { y -= panelH / 2; }
                    else if (panelYC == Curve.TRAILING) { y -= panelH; }
                    if (scoreYC == Curve.MID) { y += scoreH / 2; }
                    else if (scoreYC == Curve.TRAILING) { y += scoreH; }
                    androidx.lifecycle.n_2.z(scoreBox, xInterp.value(), y);
                } else {
                    Bounds scoreBounds = androidx.lifecycle.n_2.w(scoreBox);
                    Theme scoreTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    Interpolator xInterp = new Interpolator(scoreBounds.width, (Curve) scoreTheme.horizontal, panel.width, (Curve) panelTheme.horizontal);
                    float scoreH = scoreBounds.height;
                    Curve scoreYC = (Curve) scoreTheme.vertical;
                    float panelH = panel.height;
                    Curve panelYC = (Curve) panelTheme.vertical;
                    float baseY = 0;
                    float y = baseY;
                    if (panelYC == Curve.MID) { y -= panelH / 2; }
                    else if (panelYC == Curve.TRAILING) { y -= panelH; }
                    if (scoreYC == Curve.MID) { y += scoreH / 2; }
                    else if (scoreYC == Curve.TRAILING) { y += scoreH; }
                    androidx.lifecycle.n_2.z(scoreBox, xInterp.value(), y);
                }
                // Second vertical offset, shared by the background and the time label. With a
                // panel height of 600, it is 600/2 − 330 = −30.
                float backgroundOffsetY = panelHeight / 2 - 330;
                {
                    // background primary, this parent
                    Bounds bgBounds = androidx.lifecycle.n_2.w(background);
                    Theme bgTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float bgW = bgBounds.width;
                    Curve bgXC = (Curve) bgTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    float bgH = bgBounds.height;
                    Curve bgYC = (Curve) bgTheme.vertical;
                    float panelH = panel.height;
                    Curve panelYC = (Curve) panelTheme.vertical;
                    float baseX = panelW / 2 - bgW / 2;
                    // The background and time label are both centred and then shifted 30 to the
                    // right, so the time label sits over the background.
                    float x = baseX + 30;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (bgXC == Curve.MID) { x += bgW / 2; }
                    else if (bgXC == Curve.TRAILING) { x += bgW; }
                    float baseY = panelH / 2 - bgH / 2;
                    float y = baseY + backgroundOffsetY;
                    if (panelYC == Curve.MID) { y -= panelH / 2; }
                    else if (panelYC == Curve.TRAILING) { y -= panelH; }
                    if (bgYC == Curve.MID) { y += bgH / 2; }
                    else if (bgYC == Curve.TRAILING) { y += bgH; }
                    androidx.lifecycle.n_2.z(background, x, y);
                }
                {
                    // timeLabel primary, this parent
                    Bounds timeBounds = androidx.lifecycle.n_2.w(timeLabel);
                    Theme timeTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float timeW = timeBounds.width;
                    Curve timeXC = (Curve) timeTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    float timeH = timeBounds.height;
                    Curve timeYC = (Curve) timeTheme.vertical;
                    float panelH = panel.height;
                    Curve panelYC = (Curve) panelTheme.vertical;
                    float baseX = panelW / 2 - timeW / 2;
                    float x = baseX + 30;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (timeXC == Curve.MID) { x += timeW / 2; }
                    else if (timeXC == Curve.TRAILING) { x += timeW; }
                    float baseY = panelH / 2 - timeH / 2;
                    float y = baseY + backgroundOffsetY;
                    if (panelYC == Curve.MID) { y -= panelH / 2; }
                    else if (panelYC == Curve.TRAILING) { y -= panelH; }
                    if (timeYC == Curve.MID) { y += timeH / 2; }
                    else if (timeYC == Curve.TRAILING) { y += timeH; }
                    androidx.lifecycle.n_2.z(timeLabel, x, y);
                }
                {
                    // timerIcon primary, this parent
                    Bounds iconBounds = androidx.lifecycle.n_2.w(timerIcon);
                    Theme iconTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float iconW = iconBounds.width;
                    Curve iconXC = (Curve) iconTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    float iconH = iconBounds.height;
                    Curve iconYC = (Curve) iconTheme.vertical;
                    float panelH = panel.height;
                    Curve panelYC = (Curve) panelTheme.vertical;
                    float baseX = panelW / 2 - iconW / 2;
                    float x = baseX + 30;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (iconXC == Curve.MID) { x += iconW / 2; }
                    else if (iconXC == Curve.TRAILING) { x += iconW; }
                    float baseY = panelH / 2 - iconH / 2;
                    // The timer icon is placed 100 units below the background's vertical offset.
                    // With a panel height of 600, it gets −130 added to its centred y.
                    float y = baseY + (backgroundOffsetY - 100);
                    if (panelYC == Curve.MID) { y -= panelH / 2; }
                    else if (panelYC == Curve.TRAILING) { y -= panelH; }
                    if (iconYC == Curve.MID) { y += iconH / 2; }
                    else if (iconYC == Curve.TRAILING) { y += iconH; }
                    androidx.lifecycle.n_2.z(timerIcon, x, y);
                }
            } else {
                {
                    Bounds bgBounds = androidx.lifecycle.n_2.w(background);
                    Theme bgTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float bgW = bgBounds.width;
                    Curve bgXC = (Curve) bgTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    Interpolator yInterp = new Interpolator(bgBounds.height, (Curve) bgTheme.vertical, panel.height, (Curve) panelTheme.vertical);
                    // In this branch, x is measured as an inset from the right edge. With panelW
                    // 800 and bgW 160, the background starts at 800 − 160 − 30 = 610 before the
                    // curve corrections. y comes from the Interpolator.
                    float x = panelW - bgW - 30;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (bgXC == Curve.MID) { x += bgW / 2; }
                    else if (bgXC == Curve.TRAILING) { x += bgW; }
                    androidx.lifecycle.n_2.z(background, x, yInterp.value());
                }
                {
                    Bounds timeBounds = androidx.lifecycle.n_2.w(timeLabel);
                    Theme timeTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float timeW = timeBounds.width;
                    Curve timeXC = (Curve) timeTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    Interpolator yInterp = new Interpolator(timeBounds.height, (Curve) timeTheme.vertical, panel.height, (Curve) panelTheme.vertical);
                    // The time label uses a right inset of 52, so it sits inside the 30-inset
                    // background.
                    float x = panelW - timeW - 52;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (timeXC == Curve.MID) { x += timeW / 2; }
                    else if (timeXC == Curve.TRAILING) { x += timeW; }
                    androidx.lifecycle.n_2.z(timeLabel, x, yInterp.value());
                }
                {
                    Bounds iconBounds = androidx.lifecycle.n_2.w(timerIcon);
                    Theme iconTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float iconW = iconBounds.width;
                    Curve iconXC = (Curve) iconTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    Interpolator yInterp = new Interpolator(iconBounds.height, (Curve) iconTheme.vertical, panel.height, (Curve) panelTheme.vertical);
                    // The timer icon uses a larger right inset of 210, which places it left of the
                    // background.
                    float x = panelW - iconW - 210;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (iconXC == Curve.MID) { x += iconW / 2; }
                    else if (iconXC == Curve.TRAILING) { x += iconW; }
                    androidx.lifecycle.n_2.z(timerIcon, x, yInterp.value());
                }
                {
                    Bounds labelBounds = androidx.lifecycle.n_2.w(nameLabel);
                    Theme labelTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float labelW = labelBounds.width;
                    Curve labelXC = (Curve) labelTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    Interpolator yInterp = new Interpolator(labelBounds.height, (Curve) labelTheme.vertical, panel.height, (Curve) panelTheme.vertical);
                    // The name label and the avatar are placed from the left edge at fixed x
                    // values, 186 and 30. Only the curve corrections change these values.
                    float x = 186;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (labelXC == Curve.MID) { x += labelW / 2; }
                    else if (labelXC == Curve.TRAILING) { x += labelW; }
                    androidx.lifecycle.n_2.z(nameLabel, x, yInterp.value());
                }
                {
                    Bounds avatarBounds = androidx.lifecycle.n_2.w(avatar);
                    Theme avatarTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float avatarW = avatarBounds.width;
                    Curve avatarXC = (Curve) avatarTheme.horizontal;
                    float panelW = panel.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    Interpolator yInterp = new Interpolator(avatarBounds.height, (Curve) avatarTheme.vertical, panel.height, (Curve) panelTheme.vertical);
                    float x = 30;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (avatarXC == Curve.MID) { x += avatarW / 2; }
                    else if (avatarXC == Curve.TRAILING) { x += avatarW; }
                    androidx.lifecycle.n_2.z(avatar, x, yInterp.value());
                }
                // Position 2 lets Interpolators choose both score box coordinates. Any other
                // position uses a right inset of 310 for x and keeps the Interpolator for y.
                if (this.position == 2) {
                    Bounds scoreBounds = androidx.lifecycle.n_2.w(scoreBox);
                    Theme scoreTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    Interpolator xInterp = new Interpolator(scoreBounds.width, (Curve) scoreTheme.horizontal, panel.width, (Curve) panelTheme.horizontal);
                    Interpolator yInterp = new Interpolator(scoreBounds.height, (Curve) scoreTheme.vertical, panel.height, (Curve) panelTheme.vertical);
                    androidx.lifecycle.n_2.z(scoreBox, xInterp.value(), yInterp.value());
                } else {
                    Bounds scoreBounds = androidx.lifecycle.n_2.w(scoreBox);
                    Theme scoreTheme = Theme.primary();
                    Theme panelTheme = Theme.secondary();
                    float panelW = panel.width;
                    float scoreW = scoreBounds.width;
                    Curve panelXC = (Curve) panelTheme.horizontal;
                    Curve scoreXC = (Curve) scoreTheme.horizontal;
                    Interpolator yInterp = new Interpolator(scoreBounds.height, (Curve) scoreTheme.vertical, panel.height, (Curve) panelTheme.vertical);
                    // With panelW 800 and scoreW 110, this gives x = 800 − 110 − 310 = 380 before
                    // the curve corrections.
                    float x = panelW - scoreW - 310;
                    if (panelXC == Curve.MID) { x -= panelW / 2; }
                    else if (panelXC == Curve.TRAILING) { x -= panelW; }
                    if (scoreXC == Curve.MID) { x += scoreW / 2; }
                    else if (scoreXC == Curve.TRAILING) { x += scoreW; }
                    androidx.lifecycle.n_2.z(scoreBox, x, yInterp.value());
                }
            }
        }
    }

    public final void animateIcon(Actor icon, boolean active) {
        // Clearing first stops a blink loop added by an earlier call from running alongside the
        // new action. It also cancels a fade still in progress.
        icon.clearActions();
        if (active) {
            // Blinks without end, one cycle every 0.6 s: 0.2 s fade out, 0.2 s fade in, then a 0.2
            // s pause.
            icon.addAction(Actions.forever(Actions.sequence(
                    Actions.fadeOut(0.2f),
                    Actions.fadeIn(0.2f),
                    Actions.delay(0.2f))));
        } else {
            // Brings an icon that was stopped mid-blink back to full opacity over 0.2 s.
            icon.addAction(Actions.fadeIn(0.2f));
        }
    }

    /**
     * The texture name is chosen from the difficulty and side, then loaded with AssetLoader.load
     * and applied through ImageUtils.setTexture.
     */
    public final void updateAvatar(GameSide side, AIDifficulty difficulty) {
        Image avatarImage = getPanel(side).avatar;
        String texName;
        // Falls back to the default avatar textures when no avatar is selected
        if (difficulty != null) {
            // Any non-null difficulty uses the COMPUTER registry, on either side. The name is the
            // selected item's label, or "AIAvatar" when nothing is selected, followed by the
            // difficulty's ordinal. For example, no selection with ordinal 2 gives
            // "AIAvatar2.png".
            AvatarMenu aiRegistry = (AvatarMenu) playerRegistry.models.get(PlayerKind.COMPUTER);
            ChoiceItem selected = aiRegistry.current;
            texName = (selected == null ? "AIAvatar" : ((MenuModel.ModelItem) selected).label)
                    + difficulty.ordinal() + ".png";
        } else if (side == GameSide.FIRST) {
            // A human first side uses the PLAYER_1 registry, with "humanAvatar.png" when nothing
            // is selected. A human second side uses PLAYER_2, with "humanAvatar2.png" as its
            // default.
            AvatarMenu humanRegistry = (AvatarMenu) playerRegistry.models.get(PlayerKind.PLAYER_1);
            texName = humanRegistry.current == null ? "humanAvatar.png"
                    : humanRegistry.current.label + ".png";
        } else {
            AvatarMenu human2Registry = (AvatarMenu) playerRegistry.models.get(PlayerKind.PLAYER_2);
            texName = human2Registry.current == null ? "humanAvatar2.png"
                    : human2Registry.current.label + ".png";
        }
        ImageUtils.setTexture(avatarImage, AssetLoader.load(
                log, assets, texName, Texture.class));
    }

    /**
     * Builds the name label text from up to three parts: the name, a difficulty suffix and a score
     * with a colored star. It then refreshes the avatar for the same side.
     */
    public final void updateName(GameSide side, String codename, AIDifficulty difficulty, Integer score) {
        String labelText;
        // Without a codename, the localized side name is used, followed by the difficulty's star
        // description for a computer player.
        if (codename == null) {
            String baseName = sideNames.getSideName(side);
            labelText = fonts.text("board_common", baseName);
            if (difficulty != null) {
                labelText += " " + difficulty.getStarDescription();
            }
        } else {
            // Codenames are passed through Equality.truncate with a limit of 10. The difficulty
            // text is not added in this case.
            labelText = Equality.truncate(codename, 10);
        }
        // A score appends " (score)" and then a star character colored by the rating found for
        // that score, for example "Player (1500) ★". A null score adds nothing.
        if (score != null) {
            labelText += " (" + score + ")";
            labelText = labelText + " " + Dialogs.colored("\u2605", ratingLookup.lookup(score).color);
        }
        // The text is written to the panel for this side at this moment, so a later change in
        // mirroring does not move it.
        getPanel(side).nameLabel.setText(labelText);
        updateAvatar(side, difficulty);
    }

    /**
     * Sets, for one side, the visibility of its timer icon, time label and background, and the
     * opacity of its time label. The result depends on whether this side is currentPlayer.
     */
    public final void updateVisibility(GameSide currentPlayer, GameSide side, boolean gameStarted) {
        boolean hidden = state.isSideHidden(side);
        // The icon shows only when all three hold: gameStarted is false, this side is
        // currentPlayer, and the side is not hidden.
        getPanel(side).timerIcon.setVisible(!gameStarted && side == currentPlayer && !hidden);
        float alpha = side == currentPlayer ? 1.0F : 0.5F;
        Label timeLabel = getPanel(side).timeLabel;
        // The side to move keeps full opacity and the other side drops to 0.5. updateTime later
        // keeps whatever alpha this action has set.
        timeLabel.addAction(Actions.alpha(alpha));
        timeLabel.setVisible(!gameStarted);
        getPanel(side).background.setVisible(!gameStarted);
    }

    @Override
    public void onSettingChanged(GameSettingsType type, String newValue) {
    }

    /**
     * The same method serves both sides. The parameter holds whichever side's time the caller
     * passes in.
     */
    public final void updateTime(Label label, boolean gameStarted, int player1Time) {
        // When gameStarted is true, the label text is cleared.
        label.setText(gameStarted ? "" : Equality.formatTime(player1Time));
        float alpha = label.getColor().a;
        // When gameStarted is false, values under 10 use the theme's marker color. For example, 9
        // turns the label to the marker color, and 10 keeps the light color.
        if (!gameStarted && player1Time < 10) {
            label.setColor(Hashing.toColor(theme.squareScheme().markerColor()));
        } else {
            label.setColor(Hashing.toColor(theme.squareScheme().lightColor()));
        }
        // setColor replaces alpha along with the color, so the alpha saved before the color change
        // is restored here. Without this step, the 0.5 dimming set by updateVisibility would be
        // lost.
        label.getColor().a = alpha;
    }
}
