/*
 * Provider that builds one of two objects from the same seven providers, chosen by kind: 0 yields
 * a GameController, and any other value yields a PlayerSetup. The providers are positional, so
 * each one's role changes with kind. For example, logger supplies the Injector for a
 * GameController but the SettingsHolder for a PlayerSetup, and service supplies the TileProvider
 * or the NetworkRatings.
 */
package app.board2;

import ai.MoveChooserFactory;
import clock.SessionListener;
import javax.inject.Provider;
import logging.Injector;
import players.PlayerFactory;
import player.NetworkPlayerFactory;
import player.Player;
import player.TileProvider;
import ref.Ref;
import app.games.GameService;
import network.NetworkRatings;

public final class GameLogicFactory implements Provider {

    public final int kind;

    public final Provider logger;
    public final Provider listener;
    public final Provider factory;
    public final Provider endHandler;
    public final Provider player;
    public final Provider clockHolder;
    public final Provider service;

    public GameLogicFactory(Provider logger, Provider listener, Provider factory, Provider endHandler, Provider player, Provider clockHolder, Provider service, int kind) {
        this.kind = kind;
        this.logger = logger;
        this.listener = listener;
        this.factory = factory;
        this.endHandler = endHandler;
        this.player = player;
        this.clockHolder = clockHolder;
        this.service = service;
    }

    @Override
    public Object get() {
        // The casts are not checked against what each provider actually returns, so a provider
        // wired for the other kind fails with ClassCastException only when get() is called.
        switch (kind) {
            case 0:
                return new GameController(
                        (Injector) logger.get(),
                        (SessionListener) listener.get(),
                        (GameUi) factory.get(),
                        (GameEndHandler) endHandler.get(),
                        (Player) player.get(),
                        (Ref) clockHolder.get(),
                        (TileProvider) service.get());
            default:
                return new PlayerSetup(
                        (SettingsHolder) logger.get(),
                        (MoveChooserFactory) listener.get(),
                        (NetworkPlayerFactory) factory.get(),
                        (PlayerFactory) endHandler.get(),
                        (Player) player.get(),
                        (GameService) clockHolder.get(),
                        (NetworkRatings) service.get());
        }
    }
}
