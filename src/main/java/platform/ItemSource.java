/*
 * Supplies a list of HTML content items to callers on request.
 */
package platform;

import app.consent.HtmlContent;

import java.util.List;

public interface ItemSource {
    List<HtmlContent> getItems();
}
