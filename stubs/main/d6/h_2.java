// Stand-in for the Play Games call that makes the saved-game picker's intent (play-services-games,
// R8-renamed): title, whether to offer a new save, whether to allow deleting, and how many to show.
package d6;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class h_2 implements RemoteCall {
    public final String title;
    public final boolean allowAddButton;
    public final boolean allowDelete;
    public final int maxSnapshots;

    public h_2(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {
        this.title = title;
        this.allowAddButton = allowAddButton;
        this.allowDelete = allowDelete;
        this.maxSnapshots = maxSnapshots;
    }

    @Override
    public Object call(GoogleSignInAccount account) {
        return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("com.google.android.gms.games.TITLE", title)
                .putExtra("com.google.android.gms.games.ALLOW_CREATE_SNAPSHOT", allowAddButton)
                .putExtra("com.google.android.gms.games.ALLOW_DELETE_SNAPSHOT", allowDelete)
                .putExtra("com.google.android.gms.games.MAX_SNAPSHOTS", maxSnapshots);
    }
}
