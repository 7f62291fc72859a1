package nl.calbelix.metrics.core;

/**
 * Handed to a {@link MetricProvider} when it is created.
 */
public class MetricsRegistry {
}
