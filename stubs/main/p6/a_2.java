// Stand-in for the continuation of Google Play services tasks (play-services-tasks, R8-renamed).
package p6;

public interface a_2<T, R> {
    R then(i_2<T> task) throws Exception;
}
