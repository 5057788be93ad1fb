/*
 * Accepts file names that end with the given suffix, ignoring case: for ".xml", "Plugin.XML"
 * matches but "plugin.xsl" does not.
 */
package com.novell.emframe.fw.studio;

import java.io.File;
import java.io.FilenameFilter;

class ExtensionFilter implements FilenameFilter
{
    String myExtension;
 
    public ExtensionFilter(String extension)
    {
        myExtension = extension.toUpperCase();
    }
 
    @Override
    public boolean accept(File dir, String name)
    {
        return name.toUpperCase().endsWith(myExtension);
    }
}
