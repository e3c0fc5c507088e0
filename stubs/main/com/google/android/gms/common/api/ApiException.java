// Stand-in for the exception a failed Google Play services call ends with (play-services-basement).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": ");
        this.status = status;
    }

    public int getStatusCode() {
        return status.statusCode;
    }
}
