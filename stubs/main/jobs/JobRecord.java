// Stands in for the data-transport runtime's TransportContext (which backend a batch of events
// goes to), renamed; the app/callbacks copies of the Uploader's lambdas pass it on.
package jobs;

public final class JobRecord {
    public final String backendName;

    public JobRecord(String backendName) {
        this.backendName = backendName;
    }
}
