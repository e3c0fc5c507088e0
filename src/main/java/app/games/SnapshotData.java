/*
 * Holds a saved game's description, raw bytes and screenshot; the byte array is stored as given,
 * not copied.
 */
package app.games;

public final class SnapshotData {
    public final String description;
    public final byte[] bytes;
    public final Screenshot screenshot;

    public SnapshotData(String description, byte[] bytes, Screenshot screenshot) {
        this.description = description;
        this.bytes = bytes;
        this.screenshot = screenshot;
    }
}
