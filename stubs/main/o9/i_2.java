// Stand-in for a Firebase Remote Config value (firebase-config, R8-renamed): the text and its source,
// b (0 static default, 1 in-app default, 2 remote).
package o9;

public final class i_2 implements n9.k_2 {
    public final String value;
    public final int b;

    public i_2(String value, int source) {
        this.value = value;
        this.b = source;
    }

    @Override
    public long a() {
        // Empty text gives 0 here from any source; Remote Config throws for empty remote text.
        return value.isEmpty() ? 0L : Long.parseLong(value.trim());
    }

    @Override
    public boolean b() {
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        if (v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on")) {
            return true;
        }
        if (v.isEmpty() || v.equals("0") || v.equals("false") || v.equals("f") || v.equals("no") || v.equals("n") || v.equals("off")) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }
}
