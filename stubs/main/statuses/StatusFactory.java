// Stand-in for the games service's status maker (play-services-games, renamed): the status of a code.
package statuses;

import com.google.android.gms.common.api.Status;

public final class StatusFactory {
    private StatusFactory() {
    }

    public static Status forCode(int code) {
        return code == 0 ? Status.RESULT_SUCCESS : new Status(code);
    }
}
