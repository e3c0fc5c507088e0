/*
 * Serves four bindings from one wrapped provider, chosen by kind. Kinds 0 and 1 and any other
 * value pass through a ResultRecorder, a GameEndHandler or a ReviewListener after the module is
 * checked. A null value throws NullPointerException with the message shown. Kind 2 instead wraps
 * the supplied Ref in a new Ref.
 */
package game.modules;

import app.board2.GameEndHandler;
import callbacks.IndexedAction;
import javax.inject.Provider;
import results.ResultRecorder;
import review.ReviewListener;
import util.Ref;

import java.util.Objects;

public final class ListenerProvider implements Provider {
  public final Provider provider;

  public final GameModule module;

  public final int kind;

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        ResultRecorder recorder = (ResultRecorder) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
      }
      // Creates a new Ref on each call, holding one IndexedAction built from the source and index
      // 7; the source Ref must be non-null.
      case 2: {
        Ref source = (Ref) provider.get();
        Objects.requireNonNull(module);
        Ref ref = new Ref<>();
        Objects.requireNonNull(source);
        ref.add(new IndexedAction(source, 7));
        return ref;
      }
      case 1: {
        GameEndHandler endHandler = (GameEndHandler) provider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(endHandler, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
    // Reached for every kind besides 0, 1 and 2, for example 3.
    ReviewListener reviewListener = (ReviewListener) provider.get();
    Objects.requireNonNull(module);
    return Objects.requireNonNull(reviewListener, "Cannot return null from a non-@Nullable @Provides method");
  }

  public ListenerProvider(GameModule module, Provider provider, int kind) {
    this.kind = kind;
    this.module = module;
    this.provider = provider;
  }
}
