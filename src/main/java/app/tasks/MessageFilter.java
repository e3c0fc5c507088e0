/*
 * Offers six shared predicates that test whether an event is an instance of one event class chosen
 * by kind, after casting it to UiEvent or GameEvent; a wrong type throws ClassCastException and
 * null gives false.
 */
package app.tasks;

import a7.j_2;

import app.event.BaseUiEvent;
import app.event.GameEvent;
import app.event.PlainUiEvent;
import app.event.RefreshViewEvent;
import app.event.TerminalUiEvent;
import app.event.UiEvent;
import app.event.WrappedUiEvent;

public final class MessageFilter implements j_2 {

    public static final MessageFilter FILTER_0 = new MessageFilter(0);
    public static final MessageFilter FILTER_1 = new MessageFilter(1);
    public static final MessageFilter FILTER_2 = new MessageFilter(2);
    public static final MessageFilter FILTER_3 = new MessageFilter(3);
    public static final MessageFilter FILTER_4 = new MessageFilter(4);
    public static final MessageFilter FILTER_5 = new MessageFilter(5);

    // Selects which event type the filter accepts.
    public final int kind;

    public MessageFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object event) {
        switch (kind) {
            case 0: return (UiEvent) event instanceof PlainUiEvent;
            case 1: return (UiEvent) event instanceof WrappedUiEvent;
            case 2: return (UiEvent) event instanceof BaseUiEvent;
            // Kind 3 is the only one here that casts to GameEvent.
            case 3: return (GameEvent) event instanceof RefreshViewEvent;
            case 4: return (UiEvent) event instanceof TerminalUiEvent;
            // Kind 5 and any other unmatched kind repeat kind 4's TerminalUiEvent test.
            default: return (UiEvent) event instanceof TerminalUiEvent;
        }
    }
}
