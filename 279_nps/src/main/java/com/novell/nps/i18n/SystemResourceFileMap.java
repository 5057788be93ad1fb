package com.novell.nps.i18n;

import java.io.File;

/**
 * ResourceFileMap whose relative paths start at "/portal/stylesheets".
 * 
 * @see #getRelativePath(java.io.File)
 * 
 */
public class SystemResourceFileMap
    extends ResourceFileMap
{

    /**
     * Default constructor is private
     */
    private SystemResourceFileMap()
    {
    }

    /**
     * Creates a ResourceFileMap based on a base path -- over-ridden function. See super
     * 
     * @param stylesheetsPath - the root path of the resource files to build the map from.
     */
    public SystemResourceFileMap(String stylesheetsPath) {
        super(stylesheetsPath);
    }

    /**
    * <tt>getRelativePath</tt> takes the absolute pathname of the file and
    * returns the relative pathname for the file.
    * 
    * 
    * @param resourceFile - the absolute pathname of the file.
    * @return String - The relative pathname of the file.
    */
    @Override
    protected String getRelativePath(File resourceFile)
        {
            String relativePath = null;
            relativePath = resourceFile.getPath();
            // Backslashes become forward slashes so the search also works on Windows paths.
            relativePath = relativePath.replace('\\','/');
            int npsStylesheetsPos = relativePath.indexOf("/portal/stylesheets");
            // The test is "> 0", not ">= 0", so a path that starts with "/portal/stylesheets", or
            // does not contain it, comes back whole.
            if (npsStylesheetsPos > 0)
                relativePath = relativePath.substring(npsStylesheetsPos);
            return relativePath;
        }

}
