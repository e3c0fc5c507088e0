/*
 * Draws a filled circle centred on the actor's position; its radius is scaled by scaleX, and its
 * colour alpha is multiplied by the parent alpha on each draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class CircleActor extends ShapeActor {
  public final float radius;

  public CircleActor(float radius) {
    this.radius = radius;
  }

  @Override
  public void drawShape(ShapeRenderer shapes, float alpha) {
    shapes.begin(ShapeRenderer.ShapeType.Filled);
    Color color = new Color(getColor());
    color.a *= alpha;
    shapes.setColor(color);
    shapes.circle(0, 0, radius * getScaleX());
    shapes.end();
  }
}
