package app.graphics;

/**
 * Sprite loader, as bound by DisplayModule; nothing reads its members.
 */
public class SpriteLoader {
}
