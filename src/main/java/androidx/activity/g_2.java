/*
 * Runnable that defers one of seventeen UI, game and settings actions, chosen by an integer code
 * fixed at construction and applied to a payload whose type must match that code. Callers build it
 * with the payload and code and then pass it to whatever runs Runnables. run() casts the payload
 * and performs one action in a switch. Codes 0 to 15 each select a case, and every other value
 * falls to the default, which builds the widget styles of a WidgetFactory. Cases 6 and 13 load
 * preferences lazily, doing the work only while the stored reference is still null.
 */
package androidx.activity;

import app.adconfig.PriceType;

import app.board2.GameController;
import app.board2.GameStarter;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.side.GameSide;

import util.Hashing;

import app.deeplink.DeepLinkHandlerImpl;

import app.event.FlowEvent;
import app.event.MiscUiEvent;

import graphics.FontUtils;
import images.ImageUtils;

import java.util.Objects;

import modes.ModeKey;

import palette.BoardColorConstants;

import platform.ShareAction;

import app.di.PurchaseFlow;

import app.screens.CoinBalance;
import app.screens.LeaderboardPanel;
import app.screens.MainScreen;
import app.screens.MenuScreen;
import app.screens.PlatformBridge;
import app.screens.ProfilePage;
import app.screens.ScoreList;
import app.screens.SoundSetPreference;
import app.screens.TutorialPage;

import app.tasks.AdViewTask;

import clock.Session;

import app.rating.WidgetFactory;

import updates.Updatable;

import common.Equality;

public final class g_2 implements Runnable {
   /**
    * Selects the case in run(); values outside 0 to 15, including negatives, select the default
    * widget-style setup.
    */
   public final int taskId;
   /**
    * Object that the selected case casts and acts on; a type that does not match taskId makes
    * run() throw ClassCastException.
    */
   public final Object payload;

   public g_2(Object payload, int taskId) {
      this.taskId = taskId;
      this.payload = payload;
   }

   // Runs the deferred action selected by taskId on the payload of the matching type.
   public final void run() {
      switch(this.taskId) {
      case 0:
         i_2.a((i_2)this.payload);
         break;
      case 1:
         AndroidLauncher.LaunchState launchState = (AndroidLauncher.LaunchState)this.payload;
         // A null payload throws NullPointerException here, outside the try, so it is not
         // swallowed by the catch below.
         Objects.requireNonNull(launchState);

         try {
            // The ad view work is posted to the activity's UI thread; a RuntimeException from
            // posting is caught and discarded, so the calling thread carries on.
            launchState.activity.runOnUiThread(new AdViewTask(launchState, 0));
            break;
         } catch (RuntimeException e) {
            e.getMessage();
            break;
         }
      case 2:
         ((PurchaseFlow)this.payload).eventBus.dispatchAsync(new MiscUiEvent(10));
         break;
      case 3:
         ((GameStarter)this.payload).start();
         break;
      case 4:
         ((DeepLinkHandlerImpl)this.payload).dependencies.shareAction.share(0L, null, null, null);
         break;
      case 5:
         ((ShareAction)this.payload).share(0L, null, null, null);
         break;
      case 6:
         SoundSetPreference soundPrefs = (SoundSetPreference)this.payload;
         if (soundPrefs.prefs == null) {
            // Preferences named "theme" are fetched once; later runs see the non-null field and do
            // nothing.
            soundPrefs.prefs = Equality.getPreferences(soundPrefs.settingsStore, "theme");
         }
         break;
      case 7:
         LeaderboardPanel panel = (LeaderboardPanel)this.payload;
         ScoreList entry = panel.selectedItem;
         if (entry != null) {
            // The button text is chosen from the list's time span flag, so it reflects which of
            // the two rankings is shown.
            panel.rankButton.setText(entry.timeSpan ? e_2.a(32) : e_2.a(33));
         }

         // Re-reads the selection and opens that leaderboard with the opposite of its time-span
         // flag; with nothing selected, both steps are skipped.
         entry = panel.selectedItem;
         if (entry != null) {
            panel.game.showLeaderboardById(entry.leaderboardId, !entry.timeSpan);
         }
         break;
      case 8:
         MainScreen mainScreen = (MainScreen)this.payload;
         mainScreen.repository.dispatch(new FlowEvent(12));
         mainScreen.strings.refresh();
         break;
      case 9:
         MenuScreen menuScreen = (MenuScreen)this.payload;
         // When the flag is on, the game view is hidden; otherwise it is switched to the default
         // mode.
         if (menuScreen.featureFlag.enabled) {
            menuScreen.gameRef.hide();
         } else {
            menuScreen.gameRef.setMode(ModeKey.DEFAULT, false);
         }
         break;
      case 10:
         ((Updatable)this.payload).update();
         break;
      case 11:
         ((PlatformBridge)this.payload).clear();
         break;
      case 12:
         Runnable callback = ((ProfilePage)this.payload).choice.action;
         // A profile choice without an action does nothing.
         if (callback != null) {
            callback.run();
         }
         break;
      case 13:
         CoinBalance coins = (CoinBalance)this.payload;
         // Runs only on first use; once prefs is set, the stored balance is not reloaded.
         if (coins.prefs == null) {
            Preferences preferences = Equality.getPreferences(coins.gameSettings, "gameCoin");
            coins.prefs = preferences;

            try {
               // libGDX returns 0 for a missing key, so a first launch reads 0; a RuntimeException
               // while reading is discarded and leaves the field unchanged.
               coins.coinBalance = preferences.getInteger("coin_balance");
            } catch (RuntimeException e) {
               e.getMessage();
            }

            // A zero balance is raised to 1000 when the product is paid, rewarded ads are
            // available, or tracker.clear() returns true; because of short-circuiting, clear() is
            // called only when both earlier tests fail. A nonzero stored balance, such as 250, is
            // kept.
            if (coins.coinBalance == 0 && (coins.productType == PriceType.PAID || coins.rewardAds.isAvailable() || coins.tracker.clear())) {
               coins.coinBalance = 1000;
            }
         }
         break;
      case 14:
         TutorialPage tutorial = (TutorialPage)this.payload;
         // Advances cyclically: with 3 images, index 2 becomes (2 + 1) % 3 = 0. An empty
         // imagePaths list makes the modulo throw ArithmeticException.
         tutorial.selectedIndex = (tutorial.selectedIndex + 1) % tutorial.config.imagePaths.size();
         tutorial.preview.setDrawable(ImageUtils.createDrawable(tutorial.logger, tutorial.assets, tutorial.config.imagePaths.get(tutorial.selectedIndex)));
         break;
      case 15:
         Session tickTask = (Session)this.payload;
         GameSide side = tickTask.currentSide.get();
         // Acts only while the session is started, not paused, has a side to move and the game
         // reports ready; otherwise nothing happens, not even the refresh.
         if (tickTask.started && side != null && !tickTask.paused && tickTask.game.isReady()) {
            // Sides with no time limit are not decremented, but time-up is still checked for them.
            if (!tickTask.timer.isNoTimeLimitForSide(side)) {
               tickTask.timer.tickSecForSide(side);
            }

            if (tickTask.isTimeUp()) {
               // Only the side to move ticks, so it is the side whose time ran out: it loses.
               tickTask.game.surrenderForSide(side);
               ((GameController)tickTask.primary).boardView.endGame();
               // Clearing started after time-up makes every later tick skip, so the board refresh
               // happens once.
               tickTask.started = false;
            }

            ((GameController)tickTask.secondary).uiController.refreshView();
         }
         break;
      default:
         WidgetFactory factory = (WidgetFactory)this.payload;
         // Queues the skin and blocks in finishLoading until it is loaded, so the get() below
         // finds it.
         factory.assets.load("neon-ui.json", Skin.class);
         factory.assets.finishLoading();
         factory.skin = (Skin)factory.assets.get("neon-ui.json");
         FontUtils.scaleFont(factory.skin.<BitmapFont>get("font", BitmapFont.class), 1.0F);
         FontUtils.scaleFont(factory.skin.<BitmapFont>get("font-over", BitmapFont.class), 1.0F);
         FontUtils.scaleFont(factory.skin.<BitmapFont>get("font-pressed", BitmapFont.class), 1.0F);
         // This is the skin's own default style object, so the offsets set next change it for
         // every button that uses the skin default.
         TextButton.TextButtonStyle style = factory.skin.<TextButton.TextButtonStyle>get(TextButton.TextButtonStyle.class);
         factory.buttonStyle = style;
         style.unpressedOffsetY = 8.0F;
         style.pressedOffsetY = 8.0F;
         style.checkedOffsetY = 8.0F;
         factory.imageButtonStyle = factory.skin.<ImageButton.ImageButtonStyle>get(ImageButton.ImageButtonStyle.class);
         // Copied after the offsets are set, so overStyle keeps offset 8, while flatStyle is reset
         // to 0 below.
         factory.overStyle = new TextButton.TextButtonStyle(factory.buttonStyle);
         factory.flatStyle = new TextButton.TextButtonStyle(factory.buttonStyle);
         factory.flatStyle.font = factory.fonts.getPrimaryFont();
         style = factory.flatStyle;
         style.unpressedOffsetY = 0.0F;
         style.pressedOffsetY = 0.0F;
         style.checkedOffsetY = 0.0F;
         // Copied from flatStyle, so it inherits the zero offsets and then takes the secondary
         // font.
         factory.smallStyle = new TextButton.TextButtonStyle(style);
         factory.smallStyle.font = factory.fonts.getSecondaryFont();
         new TextButton.TextButtonStyle(factory.smallStyle).fontColor = Hashing.colorOf(BoardColorConstants.TEXT);
         factory.selectBoxStyle = factory.skin.<SelectBox.SelectBoxStyle>get(SelectBox.SelectBoxStyle.class);
         factory.selectBoxStyle.font = factory.fonts.getSecondaryFont();
         factory.selectBoxStyle.listStyle.font = factory.fonts.getSecondaryFont();
         // Pads the list's selection drawable by 20 above and below.
         factory.selectBoxStyle.listStyle.selection.setTopHeight(20.0F);
         factory.selectBoxStyle.listStyle.selection.setBottomHeight(20.0F);
         factory.checkBoxStyle = factory.skin.<CheckBox.CheckBoxStyle>get(CheckBox.CheckBoxStyle.class);
         factory.checkBoxStyle.font = factory.fonts.getSecondaryFont();
         factory.progressStyle = factory.skin.<Slider.SliderStyle>get("default-horizontal", Slider.SliderStyle.class);
         factory.scrollPaneStyle = factory.skin.<ScrollPane.ScrollPaneStyle>get(ScrollPane.ScrollPaneStyle.class);
         // The skin's default Window and Label styles are edited in place, so widgets built from
         // those defaults get the secondary font.
         factory.skin.<Window.WindowStyle>get(Window.WindowStyle.class).titleFont = factory.fonts.getSecondaryFont();
         factory.skin.<Label.LabelStyle>get(Label.LabelStyle.class).font = factory.fonts.getSecondaryFont();
         // Called last, after every style field has been assigned.
         factory.finishStyles();
      }

   }
}
