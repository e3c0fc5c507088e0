package clock;

/**
 * The owner of a clock, which the clock tells when time is up and when to show new times.
 */
public interface ClockListener {
}
