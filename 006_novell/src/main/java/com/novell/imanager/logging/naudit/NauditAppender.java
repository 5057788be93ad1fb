/*
 * Forwards log4j events to an audit log through a LogEvent handle. activateOptions chooses
 * certificate and key file paths from the OS name, reads them, reopens the handle, and sets
 * m_enableNaudit from the LogOpen result. append does nothing until that flag is true. It then
 * sends NauditEvent messages field by field through LogEventExt, with null component, group and
 * event id falling back to the appender defaults. Any other message goes out as text through
 * LogEventText, but only when both the non-event component and the event id are configured. close
 * shuts the handle once.
 */
package com.novell.imanager.logging.naudit;

import com.novell.naudit.LogEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.helpers.LogLog;
import org.apache.log4j.spi.LoggingEvent;

/**
 *  NauditAppender is extension of log4j AppenderSkeleton class.
 */
public final class NauditAppender extends AppenderSkeleton
{
    // Defining Linux Certificate file path
    public static final String linuxCertFilePath = "/etc/imanicert.pem";

    // Defining Linux Key file & Path
    public static final String linuxKeyFilePath = "/etc/imanipkey.pem";

    // Defining Windows Certificate file path
    public static final String windowsCertFilePath = "c:\\windows\\imanicert.pem";

    // Defining Windows Key file & Path
    public static final String windowsKeyFilePath = "c:\\windows\\imanipkey.pem";

    // Defining Netware Certificate file path
    public static final String netwareCertFilePath = "sys:\\system\\imanicert.pem";

    // Defining Netware Key file & Path
    public static final String netwareKeyFilePath = "sys:\\system\\imanipkey.pem";

    // Defining Solaris Certificate file path
    public static final String solarisCertFilePath = "/etc/imanicert.pem";

    // Defining Solaris Key file & Path
    public static final String solarisKeyFilePath = "/etc/imanipkey.pem";

    // Application name used when opening the audit log
    public static final String app_name = "iManager";

    /**
     * Hexadecimal text parsed with radix 16 each time a plain message is logged; for example, "1F"
     * becomes event id 31.
     */
    private String m_noneNauditEventId = null;
    private String m_noneNauditComponent = null;
    /**
     * Created by activateOptions, which also closes any earlier handle, and closed by close.
     */
    private LogEvent m_log = null;
    /**
     * Becomes true only when LogOpen returns zero or less; every other path in activateOptions
     * sets it to false.
     */
    private boolean m_enableNaudit = false;

    /**
     * Defaults used when a NauditEvent leaves the component, event id or group id slot null. This
     * class has no setter for them, so they stay null, 0 and 0.
     */
    private String m_component = null;
    private long m_eventId = 0;
    private int m_groupId = 0;

    public NauditAppender()
    {
    }

    /*
     * (non-Javadoc)
     * @see org.apache.log4j.Appender#close()
     */
    public void close()
    {
        // closed is inherited from AppenderSkeleton; the guard makes a second close call do
        // nothing.
        if(closed == false)
        {
        	m_log.LogClose();
        	closed = true;
        }
    }

    /* (non-Javadoc)
     * @see org.apache.log4j.Appender#requiresLayout()
     */
    public boolean requiresLayout()
    {
        // No layout is used; the message is taken straight from the event.
        return false;
    }


    protected void append(LoggingEvent event)
    {
    		LogLog.debug("In NauditAppender:append");

    		// Returns before any activation attempt while the flag is false, so activateOptions
    		// must already have run and succeeded; log4j calls it after setting the appender's
    		// options.
    		if (!m_enableNaudit)
    		{
    			LogLog.debug("Naudit was not enabled");
    			LogLog.debug("m_enableNaudit is false");
    			return;
    		}
    		else if (m_log == null)
    		{
    			LogLog.debug("m_log is null... Call acitbateOptions()");
    			// activateOptions may leave logging disabled, for example when LogOpen fails, so
    			// the flag is checked again before use.
    			activateOptions();
    	    	// Check again if naudit is enabled.
    	    	if (!m_enableNaudit)
    	    	{
    	    		return;
    	    	}
    		}

    		Object o = event.getMessage();
    		Level level = event.getLevel();

    		boolean success = false;
    		if(o instanceof NauditEvent)
    		{
    			NauditEvent nEvent = (NauditEvent)o;
    			Object[] params = nEvent.getParams();
    			if(params == null) {
    				// An event without params gets the two-argument array, which has null
    				// originator and target and NONE for both of their types.
    				params = NauditHelper.getParamsArray(null, null);
    			}
    			// A non-null slot overrides the default; for example, Integer 5 in GROUP_ID gives
    			// groupId 5, and null gives m_groupId. These slots must hold Integer or String
    			// objects, or the casts throw ClassCastException.
    			String component = params[NauditHelper.COMPONENT]==null ? m_component : (String)params[NauditHelper.COMPONENT];
    			int groupId = params[NauditHelper.GROUP_ID]==null ? m_groupId : (int)((Integer)params[NauditHelper.GROUP_ID]);
    			long eventId = params[NauditHelper.EVENT_ID]==null ? m_eventId : (int)((Integer)params[NauditHelper.EVENT_ID]);

		    		// The log level is the syslog equivalent plus one, so ERROR (3) is sent as 4,
		    		// while the text path below sends 3. Flags are always 0. The LOG_LEVEL and
		    		// FLAGS slots of params are never read. DATA_SIZE is unboxed without a null
		    		// check, so it must be set whenever the array reaches here.
		    		success = m_log.LogEventExt(
		    		  component								//nuint8					*componentName,
		    		,eventId			//nuint32					eventId,
		    		,level.getSyslogEquivalent() + 1					//nuint32					logLevel,
		    		, groupId	//nuint32					groupId,
		    		, 0			//nuint32					flags,
		    		, (String)params[NauditHelper.ORIGINATOR] 			//nptr						originatorPtr,
		    		, params[NauditHelper.ORIGINATOR_TYPE]==null ? 0 : (int)((Integer)params[NauditHelper.ORIGINATOR_TYPE]) //nuint32					originatorType,
		    		, (String)params[NauditHelper.TARGET]				//nptr						targetPtr,
		    		, params[NauditHelper.TARGET_TYPE]==null ? 0 : (int)((Integer)params[NauditHelper.TARGET_TYPE])		//nuint32					targetType,
		    		, (String)params[NauditHelper.SUBTARGET]			//nptr						subTargetPtr,
		    		, (String)params[NauditHelper.TEXT_1]				//nptr						text1Ptr,
		    		, (String)params[NauditHelper.TEXT_2]				//nptr						text2Ptr,
		    		, (String)params[NauditHelper.TEXT_3]				//nptr						text3Ptr,
		    		, params[NauditHelper.NUMERICAL_VALUE_1]==null ? 0 : (int)((Integer)params[NauditHelper.NUMERICAL_VALUE_1])	//nuint32						value1,
		    		, params[NauditHelper.NUMERICAL_VALUE_2]==null ? 0 : (int)((Integer)params[NauditHelper.NUMERICAL_VALUE_2])	//nuint32						value2,
		    		, params[NauditHelper.NUMERICAL_VALUE_3]==null ? 0 : (int)((Integer)params[NauditHelper.NUMERICAL_VALUE_3])		//nuint32						value3,
		    		, params[NauditHelper.MIME_HINT]==null ? 0 : (int)((Integer)params[NauditHelper.MIME_HINT]) 				//nuint32					mimeHint,
		    		, params[NauditHelper.DATA_SIZE]==null ? 0 : ((Integer)params[NauditHelper.DATA_SIZE])  				//nuint32					dataSize,
		    		,(byte[])params[NauditHelper.DATA]);

    			if (success)
    			{
    				LogLog.debug("Logging to Novell Audit Success");
    			}
    			else
    			{
    				// Failures are reported to the errorHandler, to LogLog and to stdout, but the
    				// text path below skips the errorHandler.
    				errorHandler.error("Logging to Novell Audit failed");
    				LogLog.error("Logging to Novell Audit failed");
    				System.out.println("Logging to Novell Audit failed");
    			}
    		}
    		else if(m_noneNauditComponent != null && m_noneNauditEventId != null)
    		{
    			// Events whose rendered message is null are dropped without logging.
    			String msg = event.getRenderedMessage();
    			if(msg == null) {
    				return;
    			}

    			// The event id is parsed on every call, so a configured value that is not valid
    			// hex throws NumberFormatException out of append.
    			success = m_log.LogEventText(m_noneNauditComponent     //nuint8					*componentName,
    					, Integer.parseInt(m_noneNauditEventId, 16)
    			    		,level.getSyslogEquivalent()  //nuint32					logLevel,
    			    		,0    //nuint32					flags,
    			    		,msg
    			    		,null
    	    		);

    			if (success)
    			{
    				LogLog.debug("Logging to Novell Audit Success");
    			}
    			else
    			{
    				LogLog.error("Logging to Novell Audit failed");
    				System.out.println("Logging to Novell Audit failed");
    			}
    		}
    		else
    		{
    			// Plain messages are dropped, apart from a debug note, when either non-event
    			// setting is missing.
    			LogLog.debug("Not Naudit Event");
    		}
    }

	/**
	 * Named as a bean setter, so log4j configuration can set the NoneNauditEventId property.
	 */
	public synchronized void setNoneNauditEventId(String noneNauditEventId)
	{
		m_noneNauditEventId = noneNauditEventId;
	}

	public synchronized void setNoneNauditComponent(String noneNauditComponent)
	{
		m_noneNauditComponent = noneNauditComponent;
	}

	public synchronized boolean getEnableNaudit()
	{
		return m_enableNaudit;
	}

	/**
	 * Synchronized with the setters and getEnableNaudit. It can run again from append, and each
	 * run replaces the previous handle.
	 */
	public synchronized void activateOptions()
	{

		long rv = 0;

        System.out.println("Initializing Novell Audit...");

        File certFile = null;
        File keyFile = null;
        // These stay as initialized unless the OS matches one of the four branches and both files
        // exist.
        String sCertificate = "";
        String sKey = "";

        // Matching looks for a substring of the lower-cased os.name and checks Linux first; for
        // example, "Windows 10" matches "windows".
        String osname = System.getProperty("os.name").toLowerCase();

        if (osname.indexOf("linux") != -1)
        {
        	// Certificate File & Path for Linux
        	certFile = new File(linuxCertFilePath);

            // Key File & Path for Linux
            keyFile = new File(linuxKeyFilePath);
        }
        else if (osname.indexOf("windows") != -1)
        {
        	// Certificate & Key File Path for Windows
        	certFile = new File(windowsCertFilePath);
            keyFile = new File(windowsKeyFilePath);
        }
        else if (osname.indexOf("netware") != -1)
        {
        	// Certificate & Key File Path for Netware
        	certFile = new File(netwareCertFilePath);
            keyFile = new File(netwareKeyFilePath);
        }
        else if (osname.indexOf("solaris") != -1)
        {
        	// Certificate File Path for Solaris
        	certFile = new File(solarisCertFilePath);
            keyFile = new File(solarisKeyFilePath);
        }

        // Both files must exist; if either is missing, neither is read.
        if ((certFile != null) && (keyFile != null))
        {
            if (certFile.exists() && keyFile.exists())
            {
                  sCertificate = getContentFromPemFile (certFile);
                  sKey = getContentFromPemFile (keyFile);
            }
		}

        // Closes the earlier handle before creating a new one, so that it is not left open when
        // options are activated again.
        if (m_log != null)
        {
        	this.m_log.LogClose();
        }

        m_log = new LogEvent();

        if (m_log == null)
        {
        	m_enableNaudit = false;
    		errorHandler.error("Exception creating Novell Audit LogEvent. Disabling Novell Audit Logging.");
    		LogLog.error("Exception creating Novell Audit LogEvent. Disabling Novell Audit Logging.");
    		System.out.println("Exception creating Novell Audit LogEvent. Disabling Novell Audit Logging.");
        }
        else
        {
            if ((sCertificate != null) && (sKey != null))
            {
                // A positive return code counts as failure and disables logging, and the code is
                // included in the error text; zero or less enables logging.
                rv = m_log.LogOpen(app_name, sCertificate, sKey, 0);

                if (rv > 0)
                {
        			m_enableNaudit = false;
        			errorHandler.error(": Exception in Novell Audit LogOpen." + " Error #" + Long.toString(rv));
        			LogLog.error(": Exception in Novell Audit LogOpen." + " Error #" + Long.toString(rv));
        			System.out.println(": Exception in Novell Audit LogOpen." + " Error #" + Long.toString(rv));
                }
                else
                {
                	m_enableNaudit = true;
                }
            }
            else
            {
    			m_enableNaudit = false;
            	errorHandler.error("Novell Audit Cert and PKEY are not available");
            	LogLog.error("Novell Audit Cert and PKEY are not available");
            	System.out.println("Novell Audit Cert and PKEY are not available");
            }
        }
	}

	/**
	 * Utility method to read content of Certificate and Key files.
	 * @param aFile
	 * @return String
	 */
	public static String getContentFromPemFile(File aFile)
    {
		// Reads the file one line at a time and appends the platform line separator after every
		// line, so line endings become the platform's own and non-empty output ends with a
		// separator. On an I/O error it prints the stack trace and returns what was read so far,
		// never null.
		StringBuffer contents = new StringBuffer();

		//declared here only to make visible to finally clause
		BufferedReader input = null;

		try
		{
			//use buffering, reading one line at a time
			//FileReader always assumes default encoding is OK!
			input = new BufferedReader(new FileReader(aFile));
			String line = null; //not declared within while loop
			while ((line = input.readLine()) != null)
			{
				contents.append(line);
				contents.append(System.getProperty("line.separator"));
			}
		}
		catch (FileNotFoundException ex)
		{
			ex.printStackTrace();
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			try
			{
				// input is still null if opening the FileReader threw, so close is skipped in that
				// case.
				if (input!= null)
				{
					//flush and close both "input" and its underlying FileReader
					input.close();
				}
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}
		}
		return contents.toString();
    }
}
