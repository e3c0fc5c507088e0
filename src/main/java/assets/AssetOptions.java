/*
 * Holds five asset settings, two flags and three integers, copied from the constructor arguments
 * into final fields in the same order and never changed afterwards.
 */
package assets;

/**
 * Asset options, fixed at construction, as app.landazo.ResourceProvider binds them; nothing reads
 * them yet, so the values keep the order they are given in.
 */
public final class AssetOptions {
    public final boolean flag1;
    public final int value1;
    public final int value2;
    public final int value3;
    public final boolean flag2;

    public AssetOptions(boolean flag1, int value1, int value2, int value3, boolean flag2) {
        this.flag1 = flag1;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.flag2 = flag2;
    }
}
