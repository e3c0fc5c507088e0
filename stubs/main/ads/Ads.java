// Stand-in for the ads SDK's entry point that the ads controller is built with. No ad network is
// reached, so it loads and shows nothing.
package ads;

public final class Ads {
}
