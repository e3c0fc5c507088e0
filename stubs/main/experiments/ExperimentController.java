// Stand-in for Firebase In-App Messaging's experiment handling (firebase-inappmessaging, renamed):
// its link to A/B Testing.
package experiments;

import abt.AnalyticsBridge;

public final class ExperimentController {
    public final AnalyticsBridge analyticsBridge;

    public ExperimentController(AnalyticsBridge analyticsBridge) {
        this.analyticsBridge = analyticsBridge;
    }
}
