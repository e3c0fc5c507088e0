package app.graphics;

/**
 * Graphics input and output; app.landazo.NonNullProvider binds its factory. Nothing reads their
 * members.
 */
public class GraphicsIO {

    /** Makes GraphicsIO instances. */
    public static class Factory {
    }
}
