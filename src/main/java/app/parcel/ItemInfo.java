/*
 * Read-only description of an item that can be frozen and parceled. It covers titles and texts,
 * timing, enabled, featured and hidden flags, image URIs, a ConsentDialogConfig payload, a nested
 * RowView and a versioned sub-object.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;

import freeze.FreezableData;
import schema.ItemSpec;

public interface ItemInfo extends FreezableData<ItemInfo>, Parcelable {
    long getDuration();

    RowView getRowView();

    String getTitle();

    boolean isEnabled();

    boolean isFeatured();

    /**
     * Images are exposed as Uri values here, and the deprecated string getters further down give
     * legacy URL access.
     */
    Uri getHeroImageUri();

    Uri getLandscapeUri();

    Uri getPortraitUri();

    Uri getThumbnailUri();

    String getDetails();

    ConsentDialogConfig getPayload();

    /**
     * KeepName keeps these getter names from being renamed when the code is shrunk.
     */
    @Deprecated
    @KeepName
    String getBannerImageLandscapeUrl();

    @Deprecated
    @KeepName
    String getBannerImagePortraitUrl();

    ItemSpec getSpec();

    String getSubtitle();

    String getSummary();

    @Deprecated
    @KeepName
    String getHiResImageUrl();

    @Deprecated
    @KeepName
    String getIconImageUrl();

    @Deprecated
    long getExpiryTime();

    long getTimestamp();

    String getCategory();

    @Deprecated
    int getIndex();

    boolean isHidden();

    /**
     * The nested part has its own version and is frozen and parceled on its own terms.
     */
    VersionedParcelable getVersionedInfo();

    String getDetailLink();
}
