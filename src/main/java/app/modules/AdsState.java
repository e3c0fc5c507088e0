/*
 * Reports whether ads were removed by reading the "ads_removed" flag from a libGDX Preferences
 * store.
 */
package app.modules;

import app.event.EventDispatcher;
import app.event.GameEvent;
import com.badlogic.gdx.Preferences;

public class AdsState {
  public final Preferences preferences;

  public final EventDispatcher<GameEvent> database;

  public AdsState(Preferences preferences, EventDispatcher<GameEvent> database) {
    this.preferences = preferences;
    this.database = database;
  }

  public boolean hasAdsRemoved() {
    // No default is given, so libGDX returns false when the key has never been written.
    return preferences.getBoolean("ads_removed");
  }
}
