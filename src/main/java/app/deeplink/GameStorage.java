/*
 * Contract for game storage keyed by GameParams. DeepLinkHandlerImpl calls loadGame with a link's
 * query string, then deleteGame on the result.
 */
package app.deeplink;

import com.rensalix.serializable.settings.AIDifficulty;

public abstract interface GameStorage {
    boolean hasGame(GameParams gameParams);

    void saveGame(GameParams gameParams);

    byte[] serializeGame(GameParams gameParams);

    GameParams loadGame(String string);

    boolean deleteGame(GameParams gameParams);

    AIDifficulty getDifficulty(GameParams gameParams);
}
