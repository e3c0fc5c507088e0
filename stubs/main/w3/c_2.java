// Stand-in for the star-rating prompt of a third-party rating library (R8-renamed): a plain dialog
// holding the builder's settings. The prompt itself (stars, store hand-off) is the library's and is
// not rebuilt here.
package w3;

import android.app.Activity;
import android.app.Dialog;

public class c_2 extends Dialog {
    public final a_2 builder;

    public c_2(Activity activity, a_2 builder) {
        super(activity);
        this.builder = builder;
    }

    /** The builder: b the prompt text, c the language, l the rating listener, m the sessions before
     * the prompt, n the star threshold for the store hand-off. */
    public static class a_2 {
        public final Activity a;
        public String b;
        public String c;
        public b_2 l;
        public int m;
        public float n;

        public a_2(Activity activity) {
            this.a = activity;
        }
    }

    /** Told the stars given and whether they reached the threshold. */
    public interface b_2 {
        void a(float rating, boolean thresholdCleared);
    }
}
