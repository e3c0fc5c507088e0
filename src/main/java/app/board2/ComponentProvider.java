/*
 * Stands in for several injection bindings with one class. On each get() call it resolves its
 * stored providers in a fixed order and passes the results to the constructor that id selects, so
 * every call builds a new object. Because the providers are raw, each result is cast, and a
 * mis-wired provider fails with ClassCastException at get() time. The second constructor fixes id
 * at 2 and stores a PurchaseContext in fourth; the default branch never reads that field.
 */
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

import device.Platform;

import java.util.Objects;

/**
 * One provider class serves three bindings, chosen by id. 0 builds BoardComponents, 1 builds
 * LandazoBoardSetup, and any other value selects the game service.
 */
public final class ComponentProvider implements javax.inject.Provider {
  public final int id;

  /**
   * Typed Object because the second constructor stores a module here; branches 0 and 1 cast it
   * back to a Provider before use.
   */
  public final Object fourth;

  public final javax.inject.Provider first;

  public final javax.inject.Provider second;

  public final javax.inject.Provider third;

  public ComponentProvider(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, int id) {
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
        // Passed on unresolved, while the other three providers are resolved now.
        javax.inject.Provider moveProvider = first;
        PlayerSlot board = (PlayerSlot) second.get();
        EventDispatcher dispatcher = (EventDispatcher) third.get();
        Visibility visibility = (Visibility) ((javax.inject.Provider) this.fourth).get();
        return new BoardComponents<>(moveProvider, board, dispatcher, visibility);
      }
      case 1: {
        EventDispatcher dispatcher = (EventDispatcher) first.get();
        Dimension dimension = (Dimension) second.get();
        BoardSetup setup = (BoardSetup) third.get();
        PieceImageNamer namer = (PieceImageNamer) ((javax.inject.Provider) this.fourth).get();
        return new LandazoBoardSetup(dispatcher, dimension, setup, namer);
      }
      default: {
        Platform platform = (Platform) first.get();
        // The Play Games client is resolved on every call, even when the platform check then
        // discards it.
        Object service = (PlayGamesClient) second.get();
        GameServiceImpl fallback = (GameServiceImpl) third.get();
        // only Google platforms use the Play Games client
        if (platform != Platform.GOOGLE && platform != Platform.GOOGLE_INSTANT) {
          service = fallback;
        }
        // A null from whichever provider was chosen throws NullPointerException with this message
        // instead of being returned.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
    }
  }

  /**
   * Used for the game-service binding: the id of 2 sends get() to the default branch.
   */
  public ComponentProvider(PurchaseContext module, javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third) {
    id = 2;
    this.fourth = module;
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
