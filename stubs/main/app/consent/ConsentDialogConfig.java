// Stand-in for the consent form's configuration (User Messaging Platform SDK, renamed); no member is used.
package app.consent;

public final class ConsentDialogConfig {
}
