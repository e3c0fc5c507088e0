/*
 * Holds the five dependency providers that network players are built from. The constructor rejects
 * a null provider at once, so a missing binding fails when the factory is made and not later, when
 * a player is created. Each field is public and final, so it can be read directly and never
 * reassigned.
 */
package player;

import app.board2.SettingsHolder;
import control.MatchConnection;
import control.OutcomeProvider;
import logging.Injector;

import javax.inject.Provider;

/**
 * The AutoFactory-style factory of network players: the providers of their dependencies.
 */
public final class NetworkPlayerFactory {

    public final Provider<Injector> injectorProvider;

    public final Provider<NetworkGateway> gatewayProvider;

    public final Provider<MatchConnection> connectionProvider;

    public final Provider<SettingsHolder> settingsHolderProvider;

    public final Provider<OutcomeProvider> outcomeProvider;

    public NetworkPlayerFactory(Provider<Injector> injectorProvider, Provider<NetworkGateway> gatewayProvider,
                                Provider<MatchConnection> connectionProvider,
                                Provider<SettingsHolder> settingsHolderProvider,
                                Provider<OutcomeProvider> outcomeProvider) {
        // The indexes 1 to 5 follow the parameters' order, so the exception message names the
        // position of the null argument; keep them in step if parameters are reordered.
        this.injectorProvider = checkNotNull(injectorProvider, 1);
        this.gatewayProvider = checkNotNull(gatewayProvider, 2);
        this.connectionProvider = checkNotNull(connectionProvider, 3);
        this.settingsHolderProvider = checkNotNull(settingsHolderProvider, 4);
        this.outcomeProvider = checkNotNull(outcomeProvider, 5);
    }

    /**
     * Returns the reference unchanged so the check can sit inline in an assignment; on null it
     * throws with the 1-based argument index in the message.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
