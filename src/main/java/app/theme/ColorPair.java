package app.theme;

/**
 * Keeps only a light and a dark color.
 */
public class ColorPair{
    public final int lightColor;

     public final int darkColor;

     /**
      * The middle argument is accepted but never stored.
      */
     public ColorPair(int lightColor, int highlightColor, int darkColor) {
         this.lightColor = lightColor;
         this.darkColor = darkColor;
     }
}
