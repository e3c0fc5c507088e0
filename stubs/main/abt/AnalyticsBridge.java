// Stand-in for Firebase A/B Testing's link to analytics (firebase-abt, renamed): the active
// experiments, kept on the device.
package abt;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsBridge {
    public final List<ExperimentRecord> active = new ArrayList<>();

    /** The analytics stand-in is always there. */
    public void checkAvailable() throws AbtException {
    }

    public synchronized void addExperiments(List<ExperimentRecord> records) throws AbtException {
        active.addAll(records);
    }
}
