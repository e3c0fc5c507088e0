// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

/** A status of a pack operation: a code and a message. */
public class PackStatus {
    public final int statusCode;
    public final String message;

    public PackStatus(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
