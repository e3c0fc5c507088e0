// Stands in for Guava's ImmutableSet (with its builders), inlined into the app under a renamed
// package with shortened names: w and v = of(...), s = copyOf(Collection).
package b7;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * An immutable set that keeps the order in which its elements were first given and refuses null.
 */
public class h0_2<E> extends AbstractSet<E> {
    public final ImmutableSet<E> elements;

    public h0_2(ImmutableSet<E> elements) {
        this.elements = elements;
    }

    @SafeVarargs
    public static <E> h0_2<E> w(E... elements) {
        return new h0_2<>(ImmutableSet.copyOf(elements));
    }

    public static <E> h0_2<E> v(E a, E b, E c, E d) {
        return new h0_2<>(ImmutableSet.of(a, b, c, d));
    }

    public static <E> h0_2<E> s(Collection<? extends E> collection) {
        return new h0_2<>(ImmutableSet.copyOf(collection));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object object) {
        return elements.contains(object);
    }

    /** Builder: b adds an element, c builds the set. */
    public static final class a_2<E> {
        public final ImmutableSet.Builder<E> builder = ImmutableSet.builder();

        public a_2<E> b(E element) {
            builder.add(element);
            return this;
        }

        public h0_2<E> c() {
            return new h0_2<>(builder.build());
        }
    }

    /** Builder step: a adds an element and gives the builder to go on with, e reviews, c builds. */
    public static class f_2 {
        public final List<Object> added = new ArrayList<>();

        public f_2 a(Object element) {
            added.add(element);
            return this;
        }

        public f_2 e() {
            // Gives this builder back as is; Guava's review may swap in a JDK-backed builder when
            // hashing degrades, which builds an equal set.
            return this;
        }

        public h0_2 c() {
            return new h0_2<>(ImmutableSet.copyOf(added));
        }
    }

    /** The shared empty builder step; adding to it starts a new builder, so it stays empty. */
    public static final class c_2 extends f_2 {
        public static final c_2 c = new c_2();

        @Override
        public f_2 a(Object element) {
            return new f_2().a(element);
        }

        @Override
        public h0_2 c() {
            return b1_2.u;
        }
    }
}
