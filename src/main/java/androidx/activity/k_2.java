/*
 * Lifecycle owner that also hands out an OnBackPressedDispatcher through b().
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface k_2 extends LifecycleOwner {

  OnBackPressedDispatcher b();
}
