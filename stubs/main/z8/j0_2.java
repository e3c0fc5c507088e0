// Stand-in for the Firebase Remote Config step that applies new settings (firebase-config,
// R8-merged lambda).
package z8;

import java.util.concurrent.Callable;

public final class j0_2 implements Callable<Void> {
    public final n9.e_2 config;
    public final n9.j_2 settings;
    public final int kind;

    public j0_2(n9.e_2 config, n9.j_2 settings, int kind) {
        this.config = config;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
