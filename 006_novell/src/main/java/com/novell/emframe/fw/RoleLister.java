/*
 * Abstract source of roles; subclasses decide what getRoles enumerates.
 */
package com.novell.emframe.fw;

import java.util.Enumeration;

/**
 * Lists roles.
 */
public abstract class RoleLister
{
    public abstract Enumeration getRoles();
}
