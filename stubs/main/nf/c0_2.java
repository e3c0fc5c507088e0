// Stands in for Crashlytics' CurrentTimeProvider (R8-renamed).
package nf;

public interface c0_2 {
    long a();
}
