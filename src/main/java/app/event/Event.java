package app.event;

/**
 * Anything sent through an EventDispatcher; GameEvent and UiEvent are its two kinds.
 */
public interface Event {
}
