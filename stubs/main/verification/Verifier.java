// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package verification;

/** Checks downloaded pack files; holds the parts it was built from. */
public final class Verifier {
    public final Object[] parts;

    public Verifier(Object... parts) {
        this.parts = parts;
    }
}
