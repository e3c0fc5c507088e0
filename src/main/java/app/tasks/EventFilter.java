/*
 * Provides ten shared predicate instances over events, where kind chooses which event class an
 * object must be an instance of. The argument is cast to GameEvent or UiEvent before the test. An
 * object of the wrong type therefore throws ClassCastException, whereas null passes the cast and
 * returns false.
 */
package app.tasks;

import a7.j_2;

import app.event.BaseUiEvent;
import app.event.EventType;
import app.event.GameEvent;
import app.event.NewGameEvent;
import app.event.RefreshViewEvent;
import app.event.RemoveAdsPurchasedEvent;
import app.event.TerminalUiEvent;
import app.event.UiEvent;

import app.screens.BoardSoundSets;

import java.util.Map;

import sound.SoundRegistry;

public final class EventFilter implements j_2 {

    /**
     * One reusable instance per kind, and several kinds repeat the same test: kinds 2 through 5
     * all check BaseUiEvent, and kinds 6, 8 and 9 all check RefreshViewEvent.
     */
    public static final EventFilter FILTER_0 = new EventFilter(0);
    public static final EventFilter FILTER_1 = new EventFilter(1);
    public static final EventFilter FILTER_2 = new EventFilter(2);
    public static final EventFilter FILTER_3 = new EventFilter(3);
    public static final EventFilter FILTER_4 = new EventFilter(4);
    public static final EventFilter FILTER_5 = new EventFilter(5);
    public static final EventFilter FILTER_6 = new EventFilter(6);
    public static final EventFilter FILTER_7 = new EventFilter(7);
    public static final EventFilter FILTER_8 = new EventFilter(8);
    public static final EventFilter FILTER_9 = new EventFilter(9);

    // Selects which event type the filter accepts.
    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object event) {
        switch (kind) {
            // Kind 0 is the only one that checks for NewGameEvent.
            case 0: return (GameEvent) event instanceof NewGameEvent;
            case 1: return (GameEvent) event instanceof RemoveAdsPurchasedEvent;
            case 2: return (UiEvent) event instanceof BaseUiEvent;
            case 3: return (UiEvent) event instanceof BaseUiEvent;
            case 4: {
                UiEvent uiEvent = (UiEvent) event;
                // Reads the shared sound table; the value is not used.
                Map<EventType, BoardSoundSets.SoundEvent> sounds = SoundRegistry.eventSounds;
                return uiEvent instanceof BaseUiEvent;
            }
            case 5: return (UiEvent) event instanceof BaseUiEvent;
            case 6: return (GameEvent) event instanceof RefreshViewEvent;
            case 7: return (UiEvent) event instanceof TerminalUiEvent;
            case 8: return (GameEvent) event instanceof RefreshViewEvent;
            // Any kind not matched above, such as 9, lands here.
            default: return (GameEvent) event instanceof RefreshViewEvent;
        }
    }
}
