/*
 * Holds the base URL and HTML text that show passes to loadDataWithBaseURL.
 */
package app.consent;

public final class HtmlContent {
  public final String baseUrl, data;

  public HtmlContent(String baseUrl, String data) {
    this.baseUrl = baseUrl;
    this.data = data;
  }
}
