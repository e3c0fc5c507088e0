package model;

/**
 * The rules state of a game, as a game wrapper hands it out.
 */
public interface GameModel {
}
