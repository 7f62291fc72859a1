/*
 * Static helpers that turn a MetricInfo into the name, help text, label names and default label
 * values a Prometheus collector needs.
 */
package nl.calbelix.metrics.prometheus;

import io.prometheus.client.Collector;
import java.util.Arrays;

import nl.calbelix.metrics.core.MetricInfo;

public final class PrometheusUtils {

    private PrometheusUtils() {
    }

    /**
     * Makes "jobs.queued-now" into "jobs_queued_now".
     */
    public static String getNormalizedKey(MetricInfo<?> metricInfo) {
        return Collector.sanitizeMetricName(metricInfo.getKey());
    }

    /**
     * Prometheus refuses an empty help, so the key stands in for a missing description.
     */
    public static String getNormalizedDescription(MetricInfo<?> metricInfo) {
        String description = metricInfo.getDescription();
        // Falls back to the raw key, not the sanitized one, so "a.b" with no description gets help
        // "a.b".
        return description == null || description.isEmpty() ? metricInfo.getKey() : description;
    }

    public static String[] getLabelsAsArray(MetricInfo<?> metricInfo) {
        return metricInfo.getLabels();
    }

    /**
     * The metrics take no label values, so a labelled one counts under empty values.
     */
    public static String[] getEmptyLabelValues(MetricInfo<?> metricInfo) {
        // Yields one empty string per label name, so labels {"queue"} give {""} and no labels give
        // an empty array.
        return Arrays.stream(getLabelsAsArray(metricInfo)).map(label -> "").toArray(String[]::new);
    }
}
