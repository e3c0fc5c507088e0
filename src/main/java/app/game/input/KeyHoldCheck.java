/*
 * Runnable that checks the key again when it runs. It calls game.handleKey with the stored key
 * code and pressed flag only if libGDX still reports that key as held at that moment.
 */
package app.game.input;

import com.badlogic.gdx.Gdx;

import java.util.Objects;

public final class KeyHoldCheck implements Runnable {
    public final BoardScreen game;
    public final int keyCode;
    public final boolean pressed;

    @Override
    public final void run() {
        BoardScreen game = this.game;
        int keyCode = this.keyCode;
        boolean pressed = this.pressed;
        Objects.requireNonNull(game);
        if (Gdx.input.isKeyPressed(keyCode)) {
            game.handleKey(keyCode, pressed);
        }
    }

    public KeyHoldCheck(BoardScreen game, int keyCode, boolean pressed) {
        this.game = game;
        this.keyCode = keyCode;
        this.pressed = pressed;
    }
}
