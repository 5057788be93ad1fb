// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

public class SList extends ListSequence
{
    public SList()
    {
    }
}
