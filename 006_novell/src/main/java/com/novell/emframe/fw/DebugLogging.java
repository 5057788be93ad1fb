/*
 * Static debug logger: init() reads the level, log file name and output targets from SystemConfig,
 * registers one listener for DebugLogEvent, and calls start() to open the file. Each event arrives
 * through onPortalEvent and writeDebugLogEvent. It can be written as an HTML table row to an
 * appending UTF-8 file, as a line on System.err, and as a line on System.out. All state is static
 * and shared: the level, the output flags, the File and the PrintWriter m_p. start() opens m_p,
 * stop() closes it, and writeDebugLogToWriter closes it, copies the file and reopens it.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.nps.WebappUtil;
import com.novell.nps.debug.DebugLogEvent;
import com.novell.nps.event.PortalEvent;
import com.novell.nps.event.PortalEventListener;
import com.novell.nps.event.PortalEventManager;
import com.novell.webaccess.common.JSPConduit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class DebugLogging implements PortalEventListener {
	private final static String LOGGING_PRIORITY = "System.Logging.Priority";
	private final static String LOGGING_FILE = "System.Logging.File";
	private final static String LOGGING_OUTPUT = "System.Logging.Output";

	private final static String DEFAULT_LOGGING_FILE = "debug.html";

	/**
	 * Master switch checked by isLoggable; only init() turns it on, when the priority parses to a
	 * value above zero, and deinit() turns it off.
	 */
	private static boolean m_bLog = false;
	/**
	 * init() only ever sets these three flags to true, so a configured output list that omits
	 * "out" or "file" leaves those outputs at their defaults.
	 */
	private static boolean m_bOutputFile = true;
	private static boolean m_bOutputErr = false;
	private static boolean m_bOutputOut = true;
	/**
	 * Events whose level is at most this value pass isLoggable; with 2, levels 1 and 2 are written
	 * and 3 is dropped.
	 */
	private static int m_iLevel = 1;
	private static String m_sFile = DEFAULT_LOGGING_FILE;

	private static File m_fLog = null;
	private static PrintWriter m_p = null;

	/**
	 * When non-null and non-empty, only events whose source tag is a key in this map are written;
	 * while it is null or empty nothing is filtered.
	 */
	private static HashMap m_hmModules = null;

	/**
	 * Background of the last file row, toggled per row between two colours so the HTML table is
	 * striped; the toggle continues across calls.
	 */
	private static String m_lineColor = "#f5f5f5";

  /**
   * Created on the first init() only, so calling init() again re-reads the configuration without
   * registering a second listener.
   */
  private static DebugLogging theDebugInstance = null;

  private DebugLogging() {
  }

	public static void init() {
    String sSetting = null;

    if (theDebugInstance == null) {
      theDebugInstance = new DebugLogging();

      PortalEventManager.registerEventListener(theDebugInstance,
              "com.novell.nps.debug.DebugLogEvent");
    }

    SystemConfig config = new SystemConfig();

    sSetting = config.getSetting(LOGGING_FILE);

    if (sSetting != null) {
      m_sFile = sSetting;
    }

    // With a servlet context the file goes under the webapp's WEB-INF/logs, so the default name
    // gives ".../WEB-INF/logs/debug.html"; without one the name is resolved against the working
    // directory.
    ServletContext sc = WebappUtil.getStaticServletContext();

    String sPath = null;

    if (sc != null) {
      sPath = WebappUtil.getRealPath("/WEB-INF/logs")+"/"+m_sFile;
    }
    else {
      sPath = m_sFile;
    }

    m_fLog = new File(sPath);

    sSetting = config.getSetting(LOGGING_PRIORITY);

    if (sSetting != null) {
      // A non-numeric priority is logged and leaves both the level and m_bLog as they were; zero
      // or a negative value switches logging off.
      try {
        m_iLevel = Integer.parseInt(sSetting);
        m_bLog = m_iLevel > 0;
      } catch (NumberFormatException e) {
        D.log("Error reading System.Logging.Priority", 2);
        D.log(e);
      }
    }

    String[] settings = config.getSettings(LOGGING_OUTPUT);
    String string;

    // The null check in the loop condition lets a missing Output setting skip the loop.
    for (int i=0;settings!=null&&i<settings.length;i++)
    {
      string = settings[i];

      if (string.equalsIgnoreCase("err"))
      {
        m_bOutputErr = true;
      }

      if (string.equalsIgnoreCase("out"))
      {
        m_bOutputOut = true;
      }

      if (string.equalsIgnoreCase("file"))
      {
        m_bOutputFile = true;
      }
    }

		start();
	}

	/**
	 * Writes the current level and the enabled outputs back as a string list, then persists the
	 * settings with writeSettings().
	 */
	public static void saveToConfig(SystemConfig config)
		throws ConfigException
	{
		config.setSetting(LOGGING_PRIORITY, String.valueOf(m_iLevel));

		Vector vOutputs = new Vector();

		if (m_bOutputErr) {
			vOutputs.add("err");
		}

		if (m_bOutputOut) {
			vOutputs.add("out");
		}

		if (m_bOutputFile) {
			vOutputs.add("file");
		}

		// toArray fills this one-slot array when exactly one output is enabled and allocates a
		// larger array when there are more.
		String[] saOutputs = new String[1];
		config.setSetting(LOGGING_OUTPUT, (String[])vOutputs.toArray(saOutputs));

		config.writeSettings();
	}

	public static boolean isLoggable(int iLevel) {
		boolean bRet = false;

		if (m_bLog && iLevel<=m_iLevel) {
			bRet = true;
		}

		return bRet;
	}

  /**
   * Turns a "logMsg" request parameter into a level-3 DebugLogEvent, only when D.isDebugEnabled(3)
   * allows it, and posts it so it returns through onPortalEvent; a missing taskId or fw_fromId
   * appears as the text "null" in the tag.
   */
  public static void log(HttpServletRequest req)
  {
		// check the request for a javascript logging msg
		String logMsg = req.getParameter("logMsg");
		String fw_fromId = req.getParameter("fw_fromId");
		String taskId = req.getParameter("taskId");

		//logging a javascript message
		if ((logMsg != null) && (D.isDebugEnabled(3))) {
			PortalEventManager.postEvent(
					new DebugLogEvent(
									  3,
									  taskId + "jslog..from" + fw_fromId + "..>>>>",
									  logMsg+"<<<<",
									  null
									  )
									);
		}
  }

	/**
	 * Chooses a colour from the level (1 red, 2 darkblue, anything else green), applies the module
	 * filter, then writes to each enabled output in turn. The module filter returns before any
	 * output is produced.
	 */
	protected void writeDebugLogEvent(DebugLogEvent debugEvent) {
		if (isLoggable(debugEvent.getDebugLevel())) {
			String infoColor = "";
			switch (debugEvent.getDebugLevel()) {
				case 1:
					infoColor = "red";
					break;
				case 2:
					infoColor = "darkblue";
					break;
				default:
					infoColor = "green";
					break;
				}



			String sourceTag = debugEvent.getSourceTag();
			String timeTag = debugEvent.getTimeTag();
			String errStr = debugEvent.toString();

			//filter on modules
			if (m_hmModules != null && m_hmModules.size() > 0) {
				Object strModuleSetting = m_hmModules.get(sourceTag);

				if (strModuleSetting == null) {
					return;
				}

			}

			//output to log file
			if (m_bOutputFile && m_p != null) {
				// A file row is written only while m_p is open, so events arriving between stop()
				// and start() are not written to the file.
				Throwable e = debugEvent.getException();
				StringBuffer sb = new StringBuffer();

				if (e == null) {
					// write out a single table row

					m_lineColor = (m_lineColor.equals("#f5f5f5")) ? "#ffffff" : "#f5f5f5";

					sb.append("<tr class='rule2' bgcolor='").append(m_lineColor).append("'>");
					sb.append("<td class='nonproportional' style='font-size:.6em; color:").append(infoColor).append("'><nobr>")
									.append(timeTag).append("</nobr></td>");
					sb.append("<td class='nonproportional' style='font-size:.6em; color:").append(infoColor).append("'>")
									.append(JSPConduit.toHTML(sourceTag)).append("</td>");
					sb.append("<td class='nonproportional' ")
					.append("style='padding-left:20px'>")
					.append(JSPConduit.toHTML(errStr)).append("</td>");
					sb.append("</tr>");

					m_p.println(sb.toString());
				}
				else {
					// For an exception the row and its <pre> cell are opened in one println, the
					// escaped stack trace follows, and the cell and row are closed with the trace;
					// the whole row is red regardless of level.
					m_lineColor = (m_lineColor.equals("#f5f5f5")) ? "#ffffff" : "#f5f5f5";

					sb = new StringBuffer();

					//exception/stack lines are red so users can identify them easily

					sb.append("<tr class='rule2' bgcolor='").append(m_lineColor).append("'>");
					sb.append("<td class='nonproportional' style='font-size:.6em; color:red'><nobr>")
									.append(timeTag).append("</nobr></td>");
					sb.append("<td class='nonproportional' style='font-size:.6em; color:red'>")
									.append(JSPConduit.toHTML(sourceTag)).append("</td>");
					sb.append("<td class='nonproportional' ")
					.append("style='font-size:.8em; line-height:1.1em; padding-left:20px; color:red'><pre>");

					m_p.println(sb.toString());

					StringWriter errors = new StringWriter();
					PrintWriter pw = new PrintWriter(errors);
					e.printStackTrace(pw);

					m_p.println(JSPConduit.toHTML(errors.toString()) + "</pre></td></tr>");
				}
			} //endif

			//output to std err
			if (m_bOutputErr) {
				StringBuffer sb = new StringBuffer(timeTag);
				sb.append("  ");
				sb.append(sourceTag); sb.append("::");
				sb.append(JSPConduit.toHTML(errStr));
				System.err.println(sb.toString());

				Throwable e = debugEvent.getException();
				if (e != null) {
					// Walks nested PluginExceptions down to the innermost one whose getException()
					// is null, so the printed trace is the underlying cause.
					while (e instanceof PluginException) {
						if (((PluginException)e).getException() != null) {
							e = ((PluginException)e).getException();
						}
						else {
							break;
						}
					}
					//if it is a jasper exception, get the real cause of the exception
					try {
						// The Jasper class is matched by name and getRootCause is called by
						// reflection, so no compile-time Jasper dependency is needed; any failure
						// keeps the current exception.
						if( e.getClass().getName().equals("org.apache.jasper.JasperException") ) {
							Method m = e.getClass().getMethod( "getRootCause" );
							Throwable rootCause = (Throwable) m.invoke( e );
							if( rootCause != null ) {
								e = rootCause;
							}
						}
					}
					catch (Throwable t) {
						// root cause not available; keep the original exception
					}

					e.printStackTrace(System.err);
				}
			}

			//output to std out
			if (m_bOutputOut) {
				// Indents every line after the first: a run of spaces is inserted after each
				// newline and the search resumes just past it, which still finds the next newline
				// because the inserted spaces hold none; for "a\nb", "b" ends up indented.
				StringBuffer sb = new StringBuffer(errStr);
				int i = sb.indexOf("\n", 0);

				// indent continuation lines
				while (i > -1) {
					sb.insert(i+1, "                         " );
					i+=3;
					i = sb.indexOf( "\n", i );
				}

				System.out.println(JSPConduit.toHTML(sourceTag + sb.toString()));

				Throwable e = debugEvent.getException();

				if (e != null) {
					e.printStackTrace(System.out);
				}
			}
		}
	}

  /**
   * Opens the file in append mode as UTF-8; the header row is written only when the file is empty,
   * so reopening an existing log adds no second header. On an IOException file output is turned
   * off rather than retried.
   */
  public static void start() {
		if (m_bOutputFile) {
			try {
				FileOutputStream fos = new FileOutputStream(m_fLog.getPath(), true);
				m_p = new PrintWriter(new OutputStreamWriter(fos, "UTF8"));

				// Check to see if the file has been written to before.
				if (m_fLog.length() == 0) {

					m_p.println("<table border='0' cellpadding='3' cellspacing='0'>");
					m_p.println("<tr class='rule2' bgcolor='#EFEEE9'>");
					m_p.println("   <td style='font-size:.9em; padding-top: 3px; border-top: 1px solid #babdb6'><b>Time</b></td>");
					m_p.println("   <td style='font-size:.9em; padding-top: 3px; border-top: 1px solid #babdb6'><b>Source</b></td>");
					m_p.println("   <td style='font-size:.9em; padding-top: 3px; border-top: 1px solid #babdb6; padding-left:20px'><b>Message</b></td>");
					m_p.println("</tr>");
				}


			} catch (IOException ioe) {
				m_bOutputFile = false;
				System.err.println("Unable to open logging file:");
				System.err.print(ioe.toString());
			}
		}
	}

	/**
	 * Flushes and closes the writer and nulls m_p, which stops file writes until start() runs
	 * again.
	 */
	public static void stop()
	{
		if (m_bLog && m_p != null)
		{
			m_p.flush();
			m_p.close();
			m_p = null;
		}
	}

	public static void flush()
	{
		if (m_bLog && m_p != null)
		{
			m_p.flush();
		}
	}

	/**
	 * Closes the file, then clears m_bLog so isLoggable rejects every level.
	 */
	public static void deinit()
	{
		stop();
		m_bLog = false;
	}

	/**
	 * Copies in 1000-char chunks until read returns -1; neither the reader nor the writer is
	 * closed here.
	 */
	static void copyData(Reader source, Writer dest) throws IOException
	{

	  char[] data = new char[1000];
	  int bCnt;

	  while ((bCnt = source.read(data, 0, 1000)) != -1)
	  {
	    dest.write(data, 0, bCnt);
	  }
	}

	/**
	 * The writer is closed first so buffered rows reach the file before it is read back as UTF-8.
	 * The finally block reopens the file even when the copy fails; start() appends and sees a
	 * non-empty file, so no header is added.
	 */
	public static void writeDebugLogToWriter(Writer out) {
		String sFile = getLogFileName();

		if (sFile != null && sFile.length() != 0) {
			stop();

			try {
				BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(sFile), "UTF8"));
				copyData(input, out);
				input.close();
			}
			catch (IOException ex) {
				D.log(ex);
			}
			finally {
				start();
			}
		}
	}

	/**
	 * The cast relies on init() registering this listener only for DebugLogEvent.
	 */
	public void onPortalEvent(PortalEvent event) {
		writeDebugLogEvent((DebugLogEvent)event);
	}

	public static boolean getLoggingToFile() {
		return m_bOutputFile;
	}
	public static void setLoggingToFile(boolean bSet) {
		m_bOutputFile = bSet;
	}

	public static boolean getLoggingToErr() {
		return m_bOutputErr;
	}
	public static void setLoggingToErr(boolean bSet) {
		m_bOutputErr = bSet;
	}

	public static boolean getLoggingToOut() {
		return m_bOutputOut;
	}
	public static void setLoggingToOut(boolean bSet) {
		m_bOutputOut = bSet;
	}

	public static int getLoggingLevel() {
		return m_iLevel;
	}
	public static void setLoggingLevel(int iLevel) {
		m_iLevel = iLevel;
	}

	public static String getLogFileName() {
		String sFile = null;

		if (m_fLog != null) {
			sFile = m_fLog.getPath();
		}

		return sFile;
	}

	/**
	 * Flushes first so rows still buffered in m_p are counted in the returned length.
	 */
	public static long getLogFileSize() {
		long fSize = 0;

		if (m_fLog != null) {
			flush();
			fSize = m_fLog.length();
		}

		return fSize;
	}
}
