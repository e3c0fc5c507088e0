package app.board2;

import com.rensalix.serializable.tile.Dimension;

import app.di.PurchaseContext;

import app.event.EventDispatcher;

import app.games.GameServiceImpl;
import app.games.PlayGamesClient;

import app.landazo.BoardSetup;
import app.landazo.LandazoBoardSetup;
import app.landazo.PieceImageNamer;

import pieceview.Visibility;

import platform.Platform;

import java.util.Objects;

/**
 * One provider class serves three bindings, chosen by id. 0 builds BoardComponents, 1 builds
 * LandazoBoardSetup, and any other value selects the game service.
 */
public final class ComponentProvider implements te.a_2 {
  public final int id;

  public final Object fourth;

  public final te.a_2 first;

  public final te.a_2 second;

  public final te.a_2 third;

  public ComponentProvider(te.a_2 first, te.a_2 second, te.a_2 third, te.a_2 fourth, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        // The move provider is passed on without calling get(), matching the provider-typed
        // parameter of BoardComponents.
        te.a_2 moveProvider = first;
        PlayerSlot board = (PlayerSlot) second.get();
        EventDispatcher dispatcher = (EventDispatcher) third.get();
        Visibility visibility = (Visibility) ((te.a_2) this.fourth).get();
        return new BoardComponents<>(moveProvider, board, dispatcher, visibility);
      }
      case 1: {
        EventDispatcher dispatcher = (EventDispatcher) first.get();
        Dimension dimension = (Dimension) second.get();
        BoardSetup setup = (BoardSetup) third.get();
        PieceImageNamer namer = (PieceImageNamer) ((te.a_2) this.fourth).get();
        return new LandazoBoardSetup(dispatcher, dimension, setup, namer);
      }
      // Both candidate services are fetched before the platform check, so each provider's get()
      // runs even when its result is discarded.
      default: {
        Platform platform = (Platform) first.get();
        Object service = (PlayGamesClient) second.get();
        GameServiceImpl fallback = (GameServiceImpl) third.get();
        // only Google platforms use the Play Games client
        if (platform != Platform.GOOGLE && platform != Platform.GOOGLE_INSTANT) {
          service = fallback;
        }
        // Fails fast if the chosen service is null.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
    }
  }

  /**
   * This constructor always takes the game-service branch. The module only fills the otherwise
   * unused fourth slot.
   */
  public ComponentProvider(PurchaseContext module, te.a_2 first, te.a_2 second, te.a_2 third) {
    id = 2;
    this.fourth = module;
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
