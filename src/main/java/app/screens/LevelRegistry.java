package app.screens;

import pieceview.PlayerKind;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one AvatarMenu per PlayerKind at construction, each from fresh provider results.
 */
public class LevelRegistry {
    public final Map<PlayerKind, AvatarMenu> models = new HashMap<>();

    public LevelRegistry(final AvatarMenuProviders providers) {
        for (PlayerKind kind : PlayerKind.values()) {
            // Every provider value is null-checked, so a null result fails construction with that
            // argument's index.
            models.put(kind,
                    new AvatarMenu(
                            AvatarMenuProviders.checkArgNotNull(providers.boardHelperProvider.get(), 1),
                            AvatarMenuProviders.checkArgNotNull(providers.listProvider.get(), 2),
                            AvatarMenuProviders.checkArgNotNull(providers.themeProvider.get(), 3),
                            AvatarMenuProviders.checkArgNotNull(providers.playerProvider.get(), 4),
                            AvatarMenuProviders.checkArgNotNull(providers.screenProvider.get(), 5),
                            AvatarMenuProviders.checkArgNotNull(providers.inputProvider.get(), 6),
                            AvatarMenuProviders.checkArgNotNull(providers.modelProvider.get(), 7),
                            AvatarMenuProviders.checkArgNotNull(kind, 8)));
        }
    }

    /**
     * Returns null only for a null kind, since every enum value is filled in.
     */
    public AvatarMenu getModel(PlayerKind kind) {
        return models.get(kind);
    }
}
