/*
 * Runnable whose kind decides what run does with owner and arg. Each kind expects different types
 * in those fields, and any other kind does nothing. Kind 2 subscribes an ad task, kind 5 starts a
 * game from link parameters, and kind 6 opens a URI.
 */
package u0;

import app.deeplink.DeepLinkHandlerImpl;
import app.deeplink.GameParams;
import app.event.EventDispatcher;
import app.event.ListenerFactory;
import app.event.UiEvent;
import app.event.UserActionEvent;
import app.tasks.AdDispatchTask;
import app.tasks.MessageFilter;

import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.net.URI;

/**
 * Deferred action: kind 2 sets the launcher's ad views up once the game has been created, kind 5
 * opens a linked game, kind 6 hands a link to the URI opener.
 */
public final class b_2 implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public b_2(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Here arg must be the UI event dispatcher and owner the launcher's LaunchState.
            // Subscribing only registers the AdDispatchTask of kind 1, which runs later on events
            // that pass FILTER_1.
            case 2: {
                // The game posts a WrappedUiEvent when it has been created; the ad views follow.
                ((EventDispatcher<UiEvent>) this.arg).subscribe(ListenerFactory.onMatch(MessageFilter.FILTER_1,
                        new AdDispatchTask((AndroidLauncher.LaunchState) this.owner, 1)));
                return;
            }
            case 5: {
                DeepLinkHandlerImpl.HandlerDependencies dependencies = ((DeepLinkHandlerImpl) this.owner).dependencies;
                // The user action event goes out before the game starts.
                dependencies.eventDb.dispatch(new UserActionEvent(2));
                // As at start-up: one player against the linked difficulty, else two players.
                AIDifficulty difficulty = dependencies.gameStorage.getDifficulty((GameParams) this.arg);
                // E.g. difficulty MEDIUM gives one player on side FIRST with unlimited time; null
                // gives two players with TimeConstraints.NO_TIME.
                TwoPlayerBoardGameSettings settings = difficulty != null
                        ? TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, difficulty, TimeConstraints.TIME_INF)
                        : TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
                // eventSource is read at run time through get.
                dependencies.eventSource.get().startGame(settings);
                return;
            }
            // arg must be a URI here; opening it is left to the handler's uriOpener.
            case 6: {
                ((DeepLinkHandlerImpl) this.owner).dependencies.uriOpener.openUri((URI) this.arg);
                return;
            }
        }
    }
}
