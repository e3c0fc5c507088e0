package textures;

/**
 * The source of the board's piece textures; the board only keeps it.
 */
public interface TextureProvider {
}
