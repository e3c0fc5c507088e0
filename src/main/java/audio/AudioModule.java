package audio;

/**
 * Module of the audio bindings; the component only checks it for null.
 */
public final class AudioModule {
}
