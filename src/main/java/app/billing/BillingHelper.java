package app.billing;

/**
 * Billing helper, as bound by ControllerModule; nothing reads its members.
 */
public class BillingHelper {
}
