// Stand-in for an unidentified SDK type (R8-renamed) that app.telemetry.TelemetryEvent holds in its
// optional callback; no member of it is called.
package ha;

public interface a_2 {
}
