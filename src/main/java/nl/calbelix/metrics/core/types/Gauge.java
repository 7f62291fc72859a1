/*
 * Marker type for gauges; declares no operations of its own.
 */
package nl.calbelix.metrics.core.types;

public interface Gauge extends Metric {
}
