/*
 * Sends deep-link URLs to the handler built by HandlerFactoryImpl and checks that each path
 * reaches its action. Every collaborator is a recording proxy or lambda, and storage holds a
 * single saved game. Calls are logged as method names with their arguments, and any game settings
 * passed alone are collected in started, so a started game can be checked by its difficulty and
 * custom settings. Every executor runs its task at once, so the effects of each handleUrl call are
 * visible as soon as it returns.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.event.EventBus;
import app.event.GameEvent;
import app.event.UiEvent;
import app.logging.LogSettings;
import com.badlogic.gdx.pay.PurchaseManager;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import game.Context2;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import logging.Injector;
import org.junit.Test;
import platform.ShareHandler;
import promo.PromoProvider;
import ref.Ref;

public class DeepLinkHandlerTest {
    private final List<String> calls = new ArrayList<>();
    private final List<TwoPlayerBoardGameSettings> started = new ArrayList<>();

    /** A stand-in of the interface that records each call by method name. */
    private <T> T recorder(Class<T> type) {
        // Each call is logged as the method name followed by its argument list.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : "" + java.util.Arrays.asList(args)));
            // A call whose only argument is game settings counts as a started game.
            if (args != null && args.length == 1 && args[0] instanceof TwoPlayerBoardGameSettings) {
                started.add((TwoPlayerBoardGameSettings) args[0]);
            }
            // Boolean methods answer false and all others null.
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }

    /** Holds one saved game, under the query "saved". */
    private final class OneGameStorage extends DefaultGameStorage {
        /**
         * The saved game is returned only for the query "saved"; any other query finds nothing.
         */
        final GameParams saved = new GameParams();
        boolean present = true;

        @Override
        public GameParams loadGame(String query) {
            return "saved".equals(query) ? saved : null;
        }

        @Override
        public boolean deleteGame(GameParams params) {
            // deleteGame reports true only the first time it is called with the saved game, so a
            // second link for the same game finds it already consumed.
            boolean had = present && params == saved;
            present = false;
            return had;
        }

        @Override
        public AIDifficulty getDifficulty(GameParams params) {
            // Every stored game reports HARD, which lets the test confirm that the started
            // settings take their difficulty from storage.
            return AIDifficulty.HARD;
        }
    }

    private final OneGameStorage storage = new OneGameStorage();

    private DeepLinkHandler handler() {
        Executor direct = Runnable::run;
        Ref<Context2> screen = new Ref<>();
        screen.set(recorder(Context2.class));
        // The handler gets direct executors, the recording screen and purchase manager, a promo
        // for remove_ads_promo, lambdas that log "share" with its bonus and "openUri" with the
        // URI, and a recording share handler.
        DeepLinkHandlerImpl.HandlerDependencies dependencies = new DeepLinkHandlerImpl.HandlerDependencies(
                new Injector(new LogSettings()), screen, new EventBus<UiEvent>(direct), new EventBus<GameEvent>(direct),
                direct, storage, recorder(PurchaseManager.class), new PromoProvider("remove_ads_promo", true),
                (bonus, promotion, onSuccess, onFailure) -> calls.add("share" + bonus),
                uri -> calls.add("openUri " + uri), null, recorder(ShareHandler.class));
        return new HandlerFactoryImpl(dependencies).create();
    }

    @Test
    public void eachPathReachesItsAction() {
        DeepLinkHandler links = handler();

        // Opening the saved game starts it once, at the HARD difficulty read from storage.
        links.handleUrl("https://landazo.example/game/open?saved");
        assertEquals(1, started.size());
        assertEquals(AIDifficulty.HARD, started.get(0).getDifficulty());

        // The remove-ads path restores purchases and then buys the promo product.
        links.handleUrl("https://landazo.example/removeads");
        assertTrue(calls.toString(), calls.contains("purchaseRestore"));
        assertTrue(calls.toString(), calls.contains("purchase[remove_ads_promo]"));

        // The share path logs a share with a bonus of 0.
        links.handleUrl("https://landazo.example/share");
        assertTrue(calls.toString(), calls.contains("share0"));

        // The last path segment becomes the custom settings of the started game.
        links.handleUrl("https://landazo.example/notifopen/currentchallenge");
        assertEquals(2, started.size());
        assertEquals("currentchallenge", started.get(1).getCustomSettings());

        links.handleUrl("https://landazo.example/inappreview");
        assertTrue(calls.toString(), calls.contains("showReview"));

        // An unmatched path is passed to openUri unchanged.
        links.handleUrl("https://landazo.example/help");
        assertTrue(calls.toString(), calls.contains("openUri " + URI.create("https://landazo.example/help")));
    }

    @Test
    public void aConsumedOrUnknownGameIsNotOpened() {
        DeepLinkHandler links = handler();
        // Only the first link opens the saved game; the second finds it already deleted.
        links.handleUrl("https://landazo.example/get?saved");
        links.handleUrl("https://landazo.example/get?saved");
        // An unknown query and a string that is not a URI start nothing and do not throw.
        links.handleUrl("https://landazo.example/get?other");
        links.handleUrl("not a uri at all");
        assertEquals(1, started.size());
    }
}
