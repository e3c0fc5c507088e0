/*
 * GameStorage that keeps nothing. hasGame and deleteGame return false, saveGame ignores its input,
 * serializeGame gives an empty array, and loadGame and getDifficulty return null.
 */
package app.deeplink;

import com.rensalix.serializable.settings.AIDifficulty;

public class DefaultGameStorage
        implements GameStorage {
    @Override
    public boolean hasGame(GameParams gameParams) {
        return false;
    }

    @Override
    public void saveGame(GameParams gameParams) {
    }

    @Override
    public byte[] serializeGame(GameParams gameParams) {
        return new byte[0];
    }

    @Override
    public GameParams loadGame(String string) {
        return null;
    }

    @Override
    public boolean deleteGame(GameParams gameParams) {
        return false;
    }

    @Override
    public AIDifficulty getDifficulty(GameParams gameParams) {
        return null;
    }
}
