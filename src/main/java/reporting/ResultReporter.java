package reporting;

/**
 * Reports the result of an online match.
 */
public interface ResultReporter {

    /**
     * Told when the result has been reported; the outcome builder only keeps it.
     */
    interface Callback {
    }
}
