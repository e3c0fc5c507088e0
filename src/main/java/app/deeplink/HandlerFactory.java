/*
 * Contract for producing a DeepLinkHandler on demand.
 */
package app.deeplink;

public interface HandlerFactory {
    public DeepLinkHandler create();
}
