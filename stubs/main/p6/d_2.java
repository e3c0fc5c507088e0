// Stand-in for the completion listener of Google Play services tasks (play-services-tasks, R8-renamed).
package p6;

public interface d_2<T> {
    void onComplete(i_2<T> task);
}
