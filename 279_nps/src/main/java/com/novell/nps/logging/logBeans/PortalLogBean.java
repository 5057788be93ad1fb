package com.novell.nps.logging.logBeans;

import com.novell.nps.PortalBean;
import com.novell.nps.WebappUtil;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventListener;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Hashtable;

import javax.servlet.ServletContext;

public class PortalLogBean implements PortalEventListener, java.io.Serializable, PortalBean
{
    /**
     * Static and shared by every bean, keyed by the resolved file path, so beans that log to the
     * same file share one writer.
     */
    static private transient Hashtable  printWriters = null;

	/** Creates new PortalLogBean */
	public PortalLogBean()
	{
		init();
	}

	/**
	 * Standard Constructor
	 *
	 * @param logFile   - File for log output.
	 */
	public PortalLogBean(String logFile)
	{
		this.logFile = logFile;
	}

	/** Standard Implementation
	 */
	@Override
	public void init()
	{
        String logFile;
        
        // The properties setting takes precedence. The single setting, with its "portallog.xml"
        // default, is used only when that is null.
        logFile = ConfigManager.getProperty(LOGFILE_FOR_BEANS_PROPERTIES);
        
        if (logFile == null) 
            logFile = ConfigManager.getSingleSetting(LOGFILE_FOR_BEANS_PCO, "portallog.xml");
        
		// get the name of the message log file
		this.logFile = logFile;
	}

	/**
	 * Standard Shutdown
	 */
	@Override
	public void shutdown()
	{

	}

	/** Standard Implementation
	 */
	public void refreshSettings()
	{
	}


	/* bean PROPERTIES */

	public void setLogFile(String logFile)
	{
		this.logFile = logFile;
	}

	public String getLogFile()
	{
		return logFile;
	}

    /**
     * <tt>getPrintWriter</tt> returns a shared printwriter to manage access to the logFile.
     * @param logFile - the log file name
     * @return the shared PrintWriter, or null if the file could not be opened
     */
    static public PrintWriter getPrintWriter(String logFile)
    {
        ServletContext sc;
        sc = com.novell.nps.WebappUtil.getStaticServletContext();
        String sPath = null;
        
        if(sc != null)
        {
            // Inside a webapp the file goes under WEB-INF. Without a servlet context the name is
            // used as given.
            sPath =  com.novell.nps.WebappUtil.getRealPath( "/WEB-INF")
                + File.separator + logFile;
        }
        else
        {
            sPath = logFile;
        }
        
        // The lazy create and the get/put below are not synchronized. Two first calls at once
        // could each open a writer for the same file.
        if (printWriters == null) printWriters = new Hashtable();
        
        PrintWriter pw  = (PrintWriter) printWriters.get(sPath);
        
        if (pw == null) {
            
            try
            {
                // Opened in append mode so entries from earlier runs are kept.
                FileWriter fLog = new java.io.FileWriter(sPath, true);
                pw = new PrintWriter(fLog);
                
                File fLtest = new File(sPath);

                // The XML header and root element go out only for an empty file. The root element
                // is never closed here.
                if ( fLtest.length() == 0)
                {
                    pw.println("<?xml version=\"1.0\"?>");
                    pw.println("<PortalLog>");
                }
            }
            catch  (IOException ioe)
            {
                Debug.log("PortalLogBean", 2, ioe);
                // Nothing is cached on failure, so the next call tries to open the file again.
                return null;
            }

            printWriters.put(sPath, pw);
        }
        
        return pw;
    }
    
    /**
     * Static synchronized, so all beans sharing a writer take the same class lock and lines do not
     * interleave.
     */
    static synchronized public void writeToPrintWriter(PrintWriter pw, String output) 
    {
        pw.println(output); 
    }

    /**
     * 
     * @return the number of milliseconds the Portal has been up.
     */
    synchronized public long getPortalUptime()
    {
        // portalStartupTime is never assigned in this class, so this returns 0 unless something
        // else sets it.
        if ( portalStartupTime == 0)
        {
            Debug.log("PortalLogBean", 2, "The Portal Startup Time is not available.");
            return 0;
        }
        
        return System.currentTimeMillis() - portalStartupTime;
    }
    
    /** Standard Implementation so that the Portal can register
     * 
     * @param event - the received event
     */
    @Override
    public void onPortalEvent(PortalEvent event)
    {
        
    }

    static private long portalStartupTime = 0;

    public static final String LOGFILE_FOR_BEANS_PCO = "LoggerBeansLogFile";

    /**
     * Gives "Logger.LoggerBeansLogFile".
     */
    public static final String LOGFILE_FOR_BEANS_PROPERTIES = "Logger."+LOGFILE_FOR_BEANS_PCO;

    protected String    logFile = "portallog.xml";
}
