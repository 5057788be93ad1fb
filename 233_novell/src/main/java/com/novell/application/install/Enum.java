/*
 * Enumeration that can be rewound to its start by reset.
 */
package com.novell.application.install;

public interface Enum extends java.util.Enumeration {
    
    void reset();
    boolean hasMoreElements();
    Object nextElement();
    
}
