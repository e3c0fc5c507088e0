/*
 * Chooses the set of share links offered on the current platform. Each get fetches the platform
 * and a link factory, then branches on the platform's enum ordinal. Some platforms take the
 * factory's mobile or Apple links, one merges the Apple links with a fixed OSX list, one uses a
 * fixed HTML list, and the rest get an empty map.
 */
package game.modules;

import collect.FrozenMap;
import device.Platform;
import javax.inject.Provider;
import pieces.PieceType;
import platform.ShareLink;
import platform.ShareLinkMap;
import platform.ShareLinks;
import pieceview.RenderRequest;

import com.rensalix.serializable.move.PieceMove;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PlatformMenuProvider<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderRequest> implements Provider {
  public final Provider<Platform> platformProvider;

  public final Provider<ShareLinks.Factory> linksFactoryProvider;

  public final GameModule<TYPE, MOVE, RENDER> module;

  @Override
  public Object get() {
    GameModule<TYPE, MOVE, RENDER> module = this.module;
    Platform platform = platformProvider.get();
    ShareLinks.Factory factory = linksFactoryProvider.get();
    Objects.requireNonNull(module);
    // The platform's ordinal selects which share links are offered.
    int ordinal = platform.ordinal();
    // Ordinals 0 and 1 give mobileLinks and 3 gives appleLinks. Ordinal 4 gives the merged Apple
    // and OSX map and 6 gives the HTML list. Any other, such as 2 or 5, gives the empty map.
    // Reordering the Platform constants changes this mapping.
    ShareLinkMap links;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 6) {
              // The factory is only null-checked here and is not used.
              Objects.requireNonNull(factory);
              links = new ShareLinkMap((Map) FrozenMap.DEFAULT);
            } else {
              Objects.requireNonNull(factory);
              ShareLink[] htmlLinks = {ShareLinks.HTML_LINK_3, ShareLinks.HTML_LINK_6, ShareLinks.HTML_LINK_4,
                  ShareLinks.HTML_LINK_2, ShareLinks.HTML_LINK_5, ShareLinks.HTML_LINK_1, ShareLinks.HTML_LINK_7,
                  ShareLinks.HTML_LINK_11, ShareLinks.HTML_LINK_12, ShareLinks.HTML_LINK_10, ShareLinks.HTML_LINK_9,
                  ShareLinks.HTML_LINK_8, ShareLinks.HTML_LINK_13, ShareLinks.HTML_LINK_15, ShareLinks.HTML_LINK_14};
              links = ShareLinkMap.of(Platform.HTML, htmlLinks);
            }
          } else {
            // Later putAll calls overwrite earlier keys, so if the factory's Apple map has an OSX
            // entry, the fixed OSX list replaces it.
            ShareLinkMap[] parts = new ShareLinkMap[2];
            parts[0] = factory.appleLinks();
            ShareLink[] osxLinks = {ShareLinks.OSX_LINK_8, ShareLinks.OSX_LINK_9, ShareLinks.OSX_LINK_10,
                ShareLinks.OSX_LINK_12, ShareLinks.OSX_LINK_1, ShareLinks.OSX_LINK_2, ShareLinks.OSX_LINK_3,
                ShareLinks.OSX_LINK_7, ShareLinks.OSX_LINK_6, ShareLinks.OSX_LINK_4, ShareLinks.OSX_LINK_13,
                ShareLinks.OSX_LINK_15, ShareLinks.OSX_LINK_11, ShareLinks.OSX_LINK_5, ShareLinks.OSX_LINK_14};
            parts[1] = ShareLinkMap.of(Platform.OSX, osxLinks);
            HashMap<Platform, List<ShareLink>> merged = new HashMap<>();
            for (int i = 0; i < 2; i++) {
              merged.putAll(parts[i].linksByPlatform);
            }
            links = new ShareLinkMap(merged);
          }
        } else {
          // The factory is not null-checked before these calls, so a null factory throws
          // NullPointerException from the call itself.
          links = factory.appleLinks();
        }
      } else {
        links = factory.mobileLinks();
      }
    } else {
      links = factory.mobileLinks();
    }
    return links;
  }

  public PlatformMenuProvider(GameModule<TYPE, MOVE, RENDER> module, Provider<Platform> platformProvider, Provider<ShareLinks.Factory> linksFactoryProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.linksFactoryProvider = linksFactoryProvider;
  }
}
