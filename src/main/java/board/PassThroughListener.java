/*
 * Listener whose touchDown returns false, so the board never claims a touch and receives no drag
 * or up events through it.
 */
package board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class PassThroughListener extends InputListener {

	public PassThroughListener(Board board) {
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

}
