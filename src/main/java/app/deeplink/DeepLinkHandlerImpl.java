/*
 * Turns a link string into background work. After parsing the string as a URI, it queues a task
 * carrying the raw string, then picks one more task from how the path ends and queues that too.
 * Every task goes to the executor in HandlerDependencies, wrapped in a c_2 that holds this
 * handler, so the work runs later rather than inside handleUrl. HandlerDependencies bundles the
 * twelve collaborators those tasks can reach through the handler.
 */
package app.deeplink;

import androidx.activity.d_2;

import com.badlogic.gdx.pay.PurchaseManager;

import game.Context2;

import app.event.EventDispatcher;
import app.event.GameEvent;
import app.event.UiEvent;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;

import logging.ClassBinding;
import logging.Injector;

import network.NetworkClient;

import promo.PromoProvider;

import platform.ShareAction;
import platform.ShareHandler;

import u0.b_2;
import u0.c_2;

import ref.Ref;

import z.g_2;

import z8.t_2;

public final class DeepLinkHandlerImpl
        implements DeepLinkHandler {
    /**
     * Shared with the queued tasks, which receive this handler rather than the bundle itself.
     */
    public final HandlerDependencies dependencies;
    public final ClassBinding logger;

    public DeepLinkHandlerImpl(HandlerDependencies handlerDependencies) {
        this.dependencies = handlerDependencies;
        this.logger = handlerDependencies.loggerFactory.forClass(DeepLinkHandlerImpl.class);
    }

    @Override
    public void handleUrl(String string) {
        try {
            URI uri = new URI(string);
            String path = uri.getPath();
            this.logger.info("Handle urlString %s Deep url path: %s", string, path);
            // Queued ahead of the path branch below, for every URL that parses, whatever its path.
            g_2 urlTask = new g_2(this, string, 6);
            this.dependencies.executor.execute(new c_2(this, urlTask, 7));
            // Suffix tests, checked in this order. A path such as /game/open or /x/get takes this
            // branch, and because only the ending counts, /reopen does too.
            if (path.endsWith("open") || path.endsWith("get")) {
                this.logger.debug("Deep url query %s", uri.getQuery());
                // The query string is passed as is; it is null when the link has no query part.
                GameParams gameParams = this.dependencies.gameStorage.loadGame(uri.getQuery());
                // deleteGame runs only for a non-null result, and the game task is queued only if
                // deleteGame reports true. With DefaultGameStorage, loadGame gives null, so every
                // such link ends at the log below.
                if (gameParams != null && this.dependencies.gameStorage.deleteGame(gameParams)) {
                    b_2 openGameTask = new b_2(this, gameParams, 5);
                    this.dependencies.executor.execute(new c_2(this, openGameTask, 7));
                } else {
                    this.logger.debug("Invalid game param", new Object[0]);
                }
            } else if (path.endsWith("removeads")) {
                app.tasks.TaskRunner taskRunner = new app.tasks.TaskRunner(this, 3);
                this.dependencies.executor.execute(new c_2(this, taskRunner, 7));
            } else if (path.endsWith("share")) {
                androidx.activity.g_2 actionRunnable = new androidx.activity.g_2(this, 4);
                this.dependencies.executor.execute(new c_2(this, actionRunnable, 7));
            } else if (path.endsWith("currentchallenge")) {
                t_2 challengeTask = new t_2(this, 3);
                this.dependencies.executor.execute(new c_2(this, challengeTask, 7));
            } else if (path.endsWith("inappreview")) {
                d_2 reviewTask = new d_2(this, 7);
                this.dependencies.executor.execute(new c_2(this, reviewTask, 7));
            } else {
                b_2 uriTask = new b_2(this, uri, 6);
                this.dependencies.executor.execute(new c_2(this, uriTask, 7));
            }
            return;
        }
        catch (URISyntaxException uriSyntaxException) {
            this.logger.info("Failed to open link %s", string);
            return;
        }
    }

    /**
     * Immutable bundle of the handler's collaborators, filled by HandlerDependenciesProvider.
     */
    public static final class HandlerDependencies {
        public final Injector loggerFactory;
        public final Ref<Context2> eventSource;
        public final EventDispatcher<UiEvent> userDb;
        public final EventDispatcher<GameEvent> eventDb;
        public final Executor executor;
        public final GameStorage gameStorage;
        public final PurchaseManager purchaseManager;
        public final PromoProvider promoProvider;
        public final ShareAction shareAction;
        public final UriOpener uriOpener;
        public final NetworkClient networkClient;
        public final ShareHandler sessionProvider;

        /**
         * The parameter remoteAccess is stored in shareAction.
         */
        public HandlerDependencies(Injector loggerFactory, Ref<Context2> eventSource, EventDispatcher<UiEvent> userDb, EventDispatcher<GameEvent> eventDb, Executor executor, GameStorage gameStorage, PurchaseManager purchaseManager, PromoProvider promoProvider, ShareAction remoteAccess, UriOpener uriOpener, NetworkClient networkClient, ShareHandler sessionProvider) {
            this.loggerFactory = loggerFactory;
            this.eventSource = eventSource;
            this.userDb = userDb;
            this.eventDb = eventDb;
            this.executor = executor;
            this.gameStorage = gameStorage;
            this.purchaseManager = purchaseManager;
            this.promoProvider = promoProvider;
            this.shareAction = remoteAccess;
            this.uriOpener = uriOpener;
            this.networkClient = networkClient;
            this.sessionProvider = sessionProvider;
        }
    }
}
