/*
 * Empty registry type, handed to providers and returned by them.
 */
package nl.calbelix.metrics.core;

public class MetricsRegistry {
}
