// Stand-in for the bridge from a pending result to a task (play-services-base, R8-renamed): when the
// pending result is set, the task gets its converted result, or the status as an exception.
package g5;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class i0_2 implements PendingResult.StatusListener {
    public final PendingResult pending;
    public final p6.j_2 source;
    public final b5.g_2 converter;
    public final u.b_2 statusConverter;

    public i0_2(PendingResult pending, p6.j_2 source, b5.g_2 converter, u.b_2 statusConverter) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.setResult(converter.a(pending.await()));
        } else {
            source.setException(statusConverter.a(status));
        }
    }
}
