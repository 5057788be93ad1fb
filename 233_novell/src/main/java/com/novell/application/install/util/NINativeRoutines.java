package com.novell.application.install.util;

import com.novell.application.install.netware.NINativeNW;
import com.novell.application.install.windows.NINativeWin;

import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 * These are some helper functions.
 *
 * @exclude
 */
public class NINativeRoutines
{
    static NINativeNW nwnr = null;
    static NINativeWin winnr = null;
    static int osType = 0;

    /**
     * Runs once when the class loads. Only the helper for the detected OS is created and the other
     * field stays null, so every method checks osType before it uses nwnr or winnr.
     */
    static
    {
        osType = getOSType();

        if (osType == NINativeRoutines.NETWARE)
            nwnr = new NINativeNW();
        else if (osType == NINativeRoutines.WINDOWS_XX)
            winnr = new NINativeWin();
    }

    /**
     * The "Windows" prefix check is case-sensitive. Any os.name that is not Windows maps to
     * NETWARE, so on other systems the NetWare helper is built and its native calls are the ones
     * attempted.
     */
    private static int getOSType()
    {
        String os_name = System.getProperty( "os.name" );

        if (os_name.startsWith("Windows", 0))
            return WINDOWS_XX;
        else if (os_name.toUpperCase().indexOf("NETWARE") != -1)
            return NETWARE;
        else
            return NETWARE; // We have to instantiate one or the other to
                            // avoid null pointer.
    }

    /**
     * Returns false off NetWare without calling native code.
     */
    public boolean nativeIsNLMLoaded( String nlmname )
    {
        if (osType != NETWARE)
            return false;

        return nwnr.nativeIsNLMLoaded( nlmname );
    }

    /**
     * Does nothing off NetWare.
     */
    public void nativeAbendServer( String message )
    {
        if (osType != NETWARE)
            return;

        // A null message is sent as a one-byte array holding a zero byte, so the native call
        // always receives an array.
        if ( message == null )	{
        	byte b[] = new byte[1];
        	nwnr.abendServer( b );
        }
        else	{
        	// getBytes uses the platform default charset.
        	nwnr.abendServer( message.getBytes() );
        }
    }

    /**
     * Returns -1 off NetWare.
     */
    public int getCDMountPercentage()
    {
        if (osType != NETWARE)
            return -1;

        return nwnr.getCDMountPercentage();
    }

    /**
     * Returns null off NetWare.
     */
    public String getServerName()
    {
        if (osType != NETWARE)
            return null;

        return nwnr.getServerName();
    }

    private InstallLog logFile;

    /**
     * Internal OS codes; getOSType only ever returns one of these two.
     */
    private static final int NETWARE      = 1;
    private static final int WINDOWS_XX   = 2;

    /** Used to indicate that a disk is of type Removable. */
    public static final int DISK_REMOVEABLE = 2;
    /** Used to indicate that a disk is of type Fixed. */
    public static final int DISK_FIXED   = 3;
    /** Used to indicate that a disk is of type Remote/Network. */
    public static final int DISK_REMOTE= 4;
    /** Used to indicate that a disk is of type CDROM. */
    public static final int DISK_CDROM = 5;
    /** Used to indicate that a disk is of type RAM. */
    public static final int DISK_RAMDISK = 6;
    /** An internal error has occured. */
    public static final long ERROR = -1;

    /**
     * Returns -1 for a null volume, an unknown OS, or a native library failure.
     */
    public long nativeGetDiskSpaceAvail(String volume)
    {
        long bytesAvail = -1;
        if (volume == null) return -1;

        try
        {
            switch (osType)
            {
                case NETWARE:
                    // A colon at index 1 marks a drive-letter path. "C:\" gives 1 and goes to the
                    // DOS call; "SYS:/" gives 3 and goes to the NetWare volume call.
                    if (volume.indexOf(":") == 1)
                        bytesAvail = nwnr.getDosNativeDiskSpaceAvail(volume.getBytes());
                    else
                        bytesAvail = nwnr.getNetWareNativeDiskSpaceAvail(volume.getBytes());
                break;
                case WINDOWS_XX:
                    bytesAvail = winnr.getNativeDiskSpaceAvail(volume.getBytes());
                break;
                default:
                break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
                // A failed native call surfaces as UnknownError. It is logged and reported as -1,
                // the same value as every other failure.
                bytesAvail = -1;
                processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }

        return bytesAvail;
    }

    /**
     * Returns -1 on null, unknown OS or native failure. The native result is narrowed to int.
     */
    public int nativeGetClusterSize(String volume)
    {
        int clusterSize = -1;
        if (volume == null) return -1;

        try
        {
            switch (osType)
            {
                case NETWARE:
                    if (volume.indexOf(":") == 1)
                        clusterSize = (int)nwnr.getDosNativeClusterSize(volume.getBytes());
                    else
                        clusterSize = (int)nwnr.getNetWareNativeClusterSize(volume.getBytes());
                break;
                case WINDOWS_XX:
                    clusterSize = (int)winnr.getNativeClusterSize(volume.getBytes());
                break;
                default:
                break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
                clusterSize = -1;
                processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }
        return clusterSize;
    }

    public long nativeGetBytesPerSector(String volume)
    {
        long bytesSector = -1;
        if (volume == null) return -1;
        try
        {
            switch (osType)
            {
                case NETWARE:
                    // On NetWare no native call is made. Drive-letter paths give -1 and NetWare
                    // volumes always report 512.
                    if (volume.indexOf(":") == 1)
                        bytesSector = -1;
                    else
                        bytesSector = 512;
                break;
                case WINDOWS_XX:
                    bytesSector = winnr.getNativeBytesPerSector(volume.getBytes());
                break;
                default:
                break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
                bytesSector = -1;
                processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }
        return bytesSector;
    }

    public long nativeGetSectorsPerCluster(String volume)
    {
        long numSectors = -1;
        if (volume == null) return -1;
        try
        {
            switch (osType)
            {
                case NETWARE:
                    // On NetWare drive-letter paths give -1; only NetWare volumes are queried.
                    if (volume.indexOf(":") == 1)
                        numSectors = -1;
                    else
                        numSectors = nwnr.getNetWareNativeSectorsPerCluster(volume.getBytes());
               break;
               case WINDOWS_XX:
                      numSectors = winnr.getNativeSectorsPerCluster(volume.getBytes());
                break;
                default:
                break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
                numSectors = -1;
                processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }
        return numSectors;
    }

    /**
     * On NetWare every path goes to the NetWare drive-type call, with no drive-letter check.
     * Returns -1 on null or failure.
     */
    public int nativeGetDriveType(String path)
    {
        int driveType = -1;
        if (path == null) return -1;
        try
        {
            switch (osType)
            {
                case NETWARE:
                    driveType = (int)nwnr.getNetWareNativeDriveType(path.getBytes());
                break;
               case WINDOWS_XX:
                  driveType = (int)winnr.getNativeDriveType(path.getBytes());
                break;
                default:
                break;
            }
       }
       catch ( java.lang.UnknownError ue )
       {
               driveType = -1;
               processLog("DLL/NLM library call error - NINativ possibly not loaded.");
       }
       return driveType;
    }

    public boolean nativeDiskInserted( String volume )
    {
        int rv = 0;
        boolean result = false;

        if (volume == null) return false;

        try
        {
            switch (osType)
            {
                case NETWARE:
                    rv =  nwnr.isNetWareNativeDiskInserted(volume.getBytes());
                    // The NetWare call returns an int. Both -1 and 0 count as no disk; any other
                    // value counts as inserted.
                    if (rv == -1 || rv == 0)
                       result = false;
                    else
                        result = true;
                break;
                 case WINDOWS_XX:
                        result = winnr.isNativeDiskInserted(volume.getBytes());
                break;
                default:
                break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
                result = false;
                processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }

        return result;
    }

    /**
     * Uses the same volume routing and -1 failure value as nativeGetDiskSpaceAvail.
     */
    public long nativeGetTotalDiskSpace(String volume)
    {
        long totalSpace = -1;
        if (volume == null) return -1;
        try
        {
            switch (osType)
            {
                case NETWARE:
                    if (volume.indexOf(":") == 1)
                        totalSpace = nwnr.getDosNativeTotalDiskSpace(volume.getBytes());
                    else
                        totalSpace = nwnr.getNetWareNativeTotalDiskSpace(volume.getBytes());
                break;
                case WINDOWS_XX:
                    totalSpace = winnr.getNativeTotalDiskSpace(volume.getBytes());
                break;
                default:
                break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
                totalSpace = -1;
                processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }
        return totalSpace;
    }

    public void setDateAndTime(String path, Date timeToSet)
    {
        // A null path returns without doing anything. Only UnknownError is caught below.
        if (path == null) return;
        try
        {
            TimeZone tz = TimeZone.getDefault();
            Calendar cal = Calendar.getInstance( tz );
            cal.setTime( timeToSet );

            switch (osType)
            {
                case NETWARE:
                    // The NLM takes the year as an offset from 1900 and a zero-based month.
                    nwnr.nativeSetDateAndTime( path.getBytes(), cal.get(Calendar.YEAR)-1900,
                                               cal.get(Calendar.MONTH),
                                               cal.get(Calendar.DAY_OF_MONTH),
                                               cal.get(Calendar.HOUR_OF_DAY),
                                               cal.get(Calendar.MINUTE),
                                               cal.get(Calendar.SECOND) );
                break;
                case WINDOWS_XX:
                    {
                        /* This section will extract the date info from a given object */

                        long milliseconds_from_1970 = timeToSet.getTime() - cal.get(Calendar.ZONE_OFFSET);
                        Date date = new Date();
                        cal = Calendar.getInstance( tz );
                        cal.setTime( date );
                        // This DST offset is the one in effect at the current moment, not at
                        // timeToSet.
                        int dst_to_use = cal.get(Calendar.DST_OFFSET);
                        long tmp = milliseconds_from_1970 - dst_to_use;
                        date = new Date( tmp );

                        cal = Calendar.getInstance( tz );
                        cal.setTime( date );

                        // Windows takes the full year and a 1-based month, unlike the NetWare
                        // call.
                        winnr.nativeWinSetDateAndTime( path.getBytes(),
                                                       cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1,
                                                       cal.get(Calendar.DAY_OF_MONTH),
                                                       cal.get(Calendar.HOUR_OF_DAY),
                                                       cal.get(Calendar.MINUTE),
                                                       cal.get(Calendar.SECOND));
                    }
                break;
                default:
                break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
                processLog("DLL/NLM library call error - NINativ possibly not loaded. Exception is: " + ue.getMessage());
        }
    }

    /**
     * Read in the stream attributes of an object.
     * <p>
     *
     * @param filename Full path specification of the file or folder to query.
     * @return Returns a BitSet
     * The returned bits represent whether the object is read-only, hidden, a system
     * file/folder, a directory, an archive file, and/or a read/write object. Each bit
     * is ON if the stream attribute is set, and OFF if it is not.
     *
     * Bit Value  Meaning
     *  0x00       Read/Write (NetWare)
     *  0x01       Read-only/DOS
     *  0x02       Hidden file/folder
     *  0x04       System file/folder
     *  0x08       Directory (VOLUME root on NetWare)
     *  0x10       Archive file
     *  0x20       Read/Write
     *
     * NetWare notes:
     *   Default attribute is 0x0.
     *   If the BitSet is all 0's, then the file is R/W with no extended attributes.
     *   If the BitSet contains all 1's, then the file is marked shared.
     *
     */
    public BitSet getStreamAttributes( String filename )
    {
        // Returns null for a null filename or an unknown OS, but an empty BitSet if the native
        // call fails.
        if (filename == null) return null;
        // Native bit n (value 1<<n) is stored at BitSet index n+1, so 0x01..0x20 land on indexes
        // 1..6 and index 0 is never set. Example: native 0x11 gives {1, 5}.
        long attributeFiller = 0;
        BitSet bitset = new BitSet();

        try
        {
            switch (osType)
            {
                case NETWARE:
                    attributeFiller = nwnr.nativeGetStreamAttributes(filename.getBytes());
                break;
                case WINDOWS_XX:
                    attributeFiller = winnr.nativeWinGetStreamAttributes(filename.getBytes());
                break;
                default:
                    return null;
            }

            // Now that we know what the value of all these bits are, only
            // set the ones that we want.

            if ((attributeFiller & 0x0001L) != 0)
                bitset.set(1);

            if ((attributeFiller & 0x0002L) != 0)
                bitset.set(2);

            if ((attributeFiller & 0x0004L) != 0)
                bitset.set(3);

            if ((attributeFiller & 0x0008L) != 0)
                bitset.set(4);

            if ((attributeFiller & 0x0010L) != 0)
                bitset.set(5);

            if ((attributeFiller & 0x0020L) != 0)
                bitset.set(6);

        }
        catch ( java.lang.UnknownError ue )
        {
            processLog("DLL/NLM library call error - NINativ possibly not loaded. Exception is: " + ue.getMessage());
        }
        // On UnknownError the empty BitSet is returned, which looks the same as an object with no
        // attributes.
        return bitset;
    }

    /**
     * Set the stream attributes of an object.
     * <p>
     *
     * @param filename Full path specification of the file or folder to modify.
     * @param attrs A bit mask containing the attributes for the given object.
     * The bit mask is interpreted as below. If the bit is set (ON), then the attribute
     * is set in the file system. If the bit is not set (OFF), then the attribute is not
     * set in the file system.
     *
     * Bit Value  Meaning
     *  0x00       Read/Write (NetWare)
     *  0x01       Read-only/DOS
     *  0x02       Hidden file/folder
     *  0x04       System file/folder
     *  0x08       Directory (VOLUME root on NetWare)
     *  0x10       Archive file
     *  0x20       Read/Write
     *
     * NetWare notes:
     *   Default attribute is 0x0.
     *   If the BitSet is all 0's, then the file is R/W with no extended attributes.
     *   If the BitSet contains all 1's, then the file is marked shared.
     */

    public void setStreamAttributes(String filename, BitSet attrs)
    {
        // A null filename returns silently.
        if (filename == null) return;

        long attributeFiller = 0;

        try
        {
            // Index 0 adds no bits, so an empty set and {0} both send 0.
            if (attrs.get(0))
                attributeFiller = attributeFiller | 0x0000;

            if (attrs.get(1))
                attributeFiller = attributeFiller | 0x0001;

            if (attrs.get(2))
                attributeFiller = attributeFiller | 0x0002;

            if (attrs.get(3))
                attributeFiller = attributeFiller | 0x0004;

            if (attrs.get(4))
                attributeFiller = attributeFiller | 0x0008;

            if (attrs.get(5))
                attributeFiller = attributeFiller | 0x0010;

            // Only indexes 1..5 are written, as 0x01..0x10; index 6 from getStreamAttributes is
            // not sent back. Example: {1, 5} sends 0x11.
            switch (osType)
            {
                case NETWARE:
                    nwnr.nativeSetStreamAttributes(filename.getBytes(), (int)attributeFiller);
                break;
                case WINDOWS_XX:
                    winnr.nativeWinSetStreamAttributes(filename.getBytes(), (int)attributeFiller);
                break;
                default:
                break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
                processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }
    }

    /**
     * Returns null off the known platforms, when the native call returns null, or on failure.
     */
    public String getCurrentDirectory()
    {
        String homevolume = null;
        byte foo[] = null;

        try
        {
            switch (osType)
            {
                case NETWARE:
                    foo = nwnr.nativeGetCurrentDirectory();

                    if (foo != null)
                    {
                        homevolume = new String(foo, 0, foo.length);
                        // When the colon follows the first slash, everything up to that slash is
                        // dropped, so "SRV/SYS:/APPS" becomes "SYS:/APPS". With no slash, indexOf
                        // gives -1, so any colon passes the test and substring(0) keeps the string
                        // whole.
                        if (homevolume.indexOf(':') > homevolume.indexOf('/'))
                            homevolume = homevolume.substring(homevolume.indexOf('/') + 1);
                    }
                    break;
                case WINDOWS_XX:
                    foo = winnr.nativeWinGetCurrentDirectory();
                    if (foo != null)
                        homevolume = new String(foo, 0, foo.length);
                    break;
                default:
                    break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
            homevolume = null;
            processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }

        return homevolume;
    }

    /**
     * NetWare gets a fixed path with no native call.
     */
    public String getSystemDirectory()
    {
        String filename = null;

        try
        {
            switch (osType)
            {
                case NETWARE:
                    filename = "sys:/system";
                    break;
                case WINDOWS_XX:
                    filename = winnr.getSystemDirectory();
                    break;
                default:
                    break;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
            processLog("DLL/NLM library call error - NINativ possibly not loaded.");
            filename = null;
        }

        return filename;
    }

    /**
     * Read in the list of drives available.
     *
     */
    public String [] getDriveList( )
    {
        String driveArray[] = new String[1];   // Initialized to avoid null pointer exception
        byte driveBytes[] = null;
        String driveList = null;

        try
        {
            switch (osType)
            {
                case NETWARE:
                    driveBytes = nwnr.nativeGetDriveList();
                    break;
                case WINDOWS_XX:
                    driveBytes = winnr.nativeGetDriveList();
                    break;
                default:
                    return null;
            }

            // A null or empty native list gives null, not an empty array.
            if ((driveBytes == null) || (driveBytes.length == 0))
                return null;

            try
            {
                driveList = new String( driveBytes, 0, driveBytes.length );

                // The native list is comma-separated and empty entries are skipped, so "C:,,D:"
                // gives {"C:", "D:"}. The array is sized to exactly the token count.
                StringTokenizer sToken = new StringTokenizer( driveList, "," , false);

                int x = 0;
                driveArray = new String[ sToken.countTokens() ];

                while ( sToken.hasMoreElements() )
                {
                    driveArray[x] = (String)sToken.nextElement();
                    x++;
                }
            }
            catch ( NoSuchElementException nsee )
            {
                // Do nothing
            }
            catch (StringIndexOutOfBoundsException e)
            {
                return null;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
            driveList = null;
            processLog("DLL/NLM library call error - NINativ possibly not loaded.");
            return null;
        }

        return driveArray;
    }

    /**
     * Returns 0 for a null name, off NetWare, or on failure.
     */
    public long getDOSFileTime(String filename)
    {
        long foo = 0;
        long timestamp = 0;

        if (filename == null) return 0;

        try
        {
            if (osType != NETWARE)
                return 0;

            foo = nwnr.getNetWareDOSFileTime(filename.getBytes());

            // The long that is returned contains the 16 bit time stamp in the
            // least-significant word, and the 16 bit date stamp in the next word.

            int thetime = (int)(foo & 0xffffL); // mask off the upper word;
            int thedate = (int)(foo >> 16);   // mask off the lower word;

            // DOS date layout: bits 9-15 are years since 1980, bits 5-8 the 1-based month and bits
            // 0-4 the day, so years run from 1980 to 2107.
            int year = (thedate >> 9) + 1980;
            int month = (thedate >> 5) & 15;
            int day = thedate & 31;
            // DOS time layout: bits 11-15 hold the hour, bits 5-10 the minute and bits 0-4 the
            // seconds in two-second units. Example: 0x6C2F gives 13:33:30.
            int hour = thetime >> 11;
            int min = (thetime >> 5) & 63;
            int sec = (thetime & 31) * 2;

            TimeZone tz = TimeZone.getDefault();
            Calendar cal = Calendar.getInstance ( tz );

            // The month is converted to Calendar's zero-based form. The fields are read as local
            // time in the default zone.
            cal.set( year, month-1, day, hour, min, sec);

            Date date = cal.getTime();

            timestamp = date.getTime();
        }
        catch ( java.lang.UnknownError ue )
        {
            timestamp = 0;
            processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }

        return timestamp;
    }

    /**
     * Get a list of files and directories in a directory.
     *
     * @param filename Source directory to return the list of files and directories.
     * @return Returns a String[] containing the files & directories in the directory.
     */
    public String[] getFileList(String filename)
    {
        String fullName = null;
        String extraStrList[] = null;

        // A null filename, a non-NetWare OS, or no match all return null rather than an empty
        // array.
        if (filename == null) return null;

        try
        {
            Vector extraFiles = new Vector(50,10);

            synchronized (extraFiles)
            {
                byte nextFile[] = null;

                if (osType != NETWARE)
                    return null;

                // Find-first starts the search. Find-next takes no arguments, so the search state
                // lives on the native side, and the loop runs until it returns null.
                nextFile = nwnr.nativeDOSFindFirstFile(filename.getBytes());

                if (nextFile == null)
                    fullName = null;
                else
                    fullName = new String(nextFile, 0, nextFile.length);

                if (fullName != null)
                {
                    extraFiles.addElement(fullName);

                    while (fullName != null)
                    {
                        nextFile = nwnr.nativeDOSFindNextFile();

                        if (nextFile == null)
                            fullName = null;
                        else
                            fullName = new String(nextFile, 0, nextFile.length);

                        if (fullName != null)
                            extraFiles.addElement(fullName);
                    }
                }

                if (extraFiles.size() > 0)
                {
                    extraStrList = new String[extraFiles.size()];

                    for (int i=0; i < extraFiles.size(); i++)
                        extraStrList[i] = (String)extraFiles.elementAt(i);

                    return extraStrList;
                }
                return null;
            }
        }
        catch ( java.lang.UnknownError ue )
        {
            processLog("DLL/NLM library call error - NINativ possibly not loaded.");
            return null;
        }
    }

    /**
     * Returns 0 for a null name, off NetWare, or on failure. A zero-length file also returns 0.
     */
    public long getDOSFileSize(String filename)
    {
        long size = 0;

        if (filename == null) return 0;

        try {
            if (osType != NETWARE)
                return 0;

            size = nwnr.getNetWareDOSFileSize(filename.getBytes());

        }
        catch ( java.lang.UnknownError ue )
        {
            size = 0;
            processLog("DLL/NLM library call error - NINativ possibly not loaded.");
        }

        return size;
    }

    /**
     * The log file is fetched from ToolKit on first use and kept.
     */
    protected void processLog(String message)
    {
        if (logFile == null)
        {
            ToolKit tool = new ToolKit();
            logFile = tool.getLogFile();
        }

        Object[] logParams = new Object[2];
        logParams[0] = "";
        logParams[1] = getClass().getName();
        logFile.writeLogFile(this, 1, 1, 0, message);
    }
}
