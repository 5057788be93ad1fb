package com.novell.application.install.util;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.FileGroup;
import com.novell.application.install.InstallFile;
import com.novell.application.install.InstallNode;
import com.novell.application.install.InstallStatus;
import com.novell.application.install.RenameFile;
import com.novell.application.install.VersionNLMConflict;
import com.novell.application.install.ZipFileGroup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.Format;
import java.util.BitSet;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.zip.ZipInputStream;

/**
 * This object is responsible for performing the copying of files.
 *
 * This is a multi-purpose class to copy and stream information.  Prior to use,
 * the following properties should be set using the set* methods:
 * <ul>
 * <li> {@link #setSkipMissingFiles setSkipMissingFiles}
 * <li> {@link #setDateAndTime setDateAndTime}
 * <li> {@link #setFileAttributes setFileAttributes}
 * <li> {@link #setStatusUpdater setStatusUpdater}
 * <li> {@link #setSourceFileLocation setSourceFileLocation}
 * <li> {@link #setDestinationFileLocation setDestinationFileLocation}
 * <li> {@link #setIOBlockSize setIOBlockSize}
 * </ul>
 */
public class CopyEngine
{

    final static int DEFAULT_BLOCKIO = 64 * 1024;

    int debugCnt;
    private FileLocation sourceFileLocation;
    private FileLocation destinationFileLocation;
    private int copyBufferSize;
    private InstallStatus statusBar;
    private PropertiesMsgFile mf;
    private BitSet fileAttributes;
    private Date dateTime;
    private long finalSize;
    private boolean skipMissingFiles;
    private static boolean debug = false;
    private InstallLog logFile;

    // Variables for state management. The state can be set using a lot of
    // different methods as methods nest
    private int state;

    // Shared read buffer for the file copies
    private static byte[] buffer = new byte[65536];

    // When set, every copied file is read back and compared with its source
    private boolean verifyCopy = false;

    /**
     * Creates a copy engine with the default I/O block size.
     */
    public CopyEngine()
    {
        super();

        // 64 KB unless changed by setIOBlockSize. The copy loops read into the shared 64 KB buffer
        // whatever this is set to.
        copyBufferSize = DEFAULT_BLOCKIO;

        // Check whether copied data should be verified
        ToolKit kit = new ToolKit();

        ResponseFile respFile = kit.getResponseFile();

        verifyCopy = false;

        if (respFile != null)
        {
            String str = null;

            // Verification is turned on only by the response file value "true", case ignored.
            // Without a response file it stays off.
            str = respFile.getString("NWI:Source Media", "Verify Copy");

            if ((str != null) && str.equalsIgnoreCase("true"))
            {
                verifyCopy = true;
                System.err.println("***Validating copy data to test for data corruption.");
            }
        }

    }

    /**
     * Return the state of the copy when an error occurs.
     * @return State of the copy.
     */
    public int getState()
    {
        return state;
    }

    private int dataCnt;

    /**
     * Return the last file that was attempted to be shipped. This can be used,
     * for example, to find out which file created a problem.
     * @return Source file last attempted to be xferred.
     */
    public String getSourceFile()
    {
        return copyEngineSourceFile;
    }

    /**
     * Return the last destination file that was attempted to be shipped. This can be used,
     * for example, to find out which file created a problem.
     * @return Destination file last attempted to be xferred.
     */
    public String getDestinationFile()
    {
        return copyEngineDestinationFile;
    }

    protected InputStream getInputStream(String fName) throws InstallException
    {
        InputStream is = null;

        if (sourceFileLocation != null)
            is = sourceFileLocation.getInputStream(fName);
        else if (debug)
            System.out.println("CopyEngine.getInputStream: sourceFileLocation not set");

        return is;
    }

    protected OutputStream getOutputStream(String fName) throws InstallException
    {
        OutputStream os = null;

        if (destinationFileLocation != null)
        {
            os = destinationFileLocation.getOutputStream(fName);
            // When the first open fails on an existing file, its attributes are reset to normal
            // and the file is opened again.
            if (os == null)
            {
                os = setFileAttributesToNormalAndGetStream(destinationFileLocation, fName,
                        dateTime);
            }
        }
        else if (debug)
            System.out.println("CopyEngine.getOutputStream: destinationFileLocation not set");

        return os;
    }

    protected StreamMetaData getOutStreamMetaData(String fName) throws InstallException
    {
        StreamMetaData oSMData = null;

        if (destinationFileLocation != null)
            oSMData = destinationFileLocation.getStreamMetaData(fName);
        else if (debug)
            System.out.println("CopyEngine.getOutStreamMetaData: destinationFileLocation not set");

        return oSMData;
    }

    private void statusUpdate(int cnt, String fileName)
    {
        dataCnt = dataCnt + cnt;

        if (statusBar != null)
        {
            statusBar.changeStatus(cnt, myGetMessage("CopyEngine.Copying", "Copying " + fileName,
                    fileName));
        }
    }

    /**
     * Data counts as progress whether it was copied or skipped. Only the text changes, and any
     * other decision value updates the count without a message.
     */
    private void statusUpdate(int cnt, String fileName, int copyDecision)
    {
        dataCnt = dataCnt + cnt;
        if (statusBar != null)
        {
            if (copyDecision == YES_COPY)
            {
                statusBar.changeStatus(cnt, myGetMessage("CopyEngine.Copying",
                        "Copying " + fileName, fileName));
            }
            else if (copyDecision == DONT_COPY)
            {
                statusBar.changeStatus(cnt, myGetMessage("CopyEngine.Skipping",
                        "Skipping " + fileName, fileName));
            }
        }
    }

    /**
     * Return if a cancel has been pressed or if a pause has been pressed.
     * <b> This method is blocking on pause requests. </b>
     * @return 0 if no cancel or pause has occurred, 1 if a pause has occurred,
     * or 2 if cancel has occurred.
     */
    private int getCancelStatus()
    {
        // While a pause is reported (1), this polls every 500 ms and returns only on 0 or 2. So
        // every cancel check also holds the copy during a pause.
        int status = 0;

        if (statusBar != null)
        {
            status = statusBar.getCancelStatus();
            while (status == 1) // must wait
            {
                try
                {
                    Thread.sleep(500);
                }
                catch (Exception e)
                {
                }
                status = statusBar.getCancelStatus();
            }
        }

        return status;
    }

    /**
     * This setting is used to set the file date and time that will be used when creating the output
     * file. This setting must be performed prior to calling one of the copy methods.
     * @param dateTime The date and time of the new file.
     */
    public void setDateAndTime(Date dateTime)
    {
        this.dateTime = dateTime;
    }

    /**
     * This setting is used to set the common (non-extended) and extended file attributes that will
     * be used when creating the output file. This setting must be performed prior to calling one of
     * the copy methods.
     * @param fileAttributes New attributes of file.
     */
    public void setFileAttributes(BitSet fileAttributes)
    {
        this.fileAttributes = fileAttributes;
    }

    /**
     * Set the strings for displaying warning and error messages.
     */
    public void setPropertiesMsgFile(PropertiesMsgFile mf)
    {
        this.mf = mf;
    }

    /**
     * Set the reference to the status updater. A status updater is used to
     * change the text of a status value or a progress bar value. If a status
     * updater is not used, then reference should be set to null.
     * @param statusBar New bar status object to be used.
     */
    public void setStatusUpdater(InstallStatus statusBar)
    {
        this.statusBar = statusBar;
    }

    /**
     * Set the source location to read from. The base path name of the source
     * file will be appended to the source location.
     * @param sFileLocation New source location object to be used.
     */
    public void setSourceFileLocation(FileLocation sFileLocation)
    {
        sourceFileLocation = sFileLocation;
    }

    /**
     * Set the destination location to write to. The base path name of the
     * destination file will be appended to the destination location.
     * @param dFileLocation New destination location object to be used.
     */
    public void setDestinationFileLocation(FileLocation dFileLocation)
    {
        destinationFileLocation = dFileLocation;
    }

    public void setIOBlockSize(int iosize)
    {
        copyBufferSize = iosize;
    }

    public void setFinalSize(long finalSize)
    {
        this.finalSize = finalSize;
    }

    /**
     * Copy a file.
     * @param sourceToDestinationFile Name of file to read from source location and
     * save in destination location.
     * @param sourcePath Source location.
     * @param destinationPath Destination location.
     * @return 0 Normal operation.
     * @return 1 Operation cancelled.
     * @return 4 Unexpected condition.
     */
    public int copy(String sourceToDestinationFile, String sourcePath, String destinationPath)
            throws InstallException
    {
        return copy(sourceToDestinationFile, sourceToDestinationFile, sourcePath, destinationPath,
                -1);
    }

    /**
     * Copy a file.
     * @param sourceFile Name of file to read from source location.
     * @param destinationFile Name of file to be saved in destination location.
     * @param sourcePath Source location.
     * @param destinationPath Destination location.
     * @return 0 Normal operation.
     * @return 1 Operation cancelled.
     * @return 4 Unexpected condition.
     */
    public int copy(String sourceFile, String destinationFile, String sourcePath,
            String destinationPath) throws InstallException
    {
        return copy(sourceFile, destinationFile, sourcePath, destinationPath,
                -1);
    }

    /**
     * Copy a file.
     * @param sourceFile Name of file to read from source location.
     * @param destinationFile Name of file to be saved in destination location.
     * @param sourcePath Source location.
     * @param destinationPath Destination location.
     * @param overwriteOption Overwrite option for the destination file, or -1 for none.
     * @return 0 Normal operation.
     * @return 1 Operation cancelled.
     * @return 4 Unexpected condition.
     */
    public int copy(String sourceFile, String destinationFile, String sourcePath,
            String destinationPath, int overwriteOption) throws InstallException
    {
        return copy(sourceFile, destinationFile, sourcePath, destinationPath, overwriteOption,
                false, false);
    }

    /**
     * Copy or move a file.
     * @param sourceFile Name of file to read from source location.
     * @param destinationFile Name of file to be saved in destination location.
     * @param sourcePath Source location.
     * @param destinationPath Destination location.
     * @param overwriteOption Overwrite option for the destination file, or -1 for none.
     * @param unlink Flag to indiate if the source file should be deleted after is successfully
     * written.
     * @param move Flag to indiate if the file should be moved. If false, the file will be copied.
     * If true, the file will be moved to the target and the source will be removed via unlink flag.
     * @return 0 Normal operation.
     * @return 1 Operation cancelled.
     * @return 4 Unexpected condition.
     */
    public int copy(String sourceFile, String destinationFile, String sourcePath,
            String destinationPath, int overwriteOption, boolean unlink, boolean move)
            throws InstallException
    {
        // Validate the input
        if ((sourceFile == null) || sourceFile.equals("") || (sourcePath == null)
                || sourcePath.equals("") || (destinationPath == null)
                || (destinationPath.equals("")))
        {
            throw new InstallException("CopyEngine.copy: Invalid parameter.");
        }
        // Each location gets its own login session. The source session is created without
        // prompting, and both use domain type 1.
        FileLocation sLoc = null;

        AuthenticationSession asess = null;
        LoginPrompter login = null;

        asess = new AuthenticationSession();
        asess.setPromptFlag(false);
        asess.setDomainType(1);
        String ldesc = null;
        ldesc = myGetMessage("RemoteNLMProxy.srcDescription", sourcePath);
        asess.setLoginDescription(ldesc);
        login = new LoginPrompter(asess);
        sLoc = new FileLocation(sourcePath, login, new DiskPrompter());

        FileLocation dLoc = null;
        AuthenticationSession asess2 = null;
        LoginPrompter login2 = null;

        asess2 = new AuthenticationSession();
        asess2.setDomainType(1);
        ldesc = myGetMessage("RemoteNLMProxy.dstDescription", destinationPath);
        asess2.setLoginDescription(ldesc);
        login2 = new LoginPrompter(asess2);
        dLoc = new FileLocation(destinationPath, login2, new DiskPrompter());

        // The paths are set again after construction, then validated. The destination is validated
        // with the same flags the directory helper uses when it creates a directory.
        sLoc.setPath(sourcePath);
        dLoc.setPath(destinationPath);

        try
        {
            sLoc.validate(false, false);
            dLoc.validate(false, true);
        }
        catch (InstallException ex)
        {
            System.out.println("CopyEngine.copy:Unable to validate locations.");
            throw ex;
        }

        // The source file's own date and attributes are copied to the destination.
        Date date = sLoc.getDateAndTime(sourceFile);
        BitSet bs = sLoc.getStreamAttributes(sourceFile);

        InstallNode node = null;
        // -1 means no overwrite option. Then no node is built, and the lower copy always copies.
        if (overwriteOption != -1)
        {
            node = new InstallFile();
            node.setOverwriteOption(overwriteOption);
        }

        int status = 0;

        //copy
        status = copy(sLoc, dLoc, sourceFile, destinationFile, 1, null, date, bs, node);

        // The source is removed only when the copy succeeded and both move and unlink are set.
        if ((status == 0) && move && unlink)
        {
            //unlink
            sLoc.unlink(sourceFile);
        }
        return status;
    }

    private String copyEngineSourceFile = "";
    private String copyEngineDestinationFile = "";

    /**
     * Copy a file between two locations.
     * @param sourceFileLocation Source location.
     * @param destinationFileLocation Destination location.
     * @param sourceFile Name of file to read from source location.
     * @param destinationFile Name of file to be saved in destination location.
     * @return 0 Normal operation.
     * @return 1 Operation cancelled.
     * @return 4 Unexpected condition.
     */
    public int copy(FileLocation sourceFileLocation, FileLocation destinationFileLocation,
            String sourceFile, String destinationFile) throws InstallException
    {
        {
            return copy(sourceFileLocation, destinationFileLocation, sourceFile, destinationFile, 1,
                    null, null, null, null);
        }
    }

    /**
     * Copy a file between two locations.
     * @param sourceFileLocation Source location.
     * @param destinationFileLocation Destination location.
     * @param sourceFile Name of file to read from source location.
     * @param destinationFile Name of file to be saved in destination location.
     * @param finalSize Final size of the file.
     * @param statusBar Status Bar (if applicable) of parent.
     * @param date Date time stamp to set for the destination file.
     * @param bs Attributes to set for the destination file.
     * @param node Install node that describes the source file.
     * @return 0 Normal operation.
     * @return 1 Operation cancelled.
     * @return 4 Unexpected condition.
     */
    public int copy(FileLocation sourceFileLocation, FileLocation destinationFileLocation,
            String sourceFile, String destinationFile, long finalSize, InstallStatus statusBar,
            Date date, BitSet bs, InstallNode node) throws InstallException
    {
        // Initialize the local variables.
        this.sourceFileLocation = sourceFileLocation;
        this.destinationFileLocation = destinationFileLocation;
        this.finalSize = finalSize;
        this.statusBar = statusBar;
        dateTime = date;
        fileAttributes = bs;

        return copy(sourceFile, destinationFile, date, node, destinationFileLocation);
    }

    /**
     * Copies a file from the current source location to the current destination location.
     * If an install node is given, its overwrite option decides whether the file is copied.
     *
     * @param sourceFile Name of file to read from source location.
     * @param destinationFile Name of file to be saved in destination location.
     * @param date Date time stamp to set for the destination file.
     * @param node Install node that describes the source file.
     * @param destinationLocation Destination location.
     * @return 0 Normal operation.
     * @return 1 Operation cancelled.
     * @return 3 Missing source file skipped.
     * @return 4 Unexpected condition.
     */
    public int copy(String sourceFile, String destinationFile, Date date, InstallNode node,
            FileLocation destinationLocation) throws InstallException
    {
        // Set the source and destination file name
        if (node != null)
        {
            copyEngineSourceFile = sourceFileLocation.getPath() + "/" + sourceFile;
        }
        else
        {
            copyEngineSourceFile = sourceFile;
        }

        if (destinationLocation != null)
            copyEngineDestinationFile = destinationFileLocation.getPath() + "/" + destinationFile;
        else
            copyEngineDestinationFile = destinationFile;

        InputStream inStream = null;
        OutputStream outStream = null;
        long totalSize = 0;
        int amount = 0;
        int status = 0;

        // Clear the state as nothing has happened yet
        state = 0;

        if (debug)
        {
            System.out.println("CopyEngine.copy:Copying "
                    + sourceFileLocation.getPath()
                    + "/" + sourceFile + " to " + destinationFileLocation.getPath() + "/"
                    + destinationFile + " with date " + date);
        }

        int copyDecision = 0;
        if (node != null)
        //copy decision determined from the install node
        {
            // A decision of 1 means the prompt was cancelled or the destination check failed, and
            // it is passed back as cancel.
            copyDecision = makeCopyDecision(destinationLocation, destinationFile, node,
                    date, sourceFileLocation, null);
            if (copyDecision == 1)
                return 1;
        }
        else
        // no install node, always copy
        {
            copyDecision = CopyEngine.YES_COPY;
        }

        if (copyDecision == CopyEngine.YES_COPY)
        {
            // Get the input stream
            inStream = getInputStream(sourceFile);

            if (inStream == null)
            {
                processLog("CopyEngine.copy:file " + sourceFile + " not found.");
                // A missing source counts as skipped (3) only when skipMissingFiles is set.
                // Otherwise it is an error with state 1.
                if (skipMissingFiles)
                {
                    return 3;
                }
                else
                {
                    state = 1;
                    return 4;
                }
            }

            // Open the output stream and get handles to both streams
            outStream = getOutputStream(destinationFile);

            // When the destination cannot be opened, its attributes are reset to normal and the
            // open is tried once more.
            if (outStream == null)
            {
                outStream = setFileAttributesToNormalAndGetStream(destinationLocation,
                        destinationFile, date);
                if (outStream == null)
                {
                    processLog("CopyEngine.copy:Error opening output stream: path "
                            + destinationLocation.getPath() + ", file " + destinationFile);
                    state = 2;
                    return 4;
                }
            }
            // A cancel that arrives after the output is open deletes the new destination, so no
            // partial file is left.
            if (getCancelStatus() == 2)
            {
                try
                {
                    outStream.close();
                    if (destinationLocation != null)
                        destinationLocation.unlink(destinationFile);
                }
                catch (Exception ignored)
                {
                }

                processLog("CopyEngine.copy:Cancel button hit.");

                return 1;
            }
        }
        try
        {
            while (amount != -1)
            {
                state = 3;

                amount = inStream.read(buffer);
                if (amount != -1)
                {
                    if (copyDecision == CopyEngine.YES_COPY)
                    {
                        state = 4;

                        outStream.write(buffer, 0, amount);

                    }
                    totalSize = totalSize + amount;

                    statusUpdate(amount, (destinationFileLocation.getImplPath()) + "\\"
                            + destinationFile, copyDecision);
                }
            }

            status = 0;
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
            status = 4;
        }
        catch (Throwable t)
        {
        }
        finally
        {
            try
            {
                // Close the two open streams.
                if (copyDecision == CopyEngine.YES_COPY)
                {
                    // The streams are closed before the date and attributes are set. This way the
                    // final write or close cannot change the stamped metadata.
                    inStream.close();
                    outStream.close();
                    StreamMetaData oSMData = getOutStreamMetaData(destinationFile);

                    if (oSMData != null)
                        oSMData.setStreamMetaData(destinationFile, date, fileAttributes);
                    else
                        System.out.println("CopyEngine.copy:oSMData was null.");

                    if (debug)
                    {
                        System.out.println("CopyEngine.copy:Copied "
                                + sourceFileLocation.getPath()
                                + "/"
                                + sourceFile
                                + " to "
                                + destinationFileLocation.getPath()
                                + "/"
                                + destinationFile + " with date " + date);
                    }
                }
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
                state = 5;
                status = 4;
            }
        } //finally

        // Verification runs only when the copy succeeded and data was written. A mismatch abends
        // the server with the offset found by compareFiles.
        if (verifyCopy && (status == 0) && (copyDecision == CopyEngine.YES_COPY))
        {
            System.err.println("CopyEngine.copy:Comparing source file "
                    + sourceFileLocation.getImplPath() + "/" + sourceFile
                    + " with destination file " + destinationFileLocation.getImplPath() + "/"
                    + destinationFile);

            if (!compareFiles(sourceFileLocation, destinationFileLocation, sourceFile,
                    destinationFile, null))
            {
                // The copy is corrupted: abend the server.
                NINativeRoutines nn = new NINativeRoutines();
                String msg = "File corruption detected: File " + sourceFileLocation.getImplPath()
                        + "/" + sourceFile + " is not the same as "
                        + destinationFileLocation.getImplPath() + "/" + destinationFile
                        + " Offset in file is: " + offset;
                nn.nativeAbendServer(msg);

            }
        }
        return status;
    }

    /**
     * Copies the current entry of a zip stream to a file below the destination location,
     * creating the destination directory if needed.
     */
    public int copy(FileLocation sourceFileLocation, FileLocation destinationFileLocation,
            ZipInputStream zis, String sourceFile, String destinationFile, long finalSize,
            InstallStatus statusBar, Date date, BitSet bs, boolean nodecopy, FileGroup fg,
            int checkForSameFile) throws InstallException
    {
        return copy(sourceFileLocation, destinationFileLocation, zis, sourceFile, destinationFile,
                finalSize, statusBar, date, bs, nodecopy, fg, checkForSameFile, true);
    }

    /**
     * Copies the current entry of a zip stream to a file below the destination location.
     * The sub path is appended to the destination path while copying and the path is set back
     * afterwards. If nodecopy is set, only the path is handled and nothing is copied.
     */
    public int copy(FileLocation sourceFileLocation, FileLocation destinationFileLocation,
            ZipInputStream zis, String sourceSubPath, String destinationFile, long finalSize,
            InstallStatus statusBar, Date date, BitSet bs, boolean nodecopy, FileGroup fg,
            int checkForSameFile, boolean doNotify) throws InstallException
    {
        // A destination name containing a ".." segment is refused before any path is changed.
        // Without this check the entry could be written outside the destination directory.
        if (zis == null || destinationFile == null
                || hasParentReference(destinationFile, "/\\"))
        {
            state = 1;
            return 4;
        }

        OutputStream outStream = null;
        long totalSize = 0;
        int amount = 0;

        int status = 0;
        int copyDecision = 0;

        // Initialize the local variables.
        this.sourceFileLocation = sourceFileLocation;
        this.destinationFileLocation = destinationFileLocation;
        this.finalSize = finalSize;
        this.statusBar = statusBar;
        this.dateTime = date;
        this.fileAttributes = bs;

        // This local 4 KB buffer hides the shared static one. The first block read into it must
        // survive until the copy decision is made and the block has been written.
        byte[] buffer = new byte[4096];

        // The destination path is changed while this entry is copied. Every return after this
        // point must set it back to this value, or the next entry would land in the sub directory.
        String path = destinationFileLocation.getPath();

        char sep = destinationFileLocation.getPathSeparator();
        int returnStatus = setFileLocationPathAndCreateDir(destinationFileLocation, path,
                sourceSubPath, new Character(sep).toString(), doNotify);
        if (destinationFileLocation != null)
        {
            copyEngineDestinationFile = destinationFileLocation.getPath() + "/"
                    + destinationFile;
        }
        else
        {
            copyEngineDestinationFile = destinationFile;
        }
        // check the return status of setting the path and creating
        // the destination directory.
        if (returnStatus != 0)
        {
            processLog("CopyEngine.copy(ZipFileGroup version):setFileLocationPathAndCreateDir error.");
            destinationFileLocation.setPath(path);
            state = 2;
            return 4;
        }

        if (nodecopy)
        {
            destinationFileLocation.setPath(path);
            return 0;
        }

        // A final size of 0 skips the copy decision and always copies.
        if (finalSize != 0)
        {
            // Get the first buffer for the copy decision
            try
            {
                amount = zis.read(buffer);
            }
            catch (Exception ex)
            {
                amount = -1;
            }
            if (amount == -1)
            {
                state = 2;
                destinationFileLocation.setPath(path);
                return 4;
            }
            // Without a same-file check, copyDecision stays 0. In that case no output is opened,
            // and the whole final size is reported as skipped.
            if (checkForSameFile == 1) // do same file check
            {
                copyDecision = makeCopyDecision(destinationFileLocation,
                        destinationFile, fg, date, sourceFileLocation, buffer);
            }

            if (copyDecision == 1)
            {
                processLog("CopyEngine.copy(ZipFileGroup version):makeCopyDecision returned CANCEL.");
                destinationFileLocation.setPath(path);
                return 1;
            }
        }
        else
        {
            copyDecision = CopyEngine.YES_COPY;
        }
        if (copyDecision == CopyEngine.YES_COPY)
        {
            // The output stream is opened at most six times. A cancel is checked between tries.
            // There are five 5-second delays in all, so a locked file can hold the copy for about
            // 25 seconds before state 3 and status 4 are returned.
            for (int isc = 0; isc < 6; isc++)
            {
                outStream = getOutputStream(destinationFile);

                if (outStream != null)
                    break;

                if (getCancelStatus() == 2)
                {
                    processLog("CopyEngine.copy(ZipFileGroup version):Cancel button hit.");
                    destinationFileLocation.setPath(path);
                    return 1;
                }

                outStream = setFileAttributesToNormalAndGetStream(destinationFileLocation,
                        destinationFile, dateTime);

                if (outStream != null)
                    break;

                // isc > 4 is true only on the sixth try (isc 5), so the delay is skipped after the
                // last failure.
                if (isc > 4)
                {
                    processLog("CopyEngine.copy(ZipFileGroup version):Error opening output stream: path "
                            + destinationFileLocation.getPath()
                            + ", file "
                            + destinationFile);
                    destinationFileLocation.setPath(path);
                    state = 3;
                    return 4;
                }

                System.out
                        .println("********************* RETRY (zip) ***********************: "
                                + isc);
                Util.delay(5000); // Slow things down a bit before
                // retrying.
            }

            // A cancel after the stream is open removes the partly created destination. Errors
            // during that clean-up are ignored, so the cancel result 1 is still returned.
            if (getCancelStatus() == 2)
            {
                try
                {
                    outStream.close();
                    if (destinationFileLocation != null)
                        destinationFileLocation.unlink(destinationFile);
                }
                catch (Exception ignored)
                {
                }

                destinationFileLocation.setPath(path);
                processLog("CopyEngine.copy(ZipFileGroup version):Cancel button hit.");
                return 1;
            }
        }

        try
        {
            if (finalSize != 0)
            {
                // The block already read must be written before the loop continues reading.
                // Otherwise the first 4 KB of the entry would be lost.
                if (checkForSameFile == 1 && copyDecision == CopyEngine.YES_COPY)
                {
                    // Write the buffer already read, then the rest of the entry
                    state = 4;
                    outStream.write(buffer, 0, amount);
                    totalSize += amount;
                    statusUpdate(amount, (destinationFileLocation.getImplPath())
                            + "\\" + destinationFile, copyDecision);

                    while (amount != -1)
                    {
                        amount = zis.read(buffer);

                        if (amount == -1)
                        {
                            break;
                        }
                        else
                        //there was data in the buffer
                        {
                            if (copyDecision == CopyEngine.YES_COPY)
                            {
                                state = 5;
                                //
                                // Write the data into the destination file.
                                //
                                outStream.write(buffer, 0, amount);
                            }
                            totalSize += amount;
                            statusUpdate(amount, (destinationFileLocation
                                    .getImplPath())
                                    + "\\" + destinationFile, copyDecision);
                        }
                    }
                }
                else
                // nothing copied, report the whole size as skipped
                {
                    totalSize += finalSize;
                    // The long total is cast to int for the progress update, so sizes above
                    // Integer.MAX_VALUE wrap.
                    statusUpdate((int) totalSize, (destinationFileLocation.getImplPath())
                            + "\\" + destinationFile, DONT_COPY);
                }

                status = 0;
            }
        }
        catch (Exception iox)
        {
            processLog("CopyEngine.copy(ZipFileGroup version):Exception in copy engine.");
            iox.printStackTrace();
            status = 4;
        }
        finally
        {
            // Close the open stream.
            try
            {
                if (copyDecision == CopyEngine.YES_COPY)
                {
                    outStream.close();
                    StreamMetaData oSMData = getOutStreamMetaData(destinationFile);

                    if (oSMData != null)
                        oSMData.setStreamMetaData(destinationFile, dateTime,
                                fileAttributes);
                    else
                        System.out.println("CopyEngine.copy(ZFG):osMData was null.");

                }
            }
            catch (Exception exdc)
            {
                processLog("CopyEngine.copy(ZipFileGroup version):Exception in copy engine during close().");
                exdc.printStackTrace();
                state = 6;
                status = 4;
            }
        } //finally

        // set the path back to what it was
        destinationFileLocation.setPath(path);
        return status;
    }

    /**
     * Copies data from an input stream to a file. This will handle the decision of whether a file
     * is copied or not and prompting behavior and the like.
     *
     * @param iStream Source input stream.
     * @param destinationFile Name of file to be saved in destination location.
     * @param date Date time stamp to set for the destination file.
     * @param fg File group that describes the source file.
     * @return 0 Normal operation.
     * @return 1 Operation cancelled.
     * @return 4 Unexpected condition.
     */
    public int copy(FileLocation sourceFileLocation, FileLocation destinationFileLocation,
            InputStream iStream, String destinationFile, long finalSize, InstallStatus statusBar,
            Date date, BitSet bs, FileGroup fg, int checkForSameFile) throws InstallException
    {
        // Validate input stream and destination file name.
        if (iStream == null || destinationFile == null)
        {

            // The message is built but not used. Only state 1 and status 4 reach the caller.
            String errMsg = (iStream == null ? "iStream" : "");
            errMsg += (destinationFile == null ? "fileName" : "");
            errMsg += " is null.";
            state = 1;
            return 4;
        }
        if (destinationFileLocation != null)
            copyEngineDestinationFile = destinationFileLocation.getPath() + "/"
                    + destinationFile;
        else
            copyEngineDestinationFile = destinationFile;

        int status = 0;

        OutputStream oStream = null;
        InputStream inStream = iStream;
        long totalSize = 0;
        int amount = 0;

        int copyDecision = 0;

        // Initialize the local variables.
        this.sourceFileLocation = sourceFileLocation;
        this.destinationFileLocation = destinationFileLocation;
        this.finalSize = finalSize;
        this.statusBar = statusBar;
        this.dateTime = date;
        this.fileAttributes = bs;

        // Check to see if the file is OK to copy. If the copyDecision returns cancel an error
        // condition exists or the operator has hit cancel
        if (checkForSameFile == 1) // do same file check
        {
            copyDecision = makeCopyDecision(destinationFileLocation, destinationFile, fg,
                    date, sourceFileLocation, null);
        }
        if (copyDecision == 1)
        {
            processLog("CopyEngine.copy:makeCopyDecision returned cancel.");
            status = 1;

            return status;
        }

        // At this point, the InputStream was passed successfully, so try to
        // open the output stream
        if (copyDecision == CopyEngine.YES_COPY)
        {
            // The retry rules are the same as in the zip version: six tries, a cancel check
            // between them, and a 5-second delay after each failure except the last.
            for (int isc = 0; isc < 6; isc++)
            {
                oStream = getOutputStream(destinationFile);

                if (oStream != null)
                    break;

                if (getCancelStatus() == 2)
                {
                    status = 1;
                    return status;
                }

                oStream = setFileAttributesToNormalAndGetStream(destinationFileLocation,
                        destinationFile, dateTime);

                if (oStream != null)
                    break;

                if (isc > 4)
                {
                    processLog("CopyEngine.copy(FileGroup version):Error opening output stream: path "
                            + destinationFileLocation.getPath()
                            + ", file "
                            + destinationFile);

                    state = 2;
                    return 4;
                }

                System.out.println("********************* RETRY (DFG) ***********************: " + isc);
                Util.delay(5000); // Slow things down a bit before retrying.
            }

            if (getCancelStatus() == 2)
            {
                try
                {
                    oStream.close();
                    if (destinationFileLocation != null)
                        destinationFileLocation.unlink(destinationFile);
                }
                catch (Exception ignored)
                {
                }

                processLog("CopyEngine.copy:Cancel button hit.");
                status = 1;
                return status;
            }
        }

        try
        {
            if ((checkForSameFile == 1) && (copyDecision == CopyEngine.YES_COPY))
            {
                while (amount != -1)
                {
                    state = 3;

                    // Read the data from the input stream.
                    amount = inStream.read(buffer);

                    if (amount != -1)
                    {
                        if (copyDecision == CopyEngine.YES_COPY)
                        {
                            // Write the data into the destination file.
                            state = 4;
                            oStream.write(buffer, 0, amount);
                        }
                        totalSize += amount;

                        // Update the status of the destination file.
                        statusUpdate(amount, (destinationFileLocation.getImplPath()) + "\\"
                                + destinationFile, copyDecision);

                    }
                }
            }
            else
            // nothing copied, report the whole size as skipped
            {
                totalSize += finalSize;
                statusUpdate((int) totalSize, (destinationFileLocation.getImplPath()) + "\\"
                        + destinationFile, DONT_COPY);
            }
            status = 0;
        }
        catch (Exception exIOex)
        {
            processLog("CopyEngine.copy:caught IO exception during stream read.");
            exIOex.printStackTrace();
            status = 4;
        }
        finally
        {
            try
            {
                // Close the output stream.
                if (copyDecision == CopyEngine.YES_COPY)
                {
                    oStream.close();
                    StreamMetaData oSMData = getOutStreamMetaData(destinationFile);

                    if (oSMData != null)
                        oSMData.setStreamMetaData(destinationFile, dateTime,
                                fileAttributes);
                    else
                        System.out.println("CopyEngine.copy(2):oSMData was null.");

                }
            }
            catch (Exception exIOc)
            {
                processLog("CopyEngine.copy:caught IO exception during stream close.");
                exIOc.printStackTrace();
                state = 5;
                status = 4;
            }
        } //finally

        // Verification runs only when the copy succeeded and data was written. A mismatch abends
        // the server instead of returning a status.
        if (verifyCopy && (status == 0) && (copyDecision == CopyEngine.YES_COPY))
        {
            System.err.println("CopyEngine.copy:Comparing source file "
                    + sourceFileLocation.getImplPath() + "/" + destinationFile
                    + " with destination file " + destinationFileLocation.getImplPath() + "/"
                    + destinationFile);

            // The source is reopened under the destination file name, so verification assumes both
            // names are the same in this stream version.
            if (!compareFiles(sourceFileLocation, destinationFileLocation, destinationFile,
                    destinationFile, iStream))
            {
                // The copy is corrupted: abend the server.
                NINativeRoutines nn = new NINativeRoutines();
                String msg = "File corruption detected: File " + sourceFileLocation.getImplPath()
                        + "/" + destinationFile + " is not the same as "
                        + destinationFileLocation.getImplPath() + "/" + destinationFile;
                nn.nativeAbendServer(msg);

            }
        }
        return status;
    }

    /**
     * This returns false only when the data really differs, or when two reads return different
     * lengths. Any open or read error returns true, so a file that cannot be compared is never
     * reported as corrupt.
     */
    private boolean compareFiles(FileLocation source, FileLocation destination, String sourceFile,
            String destinationFile, InputStream sourceStream)
    {
        // Close source Stream.
        try
        {
            // The passed stream has already been read to its end by the copy. It is closed here,
            // and the source is opened again by name.
            if (sourceStream != null)
                sourceStream.close();
        }
        catch (Exception closeEXC)
        {
            System.err
                    .println("CopyEngine.compareFiles:Could not close input stream. CompareFiles will continue.");
        }

        InputStream sis = null;
        InputStream dis = null;

        // Get a handle on both input streams
        try
        {

            sis = source.getInputStream(sourceFile);
            if (sis == null)
            {
                // Can not compare files.
                System.err
                        .println("CopyEngine.compareFiles:Could not compare files because of open error on a source input stream. Skipping file compare for this file.");
                return true;
            }

            dis = destination.getInputStream(destinationFile);
            if (dis == null)
            {
                // Can not compare files.
                System.err
                        .println("CopyEngine.compareFiles:Could not compare files because of open error on a destination input stream. Skipping file compare for this file.");
                return true;
            }
        }
        catch (Exception exc)
        {
            // Can not compare files.
            System.err
                    .println("CopyEngine.compareFiles:Could not compare files because of open error on input stream. Skipping file compare for this file.");
            return true;
        }

        byte[] sbuf = new byte[2048];
        byte[] dbuf = new byte[2048];

        int sData, dData;
        int cData = 0;
        // offset is a field so that the corruption message in the caller can report where the
        // files differ. For example, a mismatch at index 10 of the third 2048-byte block gives
        // 4096 + 10 = 4106.
        offset = 0;

        try
        {
            // Read the data into the byte arrays
            while (true)
            {
                sData = readBlock(sis, sbuf);
                dData = readBlock(dis, dbuf);
                // Both streams must return the same count on every read. The byte check below then
                // compares only the first sData bytes.
                if (sData != dData)
                {
                    System.err
                            .println("CopyEngine.compareFiles:Returning false. Stream reads were not the same length: "
                                    + destinationFile);
                    System.err.println("CopyEngine.compareFiles:Source length: " + sData
                            + " destination read length: " + dData
                            + " offset (not counting current read) is: " + offset);
                    return false;
                }
                // Both sides reached the end together, which counts as a match.
                if ((sData == -1) || (dData == -1))
                {
                    System.err.println("CopyEngine.compareFiles:Files compared OKAY.");
                    return true;
                }

                cData = sData;
                int element = 0;
                while (element < cData)
                {
                    if (sbuf[element] != dbuf[element])
                    {
                        // Bytes do not match.
                        offset = offset + element;
                        System.err.println("CopyEngine.compareFiles:Returning false. Files did not compare: "
                                + destinationFile);
                        System.err
                                .println("CopyEngine.compareFiles:Returning false. Offset in file was: "
                                        + offset);
                        return false;
                    }
                    element++;
                }
                offset = offset + cData;
            }

        }
        catch (Exception exc)
        {
            // IO exception. Can not compare files.
            System.err
                    .println("CopyEngine.compareFiles:IO exception. Skipping file compare for this file.");
            return true;
        }
        finally
        {
            // Close the two open streams.
            try
            {

                sis.close();
                dis.close();
            }
            catch (Exception ex)
            {
            }
        }
    }

    /**
     * Reads until the buffer is full or the stream ends. Returns -1 when nothing was read.
     */
    private static int readBlock(InputStream is, byte[] buf) throws IOException
    {
        int total = 0;
        while (total < buf.length)
        {
            int n = is.read(buf, total, buf.length - total);
            if (n == -1)
                break;
            total += n;
        }
        return (total == 0) ? -1 : total;
    }

    public static final int YES_COPY = 8;
    public static final int DONT_COPY = 10;

    public static final int PROMPT_VERSION1 = 1;
    public static final int PROMPT_VERSION2 = 2;
    public static final int PROMPT_VERSION3 = 3;

    private String myGetMessage(String key, String key2, String defaultValue)
    {
        // The message file is created on first use when none was set.
        if (mf == null)
        {
            mf = new PropertiesMsgFile();
        }

        Object[] parameters = new Object[1];
        parameters[0] = defaultValue;

        return mf.getMessage(key, key2, parameters);

    }

    protected String myGetMessage(String key, String defaultValue)
    {
        if (mf == null)
        {
            mf = new PropertiesMsgFile();
        }

        Object[] parameters = null;
        // A null default requests the message without parameters.
        if (defaultValue == null)
        {
            return mf.getMessage(key);
        }
        else
        {
            parameters = new Object[1];
            parameters[0] = defaultValue;
            return mf.getMessage(key, parameters);
        }

    }

    private void setconflictInfo(String fName, String rationale, Date newerDate, Date olderDate,
            CopyUI ui)
    {
        Format dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT,
                Locale.getDefault());

        // The existing file's date is shown against the engine's current date. The olderDate
        // parameter is not used here.
        String existingDate = dateFormat.format(newerDate);
        String newDate = dateFormat.format(dateTime);
        ui.setDate(existingDate, newDate);
        ui.setNameAndReason(fName, rationale);
    }

    private void setconflictInfo(String fName, String rationale, Date newerDate, Date olderDate,
            String sourceVersion, String existingVersion, CopyUI ui)
    {
        Format dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT,
                Locale.getDefault());

        String ExistingDate = dateFormat.format(newerDate);
        String newDate = dateFormat.format(olderDate);
        ui.setDate(ExistingDate, existingVersion, newDate, sourceVersion);

        ui.setNameAndReason(fName, rationale);
    }

    /**
     * Resets the attributes of an existing file to normal, sets its date and opens an output
     * stream on it. Returns null if the file cannot be opened.
     */
    private OutputStream setFileAttributesToNormalAndGetStream(FileLocation fFU,
            String fileToCreate, Date dateTime)
    {
        if (fFU == null)
            return null;

        try
        {
            // Only an existing file is reset. When the file cannot be opened for reading, null is
            // returned and the caller treats it as an open failure.
            InputStream is = fFU.getInputStream(fileToCreate);

            if (is == null)
                return null;

            BitSet bs;

            bs = new BitSet();

            // Bits 1 to 4 are set in a fresh set. All other attribute bits are cleared by writing
            // this set together with the given date.
            bs.set(3);
            bs.set(4);
            bs.set(1);
            bs.set(2);

            // The read stream is closed before the metadata is changed and the file is opened for
            // writing.
            is.close();

            fFU.getStreamMetaData(fileToCreate).setStreamMetaData(fileToCreate, dateTime, bs);
            return fFU.getOutputStream(fileToCreate);
        }
        catch (Exception ex)
        {
            processLog("CopyEngine.setFileAttributesToNormalAndGetStream:stream error");
        }

        return null;
    }

    /**
     * Sets the FileLocation parameter's path and optionally creates a directory if configured to. A
     * flag fCreateIfNeeded can be used to control the directory creation.
     */
    private int setFileLocationPathAndCreateDir(FileLocation fFU, String targetPath,
            String sourcePath, String sep, boolean fCreateIfNeeded)
    {

        int status = 0;
        // An empty or null sub path leaves the location's path untouched and reports success.
        if (sourcePath == null || sourcePath.equals(""))
            return 0;

        // The location's own separator is added to the delimiters, so ".." is caught whichever
        // separator the sub path uses.
        if (hasParentReference(sourcePath, "/\\" + sep))
            return 1;

        String fullPath = null;
        String fPath = targetPath;

        // A separator is added only when the target does not already end with one. For example,
        // "vol:/apps" and "sub" give "vol:/apps/sub", and "vol:/apps/" and "sub" also give
        // "vol:/apps/sub".
        if (fPath.endsWith(sep))
        {
            fullPath = fPath + sourcePath;
        }
        else
        {
            fullPath = fPath + sep + sourcePath;
        }

        fFU.setPath(fullPath);
        if (fCreateIfNeeded)
        {
            try
            {
                // A failure to create the directory is ignored here. It shows up later, when the
                // output stream cannot be opened.
                fFU.validate(false, true);
            }
            catch (InstallException idex)
            {
            }
        }

        return status;
    }

    /**
     * Returns true if any segment of the given path refers to a parent directory.
     */
    private static boolean hasParentReference(String path, String delimiters)
    {
        // Splits on every delimiter character and trims each part. So "a/../b" and "a/ .. /b"
        // match, while "a..b" and "..." do not.
        StringTokenizer st = new StringTokenizer(path, delimiters);
        while (st.hasMoreTokens())
        {
            if (st.nextToken().trim().equals(".."))
                return true;
        }
        return false;
    }

    /**
     * Sets the flag to skip files not found on a source directory.
     * @param value True to skip missing files. False to treat missing files as errors
     */
    public void setSkipMissingFiles(boolean value)
    {
        this.skipMissingFiles = value;
    }

    /**
     * Return value of skipMissingFiles flag. This flag controls whether missing files should be
     * ignored.
     * @return Value of skipMissingFile flag.
     */
    public boolean skipMissingFiles()
    {
        return skipMissingFiles;
    }

    /**
     * Overwrite choice made by the user, shared across copies.
     */
    public static int overwrite;

    public void setDebug(boolean debug)
    {
        this.debug = debug;
    }

    /**
     * This method makes a decision as to whether a file copy should occur. The overwrite option
     * and the dates of the existing and the new file are used to make this decision.
     * @return 8 to copy, 10 to skip, 1 to cancel.
     */
    private int makeCopyDecision(FileLocation dFileLocation, String destinationFile,
            InstallNode fg, Date date, FileLocation sFileLocation, byte firstBufferArray[])
    {

        boolean prompt = false;
        boolean prompt2 = false;
        boolean prompt3 = false;
        boolean doCopy = false;
        Date fDate = null;
        StreamMetaData streamData = null;
        boolean nlmFile = false;
        String sourceVersion = null;
        String existingVersion = null;

        int overwriteOption = 0;

        // A RenameFile is always copied without looking at the destination. Any other node type
        // keeps option 0, which means always copy.
        if (fg instanceof ZipFileGroup)
        {
            overwriteOption = ((ZipFileGroup) fg).getOverwriteOption();
        }
        else if (fg instanceof DirectoryFileGroup)
        {
            overwriteOption = ((DirectoryFileGroup) fg).getOverwriteOption();
        }
        else if (fg instanceof InstallFile)
        {
            overwriteOption = ((InstallFile) fg).getOverwriteOption();
        }
        else if (fg instanceof RenameFile)
        {
            // Do nothing
            return YES_COPY;
        }

        // A stored "yes" choice from an earlier prompt turns copying on first. The overwrite
        // option branches below can still set doCopy again. An option value matched by no branch
        // keeps this starting value, which is true only after such a choice.
        if (overwrite == YES_COPY)
        {
            doCopy = true;
        }

        ToolKit kit = new ToolKit();

        //Determines if and how newer files will be overWritten
        overWriteNewerFile = kit.getOverWriteNewerFile();

        //Determines if user is to be prompted for replacing newer files
        overWriteNewerFilePrompt = kit.getOverWriteNewerFilePrompt();

        // This variable will store the state for a silent installation
        boolean isSilent = kit.getSilentMode();

        // Do an access check on the destination file and get its date.
        InputStream is = null;
        // The existing file is only opened to test that it exists. The date is taken from its
        // metadata. An exception after a successful open is treated as cancel (1). An exception
        // before it leaves streamData null, so the file counts as absent.
        try
        {
            is = dFileLocation.getInputStream(destinationFile);
            if (is != null)
            {
                is.close();

                streamData = dFileLocation.getStreamMetaData(destinationFile);

                if (streamData != null)
                    fDate = streamData.getStreamDateAndTime();
            }
        }
        catch (IOException ex)
        {
            if (is != null)
                return 1;
        }
        catch (InstallException iex)
        {
            if (is != null)
                return 1;
        }

        // Overwrite option rules as coded. 0 always copies. 1 copies only when there is no
        // destination. 5 copies only when one exists. 3 and 6 copy when the existing file is the
        // same age or older. 8 and 9 copy only when it is strictly older. 2 prompts for any
        // existing file. 4 and 7 prompt only when it is newer. The options 3, 4 and 8 also create
        // a missing file, while 6, 7 and 9 do not. overWriteNewerFile makes every date test pass.
        if (overwriteOption == 0)
        {
            // Always copy
            doCopy = true;
        }
        else if (overwriteOption == 1)
        {
            // Copy only if the destination does not exist
            if (streamData == null)
            {
                doCopy = true;
            }
            else
            {
                doCopy = false;
            }
        }
        else if (overwriteOption == 3)
        {
            if (streamData == null)
            {
                doCopy = true;
            }
            else
            //determine if file dates are the same or newer
            {
                if (overWriteNewerFile)
                {
                    doCopy = true;
                }
                else
                {
                    int x2 = compareDate(fDate, dateTime);
                    if (x2 == CopyEngine.BEFORE || x2 == CopyEngine.SAME)
                    {
                        doCopy = true;
                    }
                    else
                        doCopy = false;
                }
            }
        }
        else if (overwriteOption == 5)
        {
            // Only if the destination exists
            if (streamData == null)
            {
                doCopy = false;
            }
            else
            {
                doCopy = true;
            }
        }
        else if (overwriteOption == 6)
        {
            if (streamData == null)
            {
                doCopy = false;
            }
            else
            //determine if file dates are the same or newer
            {
                if (overWriteNewerFile)
                {
                    doCopy = true;
                }
                else
                {
                    int x2 = compareDate(fDate, dateTime);
                    if (x2 == CopyEngine.BEFORE || x2 == CopyEngine.SAME)
                    {
                        doCopy = true;
                    }
                    else
                        doCopy = false;
                }
            }
        }

        else if (overwriteOption == 8)
        {
            if (streamData == null)
            {
                doCopy = true;
            }
            else if (overWriteNewerFile)
            {
                doCopy = true;
            }
            else
            {
                int x2 = compareDate(fDate, dateTime);
                if (x2 == CopyEngine.BEFORE)
                {
                    doCopy = true;
                }
                else
                {
                    doCopy = false;
                }
            }
        }
        else if (overwriteOption == 9)
        {
            if (streamData == null)
            {
                doCopy = false;
            }
            else if (overWriteNewerFile)
            {
                doCopy = true;
            }
            else
            {
                int x2 = compareDate(fDate, dateTime);
                if (x2 == CopyEngine.BEFORE)
                {
                    doCopy = true;
                }
                else
                {
                    doCopy = false;
                }
            }
        }
        else if (overwriteOption == 2)
        {
            if (streamData == null)
            {
                doCopy = true;
            }
            else if (isSilent == true)
            {
                doCopy = false;
            }
            else
            {
                prompt = true;
            }
        }
        else if (overwriteOption == 4)
        {
            if (streamData == null)
            {
                doCopy = true;
            }
            else
            {
                int x2 = compareDate(fDate, dateTime);
                if (x2 != CopyEngine.BEFORE && x2 != CopyEngine.SAME)
                {
                    // existing file is newer
                    if (isSilent)
                    {
                        if (overWriteNewerFile)
                        {
                            doCopy = true;
                        }
                        else
                        {
                            doCopy = false;
                        }
                    }
                    else
                    {
                        if (overWriteNewerFile && !overWriteNewerFilePrompt)
                        //if not to prompt but to overwrite newer file
                        {
                            doCopy = true;
                        }
                        else //prompt
                        {
                            prompt3 = true;
                        }
                    }
                }
                else
                {
                    doCopy = true;
                }
            }
        }

        else if (overwriteOption == 7)
        {
            if (streamData == null)
            {
                doCopy = false;
            }
            else
            {
                int x2 = compareDate(fDate, dateTime);
                if (x2 != CopyEngine.BEFORE && x2 != CopyEngine.SAME)
                {
                    // existing file is newer
                    if (isSilent)
                    {
                        if (overWriteNewerFile)
                        {
                            doCopy = true;
                        }
                        else
                        {
                            doCopy = false;
                        }
                    }
                    else
                    {
                        if (overWriteNewerFile && !overWriteNewerFilePrompt)
                        //if not to prompt but to overwrite newer file
                        {
                            doCopy = true;
                        }
                        else //prompt
                        {
                            prompt3 = true;
                        }
                    }
                }
                else
                {
                    doCopy = true;
                }
            }
        }

        // For NLM files the versions decide whether the user is prompted.
        VersionNLMConflict vnc = new VersionNLMConflict(sFileLocation, dFileLocation,
                destinationFile);
        // Only in the "existing file is newer" prompt case, an NLM file is checked by version.
        // When versionCompare returns false, the prompt is dropped and the file is copied. The
        // first buffer read from a zip entry is passed in so the source version can be read
        // without opening the source again.
        if (prompt3 && vnc.isItANLM())
        {
            nlmFile = vnc.versionCompare(firstBufferArray);
            if (nlmFile)
            {
                // Only interested in source and existing version.
                sourceVersion = vnc.getSrcVersion();
                existingVersion = vnc.getDestVersion();
            }
            else
            {
                prompt3 = false;
                doCopy = true;
            }
        }

        Thread currentThread = null;
        CopyUI ui = null;
        Thread vthread = null;
        // The prompt appears only while no stored choice exists. After a stored YES_COPY or 4,
        // later conflicts are decided without asking: with 4, doCopy stays false and the file is
        // skipped.
        if ((prompt || prompt2 || prompt3) && overwrite == 0)
        {
            String rationale;
            rationale = destinationFile;

            if (prompt)
            {
                rationale = myGetMessage("CopyEngine.PromptVersion1", getPathInfo(destinationFile,
                        dFileLocation)
                        + " already exists", getPathInfo(destinationFile,
                        dFileLocation));
            }

            else if (prompt2)
            {
                rationale = myGetMessage("CopyEngine.PromptVersion2", getPathInfo(destinationFile,
                        dFileLocation)
                        + " with a same or newer date already exists", getPathInfo(
                        destinationFile, dFileLocation));
            }
            else if (prompt3)
            {
                rationale = myGetMessage("CopyEngine.PromptVersion3", getPathInfo(destinationFile,
                        dFileLocation)
                        + " with a newer date already exists", getPathInfo(destinationFile,
                        dFileLocation));
            }
            currentThread = Thread.currentThread();
            ui = new CopyUI(myGetMessage("CopyEngine.DateConflict", "File date conflict", null),
                    3);
            if (nlmFile)
                setconflictInfo(destinationFile, rationale, fDate, dateTime, sourceVersion,
                        existingVersion, ui);
            else
                setconflictInfo(destinationFile, rationale, fDate, dateTime, ui);

            vthread = new Thread(ui);
            vthread.start();
            int type = 0;
            if (prompt)
                type = PROMPT_VERSION1;
            else if (prompt2)
                type = PROMPT_VERSION2;
            else if (prompt3)
                type = PROMPT_VERSION3;

            // The dialog is given this thread to resume. This thread then stays suspended until
            // the dialog thread wakes it, and join waits for the dialog to finish before its
            // answer is read.
            ui.init(currentThread, type);
            currentThread.suspend();

            try
            {
                vthread.join();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                System.out
                        .println("Tried to join a thread and it failed and hence cancel returned");
                return 1;
            }

            // overwrite is static, so the answer is shared by every CopyEngine instance. Cancel
            // returns 1, which callers treat as an operator cancel.
            overwrite = ui.getOverwriteOption();
            if (overwrite == CopyUI.CANCEL)
            {
                System.out.println("Tried to get overwrite option and it failed");
                return 1;
            }
            vthread.stop();

            // Choices 2 and 1 apply to this file only; 8 and 4 are kept for later files.
            if (overwrite == YES_COPY || overwrite == 2)
            {
                doCopy = true;
                if (overwrite == 2)
                    overwrite = 0;
            }
            else if (overwrite == 4 || overwrite == 1)
            {
                doCopy = false;
                if (overwrite == 1)
                    overwrite = 0;
            }
        }

        if (doCopy)
        {
            return CopyEngine.YES_COPY;
        }
        else // default skip
        {
            return CopyEngine.DONT_COPY;
        }
    }

    private void printDates(Date serDate, Date destDate)
    {
        Format dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                Locale.getDefault());

        String sourceDate = dateFormat.format(serDate);
        String destinationDate = dateFormat.format(destDate);
    }

    // Compare Date constants
    public static final int BEFORE = -1;
    public static final int AFTER = 1;
    public static final int SAME = 0;

    /**
     * Compares two dates to the minute. A null first date counts as earlier.
     */
    public int compareDate(Date date1, Date date2)
    {
        // A missing first date counts as older. The overwrite options then treat an existing file
        // with no readable date as replaceable, because they copy on BEFORE.
        if (date1 == null)
        {
            return BEFORE;
        }

        if (date2 == null)
        {
            return AFTER;
        }

        long d1 = date1.getTime();
        long d2 = date2.getTime();

        // Both times are cut down to whole minutes before they are subtracted, so seconds and
        // milliseconds never count. For example, 125000 ms and 170000 ms both become minute 2 and
        // give SAME, while 170000 ms and 180000 ms give minutes 2 and 3 and return BEFORE.
        long diff = (d1 / (60 * 1000)) - (d2 / (60 * 1000));
        if (diff > 0)
        { // date1 is greater than date2
            return AFTER;
        }
        else if (diff < 0)
        {
            return BEFORE;
        }
        else
        {
            return SAME;
        }
    }

    protected void processLog(String error)
    {
        // The log file is fetched from the toolkit on first use and kept.
        if (logFile == null)
        {
            ToolKit kit = new ToolKit();
            logFile = kit.getLogFile();
        }

        Object[] args = new Object[2];

        args[0] = "";
        args[1] = getClass().getName();

        logFile.writeLogFile(this, 1, 1, 0, error);
    }

    public int getDataCnt()
    {
        return dataCnt;
    }

    public void setDataCnt(int dataCnt)
    {
        this.dataCnt = dataCnt;
    }

    private boolean overWriteNewerFile = false;
    private boolean overWriteNewerFilePrompt = true;
    private int offset;

    private String getPathInfo(String fileName, FileLocation homeLocation)
    {
        if (homeLocation == null)
        {
            return fileName;
        }
        else if (homeLocation.getImplPath() == null || homeLocation.getImplPath().equals(""))
        {
            return fileName;
        }
        else if (fileName == null || fileName.equals(""))
        {
            return fileName;
        }

        String path = homeLocation.getImplPath();

        String returnValue = null;
        // For "netware:" locations, the JNDI path is turned into a server-style path before the
        // name is added. Other paths get a backslash only when they do not already end with a
        // separator.
        if (homeLocation.getPath().startsWith("netware:"))
        {
            path = convertJNDIPathToNetWarePath(path);
            returnValue = path + "\\" + fileName;
        }
        else if (path.endsWith("\\") || path.endsWith("/"))
        {
            returnValue = path + fileName;
        }
        else
        {
            returnValue = path + "\\" + fileName;
        }

        path = null;

        return returnValue;
    }

    private String convertJNDIPathToNetWarePath(String jndiPath)
    {
        String resultant = jndiPath;

        StringTokenizer st = new StringTokenizer(jndiPath, "/");

        String tok = null;

        // For a "Servers" path, the first and third parts are dropped, the fourth gets a colon,
        // and the rest are joined with backslashes. For example, "Servers/S1/x/VOL/dir" becomes
        // "S1\VOL:\dir". With four parts or fewer, only the second part is returned. Without a
        // second part the input is returned unchanged.
        if (jndiPath.startsWith("Servers"))
        {
            if (st.hasMoreTokens())
            {
                tok = st.nextToken();
                if (st.hasMoreTokens())
                {
                    resultant = st.nextToken();
                    if (st.hasMoreTokens())
                    {
                        tok = st.nextToken();
                        if (st.hasMoreTokens())
                        {
                            resultant = resultant + "\\" + st.nextToken() + ":";
                            while (st.hasMoreTokens())
                                resultant = resultant + "\\" + st.nextToken();
                        }
                        else
                            return resultant;
                    }
                    else
                        return resultant;
                }
                else
                    return resultant;
            }
            else
                return resultant;
        }
        else if (jndiPath.startsWith("Trees"))
        {
            if (st.hasMoreTokens())
            {
                tok = st.nextToken();
                if (st.hasMoreTokens())
                {
                    resultant = st.nextToken();
                    while (st.hasMoreTokens())
                        resultant = resultant + "\\" + st.nextToken();
                }
                else
                    return resultant;
            }
            else
                return resultant;
        }

        return resultant;
    }
}
