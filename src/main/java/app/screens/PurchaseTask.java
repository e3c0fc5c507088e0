/*
 * Runnable for one of four purchase steps on a MenuScreen, picked by mode. Mode 0 shows a restore
 * prompt through the game context's confirm and passes GameMenuTask mode 2 as its callback. Mode 1
 * shows a purchase prompt with PurchaseTask mode 3 as its callback. Mode 2 runs the screen's
 * configured action. Any other mode restores purchases and then buys the saveSlotFlag product.
 */
package app.screens;

import logging.LogSink;
import common.Equality;

import java.util.Objects;

public final class PurchaseTask implements Runnable {
    public final int mode;
    public final MenuScreen screen;

    public PurchaseTask(MenuScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MenuScreen menuScreen = this.screen;
                Objects.requireNonNull(menuScreen);
                try {
                    // The Korean ("ko") and Vietnamese ("vi") language codes get text built into
                    // this branch, and every other code gets the English sentence. The chosen
                    // string is then passed to translate under "board_common".
                    String language = menuScreen.locale.getLanguage();
                    menuScreen.gameRef.confirm(menuScreen.textProvider.translate("board_common",
                            !language.equals("ko")
                            ? !language.equals("vi")
                            ? "Would you like to restore previously bought in-app purchases?"
                            : "B\u1ea1n c\u00f3 mu\u1ed1n kh\u00f4i ph\u1ee5c l\u1ea1i g\u00f3i d\u1ecbch v\u1ee5 \u0111\u00e3 mua tr\u01b0\u1edbc \u0111\u00e2y kh\u00f4ng?"
                            : "\uc774\uc804\uc5d0 \uad6c\ub9e4\ud558\uc2e0 \uc778\uc571\uacb0\uc81c\ub97c \ubcf5\uc6d0\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"),
                            new GameMenuTask(menuScreen, 2));
                    return;
                } catch (RuntimeException e) {
                    // Only a RuntimeException is caught around the prompt, whereas the
                    // restore-and-buy step catches any Throwable.
                    e.getMessage();
                    return;
                }
            case 1:
                MenuScreen menuScreen2 = this.screen;
                // Once ads are removed, this mode does nothing. Otherwise it logs the product id
                // and asks for confirmation, with the prompt text from Equality.purchasePrompt for
                // the screen's locale.
                if (!menuScreen2.purchaseState.hasAdsRemoved()) {
                    ((LogSink) menuScreen2.logger).log("Restoring purchase and then purchase %s", new Object[]{menuScreen2.saveSlotFlag.productId});
                    try {
                        menuScreen2.gameRef.confirm(menuScreen2.textProvider.translate("board_common", Equality.purchasePrompt(menuScreen2.locale)), new PurchaseTask(menuScreen2, 3));
                        return;
                    } catch (RuntimeException e2) {
                        e2.getMessage();
                        return;
                    }
                }
                return;
            case 2:
                Runnable action = this.screen.actionFlag.action;
                if (action != null) {
                    action.run();
                    return;
                }
                return;
            default:
                MenuScreen menuScreen3 = this.screen;
                Objects.requireNonNull(menuScreen3);
                try {
                    // The restore is requested before the purchase, and both share one try block,
                    // so a throw from the restore skips the purchase.
                    menuScreen3.purchaseManager.purchaseRestore();
                    menuScreen3.purchaseManager.purchase(menuScreen3.saveSlotFlag.productId);
                    return;
                } catch (Throwable e3) {
                    e3.getMessage();
                    return;
                }
        }
    }
}
