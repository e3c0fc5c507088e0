// Stand-in for the result of the consent form of Google's User Messaging Platform SDK (renamed): an
// error code and message, or none when the form finished.
package form;

public final class ConsentResult {
    public final int code;
    public final String message;

    public ConsentResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
