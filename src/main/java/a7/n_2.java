/*
 * Rethrows unchecked throwables unchanged; for a checked throwable or null, c returns normally and
 * leaves handling to the caller.
 */
package a7;

/**
 * Exception helpers.
 */
public final class n_2 {

    private n_2() {
    }

    /** Throws the throwable as it is when it is a RuntimeException or an Error. */
    public static void c(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }
}
