// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the service side of the offline-ads helper creator.
package internal;

public final class OfflineUtilsCreatorStub {
    /** A static R8 left behind; only read. */
    public static int marker;

    private OfflineUtilsCreatorStub() {
    }
}
