package app.rules;

/**
 * Module of the rules bindings; providers only check it for null.
 */
public final class RulesModule {
}
