/*
 * Registers a labelled Prometheus gauge under the metric's normalized key and help text as soon as
 * the object is constructed.
 */
package nl.calbelix.metrics.prometheus.types;

import nl.calbelix.metrics.core.MetricInfo;
import nl.calbelix.metrics.core.types.Gauge;
import nl.calbelix.metrics.core.types.Metric;
import nl.calbelix.metrics.prometheus.PrometheusUtils;

public class PrometheusGauge implements Gauge {

    /**
     * Unlike the counter types, no child is bound here, so no label values are fixed yet.
     */
    private final io.prometheus.client.Gauge gauge;

    public <T extends Metric> PrometheusGauge(MetricInfo<T> metricInfo) {
        this.gauge = io.prometheus.client.Gauge.build()
                .name(PrometheusUtils.getNormalizedKey(metricInfo))
                .help(PrometheusUtils.getNormalizedDescription(metricInfo))
                .labelNames(PrometheusUtils.getLabelsAsArray(metricInfo))
                .register();
    }

}
