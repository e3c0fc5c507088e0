/*
 * Builds one AvatarMenu for every PlayerKind value when constructed and returns them by kind
 * afterwards.
 */
package app.screens;

import pieceview.PlayerKind;

import java.util.HashMap;
import java.util.Map;

public class LevelRegistry {
    public final Map<PlayerKind, AvatarMenu> models = new HashMap<>();

    public LevelRegistry(final AvatarMenuProviders providers) {
        // Each kind gets its own menu, and each menu draws its own values from the same seven
        // providers. Every argument goes through AvatarMenuProviders.checkNotNull along with its
        // position, 1 to 8.
        for (PlayerKind kind : PlayerKind.values()) {
            models.put(kind,
                    new AvatarMenu(
                            AvatarMenuProviders.checkNotNull(providers.boardHelperProvider.get(), 1),
                            AvatarMenuProviders.checkNotNull(providers.listProvider.get(), 2),
                            AvatarMenuProviders.checkNotNull(providers.themeProvider.get(), 3),
                            AvatarMenuProviders.checkNotNull(providers.playerProvider.get(), 4),
                            AvatarMenuProviders.checkNotNull(providers.screenProvider.get(), 5),
                            AvatarMenuProviders.checkNotNull(providers.inputProvider.get(), 6),
                            AvatarMenuProviders.checkNotNull(providers.modelProvider.get(), 7),
                            AvatarMenuProviders.checkNotNull(kind, 8)));
        }
    }

    /**
     * Every enum value has an entry, so the result is non-null for any kind. A null kind returns
     * null, because no null key is ever stored.
     */
    public AvatarMenu getModel(PlayerKind kind) {
        return models.get(kind);
    }
}
