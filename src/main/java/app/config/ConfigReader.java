/*
 * Contract for reading typed values by key, with a fallback the caller supplies.
 */
package app.config;

public interface ConfigReader {
    public boolean getBoolean(String key, boolean defaultValue);

    public long getLong(String key, long defaultValue);
}
