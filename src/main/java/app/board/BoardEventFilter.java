/*
 * Event predicate whose test is chosen by an integer kind, with one shared instance per kind.
 * apply casts its input and checks either the event type or the event class. test delegates to
 * apply, while and, negate and or use the EventPredicate defaults, so these filters compose like
 * any Predicate.
 */
package app.board;

import app.event.BaseUiEvent;
import app.event.EventType;
import app.event.GameEvent;
import app.event.OffsetPoint;
import app.event.RemoveAdsPurchasedEvent;
import app.event.UiEvent;
import app.predicate.EventPredicate;
import app.screens.MenuScreen;
import app.ui.UiColors;

import com.badlogic.gdx.graphics.Color;

import java.util.function.Predicate;

public final class BoardEventFilter implements EventPredicate {

    /**
     * Selects the branch in apply; any value outside 0 to 4 behaves like 4.
     */
    public final int kind;

    public static final BoardEventFilter PIECE_SET_CHANGED_FILTER = new BoardEventFilter(0);
    public static final BoardEventFilter PIECE_EVENT_FILTER = new BoardEventFilter(3);
    public static final BoardEventFilter BOARD_EVENT_FILTER = new BoardEventFilter(2);
    public static final BoardEventFilter DEFAULT_EVENT_FILTER = new BoardEventFilter(4);
    public static final BoardEventFilter TILE_EVENT_FILTER = new BoardEventFilter(1);

    public BoardEventFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object o) {
        // Each branch casts first, so an object of the wrong class throws ClassCastException
        // instead of returning false. Kinds 0 and 3 expect a GameEvent and the others a UiEvent. A
        // null input returns false, except for kind 0, which throws NullPointerException.
        switch (kind) {
            case 0:
                return ((GameEvent) o).getType() == EventType.PIECE_SET_CHANGED;
            case 1:
                return (UiEvent) o instanceof BaseUiEvent;
            case 2: {
                UiEvent event = (UiEvent) o;
                Color color = UiColors.COLOR;
                return event instanceof OffsetPoint;
            }
            case 3: {
                GameEvent event = (GameEvent) o;
                int version = MenuScreen.VERSION;
                return event instanceof RemoveAdsPurchasedEvent;
            }
            // Kind 4 and the default share the same test as kind 1.
            case 4:
            default:
                return (UiEvent) o instanceof BaseUiEvent;
        }
    }

    @Override
    public boolean test(Object o) {
        return apply(o);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return EventPredicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return EventPredicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return EventPredicate.super.or(predicate);
    }
}
