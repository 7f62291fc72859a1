/*
 * Checks that each metric kind from PrometheusMetricsProvider reports its own value and also
 * appears in the Prometheus default registry under the sanitized key. Every test registers into
 * that one global registry, so clear() runs after each test. family() looks up a registered family
 * by name so its type and help can be checked.
 */
package nl.calbelix.metrics.prometheus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.prometheus.client.Collector;
import io.prometheus.client.CollectorRegistry;
import java.util.Collections;

import nl.calbelix.metrics.core.MetricInfo;
import nl.calbelix.metrics.core.MetricsRegistry;
import nl.calbelix.metrics.core.types.Counter;
import nl.calbelix.metrics.core.types.Gauge;
import nl.calbelix.metrics.core.types.Incrementor;
import org.junit.After;
import org.junit.Test;

public class PrometheusMetricsProviderTest {

    private static final CollectorRegistry PROMETHEUS = CollectorRegistry.defaultRegistry;
    private final MetricsRegistry registry = new MetricsRegistry();
    private final PrometheusMetricsProvider provider = new PrometheusMetricsProvider(registry);

    @After
    public void clear() {
        // Without this, the next test registering the same name would collide with the collector
        // left behind.
        PROMETHEUS.clear();
    }

    private static Collector.MetricFamilySamples family(String name) {
        // Scans every family in the default registry; orElseThrow fails the test with
        // NoSuchElementException when no family has that name.
        return Collections.list(PROMETHEUS.metricFamilySamples()).stream()
                .filter(f -> f.name.equals(name)).findFirst().orElseThrow();
    }

    @Test
    public void counterGoesUpAndDown() {
        assertSame(registry, provider.getRegistry());
        Counter counter = provider.getCounter(new MetricInfo<Counter>("jobs.queued-now", "Jobs"));
        counter.increment(5);
        counter.decrement(2);
        assertEquals(3, counter.getValue());
        // The registry sample uses the sanitized name and holds the same value as a double.
        assertEquals(3.0, PROMETHEUS.getSampleValue("jobs_queued_now"), 0);
        Counter labelled = provider.getCounter(new MetricInfo<Counter>("queued", "Jobs", "queue"));
        labelled.decrement(2);
        // A labelled counter starts at zero and may go negative: 0 - 2 = -2.
        assertEquals(-2, labelled.getValue());
    }

    @Test
    public void incrementorOnlyGoesUp() {
        Incrementor incrementor = provider.getIncrementor(new MetricInfo<Incrementor>("jobs.done", "Jobs"));
        incrementor.increment(3);
        incrementor.increment(4);
        // A negative amount is rejected and leaves the total at 3 + 4 = 7.
        assertThrows(IllegalArgumentException.class, () -> incrementor.increment(-1));
        assertEquals(7, incrementor.getValue());
        // The registry sample adds a _total suffix to the sanitized key, giving jobs_done_total.
        assertEquals(7.0, PROMETHEUS.getSampleValue("jobs_done_total"), 0);
        Incrementor labelled = provider.getIncrementor(new MetricInfo<Incrementor>("done", "Jobs", "queue"));
        labelled.increment(2);
        assertEquals(2, labelled.getValue());
    }

    @Test
    public void gaugeHasHelpAndLabels() {
        provider.getGauge(new MetricInfo<Gauge>("queue.size", "Queue size", "queue"));
        Collector.MetricFamilySamples family = family("queue_size");
        assertEquals(Collector.Type.GAUGE, family.type);
        assertEquals("Queue size", family.help);
        assertTrue(family.samples.isEmpty()); // no sample until a label value is set
    }

    @Test
    public void keyIsHelpWithoutDescription() {
        provider.getGauge(new MetricInfo<Gauge>("a.b", null));
        provider.getGauge(new MetricInfo<Gauge>("c.d", ""));
        // Both null and empty descriptions fall back to the unsanitized key, while the family name
        // is sanitized.
        assertEquals("a.b", family("a_b").help);
        assertEquals("c.d", family("c_d").help);
    }
}
