/*
 * Metric adjusted both ways by int steps, read as long.
 */
package nl.calbelix.metrics.core.types;

public interface Counter extends Metric {

    void increment(int step);

    void decrement(int step);

    long getValue();
}
