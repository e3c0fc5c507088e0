// Stand-in for the Google Mobile Ads SDK (play-services-ads), renamed by R8: the way an ads object is made: through the client library, the dynamite module, or a local fallback.
package ads.internal.client;

public abstract class AdFactory {

    public abstract Object createFallback();

    public abstract Object createViaClient(AdCreator creator);

    public abstract Object createViaDynamite();
}
