/*
 * Runnable with two unrelated jobs picked by mode. Mode 0 treats target as a SaveLoadScreen and
 * reads or writes the given slot. Any other mode treats target as a CoinBalance and queues a
 * CoinBalanceUpdate for slot on its executor. In mode 0, a true shouldSave on the session leads to
 * the read branch, which hands a SnapshotData to resultCallback, and a false one writes the
 * session's data. Both branches store the bytes in fileStore and the description in preferences
 * under the same keyFor(slot label) key.
 */
package app.screens;

import app.games.SnapshotData;
import app.games.SnapshotSession;
import logging.LogSink;
import prefs.Sounds;

import java.util.Objects;

public final class SaveSlotTask implements Runnable {
    /**
     * Cast to SaveLoadScreen or CoinBalance according to mode, so a target that does not match its
     * mode fails with a ClassCastException.
     */
    public final Object target;
    public final int mode;
    public final int slot;

    public SaveSlotTask(Object target, int slot, int mode) {
        this.mode = mode;
        this.target = target;
        this.slot = slot;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SaveLoadScreen saveLoadScreen = (SaveLoadScreen) this.target;
                int i = this.slot;
                // Without a session, mode 0 does nothing.
                if (saveLoadScreen.screenRoot != null) {
                    String slotLabel = saveLoadScreen.slotLabel(i);
                    SnapshotSession snapshotSession = saveLoadScreen.screenRoot;
                    if (snapshotSession.shouldSave) {
                        Sounds sounds = saveLoadScreen.saveStore;
                        Objects.requireNonNull(sounds);
                        SnapshotData snapshotData = null;
                        byte[] bArr = null;
                        try {
                            // A result needs the bytes to load; a failed description lookup is
                            // ignored and leaves the empty string as the description.
                            bArr = sounds.fileStore.load(sounds.keyFor(slotLabel));
                            String str = "";
                            try {
                                str = sounds.preferences.getString(sounds.keyFor(slotLabel));
                            } catch (RuntimeException unused) {
                            }
                            snapshotData = new SnapshotData(str, bArr, null);
                        } catch (RuntimeException e) {
                            ((LogSink) sounds.logger).log("Unable to load game id " + slotLabel + ", error: " + e.getMessage(), new Object[0]);
                        }
                        // snapshotData stays null when loading the bytes threw, so resultCallback
                        // is not called and the failure is only logged.
                        if (snapshotData != null) {
                            saveLoadScreen.screenRoot.resultCallback.accept(snapshotData);
                            return;
                        }
                        return;
                    }
                    Sounds sounds2 = saveLoadScreen.saveStore;
                    SnapshotData snapshotData2 = snapshotSession.data;
                    Objects.requireNonNull(sounds2);
                    try {
                        // From here on, slotLabel holds the derived key, so the failure log
                        // reports the key rather than the label.
                        slotLabel = sounds2.keyFor(slotLabel);
                        // The bytes are written before the description and the flush; a failure at
                        // any of these steps logs and returns.
                        sounds2.fileStore.save(slotLabel, snapshotData2.bytes);
                        sounds2.preferences.putString(slotLabel, snapshotData2.description);
                        sounds2.preferences.flush();
                    } catch (RuntimeException e2) {
                        ((LogSink) sounds2.logger).log("Unable to save game id " + slotLabel + ", error: " + e2.getMessage(), new Object[0]);
                        return;
                    }
                    // The label and callback update only when the save completed.
                    saveLoadScreen.slotButtons[i].setText(saveLoadScreen.slotSaveName(i));
                    saveLoadScreen.screenRoot.callback.run();
                    return;
                }
                return;
            default:
                CoinBalance coinBalance = (CoinBalance) this.target;
                // The update is only queued, so the balance changes on whichever thread the
                // executor uses, after this run has returned.
                coinBalance.executor.execute(new CoinBalanceUpdate(coinBalance, this.slot));
                return;
        }
    }
}
