package app.theme;

/**
 * A light, a main (highlight) and a dark color.
 */
public class ColorPair{
    public final int lightColor;

     public final int darkColor;

     /** The main colour (the middle argument), used for text drawn in this palette. */
     public final int color;

     public ColorPair(int lightColor, int highlightColor, int darkColor) {
         this.lightColor = lightColor;
         this.color = highlightColor;
         this.darkColor = darkColor;
     }
}
