/*
 * Copies every file and subdirectory of one directory into another, recursively. copyDirectory
 * checks that the source exists, is a directory and is readable. It then makes sure the
 * destination is a directory, creating it if absent, and hands off to directoryCopy. directoryCopy
 * walks the listing, creates each subdirectory at the matching destination path and recurses into
 * it, and passes every other entry to copyFile. The overwrite and preserve_new flags pass
 * unchanged through the recursion and are acted on only in copyFile, where they decide whether an
 * existing destination file is replaced.
 */
package com.novell.service.security.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** CopyEngine
  * 1) First param is source for the copy
  * 2) 2nd Param is destination for the copy
  * The source,destination are both directories.
  * All files and sub-directories in the source
  * directory are copied to the destination one.
  * The destination directory is created if necessary.
  */
public class CopyEngine
{
    /* copies the contents of the specified directory to the destination directory */
    public static final boolean copyDirectory(String source,String dest,
                                              boolean overwrite,
                                              boolean preserve_new)
                              throws FileNotFoundException, IOException, SecurityException
    {
        boolean rc = true;

        File source_dir = new File(source);

        // make sure the source exit
        if(source_dir.exists() == false){
            throw new IOException(source + " does not exist");
        }

        // make sure the source is a directory
        if(source_dir.isDirectory() == false){
            throw new IOException(source + " is not a Directory");
        }

        if(source_dir.canRead() == false){
            throw new IOException("unable to read " + source);
        }

        // check destination
        File dest_dir = new File(dest);

        // make sure the dest exist
        if(dest_dir.exists() == true)
        {
            if(dest_dir.isDirectory() == false)
            {
                throw new IOException("Unable to create destination directory: " + dest_dir.getPath());
            }
        }
        else
        {
            // mkdir creates only the last path element, so a destination whose parent directory is
            // missing fails here with an IOException.
            if(dest_dir.mkdir() != true)
            {
                throw new IOException("Unable to create destination directory: " + dest_dir.getPath());
            }
        }

        String separator = System.getProperty("file.separator");
        System.out.println("Copying: " + source_dir.getPath() + " To: " + dest);
        directoryCopy(source_dir,separator,dest,overwrite,preserve_new);
        // The result is always true; every failure is reported by an exception instead.
        return true;
    }

    private static void directoryCopy(File source_dir,String separator,String dest,
                                      boolean overwrite,
                                      boolean preserve_new)
                   throws IOException, SecurityException
    {
        // File.list returns null when the path cannot be listed, for example on an I/O error, and
        // the directory is then skipped without any error.
        String[] dirlist = source_dir.list();

        if(dirlist == null){
            return;
        }
        File source_file = null;

        for(int i = 0; i < dirlist.length;i++)
        {
            source_file = new File(source_dir.getPath() + separator + dirlist[i]);

            if((source_file.exists() == true) && (source_file.isDirectory() == true))
            {
                // A plain file already sitting at a subdirectory's target name aborts the whole
                // copy with an IOException, and entries copied before it stay in place.
                File dest_file = new File(dest + separator + dirlist[i]);
                if(dest_file.exists() == true)
                {
                    if(dest_file.isDirectory() == false)
                    {
                        throw new IOException("Unable to create directory: " + dest_file.getPath());
                    }
                }
                else
                {
                    if(dest_file.mkdir() != true)
                    {
                        throw new IOException("Unable to create directory: " + dest + separator + dirlist[i]);
                    }
                }

                directoryCopy(source_file,separator,dest + separator + dirlist[i],overwrite,preserve_new);
            }
            else
            {
                copyFile(source_file,separator,dest,dirlist[i],overwrite,preserve_new);
            }
        }
    }

    public static final void copyFile(File source,String separator,String dest,String name,boolean overwrite,boolean preserve_newer)
                  throws FileNotFoundException, IOException, SecurityException
    {
        File dest_file = new File(dest + separator + name);

        // An existing destination is kept when overwrite is false, or when preserve_newer is true
        // and its timestamp is not older than the source's; for example, a source stamp of 5000
        // and a destination stamp of 5000 keep the destination. Otherwise the destination is
        // deleted and copied afresh, as is any file not yet present.
        if(dest_file.exists() == true)
        {
            if(overwrite == false)
            {
                return;
            }

            if(preserve_newer == true)
            {
                long source_stamp = source.lastModified();
                long dest_stamp = dest_file.lastModified();

                if(dest_stamp >= source_stamp)
                {
                    return;
                }
            }
            dest_file.delete();
        }

        FileInputStream in_stream = new FileInputStream(source);
        FileOutputStream out_stream = new FileOutputStream(new File(dest+separator+name));

        byte
            [] data = null;

        // available() sizes the buffer, and for a local file it is normally the whole remaining
        // length, so a typical copy takes one read; the loop below still copies correctly if it
        // reports less.
        int
            bytes = in_stream.available();

        // never use an empty buffer, a read into it would return 0 forever
        data = new byte [Math.max(bytes, 1)];

        int count;
        while((count = in_stream.read(data))!= -1)
        {
            // Only count bytes are written because a read may fill just part of the buffer.
            out_stream.write(data, 0, count);
        }

        if(in_stream != null)
        {
            in_stream.close();
        }
        if(out_stream != null)
        {
            out_stream.close();
        }
    }

    public static void main(String []args)
    {
        boolean res = true;

        if(args.length < 2)
        {
            System.out.println("Usage: java CopyEngine <source dir> <destination dir>");
        }
        try
        {
            // Both flags are false here, so running the tool never replaces a file that already
            // exists in the destination.
            res = copyDirectory(args[0],args[1],false,false);
        }
        catch(Exception ec)
        {
            System.err.println("Copy Engine Caught: " + ec);
            ec.printStackTrace();
            System.exit(0);
        }
        if(res == true)
        {
            System.out.println("Copy of <" + args[0] + "> to <" + args[1] + "> Successfull");
        }
        else
        {
            System.out.println("Copy Failed");
        }
    }
}
