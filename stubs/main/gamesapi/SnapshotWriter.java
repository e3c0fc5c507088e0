// Stand-in for the write side of the Play Games saved-games client (play-services-games, renamed).
package gamesapi;

import com.google.android.gms.common.api.internal.TaskApiCall;

public interface SnapshotWriter {
    p6.i_2 doWrite(TaskApiCall call);
}
