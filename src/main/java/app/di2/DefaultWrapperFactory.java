/*
 * Wraps each given object in a new TaggedHolder; the AppComponent passed to the constructor is not
 * stored.
 */
package app.di2;

import app.consent.TaggedHolder;

public class DefaultWrapperFactory implements Wrapper.WrapperFactory {

    public DefaultWrapperFactory(AppComponent appComponent) {

    }

    @Override
    public <E> Wrapper<E> create(E obj) {
        return new TaggedHolder(obj);
    }

}
