/*
 * Copies zip entries to files. extract handles one entry or a whole folder prefix, and both paths
 * end in extractFile, which creates the parent folders and streams the entry into a file.
 */
package com.novell.nps.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts entries of zip archives (plug-in modules) to the file system.
 */
public class ZipUtils
{
    /**
     * Extracts the entry named sPath to the file fDest, or, when sPath names a
     * folder (ends with "/"), every entry below it into the folder fDest.
     */
    public static void extract(ZipFile zipFile, String sPath, File fDest) throws IOException
    {
        if (!sPath.endsWith("/")) {
            ZipEntry ze = zipFile.getEntry(sPath);
            if (ze == null)
                throw new IOException(sPath + " not found in " + zipFile.getName());
            extractFile(zipFile, ze, fDest);
            return;
        }
        // The trailing separator keeps a sibling such as "dest2" from passing a check meant for
        // "dest".
        String sDest = fDest.getCanonicalPath() + File.separator;
        for (Enumeration e = zipFile.entries(); e.hasMoreElements();) {
            ZipEntry ze = (ZipEntry) e.nextElement();
            // Skips entries outside the prefix and the folder entry itself; with sPath "gadgets/",
            // the entry "gadgets/a/b.jsp" goes to fDest/a/b.jsp.
            if (!ze.getName().startsWith(sPath) || ze.getName().length() == sPath.length())
                continue;
            File fOut = new File(fDest, ze.getName().substring(sPath.length()));
            // entries may not leave the destination folder
            if (!fOut.getCanonicalPath().startsWith(sDest))
                throw new IOException("Invalid entry " + ze.getName());
            if (ze.isDirectory())
                fOut.mkdirs();
            else
                extractFile(zipFile, ze, fOut);
        }
    }

    public static File extractFile(ZipFile zipFile, String sEntry, File fDest) throws IOException
    {
        ZipEntry ze = zipFile.getEntry(sEntry);
        if (ze == null)
            throw new IOException(sEntry + " not found in " + zipFile.getName());
        return extractFile(zipFile, ze, fDest);
    }

    public static File extractFile(ZipFile zipFile, ZipEntry ze, File fDest) throws IOException
    {
        // Parents are created here because a file entry may come before its folder's entry, or
        // have no folder entry at all.
        if (fDest.getParentFile() != null)
            fDest.getParentFile().mkdirs();
        InputStream in = zipFile.getInputStream(ze);
        // The nested finally blocks close both streams even when the copy fails midway.
        try {
            // FileOutputStream truncates an existing file, so extraction overwrites it.
            OutputStream out = new FileOutputStream(fDest);
            try {
                byte[] buffer = new byte[8192];
                int iRead;
                while ((iRead = in.read(buffer)) != -1)
                    out.write(buffer, 0, iRead);
            }
            finally {
                out.close();
            }
        }
        finally {
            in.close();
        }
        return fDest;
    }
}
