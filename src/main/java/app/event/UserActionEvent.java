/*
 * Maps an integer code to one of twelve user-action event types; codes 0 to 10 each pick a fixed
 * type, for example code 4 gives MOVE_MADE.
 */
package app.event;

public class UserActionEvent implements GameEvent {

    public final int code;

    public UserActionEvent(int code) {
        this.code = code;
    }

    @Override public EventType getType() {
        switch (code) {
            case 0:return EventType.APP_LINK_HANDLED;
            case 1:return EventType.CHALLENGE_OPEN_FROM_APP_LINK;
            case 2:return EventType.GAME_OPEN_FROM_APP_LINK;
            case 3:return EventType.HOUSE_ADS_CLICKED;
            case 4:return EventType.MOVE_MADE;
            case 5:return EventType.ONLINE_GAME_TURN_RECEIVED;
            case 6:return EventType.PLAYER_AVATAR_CHANGED;
            case 7:return EventType.REMATCH_CLICK;
            case 8:return EventType.REWARD_ACTION_BUY_PREMIUM;
            case 9:return EventType.REWARD_ACTION_WATCH_AD_SEEN;
            case 10:return EventType.SURRENDER_SUCCEEDED;
            // Any code outside 0 to 10, negatives included, reports UNDO_CLICK.
            default:
                return EventType.UNDO_CLICK;
        }
    }
}
