// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

/** A part of the asset pack service, holding the parts it was built from. */
public final class ExtractorRunner {
    public final Object[] parts;

    public ExtractorRunner(Object... parts) {
        this.parts = parts;
    }
}
