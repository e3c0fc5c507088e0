// Stand-in for a change to a Play Games saved game's metadata (play-services-games): the new
// description.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadataChange {
    public final String description;

    SnapshotMetadataChange(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static final class Builder {
        private String description;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChangeEntity(description);
        }
    }
}
