/*
 * Holds one instance, built when the class loads; the private constructor stops any other from
 * being made.
 */
package app.landazo;

/**
 * Landazo's app spec, the single instance that BoardProvider binds; nothing reads its members.
 */
public final class LandazoAppSpec {
    public static final LandazoAppSpec INSTANCE = new LandazoAppSpec();

    private LandazoAppSpec() {
    }
}
