// Stand-in for the experiment payload of a Firebase In-App Messaging campaign
// (firebase-inappmessaging, renamed).
package payload;

public final class AbtExperimentInfo {
    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final long startTimeMillis;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public AbtExperimentInfo(String experimentId, String variantId, String triggerEvent, long startTimeMillis,
                             long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTimeMillis = startTimeMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }

    @Override
    public String toString() {
        return "AbtExperimentInfo{" + experimentId + "/" + variantId + "}";
    }
}
