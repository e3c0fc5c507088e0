// Stand-in for the task that handles the measurement service going away (play-services-measurement,
// renamed).
package measurement;

public final class DisconnectTask {
    public final MeasurementServiceConnection connection;

    public DisconnectTask(MeasurementServiceConnection connection) {
        this.connection = connection;
    }
}
