/*
 * Four yes/no answers for read, write, add and delete rights.
 */
package com.novell.admin.ns;

/**
 * The effective rights of a trustee over an entry or one of its attributes.
 */
public interface Rights
{
    public boolean hasReadRights();

    public boolean hasWriteRights();

    public boolean hasAddRights();

    public boolean hasDeleteRights();
}
