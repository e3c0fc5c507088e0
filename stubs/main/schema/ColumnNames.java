// Stands in for the column-name set of a Play Games data buffer (which column of the DataHolder
// holds each value of a row).
package schema;

public final class ColumnNames {
    public final String rank;
    public final String primaryText;
    public final String secondaryText;
    public final String name;

    public ColumnNames(String rank, String primaryText, String secondaryText, String name) {
        this.rank = rank;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.name = name;
    }
}
