/*
 * Builds a Prometheus-backed provider and creates a counter, a labelled gauge and an incrementor.
 * It then prints their values twice: once through the metric objects, and once read back from the
 * Prometheus default registry by sanitized name.
 */
import io.prometheus.client.CollectorRegistry;

import nl.calbelix.metrics.core.MetricInfo;
import nl.calbelix.metrics.core.MetricsRegistry;
import nl.calbelix.metrics.core.types.Counter;
import nl.calbelix.metrics.core.types.Gauge;
import nl.calbelix.metrics.core.types.Incrementor;
import nl.calbelix.metrics.prometheus.PrometheusMetricsProvider;

public class Example {

    public static void main(String[] args) {
        PrometheusMetricsProvider provider = new PrometheusMetricsProvider(new MetricsRegistry());

        Counter counter = provider.getCounter(new MetricInfo<Counter>("jobs.queued-now", "Jobs waiting"));
        provider.getGauge(new MetricInfo<Gauge>("queue.size", "Queue size", "queue"));
        Incrementor incrementor = provider.getIncrementor(new MetricInfo<Incrementor>("jobs-done", null));
        // The counter ends at 5 - 2 = 3 and the incrementor at 3 + 4 = 7; the gauge is registered
        // but never read.
        counter.increment(5);
        counter.decrement(2);
        incrementor.increment(3);
        incrementor.increment(4);
        System.out.println("counter " + counter.getValue() + ", incrementor " + incrementor.getValue());
        CollectorRegistry prometheus = CollectorRegistry.defaultRegistry;
        System.out.println("jobs_queued_now " + prometheus.getSampleValue("jobs_queued_now")
                + ", jobs_done_total " + prometheus.getSampleValue("jobs_done_total"));
    }
}
