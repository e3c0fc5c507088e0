/*
 * One listener class that acts in one of two ways chosen by kind. Kind 0 runs a Runnable when an
 * EventFilter accepts the event. Every other kind moves keyboard focus across a piece layer's
 * cells after a RefreshViewEvent. The two Object fields hold what each kind needs and are cast on
 * every event, so a mismatched pair only fails at dispatch time. ListenerFactory.onMatch builds
 * the kind 0 form.
 */
package app.event;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import board.PieceLayer;
import app.game.input.Navigation;
import functional.EventFilter;
import logging.LogSink;
import common.Equality;
import app.ui.Focusable;

public final class ListenerAdapter implements EventListener2 {

    /**
     * Selects the branch in onEvent: 0 is filter-and-run, and any other value is focus handling;
     * first and second must match the chosen kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerAdapter(Object first,
                           Object second,
                           int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public final void onEvent(Event gameEvent) {
        switch (kind) {
            case 0:
                EventFilter test = (EventFilter)first;
                Runnable action = (Runnable)second;
                if (test.apply(gameEvent)) {
                    action.run();
                }
                break;

            default:
                // Focus form: first is the piece layer, and second is the dimension used for the
                // fallback row. The GameEvent cast sits outside the try, so a non-GameEvent
                // throws.
                PieceLayer pieceLayer = (PieceLayer)first;
                Dimension dimension = (Dimension)second;
                GameEvent event = (GameEvent)gameEvent;

                try {
                    if (event instanceof RefreshViewEvent) {
                        Coordinate coordinate = ((RefreshViewEvent) event).coordinate;
                        Actor focusTarget = null;
                        Navigation stage = (Navigation) pieceLayer.getStage();
                        // Every cell is registered and unfocused while the loop looks for the cell
                        // equal to the event's coordinate; if several match, the last one wins.
                        for (Cell cell : pieceLayer.dimension) {
                            Actor cellActor = (Actor) pieceLayer.grid.get(cell);
                            if (stage != null) {
                                // the cells are the board's focusables, taken again after each refresh
                                ((game.Context2) stage).addFocusable(cellActor);
                                stage.unfocus(cellActor);
                            }
                            // Only a coordinate that is a Cell can match; any other Coordinate, or
                            // null, leaves focusTarget null and leads to the fallback.
                            if (coordinate instanceof Cell && Equality.areEqual(coordinate, cell)) {
                                focusTarget = cellActor;
                            }
                        }
                        if (focusTarget != null) {
                            if (stage != null) {
                                stage.setFocus(focusTarget);
                            }
                            ((Focusable) focusTarget).focus();
                        } else {
                            // No matching cell: focus the first cell of the last row
                            Actor fallback = (Actor) pieceLayer.grid.get(Cell.of(dimension.getNumberOfRows() - 1, 0));
                            // With an 8-row dimension the fallback is Cell.of(7, 0); the stage
                            // focus is set only when a stage exists, but the actor's own focus
                            // runs either way.
                            if (stage != null) {
                                stage.setFocus(fallback);
                            }
                            ((Focusable) fallback).focus();
                        }
                    }
                } catch (RuntimeException e) {
                    // Any RuntimeException in the refresh, such as a missing cell or a failed
                    // cast, is logged with its message, so it does not propagate out of onEvent
                    // into the dispatching loop.
                    Object[] args = {e.getMessage()};
                    ((LogSink) pieceLayer.log).error("Error setting focus %s", args);
                }
        }
    }
}
