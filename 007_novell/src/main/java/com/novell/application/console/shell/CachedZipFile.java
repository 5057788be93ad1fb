/*
 * Holds one ZipFile reference, set at construction and returned by getZipFile.
 */
package com.novell.application.console.shell;

import java.util.zip.ZipFile;

class CachedZipFile
{
    ZipFile zipFile=null;
    public ZipFile getZipFile()
    {
        return zipFile;
    }
    public CachedZipFile(ZipFile zipFile)
    {
        this.zipFile = zipFile;
    }
}
