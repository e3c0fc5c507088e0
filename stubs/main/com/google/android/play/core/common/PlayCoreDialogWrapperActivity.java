// Stand-in for Play Core's PlayCoreDialogWrapperActivity (com.google.android.play:core-common), the
// activity that shows Play Core's dialogs. Nothing here shows one; the app only reads the static
// field `n` and enables the component.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
    /** A static the app reads to make sure the class is kept. */
    public static int n;
}
