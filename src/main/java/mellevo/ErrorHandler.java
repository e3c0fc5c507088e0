/*
 * Callback that receives a failure together with a caller-chosen tag.
 */
package mellevo;

public interface ErrorHandler {

    void onError(String tag, Exception e);
}
