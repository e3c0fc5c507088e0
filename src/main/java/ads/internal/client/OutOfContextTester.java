/*
 * Binder interface for one remote call taking a string and two object handles.
 */
package ads.internal.client;

import android.os.IInterface;

import wrapper.ObjectHandle;

public interface OutOfContextTester extends IInterface {
    void runTest(String s, ObjectHandle a, ObjectHandle b);
}
