// Stands in for firebase-common's UserAgentPublisher (R8-renamed): a() gives the user-agent
// string of the Firebase libraries in use.
package app.versioning;

public interface g_2 {
    String a();
}
