// Stand-in for the write side of the Play Games leaderboards client (play-services-games, renamed).
package gamesapi;

import com.google.android.gms.common.api.internal.TaskApiCall;

public interface LeaderboardWriter {
    p6.i_2 doWrite(TaskApiCall call);
}
