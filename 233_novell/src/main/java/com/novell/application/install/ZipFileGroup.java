/*
 * Expands a file group's zip archive into the destination location and records each extracted file
 * in a list that is attached to the install location proxy. nodeAddCustom first lets the
 * superclass handle the node and goes on only when it reports the component was copied. It then
 * opens the archive from the source location, chooses the attribute set, and walks the entries.
 * Entries are dropped when leavesDestination flags them, when they are excluded, or when they are
 * directories; directories are created through createDirectories first. Each remaining file entry
 * is handed to a CopyEngine. Failures are caught, streams closed, the progress count rolled back,
 * and the user prompted; the answer returns 0, returns 1, or resets both locations and loops
 * again. dbValidate forces the archive type to zip and requires an archive name.
 */
package com.novell.application.install;

import com.novell.application.install.util.CopyEngine;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipFileGroup extends FileGroup implements Serializable
{
        /**
         * Version ID used during deserialization.
         */
        static final long serialVersionUID = 981334561725126991L;

        /**
        * Constructor for ZipFileGroup.
        */
        public ZipFileGroup()
        {
                // dbValidate puts any other archive type back to this same value 0.
                setArchiveType( 0 );   // zip archive
        }


       /**
       * Expands the Zip archive of this filegroup into the destination location after the superclass has processed the node.
       * <P>
       * A new CopyEngine object is created which is used to copy the entries out of the archive.
       * All files expanded are appended to the filelist within the IP.
       * @param ip object encapsulating archive source and destination and references to information needed for install.
       * @return 0 when the archive was expanded or skipped, otherwise the result of the failing operation
       */
        public int nodeAddCustom(InstallLocationProxy ip)
                              throws InstallException
        {
                /***************************************************************************************************************************************
                 *  Set all initial variable values
                 **************************************************************************************************************************************/
                initialize();

                // result stays 0 when the superclass declines the node, so that early return
                // reports 0.
                int result = 0;
                // flag is not changed below, so the loop ends only through one of the returns
                // inside it or an exception escaping the error-handling path.
                boolean flag = true;
                String instruct = "";
                CopyEngine engine = new CopyEngine();
                // The prompter is fetched here because only the catch block below uses it, to ask
                // whether to retry after a failure.
                retryPrompter = Driver.getRetryPrompter();

                String dispinfo = "";

                // state records the phase that failed: 1 opening the source stream, 2 opening the
                // zip stream, 3 copying an entry. The catch block picks its message from this
                // value.
                state = 0;
                copyEngineState = 0;

                // Set source and destination correctly
                InstallLocationProxy tip = getSourceLocation(true);
                // The proxy must be marked as a source, not a destination, before its FileLocation
                // is taken as srcLoc further down.
                if(!tip.source())
                {
                        tip.unSetDestination();
                        tip.setSource();
                }

                // The superclass processes the node first. Only a return of 1 lets expansion go
                // on; any other value returns result, which is still 0. The same value is passed
                // to every engine.copy call.
                int componentCopied = super.nodeAddCustom(ip);
                if( componentCopied != 1 )
                {
                        return result;
                }

                FileLocation srcLoc = tip.getFileLocation();
                FileLocation destLoc = ip.getFileLocation();
                long dataCnt = 0;

                // status receives progress from the engine during copies and is decremented again
                // when an attempt fails.
                InstallStatus status = Driver.getInstance().getStatus();

                java.util.BitSet attr = new java.util.BitSet();

                ZipInputStream zis = null;
                String fullFileName = "";
                InputStream is = null;
                InputStream ris = null;
                FilterInputStream fis = null;
                int i = 0;


                /***************************************************************************************************************************************
                 *  Determine whether the attributes applied to the components of the Zip file come from the IP,
                 *  from this filegroup, or are the defaults.
                 **************************************************************************************************************************************/

                int attrType = getAttributeLocation();

                if( attrType == 2 )        // attributes held in the IP
                {
                        attr = ip.getFileAttributes();
                }
                else if( attrType == 1 )   // attributes held in the filegroup
                {
                        attr = getFileFlags();
                }
                else // defaults
                {

                        // Default Windows and Unix attributes for Zip archives
                        attr.set( 3 );
                        attr.set( 4 );
                        attr.set( 1 );
                        attr.set( 2 );

                }

                // Each pass is one complete attempt. A retry reopens the archive, so extraction
                // restarts from the first entry.
                while( flag )
                {

                        /***************************************************************************************************************************************
                         *  Open up any files necessary to expand Zip archive
                         **************************************************************************************************************************************/
                        engine.setDataCnt( 0 );

                        try
                        {
                                state = 1;
                                // result is set to 4 before each step that can throw, because the
                                // catch block only reports, rolls back and prompts when result is
                                // 4.
                                result = 4;
                                // Open the input stream
                                is = srcLoc.getInputStream( getArchiveName() );
                                // A null stream becomes an InstallException, which the catch below
                                // handles with state 1, so the user sees the source-open message
                                // and can retry.
                                if( is == null )
                                {
                                        throw new InstallException( myGetMessage( "FileGroup.SrcFileOpenError", getArchiveName()));
                                }
                                else  // open up a buffered stream on the previous stream
                                {
                                        fis = new BufferedInputStream( is );
                                }
                                if( fis == null )
                                {
                                        throw new InstallException( myGetMessage( "FileGroup.SrcFileOpenError", getArchiveName()));
                                }

                                // Open the Zip input stream
                                state = 2;
                                result = 4;
                                // Reading through the buffered wrapper lets the zip reader pull
                                // small header reads without hitting the source location each
                                // time.
                                zis = new ZipInputStream( fis );
                                if( zis == null )
                                {
                                        throw new InstallException( myGetMessage( "FileGroup.ZipOpenError", getArchiveName()));
                                }

                                /***************************************************************************************************************************************
                                 *  Walk through the Zip file system and extract all files.  This process will loop:
                                 *
                                 *      1 -- get filename of all ZipEntries.  If the element is a directory,
                                 *  get the next one, if the element is a file we pass the ZipInputStream
                                 *  to the CopyEngine which will extract it.
                                 *
                                 **************************************************************************************************************************************/


                                char pathDelimiter = destLoc.getPathSeparator();// Platform specific separator

                                // Start a Zip FileList for the additions
                                openFileListZipStream( 2 );

                                // ------------------------------------------------------------------------------------------------
                                // Walk through the zip archive pulling out all entries
                                // ------------------------------------------------------------------------------------------------
                                String destPath = null;
                                int ret;
                                fullFileName = "";
                                int newCount = 0;
                                ///////////////////////////////////////////////////////////////////////////////////////////////////
                                // Step 1 -- get filename of entry
                                ///////////////////////////////////////////////////////////////////////////////////////////////////
                                ZipEntry ze;
                                try
                                {
                                        // Read errors on the archive are rethrown as
                                        // InstallException with result 4, so the outer catch
                                        // treats them like any other expansion failure.
                                        ze = zis.getNextEntry();
                                }
                                catch( Exception e )
                                {
                                        Util.dumpException(e);
                                        result = 4;
                                        throw new InstallException( myGetMessage( "FileGroup.CopyEngineError"));
                                }
                                // Every branch that continues reads the next entry first; a branch
                                // that skipped that read would handle the same entry again
                                // forever.
                                while( ze != null ) // Go until end of Zip archive
                                {
                                        fullFileName = ze.getName();
                                        // A null name is handled as an empty one, so the checks
                                        // below never see null.
                                        if( fullFileName == null ) { fullFileName = "" ; }

                                        // convert specified separator to match the destination
                                        if( pathDelimiter == '/' )
                                                fullFileName = fullFileName.replace( '\\', pathDelimiter );
                                        else
                                                fullFileName = fullFileName.replace( '/', pathDelimiter );

                                        // entries must stay below the destination directory
                                        if( leavesDestination( fullFileName, pathDelimiter ) )
                                        {
                                                // Entries that would land outside the destination
                                                // are neither created, listed nor copied.
                                                try
                                                {
                                                        ze = zis.getNextEntry();
                                                }
                                                catch( Exception e )
                                                {
                                                        Util.dumpException(e);
                                                        result = 4;
                                                        throw new InstallException( myGetMessage( "FileGroup.CopyEngineError"));
                                                }
                                                continue;
                                        }

                                        boolean isdirentry = ze.isDirectory();

                                        // From its use below, element 1 is the directory part and
                                        // element 0 is the file name. A null result becomes two
                                        // empty strings, so the entry has no directory and no file
                                        // name.
                                        String[] pathName = getPathAndFileName( fullFileName, isdirentry );
                                        if( pathName == null )
                                        {
                                                pathName = new String[2];
                                                pathName[ 1 ] = "";
                                                pathName[ 0 ] = "";
                                        }
                                        // Excluded directories and files are passed over the same
                                        // way, reading the next entry before continuing.
                                        if( excludeDirectory( pathName[ 1 ] ) )// Check if this directory/file is in the exclude list
                                        {
                                                try
                                                {
                                                        ze = zis.getNextEntry();
                                                }
                                                catch( Exception e )
                                                {
                                                        Util.dumpException(e);
                                                        result = 4;
                                                        throw new InstallException( myGetMessage( "FileGroup.CopyEngineError"));
                                                }
                                                continue;
                                        }

                                        // --------------------------------------------------------------------------------------------
                                        // Check if we need to create any intermediate directories in the path.  If so, then create them
                                        // --------------------------------------------------------------------------------------------

                                        destPath = destLoc.getPath();
                                        // createDirectories leaves destLoc pointing at the entry's
                                        // subdirectory. It returns 0 on success or when there is
                                        // no directory part, and 1 when creation failed.
                                        ret = createDirectories( destLoc, destPath, pathName[ 1 ], new Character( pathDelimiter ).toString() );

                                        // set when the file already exists at the destination
                                        boolean newFile = false;
                                        // fileExists runs while destLoc still points at the
                                        // entry's subdirectory, so pathName[0] is checked in the
                                        // right place. Install mode 3 and a failed directory
                                        // creation both leave newFile false.
                                        if( ret == 0 )
                                        {
                                                if( !ze.isDirectory() && ( destLoc.fileExists( pathName[ 0 ] ) )
                                                        && ToolKit.getDefaultToolKit().getInstallMode() != 3 )
                                                {
                                                        newFile = true;
                                                }
                                        }

                                        // The base path is put back here because createDirectories
                                        // changed it; the copy below is given the directory and
                                        // file name separately.
                                        destLoc.setPath( destPath );

                                        // Directory entries serve only to create directories,
                                        // which was done above. They are not listed or copied.
                                        if( isdirentry )  // If entry is a directory then get another element
                                        {
                                                try
                                                {
                                                        ze = zis.getNextEntry();
                                                }
                                                catch( Exception e )
                                                {
                                                        Util.dumpException(e);
                                                        result = 4;
                                                        throw new InstallException( myGetMessage( "FileGroup.CopyEngineError"));
                                                }
                                                continue;
                                        }

                                        // The list records the full destination path with "1" when
                                        // the file already existed and "0" otherwise. For example,
                                        // base "/opt/app" and entry "lib/x.jar" give
                                        // "/opt/app/lib/x.jar" with "0".
                                        int writeFlag = 0;
                                        if( newFile ) { writeFlag = 1; }
                                        // Append to the zipfile filelist
                                        addFileToStringFileList( destLoc.getPath() + pathDelimiter + fullFileName, Integer.toString( writeFlag ) );

                                        // Pick up file size, last modified date, etc
                                        long fileSize = ze.getSize();
                                        long fileDate = ze.getTime();
                                        Date modDate = new java.util.Date(fileDate);

                                        ///////////////////////////////////////////////////////////////////////////////////////////////////
                                        // Step 3 -- extract file
                                        ///////////////////////////////////////////////////////////////////////////////////////////////////

                                        state = 3;
                                        // The engine reads the current entry's bytes straight from
                                        // zis. A result of 1 ends the whole expansion at once with
                                        // 1. A result of 4 raises an error, which the catch
                                        // handles under state 3 using the engine's own state.
                                        result = engine.copy( srcLoc, destLoc,
                                                                        // Source file
                                                                        zis, pathName[ 1 ], pathName[ 0 ], // directory and filename
                                                                        fileSize, // in bytes
                                                                        status,  modDate, // for status update
                                                                        attr, false,
                                                                        this,
                                                                        componentCopied,
                                                                        false );
                                        if( result == 1 )
                                        {
                                                return result;  // immediate exit
                                        }
                                        else if( result == 4 )
                                        {
                                                throw new InstallException( myGetMessage( "FileGroup.CopyEngineError"));
                                        }

                                        try
                                        {
                                                ze = zis.getNextEntry();
                                        }
                                        catch( Exception e )
                                        {
                                                Util.dumpException(e);
                                                result = 4;
                                                throw new InstallException( myGetMessage( "FileGroup.CopyEngineError"));
                                        }
                                }
                                // ------------------------------------------------------------------------------------------------
                                //
                                // end of while entries in zipfile
                                //
                                // ------------------------------------------------------------------------------------------------

                                zis.close();  // close the zipstream too
                                // The list stream is closed first, then the finished list is
                                // appended to the IP location, and only after that is the group's
                                // own copy dropped.
                                closeFileListZipStream();

                                // Append the file list just created in the previous step
                                setFileListInIP( ip.getIPLocation() );

                                setFileList( null );            // done with the filelist

                                return 0;
                        }
                        catch( Exception e )
                        {
                                // InstallExceptions thrown in the try block above land here too,
                                // so every failure in an attempt goes through this one cleanup and
                                // prompt path.
                                System.out.println( "Threw an exception and caught it ..........");
                                // Steps needed to cleanup:

                                try
                                {
                                        // Cleanup memory
                                        setFileList(null);
                                        e.printStackTrace();

                                        // State 1 means the failure happened while opening the
                                        // source, so the buffered stream is closed here. Any error
                                        // from these closes is ignored by the empty catch.
                                        if (state == 1) {
                                                fis.close();
                                        }

                                        if ( zis != null )
                                                zis.close();

                                        // Close the zipfilelist
                                        closeFileListZipStream();
                                }
                                catch ( Exception ee )
                                {
                                }

                                // When result is not 4 there is no rollback and no prompt, and the
                                // outer loop simply starts another attempt.
                                if( result == 4 )
                                {

                                        // For example, if 5000 bytes were copied before the
                                        // failure, the status is moved by -5000, so a retry does
                                        // not count those bytes twice.
                                        int transferred = engine.getDataCnt();
                                        if( transferred != 0 )
                                        {
                                                // Reset the amount of data transferred
                                                if( status != null )
                                                {
                                                        status.incrementStatus( 0 - transferred );
                                                }
                                        }

                                        String errmsg = null;

                                        // States 1 and 2 give the same source-open message. State
                                        // 3 takes the message from the engine's own state, with
                                        // destination-side messages naming the engine's current
                                        // destination file. Any other state gives the general
                                        // expansion message.
                                        switch( state )
                                        {
                                        case 1:
                                                errmsg = myGetMessage( "FileGroup.SrcFileOpenError", getArchiveName() );
                                                break;
                                        case 2:
                                                errmsg = myGetMessage( "FileGroup.SrcFileOpenError", getArchiveName() );
                                                break;
                                        case 3:        // Trouble with CopyEngine
                                                copyEngineState = engine.getState();
                                                // fullFileName holds the converted name of the last
                                                // entry reached, so the message names the entry
                                                // being copied when the failure occurred.
                                                String srcFile = fullFileName;
                                                String destFile = engine.getDestinationFile();

                                                switch( copyEngineState )
                                                {
                                                case 4:
                                                        errmsg = myGetMessage( "FileGroup.ZipSrcFileOpenError", srcFile, getArchiveName());
                                                        break;
                                                case 3:
                                                        errmsg = myGetMessage( "FileGroup.ZipDestOpenError", destFile );
                                                        break;
                                                case 5:
                                                        errmsg = myGetMessage( "FileGroup.DestFileWriteError", destFile );
                                                        break;
                                                case 6:
                                                        errmsg = myGetMessage( "FileGroup.DestFileCloseError", destFile );
                                                        break;
                                                case 2:
                                                        errmsg = myGetMessage( "FileGroup.CreateDirError", destFile, getArchiveName());
                                                        break;
                                                case 1:
                                                        // means the copyEngine parameters are bad
                                                        errmsg = myGetMessage( "FileGroup.InvalidParameter" );
                                                        break;
                                                default:
                                                        errmsg = myGetMessage( "FileGroup.ZipExpandError", getArchiveName());
                                                }

                                                break;
                                        default:
                                                errmsg = myGetMessage( "FileGroup.ZipExpandError", getArchiveName());
                                        }

                                        // Running out of space at the destination replaces
                                        // whatever message was chosen above.
                                        if( outOfDiskSpace( destLoc ) )
                                        {
                                                errmsg = myGetMessage( "FileGroup.OutOfDiskSpaceError", destLoc.getPath() );
                                        }

                                        // If we get here we need to prompt the user
                                        System.out.println( "About to instantiate retry prompter ..............");

                                        // The chosen message and the zip prompt text are shown
                                        // together as one string.
                                        int respNum = retryPrompter.prompt( errmsg + " " + myGetMessage( "FileGroup.ZipPrompt" ));

                                        // Answer 3 returns 0 and answer 1 returns 1. Any other
                                        // answer falls through to reset and retry.
                                        if( respNum == 3 )
                                        {
                                                return 0;
                                        }
                                        else if( respNum == 1 )
                                        {
                                                return 1;
                                        }
                                        else // try the expansion again
                                        {
                                                try
                                                {
                                                        // Reset the locations before starting over
                                                        destLoc.reset( new BitSet() );
                                                        // Both locations are reset with empty bit sets and
                                                        // validated again before the next pass. Only the
                                                        // destination gets true as the second argument, the
                                                        // flag createDirectories passes to create missing
                                                        // directories. Errors here are ignored, so the next
                                                        // attempt's open reports them instead.
                                                        srcLoc.reset( new BitSet() );

                                                        // validate the source and destination objects
                                                        destLoc.validate(true, true);
                                                        srcLoc.validate(true, false);
                                                }
                                                catch( Exception ee )
                                                {
                                                }
                                        }

                                }
                        }

                }       // end while

                return result;

        }

        /**
         * Returns true when the name begins with any separator, has a ".." component, or has a
         * colon in its first component. For example "/etc/x", "a/../../b" and "C:/x" return true,
         * while "a/b.txt" and "" return false. Both slash styles are checked whatever the
         * destination's separator is, and repeated separators produce no empty components.
         */
        private static boolean leavesDestination( String name, char delimiter )
        {
                String separators = "/\\" + delimiter;
                if( name.length() > 0 && separators.indexOf( name.charAt( 0 ) ) != -1 )
                {
                        return true;
                }
                java.util.StringTokenizer st = new java.util.StringTokenizer( name, separators );
                boolean first = true;
                while( st.hasMoreTokens() )
                {
                        String part = st.nextToken();
                        if( part.equals( ".." ) || ( first && part.indexOf( ':' ) != -1 ) )
                        {
                                return true;
                        }
                        first = false;
                }
                return false;
        }

        /**
         * Joins path and dir with the delimiter unless path already ends with it, points destLoc
         * at the result and validates it, which creates any missing directories. For example
         * "/opt/app" and "lib/sub" give "/opt/app/lib/sub". An empty or null dir returns 0 without
         * touching destLoc. Otherwise destLoc keeps the new path and the caller has to restore it.
         */
        private int createDirectories( FileLocation destLoc, String path, String dir, String delimiter )
        {
                String dest = "";

                if( dir == null || dir.equals( "" ) )
                {
                        return 0;
                }
                else
                {
                        dest = path;

                        if ( dest.endsWith(delimiter))
                                dest += dir;
                        else
                                dest = dest + delimiter + dir;

                        try
                        {
                                destLoc.setPath( dest );
                                destLoc.validate( false, true );  // if necessary, create any directories in the path
                        }
                        catch( com.novell.application.install.util.InstallException ie )
                        {
                                System.out.println( "ZipFileGroup.createDirectories:Exception creating directory for path: " + dest + " Exception is: " + ie );
                                // Only InstallException is turned into the return value 1; any
                                // other exception reaches the caller.
                                return 1;
                        }
                        return 0;
                }
        }

        /** {@inheritDoc} */
        public boolean dbValidate( InstallLog myLog )
        {
                // The superclass result is kept. A wrong archive type is corrected and logged with
                // level 1 without failing validation. A null or empty archive name is logged with
                // level 3 and makes the result false.
                boolean goodDB = super.dbValidate( myLog );

                /*
                 * archive type must be zip
                 */
                if( getArchiveType() != 0 )
                {
                        setArchiveType( 0 );	// automatically fixes this
                        processLog( myLog, "FileGroup.archiveTypeError", 1 );
                }

                /*
                 * archiveName must exist
                 */

                if( getArchiveName() == null || getArchiveName().equals( "" ) )
                {
                        processLog( myLog, "FileGroup.NoArchiveFileName", 3 );
                        goodDB = false;
                }

                return( goodDB );

        }

        // -----------------------------------------------------------
        // De Serialization Method
        // -----------------------------------------------------------
        /**
         * reads the filegroup object from an object input stream
         */
        private void readObject(ObjectInputStream s)
                        throws IOException, ClassNotFoundException, ProfileException
        {
                s.defaultReadObject(); // default serialization routine
        }

}
