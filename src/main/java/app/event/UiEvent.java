/*
 * Marker for UI-side events; it adds nothing to Event.
 */
package app.event;

public interface UiEvent extends Event {
}
