/*
 * Builds a scrollable list of share links. The constructor fetches the links once, creates two
 * top-bar buttons, a title and a scroll pane that wraps an empty table, then calls
 * onWorldSizeChanged. That method tears down and rebuilds the whole layout on every size change.
 * It refills the table with one row per link, and each row holds a label and a button that run the
 * same ShareLinkAction.
 */
package app.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import androidx.activity.e_2;
import app.board.ButtonActionRunnable1;
import app.board.ButtonActionRunnable3;
import app.rating.WidgetFactory;
import app.ui.FadeTextButton;
import game.Context2;
import device.Platform;
import java.util.ArrayList;
import java.util.List;
import listeners.TapListener;
import layout.RowLayout;
import geom.Bounds;
import platform.ShareHandler;
import platform.ShareLink;
import platform.ShareLinkMap;
import share.ShareLinkAction;

// "More Apps" screen
@AutoFactory
public class MoreAppsScreen extends Screen {

    public final Label titleLabel;
    public final List<Actor> items;
    public final Table table;
    public final ScrollPane scrollPane;

    public final WidgetFactory uiFactory;
    public final Context2 tracker;
    public final List<ShareLink> apps;
    public final ShareHandler recordSource;

    public MoreAppsScreen(@Provided WidgetFactory uiFactory,
                          @Provided Platform logger,
                          @Provided ShareLinkMap shareLinkMap,
                          @Provided ShareHandler recordSource,
                          Context2 tracker,
                          Bounds bounds) {
        this.recordSource = recordSource;
        // Links are fetched once here, and every later layout reuses this list.
        this.apps = shareLinkMap.getLinks(logger);
        this.uiFactory = uiFactory;
        this.tracker = tracker;

        FadeTextButton promoteButton =
            uiFactory.createButton(e_2.a(2), new ButtonActionRunnable1(tracker, 3));
        promoteButton.neighbors.initialized = true;

        FadeTextButton featureButton =
            uiFactory.createButton(e_2.a(4), new ButtonActionRunnable3(tracker, 4));

        // The top bar is rebuilt from this list on each layout, with the promote button first.
        items = new ArrayList<>();
        items.add(promoteButton);
        items.add(featureButton);

        titleLabel = uiFactory.createLabel("More Games", uiFactory.styles.titleStyle());

        table = new Table();
        scrollPane = uiFactory.createScrollPane(table);

        // Every field that the layout reads must be assigned before this call.
        onWorldSizeChanged(bounds);
    }

    @Override
    public void onShow() {
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public String getTitle3() {
        return "More Apps";
    }

    @Override
    public void onWorldSizeChanged(Bounds bounds) {
        validate();
        // Clearing first lets repeated size changes rebuild the screen instead of appending
        // duplicate cells.
        clearChildren();

        float hCenter = bounds.width;
        // Content spans the full world width, and itemSize sets the size of both the top-bar
        // buttons and the list buttons.
        float contentWidth = hCenter;
        float itemSize = 150;

        Table topRow = RowLayout.buildTopBarFromList(contentWidth, itemSize, items);
        add(topRow).prefWidth(contentWidth).top();
        row();

        add(uiFactory.createText(e_2.a(31)));
        row();

        add(titleLabel);
        row().padTop(50);
        add(scrollPane).expand().padBottom(50);

        // The inner table is cleared for the same reason, since it outlives each layout.
        table.clearChildren();
        int count = 0;
        for (ShareLink app : apps) {
            count++;
            // count rises before the test, so at most 100 links are shown: the 101st link makes
            // count 101 and stops the loop.
            if (count > 100) {
                break;
            }

            Label label = uiFactory.createListLabel(app.name);
            label.setAlignment(Align.left);
            table.add(label).minWidth(600).padLeft(30);

            // One action serves both the label tap and the button, so both do the same thing for
            // this link.
            ShareLinkAction action = new ShareLinkAction(this, app, 8);
            label.addListener(new TapListener(action));

            FadeTextButton itemButton = uiFactory.createButton(e_2.a(31), action);
            table.add(itemButton).prefWidth(itemSize).prefHeight(itemSize);
            table.row().padTop(70);
        }
    }
}
