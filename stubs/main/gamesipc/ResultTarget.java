// Stand-in for the holder a games call's result goes to (play-services-base's ResultHolder, renamed).
package gamesipc;

import com.google.android.gms.common.api.internal.BaseImplementation;

public interface ResultTarget<R> extends BaseImplementation.ResultHolder<R> {
}
