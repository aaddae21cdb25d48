package chrono;

/**
 * Base of date-based amounts of time (years, months, days).
 */
public abstract class PeriodBase {
}
