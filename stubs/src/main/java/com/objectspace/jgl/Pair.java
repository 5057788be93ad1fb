// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

public class Pair implements java.io.Serializable
{
    public Object first;
    public Object second;

    public Pair(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }

    public String toString() { return "Pair( " + first + ", " + second + " )"; }
}
