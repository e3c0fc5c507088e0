// Stand-in for a Play Games saved game (play-services-games): its metadata and contents.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    public SnapshotMetadata metadata;
    public final SnapshotContents contents;

    public Snapshot(SnapshotMetadata metadata, SnapshotContents contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
