/*
 * Callback interface that receives events of one Event subtype, one per call.
 */
package app.event;

public interface EventListener2<E extends Event> {

    void onEvent(E event);
}
