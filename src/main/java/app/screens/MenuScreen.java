/*
 * Builds the main menu page for a game context. The constructor decides once which optional
 * buttons exist, based on the injected flags, the platform, the network check and the index
 * holder. It then validates and passes itself to MenuLayout.layoutPage as the SettingsPanel at the
 * current world width. getHeader and getFooter build rows of buttons with RowLayout and link them
 * with NavigationLinks.linkChain, while getItems returns translated entries whose actions include
 * GameMenuTask, PurchaseTask and runnables bound to the game context. Optional buttons are null
 * when disabled, so each getter checks before adding them. A resize only recomputes the width and
 * repeats the layout.
 */
package app.screens;

import ai.DifficultyOptions;
import app.adconfig.PriceType;
import app.billing.PurchaseOffer;
import app.board.BoardEventFilter;
import app.board.ButtonActionRunnable1;
import app.board.ButtonActionRunnable2;
import app.board.ButtonActionRunnable3;
import app.board.ButtonActionRunnable4;
import device.Platform;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import game.Context2;
import app.game.PrefsController;
import geom.Bounds;
import text.FontSet;
import layout.RowLayout;
import logging.ClassBinding;
import logging.Injector;
import app.modules.AdsState;
import app.rating.WidgetFactory;
import app.tasks.PlayerMode;
import app.tasks.TaskRunner;
import app.ui.FadeTextButton;
import app.ui.NavigationLinks;
import app.version.VersionInfo;
import platform.Checkable;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@AutoFactory
public class MenuScreen extends Screen implements SettingsPanel {
    public static final int VERSION = 0;

    /** Read by TaskRunner when it toggles kid mode. */
    public static int screenCode;
    /**
     * A TextButton built once in the constructor, bound to the game context, and always appended
     * last to the header row.
     */
    public final TextButton menuTable;
    /**
     * The last world width given to the constructor or to onWorldSizeChanged; getHeader and
     * getFooter pass it to RowLayout.createTable.
     */
    public float scale;

    /**
     * Null unless the conditions tested in the constructor hold; getHeader adds it only when it is
     * non-null.
     */
    public final FadeTextButton continueButton;
    public final Context2 gameRef;

    public final FadeTextButton onlineButton;
    public final FontSet textProvider;
    public final PlayerMode gameState;
    public final PurchaseManager purchaseManager;
    public final PriceType platform;
    public final Feature featureFlag;
    public final OptionState playFlag;
    public final SwitchState onlineFlag;
    /**
     * Its enabled flag gates continueButton, and its action is what GameMenuTask mode 1 and
     * PurchaseTask mode 2 run when it is non-null.
     */
    public final ButtonAction actionFlag;

    public final FadeTextButton playButton;
    public final Platform store;
    public final DifficultyOptions saveStore;
    public final Locale locale;
    public final PrefsController prefs;
    public final StorageSession sessionHolder;
    public final EventDispatcher<GameEvent> eventBus;
    public final WidgetFactory uiFactory;

    public final FadeTextButton restoreButton;
    public final VersionInfo versionInfo;
    public final ClassBinding logger;
    public final PurchaseOffer saveSlotFlag;
    public final Checkable networkState;
    public final AdsState purchaseState;

    /**
     * SwitchState, OptionState, ButtonAction and Feature are immutable holders injected as flags.
     * SwitchState decides whether onlineButton exists and OptionState decides whether playButton
     * exists.
     */
    public static final class SwitchState {
        public final boolean enabled;

        public SwitchState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class OptionState {
        public final boolean enabled;

        public OptionState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class ButtonAction {
        public final boolean enabled;
        public final Runnable action;

        public ButtonAction(boolean enabled, Runnable action) {
            this.enabled = enabled;
            this.action = action;
        }
    }

    public static class Feature {
        public final boolean enabled;

        public Feature(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public MenuScreen(@Provided FontSet textProvider, @Provided WidgetFactory uiFactory, @Provided Platform platform, @Provided PrefsController prefs, @Provided PlayerMode gameState, @Provided PriceType priceType, @Provided Injector injector, @Provided Feature featureFlag, @Provided VersionInfo version, @Provided OptionState playFlag, @Provided SwitchState onlineFlag, @Provided ButtonAction actionFlag, @Provided StorageSession storage, @Provided PlatformBridge networkProvider, @Provided DifficultyOptions difficultyOptions, @Provided IndexHolder indexHolder, @Provided PurchaseOffer saveSlotFlag, @Provided AdsState purchaseState, @Provided EventDispatcher eventBus, @Provided Checkable networkState, @Provided PurchaseManager purchaseManager, @Provided Locale locale, Context2 context, Bounds bounds) {
        this.platform = priceType;
        this.onlineFlag = onlineFlag;
        this.playFlag = playFlag;
        this.sessionHolder = storage;
        this.saveStore = difficultyOptions;
        this.actionFlag = actionFlag;
        this.uiFactory = uiFactory;
        this.logger = injector.bind(MenuScreen.class);
        this.versionInfo = version;
        this.gameRef = context;
        this.textProvider = textProvider;
        this.gameState = gameState;
        this.featureFlag = featureFlag;
        this.store = platform;
        this.prefs = prefs;
        this.purchaseState = purchaseState;
        this.eventBus = eventBus;
        this.purchaseManager = purchaseManager;
        this.menuTable = uiFactory.createButton(androidx.activity.e_2.a(16), new ButtonActionRunnable3(context, 3));
        this.networkState = networkState;
        this.saveSlotFlag = saveSlotFlag;
        float f = bounds.width;
        this.scale = f;
        this.locale = locale;
        // continueButton exists only when actionFlag is enabled, networkState.isAvailable() is
        // false and the platform is not AMAZON. A compact platform gets PurchaseTask mode 2 and
        // any other gets GameMenuTask mode 1; both modes run actionFlag.action.
        this.continueButton = (!actionFlag.enabled || networkState.isAvailable() || platform == Platform.AMAZON) ? null : platform.isCompact() ? uiFactory.createButton(androidx.activity.e_2.a(11), new PurchaseTask(this, 2)) : uiFactory.createButton(androidx.activity.e_2.a(11), new GameMenuTask(this, 1));
        // onlineButton and playButton each exist only when their flag is enabled, and getFooter
        // tests the same flags before adding them, so it never adds one of them while it is null.
        this.onlineButton = onlineFlag.enabled ? uiFactory.createButton(androidx.activity.e_2.a(28), new TaskRunner(this, 5)) : null;
        this.playButton = playFlag.enabled ? uiFactory.createButton(androidx.activity.e_2.a(29), new androidx.activity.g_2(networkProvider, 11)) : null;
        // Built only when indexHolder.index is exactly 3; any other index leaves it null and out
        // of the header.
        this.restoreButton = indexHolder.index == 3 ? uiFactory.createButton(androidx.activity.e_2.a(46), new NavigationAction(this, 2)) : null;
        // The width is read from bounds once and used both as scale and for the first layout;
        // onWorldSizeChanged repeats the same validate-then-layout steps.
        validate();
        MenuLayout.layoutPage(this, this, f, uiFactory);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Table getHeader() {
        // A new first button is created on every call, while the optional buttons and menuTable
        // are the same instances each time.
        FadeTextButton firstButton = this.uiFactory.createButton(androidx.activity.e_2.a(4), new ButtonActionRunnable3(this.gameRef, 2));
        firstButton.neighbors.initialized = true;
        // Row order: the first button, continueButton if built, one more button on platforms that
        // are not embedded, restoreButton if built, then menuTable. For example, an embedded
        // platform with neither optional button gives a two-button row.
        ArrayList arrayList = new ArrayList();
        arrayList.add(firstButton);
        if (this.continueButton != null) {
            arrayList.add(this.continueButton);
        }
        if (!this.store.isEmbedded()) {
            arrayList.add(this.uiFactory.createButton(androidx.activity.e_2.a(31), new ButtonActionRunnable2(this.gameRef, 2)));
        }
        if (this.restoreButton != null) {
            arrayList.add(this.restoreButton);
        }
        arrayList.add(this.menuTable);
        Table header = RowLayout.createTable(this.scale, 150, arrayList);
        NavigationLinks.linkChain(arrayList, true);
        return header;
    }

    @Override
    public List<MenuItem> getItems() {
        ArrayList<MenuItem> arrayList = new ArrayList<>();
        // New Game is left out only in one-player mode with exactly one difficulty. ONE_PLAYER
        // with one difficulty omits it, while ONE_PLAYER with two difficulties, or any other mode,
        // shows it.
        if (this.gameState != PlayerMode.ONE_PLAYER || this.saveStore.difficulties.size() != 1) {
            arrayList.add(new MenuItem(this.textProvider.translate("board_common", "New Game"), new GameMenuTask(this, 0)));
        }
        // The Save Game and Load Game entries are added on every call, both bound to the game
        // context.
        arrayList.add(new MenuItem(this.textProvider.translate("board_common", "Save Game"), new IndexedActionRunnable(this.gameRef, 1)));
        arrayList.add(new MenuItem(this.textProvider.translate("board_common", "Load Game"), new ButtonActionRunnable1(this.gameRef, 2)));
        if (this.gameState != PlayerMode.ONE_PLAYER) {
            Objects.requireNonNull(this.store);
        }
        // The restore entry appears only on IOS, when saveSlotFlag is enabled and ads have not
        // been removed; choosing it runs PurchaseTask mode 0, which asks for confirmation first.
        if (this.store == Platform.IOS && this.saveSlotFlag.isEnabled() && !this.purchaseState.hasAdsRemoved()) {
            arrayList.add(new MenuItem(this.textProvider.translate("board_common", "Restore IAPs"), new PurchaseTask(this, 0)));
        }
        // The label is derived from versionInfo.type through a_2.c and then translated.
        if (this.versionInfo.visible) {
            arrayList.add(new MenuItem(this.textProvider.translate("board_common", android.support.v4.media.a_2.c(this.versionInfo.type)), new ButtonActionRunnable4(this.gameRef, 2)));
        }
        // Left out only when the price type is not PAID and the platform is OSX. This is the only
        // entry built with the three-argument MenuItem constructor.
        if (this.platform == PriceType.PAID || this.store != Platform.OSX) {
            arrayList.add(new MenuItem(this.textProvider.translate("board_common", androidx.activity.e_2.a(38)), new IndexedActionRunnable(this.gameRef, 2), true));
        }
        return arrayList;
    }

    @Override
    public Table getFooter() {
        // Row order: a first button, a button for GOOGLE, GOOGLE_INSTANT or IOS, playButton,
        // onlineButton, a purchase button, then the prefs button when the network check is false.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.uiFactory.createButton(androidx.activity.e_2.a(35), new androidx.activity.g_2(this, 9)));
        Platform platform = this.store;
        if (platform == Platform.GOOGLE || platform == Platform.GOOGLE_INSTANT || platform == Platform.IOS) {
            arrayList.add(this.uiFactory.createButton(androidx.activity.e_2.a(1), new NavigationAction(this, 1)));
        }
        if (this.playFlag.enabled) {
            arrayList.add(this.playButton);
        }
        if (this.onlineFlag.enabled) {
            arrayList.add(this.onlineButton);
        }
        // Uses the same saveSlotFlag and ads test as the IOS restore entry, but on any platform.
        // The new button is also handed, through TaskRunner mode 4, to a listener subscribed to
        // the event bus for PIECE_EVENT_FILTER matches, and each getFooter call that reaches this
        // branch subscribes another listener.
        if (this.saveSlotFlag.isEnabled() && !this.purchaseState.hasAdsRemoved()) {
            FadeTextButton purchaseButton = this.uiFactory.createButton(androidx.activity.e_2.a(7), new PurchaseTask(this, 1));
            this.eventBus.subscribe(ListenerFactory.onMatch(BoardEventFilter.PIECE_EVENT_FILTER, new TaskRunner(purchaseButton, 4)));
            arrayList.add(purchaseButton);
        }
        // The prefs button is created on every call but added only when networkState.isAvailable()
        // is false.
        FadeTextButton prefsButton = this.uiFactory.createButton(androidx.activity.e_2.a(15), new androidx.activity.g_2(this.prefs, 10));
        if (!this.networkState.isAvailable()) {
            arrayList.add(prefsButton);
        }
        Table footer = RowLayout.createTable(this.scale, 150, arrayList);
        NavigationLinks.linkChain(arrayList, true);
        return footer;
    }

    @Override
    public void onWorldSizeChanged(Bounds bounds) {
        validate();
        float f = bounds.width;
        this.scale = f;
        MenuLayout.layoutPage(this, this, f, this.uiFactory);
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle3() {
        return "Menu";
    }

    @Override
    public void onShow() {
    }
}
