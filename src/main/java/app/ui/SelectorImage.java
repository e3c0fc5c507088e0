package app.ui;

import assets.AssetLoader;
import images.ImageUtils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Coordinate;

/**
 * An image tied to a coordinate. It shows no_selector.png while unfocused and selector.png while
 * focused; the coordinate is used only by toString.
 */
public class SelectorImage<COORD extends Coordinate> extends Image implements Focusable {
  public final AssetManager assetManager;
  public final COORD coordinate;
  public final NeighborLinks neighbors = new NeighborLinks();

  public SelectorImage(COORD coordinate, AssetManager assetManager) {
    // Textures are looked up through the asset manager, with a null binding, at construction and
    // on every focus change, so both files must be loadable from it.
    super(AssetLoader.load(null, assetManager, "no_selector.png", Texture.class, true));
    this.assetManager = assetManager;
    this.coordinate = coordinate;
  }

  @Override
  public void unfocus() {
    ImageUtils.setTexture(this, AssetLoader.load(null, assetManager, "no_selector.png", Texture.class, true));
  }

  @Override
  public NeighborLinks getNeighbors() {
    return neighbors;
  }

  @Override
  public void focus() {
    ImageUtils.setTexture(this, AssetLoader.load(null, assetManager, "selector.png", Texture.class, true));
  }

  @Override
  public String toString() {
    return "Selector actor: " + coordinate.toString();
  }
}
