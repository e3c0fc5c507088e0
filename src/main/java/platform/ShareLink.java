/*
 * Describes one entry in a list of apps to share or promote: display name, image file name, target
 * URL or id, sort position and store referrer. Static factories fill these fields from catalog
 * lookups or from given ids. They derive the image name either from the URL, with dots turned into
 * underscores, or from the game prefix.
 */
package platform;

import device.Platform;
import app.adconfig.AdConfig;
import app.adconfig.GameApp;
import app.adconfig.GameCatalog;
import app.adconfig.Region;

import java.util.Locale;
import java.util.Objects;

public final class ShareLink {

    public final String name;
    public final String imageUrl;

    public final String referrer;
    public final String url;
    public final int sortOrder;

    public ShareLink(Platform platform, String name, String imageUrl, String url, int sortOrder, String referrer) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
        this.sortOrder = sortOrder;
        this.referrer = referrer;
    }

    public static ShareLink fromCountry(String name, GameApp game, Region region, int sortOrder) {
        final AdConfig config = GameCatalog.find(game, region, Platform.GOOGLE);
        // Throws NullPointerException when the catalog has no config for this game and region.
        Objects.requireNonNull(config);

        // IOS, OSX and WINDOWS use the vm namespace and all other platforms use gamestudio.
        // Example: a GOOGLE config with cache key chess gives url com.gamestudio.chess and image
        // com_gamestudio_chess.png.
        String prefix = "com." + (config.platform == Platform.IOS || config.platform == Platform.OSX || config.platform == Platform.WINDOWS ? "vm" : "gamestudio") + '.';
        // Platforms other than GOOGLE, IOS and GOOGLE_INSTANT add their lowercased code as an
        // extra segment. Locale.ENGLISH keeps the lowercasing independent of the device locale.
        if (config.platform != Platform.GOOGLE && config.platform != Platform.IOS && config.platform != Platform.GOOGLE_INSTANT)
            prefix = prefix + config.platform.code.toLowerCase(Locale.ENGLISH) + '.';
        final String url = prefix + config.computeCacheKey();
        // Only the image name gets underscores; the stored url keeps its dots.
        final String normalizedUrl = url.replace(".", "_");
        return new ShareLink(Platform.GOOGLE, name, normalizedUrl + ".png", url, sortOrder, "");
    }

    public static ShareLink forGoogle(String name, String url, int sortOrder) {
        final String normalizedUrl = url.replace(".", "_");
        return new ShareLink(Platform.GOOGLE, name, normalizedUrl + ".png", url, sortOrder, "");
    }

    public static ShareLink forHtml(String name, GameApp game, Region region, int sortOrder) {
        // The HTML lookup has no null check, so a missing config fails with NullPointerException
        // at computeCacheKey.
        return new ShareLink(Platform.HTML, name, game.prefix + ".png", GameCatalog.find(game, region, Platform.HTML).computeCacheKey(), sortOrder, "vm" + game.name.toLowerCase(Locale.ENGLISH));
    }

    public static ShareLink forHtmlWorldwide(String name, GameApp game, int sortOrder) {
        return forHtml(name, game, Region.WORLDWIDE, sortOrder);
    }

    public static ShareLink forIos(String name, GameApp game, String url, int sortOrder) {
        return new ShareLink(Platform.IOS, name, game.prefix + ".png", url, sortOrder, "vm" + game.name.toLowerCase(Locale.ENGLISH));
    }

    public static ShareLink forOsx(String name, GameApp game, String url) {
        // OSX links carry no image and a fixed sort order of 1.
        return new ShareLink(Platform.OSX, name, null, url, 1, "vm" + game.name.toLowerCase(Locale.ENGLISH));
    }
}
