/*
 * Drives a ScreenStack over three registered pages, with a proxy Analytics that records each
 * logScreenView name. It checks what is on top after push, goBack and popTo, which screens are
 * visible and touchable, and the order of logged names. It also checks that pushing an
 * unregistered screen fails.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.analytics.Analytics;
import app.logging.LogSettings;
import geom.Margins;
import logging.Injector;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.NoDrawGL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The screen stack shows the pushed screen over the ones beneath, goes back to the screen below,
 * pops back to a given screen, and tells analytics the name of each screen it shows.
 */
public class ScreenStackTest {

    @BeforeClass
    public static void setUpGdx() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.gl = Gdx.gl20 = NoDrawGL20.create();
    }

    /**
     * A minimal screen whose title comes from its constructor, with back disabled and nothing done
     * on show.
     */
    static final class Page extends Screen {
        final String title;

        Page(String title) {
            this.title = title;
        }

        @Override
        public String getTitle3() {
            return title;
        }

        @Override
        public boolean isBackEnabled() {
            return false;
        }

        @Override
        public void onShow() {
        }
    }

    @Test
    public void pushShowsAScreenOverTheOthersAndBackReturnsToTheOneBelow() {
        List<String> shown = new ArrayList<>();
        Analytics analytics = (Analytics) Proxy.newProxyInstance(Analytics.class.getClassLoader(),
                new Class<?>[] {Analytics.class}, (proxy, method, args) -> {
                    if (method.getName().equals("logScreenView")) {
                        shown.add((String) args[0]);
                    }
                    // Default methods of Analytics run their own bodies, so only the abstract
                    // calls reach the recorder; those return null.
                    return method.isDefault() ? java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args)
                            : null;
                });
        // init is emptied, so building the stack needs nothing beyond what the test passes in.
        ScreenStack stack = new ScreenStack(new Injector(new LogSettings()), analytics, new ScreenViewport(),
                new Margins(0, 0, 0, 0)) {
            @Override
            public void init() {
            }
        };
        Page main = new Page("Main");
        Page menu = new Page("Menu");
        Page dialog = new Page("Dialog");
        // Every page must be registered before it can be pushed, and a registered page starts
        // hidden.
        for (Page page : new Page[] {main, menu, dialog}) {
            stack.register(page);
            assertFalse(page.isVisible());
        }
        stack.busy = true;

        // The screen underneath stays on the stack but stops taking touches, while the top screen
        // takes them.
        stack.push(main);
        stack.push(menu);
        assertSame(menu, stack.peekScreen());
        assertTrue(menu.isVisible());
        assertEquals(Touchable.disabled, main.getTouchable());
        assertEquals(Touchable.enabled, menu.getTouchable());

        // goBack hides the top screen and gives touch back to the one below.
        stack.goBack();
        assertSame(main, stack.peekScreen());
        assertFalse(menu.isVisible());
        assertEquals(Touchable.enabled, main.getTouchable());
        // With only one screen left, goBack does nothing.
        stack.goBack();
        assertSame("the last screen stays", main, stack.peekScreen());

        stack.push(menu);
        stack.push(dialog);
        // popTo removes every screen above main in one call, which leaves a history of 1.
        stack.popTo(main);
        assertSame(main, stack.peekScreen());
        assertEquals(1, stack.screenHistory.size());
        assertFalse(menu.isVisible() || dialog.isVisible());
        // A name is logged each time a screen becomes the top one: push main, push menu, back to
        // main, push menu, push dialog, pop to main. The second goBack, which changed nothing,
        // logged nothing.
        assertEquals(List.of("Main", "Menu", "Main", "Menu", "Dialog", "Main"), shown);

        // Pushing a screen that was never registered throws IllegalStateException.
        try {
            stack.push(new Page("Unregistered"));
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
