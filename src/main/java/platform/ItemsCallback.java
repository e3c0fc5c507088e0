/*
 * Callback that receives a list of HtmlContent items in one call.
 */
package platform;

import app.consent.HtmlContent;

import java.util.List;

public interface ItemsCallback {
    void onItems(final List<HtmlContent> items);
}
