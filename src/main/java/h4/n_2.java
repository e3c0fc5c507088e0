/*
 * One class serves two callbacks, and kind picks the branch that runs. With any other kind, either
 * method returns without effect.
 */
package h4;

import com.google.android.gms.tasks.OnSuccessListener;
import com.rensalix.AndroidLauncher;

import control.BoardController;
import di.AppComponentImpl;
import handlers.TouchHandler;
import layout.Point;

/**
 * R8-merged listener. Kind 13: a touch dragged over the board goes to the board controller. Kind 9: the launcher's dynamic-link lookup succeeded; a found link goes to
 * the deep-link handler, and an intent without a link (null) leaves the game as it is.
 */
public final class n_2 implements OnSuccessListener<Object>, TouchHandler {
    public final Object owner;
    public final int kind;

    public n_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object linkData) {
        switch (kind) {
            case 9: {
                if (linkData == null) {
                    return;
                }
                // The owner must be the launcher's LaunchState. Its component is cast to
                // AppComponentImpl to reach the deep-link handler provider, and the link data's
                // string form is handed to handleUrl.
                AndroidLauncher.LaunchState launchState = (AndroidLauncher.LaunchState) owner;
                ((AppComponentImpl) launchState.component).deepLinkHandlerProvider.get()
                        .handleUrl(linkData.toString());
                return;
            }
        }
    }

    @Override
    public void accept(Object cell, Object point) {
        switch (kind) {
            // The owner must be a BoardController here; the cell and point are cast to Coordinate
            // and Point before onDrag.
            case 13:
                ((BoardController) owner).onDrag((com.rensalix.serializable.tile.Coordinate) cell, (Point) point);
                return;
        }
    }
}
