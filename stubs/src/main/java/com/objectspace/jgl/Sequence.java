// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

public interface Sequence extends Container
{
    Object at(int index);
    void put(int index, Object object);
}
