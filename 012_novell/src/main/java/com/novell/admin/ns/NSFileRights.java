/*
 * Wraps one int rights mask, read back through getRights.
 */
package com.novell.admin.ns;

/**
 * The rights of a trustee over a file or directory, as the bits of the file system's trustee
 * rights.
 */
public interface NSFileRights
{
    public int getRights();
}
