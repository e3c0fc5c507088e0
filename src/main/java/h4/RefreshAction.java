/*
 * When it receives a non-null host, it posts itself to run later on the libGDX application thread.
 * The run then restores the saved choice, and the kind field is never read.
 */
package h4;

import app.screens.ChoiceItem;
import app.screens.SoundSetPreference;
import common.Equality;

import com.badlogic.gdx.Gdx;

import java.util.function.Consumer;

/**
 * Kind 9: when the game host is set, the choice that the preference saved before (else its default)
 * is applied to it.
 * This runs on the next frame, as the preference may still be under construction when it
 * registers with a host that is already set.
 */
public final class RefreshAction implements Consumer<Object>, Runnable {
    public final SoundSetPreference preference;
    public final int kind;

    public RefreshAction(SoundSetPreference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final void accept(Object host) {
        // With a null host there is nothing to apply to, so nothing is posted.
        if (host != null) {
            Gdx.app.postRunnable(this);
        }
    }

    @Override
    public final void run() {
        SoundSetPreference<ChoiceItem> pref = preference;
        // The preferences are opened when first needed and stored on the preference, so later runs
        // reuse them.
        if (pref.prefs == null) {
            pref.prefs = Equality.getPreferences(pref.settingsStore, "theme");
        }
        // With nothing saved yet, the preference's default (getDisplayName) is chosen.
        String key = pref.prefs.getString(pref.getPrefKey(), pref.getDisplayName());
        // The first option whose key equals the saved key is applied and made current. When none
        // matches, the selection stays as it was.
        for (ChoiceItem item : pref.getOptions()) {
            if (Equality.same(item.getKey(), key)) {
                pref.applySelection(item);
                pref.current = item;
                return;
            }
        }
    }
}
