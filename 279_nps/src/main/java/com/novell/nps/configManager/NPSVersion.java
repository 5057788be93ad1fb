package com.novell.nps.configManager;

import com.novell.nps.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * This class can be used to store and access NPS version information 
 * using four components: a <i>public</i> static instance showing 
 * the portal's current verision, a <i>major</i> rev, a <i>minor</i>
 * version number, a <i>revision</i> number, and some extra text for
 * additional information. All of these may be used with setters and
 * getters.
 */
public class NPSVersion implements Serializable
{
    /** Major version number */
	private static final int NPS_CURRENT_MAJOR = 4;
    /** Minor version number */
	private static final int NPS_CURRENT_MINOR = 2;
    /** Revision number */
	private static final int NPS_CURRENT_REVISION = 1;
    /** Text representation of the current build string */
    private static final String NPS_CURRENT_INFO = "20031218";
    /** A static instace of the current portal version information */
    private static final NPSVersion sm_currentVersion;
	static {
		sm_currentVersion = new NPSVersion(
                    NPS_CURRENT_MAJOR, 
                    NPS_CURRENT_MINOR, 
                    NPS_CURRENT_REVISION, 
                    NPS_CURRENT_INFO);
	}
    /** Full version */
    public static final int PORTAL_TYPE_FULL = 1;
    /** Eval version */
    public static final int PORTAL_TYPE_EVAL = 2;
    /** SP version */
    public static final int PORTAL_TYPE_SP = 3;
    /** Runtine version */
    public static final int PORTAL_TYPE_RUNTIME = 4;
    /** SDK version */
    public static final int PORTAL_TYPE_SDK = 5;

    /**
     * Manifest is read with Properties, so its "Key: value" lines are parsed by that format.
     */
    private static final String ZIP_ENTRY_MANIFEST = "META-INF/MANIFEST.MF";
    private static final String KEY_MODULE_VERSION = "Implementation-Version";
    
    private static final String MAJOR_VERSION_DELIMITERS = ".";
    private static final String MINOR_VERSION_DELIMITERS = ".";
    /**
     * The revision also stops at '_', '-' or a space, so "4.2.1-beta" yields revision "1" and info
     * "beta".
     */
    private static final String REVISION_VERSION_DELIMITERS = "._- ";

    /**
     * Package-private fields; equals and compareTo ignore m_sInfo.
     */
    int m_iMajor;
    int m_iMinor;
    int m_iRevision;
    String m_sInfo;

    public static void main(String[] args)
	{
		NPSVersion npsVersion = NPSVersion.getPortalVersion();
		System.out.print("Version: " + npsVersion.toString());
	}

    /**
     * Constructs a NPS version object.
     *
     * @param   iMajor      The major version number
     * @param   iMinor      The minor version number
     * @param   iRevision   The revision number
     * @param   sInfo       The additional version information
     */
    public NPSVersion(int iMajor, int iMinor, int iRevision, String sInfo)
    {        
        construct(iMajor, iMinor, iRevision, sInfo);
    }

    /**
     * Constructs a NPS version object using the supplied version string.
     *
     * @param   sVer        The version string from which to obtain version components.
     */
    public NPSVersion(String sVer)
    {
        construct(sVer);
    }

    /**
     * Constructs a NPS version object using the supplied input stream.
     *
     * @param   is        The input stream from which to read the version string.
     */
    public NPSVersion(InputStream is)
    {
        construct(is);
    }

    /**
     * Constructs a NPS version object using the supplied zip file.
     *
     * @param   zipFile     The zip file whose manifest holds the version string.
     */
    public NPSVersion(ZipFile zipFile) throws IOException
    {
        construct(zipFile);
    }

    /**
     * Constructs a NPS version object using the supplied file.
     *
     * @param   file     The zip file whose manifest holds the version string.
     */
    public NPSVersion(File file) throws IOException
    {
        construct(file);
    }

    /**
     * Constructs a NPS version object using the supplied zip file and zip file entry.
     *
     * @param   zipFile         The zip file containing the entry.
     * @param   zeResource      The entry holding a zip file whose manifest holds the version string.
     */
    public NPSVersion(ZipFile zipFile, ZipEntry zeResource) throws IOException
    {
        construct(zipFile, zeResource);
    }

    private void construct(int iMajor, int iMinor, int iRevision, String sInfo)
    {
        m_iMajor = iMajor;
        m_iMinor = iMinor;
        m_iRevision = iRevision;
        m_sInfo = sInfo;
    }

    private void construct(String sMajor, String sMinor, String sRevision, String sInfo)
    {
        // Any component that is missing or not a number becomes 0.
        int iMajor = 0;
        int iMinor = 0;
        int iRevision = 0;       
        try
        {
            iMajor = Integer.parseInt(sMajor);
        }
        catch (Exception e)
        {
        }
        try
        {
            iMinor = Integer.parseInt(sMinor);
        }
        catch (Exception e)
        {
        }
        try
        {
            iRevision = Integer.parseInt(sRevision);
        }
        catch (Exception e)
        {
        }
        construct(iMajor, iMinor, iRevision, sInfo);
    }

    private void construct(String sVer)
    {
        String sMajor = "";
        String sMinor = "";
        String sRevision = "";
        String sInfo = "";
        try
        {
            // Empty delimiter set; each nextToken call below passes its own delimiters.
            StringTokenizer parser = new StringTokenizer(sVer.trim(), "");

            try
            {
                sMajor = parser.nextToken(MAJOR_VERSION_DELIMITERS);
            }
            catch (Exception e)
            {
            }
            try
            {
                sMinor = parser.nextToken(MINOR_VERSION_DELIMITERS);
            }
            catch (Exception e)
            {
            }
            try
            {
                sRevision = parser.nextToken(REVISION_VERSION_DELIMITERS);
            }
            catch (Exception e)
            {
            }
            try
            {
                // The token still starts with the delimiter that ended the revision; substring(1)
                // drops it, e.g. "-beta" gives "beta". With no info left, nextToken throws and
                // sInfo stays "".
                sInfo = parser.nextToken("\uffff").substring(1);
            }
            catch (Exception e)
            {
            }
        }
        catch (Exception e)
        {
        }
        construct(sMajor, sMinor, sRevision, sInfo);        
    }

    private void construct(InputStream input)
    {
        // The buffers are decoded with the platform charset and appended; a read error keeps what
        // was read so far.
        String sVer = new String();
        try
        {
            byte[] buf = new byte[4096];
            int i;
            for (i = input.read(buf); -1 != i; i = input.read(buf))
            {
                sVer += new String(buf, 0, i);
            }
        }
        catch (Exception e)
        {
        }
        construct(sVer);
    }

    private void construct(ZipFile zipFile) throws IOException
    {
        Properties properties = new Properties();
        // getEntry gives null when there is no manifest, and a missing Implementation-Version
        // passes null on, which parses to 0.0.0 with empty info.
        ZipEntry zeManifest = zipFile.getEntry(ZIP_ENTRY_MANIFEST);
        if (null != zeManifest)
        {
            properties.load(zipFile.getInputStream(zeManifest));
        }
        construct(properties.getProperty(KEY_MODULE_VERSION));
    }

    private void construct(File file) throws IOException
    {
        // An unreadable file leaves all fields at their defaults, including a null m_sInfo, which
        // isEmpty() treats as empty.
        if (file.canRead())
        {
            ZipFile zipFile = new ZipFile(file);
            try
            {
                construct(zipFile);
            }
            finally
            {               
                zipFile.close();
            }
        }
    }

    /**
     * The nested archive is copied to a temporary file named after the entry, keeping its suffix,
     * then read as a zip.
     */
    private void construct(ZipFile zipFile, ZipEntry zeResource) throws IOException
    {
        String sPrefix;
        String sSuffix;
        String sName = zeResource.getName();
        int iIndex = sName.lastIndexOf('/');
        if (-1 != iIndex)
        {
            sName = sName.substring(iIndex + 1);
        }
        iIndex = sName.lastIndexOf('.');
        if (-1 != iIndex)
        {
            sPrefix = sName.substring(0, iIndex);
            sSuffix = sName.substring(iIndex);
        }
        else
        {
            sPrefix = sName;
            sSuffix = "";
        }
        while (sPrefix.length() < 3)
        {
            sPrefix += "_";
        }
        File fTemp = File.createTempFile(sPrefix, sSuffix);
        ZipUtils.extractFile(zipFile, zeResource, fTemp);
        try
        {
            construct(fTemp);
        }
        finally
        {
            // A file that cannot be deleted now is deleted when the JVM exits.
            if (!fTemp.delete())
            {
                fTemp.deleteOnExit();
            }
        }
    }

    /**
     * Gets this portal's current version information.
     *
     * @return  This portal's current version information.
     */
    public static NPSVersion getPortalVersion()
    {
        return sm_currentVersion;
    }

    /**
     * Gets the major vesion number.
     *
     * @return The major version number.
     */ 
    public int getMajor()
    {
        return m_iMajor;
    }
    
    /**
     * Sets the major version number.
     *
     * @param iMajor The major version number.
     */
    public void setMajor(int iMajor)
    {
        m_iMajor = iMajor;
    }

    /**
     * Gets the minor version number.
     *
     * @return The minor version number.
     */    
    public int getMinor()
    {
        return m_iMinor;
    }
    
    /** Sets the minor version number.
     *
     * @param iMinor The minor version number.
     */
    public void setMinor(int iMinor)
    {
        m_iMinor = iMinor;
    }

    /**
     * Gets the revision number.
     *
     * @return The revision number.
     */    
    public int getRevision()
    {
        return m_iRevision;
    }
    
    /** Sets the revision number.
     *
     * @param iRevision The revision number.
     */
    public void setRevision(int iRevision)
    {
        m_iRevision = iRevision;
    }
    
    /**
     * Gets the information.
     *
     * @return The information.
     */    
    public String getInformation()
    {
        return m_sInfo;
    }
    
    /** Sets the version information.
     *
     * @param sInfo The version information.
     */
    public void setInformation(String sInfo)
    {
        m_sInfo = sInfo;
    }
    
    /**
     * Gets the numeric version (i.e. "3.5.3")
     *
     * @return The numeric version (i.e. "3.5.3").
     */    
    public String getNumericVersion()
    {
        // Uses only the first delimiter character, so output is always "major.minor.revision".
        return Integer.toString(m_iMajor) 
            + MAJOR_VERSION_DELIMITERS.charAt(0) 
            + Integer.toString(m_iMinor) 
            + MINOR_VERSION_DELIMITERS.charAt(0) 
            + Integer.toString(m_iRevision);
    }

    /** Method to return the portal type
     *
     * @return portal type, always 0
     */
    public static int getPortalType() {
        return 0;
    }

    /**
     * Determines whether the NPS version string is equivalent to this 
     * NPS version object.
     *
     * @param	sVer    The NPS version string to compare.
     * @return  True if the NPS version string is equal to this version, false otherwise.
     */
    public boolean equals(String sVer)
    {
        return equals(new NPSVersion(sVer));
    }

    /**
     * Determines whether the NPS version object is equivalent to this 
     * NPS version object.
     *
     * @param	npsVer  The NPS version object to compare.
     * @return  True if the NPS version object is equal to this version, false otherwise.
     */
    public boolean equals(Object npsVer)
    {
    	boolean rcode = false;

    	// Matches on class name only; a null argument throws NullPointerException, and hashCode is
    	// not overridden to match.
    	if (npsVer.getClass().getName().equals(this.getClass().getName()))
    	{
    		rcode = (this.m_iMajor == ((NPSVersion)npsVer).getMajor() &&
                        this.m_iMinor == ((NPSVersion)npsVer).getMinor() &&
                        this.m_iRevision == ((NPSVersion)npsVer).getRevision());
    	}

        return rcode;
    }

    /**
     * Compares the NPS version string to this NPS version object.
     *
     * @param	sVer    The NPS version string to compare.
     * @return  0 if the NPS version string is equal to this version, 
     *          greater than 0 if the NPS version string is greater 
     *          than this version, less than 0 otherwise.
     */
    public int compareTo(String sVer)
    {
        return compareTo(new NPSVersion(sVer));
    }

    /**
     * Compares the NPS version information supplied in a string
     * from the supplied input stream to this NPS version object.
     *
     * @param	is      The NPS version InputStream to compare.
     * @return  0 if the InputStreams's NPS version is equal to this version, 
     *          greater than 0 if the InputStreams's version is greater 
     *          than this version, less than 0 otherwise.
     */
    public int compareTo(InputStream is)
    {
        return compareTo(new NPSVersion(is));
    }

    /**
     * Compares the NPS version of the zip file to this NPS version object.
     *
     * @param	zipFile  The zip file whose version is compared.
     * @return  0 if the zip file's version is equal to this version, 
     *          greater than 0 if the zip file's version is greater 
     *          than this version, less than 0 otherwise.
     */
    public int compareTo(ZipFile zipFile) throws IOException
    {
        return compareTo(new NPSVersion(zipFile));
    }

    /**
     * Compares the NPS version of the file to this NPS version object.
     *
     * @param	file    The file whose version is compared.
     * @return  0 if the file's version is equal to this version, 
     *          greater than 0 if the file's version is greater 
     *          than this version, less than 0 otherwise.
     */
    public int compareTo(File file) throws IOException
    {
        return compareTo(new NPSVersion(file));
    }

    /**
     * Compares the NPS version object to this NPS version object.
     *
     * @param	npsVer  The NPS version object to compare.
     * @return  0 if the NPS version object is equal to this version, 
     *          greater than 0 if the NPS version object is greater 
     *          than this version, less than 0 otherwise.
     */
    public int compareTo(NPSVersion npsVer)
    {
        int rcode = 0;

        if (this.m_iMajor != npsVer.getMajor())
        {
            // Positive means the argument is newer, the reverse of Comparable order; e.g. this
            // 4.2.1 against 5.0.0 gives 1. The subtraction can overflow for extreme values.
            rcode = npsVer.getMajor() - this.m_iMajor;
        }
        else if (this.m_iMinor != npsVer.getMinor())
        {
            rcode = npsVer.getMinor() - this.m_iMinor;
        }
        else if (this.m_iRevision != npsVer.getRevision())
        {
            rcode = npsVer.getRevision() - this.m_iRevision;
        }
        
        return rcode;
    }

    public boolean isEmpty()
    {
    	boolean rcode = false;
    	
    	if (0 == this.getMajor() &&
    		0 == this.getMinor() &&
    		0 == this.getRevision() &&
    		(null == this.getInformation() || 0 == this.getInformation().length()) )
    	{
    		rcode = true;
    	}
    	
    	return rcode;
    }
	
    /**
     * Get a string representation of the NPS version object.
     *
     * @return The string representation.
     */	
    public String toString()
    {
		String sVersion = this.getNumericVersion();
        
        // Only non-empty info is appended, e.g. "4.2.1 20031218".
        if (null != m_sInfo && 0 < m_sInfo.length())
        {
            sVersion += " " + m_sInfo;
        }
		
		return sVersion;
    }
}
