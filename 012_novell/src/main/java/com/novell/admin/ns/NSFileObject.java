/*
 * Read-only view of one volume entry: its path in two separator styles, its kind, and the trustee
 * list that NSFileNamespace fills in.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;

/**
 * A file or directory of a volume, named by its path within the volume.
 */
public interface NSFileObject
{
    /**
     * Values of getType and of the type argument of NSFileNamespace.newNSFileObject.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_FILE = 1;
    public static final int TYPE_DIRECTORY = 2;
    public static final int TYPE_NOT_FILE_OR_DIRECTORY = 3;

    /**
     * @return the path within the volume
     */
    public String getName();

    /**
     * @return the path within the volume with backslash separators
     */
    public String getNameBackslashed() throws SPIException;

    /**
     * @return the directory part and the last part of the backslashed path
     */
    public String[] getDirNameBaseNameBackslashed() throws SPIException;

    public int getType();

    public boolean isJunctionFile();

    /**
     * @return the trustees read by NSFileNamespace.getNSFileTrustees, or null before that
     */
    public NSFileTrustee[] getTrustees();
}
