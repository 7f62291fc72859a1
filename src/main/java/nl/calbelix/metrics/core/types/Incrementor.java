/*
 * Metric increased by int amounts and read back as long.
 */
package nl.calbelix.metrics.core.types;

public interface Incrementor extends Metric {

    void increment(int value);

    long getValue();
}
