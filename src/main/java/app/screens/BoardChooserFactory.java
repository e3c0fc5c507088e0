/*
 * Holds one provider for each injected dependency of the board chooser and checks each one for
 * null at construction. The providers are kept in public final fields, in the same order as the
 * board chooser's provided constructor parameters.
 */
package app.screens;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.rating.WidgetFactory;
import platform.Checkable;
import platform.Device;
import javax.inject.Provider;

public final class BoardChooserFactory {

    public final Provider<WidgetFactory> uiProvider;

    public final Provider<EventDispatcher<GameEvent>> eventBusProvider;

    public final Provider<BoardTextureMenu> boardChooserProvider;

    public final Provider<PlatformBridge> boardProvider;

    public final Provider<Checkable> settingsProvider;

    public final Provider<Device> settingsSourceProvider;

    /**
     * Each provider is checked in parameter order. The number passed with it is its one-based
     * position, so a null second argument reports index 2.
     */
    public BoardChooserFactory(
              Provider<WidgetFactory> uiProvider
            , Provider<EventDispatcher<GameEvent>> eventBusProvider
            , Provider<BoardTextureMenu> boardChooserProvider
            , Provider<PlatformBridge> boardProvider
            , Provider<Checkable> settingsProvider
            , Provider<Device> settingsSourceProvider
        ) {
            this.uiProvider = requireNonNull(uiProvider, 1);
            this.eventBusProvider = requireNonNull(eventBusProvider, 2);
            this.boardChooserProvider = requireNonNull(boardChooserProvider, 3);
            this.boardProvider = requireNonNull(boardProvider, 4);
            this.settingsProvider = requireNonNull(settingsProvider, 5);
            this.settingsSourceProvider = requireNonNull(settingsSourceProvider, 6);
      }

    /**
     * Returns the reference unchanged, so the check and the assignment fit in one expression. On
     * null it throws NullPointerException with a message built by a helper from the fixed text and
     * the argument index.
     */
    public static <T> T requireNonNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(androidx.activity.e_2.i("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }

  }
