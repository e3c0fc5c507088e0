/*
 * Supplies a fresh DefaultWrapperFactory built from the stored AppComponent on every get call. A
 * null component is caught only at get time, where it throws NullPointerException.
 */
package app.di2;

import javax.inject.Provider;

import java.util.Objects;

public final class ComponentProvider implements Provider {

    public final AppComponent component;

    public ComponentProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.component;
        Objects.requireNonNull(appComponent);
        return new DefaultWrapperFactory(appComponent);
    }
}
