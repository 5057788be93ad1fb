// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.Enumeration;

public interface Container extends java.io.Serializable, Cloneable
{
    int size();
    boolean isEmpty();
    Enumeration elements();
    Object add(Object object);
    void clear();
}
