// Stands in for the Play Games data-buffer row base (a DataBufferRef with defaulted reads),
// renamed into the app.parcel copy of the Player model.
package app.parcel;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

public abstract class ConsentContext extends DataBufferRef {
    public ConsentContext(DataHolder holder, int row) {
        super(holder, row);
    }

    /** The column's int, or defaultValue when the row holds none. */
    public int getInteger(String column, int defaultValue) {
        Object value = mDataHolder.getValue(column, mDataRow);
        return value == null ? defaultValue : ((Number) value).intValue();
    }
}
