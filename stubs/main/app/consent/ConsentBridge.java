// Stand-in for the JavaScript bridge of the consent form (User Messaging Platform SDK, renamed); no
// member is used.
package app.consent;

public final class ConsentBridge {
}
