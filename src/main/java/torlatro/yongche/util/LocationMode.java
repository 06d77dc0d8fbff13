package torlatro.yongche.util;

/**
 * How long a LocationFetcher keeps locating.
 */
public enum LocationMode {
    /** Stops after the first result. */
    LOCATION_ONCE,
    /** Keeps reporting until stopped (the default). */
    LOCATION_CONTINUOUS
}
