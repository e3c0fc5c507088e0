/*
 * Builds a save/load screen. The constructor creates share and load buttons for a top bar, a
 * title, a button that copies settings' label text to the clipboard (announced as FEN or SFEN),
 * and 8 or 12 slot buttons labelled with their stored names, then lays them out.
 * onWorldSizeChanged rebuilds the layout on each size change. It leaves out the copy button when
 * settings reports 1 and packs the slots into a grid sized to the width and to three quarters of
 * the height.
 */
package app.screens;

import androidx.activity.e_2;
import app.board.ButtonActionRunnable4;
import app.board.Choice;
import app.games.SnapshotSession;
import app.rating.WidgetFactory;
import app.ui.FadeTextButton;
import app.ui.Popups;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Clipboard;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.Context2;
import device.Platform;
import text.FontSet;
import geom.Bounds;
import layout.RowLayout;
import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;
import prefs.Sounds;
import ref.Ref;

/**
 * Screen for saving and loading games.
 */
@AutoFactory
public class SaveLoadScreen extends Screen {

  public final ClassBinding logger;
  public final WidgetFactory uiFactory;
  public final Choice settings;
  public final Sounds saveStore;
  public final FontSet gameState;

  public final Label titleLabel;
  public final Button shareButton;
  public final Button loadButton;
  public final FadeTextButton saveButton;
  public final FadeTextButton[] slotButtons;

  public SnapshotSession screenRoot;

  public SaveLoadScreen(@Provided Sounds saveStore,
      @Provided WidgetFactory uiFactory,
      @Provided FontSet gameState,
      @Provided Injector analytics,
      @Provided Ref<Clipboard> clipboard,
      @Provided Platform logger,
      @Provided Popups popups,
      @Provided Choice settings,
      Context2 tracker, Bounds bounds) {
    // This class-scoped logger is separate from the Platform parameter of the same name, which
    // only picks the slot count.
    this.logger = analytics.forClass(SaveLoadScreen.class);
    this.uiFactory = uiFactory;
    this.settings = settings;
    // The count is fixed once here, because slotButtons is sized from it.
    int numSlots = logger.isLargeScreen() ? 12 : 8;
    this.saveStore = saveStore;
    this.gameState = gameState;
    shareButton = uiFactory.createButton(e_2.a(2),
        new ButtonActionRunnable4(tracker, 6));
    loadButton = uiFactory.createButton(e_2.a(4),
        new IndexedActionRunnable(tracker, 5));

    titleLabel = uiFactory.createLabel("Save Game", uiFactory.styles.titleStyle());

    saveButton = uiFactory.createTextButton("SFEN", new Runnable() {
      @Override
      public void run() {
        // Value 1 makes the copy a no-op, which matches the layout, since the layout leaves the
        // button out for that value.
        if (settings.getValue() == 1) {
          return;
        }
        // The clipboard is read from the ref at click time, so a null clipboard is logged instead
        // of thrown.
        Clipboard systemClipboard = clipboard.value;
        if (systemClipboard != null) {
          systemClipboard.setContents(settings.getLabel());
          // Value 2 reports FEN, and any other value that passes the guard reports SFEN.
          popups.showMessage(
              settings.getValue() == 2 ? "FEN copied to clipboard!" : "SFEN copied to clipboard!");
        } else {
          ((LogSink) SaveLoadScreen.this.logger).log("Clipboard is null!", new Object[0]);
        }
      }
    });
    slotButtons = new FadeTextButton[numSlots];
    for (int i = 0; i < numSlots; i++) {
      // Names are read once, so a button keeps its text until a new screen is built; the task
      // receives the same index i that slotLabel turns into the storage name.
      slotButtons[i] = uiFactory.createTextButton(slotSaveName(i), new SaveSlotTask(this, i, 0));
    }
    onWorldSizeChanged(bounds);
  }

  @Override
  public void onShow() {
  }

  @Override
  public boolean isBackEnabled() {
    return false;
  }

  @Override
  public String getTitle3() {
    return "Save/Load Game";
  }

  @Override
  public void onWorldSizeChanged(Bounds bounds) {
    validate();

    float hCenter = bounds.width;
    float contentWidth = hCenter;
    float buttonWidth = 150;
    Table topRow = RowLayout.buildTopBar(contentWidth, buttonWidth, shareButton,
        loadButton);

    clearChildren();
    add(topRow).prefWidth(contentWidth).top();
    row();
    add(titleLabel);
    row();

    // settings is read on each layout, so whether the copy button appears only changes when the
    // layout is rebuilt.
    if (settings.getValue() != 1) {
      add(saveButton).prefWidth(200);
      row();
    }

    float maxHeight = bounds.height * 3 / 4;

    // Lay the slot buttons out in a grid that fits the available space.
    RowLayout.GridFit columns = RowLayout.fit(hCenter, 380, 30);
    // Both axes fit 380-unit cells with 30-unit gaps, the same sizes that the cells and padding
    // below use.
    RowLayout.GridFit rows = RowLayout.fit(maxHeight, 380, 30);
    Table slotTable = new Table();
    int index = 0;
    // If the grid holds fewer cells than there are slots, the remaining buttons are left out; for
    // example, 3 columns by 2 rows with 8 slots shows only 6.
    for (int rowIndex = 0; rowIndex < rows.count; rowIndex++) {
      // index keeps counting across rows, so with 8 slots and 3 columns the rows hold 3, 3 and 2
      // buttons.
      for (int col = 0; col < columns.count && index < slotButtons.length; index++, col++) {
        Cell<FadeTextButton> cell = slotTable.add(slotButtons[index]).prefSize(380);
        // Only the cells after the first in a row get left padding, so gaps fall between buttons.
        if (col > 0) {
          cell.padLeft(30);
        }
      }
      slotTable.row().padTop(30);
      // Stopping after the last button avoids empty trailing rows.
      if (index >= slotButtons.length) {
        break;
      }
    }
    add(slotTable).prefWidth(contentWidth).expand();
  }

  /**
   * Returns the name of the save slot that is displayed to the user, or "?"
   * when none is stored.
   */
  public final String slotSaveName(int i) {
    String key = slotLabel(i);
    String name = "";
    try {
      name = saveStore.preferences.getString(saveStore.toKey(key));
    } catch (RuntimeException e) {
      // Unreadable entries are shown as an unnamed slot.
    }
    // name starts empty, so a failed read also shows as "?".
    return name.isEmpty() ? "?" : name;
  }

  /**
   * Returns the storage name of the given save slot.
   */
  public final String slotLabel(int i) {
    // Indices start at 0, so slot 3 is stored under "Slot3" before saveStore.toKey is applied.
    return "Slot" + i;
  }
}
