/*
 * Checks that a DialogWindow placed in a Group centres itself in that parent each time
 * layoutInParent runs, using the parent's current size.
 */
package app.screens;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.NoDrawGL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Group;

import geom.Bounds;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The About dialog sits centred in its parent, through its own alignment themes.
 */
public class DialogWindowTest {

    @BeforeClass
    public static void setUpGdx() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.gl = Gdx.gl20 = NoDrawGL20.create();
    }

    @Test
    public void dialogIsCentredInItsParentAndFollowsItsSize() {
        Group parent = new Group();
        parent.setSize(800, 600);
        DialogWindow dialog = new DialogWindow(null, new Bounds(800, 600));
        dialog.setSize(200, 100);
        parent.addActor(dialog);
        // Centring gives x = (800 − 200) / 2 = 300 and y = (600 − 100) / 2 = 250.
        dialog.layoutInParent();
        assertEquals(300f, dialog.getX(), 0f);
        assertEquals(250f, dialog.getY(), 0f);

        // The parent is resized while the Bounds given at construction stay 800×600. The new
        // position, (400 − 200) / 2 = 100 and (900 − 100) / 2 = 400, shows it follows the parent.
        // layoutInParent must be called again, since resizing alone does not move the dialog.
        parent.setSize(400, 900);
        dialog.layoutInParent();
        assertEquals(100f, dialog.getX(), 0f);
        assertEquals(400f, dialog.getY(), 0f);
    }
}
