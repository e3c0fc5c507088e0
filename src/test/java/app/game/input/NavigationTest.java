/*
 * Tests Navigation, a Stage that moves keyboard focus between registered actors with the arrow
 * keys and presses the focused actor with the select keys. A headless application is started once
 * for the class so a Stage can be built without a display. Each test lays out 50 by 50 actors in a
 * 640 by 480 screen viewport and registers the ones that may take focus. It then feeds keys
 * through keyDown and keyUp and checks focusedActor and the returned booleans.
 */
package app.game.input;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.NoDrawGL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import org.junit.BeforeClass;
import org.junit.Test;

public class NavigationTest {
    @BeforeClass
    public static void setUpGdx() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from calling render, so the empty listener never
        // runs on its own.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        // The headless backend sets no GL, but the Stage's batch needs one, so a GL that draws
        // nothing fills both fields.
        Gdx.gl = Gdx.gl20 = NoDrawGL20.create();
    }

    private static Actor box(Group parent, float x, float y) {
        Actor actor = new Actor();
        actor.setBounds(x, y, 50, 50);
        actor.setTouchable(Touchable.enabled);
        parent.addActor(actor);
        return actor;
    }

    private static Navigation stage() {
        Navigation stage = new Navigation(new ScreenViewport());
        // The true argument centres the camera, so stage coordinates equal pixel coordinates with
        // the origin at the lower left.
        stage.getViewport().update(640, 480, true);
        return stage;
    }

    @Test
    public void arrowKeysMoveFocusToTheNearestVisibleFocusableActor() {
        Navigation stage = stage();
        Actor left = box(stage.getRoot(), 0, 200);
        Actor near = box(stage.getRoot(), 100, 200);
        Actor far = box(stage.getRoot(), 300, 200);
        Actor above = box(stage.getRoot(), 100, 400);
        // This smaller actor lies between left and near but is never registered, so navigation
        // must pass over it and setFocus must refuse it.
        Actor unregistered = box(stage.getRoot(), 60, 200);
        unregistered.setSize(20, 20);
        for (Actor actor : new Actor[] {left, near, far, above}) {
            stage.registerFocusable(actor);
        }
        assertTrue(stage.setFocus(left));

        assertTrue(stage.keyDown(Input.Keys.DPAD_RIGHT));
        assertSame(near, stage.focusedActor);

        near.setVisible(false);
        // Focus goes back to left so the same move can be repeated, now with near hidden.
        assertTrue(stage.setFocus(left));
        assertTrue(stage.keyDown(Input.Keys.DPAD_RIGHT));
        assertSame("hidden actors are skipped", far, stage.focusedActor);

        // From far at x 300, up still reaches above at x 100, so the target need not share a
        // column.
        assertTrue(stage.keyDown(Input.Keys.DPAD_UP));
        assertSame(above, stage.focusedActor);
        // A move with no candidate returns false and leaves focus where it was.
        assertFalse("nothing lies further up", stage.keyDown(Input.Keys.DPAD_UP));
        assertSame(above, stage.focusedActor);
        assertFalse(stage.setFocus(unregistered));
    }

    @Test
    public void aFocusListenerAroundTheFocusKeepsMovesThatLeaveIt() {
        Navigation stage = stage();
        class Panel extends Group implements FocusListener {
            Navigation.Direction asked;

            @Override
            public boolean onNavigate(Navigation.Direction direction) {
                asked = direction;
                return true;
            }
        }
        Panel panel = new Panel();
        // The panel spans 0 to 200, so inside and insideRight lie in it and outside at x 300 does
        // not.
        panel.setBounds(0, 0, 200, 200);
        stage.addActor(panel);
        Actor inside = box(panel, 0, 0);
        Actor insideRight = box(panel, 100, 0);
        Actor outside = box(stage.getRoot(), 300, 0);
        stage.registerFocusable(inside);
        stage.registerFocusable(insideRight);
        stage.registerFocusable(outside);
        stage.setFocus(inside);

        assertTrue(stage.keyDown(Input.Keys.DPAD_RIGHT));
        assertSame("a move inside the panel is not the panel's", insideRight, stage.focusedActor);
        // This move would leave the panel for outside, so the panel's onNavigate is asked with the
        // direction, and because it returns true, focus stays put.
        assertTrue(stage.keyDown(Input.Keys.DPAD_RIGHT));
        assertSame(Navigation.Direction.east, panel.asked);
        assertSame("the panel consumed the move out of it", insideRight, stage.focusedActor);
    }

    @Test
    public void selectKeyPressesAndReleasesThePressableInFocus() {
        Navigation stage = stage();
        class Button extends Actor implements Pressable {
            int presses;
            int releases;

            @Override
            public boolean press() {
                presses++;
                return true;
            }

            @Override
            public boolean release() {
                releases++;
                return true;
            }
        }
        Button button = new Button();
        button.setBounds(10, 10, 50, 50);
        // Touch is disabled to show that focus comes from registration, not from being touchable.
        button.setTouchable(Touchable.disabled);
        stage.addActor(button);
        stage.registerFocusable(button);
        assertTrue("an untouchable Pressable can still take focus", stage.setFocus(button));

        // ENTER presses and DPAD_CENTER releases, so both count as select keys, and
        // keyFocusPressed is true only between the two.
        assertTrue(stage.keyDown(Input.Keys.ENTER));
        assertTrue(stage.keyFocusPressed);
        assertTrue(stage.keyUp(Input.Keys.DPAD_CENTER));
        assertFalse(stage.keyFocusPressed);
        assertTrue(button.presses == 1 && button.releases == 1);
    }
}
