/*
 * Automatic player that cycles through six steps, one per advance call: restart, three batches of
 * random legal moves, opening the menu, then the new one-player game settings.
 */
package app.landazo;

import app.game.input.AutoPlayer;
import app.game.input.BoardScreen;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;

import java.util.List;
import java.util.Random;

@AutoFactory
public class RandomPlayoutAgent implements AutoPlayer {

  /**
   * A fixed seed makes the random move choices repeatable.
   */
  public final Random random = new Random(173593L);
  public final LandazoGame2 game;
  public final boolean enabled;
  /**
   * Counts 0 to 5 and then wraps back to 0.
   */
  public int step = 0;

  public RandomPlayoutAgent(@Provided LandazoGame2 game, boolean enabled) {
    this.game = game;
    this.enabled = enabled;
  }

  @Override
  public void advance(BoardScreen<?, ?, ?, ?> screen) {
    if (step == 0) {
      // Reseeding on every restart lets each cycle replay the same random choices from the same
      // starting game.
      random.setSeed(173593L);
      screen.restartGame();
    } else if (step == 1) {
      playRandomMoves(screen, 40);
    } else if (step == 2) {
      playRandomMoves(screen, 40);
    } else if (step == 3) {
      playRandomMoves(screen, 60);
    } else if (step == 4) {
      screen.showMenu();
    } else if (step == 5) {
      screen.showNewGame();
      screen.showOnePlayerSettings();
    }

    // For example step 5 becomes (5 + 1) % 6 = 0, so the next call restarts.
    step = (step + 1) % 6;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  public final void playRandomMoves(BoardScreen<?, ?, ?, ?> screen, int moves) {
    // Once the game is finished, the remaining iterations do nothing; the screen is refreshed once
    // after the whole batch.
    for (int i = 0; i < moves; i++) {
      if (!game.getStatus().isFinished()) {
        final List<LandazoPieceMove> legalMoves = game.state.getLegalMoves();
        // Needs at least one legal move while the game is unfinished, because Random.nextInt(0)
        // throws IllegalArgumentException.
        LandazoPieceMove move = legalMoves.get(random.nextInt(legalMoves.size()));
        if (game.isLegal(move)) {
          game.applyMove(move);
        }
      }
    }
    screen.refresh();
  }
}
