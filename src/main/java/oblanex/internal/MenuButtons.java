/*
 * Builds one menu button, adds it to the table and starts the next row.
 */
package oblanex.internal;

import app.rating.WidgetFactory;
import app.ui.FadeTextButton;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Adds one button of a menu page as a row of the page's table.
 */
public final class MenuButtons {

    /**
     * The button runs the action when pressed; the flag gives it the link style of a secondary
     * entry instead of the plain button style.
     */
    public static FadeTextButton createMenuButton(Table table, String text, WidgetFactory widgets, Runnable action,
            boolean secondary) {
        FadeTextButton button = secondary ? widgets.createLinkButton(text, action) : widgets.createButton(text, action);
        // Every button is at least 600 by 130 units, whatever its text.
        table.add(button).minWidth(600f).minHeight(130f);
        // Opening a new row here puts the next button below this one, with 40 units of padding
        // above it.
        table.row().padTop(40f);
        return button;
    }
}
