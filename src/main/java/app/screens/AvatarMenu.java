/*
 * Supplies the avatar choice menu for one player kind. The title and the option list both come
 * from the shared MenuModel, picked by whether the player is the computer. Each kind stores its
 * choice under its own preference key. Picking an item does nothing here, and the menu emits a
 * user action event with code 6.
 */
package app.screens;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import app.event.UserActionEvent;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.Context2;
import ref.Ref;
import pieceview.PlayerKind;
import platform.Checkable;
import platform.Device;

import java.util.List;

@AutoFactory
public class AvatarMenu extends SoundSetPreference<MenuModel.ModelItem> {
   public final MenuModel data;
   public final PlayerKind player;

   public AvatarMenu(@Provided Ref<Context2> gameHost, @Provided EventDispatcher<UiEvent> eventDispatcher, @Provided PlatformSettings settings, @Provided EventDispatcher<GameEvent> secondDispatcher, @Provided Checkable screen, @Provided Device input, @Provided MenuModel data, PlayerKind player) {
      super(gameHost, eventDispatcher, settings, secondDispatcher, screen, input);
      this.data = data;
      this.player = player;
   }

   @Override
   public String getDisplayName() {
      MenuModel model = this.data;
      PlayerKind kind = this.player;
      // The computer gets its own title. Of the human kinds, PLAYER_1 gets primaryTitle and every
      // other kind gets secondaryTitle.
      if(kind == PlayerKind.COMPUTER) {
         return model.computerTitle;
      } else {
         return kind == PlayerKind.PLAYER_1?model.primaryTitle:model.secondaryTitle;
      }
   }

   @Override
   public List<MenuModel.ModelItem> getOptions() {
      MenuModel model = this.data;
      // The pairing differs from the titles: the computer reads secondaryItems, while both human
      // kinds share primaryItems.
      List<MenuModel.ModelItem> items = this.player == PlayerKind.COMPUTER?model.secondaryItems:model.primaryItems;
      return items;
   }

   @Override
   public void applySelection(MenuModel.ModelItem item) {
   }

   @Override
   public String getPrefKey() {
      // The key is the lower-cased enum name plus a fixed suffix, so COMPUTER gives
      // "computeravatar" and each kind keeps a separate stored choice.
      return this.player.name().toLowerCase() + "avatar";
   }

   @Override
   public GameEvent createEvent() {
      return new UserActionEvent(6);
   }
}
