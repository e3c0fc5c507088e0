/*
 * Presents the items of one PieceSet as a selectable preference list. The list is shown under the
 * set's name and stored under a fixed key. Picking an item passes its key to the TextConsumer,
 * then refreshes the game held by gameHost when there is one.
 */
package app.screens;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.GameLifecycleEvent;
import app.event.UiEvent;
import game.Context2;
import java.util.List;
import platform.Checkable;
import platform.Device;
import ui.board.TextConsumer;
import ref.Ref;

public class BoardPieceSetList extends SoundSetPreference<PieceSet.PieceSetItem> {
    public final PieceSet source;
    public final TextConsumer selector;

    public BoardPieceSetList(
            Ref<Context2> gameRef,
            EventDispatcher<UiEvent> uiEvents,
            PlatformSettings settings,
            EventDispatcher<GameEvent> gameEvents,
            Checkable checkable,
            Device device,
            PieceSet source,
            TextConsumer selector) {
        super(gameRef, uiEvents, settings, gameEvents, checkable, device);
        this.source = source;
        this.selector = selector;
    }

    @Override
    public void applySelection(PieceSet.PieceSetItem item) {
        var piece = (PieceSet.PieceSetItem) item;
        selector.accept(piece.key);
        var game = gameHost.value;
        // gameHost may be empty; the selection still reaches the selector in that case, and only
        // the refresh is skipped.
        if (game != null) {
            game.refresh();
        }
    }

    @Override
    public GameEvent createEvent() {
        return new GameLifecycleEvent(6);
    }

    @Override public List<PieceSet.PieceSetItem> getOptions() {
        // Returns the PieceSet's own list, so changes to source.items show up in the options.
        return source.items;
    }

    @Override public String getDisplayName() {
        return source.name;
    }

    @Override public String getPrefKey() {
        return "boardPieceSet";
    }
}
