/*
 * The contract that each syntax's strategy fulfils for its values: making an empty value or one
 * from an object, testing equality, ordering, printing and checking bounds. Value classes hold the
 * data, and their behaviour comes from these methods.
 */
package com.novell.admin.ns;

import java.io.Serializable;

/**
 * The behaviour of the values of one syntax: creating, comparing and printing them.
 */
public interface Strategy extends Serializable {

    public ValueComponent createValueComponent();

    public ValueComponent createValueComponent(Object obj) throws ComponentCreationException;

    public boolean equals(ValueComponent comp1, ValueComponent comp2);

    public long compare(ValueComponent comp1, ValueComponent comp2);

    public String toString(ValueComponent comp);

    public boolean isWithinBounds(ValueComponent comp, long min, long max);
}
