/*
 * Groups a b_2 source, a timestamp and an h_2 callback in final fields that are set once by the
 * constructor.
 */
package app.telemetry;

import a7.h_2;

import ha.a_2;

import ia.b_2;

public class TelemetryEvent {

    public final h_2<a_2> callback;

    public final b_2 source;

    public final long timestamp;

    public TelemetryEvent(b_2 application, long timestamp, h_2<a_2> callback) {
        this.timestamp = timestamp;
        this.source = application;
        this.callback = callback;
    }
}
