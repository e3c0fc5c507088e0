package inject;

import javax.inject.Provider;

/**
 * The name under which some generated factories implement and hold a javax.inject.Provider.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
