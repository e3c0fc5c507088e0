/*
 * Provider that builds a GameUi when kind is 0 and a BoardSoundSetPreference for any other kind.
 * It uses seven positional providers whose meaning depends on kind. The casts are not checked, so
 * a provider wired for the other kind fails with ClassCastException when get() runs.
 */
package app.board2;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

import app.adconfig.PlatformSettings;
import app.event.EventDispatcher;
import javax.inject.Provider;
import platform.Checkable;
import platform.Device;
import player.Player;
import ref.Ref;
import app.screens.BoardSoundSetPreference;
import app.screens.BoardSoundSets;

public final class GameUiFactory implements Provider {

    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;
    public final Provider seventh;

    public GameUiFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public Object get() {
        switch (kind) {
            // For a GameUi, the order is: player setup, settings holder, player, clock Ref, score
            // board Ref, difficulty configurator, and last the Ref that GameUi fills with its
            // handler.
            case 0: return new GameUi(
                    (PlayerSetup) first.get(),
                    (SettingsHolder) second.get(),
                    (Player) third.get(),
                    (Ref) fourth.get(),
                    (Ref) fifth.get(),
                    (AIDifficultyRenderingConfigurator) sixth.get(),
                    (Ref) seventh.get());
            // Here first is a Ref, second and fourth are both event dispatchers, and seventh
            // supplies the sound sets.
            default: return new BoardSoundSetPreference(
                    (Ref) first.get(),
                    (EventDispatcher) second.get(),
                    (PlatformSettings) third.get(),
                    (EventDispatcher) fourth.get(),
                    (Checkable) fifth.get(),
                    (Device) sixth.get(),
                    (BoardSoundSets) seventh.get());
        }
    }
}
