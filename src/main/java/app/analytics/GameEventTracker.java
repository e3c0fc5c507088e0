/*
 * Turns each incoming event into one or more analytics calls. The event type's name becomes the
 * event name, lowercased with Locale.ENGLISH so the device locale cannot change any letters. Types
 * in gameEventNames go out under game_events, and types in uiEventNames go out under ui_events
 * through logUiEvent. The remaining types are matched by ordinal to cases that read fields of the
 * concrete event class and may log several derived names. Types found in neither set and in no
 * case are dropped without logging.
 */
package app.analytics;

import b7.g1_2;
import b7.h0_2;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.event.EventListener2;
import app.event.Event;
import app.event.EventType;
import app.event.GameEvent;
import app.event.NewOnlineGameEvent;
import app.event.ScoreProgressEvent;
import app.event.ScoreSubmittedEvent;
import app.event.ShowLeaderboardEvent;
import app.event.ShowLeaderboardByIdEvent;
import app.event.CoinBalanceChangedEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.event.DynamicSharingLinkEvent;
import app.event.UnlockAchievementEvent;
import app.event.GameExceptionEvent;
import app.event.ItemPurchasedEvent;

import score.ScoreConverter;
import result.GameResult;

import java.util.Locale;
import java.util.Set;

/**
 * Logs game and UI events to analytics.
 */
public final class GameEventTracker implements EventListener2 {

    /**
     * Types logged unchanged under game_events. This set is checked before uiEventNames, so a type
     * listed in both is counted only as a game event.
     */
    public static final Set<EventType> gameEventNames;


    /**
     * Types logged unchanged under ui_events; consulted only when the type is not in
     * gameEventNames.
     */
    public static final Set<EventType> uiEventNames;

    static {
        h0_2.a_2 gameEvents = new h0_2.a_2<>();
        gameEvents.b(EventType.NEW_GAME);
        gameEvents.b(EventType.GAME_SAVED);
        gameEvents.b(EventType.GAME_LOADED);
        gameEvents.b(EventType.ONLINE_GAME_LOADED);
        gameEvents.b(EventType.GAME_LOADED_FAILURE);
        gameEvents.b(EventType.ONLINE_GAME_LOADED_FAILURE);
        gameEvents.b(EventType.ONLINE_GAME_TURN_RECEIVED);
        gameEvents.b(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE);
        gameEvents.b(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID);
        gameEvents.b(EventType.GAME_SERVICES_SIGNED_IN);
        gameEvents.b(EventType.SURRENDER_SUCCEEDED);
        gameEvents.b(EventType.GAME_OPEN_FROM_APP_LINK);
        gameEvents.b(EventType.CHALLENGE_OPEN_FROM_APP_LINK);
        gameEvents.b(EventType.SURRENDER_FAILED);
        gameEvents.b(EventType.AI_ERROR);
        gameEvents.b(EventType.AI_FALLBACK_DUE_TO_ERROR);
        gameEvents.b(EventType.LOAD_GAME_ERROR);
        gameEventNames = gameEvents.c();

        h0_2.a_2 uiEvents = new h0_2.a_2<>();
        uiEvents.b(EventType.RESTART_IN_LANDSCAPE);
        uiEvents.b(EventType.RESTART_IN_PORTRAIT);
        uiEvents.b(EventType.QUICK_MATCH_CLICK);
        uiEvents.b(EventType.RATE_CLICK);
        uiEvents.b(EventType.MORE_APPS_CLICK);
        uiEvents.b(EventType.UNDO_CLICK);
        uiEvents.b(EventType.REMATCH_CLICK);
        uiEvents.b(EventType.PLAYER_INDICATOR_CLICKED);
        uiEvents.b(EventType.HOUSE_ADS_CLICKED);
        uiEvents.b(EventType.BANNER_AD_CLICKED);
        uiEvents.b(EventType.FULLSCREEN_AD_CLICKED);
        uiEvents.b(EventType.REWARDS_AD_OPENED);
        uiEvents.b(EventType.REWARDS_AD_EARNED);
        uiEvents.b(EventType.HINT_CLICKED);
        uiEvents.b(EventType.MENU_SCREEN_SHOWN);
        uiEvents.b(EventType.THEME_CHOOSER_SCREEN_SHOWN);
        uiEvents.b(EventType.GAME_SHARING);
        uiEvents.b(EventType.THEME_CHANGED);
        uiEvents.b(EventType.UPGRADE_BUTTON_CLICKED);
        uiEvents.b(EventType.UPGRADE_DIALOG_CLICKED);
        uiEvents.b(EventType.UPGRADE_DIALOG_SHOWN);
        uiEvents.b(EventType.REMOVE_ADS_PURCHASED);
        uiEvents.b(EventType.REMOVE_ADS_RESTORED);
        uiEvents.b(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK);
        uiEvents.b(EventType.APP_LINK_HANDLED);
        uiEvents.b(EventType.IN_APP_PURCHASE_CANCELLED);
        uiEvents.b(EventType.IN_APP_PURCHASE_PURCHASED);
        uiEvents.b(EventType.APP_OPENED_FROM_NOTIF);
        uiEvents.b(EventType.HOUSE_ADS_DIALOG_SHOWN);
        uiEvents.b(EventType.IN_APP_REVIEW_DIALOG_SHOWN);
        uiEvents.b(EventType.IN_APP_REVIEW_CLICKED);
        uiEvents.b(EventType.TUTORIAL_BEGIN);
        uiEvents.b(EventType.REWARD_ACTION_EARNED);
        uiEvents.b(EventType.REWARD_ACTION_BUY_PREMIUM);
        uiEvents.b(EventType.REWARD_ACTION_NO);
        uiEvents.b(EventType.REWARD_ACTION_PROMPT);
        uiEvents.b(EventType.REWARD_ACTION_SHARE);
        uiEvents.b(EventType.REWARD_ACTION_UNDO);
        uiEvents.b(EventType.REWARD_ACTION_WATCH_AD);
        uiEvents.b(EventType.REWARD_ACTION_WATCH_AD_SEEN);
        uiEvents.b(EventType.REWARD_ACTION_WATCH_AD_FAILED);
        uiEvents.b(EventType.REWARD_ACTION_YES);
        uiEventNames = uiEvents.c();
    }

    public final AnalyticsSink analytics;
    /**
     * Passed to the progress event to resolve its start and end into levels; only the score
     * progress case uses it.
     */
    public final ScoreConverter playerContext;

    public GameEventTracker(final AnalyticsSink analytics, ScoreConverter playerContext) {
        this.analytics = analytics;
        this.playerContext = playerContext;
    }

    @Override
    public void onEvent(final Event event) {
        // Precondition: every delivered event must be a GameEvent, since any other Event throws
        // ClassCastException here before anything is logged.
        final GameEvent gameEvent = (GameEvent) event;
        // For example, a type whose toString is NEW_GAME is logged as new_game.
        final String eventTypeString = gameEvent.getType().toString().toLowerCase(Locale.ENGLISH);

        if (gameEventNames.contains(gameEvent.getType())) {
            analytics.logEvent("game_events", eventTypeString);
        } else if (uiEventNames.contains(gameEvent.getType())) {
            logUiEvent(eventTypeString);
        } else {
            // The remaining event types are matched by ordinal.
            switch (gameEvent.getType().ordinal()) {
                // Case labels are EventType ordinals, so inserting or reordering constants in that
                // enum moves events to other cases. Each case casts to the event class it expects
                // and throws ClassCastException on a mismatch.
                case 16:
                    final ScoreProgressEvent xpEvent = (ScoreProgressEvent) gameEvent;
                    // A span of zero or less logs no progress event; the level check below still
                    // runs on its own.
                    if (xpEvent.span() > 0) {
                        analytics.logEventWithValue("game_events", "make_score_progress", xpEvent.span());
                    }
                    // The resolved levels are compared with !=, so level_up is logged only when
                    // the two calls return different objects. The end level's label goes under the
                    // key level.
                    if (xpEvent.resolveEnd(playerContext) != xpEvent.resolveStart(playerContext)) {
                        analytics.logEventWithParams("game_events", "level_up", new g1_2<>("level", xpEvent.resolveEnd(playerContext).label));
                    }
                    break;
                case 18:
                    final CoinBalanceChangedEvent cc = (CoinBalanceChangedEvent) gameEvent;
                    // Example: balanceBefore 100 and balanceAfter 130 give diff 30 and one earn
                    // event with value 30. Going from 130 to 100 gives -30, logged as spend with
                    // 30 because the sign is flipped. An unchanged balance logs nothing.
                    final int diff = cc.balanceAfter - cc.balanceBefore;
                    if (diff > 0) {
                        analytics.logEventWithValue("game_events", "earn_virtual_currency", diff);
                    } else if (diff < 0) {
                        analytics.logEventWithValue("game_events", "spend_virtual_currency", -diff);
                    }
                    break;
                case 29:
                    final GameExceptionEvent gameErrorEvent = (GameExceptionEvent) gameEvent;
                    // The event's message doubles as the tag passed to logException.
                    analytics.logException(gameErrorEvent.message, gameErrorEvent.exception);
                    break;
                case 27:
                    final ScoreSubmittedEvent submittedScoreEvent = (ScoreSubmittedEvent) gameEvent;
                    // The score is folded into the event name, for example <type>_7 for a score of
                    // 7, while value is sent as the numeric value. Each distinct score therefore
                    // gets its own event name.
                    analytics.logEventWithValue("game_events", eventTypeString + "_" + submittedScoreEvent.score, submittedScoreEvent.value);
                    break;
                case 39:
                    final ShowLeaderboardEvent showLeaderboardEvent = (ShowLeaderboardEvent) gameEvent;
                    // Each leaderboard gets its own ui event name: the type name, an underscore,
                    // then the leaderboard field.
                    logUiEvent(eventTypeString + "_" + showLeaderboardEvent.leaderboard);
                    break;
                case 40:
                    final ShowLeaderboardByIdEvent showLeaderboardByIdEvent = (ShowLeaderboardByIdEvent) gameEvent;
                    // Same pattern, keyed on the leaderboard id instead.
                    logUiEvent(eventTypeString + "_" + showLeaderboardByIdEvent.leaderboardId);
                    break;
                case 71:
                    final UnlockAchievementEvent unlockAchievementEvent = (UnlockAchievementEvent) gameEvent;
                    analytics.logEventWithParams("game_events", eventTypeString, new g1_2<>("achievement_id", null));
                    break;
                case 20:
                    // Two events per new online game: the plain type name first, then one that
                    // records whether a positive code was present.
                    analytics.logEvent("game_events", eventTypeString);
                    final NewOnlineGameEvent newOnlineGameEvent = (NewOnlineGameEvent) gameEvent;
                    // A positive code is logged as the value; zero or a negative code counts as no
                    // auto matching.
                    if (newOnlineGameEvent.code > 0) {
                        analytics.logEventWithValue("game_events", "new_online_game_with_auto_matching", newOnlineGameEvent.code);
                    } else {
                        analytics.logEvent("game_events", "new_online_game_without_auto_matching");
                    }
                    break;
                case 21:
                    final TwoPlayerGameEndedEvent newTwoPlayerGameEvent = (TwoPlayerGameEndedEvent) gameEvent;

                    // Games that are not over log nothing at all.
                    if (newTwoPlayerGameEvent.results.isOver()) {
                        final TwoPlayerBoardGameSettings twoPlayerGameSettings = newTwoPlayerGameEvent.settings;
                        final GameResult gameResult = newTwoPlayerGameEvent.results;
                        final GameSettingsType gameType = twoPlayerGameSettings.getType();
                        final String eventName;
                        // A null winner means a draw and takes the else branch.
                        if (gameResult.winner != null) {
                            final GameSide winner = gameResult.winner;
                            final GameSide loser = winner.opponent();
                            // A human beating an AI is a win, and an AI beating a human is a loss.
                            // Human against human, or AI against AI, falls through to the finish
                            // names, chosen by whether the settings type is TWO_PLAYER.
                            final boolean playerWon = twoPlayerGameSettings.isHuman(winner) && twoPlayerGameSettings.isAI(loser);
                            final boolean playerLost = twoPlayerGameSettings.isAI(winner) && twoPlayerGameSettings.isHuman(loser);
                            if (playerWon) {
                                // The difficulty is appended to the name, so each difficulty gets
                                // its own won, lost or draw event.
                                eventName = "won_AI_" + newTwoPlayerGameEvent.settings.getDifficulty();
                            } else if (playerLost) {
                                eventName = "lost_to_AI_" + newTwoPlayerGameEvent.settings.getDifficulty();
                            } else if (gameType == GameSettingsType.TWO_PLAYER) {
                                eventName = "finish_two_player_game";
                            } else {
                                eventName = "finish_online_game";
                            }
                        } else {
                            // Draws ignore which side each player held and are named by settings
                            // type alone.
                            if (gameType == GameSettingsType.ONE_PLAYER) {
                                eventName = "draw_AI_" + newTwoPlayerGameEvent.settings.getDifficulty();
                            } else if (gameType == GameSettingsType.TWO_PLAYER) {
                                eventName = "draw_two_player_game";
                            } else {
                                eventName = "draw_online_game";
                            }
                        }
                        // Every finished game logs two events: the specific outcome name first,
                        // then finish_a_game, a name shared by all outcomes.
                        analytics.logEvent("game_events", eventName);
                        analytics.logEvent("game_events", "finish_a_game");
                    }
                    break;
                case 77:
                    final ItemPurchasedEvent itemPurchasedEvent = (ItemPurchasedEvent) gameEvent;
                    logUiEvent(eventTypeString);
                    // Logs the plain type name, then a second name carrying the item id and count,
                    // in the form <type>_<itemId>_<count>.
                    logUiEvent(eventTypeString + "_" + itemPurchasedEvent.itemId + "_" + itemPurchasedEvent.count);
                    break;
                case 72:
                    logUiEvent(eventTypeString);
                    // Besides its own name, this type also logs a generic share event under
                    // ui_events.
                    analytics.logEvent("ui_events", "share");
                    break;
                case 48:
                    final DynamicSharingLinkEvent dynamicSharingLinkEvent = (DynamicSharingLinkEvent) gameEvent;
                    // Logged with a null label; the cast above still requires a
                    // DynamicSharingLinkEvent.
                    analytics.logEventWithLabel("ui_events", eventTypeString, null);
                    break;
            }
        }
    }

    /**
     * Fixes the category to ui_events for every UI-style name built in onEvent.
     */
    public final void logUiEvent(final String eventName) {
        analytics.logEvent("ui_events", eventName);
    }
}
