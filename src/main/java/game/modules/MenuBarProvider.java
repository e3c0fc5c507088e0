/*
 * Kind 0 passes a StoreController through. Any other kind assembles a MenuBar with Game, Play and
 * Store menus from a MenuFactory. The menus are filled from the factory's item sources, flags,
 * rater and share links. Each item carries a title, an optional shortcut character and the action
 * run when it is chosen.
 */
package game.modules;

import callbacks.IndexedAction;
import collect.FrozenList;
import commands.GameActions;
import commands.SaveActions;
import device.Platform;
import history.HistoryActions;
import javax.inject.Provider;
import menu.Menu;
import menu.MenuBar;
import menu.MenuFactory;
import menu.MenuItem;
import persistence.LoadActions;
import platform.ShareLink;
import platform.ShareHandler;
import store.StoreController;
import tasks.IndexedTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MenuBarProvider implements Provider {
  public final Provider provider;

  public final ModuleHolder holder;

  public final int kind;

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        StoreController controller = (StoreController) provider.get();
        Objects.requireNonNull(holder);
        return Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
    MenuFactory menuFactory = (MenuFactory) provider.get();
    Objects.requireNonNull(holder);
    Objects.requireNonNull(menuFactory);
    // Game menu: the factory's game items, then a separator, then Replay only when
    // replaySettings.enabled, then Save and Load.
    List<MenuItem> list = new ArrayList<>();
    list.addAll(menuFactory.gameItemSource.items());
    list.add(MenuItem.separator());
    if (menuFactory.replaySettings.enabled) {
      list.add(menuFactory.item("Replay Game", Character.valueOf('R'), GameActions.REPLAY));
    }
    list.add(menuFactory.item("Save Game", Character.valueOf('S'), SaveActions.SAVE));
    list.add(menuFactory.item("Load Game", Character.valueOf('L'), LoadActions.LOAD));
    Menu game = new Menu("Game", list);
    // A new list for each menu keeps later items out of the list already handed to the previous
    // Menu.
    list = new ArrayList<>();
    list.add(menuFactory.item("Undo", Character.valueOf('Z'), HistoryActions.UNDO));
    // Full Screen runs an IndexedAction over the factory with index 5.
    list.add(menuFactory.item("Full Screen", Character.valueOf('F'), new IndexedAction(menuFactory, 5)));
    List<MenuItem> items = menuFactory.playItemSource.items();
    // The separator is added only when items follow it, so an empty source leaves no dangling
    // separator.
    if (!items.isEmpty()) {
      list.add(MenuItem.separator());
      list.addAll(items);
    }
    if (menuFactory.customCommand.enabled) {
      list.add(MenuItem.separator());
      // The title comes from the custom command's type, and the null shortcut means the item has
      // no key.
      list.add(menuFactory.item(android.support.v4.media.a_2.c(menuFactory.customCommand.type), null, GameActions.COMMAND));
    }
    Menu play = new Menu("Play", list);
    Platform ios = Platform.IOS;
    Platform osx = Platform.OSX;
    // Store menu: the rating item, then the OSX links, then the iOS links, with each link group
    // led by a separator only when it is non-empty. With no OSX links and two iOS links, it holds
    // the rating item, one separator and two link items.
    list = new ArrayList<>();
    ShareHandler rating = menuFactory.appRater;
    Objects.requireNonNull(rating);
    // Rating runs an IndexedTask over the app rater with index 4; a null rater throws before the
    // item is built.
    list.add(MenuItem.create("Love this game? Please rate it.", null, new IndexedTask(rating, 4)));
    List<ShareLink> links = menuFactory.shareLinks.getLinks(osx);
    if (!links.isEmpty()) {
      list.add(MenuItem.separator());
      for (ShareLink link : links) {
        list.add(menuFactory.linkItem(osx, link));
      }
    }
    links = menuFactory.shareLinks.getLinks(ios);
    if (!links.isEmpty()) {
      list.add(MenuItem.separator());
      for (ShareLink link : links) {
        list.add(menuFactory.linkItem(ios, link));
      }
    }
    FrozenList menuConfig = FrozenList.of(game, play, new Menu("Store", list));
    return new MenuBar(menuConfig);
  }

  public MenuBarProvider(ModuleHolder holder, Provider provider, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.provider = provider;
  }
}
