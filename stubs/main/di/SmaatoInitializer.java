// Stands in for the Smaato ads SDK's initializer, which the Smaato module binds. The SDK is not
// switched off on a phone; it just never fills an ad here.
package di;

public final class SmaatoInitializer {

    public boolean isDisabled() {
        return false;
    }
}
