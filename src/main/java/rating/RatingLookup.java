/*
 * Chooses a star colour tier for a rating.
 */
package rating;

import com.badlogic.gdx.graphics.Color;

import java.util.List;

/**
 * The colour of a player's rating star: the tier with the highest minimum that the rating reaches
 * (the first tier below them all).
 */
public final class RatingLookup {

    /** By ascending minimum. */
    public final List<Tier> tiers;

    public RatingLookup(List<Tier> tiers) {
        this.tiers = tiers;
    }

    /**
     * The list must not be empty, since get(0) gives the fallback tier.
     */
    public Tier lookup(int rating) {
        Tier found = tiers.get(0);
        // Every tier is checked and the last one reached wins; with ascending minimums that is the
        // highest. For minimums 0, 1200 and 1500, a rating of 1300 gives the 1200 tier, and a
        // rating below 0 gives the first tier.
        for (Tier tier : tiers) {
            if (rating >= tier.minimum) {
                found = tier;
            }
        }
        return found;
    }

    public static final class Tier {

        public final int minimum;

        public final Color color;

        public Tier(int minimum, Color color) {
            this.minimum = minimum;
            this.color = color;
        }
    }
}
