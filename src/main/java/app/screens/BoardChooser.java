/*
 * A chooser panel for board entries. It passes its dependencies to the shared chooser base, adds
 * one more header button and lays itself out for the given bounds. The base lists the entries from
 * the board menu's theme, loads each image from the entry's label, and on selection this class
 * casts the item back to a board entry and saves it through the board menu.
 */
package app.screens;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.Context2;
import geom.Bounds;
import platform.Checkable;
import platform.Device;

import java.util.List;

@AutoFactory
public class BoardChooser  extends ItemChooserPanel {

    public final BoardTextureMenu boardChooser;

    public BoardChooser(
            @Provided WidgetFactory uiFactory,
            @Provided EventDispatcher<GameEvent> eventBus,
            @Provided BoardTextureMenu boardChooser,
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
        this.boardChooser = boardChooser;


        // Added after super, so the row built in onWorldSizeChanged holds both the base header
        // button and this one.
        this.actors.add(createHeaderButton());


        // Layout must come after boardChooser is assigned, because it calls getItems, which reads
        // boardChooser.
        onWorldSizeChanged(bounds);
    }

    @Override
    public void applyItem(ChoiceItem item) {
         // The cast throws ClassCastException if an item of another type reaches this panel.
         BoardCatalog.BoardEntry boardEntry = (BoardCatalog.BoardEntry) item;
        boardChooser.saveSelection(boardEntry);
    }

    @Override
    public String getImagePath(ChoiceItem item) {
        BoardCatalog.BoardEntry boardEntry = (BoardCatalog.BoardEntry) item;
        // The label is used as the image path without any prefix or extension added.
        return   boardEntry.label;
    }

    @Override
    public List<BoardCatalog.BoardEntry> getItems() {
        // The list is read on each call, so a reload picks up whatever the theme holds at that
        // moment.
        return boardChooser.theme.entries;
    }

    @Override
    public Bounds getItemSize() {
        return new Bounds(
                250,
                200
        );
    }

    @Override
    public String getTitle3() {
        return "Board Chooser";
    }


}
