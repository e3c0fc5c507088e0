// Stand-in for the Firebase Remote Config component (firebase-config, R8-renamed): the default remote
// config.
package n9;

public final class m_2 {
    private final e_2 config = new e_2();

    public e_2 c() {
        return config;
    }
}
