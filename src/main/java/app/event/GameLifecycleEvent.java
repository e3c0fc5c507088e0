/*
 * Maps an integer code to one of twelve event types covering lifecycle and related events; codes 0
 * to 10 each pick a fixed type, for example code 5 gives ONLINE_GAME_LOADED.
 */
package app.event;

public class GameLifecycleEvent implements GameEvent {

    public final int code;

    public GameLifecycleEvent(int code) {
        this.code = code;
    }

    @Override public EventType getType() {
        switch (code) {
            case 0:return EventType.BOARD_RESIZED;
            case 1:return EventType.GAME_LOADED;
            case 2:return EventType.GAME_SHARING_YES;
            case 3:return EventType.IN_APP_PURCHASE_PURCHASED;
            case 4:return EventType.LOAD_GAME_ERROR;
            case 5:return EventType.ONLINE_GAME_LOADED;
            case 6:return EventType.PIECE_SET_CHANGED;
            case 7:return EventType.QUICK_MATCH_CLICK;
            case 8:return EventType.RESTART_IN_LANDSCAPE;
            case 9:return EventType.REWARD_ACTION_SHARE;
            case 10:return EventType.SPLASH_SCREEN;
            // Any code outside 0 to 10, negatives included, reports UI_CLICK_DISABLED.
            default:
                return EventType.UI_CLICK_DISABLED;
        }
    }
}
