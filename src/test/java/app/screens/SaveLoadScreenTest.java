/*
 * Saves a game to a slot through one SaveLoadScreen, then builds a second screen over the same
 * folder and loads the game from that slot. A save session and a load session are swapped in as
 * screenRoot to supply the data and to receive the result.
 */
package app.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.adconfig.PlatformSettings;
import app.games.SnapshotData;
import app.games.SnapshotSession;
import app.rating.WidgetFactory;
import device.Platform;
import geom.Bounds;
import prefs.Sounds;
import ref.Ref;
import storage.Store;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Clipboard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A game saved to a slot of the save/load screen loads back from that slot.
 */
public class SaveLoadScreenTest {

    @BeforeClass
    public static void setUpGdx() throws Exception {
        ScreensTestSupport.startGdx();
    }

    /** The saved games' files, in the test's folder. */
    static final class FolderStore extends Store {
        /**
         * Each key maps to a file in the shared test folder, so a screen built later reads what an
         * earlier one wrote.
         */
        @Override
        public byte[] load(String key) {
            return new FileHandle(new File(ScreensTestSupport.folder, key)).readBytes();
        }

        @Override
        public void save(String key, byte[] bytes) {
            // false overwrites the file rather than appending to it, so saving twice to one key
            // keeps only the latest bytes.
            new FileHandle(new File(ScreensTestSupport.folder, key)).writeBytes(bytes, false);
        }
    }

    private static SaveLoadScreen screen(WidgetFactory widgets, ScreensTestSupport.Host host) {
        // The slot storage writes through FolderStore, so saved games land in the test's folder.
        Sounds slots = new Sounds(ScreensTestSupport.injector, ScreensTestSupport.gameEvents,
                new PlatformSettings(Platform.GOOGLE, null), new FolderStore());
        SaveLoadScreen screen = new SaveLoadScreen(slots, widgets, widgets.fonts, ScreensTestSupport.injector,
                new Ref<Clipboard>(), Platform.GOOGLE, null, new app.board.Choice() {
                    @Override
                    public int getValue() {
                        return 1;
                    }

                    @Override
                    public String getLabel() {
                        return "";
                    }
                }, host.context, new Bounds(1080, 1920));
        // Laid out on a stage before returning, so the slot buttons exist and can be tapped.
        ScreensTestSupport.show(screen);
        return screen;
    }

    @Test
    public void aGameSavedToASlotLoadsBack() {
        WidgetFactory widgets = ScreensTestSupport.widgets();
        ScreensTestSupport.Host host = new ScreensTestSupport.Host();
        SaveLoadScreen saving = screen(widgets, host);
        byte[] game = {7, 1, 4, 2};
        List<String> saved = new ArrayList<>();
        // The saving session carries the description and bytes to store, plus a callback that
        // records each save.
        saving.screenRoot = new SnapshotSession(new SnapshotData("Makruk, move 12", game, null),
                () -> saved.add("saved"), null, false);
        // Tapping slot 2 saves once and relabels that slot with the game's description.
        ScreensTestSupport.tap(saving.slotButtons[2]);
        assertEquals(1, saved.size());
        assertEquals("Makruk, move 12", saving.slotButtons[2].getText().toString());

        // A new screen over the same folder already shows the saved description, so the label
        // comes from storage and not from the first screen. Slot 3 was never written and shows
        // "?".
        SaveLoadScreen loading = screen(widgets, host);
        assertEquals("Makruk, move 12", loading.slotButtons[2].getText().toString());
        assertEquals("?", loading.slotButtons[3].getText().toString());
        List<SnapshotData> loaded = new ArrayList<>();
        // The loading session has no data of its own; it receives what is loaded through
        // loaded::add.
        loading.screenRoot = new SnapshotSession(null, null, loaded::add, true);
        ScreensTestSupport.tap(loading.slotButtons[2]);
        assertEquals(1, loaded.size());
        assertEquals("Makruk, move 12", loaded.get(0).description);
        // The bytes come back unchanged after the file round trip.
        assertArrayEquals(game, loaded.get(0).bytes);
    }
}
