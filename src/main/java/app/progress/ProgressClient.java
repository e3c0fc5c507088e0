package app.progress;

/**
 * The client of the progress service; ClientArgs are what a gateway is opened with.
 */
public final class ProgressClient {

    /** The arguments a progress gateway's client is built from; nothing reads their members. */
    public static final class ClientArgs {
    }
}
