// Stand-in for the provider of the consent form's JavaScript bridge (User Messaging Platform SDK,
// renamed).
package app.consent;

import javax.inject.Provider;

public final class BridgeProvider implements Provider<ConsentBridge> {
    @Override
    public ConsentBridge get() {
        return new ConsentBridge();
    }
}
