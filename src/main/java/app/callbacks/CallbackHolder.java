/*
 * One object that plays two roles through its two interfaces. get() reads the primary colour of
 * the WidgetFactory's theme, and accept() registers the target as focusable with the Navigation it
 * is given. Neither method checks kind, and both cast target, so target must be a WidgetFactory
 * for get() and an Actor for accept(); otherwise a ClassCastException follows.
 */
package app.callbacks;

import app.functional.ValueProvider;
import app.game.input.Navigation;
import app.rating.WidgetFactory;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.function.Consumer;

/**
 * Callback holder: kind 11 supplies the default button colour of a WidgetFactory (the theme's
 * primary colour); kind 12 places an actor on the stage once the stage is there.
 */
public final class CallbackHolder implements ValueProvider, Consumer<Object> {
    public final Object target;
    public final int kind;

    public CallbackHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((WidgetFactory) this.target).config.theme.twoToneScheme().primaryColor();
    }

    @Override
    public void accept(Object stage) {
        ((Navigation) stage).registerFocusable((Actor) this.target);
    }
}
