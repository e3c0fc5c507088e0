/*
 * Groups share links by platform. of builds a map with a single platform entry that holds a fresh
 * list copied from the given links.
 */
package platform;

import collect.ArrayImmutableList;
import collect.SingleEntryMap;
import device.Platform;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ShareLinkMap {

    public final Map<Platform, List<ShareLink>> linksByPlatform;

    public ShareLinkMap(Map<Platform, List<ShareLink>> map) {
        this.linksByPlatform = map;
    }

    public static ShareLinkMap of(Platform platform, ShareLink... links) {
        Objects.requireNonNull(links);
        int length = links.length;
        androidx.lifecycle.n_2.n(length, "arraySize");
        // room for the given links plus some headroom
        int capacity = Ints.saturatedCast(length + 5L + length / 10);
        ArrayList<ShareLink> list = new ArrayList<>(capacity);
        Collections.addAll(list, links);
        return new ShareLinkMap(new SingleEntryMap<>(platform, list));
    }

    public List<ShareLink> getLinks(Platform platform) {
        // A platform without an entry gets the shared empty list rather than null.
        return linksByPlatform.getOrDefault(platform, ArrayImmutableList.EMPTY);
    }
}
