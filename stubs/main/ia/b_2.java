// Stand-in for an unidentified SDK type (R8-renamed), the source that app.telemetry.TelemetryEvent
// holds; no member of it is called.
package ia;

public interface b_2 {
}
