import io.prometheus.client.Collector;
import io.prometheus.client.CollectorRegistry;
import java.util.Collections;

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
        counter.increment(5);
        counter.decrement(2);
        incrementor.increment(3);
        incrementor.increment(4);
        System.out.println("counter " + counter.getValue() + ", incrementor " + incrementor.getValue());
        for (Collector.MetricFamilySamples family
                : Collections.list(CollectorRegistry.defaultRegistry.metricFamilySamples())) {
            System.out.println(family.name + " " + family.type + " \"" + family.help + "\"");
            for (Collector.MetricFamilySamples.Sample sample : family.samples) {
                System.out.println("  " + sample.name + " " + sample.value);
            }
        }
    }
}
