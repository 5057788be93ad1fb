/*
 * Pairs a trustee name with that trustee's NSFileRights for one file.
 */
package com.novell.admin.ns;

/**
 * A trustee of a file or directory with its rights.
 */
public interface NSFileTrustee
{
    public String getTrusteeName();

    public NSFileRights getFileRights();
}
