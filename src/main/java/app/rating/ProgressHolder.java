/*
 * Holds a single mutable ProgressDialog reference, null until something assigns it.
 */
package app.rating;

import android.app.ProgressDialog;

public class ProgressHolder {

   public ProgressDialog progressDialog = null;


}
