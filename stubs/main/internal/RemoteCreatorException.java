// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the failure to make a remote ads object.
package internal;

public final class RemoteCreatorException extends Exception {
    public RemoteCreatorException(Throwable cause) {
        super(cause);
    }
}
