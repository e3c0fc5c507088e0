// Stand-in for androidx.appcompat's AppCompatDialog (R8-renamed): a plain android.app.Dialog, which
// already has onCreate, requestWindowFeature, getWindow, setContentView, findViewById, show and dismiss.
package e;

import android.app.Dialog;
import android.content.Context;

public class p_2 extends Dialog {
    public p_2(Context context, int theme) {
        super(context, theme);
    }
}
