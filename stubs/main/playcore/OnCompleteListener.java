// Stand-in for the completion listener of Play Core tasks (com.google.android.play:core, renamed).
package playcore;

public interface OnCompleteListener {
    void onComplete(Task task);
}
