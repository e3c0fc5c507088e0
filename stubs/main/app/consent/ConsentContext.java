// Stand-in for the context of the consent form of Google's User Messaging Platform SDK (renamed): the
// application context with the activity the form is shown over.
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ConsentContext extends ContextWrapper {
    public Activity activity;

    public ConsentContext(Context base) {
        super(base);
    }
}
