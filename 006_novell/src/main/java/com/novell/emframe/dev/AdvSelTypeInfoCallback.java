/*
 * Implemented by a plug-in to build the AdvSelTypeInfo for a selection of types and auxiliary
 * classes.
 */
package com.novell.emframe.dev;

/**
 * Tells advanced selection what it may offer for the given object types and auxiliary classes.
 */
public abstract class AdvSelTypeInfoCallback
{
    public abstract AdvSelTypeInfo getInfo(TaskContext context, String[] types, String[] auxTypes);
}
