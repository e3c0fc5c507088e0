/*
 * A base scene2d screen for panels that list items in a scroll pane, with each row showing an
 * image, an index label and a button. Subclasses supply the items, image paths, cell size and what
 * applying an item does. onWorldSizeChanged builds the header row, a fixed text, the balance label
 * and the scroll pane, then calls populateItems. Pressing a row's button runs SelectItemRunnable,
 * which either applies the item or starts the board provider's flow, and the label texts are
 * refreshed from boardProvider by refreshLabels.
 */
package app.screens;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.callbacks.CallbackHolder;
import app.rating.ConfigSupplier;
import app.rating.WidgetFactory;
import app.tasks.BoardEventFilter;
import app.ui.FadeTextButton;
import assets.AssetLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import game.Context2;
import layout.RowLayout;
import geom.Bounds;
import platform.Checkable;
import platform.Device;
import ref.Ref;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemChooserPanel <T extends ChoiceItem> extends Screen {


   public static final int DEFAULT_INDEX = 0;

   /** Read by BoardEventFilter when it matches coin balance changes. */
   public static int panelCode;


    /**
     * Holds the item rows; populateItems clears and refills it, and scrollPane wraps it.
     */
    public final  Table table;

    public  final  ScrollPane scrollPane;
    public   final  Label label;

    /**
     * The items currently listed, in the same order as buttons, so index i of each list belongs to
     * the same row.
     */
    public final  List<T>  items;
    public final List<FadeTextButton> buttons;

    /**
     * Actors for the top row built by RowLayout. It starts with the base header button, and
     * subclasses append more before the first layout.
     */
    public final List<Actor> actors;

    /**
     * Optional actors for a bottom row. When it is non-empty, the scroll pane gets 70 percent of
     * the height instead of 80.
     */
    public final List<Actor> extraActors;

    public final WidgetFactory uiFactory;
    public final EventDispatcher<GameEvent > eventBus ;
    public final PlatformBridge boardProvider;
    public final Checkable settings;
    public final Device settingsSource;
    public final Context2 game;

    public ItemChooserPanel(
            WidgetFactory uiFactory,
            EventDispatcher<GameEvent> eventBus,
            PlatformBridge boardProvider,
            Checkable settings,
            Device settingsSource,
            Context2 game
    ) {

        this.uiFactory = uiFactory;
        this.eventBus = eventBus;
        this.boardProvider = boardProvider;
        this.settings = settings;
        this.settingsSource = settingsSource;
        this.game = game;

        buttons = new ArrayList<>();

        FadeTextButton headerButton = uiFactory.createButton(androidx.activity.e_2.a(2), game::openDefault);
        headerButton.neighbors.initialized = true;

        actors = new ArrayList<>();
        actors.add(headerButton);


        // The label starts with the current count from boardProvider; refreshLabels updates it
        // later.
        label = uiFactory.createLabel(formatTitle(boardProvider.getCount()));
        table = new Table();
        scrollPane = uiFactory.createScrollPane(table);
        items = new ArrayList<>();

        extraActors = new ArrayList<>();

    }






    /**
     * Appends one fixed character after the decimal number, so 120 becomes the text 120 followed
     * by that character.
     */
    public final String formatTitle(int coins) {
        return coins + "\u8353";
    }


    /**
     * Picks one of two texts depending on whether boardProvider contains the item's key, so the
     * two kinds of item show different button labels.
     */
    public final String  labelFor(T boardEntry) {
        return  boardProvider.contains(boardEntry.getKey()) ? androidx.activity.e_2.a(34) : androidx.activity.e_2.a(36);
    }


    public abstract void applyItem(T boardEntry);


    /**
     * Subclasses call this to add a second header button, which is also wired to the default
     * screen.
     */
    public FadeTextButton createHeaderButton(){
        return uiFactory.createButton(androidx.activity.e_2.a(4), game::openDefault);
    }

    /**
     * Updates only up to the shorter of items and buttons, so a list whose two parts differ in
     * length never indexes past either.
     */
    public void refreshLabels() {
        label.setText(formatTitle(boardProvider.getCount()));
        for (int i = 0; i < Math.min(items.size(), buttons.size()); i++) {
            buttons.get(i).setText(labelFor(items.get(i)));
        }
    }

    /**
     * Caps how many rows populateItems builds; any later items are ignored.
     */
    private static final int MAX_ITEMS = 48;

    /**
     * Rebuilds the table from scratch. It clears the rows, buttons and items, then for each of the
     * first 48 entries adds an image cell, an index label and a button and starts a new row. With
     * 50 entries, the counter reaches 49 on the 49th entry and the loop breaks, so entries 49 and
     * 50 are not shown.
     */
    public final void populateItems(List<T> boardEntries) {
        int countNumItems = 0;
        table.clearChildren();
        buttons.clear();
        items.clear();
        for (T item : boardEntries) {
            if (++countNumItems <= MAX_ITEMS) {
                items.add(item);
                String imagePath =getImagePath(item);
                // The texture comes from the shared asset loader, using the path the subclass
                // returns; Scaling.fill makes the image cover its cell.
                Image iceImage = new Image(AssetLoader.get(uiFactory.assets, uiFactory.assets.getFileHandleResolver(), imagePath, Texture.class));
                iceImage.setScaling(Scaling.fill);
                Bounds p = getItemSize();

                // Shows the item's index, using the same formatting as the balance label.
                Label label = uiFactory.createLabel(formatTitle(item.getIndex()));
                table.add(iceImage).prefWidth(p.width).prefHeight(p.height).padRight(50f);
                table.add(label).minWidth(300);

                // The button does not exist yet when the callbacks are made, so both callbacks
                // reach it through this holder, which is filled right after the button is created.
                Ref holder = new Ref<>();
                // Each press builds a new SelectItemRunnable that binds this panel, the item, its
                // index and the holder.
                Runnable onSelect = () -> new SelectItemRunnable(this, item, item.getIndex(), holder).run();
                // keeps the focused button visible inside the scroll pane
                Runnable onFocus = () -> {
                    Actor button = (Actor) holder.get();
                    scrollPane.scrollTo(button.getX(), button.getY(), button.getWidth(), button.getHeight());
                };
                FadeTextButton buttonFromFactory = uiFactory.createButton(
                        labelFor(item),
                        onSelect,
                        new ConfigSupplier(uiFactory, 2),
                        new CallbackHolder(uiFactory, 11),
                        onFocus
                );
                // This must happen before any callback runs, or onSelect and onFocus would read
                // null.
                holder.set(buttonFromFactory);
                buttons.add(buttonFromFactory);
                table.add(buttonFromFactory).prefWidth(uiFactory.TABLE_ROW_HEIGHT).prefHeight(uiFactory.TABLE_ROW_HEIGHT);



                // Each item ends its row, with 70 units of top padding before the next row.
                table.row().padTop(70);
            } else {
                break;
            }
        }
    }

    public abstract String getImagePath(T t);


    @Override
    public void onWorldSizeChanged(Bounds bounds) {
        // Clears and rebuilds the whole layout for the new bounds: the header row, a fixed text,
        // the balance label, the scroll pane and an optional bottom row, and then lists the items
        // again.
        validate();
        clearChildren();
        final float width = bounds.width;

        add(RowLayout.create(width, uiFactory.TABLE_ROW_HEIGHT, actors)).prefWidth(width).top();

        row();
        add(uiFactory.createText(androidx.activity.e_2.a(46)));
        row();

        // refresh the coin count and button labels when the balance changes
        eventBus.subscribe(ListenerFactory.onMatch(BoardEventFilter.FILTER_6, this::refreshLabels));

        add(label);
        row().padTop(5);

        // With extra actors, the scroll pane gets 70 percent of the height and the extra row is
        // pushed to the bottom; without them, the scroll pane gets 80 percent.
        if (extraActors.size() > 0 ) {
            add(scrollPane).prefHeight(bounds.height * 0.7f).padBottom(5);
            Table tabble = RowLayout.create(width, uiFactory.TABLE_ROW_HEIGHT, extraActors);
            row();
            add(tabble).prefWidth(width).expand().bottom();
        } else {
            add(scrollPane).prefHeight(bounds.height * 0.8f).padBottom(5);

        }

        // This runs last and reads getItems, so any subclass field that getItems uses must be set
        // before this method is first called.
        populateItems(getItems());

    }

    public abstract List<T> getItems();

    /**
     * Lists the items again (the player's selection may have changed their list) with the current
     * balance and ownership; the host calls it before showing the panel.
     */
    public final void reload() {
        populateItems(getItems());
        // Also updates the balance label, which populateItems does not touch.
        refreshLabels();
    }

    public abstract Bounds getItemSize();




    @Override
    public boolean isBackEnabled() {
        // Back is disabled for every chooser panel unless a subclass overrides this.
        return false;
    }
    @Override
    public void onShow() {
    }

}
