// Stand-in for a value callback of a Google Play services library copy (renamed): gets a value, and
// answers a query for values.
package config;

public interface ValueCallback {
    void onValue(Object value);

    Object query();
}
