// Stand-in for the object handle of Google Play services' dynamic loading (play-services-basement,
// renamed): an object passed across to a loaded module.
package wrapper;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}
