/*
 * Creates a new board editor state on each call, wrapping a freshly fetched LandazoBoardSetup and
 * always passing true as the state's flag.
 */
package app.landazo;

import java.util.Objects;

import app.board.BoardEditorScreen;
import javax.inject.Provider;

public final class FlaggedProvider implements Provider {
    public final LandazoAppModule module;
    public final Provider<LandazoBoardSetup> provider;
    
    public FlaggedProvider(
        final LandazoAppModule module,
        final Provider<LandazoBoardSetup> provider
    ) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        // The setup is fetched before the module check, so the setup provider runs even when the
        // module is null.
        LandazoBoardSetup setup = provider.get();
        Objects.requireNonNull(module);
        return new BoardEditorScreen.BoardEditorState(true, setup);
    }
}
