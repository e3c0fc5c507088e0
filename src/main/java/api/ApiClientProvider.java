/*
 * Holds the ApiClient passed to its constructor in a public final field.
 */
package api;

/**
 * Hands the API client to the code that needs it.
 */
public class ApiClientProvider<T> {
    public final ApiClient client;

    public ApiClientProvider(ApiClient client) {
        this.client = client;
    }
}
