/*
 * Checks that PlatformMenuProvider gives each platform a ShareLinkMap of store links, and that
 * ListenerProvider wraps a module's listener so that it receives game events. linksFor builds a
 * GamePicker with an English locale and a package check that always returns false. It hands the
 * provider fixed suppliers of that platform and that picker, so every call builds a fresh provider
 * and a fresh map.
 */
package game.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.event.EventListener2;
import app.event.GameEvent;
import app.event.UserActionEvent;
import app.logging.LogSettings;
import device.Platform;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import logging.Injector;
import org.junit.Test;
import platform.GameCatalog;
import platform.ShareLinkMap;
import platform.ShareLinks;
import util.Ref;

public class PlatformMenuProviderTest {
    private ShareLinkMap linksFor(Platform platform) {
        GameCatalog.GamePicker picker = new GameCatalog.GamePicker(Locale.ENGLISH, (url, referrer) -> false,
                new Injector(new LogSettings()));
        // The anonymous GameModule overrides nothing. The cast holds only if get returns a
        // ShareLinkMap; otherwise the test fails with a ClassCastException.
        return (ShareLinkMap) new PlatformMenuProvider<>(new GameModule() {}, () -> platform, () -> picker).get();
    }

    @Test
    public void eachPlatformGetsItsStoresLinks() {
        // Google Instant is read under the GOOGLE key, so an instant build is expected to carry
        // the Google store's 17 links.
        assertEquals(17, linksFor(Platform.GOOGLE_INSTANT).getLinks(Platform.GOOGLE).size());
        assertEquals(20, linksFor(Platform.IOS).getLinks(Platform.IOS).size());
        // OSX holds two lists: 20 under IOS, the same count an iOS build gets, and 15 of its own.
        ShareLinkMap osx = linksFor(Platform.OSX);
        assertEquals(20, osx.getLinks(Platform.IOS).size());
        assertEquals(15, osx.getLinks(Platform.OSX).size());
        List html = linksFor(Platform.HTML).getLinks(Platform.HTML);
        assertEquals(15, html.size());
        // assertSame compares identity, so the first HTML entry must be the ShareLinks.HTML_LINK_3
        // constant itself, not an equal copy.
        assertSame(ShareLinks.HTML_LINK_3, html.get(0));
        // Amazon gets no entry at all in linksByPlatform, not a key with an empty list.
        assertTrue(linksFor(Platform.AMAZON).linksByPlatform.isEmpty());
    }

    @Test
    public void moduleListenersHearGameEvents() {
        List<GameEvent> heard = new ArrayList<>();
        Ref<EventListener2<GameEvent>> own = new Ref<>();
        own.add(heard::add);
        // The result is read through a raw cast as a set of listeners. Calling its first element
        // must reach heard::add, which was placed in own.
        Set<EventListener2<GameEvent>> joined = (Set) new ListenerProvider(new GameModule() {}, () -> own, 2).get();
        GameEvent event = new UserActionEvent(4);
        joined.iterator().next().onEvent(event);
        assertEquals(List.of(event), heard);
    }
}
