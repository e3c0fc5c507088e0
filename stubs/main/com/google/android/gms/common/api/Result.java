// Stand-in for the result of a Google Play services API call (play-services-basement).
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
