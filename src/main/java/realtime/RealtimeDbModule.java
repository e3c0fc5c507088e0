package realtime;

/**
 * Module of the realtime database bindings; the component only checks it for null.
 */
public final class RealtimeDbModule {
}
