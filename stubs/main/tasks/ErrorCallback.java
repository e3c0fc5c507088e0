// Stand-in for a task callback of a Google Play services library copy (renamed): told of a failure
// or of completion.
package tasks;

public interface ErrorCallback {
    void onError(Exception e);

    void onComplete();
}
