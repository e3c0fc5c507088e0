package bridge;

/**
 * A Dagger module of the component (AndroidLauncher builds it with no arguments); its one binding
 * wraps the one-player settings panel factory (game.modules.ModuleBindingProvider).
 */
public final class BridgeProvider {
}
