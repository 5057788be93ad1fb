/*
 * Provides file-system helpers that copy, create, delete and rename directories, each reporting
 * its outcome as one of the int status codes declared here rather than by throwing. CopyDir and
 * DeleteDir build child paths by appending entry names to the given string and recurse into
 * subdirectories with the canonical path plus File.separator, so their arguments must end with a
 * separator.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *  DirectoryUtil  -
 *  All the main methods creating directories, deleting
 *  directories must be put here.
 */
class DirectoryUtil {
    public static int NO_RECURSE = 0;
    public static int RECURSE_SUBDIR = 1;

    /**
     * Status codes are distinct values from 0 to 6, with zero meaning success, so callers compare
     * a result against ERROR_SUCCESS.
     */
    public static int ERROR_SUCCESS = 0;
    public static int ERROR_ALREADY_EXISTS  = 1;
    public static int ERROR_FAILED_TO_CREATE = 2;
    public static int ERROR_INSUFFICIENT_RIGHTS = 3;
    public static int ERROR_FAILED_TO_DELETE = 4;
    public static int ERROR_SRC_DOESNT_EXIST = 5;
    public static int ERROR_RENAME_FAILED = 6;

    public DirectoryUtil()
    {
    }

    /* Copies a directory and its subdirectories.
     * src and dest are expected to end with a separator.
     */
    public int CopyDir( String src, String dest)
    {
        try{
            File srcDir = new File( src);
            if(!srcDir.exists())
            {
                return ERROR_SRC_DOESNT_EXIST;
            }
            File destDir = new File( dest);
            destDir.isDirectory();
            // An existing source that is a plain file rather than a directory is reported as
            // ERROR_FAILED_TO_CREATE in the else branch.
            if( srcDir.isDirectory())
            {
                // mkdirs also creates missing parents; its result is not checked, so a destination
                // that cannot be created shows up as an IOException from FileOutputStream, which
                // is mapped to ERROR_FAILED_TO_CREATE.
                destDir.mkdirs();
                String[] fileList = srcDir.list();
                for( int i=0; i < fileList.length ; i++)
                {
                    // For src "a/" and entry "x.txt" this yields "a/x.txt"; a src without the
                    // trailing separator would yield "ax.txt" instead.
                    File rFile = new File( src + fileList[i]);
                    if( !rFile.isDirectory())
                    {
                        FileInputStream fis = new FileInputStream( rFile);
                        FileOutputStream fos = new FileOutputStream( dest + fileList[i]);
                        byte[] c_a = new byte[4*1024];
                        int read = 0;
                        int total =0;
                        // Copies in 4096-byte chunks until read returns -1 at end of stream,
                        // writing only the count actually read each time.
                        while( (read = fis.read( c_a)) != -1)
                        {
                            fos.write( c_a, 0, read);
                            total += read;
                        }
                        fis.close();
                        fos.flush();fos.close();
                    }
                    else
                    {
                        // A failure in a subdirectory is returned as this result.
                        int subResult = CopyDir( rFile.getCanonicalPath() + File.separator, dest + fileList[i] + File.separator);
                        // Copying stops at the first failing subdirectory, and entries already
                        // copied stay in the destination.
                        if( subResult != ERROR_SUCCESS)
                        {
                            return subResult;
                        }
                    }
                }
            }
            else
            {
                return ERROR_FAILED_TO_CREATE;

            }

        } catch(NullPointerException npe)
        {
            return ERROR_FAILED_TO_CREATE;
        }
        catch( SecurityException sec_e)
        {
           return ERROR_INSUFFICIENT_RIGHTS;
        }
        catch( IOException ioe )
        {
            return ERROR_FAILED_TO_CREATE;
        }
        return ERROR_SUCCESS;
    }

    public int CreateNewDir( String newDirName)
    {
        try{
           File fTemp = new File( newDirName );
           // Success is returned whenever no exception is thrown, including when the directory
           // already existed, because the mkdirs result is not checked.
           fTemp.mkdirs();
           if (fTemp.isDirectory() )
              System.out.println("Got our first Directory");
        }catch( NullPointerException npe)
        {
           return ERROR_FAILED_TO_CREATE;
        }
        catch( SecurityException sec_e)
        {
           return ERROR_INSUFFICIENT_RIGHTS;
        }


        return ERROR_SUCCESS;
    }

    /*
     *  Deletes directories and all its files.
     *  dirToDelete - is expected to end with a separator
     */
    public int DeleteDir( String dirToDelete)
    {
        try
        {
            File ftemp = new File(dirToDelete);
            // list() returns null when the path is not a directory, and that is reported as a
            // delete failure.
            String[] fileList = ftemp.list();
            if( fileList == null)
            {
                return ERROR_FAILED_TO_DELETE;
            }
            // Entries are removed before the directory itself because File.delete fails on a
            // non-empty directory.
            for( int i=0; i < fileList.length; i++)
            {
                File rFile = new File( dirToDelete + fileList[i]);
                if( rFile.isDirectory() )
                {
                    // The recursive result is ignored, but a subdirectory left in place keeps this
                    // directory non-empty, so the delete below fails and ERROR_FAILED_TO_DELETE is
                    // still returned.
                    DeleteDir( rFile.getCanonicalPath() + File.separator);
                }
                else
                {
                    rFile.delete();
                }
            }
            boolean deleted = ftemp.delete();
            if(!deleted)
            {
                return ERROR_FAILED_TO_DELETE;
            }
        }
        catch( SecurityException sec_e)
        {
            return ERROR_INSUFFICIENT_RIGHTS;
        }
        catch( IOException ioe)
        {
            // getCanonicalPath can throw IOException, which is reported as a delete failure.
            return ERROR_FAILED_TO_DELETE;
        }
        return ERROR_SUCCESS;
    }

    /* Renames a directory
     */
    public  int RenameDir( String dirFrom, String dirTo)
    {
        try{
           File fTemp = new File( dirFrom );
           // File.renameTo reports most failures by returning false rather than throwing, and that
           // is mapped to ERROR_RENAME_FAILED.
           if(!fTemp.renameTo( new File( dirTo)))
           {
               return ERROR_RENAME_FAILED;
           }
        }catch( NullPointerException npe)
        {
           // A null dirFrom makes the File constructor throw NullPointerException, which is
           // reported here as ERROR_FAILED_TO_CREATE.
           return ERROR_FAILED_TO_CREATE;
        }
        catch( SecurityException sec_e)
        {
           return ERROR_INSUFFICIENT_RIGHTS;
        }
        return ERROR_SUCCESS;
    }
}
