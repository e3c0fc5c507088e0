/*
 * Screenshot type with no members; SnapshotManager.writeSnapshot casts a snapshot's screenshot to
 * this type before using it.
 */
package app.games;

public class EmptySnapshotCover implements Screenshot {
}
