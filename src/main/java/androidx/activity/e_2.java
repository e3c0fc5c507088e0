/*
 * Turns numeric icon ids into short words and into single characters, joins a prefix with a
 * number, and posts coded GameLifecycleEvents on a dispatcher. MessageFormat.icon delegates to a,
 * and f is built on a.
 */
package androidx.activity;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.GameLifecycleEvent;

/**
 * Static helpers that R8 merged into one class: the icon lookup, a string outline and the post of
 * a coded GameLifecycleEvent.
 *
 * The icon font has no art here, so an icon is shown by a placeholder word naming its role.
 */
public final class e_2 {

    /** The placeholder of the icon with the given id (1-based). */
    public static String a(int id) {
        // Ids without a case fall to the default, so any int gives a non-empty word: 3 gives
        // "icon3" and -1 gives "icon-1".
        switch (id) {
            case 1: return "leaderboard";
            case 2: return "back";
            case 4: return "close";
            case 6: return "full-version";
            case 7: return "remove-ads";
            case 8: return "menu";
            case 9: return "board";
            case 10: return "mode-off";
            case 11: return "continue";
            case 15: return "settings";
            case 16: return "sound-on";
            case 17: return "sound-set";
            case 18: return "clear-board";
            case 24: return "sound-off";
            case 28: return "kid-mode";
            case 29: return "coins";
            case 31: return "more";
            case 32: return "my-rank";
            case 33: return "top-ranks";
            case 34: return "owned";
            case 35: return "exit";
            case 36: return "buy";
            case 37: return "install";
            case 38: return "tutorial";
            case 40: return "next";
            case 41: return "previous";
            case 45: return "open-link";
            case 46: return "shop";
            case 49: return "board-more";
            case 50: return "piece-set";
            case 52: return "board-texture";
            case 53: return "mode-on";
            default: return "icon" + id;
        }
    }

    /** The character of the icon with the given id: the first letter of its placeholder. */
    public static int f(int id) {
        // charAt(0) is widened to int, so f(1) is 'l', which is 108. An unlisted id gives 'i' from
        // its "icon" default. Words that share a first letter share a value: ids 16 and 24 both
        // give 's'.
        return a(id).charAt(0);
    }

    public static String i(String prefix, int value) {
        // Plain concatenation: i("icon", 7) gives "icon7", and a null prefix gives "null7".
        return prefix + value;
    }

    /** Dispatches the GameLifecycleEvent of the code (0 BOARD_RESIZED, 4 LOAD_GAME_ERROR, ...). */
    public static void l(int code, EventDispatcher<GameEvent> dispatcher) {
        // A new event object is created on every call.
        dispatcher.dispatch(new GameLifecycleEvent(code));
    }
}
