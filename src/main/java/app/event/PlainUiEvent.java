/*
 * An empty UI event type whose only content is implementing UiEvent.
 */
package app.event;

public class PlainUiEvent implements UiEvent {
}
