/*
 * Image showing the board's frame texture, whose toString names the configured frame texture for
 * logs.
 */
package board;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoardFrontImage extends Image {

	public final Board.BoardFactory factory;

	public BoardFrontImage(Board board, Texture texture, Board.BoardFactory factory) {
		super(texture);
		this.factory = factory;
	}

	@Override
	public String toString() {
		return "Board Front " + factory.textureConfig.frameTextureName;
	}

}
