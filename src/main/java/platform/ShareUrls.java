/*
 * Maps a platform to the store or web address used as the app link in share messages. buildUrl
 * reads the ids stored at construction. For the iOS, macOS and Google branches it also embeds its
 * second argument as a campaign or referrer tag.
 */
package platform;

import device.Platform;

public class ShareUrls {

    public final String packageId;
    public final String htmlUrl;
    public final String iosAppId;
    public final String osxAppId;

    public ShareUrls(
        String shareUrl,
        String packageId,
        String amazonAppId,
        String iosAppId,
        String osxAppId,
        String windowsAppUrl,
        String htcAppId,
        String googleInstantUrl,
        String googleInstantAppPackageId
    ) {
        this.packageId = packageId;
        this.htmlUrl = shareUrl;
        this.iosAppId = iosAppId;
        this.osxAppId = osxAppId;
    }

    public String buildUrl(Platform platform, String string) {
        // IOS and OSX share one format and differ only in which app id fills it. Example: IOS with
        // id 123 and string appSharing puts id123 in the path and ct=appSharing in the query.
        if (platform == Platform.IOS || platform == Platform.OSX) {
            return String.format(
                "https://itunes.apple.com/app/yt/id%s?mt=8&pt=PROVIDER_TOKEN&ct=%s",
                platform == Platform.IOS ? this.iosAppId : this.osxAppId,
                string
            );
        } else if (platform == Platform.GOOGLE || platform == Platform.GOOGLE_INSTANT) {
            return String.format(
                "https://play.google.com/store/apps/de" + "tails?id=%s%s",
                this.packageId,
                androidx.activity.f_2.a("&referrer=utm_source%3D", string)
            );
        } else if (platform == Platform.AMAZON) {
            return String.format("http://www.ama" + "zon.com/gp/mas/dl/android?p=" + this.packageId + "&showAll=1");
        } else if (platform == Platform.WINDOWS) {
            return "https://gamestudio.example";
        } else {
            // HTML returns the shareUrl given to the constructor; every other platform not matched
            // above gets the same fixed site address as WINDOWS.
            return platform == Platform.HTML ? this.htmlUrl : "https://gamestudio.example";
        }
    }
}
