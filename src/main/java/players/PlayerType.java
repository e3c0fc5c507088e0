package players;

/**
 * Who plays a side.
 */
public enum PlayerType {
    HUMAN,
    COMPUTER,
    NETWORK
}
