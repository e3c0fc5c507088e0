// Stand-in for a consent form outcome (User Messaging Platform SDK, renamed): the result it carries.
package app.consent;

import form.ConsentResult;

public final class FailureInfo {
    public final ConsentResult result;

    public FailureInfo(ConsentResult result) {
        this.result = result;
    }

    public ConsentResult result() {
        return result;
    }
}
