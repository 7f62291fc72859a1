/*
 * Common marker supertype for all metric kinds; it declares no methods.
 */
package nl.calbelix.metrics.core.types;

public interface Metric {
}
