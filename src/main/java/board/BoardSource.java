package board;

/**
 * Source of the board, handed to GameModuleProvider.
 */
public class BoardSource {
}
