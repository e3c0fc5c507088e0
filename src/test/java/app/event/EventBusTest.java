/*
 * Tests EventBus delivery: plain dispatch, dispatch with recording that replays to later
 * subscribers, asynchronous dispatch through the executor passed to the constructor, and filtering
 * by PredicateListener. The shared bus only queues its asynchronous work, so each test decides
 * when that work runs.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.tasks.MessageFilter;

public class EventBusTest {

    private final List<Runnable> queued = new ArrayList<>();
    /**
     * Every runnable the bus submits is only stored in queued; nothing runs until a test calls run
     * on it.
     */
    private final EventBus<GameEvent> bus = new EventBus<>(queued::add);

    /**
     * Logs "name:type" into one shared list, so the list shows which listener saw each event and
     * in what order.
     */
    private static EventListener2<GameEvent> into(List<String> seen, String name) {
        return event -> seen.add(name + ":" + event.getType());
    }

    @Test
    public void dispatchReachesListenersInSubscriptionOrderWithoutRecording() {
        List<String> seen = new ArrayList<>();
        bus.subscribe(into(seen, "a"));
        bus.subscribe(into(seen, "b"));

        bus.dispatch(new GameLifecycleEvent(1));
        // This subscription comes after a plain dispatch and receives nothing, which shows that
        // dispatch keeps no record for later subscribers.
        bus.subscribe(into(seen, "late"));

        assertEquals(List.of("a:GAME_LOADED", "b:GAME_LOADED"), seen);
    }

    @Test
    public void recordedEventsReplayToLateSubscribersOnceInOrder() {
        List<String> seen = new ArrayList<>();
        bus.subscribe(into(seen, "early"));

        bus.dispatchAndRecord(new GameLifecycleEvent(0));
        bus.dispatchAndRecord(new FlowEvent(1));
        // The late listener gets both recorded events once each, in dispatch order, after the
        // early listener's live deliveries.
        bus.subscribe(into(seen, "late"));

        assertEquals(List.of("early:BOARD_RESIZED", "early:CHECKED", "late:BOARD_RESIZED", "late:CHECKED"), seen);
    }

    @Test
    public void asyncDispatchWaitsForTheExecutor() {
        List<String> seen = new ArrayList<>();
        bus.subscribe(into(seen, "a"));

        bus.dispatchAsync(new UserActionEvent(4));
        assertTrue(seen.isEmpty());
        assertEquals(1, queued.size());

        // Running the queued task is what delivers the event, synchronously on this thread.
        queued.get(0).run();
        assertEquals(List.of("a:MOVE_MADE"), seen);
    }

    @Test
    public void predicateListenerActsOnlyOnEventsItsFilterAccepts() {
        // Runnable::run makes any submitted work run at once on the calling thread.
        EventBus<UiEvent> uiBus = new EventBus<>(Runnable::run);
        List<Event> accepted = new ArrayList<>();
        uiBus.subscribe(new PredicateListener(MessageFilter.FILTER_0, accepted::add));

        PlainUiEvent plain = new PlainUiEvent();
        uiBus.dispatch(new WrappedUiEvent());
        uiBus.dispatch(plain);
        uiBus.dispatch(new TerminalUiEvent());

        // Of the three event kinds, only the plain one passes FILTER_0 and reaches the consumer.
        assertEquals(List.of(plain), accepted);
    }
}
