/*
 * Static helpers that lay out a menu page on a Screen table and wire focus navigation between its
 * widgets. layoutPage asks the SettingsPanel for its header, title, items and footer, builds one
 * button per item, and links focus from the header through the buttons to the footer.
 * buildGameTable builds a two-button row that NewGamePage uses as its header.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import collect.Config;
import navigation.NavigationNode;
import app.board.ButtonActionRunnable2;
import app.board.ButtonActionRunnable4;
import app.rating.WidgetFactory;
import game.Context2;
import app.ui.FadeTextButton;
import app.ui.Focusable;
import app.ui.NavigationLinks;
import layout.RowLayout;
import oblanex.internal.MenuButtons;

public final class MenuLayout {
  public static void layoutPage(
      Screen screen, SettingsPanel page, float width, WidgetFactory menuBuilder) {
    // Clears the screen first, so calling this again, as on resize, rebuilds the whole page
    // instead of appending to it.
    screen.clearChildren();
    Group header = page.getHeader();
    screen.add(header).prefWidth(width).expand().top();
    screen.row();
    String title = page.getTitle();
    if (title != null) {
      Objects.requireNonNull(menuBuilder.fonts.defaultFont());
      screen.add(menuBuilder.createLabel(title, menuBuilder.fonts.defaultFont()));
      // The title row is followed by 120 units of top padding before the buttons; without a title,
      // the buttons follow the header directly.
      screen.row().padTop(120.0F);
    }
    List buttons = new ArrayList<>();
    for (MenuItem item : page.getItems()) {
      buttons.add(
          MenuButtons.createMenuButton(screen, item.label, menuBuilder, item.action, item.enabled));
    }
    // Buttons are linked to each other in list order before the header and footer are wired in
    // below.
    NavigationLinks.linkChain(buttons, false);
    Group footer = page.getFooter();
    if (footer != null) {
      screen.add(footer).prefWidth(width).expand().bottom();
    } else {
      // With no footer, a padded row and an expanding empty Actor fill the bottom space instead.
      screen.row().padTop(200.0F);
      screen.add(new Actor()).expand();
    }
    // With no items there is nothing to link, so header and footer focus stay unconnected.
    if (buttons.isEmpty()) return;
    List<Focusable> headerFocusables = new ArrayList<>();
    if (header != null) {
      // Only direct children of the header that implement Focusable take part; nested widgets are
      // not searched.
      for (Actor actor : header.getChildren()) {
        if (actor instanceof Focusable) {
          headerFocusables.add((Focusable) actor);
        }
      }
    }
    List<Focusable> footerFocusables = new ArrayList<>();
    if (footer != null) {
      for (Actor actor : footer.getChildren()) {
        if (actor instanceof Focusable) {
          footerFocusables.add((Focusable) actor);
        }
      }
    }
    // link the first and last menu buttons to the header and footer widgets
    Actor firstButton = (Actor) buttons.get(0);
    int spacing = Config.spacing;
    NavigationLinks.linkNeighbors(headerFocusables, new NavigationNode<>(firstButton));
    Actor lastButton = (Actor) buttons.get(buttons.size() - 1);
    NavigationLinks.linkNeighbors(new NavigationNode<>(lastButton), footerFocusables);
  }

  public static Table buildGameTable(WidgetFactory menuBuilder, Context2 gameState, float width) {
    String key = androidx.activity.e_2.a(2);
    FadeTextButton btnTwoPlayers =
        menuBuilder.createButton(key, new ButtonActionRunnable2(gameState, 6));
    FadeTextButton btnOnePlayer =
        menuBuilder.createButton(
            androidx.activity.e_2.a(4), new ButtonActionRunnable4(gameState, 7));
    Table table = RowLayout.createRow(width, 150, btnTwoPlayers, btnOnePlayer);
    btnTwoPlayers.neighbors.initialized = true;
    return table;
  }
}
