/*
 * Provides ten shared predicate instances over events, and kind selects a single test for each.
 * Most kinds are an instanceof check against one event class; kind 2 instead matches the
 * EDITOR_BOARD_UPDATED or PIECE_SET_CHANGED event types. The argument is cast to GameEvent or
 * UiEvent first, so an object of neither type throws ClassCastException rather than returning
 * false. Null passes the cast and yields false in the instanceof cases.
 */
package app.tasks;

import a7.j_2;

import app.board.BoardEditorScreen;

import app.event.BaseUiEvent;
import app.event.CoinBalanceChangedEvent;
import app.event.EventType;
import app.event.GameEvent;
import app.event.PlainUiEvent;
import app.event.RefreshViewEvent;
import app.event.RemoveAdsPurchasedEvent;
import app.event.ScreenResizedEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.event.UiEvent;

import app.screens.ItemChooserPanel;

public final class BoardEventFilter implements j_2 {

    /**
     * Shared instances, one per kind; any kind outside 0 to 8 behaves like kind 9.
     */
    public static final BoardEventFilter FILTER_0 = new BoardEventFilter(0);
    public static final BoardEventFilter FILTER_1 = new BoardEventFilter(1);
    public static final BoardEventFilter FILTER_2 = new BoardEventFilter(2);
    public static final BoardEventFilter FILTER_3 = new BoardEventFilter(3);
    public static final BoardEventFilter FILTER_4 = new BoardEventFilter(4);
    public static final BoardEventFilter FILTER_5 = new BoardEventFilter(5);
    public static final BoardEventFilter FILTER_6 = new BoardEventFilter(6);
    public static final BoardEventFilter FILTER_7 = new BoardEventFilter(7);
    public static final BoardEventFilter FILTER_8 = new BoardEventFilter(8);
    public static final BoardEventFilter FILTER_9 = new BoardEventFilter(9);

    // Selects which event type the filter accepts.
    public final int kind;

    public BoardEventFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object event) {
        switch (kind) {
            case 0: return (GameEvent) event instanceof RemoveAdsPurchasedEvent;
            case 1: return (GameEvent) event instanceof ScreenResizedEvent;
            // Compares by event type rather than by class, so any GameEvent reporting either type
            // matches.
            case 2: { GameEvent e = (GameEvent) event; int screenCode = BoardEditorScreen.INITIAL_VALUE; return e.getType() == EventType.EDITOR_BOARD_UPDATED || e.getType() == EventType.PIECE_SET_CHANGED; }
            case 3: return (GameEvent) event instanceof RefreshViewEvent;
            case 4: return (UiEvent) event instanceof PlainUiEvent;
            case 5: return (UiEvent) event instanceof BaseUiEvent;
            case 6: { GameEvent e = (GameEvent) event; int panelCode = ItemChooserPanel.panelCode; return e instanceof CoinBalanceChangedEvent; }
            case 7: return (UiEvent) event instanceof BaseUiEvent;
            case 8: return (GameEvent) event instanceof TwoPlayerGameEndedEvent;
            // Kinds 5, 7 and 9 share this same BaseUiEvent test.
            default: return (UiEvent) event instanceof BaseUiEvent;
        }
    }
}
