/*
 * Builds the profile screen. It holds a wrapped row of four buttons, the player name, level, EXP
 * text and bar, and the balance. Only in two-player mode it also holds three avatar buttons that
 * select player 1, player 2 or the computer on the shared Context2. The constructor creates every
 * widget and then calls onWorldSizeChanged, which clears the table and lays the widgets out again
 * for the given width on every resize. A subscription on the game event dispatcher calls
 * updateAvatars whenever a PLAYER_AVATAR_CHANGED event arrives, which reloads each avatar's
 * texture from the player models in LevelRegistry.
 */
package app.screens;

import app.board.ButtonActionRunnable2;
import app.board.ButtonActionRunnable3;
import app.board.ButtonActionRunnable4;
import app.event.EventDispatcher;
import app.event.EventType;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.games.GameService;
import app.tasks.PlayerMode;
import app.tasks.TaskRunner;
import app.ui.FadeImageButton;
import app.ui.NavigationLinks;
import app.rating.WidgetFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.Context2;
import geom.Bounds;
import assets.AssetLoader;
import logging.ClassBinding;
import logging.Injector;
import pieceview.PlayerKind;
import progress.ProgressService;
import device.Platform;
import layout.RowLayout;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class ProfilePage extends Screen {
    /**
     * Holds the buttons in the order they are added: back, changePiece, help, then a fourth
     * button. The same list is wrapped into the top row and passed to focus linking.
     */
    public final List<Actor> rows;
    public final Label playerNameLabel, rankLabel, expLabel;
    public final ProgressBar expBar;
    /**
     * Two player mode
     * */
    public final FadeImageButton humanAvatar, humanAvatar2, aiAvatar;
    public final ProgressService progress;
    public final PlatformBridge playerSettings;
    public final LevelRegistry playerState;
    /**
     * Game Service State
     * */
    public final GameService gameService;
    public final MenuScreen.ButtonAction choice;
    public final Label balanceLabel;
    public final WidgetFactory uiFactory;
    /**
     * Fixed at construction. It decides whether the avatar buttons exist and whether layout and
     * updateAvatars use them, so all three avatar fields are non-null exactly when this is
     * TWO_PLAYER.
     */
    public final PlayerMode mode;
    public final AssetManager assets;
    public final ClassBinding logger;

    public ProfilePage(
            @Provided Injector injector,
            @Provided WidgetFactory factory,
            @Provided GameService gameService,
            @Provided EventDispatcher<GameEvent> gameEvents,
            @Provided ProgressService progress,
            @Provided PlatformBridge playerSettings,
            @Provided Platform platform,
            @Provided PlayerMode mode,
            @Provided LevelRegistry playerState,
            @Provided MenuScreen.ButtonAction choice,
            @Provided AssetManager assets,
            Context2 context,
            Bounds bounds) {
        super();
        this.assets = assets;
        logger = injector.bindingFor(ProfilePage.class);
        this.gameService = gameService;
        this.progress = progress;
        this.playerSettings = playerSettings;
        this.choice = choice;
        this.playerState = playerState;
        var back = factory.createButton(androidx.activity.e_2.a(2), new ButtonActionRunnable2(context, 5));
        // ScreenStack.focusDefault gives default focus only to actors whose neighbors are marked
        // initialized, and the back button is the one marked here.
        back.neighbors.initialized = true;
        uiFactory = factory;
        // The change-piece button gets a different action depending on whether the platform
        // reports support; its label is the same either way.
        var changePiece = platform.isSupported() ?
            factory.createButton(androidx.activity.e_2.a(11), new TaskRunner(this, 6)) :
            factory.createButton(androidx.activity.e_2.a(11), new androidx.activity.g_2(this, 12));
        var help = factory.createButton(androidx.activity.e_2.a(31), new ButtonActionRunnable3(context, 6));
        rows = new ArrayList<>();
        rows.add(back);
        rows.add(changePiece);
        rows.add(help);
        rows.add(factory.createButton(androidx.activity.e_2.a(4), new ButtonActionRunnable4(context, 5)));
        // These are starting texts; nothing in this class changes the name, level, EXP or balance
        // labels after construction.
        playerNameLabel = factory.label("You", factory.styles.headingStyle());
        rankLabel = factory.label("Pupil", factory.styles.bodyStyle());
        expLabel = factory.label("0/100", factory.styles.bodyStyle());
        this.mode = mode;
        // Here the avatar textures are loaded with loadShared from fixed file names; updateAvatars
        // later loads them from the player models' labels instead.
        if (mode == PlayerMode.TWO_PLAYER) {
            Texture pic1 = AssetLoader.loadShared(logger, assets,
                "humanAvatar.png", Texture.class, true);
            humanAvatar = factory.createIconButton(pic1, new Runnable() {
                @Override public void run() {
                    context.selectPlayer(PlayerKind.PLAYER_1);
                }
            });
            Texture pic2 = AssetLoader.loadShared(logger, assets,
                "humanAvatar2.png", Texture.class, true);
            humanAvatar2 = factory.createIconButton(pic2, new Runnable() {
                @Override public void run() {
                    context.selectPlayer(PlayerKind.PLAYER_2);
                }
            });
            Texture pic3 = AssetLoader.loadShared(logger, assets,
                "AIAvatar1.png", Texture.class, true);
            aiAvatar = factory.createIconButton(pic3, new Runnable() {
                @Override public void run() {
                    context.selectPlayer(PlayerKind.COMPUTER);
                }
            });
        } else {
            humanAvatar = null;
            humanAvatar2 = null;
            aiAvatar = null;
        }
        // The bar runs from 0 to 100 in steps of 0.2 and starts half full at 50.
        expBar = new ProgressBar(0, 100, 0.2f, false, factory.progressStyle);
        expBar.setValue(50);
        balanceLabel = factory.label("0", factory.styles.bodyStyle());
        // Every field that onWorldSizeChanged reads, including mode and balanceLabel, is assigned
        // above, so the first layout can be built here.
        onWorldSizeChanged(bounds);

        // The filter passes only events whose type is PLAYER_AVATAR_CHANGED. test just calls
        // apply, so either entry point filters the same way.
        gameEvents.subscribe(ListenerFactory.onMatch(
                new a7.j_2() {
                    @Override public boolean apply(Object event) {
                        return ((GameEvent) event).getType() == EventType.PLAYER_AVATAR_CHANGED;
                    }

                    @Override public boolean test(Object event) {
                        return apply(event);
                    }
                },
                new Runnable() {
                    @Override public void run() {
                        updateAvatars();
                    }
                }
        ));
    }

    @Override
    public void onWorldSizeChanged(Bounds bounds) {
        // The table is emptied and rebuilt from scratch, so this method can run any number of
        // times; the caption labels are created anew on each run.
        validate();
        clearChildren();
        float w = bounds.width;
        // Buttons are wrapped to the current width and linked again on every rebuild, and their
        // container spans both table columns.
        var buttonsContainer = RowLayout.wrap(w, 150, rows);
        NavigationLinks.linkChain((List) rows, true);
        add(buttonsContainer)
            .prefWidth(w)
            .top()
            .colspan(2);
        row();
        add(playerNameLabel)
            .colspan(2);
        row().padTop(50);
        // From here each row has two columns: a caption cell 300 wide and a left-aligned value
        // cell that takes the remaining width.
        add(uiFactory.label("Level: ", uiFactory.styles.bodyStyle()))
            .prefWidth(300)
            .padLeft(2);
        add(rankLabel)
            .expandX()
            .align(Align.left);
        rankLabel.setAlignment(Align.left);
        row().padTop(2);
        add(uiFactory.label("EXP: ", uiFactory.styles.bodyStyle()))
            .prefWidth(300)
            .padLeft(2);
        add(expLabel)
            .expandX()
            .align(Align.left);
        expLabel.setAlignment(Align.left);
        row().padTop(2);
        add(expBar).colspan(2)
            .prefHeight(100)
            .prefWidth(600);
        row().padTop(2);
        add(uiFactory.label("Balance: ", uiFactory.styles.bodyStyle()))
            .prefWidth(300)
            .padLeft(2);
        add(balanceLabel)
            .expandX()
            .align(Align.left);
        balanceLabel.setAlignment(Align.left);
        row().padTop(2);
        // Each avatar row is capped at 140 high, which matches the 140 by 140 size given to its
        // button.
        if (mode == PlayerMode.TWO_PLAYER) {
            add(uiFactory.label("P1's Avatar: ", uiFactory.styles.bodyStyle()))
                .maxHeight(140)
                .prefWidth(300)
                .padLeft(2);
            humanAvatar.setSize(140, 140);
            add(humanAvatar)
                .align(Align.left)
                .maxHeight(140);
            row().maxHeight(140).padTop(2);
            add(uiFactory.label("P2's Avatar: ", uiFactory.styles.bodyStyle()))
                .maxHeight(140)
                .prefWidth(300)
                .padLeft(2);
            humanAvatar2.setSize(140, 140);
            add(humanAvatar2)
                .align(Align.left)
                .maxHeight(140);
            row().maxHeight(140).padTop(2);
            add(uiFactory.label("AI's Avatar: ", uiFactory.styles.bodyStyle()))
                .maxHeight(140)
                .prefWidth(300)
                .padLeft(2);
            aiAvatar.setSize(140, 140);
            add(aiAvatar)
                .align(Align.left)
                .maxHeight(140);
            row().maxHeight(140).padTop(2);
        }
        // An empty actor that expands takes up the leftover space, which keeps the content packed
        // toward the top.
        add(new Actor()).expand().padBottom(5);
    }

    @Override public boolean isBackEnabled() { return false; }

    @Override public void onShow() { }

    public final void updateAvatars() {
        // Outside two-player mode the avatar buttons are null, so nothing is done.
        if (mode == PlayerMode.TWO_PLAYER) {
            // Each avatar's texture name is built from the current label of that player's model in
            // playerState. The computer's name uses the suffix 1.png where the humans' names use
            // .png, in line with AIAvatar1.png in the constructor.
            uiFactory.setIconStyle(humanAvatar, AssetLoader.load(logger, assets,
                    androidx.activity.f_2.b(new StringBuilder(),
                        playerState.models.get(PlayerKind.PLAYER_1).current.label, ".png"),
                    Texture.class),
                null
            );
            uiFactory.setIconStyle(humanAvatar2, AssetLoader.load(logger, assets,
                    androidx.activity.f_2.b(new StringBuilder(),
                        playerState.models.get(PlayerKind.PLAYER_2).current.label, ".png"),
                    Texture.class),
                null
            );
            uiFactory.setIconStyle(aiAvatar, AssetLoader.load(logger, assets,
                    androidx.activity.f_2.b(new StringBuilder(),
                        playerState.models.get(PlayerKind.COMPUTER).current.label, "1.png"),
                    Texture.class),
                null
            );
        }
    }

    @Override public String getTitle3() { return "Profile Page"; }
}
