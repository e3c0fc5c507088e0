// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package defaults;

import inject.ValueProvider;
import oblanex.internal.PackConfig;
import verification.Verifier;

public final class StaticProviders {
    public static final ValueProvider<PackConfig> configFactory = PackConfig::new;
    public static final ValueProvider<Verifier> verifierFactory = Verifier::new;

    private StaticProviders() {
    }
}
