/*
 * Pack status for a failed download, adding an error code and a retry delay to the inherited
 * status code and message.
 */
package oblanex.internal;

public final class DownloadFailure extends PackStatus {

    public final int errorCode;
    public final long retryDelay;

    public DownloadFailure(
            int statusCode,
            String message,
            int errorCode,
            long retryDelay
    ) {
        super(statusCode, message);
        this.errorCode = errorCode;
        this.retryDelay = retryDelay;
    }
}
