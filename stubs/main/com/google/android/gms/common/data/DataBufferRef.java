// Stands in for Google Play services basement's DataBufferRef: a view of one row of a DataHolder.
package com.google.android.gms.common.data;

public abstract class DataBufferRef {
    public final DataHolder mDataHolder;
    public final int mDataRow;

    public DataBufferRef(DataHolder holder, int row) {
        this.mDataHolder = holder;
        this.mDataRow = row;
    }

    public String getString(String column) {
        // A missing column gives null here; the real DataBufferRef throws.
        Object value = mDataHolder.getValue(column, mDataRow);
        return value == null ? null : value.toString();
    }
}
