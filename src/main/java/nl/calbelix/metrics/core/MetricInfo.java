/*
 * Holds a metric's key, help text and label names, typed by the metric kind it requests; the
 * labels array is kept as passed, and is empty when none are given.
 */
package nl.calbelix.metrics.core;

import nl.calbelix.metrics.core.types.Metric;

public class MetricInfo<T extends Metric> {

    private final String key;
    private final String description;
    private final String[] labels;

    public MetricInfo(String key, String description, String... labels) {
        this.key = key;
        this.description = description;
        this.labels = labels;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    public String[] getLabels() {
        return labels;
    }
}
