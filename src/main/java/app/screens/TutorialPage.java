/*
 * Shows tutorial images from a TutorialConfig. It has a wrapped button row, an optional link
 * button, and a preview image that starts on the first path. Page buttons are added only when the
 * config has more than one image. The link button is laid out only when a link is set, and
 * OpenUrlAction opens that link. onWorldSizeChanged clears and rebuilds the layout on each resize,
 * and refresh does nothing.
 */
package app.screens;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import logging.ClassBinding;
import logging.Injector;
import app.board.ButtonActionRunnable2;
import app.board.ButtonActionRunnable3;
import app.tasks.TaskRunner;
import app.ui.FadeTextButton;
import app.ui.NavigationLinks;
import app.rating.WidgetFactory;
import game.Context2;
import images.ImageUtils;
import layout.RowLayout;
import geom.Bounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class TutorialPage extends Screen implements Refreshable {
    public final WidgetFactory uiFactory;
    public final ClassBinding logger;
    public final List<Button> buttons;
    public final Image preview;
    public final AssetManager assets;
    public final TutorialConfig config;
    public final Context2 game;
    /**
     * Tutorial images, background colour and an optional link
     * */
    public static final class TutorialConfig {
        /**
         * Must hold at least one path. The constructor reads index 0 and throws
         * IndexOutOfBoundsException on an empty list, and more than one path adds the page
         * buttons.
         */
        public final List<String> imagePaths;
        public final Color background;
        /**
         * Optional link; the link button is only shown when it is set
         * */
        public final String imagePath;

        public TutorialConfig(List<String> image, Color tint, String linking) {
            imagePaths = image;
            background = tint;
            imagePath = linking;
        }
    }
    /**
     * Starts at 0, which matches the preview built from the first path.
     */
    public int selectedIndex = 0;
    /**
     * Locale variable
     * */
    public final Locale locale;
    /**
     * Continue Button
     * */
    public final FadeTextButton continueButton;

    public TutorialPage(
            @Provided Injector injector,
            @Provided AssetManager assets,
            @Provided WidgetFactory factory,
            @Provided Locale locale,
            Context2 game,
            Bounds bounds,
            TutorialConfig config) {
        super();
        this.assets = assets;
        logger = injector.bindingFor(TutorialPage.class);
        this.config = config;
        this.game = game;
        this.locale = locale;
        FadeTextButton back = factory.createButton(androidx.activity.e_2.a(2), new ButtonActionRunnable2(game, 9));
        buttons = new ArrayList<>();
        // Marked initialized so that ScreenStack.focusDefault can give the back button default
        // focus.
        back.neighbors.initialized = true;
        buttons.add(back);
        // With a single image there is nothing to page through, so the row holds only back and the
        // last button.
        if (config.imagePaths.size() > 1) {
            buttons.add(factory.createButton(androidx.activity.e_2.a(41), new TaskRunner(this, 7)));
            buttons.add(factory.createButton(androidx.activity.e_2.a(40), new androidx.activity.g_2(this, 14)));
        }
        buttons.add(factory.createButton(androidx.activity.e_2.a(4), new ButtonActionRunnable3(game, 7)));
        uiFactory = factory;
        setBackground(ImageUtils.solid(config.background));
        selectedIndex = 0;
        // Created even when there is no link, but laid out only when config.imagePath is set.
        this.continueButton = factory.createButton(androidx.activity.e_2.a(45), new OpenUrlAction(this));
        String firstPath = config.imagePaths.get(0);
        // Scaling.fit keeps the image's aspect ratio inside a cell that expands to fill the
        // remaining space.
        preview = new Image(ImageUtils.fromAssets(logger, assets, firstPath), Scaling.fit);
        onWorldSizeChanged(bounds);
    }

    @Override
    public void onWorldSizeChanged(Bounds bounds) {
        validate();
        clearChildren();
        var buttonsContainer = RowLayout.wrap(
            bounds.width,
            150,
            buttons
        );
        // Links the buttons in list order on every rebuild: back, the optional page buttons, then
        // the last button.
        NavigationLinks.linkChain((List) buttons, true);
        add(buttonsContainer)
            .prefWidth(bounds.width)
            .top();
        row();
        if (config.imagePath != null) {
            // The link button sits in its own row, between the button row and the preview.
            add(continueButton)
                .prefSize(150)
                .row();
        }
        add(preview)
            .prefWidth(bounds.width)
            .expand()
            .fill();
    }

    @Override public boolean isBackEnabled() { return false; }
    @Override public void onShow() { }
    @Override public String getTitle3() { return "Tutorial"; }

    @Override public void refresh() {}
}
