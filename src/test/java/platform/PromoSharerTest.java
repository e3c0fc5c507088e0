/*
 * Checks that PromoSharer builds share text in the given locale and posts an event for each share.
 * The text holds the game name, then either the bonus or a new rank, then a Google Play link with
 * a referrer. sharer wires an EventBus that records each event's type. It replaces the share call
 * with a lambda that only stores the text.
 */
package platform;

import static org.junit.Assert.assertEquals;

import app.event.EventBus;
import app.event.EventType;
import app.event.GameEvent;
import app.logging.LogSettings;
import device.Platform;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import logging.Injector;
import org.junit.Test;
import score.Score;

public class PromoSharerTest {
    private final List<String> sent = new ArrayList<>();
    private final List<EventType> events = new ArrayList<>();

    private PromoSharer sharer(Locale locale) {
        // Runnable::run makes the bus run handlers on the calling thread, so each event is
        // recorded before share returns.
        EventBus<GameEvent> bus = new EventBus<>(Runnable::run);
        bus.subscribe(event -> events.add(event.getType()));
        // The package id set here is the one that appears in the expected store link.
        ShareUrls urls = new ShareUrls("https://games.example", "com.rensalix.landazo", null, "123", "456", null, null, null, null);
        return new PromoSharer(new Injector(new LogSettings()), bus,
                (text, appLink, bonus, promotion, onSuccess, onFailure) -> sent.add(text),
                new PromoSharer.GameInfo("Landazo"), locale, () -> new byte[]{1, 2}, Platform.GOOGLE, urls);
    }

    @Test
    public void sharesTheLocalizedTextWithNameBonusRankAndStoreLink() {
        String link = "https://play.google.com/store/apps/details?id=com.rensalix.landazo&referrer=utm_source%3DappSharing";
        // Each share uses a new sharer but the same two lists, so sent and events collect all
        // three shares in order.
        sharer(Locale.ENGLISH).share(120, null, null, null);
        sharer(Locale.ENGLISH).share(0, new Score("Knight"), null, null);
        // With zero bonus and no score, German falls back to a plain invitation. Its text ends
        // with a space after the link, and the expected string keeps that space.
        sharer(Locale.GERMAN).share(0, null, null, null);
        assertEquals(List.of(
                "I have just won a game of Landazo for 120 bonus points! Play now at " + link,
                "I have been promoted to Knight of Landazo ! Play now at " + link,
                "Ich spiele dieses fantastische Landazo. Spielen Sie jetzt bei " + link + " "), sent);
        // Only the first event's type is checked. The count then shows exactly one event per
        // share.
        assertEquals(EventType.GAME_SHARING, events.get(0));
        assertEquals(3, events.size());
    }
}
