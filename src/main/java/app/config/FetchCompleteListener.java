/*
 * Callback that the RemoteConfigImpl constructor attaches to the task returned by config.a(43200).
 * When task.q() is true, it starts d.b() and e.b() on the config, passes both to l_2.g, chains an
 * n9.d_2 built from them through k with the config's c field, and logs.
 */
package app.config;

import java.util.Objects;

import p6.i_2;
import p6.l_2;

public final class FetchCompleteListener
        implements p6.d_2 {
    public final RemoteConfigImpl owner;

    public FetchCompleteListener(RemoteConfigImpl remoteConfigImpl) {
        this.owner = remoteConfigImpl;
    }

    @Override
    public final void onComplete(i_2 task) {
        RemoteConfigImpl remoteConfigImpl = this.owner;
        Objects.requireNonNull(remoteConfigImpl);
        // Any task for which q() is false ends here, with nothing started and nothing logged.
        if (!task.q()) {
            return;
        }
        n9.e_2 remoteConfig = remoteConfigImpl.config;
        i_2<o9.c_2> task2 = remoteConfig.d.b();
        i_2<o9.c_2> task3 = remoteConfig.e.b();
        l_2.g(task2, task3).k(remoteConfig.c, new n9.d_2(remoteConfig, task2, task3));
        remoteConfigImpl.logger.debug("Firebase fetched successful", new Object[0]);
    }
}
