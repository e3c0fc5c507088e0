// Stands in for the frozen (buffer-free) form of a Play Games RowView, renamed into the app.parcel
// copy of the Player model; DataRow shares its equality, hash and text form.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class FrozenRow implements RowView {
    public static final Parcelable.Creator CREATOR = new TripleParcelCreator();

    public final int rank;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public FrozenRow(int rank, String firstText, String secondText, String thirdText) {
        this.rank = rank;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public FrozenRow(RowView row) {
        this(row.getRank(), row.getPrimaryText(), row.getSecondaryText(), row.getName());
    }

    public static boolean isEqual(RowView row, Object other) {
        if (other == row) {
            return true;
        }
        if (!(other instanceof RowView)) {
            return false;
        }
        RowView that = (RowView) other;
        return that.getRank() == row.getRank()
                && Objects.equals(that.getPrimaryText(), row.getPrimaryText())
                && Objects.equals(that.getSecondaryText(), row.getSecondaryText())
                && Objects.equals(that.getName(), row.getName());
    }

    public static int computeHashCode(RowView row) {
        return Objects.hash(row.getRank(), row.getPrimaryText(), row.getSecondaryText(), row.getName());
    }

    public static String toDisplayString(RowView row) {
        return "RowView{rank=" + row.getRank() + ", primaryText=" + row.getPrimaryText()
                + ", secondaryText=" + row.getSecondaryText() + ", name=" + row.getName() + "}";
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public String getPrimaryText() {
        return firstText;
    }

    @Override
    public String getSecondaryText() {
        return secondText;
    }

    @Override
    public String getName() {
        return thirdText;
    }

    @Override
    public Object freeze() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TripleParcelCreator.writeTriple(this, parcel, flags);
    }

    @Override
    public boolean equals(Object other) {
        return isEqual(this, other);
    }

    @Override
    public int hashCode() {
        return computeHashCode(this);
    }

    @Override
    public String toString() {
        return toDisplayString(this);
    }
}
