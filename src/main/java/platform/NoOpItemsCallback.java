/*
 * Items callback whose onItems ignores the list it is given.
 */
package platform;

import app.consent.HtmlContent;

import java.util.List;

public class NoOpItemsCallback implements ItemsCallback {
    @Override
    public void onItems(List<HtmlContent> items) {
    }
}
