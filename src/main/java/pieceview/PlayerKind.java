/*
 * The kinds of player: computer, first player or second player.
 */
package pieceview;

public enum PlayerKind {

	COMPUTER,
	PLAYER_1,
	PLAYER_2;

}
