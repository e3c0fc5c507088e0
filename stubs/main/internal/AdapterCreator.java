// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the creator of mediation adapters, passed to the ads service.
package internal;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
