// Stands in for Play Core's internal provider interface (R8-renamed, a() gives the value); as a
// value provider of the asset pack graph its get() is a().
package t7;

import inject.ValueProvider;

public interface a_2 extends ValueProvider {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
