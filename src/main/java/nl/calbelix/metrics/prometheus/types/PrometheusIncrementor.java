/*
 * Implements the core Incrementor with a Prometheus counter, registering it on construction and
 * binding one child for the empty label values.
 */
package nl.calbelix.metrics.prometheus.types;

import io.prometheus.client.Counter;

import nl.calbelix.metrics.core.MetricInfo;
import nl.calbelix.metrics.core.types.Incrementor;
import nl.calbelix.metrics.core.types.Metric;
import nl.calbelix.metrics.prometheus.PrometheusUtils;

public class PrometheusIncrementor implements Incrementor {

    private final Counter.Child counter;

    public <T extends Metric> PrometheusIncrementor(MetricInfo<T> metricInfo) {
        this.counter = Counter.build()
                .name(PrometheusUtils.getNormalizedKey(metricInfo))
                .help(PrometheusUtils.getNormalizedDescription(metricInfo))
                .labelNames(PrometheusUtils.getLabelsAsArray(metricInfo))
                .register()
                .labels(PrometheusUtils.getEmptyLabelValues(metricInfo));
    }

    @Override
    public void increment(int value) {
        // Prometheus counters only go up: a negative value makes inc throw
        // IllegalArgumentException, while zero leaves the count unchanged.
        counter.inc(value);
    }

    @Override
    public long getValue() {
        // The cast truncates the stored double, but sums of ints stay whole.
        return (long) counter.get();
    }
}
