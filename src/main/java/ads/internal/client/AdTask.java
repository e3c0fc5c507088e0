/*
 * Runnable that carries one of four actions, chosen by kind, and casts target to the type that
 * action needs. Kind 0 tells an ad listener the load failed with code 1. Kind 1 pauses a banner
 * view's remote ad. Kind 2 reports a disconnect error to a connection handler. Any other value,
 * including negatives, delivers a service-disconnected callback to a measurement connection. The
 * caller must pair each kind with a matching target, or run throws ClassCastException.
 */
package ads.internal.client;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

import ads.BaseAdView;
import connection.ConnectionHandler;
import internal.AdLogger;
import internal.CrashReporter;
import measurement.DisconnectTask;
import measurement.MeasurementHost;
import measurement.MeasurementServiceConnection;

public final class AdTask implements Runnable {
    public final int kind;
    public final Object target;

    public AdTask(final Object obj, final int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void run() {
        final int i = kind;
        if (i == 0) {
            // The listener is reached through the bridge's stub, and when it is null there is
            // nobody to notify, so nothing happens.
            final AdListener adListener = ((AdListenerBridge) target).stub.adListener;
            if (adListener != null) {
                try {
                    adListener.onAdFailedToLoad(1);
                } catch (RemoteException remoteException) {
                    // A RemoteException from the listener is logged and swallowed.
                    AdLogger.warn("Could not notify onAdFailedToLoad event.", remoteException);
                }
            }
        } else if (i == 1) {
            final BaseAdView adView = (BaseAdView) target;
            try {
                final BaseAdViewHolder baseAdViewHolder = adView.holder;
                // A missing holder throws NullPointerException here, and neither handler below
                // catches it.
                Objects.requireNonNull(baseAdViewHolder);
                try {
                    RemoteAdView remoteAdView = baseAdViewHolder.remoteAdView;
                    // With no remote view yet, there is nothing to pause.
                    if (remoteAdView != null) {
                        remoteAdView.pause();
                    }
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                }
            } catch (IllegalStateException e2) {
                // An IllegalStateException is reported with the view's context under the tag
                // BaseAdView.pause instead of propagating.
                CrashReporter.getInstance(adView.getContext()).report(e2, "BaseAdView.pause");
            }
        } else if (i == 2) {
            ((ConnectionHandler) target).handleError(2, "Service disconnected");
        } else {
            MeasurementServiceConnection connection = ((DisconnectTask) target).connection;
            // Host must be a MeasurementHost; its context is used to build the component name.
            Context context = ((MeasurementHost) connection.host).context;
            Objects.requireNonNull((MeasurementHost) ((DisconnectTask) target).connection.host);
            // The service class name is paired with the host context to form the component that
            // the static disconnect handler receives.
            MeasurementServiceConnection.onServiceDisconnected(connection, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
        }
    }
}
