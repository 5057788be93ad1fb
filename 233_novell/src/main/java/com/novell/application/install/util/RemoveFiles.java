/*
 * Deletes files and directories named by path strings. Each public removeFiles overload wraps a
 * single name in a one-element array if needed, passes false for any flag it omits, and returns
 * what remove returns. remove checks that each path exists and hands it to removefile. When
 * descend is set, removefile calls back into remove for a directory's contents. With descend, a
 * plain file is also deleted from every subdirectory beneath its parent, at any depth.
 */
package com.novell.application.install.util;

import java.io.File;
import java.util.Arrays;

/**
 * Remove one or more files or directories.
 */
public class RemoveFiles {

    /**
     * Removes one entry without descending and stops at the first missing path.
     */
    public static boolean removeFiles(String name) {
        String[] filelist = new String[1];
        filelist[0] = name;
        if (remove(filelist, false, false)) {
            return true;
        }
        return false;
    }

    public static boolean removeFiles(String name, boolean descend) {
        String[] filelist = new String[1];
        filelist[0] = name;
        if (remove(filelist, descend, false)) {
            return true;
        }
        return false;
    }

    /**
     * With continueOnError set, a missing path or a failed delete is printed and skipped instead
     * of ending the call with false.
     */
    public static boolean removeFiles(String name, boolean descend,
            boolean continueOnError) {
        String[] filelist = new String[1];
        filelist[0] = name;
        if (remove(filelist, descend, continueOnError)) {
            return true;
        }
        return false;
    }

    public static boolean removeFiles(String[] filelist) {
        if (remove(filelist, false, false)) {
            return true;
        }
        return false;
    }

    public static boolean removeFiles(String[] filelist, boolean descend) {
        if (remove(filelist, descend, false)) {
            return true;
        }
        return false;
    }

    public static boolean removeFiles(String[] filelist, boolean descend,
            boolean continueOnError) {
        if (remove(filelist, descend, continueOnError)) {
            return true;
        }
        return false;
    }

    /**
     * Returns false only when an entry is missing and continueOnError is false. Otherwise each
     * missing entry is reported on standard output and the loop moves on.
     */
    private static boolean remove(String[] filelist, boolean descend,
            boolean continueOnError) {
        File file;
        for (int z = 0; z < filelist.length; z++) {
            file = new File(filelist[z]);
            if (file.exists()) {
                // The result of removing an existing entry is not checked.
                removefile(file, descend, continueOnError);
            } else {
                // File does not exist
                System.out.println(filelist[z] + " does not exist!");
                if (!continueOnError)
                    return false;
            }
        }
        return true;
    }

    /**
     * Returns the names, not full paths, of the immediate subdirectories of path. The scratch
     * array is sized for every entry and then trimmed to the y directories found, so 5 entries of
     * which 2 are directories give an array of length 2.
     */
    private static String[] getdirs(File path) {
        String[] filelist = path.list();
        String[] dirlist = new String[filelist.length];
        int z = 0;
        int y = 0;
        for (z = 0; z < filelist.length; z++) {
            File file = new File(path, filelist[z]);
            if (file.isDirectory()) {
                dirlist[y] = filelist[z];
                y++;
            }
        }
        return Arrays.copyOf(dirlist, y);
    }

    /**
     * Returns true for a path that is neither a directory nor a file. This lets the descend search
     * below ask for copies that do not exist without causing a failure.
     */
    private static boolean removefile(File file, boolean descend,
            boolean continueOnError) {
        if (file.isDirectory()) {
            // remove all files in this directory first
            if (descend) {
                // Child names are rewritten as full paths under this directory so the recursive
                // remove can resolve them. The directory itself is deleted only after its
                // contents.
                String[] dirlist = file.list();
                for (int y = 0; y < dirlist.length; y++) {
                    dirlist[y] = new File(file, dirlist[y]).getPath();
                }
                if (!remove(dirlist, descend, continueOnError))
                    return false;
                if (!file.delete()) {
                    // Deleting directory failed
                    System.out.println("Unable to remove directory "
                            + file.getName());
                    if (!continueOnError)
                        return false;
                }
            } else {
                // Without descend only the directory entry itself is deleted, so a directory that
                // still has contents is not removed.
                if (!file.delete()) {
                    // Deleting directory failed
                    System.out.println("Unable to remove directory "
                            + file.getName());
                    if (!continueOnError)
                        return false;
                }
            }
        } else if (file.isFile()) {
            // File
            if (descend) {
                // For example, removing a/x.txt with descend visits each subdirectory of a, such
                // as a/b, and calls removefile on a/b/x.txt. That call searches a/b's own
                // subdirectories in turn, so a/b/c/x.txt goes too. The results of these calls are
                // ignored.
                File parent = file.getAbsoluteFile().getParentFile();
                String[] dirlist = getdirs(parent);
                for (int y = 0; y < dirlist.length; y++) {
                    File subfile = new File(new File(parent, dirlist[y]),
                            file.getName());
                    removefile(subfile, descend, continueOnError);
                }
            }
            // The named file is deleted last, after any same-named copies in the subdirectories.
            if (!file.delete()) {
                // Unable to remove file
                System.out.println("Unable to remove file " + file.getName());
                if (!continueOnError)
                    return false;
            }
        }
        return true;
    }

}
