package store;

/**
 * Store state held in a Ref handed to EventSource; nothing reads its members.
 */
public class StoreState {
}
