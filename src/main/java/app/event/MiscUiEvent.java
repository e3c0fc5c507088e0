/*
 * Maps an integer code to one of thirteen event types for assorted UI and game events. Codes 0 to
 * 11 each pick a fixed type. Code 10 gives REWARD_ACTION_YES, the same type FlowEvent gives for
 * its code 10, so the type alone does not tell those apart.
 */
package app.event;

public class MiscUiEvent implements GameEvent {

    public final int code;

    public MiscUiEvent(int code) {
        this.code = code;
    }

    @Override public EventType getType() {
        switch (code) {
            case 0:return EventType.BANNER_AD_CLICKED;
            // E-G
            case 1:return EventType.EDITOR_BOARD_UPDATED;
            case 2:return EventType.FULLSCREEN_AD_CLICKED;
            case 3:return EventType.GAME_SHARING;
            // I-K
            case 4:return EventType.IN_APP_PURCHASE_CANCELLED;
            case 5:return EventType.KID_MODE_CHANGED;
            // N-P
            case 6:return EventType.NULL_MOVE_MADE;
            case 7:return EventType.ONLINE_GAME_TURN_RECEIVED_INVALID;
            case 8:return EventType.PROMOTION;
            // R-S
            case 9:return EventType.REMOVE_ADS_RESTORED;
            case 10:return EventType.REWARD_ACTION_YES;
            case 11:return EventType.SHOW_ALL_LEADERBOARDS;
            // T-Z
            default:return EventType.TUTORIAL_BEGIN;
        }
    }
}
