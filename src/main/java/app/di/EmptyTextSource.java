/*
 * A key provider whose key is always the empty string.
 */
package app.di;

public class EmptyTextSource implements KeyProvider {

    @Override
    public String provideKey() {
        return "";
    }
}
