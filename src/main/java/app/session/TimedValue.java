/*
 * Pairs a value with a mutable timestamp. The Request constructor rejects null and leaves the
 * timestamp at 0, while the String constructor stores both arguments unchecked.
 */
package app.session;

import request.Request;

public final class TimedValue {

    public final Object value;
    public long timestamp;

    public TimedValue(Request request) {
        if (request != null) {
            this.value = request;
            return;
        }
        throw new NullPointerException("null reference");
    }

    public TimedValue(String token, long startInstant) {
        this.value = token;
        this.timestamp = startInstant;
    }
}
