// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package errors;

/** An error of the asset pack service. */
public class PackException extends RuntimeException {
    public PackException(String message) {
        super(message);
    }
}
