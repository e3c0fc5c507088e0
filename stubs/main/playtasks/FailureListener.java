// Stand-in for the failure listener of Play Core tasks (com.google.android.play:core, renamed).
package playtasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
