/*
 * Maps an integer code to one of eleven event types, so one class carries several app status
 * events; codes 0 to 9 each pick a fixed type, for example code 5 gives
 * ONLINE_GAME_LOADED_FAILURE.
 */
package app.event;

public class AppStatusEvent implements GameEvent {

    public final int code;

    public AppStatusEvent(int code) {
        this.code = code;
    }

    @Override public EventType getType() {
        // Any code outside 0 to 9, negatives included, falls to the default and reports
        // SURRENDER_FAILED.
        switch (code) {
            case 0:return EventType.AI_ERROR;
            case 1:return EventType.GAME_LOADED_FAILURE;
            case 2:return EventType.THEME_CHANGED;
            case 3:return EventType.IN_APP_REVIEW_DIALOG_SHOWN;
            case 4:return EventType.MENU_SCREEN_SHOWN;
            // O-R
            case 5:return EventType.ONLINE_GAME_LOADED_FAILURE;
            case 6:return EventType.PIECES_CAPTURED;
            case 7:return EventType.RATE_CLICK;
            case 8:return EventType.RESTART_IN_PORTRAIT;
            case 9:return EventType.REWARD_ACTION_WATCH_AD;
            // S-U
            default:return EventType.SURRENDER_FAILED;
        }
    }
}
