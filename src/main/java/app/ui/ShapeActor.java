package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Base actor for shapes drawn with their own ShapeRenderer in between the stage batch's draws;
 * subclasses draw in local coordinates whose origin is the actor's position.
 */
public abstract class ShapeActor extends Actor {
  public final ShapeRenderer shapes = new ShapeRenderer();

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
    // The batch is ended so the ShapeRenderer can draw, with alpha blending on, and restarted
    // afterwards so later actors can keep using it.
    batch.end();
    Gdx.gl.glEnable(GL20.GL_BLEND);
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    shapes.setProjectionMatrix(batch.getProjectionMatrix());
    shapes.setTransformMatrix(batch.getTransformMatrix());
    shapes.translate(getX(), getY(), 0);
    drawShape(shapes, parentAlpha);
    Gdx.gl.glDisable(GL20.GL_BLEND);
    batch.begin();
  }

  public abstract void drawShape(ShapeRenderer shapes, float alpha);
}
