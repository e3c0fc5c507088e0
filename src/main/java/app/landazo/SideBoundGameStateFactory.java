/*
 * Creates an AI player for each call from one shared set of dependencies, binding it to the given
 * side, game id and move chooser.
 */
package app.landazo;

import ai.MoveChooser;
import com.rensalix.serializable.side.GameSide;
import players.AiPlayer;
import player.Player;
import players.PlayerFactory;

public final class SideBoundGameStateFactory implements PlayerFactory {
  public final AiPlayer.Dependencies config;

  @Override
  public final Player create(GameSide playerSide, String gameId,
      MoveChooser moveChooser) {
    // Every player built by one factory shares the same generator, evaluator, settings and
    // scheduler objects.
    return 
        new AiPlayer<>(config.moveGenerator, config.evaluator, config.difficultySettings, config.gameSettings,
            config.scheduler, playerSide, gameId, moveChooser)
        ;
  }

  public SideBoundGameStateFactory(AiPlayer.Dependencies config) {
    this.config = config;
  }
}
