/*
 * Hands out Prometheus-backed versions of the core Counter, Gauge and Incrementor types, building
 * a new object for every request. Each constructor registers a new collector with the Prometheus
 * client's default registry. A second request whose normalized key matches an earlier one
 * therefore fails at registration, so callers should request each metric once and keep the
 * returned object.
 */
package nl.calbelix.metrics.prometheus;

import javax.inject.Inject;

import nl.calbelix.metrics.core.MetricInfo;
import nl.calbelix.metrics.core.MetricProvider;
import nl.calbelix.metrics.core.MetricsRegistry;
import nl.calbelix.metrics.core.types.Counter;
import nl.calbelix.metrics.core.types.Gauge;
import nl.calbelix.metrics.core.types.Incrementor;
import nl.calbelix.metrics.prometheus.types.PrometheusCounter;
import nl.calbelix.metrics.prometheus.types.PrometheusGauge;
import nl.calbelix.metrics.prometheus.types.PrometheusIncrementor;

public class PrometheusMetricsProvider implements MetricProvider {

    /**
     * Only handed out through getRegistry; the metric constructors below do not receive it.
     */
    private final MetricsRegistry registry;

    @Inject
    public PrometheusMetricsProvider(MetricsRegistry registry) {
        this.registry = registry;
    }

    public MetricsRegistry getRegistry() {
        return registry;
    }

    @Override
    public Counter getCounter(MetricInfo<? extends Counter> metricInfo) {
        return new PrometheusCounter(metricInfo);
    }

    @Override
    public Gauge getGauge(MetricInfo<? extends Gauge> metricInfo) {
        return new PrometheusGauge(metricInfo);
    }

    @Override
    public Incrementor getIncrementor(MetricInfo<? extends Incrementor> metricInfo) {
        return new PrometheusIncrementor(metricInfo);
    }
}
