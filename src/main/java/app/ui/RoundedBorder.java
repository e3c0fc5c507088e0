package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * A shape actor that fills its bounds as a rectangle whose corners are rounded with a radius equal
 * to thickness, in a colour that can be swapped at any time.
 */
public class RoundedBorder extends ShapeActor {
  public final float thickness;
  public Color color;
  /**
   * Reused on every draw to apply the alpha without changing the shared colour object or
   * allocating a new one.
   */
  public Color tempColor = new Color();

  public RoundedBorder(float thickness, Color color) {
    this.thickness = thickness;
    this.color = color;
  }

  @Override
  public void drawShape(ShapeRenderer shapes, float alpha) {
    shapes.begin(ShapeRenderer.ShapeType.Filled);
    tempColor.set(color);
    tempColor.a *= alpha;
    shapes.setColor(tempColor);
    float x = 0;
    float y = 0;
    float width = getWidth();
    float height = getHeight();
    // Draws a centre rect, four edge strips and four quarter arcs. At 100 by 40 with thickness 5,
    // the centre is 90 by 30 at (5, 5); with thickness 0, only the centre rect has any area.
    shapes.rect(x + thickness, y + thickness, width - 2 * thickness, height - 2 * thickness);
    shapes.rect(x + thickness, y, width - 2 * thickness, thickness);
    shapes.rect(x + width - thickness, y + thickness, thickness, height - 2 * thickness);
    shapes.rect(x + thickness, y + height - thickness, width - 2 * thickness, thickness);
    shapes.rect(x, y + thickness, thickness, height - 2 * thickness);

    shapes.arc(x + thickness, y + thickness, thickness, 180, 90);
    shapes.arc(x + width - thickness, y + thickness, thickness, 270, 90);
    shapes.arc(x + width - thickness, y + height - thickness, thickness, 0, 90);
    shapes.arc(x + thickness, y + height - thickness, thickness, 90, 90);
    shapes.end();
  }
}
