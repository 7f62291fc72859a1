/*
 * Creates each metric kind from a MetricInfo whose type parameter matches the returned metric
 * interface.
 */
package nl.calbelix.metrics.core;

import nl.calbelix.metrics.core.types.Counter;
import nl.calbelix.metrics.core.types.Gauge;
import nl.calbelix.metrics.core.types.Incrementor;

public interface MetricProvider {

    Counter getCounter(MetricInfo<? extends Counter> metricInfo);

    Gauge getGauge(MetricInfo<? extends Gauge> metricInfo);

    Incrementor getIncrementor(MetricInfo<? extends Incrementor> metricInfo);
}
