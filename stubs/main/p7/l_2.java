// Stands in for firebase-common's Dependency (R8-renamed p7.l_2): a type that a component needs.
package p7;

public final class l_2 {
    public final Class type;
    /** 1 when the dependency is required. */
    public final int kind;

    /**
     * Unlike firebase-common's Dependency, this stub holds no injection kind.
     */
    public l_2(Class type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    /** A required dependency on one instance of type. */
    public static l_2 d(Class type) {
        return new l_2(type, 1);
    }
}
