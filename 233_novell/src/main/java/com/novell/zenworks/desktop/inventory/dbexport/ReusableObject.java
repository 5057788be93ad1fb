/*
 * Contract for objects that reset() returns to a reusable state.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public interface ReusableObject {

    public void reset();

}
