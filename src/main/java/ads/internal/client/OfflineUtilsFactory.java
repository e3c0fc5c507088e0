/*
 * Produces an offline-utils object through a client AdCreator or through the ads dynamite module,
 * and its fallback gives null. The dynamite path wraps the context, loads the module, looks up the
 * creator binder and uses the in-process implementation when there is one, otherwise a proxy. It
 * then calls createOfflineUtils with the stored adapter creator and the constant 233012000. Load
 * or lookup errors, remote errors and a missing creator all end in null.
 */
package ads.internal.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamite.DynamiteModule;

import internal.AdapterCreator;
import internal.OfflineUtilsCreator;
import internal.OfflineUtilsCreatorProxy;
import internal.OfflineUtilsCreatorStub;
import internal.RemoteCreatorException;
import wrapper.ObjectWrapper;

public final class OfflineUtilsFactory extends AdFactory {
    public final Context context;
    public final AdapterCreator request;

    public OfflineUtilsFactory(final Context context2, final AdapterCreator request2) {
        context = context2;
        request = request2;
    }

    @Override
    public final Object createFallback() {
        // No local object is built, so callers get null on this path.
        return null;
    }

    @Override
    public final Object createViaClient(final AdCreator creator) {
        return creator.createOfflineUtils(new ObjectWrapper<>(context), request, 233012000);
    }

    @Override
    public final Object createViaDynamite() {
        final ObjectWrapper wrapper = new ObjectWrapper<>(context);
        try {
            OfflineUtilsCreator creator;
            // a failure to load the module or to look up the creator yields null
            try {
                DynamiteModule dynamiteModule;
                try {
                    // A load failure is wrapped as RemoteCreatorException, which the enclosing
                    // catch wraps again and the outermost catch turns into null.
                    dynamiteModule = DynamiteModule.c(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
                } catch (final Exception ex) {
                    throw new RemoteCreatorException(ex);
                }
                final IBinder binder = dynamiteModule.b("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                final int marker = OfflineUtilsCreatorStub.marker;
                // A null binder leaves creator null, so the createOfflineUtils call below throws
                // NullPointerException, which is caught and returned as null.
                if (binder == null) {
                    creator = null;
                } else {
                    // When the binder belongs to this process, this returns the implementation
                    // itself and no proxy is needed.
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    if (queryLocalInterface instanceof OfflineUtilsCreator) {
                        creator = (OfflineUtilsCreator) queryLocalInterface;
                    } else {
                        creator = new OfflineUtilsCreatorProxy(binder);
                    }
                }
            } catch (final Exception ex) {
                throw new RemoteCreatorException(ex);
            }
            return creator.createOfflineUtils(wrapper, request, 233012000);
        } catch (RemoteCreatorException | RemoteException | NullPointerException ex) {
            return null;
        }
    }
}
