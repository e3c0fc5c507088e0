// Stand-in for a Firebase Remote Config value (firebase-config, R8-renamed): as a long (a) and as a
// boolean (b).
package n9;

public interface k_2 {
    long a();

    boolean b();
}
