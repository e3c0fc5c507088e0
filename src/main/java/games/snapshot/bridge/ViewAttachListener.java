/*
 * Keeps a WindowLocation in step with a view's placement and sends it through the client's service
 * proxy. Attach and global-layout events recompute the display id, window token and bounds in
 * updateWindowBounds. sendWindowToken then writes the token and bounds into a request. The
 * attached flag marks a send still owed: an attempt without a token sets it, and an attempt with a
 * token clears it, so the next bounds update retries.
 */
package games.snapshot.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Objects;

import internal.ParcelHelper;
import gamesipc.WindowLocation;

public final class ViewAttachListener implements
        View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    public final WindowLocation windowState;
    /**
     * Only onGlobalLayout reads this, and nothing here assigns it, so layout events do nothing
     * until another class sets it.
     */
    public WeakReference viewRef;
    public final AppModule gamesClient;
    public boolean attached = false;

    @Override
    public final void onViewAttachedToWindow(View view) {
        updateWindowBounds(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching tells the client to drop its popup view and stops further attach callbacks
        // from this view.
        gamesClient.detachPopupView();
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        WeakReference ref = viewRef;
        if (ref != null) {
            Object view = ref.get();
            if (view != null) {
                View v = (View) view;
                updateWindowBounds(v);
            }
        }
    }

    public final void updateWindowBounds(View view) {
        int i;
        Display display = view.getDisplay();
        if (display != null) {
            i = display.getDisplayId();
        } else {
            // A view with no display, as before it is attached, is recorded with display id -1.
            i = -1;
        }
        IBinder token = view.getWindowToken();
        int[] arr = new int[2];
        view.getLocationInWindow(arr);
        int left = arr[0];
        int top = arr[1];
        int width = view.getWidth();
        int height = view.getHeight();
        WindowLocation state = windowState;
        state.displayId = i;
        state.windowToken = token;
        state.left = left;
        state.top = top;
        // Bounds are in window coordinates: a view at (10, 20) sized 100 by 50 gives right 110 and
        // bottom 70.
        state.right = left + width;
        state.bottom = top + height;
        if (attached) {
            sendWindowToken();
        }
    }

    public final void sendWindowToken() {
        boolean s;
        WindowLocation state = windowState;
        IBinder token = state.windowToken;
        if (token != null) {
            AppModule games = gamesClient;
            Bundle ordinal = state.toBundle();
            if (games.isConnected()) {
                Sentinel sentinel = games.clientOptions.sentinel;
                try {
                    // The client's proxy must be a SnapshotServiceProxy or this cast throws
                    // ClassCastException.
                    SnapshotServiceProxy proxy = (SnapshotServiceProxy)
                            games.getServiceProxy();
                    Parcel request = proxy.obtainRequest();
                    request.writeStrongBinder(token);
                    ParcelHelper.writeParcelable(request, ordinal);
                    // The request holds the window token binder and then the bundle; a
                    // RemoteException goes to AppModule's handler instead of propagating.
                    proxy.transact(
                            5005,
                            request
                    );
                    Objects.requireNonNull(games.connectionTracker);
                } catch (RemoteException e) {
                    AppModule.handleRemoteException(e);
                }
            }
            // The flag is cleared whether or not the client was connected, so a disconnected
            // client gets nothing and later bounds updates do not retry.
            s = false;
        } else {
            s = true;
        }
        attached = s;
    }

    public ViewAttachListener(
            AppModule games,
            int state
    ) {
        super();
        gamesClient = games;
        windowState = new WindowLocation(state);
    }
}
