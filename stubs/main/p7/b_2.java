// Stands in for firebase-common's Component and its Builder (R8-renamed p7.b_2 and b_2.b_3): a
// type that the component registry can build, what it needs, and the factory that builds it.
package p7;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class b_2<T> {
    public final Set<Class> providedTypes;
    public final Set<l_2> dependencies;
    /** 0 for a plain value, 1 for one that joins the set of its type. */
    public final int type;
    public final e_2 factory;

    public b_2(Set<Class> providedTypes, Set<l_2> dependencies, int type, e_2 factory) {
        this.providedTypes = Collections.unmodifiableSet(providedTypes);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.factory = factory;
    }

    public static b_3 a(Class type) {
        return new b_3(type);
    }

    public static final class b_3 {
        public final Set<Class> providedTypes = new HashSet<>();
        public final Set<l_2> dependencies = new HashSet<>();
        public int e;
        public e_2 f;

        public b_3(Class type) {
            providedTypes.add(type);
        }

        public b_3 a(l_2 dependency) {
            if (providedTypes.contains(dependency.type)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public b_2 b() {
            if (f == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new b_2<>(providedTypes, dependencies, e, f);
        }
    }
}
