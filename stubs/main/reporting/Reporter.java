// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging-display): with
// no Firebase project there are no campaigns, so no message is ever shown. The app only sets whether
// messages are suppressed.
package reporting;

public final class Reporter {
    /** Whether in-app messages are suppressed. */
    public boolean disabled;
}
