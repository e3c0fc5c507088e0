// Stands in for Google Play services basement's DataHolder (rows of named columns that the games
// service hands over); here a plain table of values.
package com.google.android.gms.common.data;

import java.util.Arrays;
import java.util.List;

public final class DataHolder {
    public final List<String> columns;
    public final Object[][] rows;

    public DataHolder(String[] columns, Object[][] rows) {
        this.columns = Arrays.asList(columns);
        this.rows = rows;
    }

    /** The value of the column in the row; null when the column is missing or holds no value. */
    public Object getValue(String column, int row) {
        int index = columns.indexOf(column);
        return index < 0 ? null : rows[row][index];
    }
}
