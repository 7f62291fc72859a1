package nl.calbelix.metrics.core.types;

/**
 * A metric that goes up and down.
 */
public interface Counter extends Metric {

    void increment(int step);

    void decrement(int step);

    long getValue();
}
