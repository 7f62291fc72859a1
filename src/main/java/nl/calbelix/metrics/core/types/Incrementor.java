package nl.calbelix.metrics.core.types;

/**
 * A metric that only goes up.
 */
public interface Incrementor extends Metric {

    void increment(int value);

    long getValue();
}
