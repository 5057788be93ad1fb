/*
 * Both static methods find the tags by plain string search and share one rule: a name that does
 * not start with the begin tag, or has no end tag, is a plain volume name.
 */
package com.novell.emframe.dev;

/**
 * Splits the directory name of a file system object, "<fs>\\SERVER\VOLUME:dir\sub</fs>.Volume.context",
 * into the volume object ("Volume.context") and the path on it ("dir\sub"). A name without the
 * <fs> part is the volume object itself, with an empty path.
 */
public class ParseFileSystemString
{
    private static final String FS_BEGINTAG = "<fs>";
    private static final String FS_ENDTAG = "</fs>";

    public static String getVolumeObject(String name)
    {
        // For "<fs>\\S\V:d\e</fs>.V.ctx" the volume is "V.ctx". The Math.min below keeps a name
        // that ends right at the end tag from overrunning, giving "".
        int end = name.indexOf(FS_ENDTAG);
        if (!name.startsWith(FS_BEGINTAG) || end == -1)
        {
            return name;
        }
        // the volume object follows the end tag and its separator dot
        return name.substring(Math.min(name.length(), end + FS_ENDTAG.length() + 1));
    }

    public static String getFileSystemPath(String name)
    {
        int end = name.indexOf(FS_ENDTAG);
        if (!name.startsWith(FS_BEGINTAG) || end == -1)
        {
            return "";
        }
        // With no colon, indexOf gives -1, so the whole tag content becomes the path.
        String fs = name.substring(FS_BEGINTAG.length(), end);
        // the path follows "\\SERVER\VOLUME:"
        return fs.substring(fs.indexOf(':') + 1);
    }
}
