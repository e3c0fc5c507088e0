/*
 * Assembles ad configuration records for one game across store platforms and regions. Static
 * factories start a Builder with a platform and a region, and may then list every real region, add
 * tags and set a name override. The AdConfig constructor copies the builder's fields, and shares
 * its regions and tags lists rather than copying them. fullName sets the order used by compareTo,
 * and computeCacheKey builds a lowercase name plus region code when no label was set.
 */
package app.adconfig;

import androidx.lifecycle.n_2;

import collect.ArrayBackedList;
import collect.Config;
import collect.ReadOnlyCollection;
import collect.SingleItemList;

import device.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AdConfig implements Comparable {
    public final GameApp context;
    public final Region region;
    public final Platform platform;
    public final String cacheKey;
    public final List<Region> regions;
    public final List<String> tags;
    public final String suffix, name;

    /**
     * Reads the builder as it stands, so every factory step must run before this; later changes to
     * the builder's tags list show up in this config too.
     */
    AdConfig(Builder builder, Object marker) {
        context = builder.context;
        region = builder.region;
        platform = builder.platform;
        cacheKey = builder.label;
        regions = builder.regions;
        tags = builder.tags;
        suffix = builder.suffix;
        name = builder.name;
    }

    public static Builder forRegion(GameApp context, Region lang) {
        return create(context, lang, Platform.OSX);
    }

    /**
     * Gives a worldwide OSX config that covers all regions, stores the pack name and carries the
     * backgroundPackOSX tag.
     */
    public static Builder forOsxBackgroundPack(GameApp context, String baseImageName) {
        final Builder res = create(context, Region.WORLDWIDE, Platform.OSX);
        applyAllRegions(res);
        res.backgroundPack = baseImageName;
        res.addTags("backgroundPackOSX");
        return res;
    }

    public static Builder forAmazon(GameApp context) {
        final Builder res = create(context, Region.WORLDWIDE, Platform.AMAZON);
        applyAllRegions(res);
        return res;
    }

    /**
     * Every factory goes through here, so each builder starts with the n_2.t font preset and the
     * game type taken from context.type.
     */
    public static Builder create(GameApp context, Region lang, Platform platform) {
        return new Builder(context, lang, platform, n_2.t, context.type);
    }

    public static Builder forGoogleInstant(GameApp context) {
        final Builder res = create(context, Region.WORLDWIDE, Platform.GOOGLE_INSTANT);
        applyAllRegions(res);
        res.name = null;
        return res;
    }

    public static Builder forGoogle(GameApp context) {
        return forGoogleWithName(context, null);
    }

    /**
     * A null gameName leaves fullName and the cache key to use the context's prefix and name; on
     * this platform the house-ads tag becomes houseAdsAmerican.
     */
    public static Builder forGoogleWithName(GameApp context, String gameName) {
        final Builder res = create(context, Region.WORLDWIDE, Platform.GOOGLE);
        applyAllRegions(res);
        res.name = gameName;
        res.addHouseAds(Region.AMERICAN);
        return res;
    }

    public static Builder forHtml(GameApp context) {
        final Builder res = create(context, Region.WORLDWIDE, Platform.HTML);
        applyAllRegions(res);
        return res;
    }

    public static Builder forIosRegion(GameApp context, Region region, String nameOverride) {
        final Builder res = create(context, region, Platform.IOS);
        res.name = nameOverride;
        // With no override the context name is used, so a game named Chess yields
        // firebaseChessIOS.
        String testBannerName = "firebase" + (res.name != null ? res.name : res.context.name) + "IOS";
        res.addTags(testBannerName);
        return res;
    }

    public static Builder forIos(GameApp context) {
        return forIosNamed(context, null);
    }

    public static Builder forIosNamed(GameApp context, String nameOverride) {
        // Tags end up in the order firebase tag, then fontAll, then houseAdsAmericanIOS, because
        // addHouseAds sees the IOS platform.
        final Builder res = forIosRegion(context, Region.WORLDWIDE, nameOverride);
        applyAllRegions(res);
        res.addHouseAds(Region.AMERICAN);
        return res;
    }

    public static Builder applyAllRegions(Builder res) {
        final Region lang = Region.SLOVAK;
        ArrayList<Region> list = new ArrayList<>();
        // Collects every region except WORLDWIDE in enum declaration order, so SLOVAK comes first.
        for (Region l: Region.values()) {
            if (l != Region.WORLDWIDE) {
                list.add(l);
            }
        }
        // Store an immutable copy of the collected regions.
        Config regionList;
        if ((Object) list instanceof ReadOnlyCollection) {
            regionList = ((ReadOnlyCollection) (Object) list).asList();
            if (regionList.isPartialView()) {
                regionList = Config.wrap(regionList.toArray());
            }
        } else {
            regionList = Config.copyOf(list.toArray());
        }
        res.regions = regionList;
        // Every all-regions builder also gets the single fontAll tag.
        res.addTags(Region.ALL_FONT_TAGS);
        return res;
    }

    @Override
    public int compareTo(Object o) {
        AdConfig other = (AdConfig) o;
        // Orders configs by comparing full names as strings; anything but an AdConfig throws
        // ClassCastException, and equal names compare as 0.
        return fullName().compareTo(other.fullName());
    }

    public String fullName() {
        // A name override wins over the context prefix. For example, name Chess, region AMERICAN
        // and an empty suffix give Chess + American + the platform's nameSuffix, while WORLDWIDE
        // adds nothing because its displayName is empty.
        return (name == null ? context.prefix : name) + region.displayName + suffix + platform.nameSuffix;
    }

    public String computeCacheKey() {
        String cacheKey = this.cacheKey;
        if (cacheKey == null) {
            // Lowercasing with Locale.ENGLISH keeps the key the same whatever the device locale;
            // for example, name Chess, region SPANISH and an empty suffix give chessmx.
            cacheKey = (name == null ? context.name : name).toLowerCase(Locale.ENGLISH) + region.code + suffix;
        }
        return cacheKey;
    }

    public static class Builder {
        /**
         * Stays empty until applyAllRegions replaces it, so single-region builders end with no
         * region list.
         */
        public List<Region> regions = (List<Region>) (List) ArrayBackedList.EMPTY;
        public List<String> tags = new ArrayList<>();
        public final GameApp context;
        public final Platform platform;
        public final n_2 defaults;
        public GameType settings;
        public String suffix, prefix, name, label, description, hint, backgroundPack;
        public Map<Region, String> regionNames;
        public final Region region;

        {
            // Runs before the constructor body; the empty suffix and prefix keep the text null out
            // of the concatenations in fullName and the cache key.
            suffix = prefix = "";
            name = null;
            regionNames = new HashMap<>();
        }

        public Builder(GameApp context, Region region, Platform platform, n_2 defaultFont, GameType settings) {
            this.context = context;
            this.region = region;
            this.platform = platform;
            this.defaults = defaultFont;
            this.settings = settings;
        }

        /**
         * The font preset is the one the builder was made with, so there is nothing to fill in.
         */
        public Builder applyDefaults(n_2 defaults) {
            return this;
        }

        public Builder addHouseAds(Region r) {
            String houseAdsTag = "houseAds" + r.displayName;
            // Apple platforms get an IOS ending: AMERICAN on OSX gives houseAdsAmericanIOS, and on
            // GOOGLE it gives houseAdsAmerican.
            if (this.platform == Platform.IOS || this.platform == Platform.OSX) {
                houseAdsTag += "IOS";
            }
            this.addTags(houseAdsTag);
            return this;
        }

        public Builder addTags(String... newTags) {
            // A null array throws NullPointerException here.
            int length = newTags.length;
            Config added;
            // Zero tags add nothing, one tag is wrapped alone, and several are copied from a clone
            // of the array; all are appended in order with no check for duplicates.
            if (length != 0) {
                if (length != 1) {
                    added = Config.copyOf((Object[]) newTags.clone());
                } else {
                    added = new SingleItemList<>(newTags[0]);
                }
            } else {
                added = ArrayBackedList.EMPTY;
            }
            this.tags.addAll(added);
            return this;
        }
    }
}
