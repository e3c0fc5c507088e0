package app.graphics;

/**
 * Sprite registry, as bound by LocaleModule; nothing reads its members.
 */
public class SpriteRegistry {
}
