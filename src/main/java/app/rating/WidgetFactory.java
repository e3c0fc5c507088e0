/*
 * Builds themed scene2d widgets (text and icon buttons, labels, dialogs and scroll panes) and
 * keeps them in step with later events. Each create method reads its style and colour once, wraps
 * the widget with subscriptionFactory, and subscribes a listener on screenEvents or globalEvents
 * under a filter. That listener is handed the same style and colour providers, so matching events
 * can apply them again. The style fields are not assigned in this class; finishStyles, the icon
 * paths and createScrollPane need them set first.
 */
package app.rating;

import actions.PressAction;
import app.callbacks.ButtonStyleFactory;
import app.callbacks.CallbackHolder;
import app.di.TypeFilter;
import app.di2.Wrapper;
import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.ListenerFactory;
import app.event.UiEvent;
import app.functional.ValueProvider;
import app.game.input.Navigation;
import app.tasks.BoardEventFilter;
import app.tasks.EventFilter;
import app.tasks.MessageFilter;
import app.theme.ThemeConfig;
import app.ui.FadeDialog;
import app.ui.FadeImageButton;
import app.ui.FadeSelectBox;
import app.ui.FadeTextButton;
import app.ui.Injector;
import binding.ClassBinder;
import logging.DefaultLogger;
import util.Hashing;
import text.FontSet;
import hooks.WidgetCallbacks;
import images.ImageUtils;
import listeners.TapListener;
import platform.Checkable;
import platform.Selectable;
import ref.Ref;
import updates.ColorRefresh;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.Objects;

public final class WidgetFactory {
    public final DefaultLogger logger;
    public final FontSet fonts;
    public final AssetManager assets;
    public final EventDispatcher<GameEvent> globalEvents;
    public final Checkable deviceInfo;
    public final ThemeConfig config;
    public final Injector injector;
    public final EventDispatcher<UiEvent> screenEvents;
    public final Wrapper.WrapperFactory subscriptionFactory;
    public final DensityProvider densityProvider;
    public final Ref<Stage> stageHolder;

    public Skin skin;
    public TextButton.TextButtonStyle buttonStyle;
    public ImageButton.ImageButtonStyle imageButtonStyle;
    public TextButton.TextButtonStyle overStyle;
    public TextButton.TextButtonStyle flatStyle;
    public TextButton.TextButtonStyle smallStyle;
    public CheckBox.CheckBoxStyle checkBoxStyle;
    public SelectBox.SelectBoxStyle selectBoxStyle;
    public ScrollPane.ScrollPaneStyle scrollPaneStyle;
    public Integer secondaryColor;

    public WidgetFactory(ClassBinder loggers, FontSet theme, AssetManager assets, EventDispatcher<GameEvent> globalEvents,
                         Checkable deviceInfo, EventDispatcher<UiEvent> screenEvents, DensityProvider densityProvider,
                         ThemeConfig config, Injector injector, Selectable prefs,
                         Wrapper.WrapperFactory subscriptionFactory, Ref<Stage> stageHolder) {
        // The ClassBinder is only used here, to bind a logger to this class; it is not kept.
        this.logger = loggers.bind(WidgetFactory.class);
        this.fonts = theme;
        this.assets = assets;
        this.globalEvents = globalEvents;
        this.deviceInfo = deviceInfo;
        this.densityProvider = densityProvider;
        this.config = config;
        this.injector = injector;
        this.screenEvents = screenEvents;
        this.subscriptionFactory = subscriptionFactory;
        this.stageHolder = stageHolder;

        // Both listeners are added per instance, so every WidgetFactory built adds its own pair to
        // the screenEvents dispatcher it was given; UiFactoryProvider makes a new factory on each
        // get.
        screenEvents.subscribe(ListenerFactory.onMatch(BoardEventFilter.FILTER_9,
                new androidx.activity.g_2(this, 16)));

        screenEvents.subscribe(ListenerFactory.onMatch(TypeFilter.TYPE_X,
                new androidx.activity.d_2(this, 13)));

        // replaceClickListener is static, so this affects every FadeSelectBox, not only ones this
        // factory makes; the constructor only ever sets it to true, and only when both
        // prefs.isSelected() and deviceInfo.isAvailable() hold.
        if (prefs.isSelected() && deviceInfo.isAvailable()) {
            FadeSelectBox.replaceClickListener = true;
        }
    }

    /**
     * Registers the actor with its stage's focus navigation; the stage is cast to Navigation, so
     * an actor already on a stage must be on a Navigation.
     */
    public final void addActor(Actor actor) {
        Navigation stage = (Navigation) actor.getStage();
        if (stage != null) {
            stage.registerFocusable(actor);
        } else {
            // No stage yet: defer until the stage is available
            stageHolder.observe(new CallbackHolder(actor, 12));
        }
    }

    /**
     * Style and colour are read from their providers once now. The providers themselves are kept
     * by the ButtonStyler, so each MessageFilter.FILTER_4 screen event can apply them again. The
     * callback reaches the button only through PressAction and a TapListener, and
     * rightClickCallback may be null, as every overload here passes.
     */
    public final FadeTextButton createButton(String text, Runnable callback,
            ValueProvider<TextButton.TextButtonStyle> styleProvider,
            ValueProvider<Integer> colorProvider, Runnable rightClickCallback) {

        FadeTextButton button = new FadeTextButton(text, styleProvider.get(), rightClickCallback,
                deviceInfo.isAvailable() ? 0.7f : 0.9f);
        PressAction pressAction = new PressAction(this, button, callback, 2);
        button.addListener(new TapListener(pressAction));
        button.setColor(Hashing.toColor(colorProvider.get()));

        Wrapper wrapper = subscriptionFactory.create(button);

        screenEvents.subscribe(ListenerFactory.onMatch(MessageFilter.FILTER_4,
                new ButtonStyler(wrapper, styleProvider, colorProvider, 0)));

        // EventFilter.FILTER_6 → CallbackRunnable(wrapper, 0)
        globalEvents.subscribe(ListenerFactory.onMatch(EventFilter.FILTER_6,
                new CallbackRunnable(this, wrapper, 0)));

        return button;
    }

    /**
     * The default, danger and link shortcuts share the core builder and differ only in the style
     * and colour suppliers they hand over.
     */
    public FadeTextButton createButton(String text, Runnable callback) {
        return createButton(text, callback,
                new ConfigSupplier(this, 2),
                new CallbackHolder(this, 11), null);
    }

    public FadeTextButton createDangerButton(String text, Runnable callback) {
        return createButton(text, callback,
                new ColorSupplier(this, 3),
                new SizeSupplier(this, 1), null);
    }

    public FadeTextButton createLinkButton(String text, Runnable callback) {
        return createButton(text, callback,
                new ValueSupplier(this, 1),
                new ColorSupplier(this, 2), null);
    }

    /**
     * The accent colour is read once and captured by the lambda, so the label's ColorRefresh
     * subscription keeps reapplying that same value even if the theme's accent changes later.
     * headerFont must be non-null, or requireNonNull throws NullPointerException before any label
     * is made.
     */
    public Label createHeaderLabel(String text) {
        int headerColor = config.theme.accentScheme().color();
        FontSet fontSet = fonts;
        Objects.requireNonNull(fontSet.headerFont);
        return createColoredLabel(text, fontSet.headerFont, () -> headerColor);
    }

    // icon button
    public FadeImageButton createIconButton(Texture texture, Runnable callback) {
        return createIconButtonSized(texture, callback, null);
    }

    public FadeImageButton createIconButtonSized(Texture texture, Runnable callback, Float size) {
        // Copies imageButtonStyle so setting this button's images leaves the template and other
        // buttons untouched; imageButtonStyle must already be set.
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle(imageButtonStyle);
        Drawable icon = ImageUtils.toDrawable(texture);
        // Size sets both minimum dimensions, so 48f gives a 48 by 48 minimum; null leaves them as
        // the drawable made them.
        if (size != null) {
            icon.setMinHeight(size);
            icon.setMinWidth(size);
        }
        style.imageUp = icon;
        style.imageChecked = style.imageUp;
        style.imageOver = style.imageUp;
        style.imageDown = style.imageUp;

        ButtonStyleFactory styleProvider = new ButtonStyleFactory(style, 12);
        ConfigSupplier colorProvider = new ConfigSupplier(this, 1);

        // The initial style and colour come from the same provider objects later handed to
        // ButtonStyler, so the styler works from the sources used here.
        FadeImageButton button = new FadeImageButton((ImageButton.ImageButtonStyle) styleProvider.get(), null);
        PressAction pressAction = new PressAction(this, button, callback, 3);
        button.addListener(new TapListener(pressAction));
        button.setColor(Hashing.toColor(((Integer) colorProvider.get()).intValue()));

        Wrapper wrapper = subscriptionFactory.create(button);

        screenEvents.subscribe(ListenerFactory.onMatch(MessageFilter.FILTER_5,
                new ButtonStyler(wrapper, styleProvider, colorProvider, 1)));
        // Icon buttons listen under FILTER_5 and FILTER_8, while text buttons use FILTER_4 and
        // FILTER_6, so the two kinds react to different events.
        globalEvents.subscribe(ListenerFactory.onMatch(EventFilter.FILTER_8,
                new CallbackRunnable(this, wrapper, 2)));

        return button;
    }

    public Label createSmallLabel(String text) {
        return createLabel(text, fonts.smallFont());
    }

    public Label createLabel(String text, BitmapFont font) {
        return createColoredLabel(text, font, new ConfigSupplier(this, 0));
    }

    /**
     * The font is fixed at creation, but the colour is read now and again through ColorRefresh on
     * each TypeFilter.TYPE_Y screen event, so colorProvider is asked repeatedly and should return
     * the current wanted colour.
     */
    public Label createColoredLabel(String text, BitmapFont font, ValueProvider<Integer> colorProvider) {
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = font;
        style.fontColor = Hashing.toColor(colorProvider.get());
        Label label = new Label(text, style);

        Wrapper wrapper = subscriptionFactory.create(label);

        screenEvents.subscribe(ListenerFactory.onMatch(TypeFilter.TYPE_Y,
                new ColorRefresh(wrapper, colorProvider, 10)));

        return label;
    }

    public Label createBodyLabel(String text) {
        return createLabel(text, fonts.bodyFont());
    }

    /**
     * Pulls the logger binder, both dispatchers, the asset manager and a WidgetFactory from the
     * injector's providers, checking each with Injector.checkNotNull before building the dialog.
     * That WidgetFactory comes from the injector and need not be this instance. The dialog then
     * gets the theme's layout and two subscriptions, each through its own wrapper.
     */
    public FadeDialog createDialog(float size, int titleResId, Runnable onDone) {
        Injector dialogInjector = this.injector;
        String title = new String(new char[]{ (char) androidx.activity.e_2.f(titleResId) });
        Objects.requireNonNull(dialogInjector);
        Object companion = FadeDialog.Companion;
        ClassBinder binder = dialogInjector.loggers.get();
        Injector.checkNotNull(binder, 1);
        EventDispatcher<UiEvent> dialogScreenEvents = dialogInjector.screenEvents.get();
        Injector.checkNotNull(dialogScreenEvents, 2);
        AssetManager manager = dialogInjector.assets.get();
        Injector.checkNotNull(manager, 3);
        WidgetFactory widgets = dialogInjector.widgets.get();
        Injector.checkNotNull(widgets, 4);
        EventDispatcher<GameEvent> dialogGlobalEvents = dialogInjector.globalEvents.get();
        Injector.checkNotNull(dialogGlobalEvents, 5);
        Injector.checkNotNull(onDone, 10);
        FadeDialog dialog = new FadeDialog(binder, dialogScreenEvents, manager, widgets, dialogGlobalEvents,
                size, null, null, title, onDone);
        dialog.applyLayout(config.theme.layout());

        // EventFilter.FILTER_7 → CallbackRunnable
        Wrapper wrapper1 = subscriptionFactory.create(dialog);
        screenEvents.subscribe(ListenerFactory.onMatch(EventFilter.FILTER_7,
                new CallbackRunnable(this, wrapper1, 1)));

        Wrapper wrapper2 = subscriptionFactory.create(dialog);
        globalEvents.subscribe(ListenerFactory.onMatch(EventFilter.FILTER_9,
                new WidgetCallbacks(this, wrapper2, dialog, 4)));

        return dialog;
    }

    public void setIconStyle(FadeImageButton button, Texture texture, Float size) {
        // Builds a fresh copy of imageButtonStyle each time, so earlier per-button changes to the
        // style are not carried over; size behaves as in createIconButtonSized.
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle(imageButtonStyle);
        Drawable icon = ImageUtils.toDrawable(texture);
        if (size != null) {
            icon.setMinHeight(size);
            icon.setMinWidth(size);
        }
        style.imageUp = icon;
        style.imageChecked = icon;
        style.imageOver = icon;
        style.imageDown = icon;
        button.setStyle(style);
    }

    /**
     * buttonStyle, overStyle, flatStyle, checkBoxStyle and smallStyle must all be set, or this
     * throws NullPointerException. Colours come from the theme at call time, so later theme
     * changes reach these styles only when it runs again.
     */
    public final void finishStyles() {
        app.theme.ThemeSpec theme = config.theme;
        buttonStyle.fontColor = Hashing.toColor(theme.darkPalette().color);
        overStyle.fontColor = Hashing.toColor(theme.highlightPalette().color);
        // smallStyle ends up holding this same Color object, not a copy, so changing that object's
        // components changes both styles.
        flatStyle.fontColor = Hashing.toColor(theme.lightPalette().color);
        checkBoxStyle.fontColor = Hashing.toColor(theme.twoToneScheme().primaryColor());
        checkBoxStyle.checkedFontColor = Hashing.toColor(theme.twoToneScheme().secondaryColor());
        // Must run after the flat style's colour is set, because the small style copies it.
        smallStyle.fontColor = flatStyle.fontColor;
    }

    // ---- The names under which the screens (app.screens) ask for their widgets. ----

    /** The height of a row of header buttons, and the size of a chooser's buy button. */
    public static final int TABLE_ROW_HEIGHT = 150;

    /** The bar of the profile page's experience; set with the skin. */
    public ProgressBar.ProgressBarStyle progressStyle;

    /** The label styles of titles, headings and text, in the theme's label colour. */
    public final Styles styles = new Styles();

    /**
     * Each call builds a new LabelStyle with the theme's primary colour at that moment; labels
     * built from it are not recoloured when the theme changes.
     */
    public final class Styles {
        public Label.LabelStyle titleStyle() {
            return style(fonts.titleFont);
        }

        public Label.LabelStyle headingStyle() {
            return style(fonts.headerFont);
        }

        public Label.LabelStyle bodyStyle() {
            return style(fonts.bodyFont());
        }

        private Label.LabelStyle style(BitmapFont font) {
            return new Label.LabelStyle(font, Hashing.toColor(config.theme.twoToneScheme().primaryColor()));
        }
    }

    /**
     * createText and label delegate here, and createListLabel delegates to createBodyLabel, so all
     * of them get the ConfigSupplier colour and a refresh subscription.
     */
    public Label createLabel(String text) {
        return createLabel(text, fonts.defaultFont());
    }

    public Label createText(String text) {
        return createLabel(text);
    }

    public Label createListLabel(String text) {
        return createBodyLabel(text);
    }

    public Label label(String text) {
        return createLabel(text);
    }

    /**
     * Unlike the font overloads, this uses the given style as is and subscribes nothing, so events
     * never recolour the label; label(text, style) behaves the same.
     */
    public Label createLabel(String text, Label.LabelStyle style) {
        return new Label(text, style);
    }

    public Label label(String text, Label.LabelStyle style) {
        return createLabel(text, style);
    }

    public FadeTextButton createTextButton(String text, Runnable callback) {
        return createButton(text, callback);
    }

    public ScrollPane createScrollPane(Actor actor) {
        // Needs scrollPaneStyle set. Horizontal scrolling is off and vertical on, flicking and
        // smooth scrolling are enabled, and the scroll bars stay visible instead of fading.
        ScrollPane pane = new ScrollPane(actor, scrollPaneStyle);
        pane.setScrollingDisabled(true, false);
        pane.setSmoothScrolling(true);
        pane.setFlickScroll(true);
        pane.setFadeScrollBars(false);
        return pane;
    }
}
