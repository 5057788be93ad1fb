/*
 * Pairs a declared class name with a value, so that a method can be looked up by its parameter
 * types and then invoked with the values.
 */
package com.novell.nps.gadgetManager;

/**
 * An argument of a gadget method called by name: its declared class name and value.
 */
public class GadgetParamInfo
{
    public String paramName;
    public Object param;

    public GadgetParamInfo(String paramName, Object param)
    {
        this.paramName = paramName;
        this.param = param;
    }
}
