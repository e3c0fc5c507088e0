package config;

/**
 * Module of the configuration bindings; the launcher passes two of them and the component only checks them for null.
 */
public final class ConfigModule {
}
