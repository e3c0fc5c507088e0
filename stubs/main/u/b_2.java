// Stand-in for the converter from a failed status to an exception (play-services-base, R8-renamed).
package u;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class b_2 {

    public ApiException a(Status status) {
        // Play services returns ResolvableApiException for a status with a resolution; this never
        // does.
        return new ApiException(status);
    }
}
