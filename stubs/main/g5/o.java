// Stand-in for the holder of the default status converter (play-services-base, R8-renamed).
package g5;

public final class o {
    public static final u.b_2 a = new u.b_2();

    private o() {
    }
}
