/*
 * Sets up one headless libGDX application for the screen tests. Its preferences are files in a new
 * temporary folder, and it shares an injector, two synchronous event buses and an asset manager
 * rooted at the game's assets. startGdx must run before widgets() or show, since they use these
 * statics. Host stands in for the game's Context2 and records calls for the tests to inspect.
 * show, tap and find let a test lay out a screen and press its buttons as a player would.
 */
package app.screens;

import app.di2.DefaultWrapperFactory;
import app.event.BaseUiEvent;
import app.event.EventBus;
import app.event.GameEvent;
import app.event.UiEvent;
import app.logging.LogSettings;
import app.rating.WidgetFactory;
import app.theme.ThemeConfig;
import app.theme.Themes;
import fonts.FontConfig;
import game.Context2;
import logging.Injector;
import platform.Checkable;
import ref.Ref;
import text.FontSet;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.NoDrawGL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The libGDX host of the screen tests: a headless application whose preferences live in a
 * temporary folder, the widget factory the screens are built with, and a recording game host.
 */
final class ScreensTestSupport {
    static final String ASSETS = "src/main/assets/";
    /**
     * Holds the preference files and the files of saved games; a new folder is made whenever
     * startGdx builds a new application.
     */
    static File folder;
    /** This host's application: another test's libGDX host keeps its preferences elsewhere. */
    static HeadlessApplication app;
    static Injector injector;
    static EventBus<UiEvent> uiEvents;
    static EventBus<GameEvent> gameEvents;
    static AssetManager assets;

    /**
     * Runs once per application. If another test has since installed its own Gdx.app, a new
     * application and folder are made, so preferences from before are not seen.
     */
    static void startGdx() throws IOException {
        if (Gdx.app != null && Gdx.app == app) {
            return;
        }
        folder = Files.createTempDirectory("screens").toFile();
        folder.deleteOnExit();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        // One Preferences object per name, so a value written through one handle is read through
        // any later getPreferences call with that name.
        Map<String, Preferences> preferences = new HashMap<>();
        app = new HeadlessApplication(new ApplicationAdapter() {}, config) {
            @Override
            public Preferences getPreferences(String name) {
                return preferences.computeIfAbsent(name,
                        key -> new HeadlessPreferences(new FileHandle(new File(folder, key))));
            }
        };
        // Both GL fields point at the same NoDrawGL20.
        Gdx.gl = Gdx.gl20 = NoDrawGL20.create();
        injector = new Injector(new LogSettings());
        // Runnable::run delivers events inside post, so a test sees their effects at once.
        uiEvents = new EventBus<>(Runnable::run);
        gameEvents = new EventBus<>(Runnable::run);
        // The game's assets; paths that the loaders derive from a loaded file already hold the folder.
        assets = new AssetManager(file -> Gdx.files.internal(file.startsWith(ASSETS) ? file : ASSETS + file));
    }

    /**
     * Passed wherever a Checkable is needed; both checks report false.
     */
    static final Checkable PHONE = new Checkable() {
        @Override
        public boolean isAvailable() {
            return false;
        }

        @Override
        public boolean isSupported() {
            return false;
        }
    };

    /** The widget factory of the screens, with its skin loaded as the game's start loads it. */
    static WidgetFactory widgets() {
        // The fonts are looked up for the locale "en".
        FontSet fonts = new FontSet(() -> "en", injector, assets, new FontConfig(), uiEvents);
        // The dialogs injector needs the factory before the factory exists, so it gets self::get,
        // and the Ref is filled once construction is done.
        Ref<WidgetFactory> self = new Ref<>();
        app.ui.Injector dialogs = new app.ui.Injector(() -> injector, () -> uiEvents, () -> assets, self::get,
                () -> gameEvents);
        WidgetFactory widgets = new WidgetFactory(injector, fonts, assets, gameEvents, PHONE, uiEvents, () -> 160,
                new ThemeConfig(uiEvents, Themes.greenTheme), dialogs, () -> false,
                new DefaultWrapperFactory(null), new Ref<Stage>());
        self.set(widgets);
        // Posted once the factory is complete; with the synchronous bus, any subscriber has run
        // before widgets() returns.
        uiEvents.post(new BaseUiEvent());
        return widgets;
    }

    /** A game host that records the calls made on it and runs what a confirmation would run. */
    static final class Host {
        /**
         * Parallel lists: the call at index i received the arguments at index i.
         */
        final List<String> calls = new ArrayList<>();
        final List<Object[]> arguments = new ArrayList<>();
        final Context2 context;

        Host() {
            InvocationHandler handler = (proxy, method, args) -> {
                // Default methods run their own bodies and are not recorded.
                if (method.isDefault()) {
                    return InvocationHandler.invokeDefault(proxy, method, args);
                }
                calls.add(method.getName());
                arguments.add(args);
                // A confirmation runs its second argument at once, as if the player had accepted.
                if (method.getName().equals("showConfirm")) {
                    ((Runnable) args[1]).run();
                }
                // Methods returning boolean get false and every other method gets null.
                return method.getReturnType() == boolean.class ? false : null;
            };
            context = (Context2) Proxy.newProxyInstance(Context2.class.getClassLoader(),
                    new Class<?>[] {Context2.class}, handler);
        }

        /**
         * Scans from the newest call back, returning the arguments of the latest call with this
         * name, or null if it never happened. A proxy passes null for a no-argument call, so such
         * a call also yields null.
         */
        Object[] last(String method) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).equals(method)) {
                    return arguments.get(i);
                }
            }
            return null;
        }
    }

    /** Puts the screen on a stage of the world's size and lays it out. */
    static Stage show(Screen screen) {
        Stage stage = new Stage(new ScreenViewport());
        // The viewport is sized 1080×1920 with its camera centred, matching the Bounds the screens
        // are built with.
        stage.getViewport().update(1080, 1920, true);
        screen.setFillParent(true);
        stage.addActor(screen);
        // One act followed by validate lays out the screen before any test reads positions or taps
        // it.
        stage.act(0);
        screen.validate();
        return stage;
    }

    /** Touches the text button showing the text, as a player's tap does. */
    static void tap(Group root, String text) {
        TextButton button = find(root, text);
        if (button == null) {
            throw new AssertionError("no button " + text);
        }
        tap(button);
    }

    /** A touch down and up at the middle of the actor, through its listeners as the stage sends it. */
    static void tap(Actor button) {
        // The touch point is the actor's centre in stage coordinates, because input events carry
        // stage positions.
        Vector2 middle = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        // A touch down then a touch up at the same point, which is the pair a click listener needs
        // to count a click.
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(button.getStage());
            event.setStageX(middle.x);
            event.setStageY(middle.y);
            event.setPointer(0);
            event.setButton(0);
            // fire delivers the event to the button's listeners and those of its ancestors,
            // without the stage choosing which actor was hit.
            button.fire(event);
        }
    }

    /**
     * A depth-first search in child order that returns the first text button whose text equals the
     * given string, or null if none does.
     */
    static TextButton find(Group root, String text) {
        for (Actor child : root.getChildren()) {
            if (child instanceof TextButton && text.contentEquals(((TextButton) child).getText())) {
                return (TextButton) child;
            }
            if (child instanceof Group) {
                TextButton found = find((Group) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
