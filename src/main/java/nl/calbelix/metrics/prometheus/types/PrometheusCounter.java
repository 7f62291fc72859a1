/*
 * Implements the core Counter, which can go both up and down, on a Prometheus gauge, because
 * Prometheus counters cannot be decremented.
 */
package nl.calbelix.metrics.prometheus.types;

import nl.calbelix.metrics.core.MetricInfo;
import nl.calbelix.metrics.core.types.Counter;
import nl.calbelix.metrics.core.types.Metric;
import nl.calbelix.metrics.prometheus.PrometheusUtils;

public class PrometheusCounter implements Counter {

    /**
     * Child bound to the empty label values, so every call updates that single series.
     */
    private final io.prometheus.client.Gauge.Child gauge;

    public <T extends Metric> PrometheusCounter(MetricInfo<T> metricInfo) {
        this.gauge = io.prometheus.client.Gauge.build()
                .name(PrometheusUtils.getNormalizedKey(metricInfo))
                .help(PrometheusUtils.getNormalizedDescription(metricInfo))
                .labelNames(PrometheusUtils.getLabelsAsArray(metricInfo))
                .register()
                .labels(PrometheusUtils.getEmptyLabelValues(metricInfo));
    }

    @Override
    public void decrement(int step) {
        gauge.dec(step);
    }

    @Override
    public void increment(int step) {
        gauge.inc(step);
    }

    @Override
    public long getValue() {
        // The gauge stores a double and the cast truncates it, but the value stays whole because
        // every step is an int.
        return (long) gauge.get();
    }

}
