/*
 * Opens the tutorial from the menu and checks which slide image is shown as next and previous are
 * tapped. It then checks that the link opens the configured address in a viewer.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import app.screens.TutorialPage;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TutorialTest {


    /**
     * Names the image file behind the preview; the casts assume a region drawable backed by a file
     * texture.
     */
    private static String slide(TutorialPage page) {
        return ((FileTextureData) ((TextureRegionDrawable) page.preview.getDrawable()).getRegion().getTexture()
                .getTextureData()).getFileHandle().name();
    }

    @Test
    public void theMenuOpensTheTutorialWhoseSlidesPageAndWhoseLinkOpens() throws Exception {
        Phone phone = new Phone();
        phone.start();
        phone.run("wait 4");
        phone.run("tap menu");
        phone.run("wait 1");
        phone.run("tap tutorial"); // the menu's last entry
        phone.run("wait 1");
        // The tutorial page is held in the screen's achievementView field and must be on top of
        // the screen stack.
        TutorialPage tutorial = (TutorialPage) LauncherTestSupport.screen().achievementView;
        assertSame(tutorial, LauncherTestSupport.screen().peekScreen());
        assertEquals("Slide1.jpeg", slide(tutorial));
        phone.run("tap next");
        phone.run("tap next");
        // Two taps on next move from the first slide to the third.
        assertEquals("Slide3.jpeg", slide(tutorial));
        phone.run("tap previous");
        assertEquals("Slide2.jpeg", slide(tutorial));

        phone.run("tap open-link");
        Intent opened = Shadows.shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The view intent's data must equal the config's imagePath.
        assertEquals(tutorial.config.imagePath, opened.getDataString());
    }
}
