package nl.calbelix.metrics.core.types;

/**
 * The common type of all metrics.
 */
public interface Metric {
}
