/*
 * Exposes one row of a DataHolder, chosen by index, as a RowView by reading rank and three texts
 * through the column names in a ColumnNames object. Parceling and freezing both build a new
 * FrozenRow from this row.
 */
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;

import schema.ColumnNames;

public final class DataRow extends ConsentContext implements RowView {
    public final ColumnNames columns;

    /**
     * The holder and row index go to ConsentContext, while columns decides which column each
     * getter reads.
     */
    public DataRow(DataHolder dataHolder, int i, ColumnNames columns) {
        super(dataHolder, i);
        this.columns = columns;
    }

    @Override
    public final int describeContents() {
        // Zero means the parceled form holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality, hashing and text all come from FrozenRow's static helpers, applied to this
        // live row.
        return FrozenRow.isEqual(this, obj);
    }

    @Override
    public final int getRank() {
        return getInteger(this.columns.rank, -1);
    }

    @Override
    public final String getPrimaryText() {
        return getString(this.columns.primaryText);
    }

    @Override
    public final String getSecondaryText() {
        return getString(this.columns.secondaryText);
    }

    @Override
    public final String getName() {
        return getString(this.columns.name);
    }

    @Override
    public final int hashCode() {
        return FrozenRow.computeHashCode(this);
    }

    @Override
    public final String toString() {
        return FrozenRow.toDisplayString(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The row is first copied into a FrozenRow, and TripleParcelCreator then writes that copy.
        TripleParcelCreator.writeTriple(new FrozenRow(this), parcel, i);
    }

    @Override
    public final Object freeze() {
        return new FrozenRow(this);
    }
}
