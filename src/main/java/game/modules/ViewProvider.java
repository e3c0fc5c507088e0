/*
 * Passes the board factory for the piece type through unchanged, after checking that the module is
 * non-null. A null factory is rejected with NullPointerException.
 */
package game.modules;

import board.BoardView;

import com.rensalix.serializable.move.PieceMove;

import javax.inject.Provider;
import pieces.PieceType;
import pieceview.RenderRequest;

import java.util.Objects;

public final class ViewProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderRequest> implements Provider {
  public final GameModule<TYPE, MOVE, RENDER> module;

  public final Provider<BoardView.BoardFactory<TYPE>> viewProvider;

  @Override
  public Object get() {
    GameModule<TYPE, MOVE, RENDER> module = this.module;
    // The raw local drops the type argument, which has no effect since get returns Object.
    BoardView.BoardFactory factory = viewProvider.get();
    Objects.requireNonNull(module);
    return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
  }

  public ViewProvider(GameModule<TYPE, MOVE, RENDER> module, Provider<BoardView.BoardFactory<TYPE>> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }
}
