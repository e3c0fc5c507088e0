package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Stand-in for androidx's BackStackRecord (a fragment transaction, R8-named a_2 in the app):
 * g(container, fragment, tag, op) is doAddOp and d() is commit(), which, as in androidx, runs the
 * transaction later on the main looper (at the latest when the activity starts).
 */
public class a_2 {
    /** The add operation of doAddOp. */
    public static final int OP_ADD = 1;

    private final FragmentTransaction transaction;

    public a_2(d0_2 manager) {
        this.transaction = manager.platformManager().beginTransaction();
    }

    public void g(int containerViewId, Fragment fragment, String tag, int op) {
        // Any op other than add throws in this stub, unlike androidx's doAddOp, which also records
        // replace and the other ops.
        if (op != OP_ADD) {
            throw new IllegalArgumentException("Unsupported fragment operation " + op);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    public int d() {
        return transaction.commit();
    }
}
