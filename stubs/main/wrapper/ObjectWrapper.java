// Stand-in for the object wrapper of Google Play services' dynamic loading (play-services-basement,
// renamed): wraps an object as a handle.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper<T> extends Binder implements ObjectHandle {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
