// Stand-in for the consent form's event source (User Messaging Platform SDK, renamed); no member is used.
package app.consent;

public final class EventSource {
}
