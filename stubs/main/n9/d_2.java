// Stand-in for the Firebase Remote Config step that activates a fetched config (firebase-config,
// R8-renamed): the fetched config becomes the active one.
package n9;

import java.util.List;

public final class d_2 implements p6.a_2<List<p6.i_2<?>>, Boolean> {
    public final e_2 config;
    public final p6.i_2<o9.c_2> fetched;
    public final p6.i_2<o9.c_2> active;

    public d_2(e_2 config, p6.i_2<o9.c_2> fetched, p6.i_2<o9.c_2> active) {
        this.config = config;
        this.fetched = fetched;
        this.active = active;
    }

    @Override
    public Boolean then(p6.i_2<List<p6.i_2<?>>> task) {
        // Unlike Remote Config, activates without checking the fetched config is newer.
        if (!fetched.q() || fetched.m() == null) {
            return false;
        }
        config.e.current = fetched.m();
        return true;
    }
}
