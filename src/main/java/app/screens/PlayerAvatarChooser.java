/*
 * A chooser panel for avatars, whose items and saved choice depend on the selected player, which
 * starts as PLAYER_1. getItems asks the level registry for that player's avatar menu and returns
 * the secondary list when the menu's player is COMPUTER, and the primary list otherwise. Image
 * paths are the item's label plus 1.png for the computer and .png for anyone else.
 */
package app.screens;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.Context2;
import geom.Bounds;
import pieceview.PlayerKind;
import platform.Checkable;
import platform.Device;

import java.util.List;

@AutoFactory
public class PlayerAvatarChooser extends ItemChooserPanel {

    public final LevelRegistry avatarFactory;
    /**
     * Changing this does not rebuild the list by itself; reload or a layout pass must run to list
     * the other player's items.
     */
    public PlayerKind selectedPlayer = PlayerKind.PLAYER_1;

    public PlayerAvatarChooser(
            @Provided WidgetFactory uiFactory,
            @Provided EventDispatcher<GameEvent> eventBus,
            @Provided LevelRegistry avatarFactory,
            @Provided PlatformBridge boardProvider,
            @Provided Checkable settings,
            @Provided Device settingsSource,
            Context2 context,
            Bounds bounds
    ) {
        super(
                uiFactory,
                eventBus,
                boardProvider,
                settings,
                settingsSource,
                context
        );
        this.avatarFactory = avatarFactory;
        this.actors.add(createHeaderButton());
        // Called after avatarFactory is set, because the layout calls getItems, which reads it.
        onWorldSizeChanged(bounds);
    }

    @Override
    public void applyItem(ChoiceItem item) {
        MenuModel.ModelItem modelItem = (MenuModel.ModelItem) item;
        // Saves into the menu of whichever player is selected when the button is pressed, not the
        // one selected when the list was built.
        avatarFactory.getModel(selectedPlayer).saveSelection(modelItem);
    }

    @Override
    public String getImagePath(ChoiceItem item) {
       MenuModel.ModelItem modelItem = (MenuModel.ModelItem) item;
       // For a label fox, the computer's path is fox1.png and any other player's is fox.png.
       return modelItem.label + (selectedPlayer == PlayerKind.COMPUTER ? "1.png" : ".png");
    }

    @Override
    public List<MenuModel.ModelItem> getItems() {
         AvatarMenu menu = avatarFactory.getModel(selectedPlayer);
         MenuModel model = menu.data;
         // The choice goes by the menu's own player field, not by selectedPlayer directly.
         return menu.player == PlayerKind.COMPUTER ? model.secondaryItems : model.primaryItems;
    }

    @Override
    public Bounds getItemSize() {
        return new Bounds(
              130 ,
                130
        );
    }

    @Override
    public String getTitle3() {
        return "PlayaerAvatar Chooser";
    }


}
