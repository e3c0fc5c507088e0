/*
 * Chooser panel that lists piece sets from BoardPieceSetList and saves the one picked.
 * ItemChooserPanel is built first with the shared collaborators. This class then supplies the
 * items, a fixed item size, an image path per item and the action on selection. The constructor
 * adds a header button and then lays out at the given world size.
 */
package app.screens;

import game.Context2;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import geom.Bounds;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import platform.Checkable;
import platform.Device;

import java.util.List;

@AutoFactory
public class PieceSetChooserScreen extends ItemChooserPanel {
    public final BoardPieceSetList pieceSetModel;

    public PieceSetChooserScreen(
            @Provided WidgetFactory uiFactory,
            @Provided EventDispatcher<GameEvent> repository,
            @Provided BoardPieceSetList pieceSetModel,
            @Provided PlatformBridge context,
            @Provided Checkable metrics,
            @Provided Device input,
            Context2 board,
            Bounds worldSize) {
        super(uiFactory, repository, context, metrics, input, board);
        this.pieceSetModel = pieceSetModel;

        // Create any buttons.
        actors.add(createHeaderButton());

        // Trigger a layout.
        onWorldSizeChanged(worldSize);
    }

    @Override
    public Bounds getItemSize() {
        // Every item gets the same 250 by 200 size.
        return new Bounds(250, 200);
    }

    @Override
    public List<PieceSet.PieceSetItem> getItems() {
        // Returns the model's own list, so the panel sees any later change to it.
        return pieceSetModel.source.items;
    }

    @Override
    public String getImagePath(ChoiceItem item) {
        // Items come from getItems, so each one is a PieceSetItem; any other ChoiceItem would
        // throw ClassCastException.
        PieceSet.PieceSetItem pieceItem = (PieceSet.PieceSetItem) item;
        return pieceItem.title;
    }

    @Override
    public void applyItem(ChoiceItem item) {
        PieceSet.PieceSetItem pieceItem = (PieceSet.PieceSetItem) item;
        // Hands the chosen entry to the model to save.
        pieceSetModel.saveSelection(pieceItem);
    }

    /**
     * Returns our screen title.
     */
    @Override
    public String getTitle3() {
        return "PieceSet Chooser";
    }
}
