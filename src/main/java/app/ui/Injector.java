/*
 * Holds the five providers a FadeDialog needs and checks each for null when constructed, so a
 * missing binding fails at once rather than when a dialog is built. checkNotNull reports which
 * argument was null by its one-based position.
 */
package app.ui;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import app.rating.WidgetFactory;
import binding.ClassBinder;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

/**
 * The AutoFactory-style factory of FadeDialog (WidgetFactory.createDialog): holds the providers
 * of the dialog's dependencies and rejects any null one up front.
 */
public final class Injector {

    public final Provider<ClassBinder> loggers;

    public final Provider<EventDispatcher<UiEvent>> screenEvents;

    public final Provider<AssetManager> assets;

    public final Provider<WidgetFactory> widgets;

    public final Provider<EventDispatcher<GameEvent>> globalEvents;

    public Injector(
            Provider<ClassBinder> loggers,
            Provider<EventDispatcher<UiEvent>> screenEvents,
            Provider<AssetManager> assets,
            Provider<WidgetFactory> widgets,
            Provider<EventDispatcher<GameEvent>> globalEvents) {
        // Indexes 1 to 5 follow the parameter order; reordering the parameters means renumbering
        // these.
        this.loggers = checkNotNull(loggers, 1);
        this.screenEvents = checkNotNull(screenEvents, 2);
        this.assets = checkNotNull(assets, 3);
        this.widgets = checkNotNull(widgets, 4);
        this.globalEvents = checkNotNull(globalEvents, 5);
    }

    /**
     * Returns the reference unchanged; a null throws with the argument's one-based index.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // The thrown message combines the fixed text with the index; a null assets provider,
            // for example, throws with index 3.
            throw new NullPointerException(androidx.activity.e_2.i(
                "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
        }
        // Returning the argument lets each constructor line check and assign in a single
        // expression.
        return reference;
    }
}
