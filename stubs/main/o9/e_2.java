// Stand-in for a Firebase Remote Config cache (firebase-config, R8-renamed): holds one config
// container, none at first.
package o9;

public final class e_2 {
    public c_2 current;

    /** The container held, as a task. */
    public p6.i_2<c_2> b() {
        p6.j_2<c_2> source = new p6.j_2<>();
        source.setResult(current);
        return source.a;
    }
}
