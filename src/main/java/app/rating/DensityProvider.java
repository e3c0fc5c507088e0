/*
 * Supplies one integer density value through getDensity.
 */
package app.rating;

public interface DensityProvider {
    int getDensity();
}
