// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

public interface BinaryPredicate extends java.io.Serializable
{
    boolean execute(Object first, Object second);
}
