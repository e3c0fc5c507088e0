// Stands in for a Play Games model value (two longs and two entries, as LongPairCreator reads
// it), renamed into the app.parcel copy of the Player model.
package app.parcel;

public final class ConsentDialogConfig {
    public final long firstValue;
    public final long secondValue;
    public final ConfigEntry firstEntry;
    public final ConfigEntry secondEntry;

    public ConsentDialogConfig(long firstValue, long secondValue, ConfigEntry firstEntry, ConfigEntry secondEntry) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
    }
}
