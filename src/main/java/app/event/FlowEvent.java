/*
 * Maps an integer code to one of thirteen event types, so one class stands for several game-flow
 * events. Codes 0 to 11 each pick a fixed type; for example, code 4 gives INVALID_MOVE.
 */
package app.event;

public class FlowEvent implements GameEvent {

    public final int code;

    public FlowEvent(int code) {
        this.code = code;
    }

    @Override public EventType getType() {
        switch (code) {
            case 0:return EventType.APP_OPENED_FROM_NOTIF;
            case 1:return EventType.CHECKED;
            case 2:return EventType.GAME_SAVED;
            case 3:return EventType.HOUSE_ADS_DIALOG_SHOWN;
            case 4:return EventType.INVALID_MOVE;
            case 5:return EventType.NEW_MOVE_NOTIFIED;
            case 6:return EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE;
            case 7:return EventType.PLAYER_INDICATOR_CLICKED;
            case 8:return EventType.REMOVE_ADS_OPEN_FROM_APP_LINK;
            case 9:return EventType.REWARD_ACTION_EARNED;
            case 10:return EventType.REWARD_ACTION_YES;
            case 11:return EventType.THEME_CHOOSER_SCREEN_SHOWN;
            // Every other code, including negatives and anything from 12 up, lands here, so an
            // unknown code still yields UPGRADE_BUTTON_CLICKED instead of failing.
            default:
                return EventType.UPGRADE_BUTTON_CLICKED;
        }
    }
}
