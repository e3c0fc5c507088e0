// Stands in for the promotion setting of the ads SDK's module, which tells the launcher that a
// promotion of its own is running (then the launcher shows no ads and no cross-promotion). With no
// ad account no such promotion runs.
package di;

public final class PromotionConfig {

    public boolean isEnabled() {
        return false;
    }
}
