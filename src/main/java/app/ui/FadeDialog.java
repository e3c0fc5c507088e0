/*
 * Builds a libGDX Table sized as a square, then lays out a title label and the optional content
 * and footer, each on its own row. The constructor does all of the layout, so the dialog is
 * complete when it is created. applyLayout can be called afterwards to colour the background and
 * the title from a ColorSet. onDone, the assets and the two event dispatchers are only stored
 * here.
 */
package app.ui;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;
import app.rating.WidgetFactory;
import app.style.ColorSet;
import binding.ClassBinder;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import images.ImageUtils;
import logging.DefaultLogger;
import util.Hashing;

/**
 * A square dialog of the given size with a title, optional content and footer rows, drawn in the
 * theme's colours; onDone is kept for when it closes.
 */
public class FadeDialog extends Table {

    /** Stands for the Kotlin companion object that the factory touches before building. */
    public static final Object Companion = new Object();

    public final DefaultLogger log;

    public final EventDispatcher<UiEvent> screenEvents;

    public final AssetManager assets;

    public final WidgetFactory widgets;

    public final EventDispatcher<GameEvent> globalEvents;

    public final float size;

    public final Label titleLabel;

    public final Runnable onDone;

    public FadeDialog(ClassBinder binder, EventDispatcher<UiEvent> screenEvents, AssetManager assets,
                      WidgetFactory widgets, EventDispatcher<GameEvent> globalEvents, float size,
                      Actor content, Actor footer, String title, Runnable onDone) {
        // The logger is bound to FadeDialog itself, so a subclass still logs under this class.
        this.log = binder.bind(FadeDialog.class);
        this.screenEvents = screenEvents;
        this.assets = assets;
        this.widgets = widgets;
        this.globalEvents = globalEvents;
        this.size = size;
        this.onDone = onDone;
        // Width and height both take size, so a size of 300 gives a 300 by 300 table.
        setSize(size, size);
        titleLabel = widgets.createLabel(title, widgets.fonts.headerFont);
        // row() ends the table row, so the next cell starts below the title.
        add(titleLabel).row();
        if (content != null) {
            // expand() lets the content take the spare space, while the title and the footer keep
            // their natural height.
            add(content).expand().row();
        }
        if (footer != null) {
            add(footer).row();
        }
    }

    /** Draws the dialog in the colours of the theme's layout. */
    public void applyLayout(ColorSet colors) {
        // Both int colours pass through Hashing.toColor before use; the background becomes a solid
        // drawable, and the title is tinted with the accent.
        setBackground(ImageUtils.solid(Hashing.toColor(colors.background)));
        titleLabel.setColor(Hashing.toColor(colors.accent));
    }
}
