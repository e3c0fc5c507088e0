// Stand-in for the Dagger module of the Smaato ads SDK, which the launcher hands to the component.
// No ad network is reached here, so the module provides nothing and no ad is ever filled.
package di;

public final class SmaatoAdsModule {
}
