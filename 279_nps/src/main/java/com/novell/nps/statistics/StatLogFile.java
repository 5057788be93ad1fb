/*
 * Writes portal statistics to rotating XML log files that share one static table of open writers.
 * getPrintWriter builds a path, adds the rotation counter as a suffix, and caches one append-mode
 * writer per path. writeToPrintWriter prints each record. Once more than a day has passed since
 * birthTime, it first closes the current file with an end date and moves to the next suffix,
 * emptying that file first. shutdown closes every cached writer with the closing root tag.
 */
package com.novell.nps.statistics;

import com.novell.nps.WebappUtil;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletContext;

public class StatLogFile implements Serializable {

    public static final String LOGFILE_FOR_STATS_PCO = "StatBeansLogFile";
    /**
     * The full property key is "Statistics.StatBeansLogFile"; init tries it first and falls back
     * to the single setting under the short key.
     */
    public static final String LOGFILE_FOR_STATS_PROPERTIES =
        "Statistics." + LOGFILE_FOR_STATS_PCO;
    
    protected String logFile = "portalstatlog.xml";
    
    /**
     * Writers are keyed by full path plus counter suffix and are shared by all instances.
     */
    private static transient Hashtable printWriters = null;
    private static int logFileCounter = 0;
    /**
     * Rotation builds the next file name from this value, so it follows whichever base path
     * getPrintWriter was given last.
     */
    private static String filepathstr = "";
    static long birthTime = System.currentTimeMillis();
    /**
     * 86400000 ms is 24 × 60 × 60 × 1000, one day.
     */
    static long lifeTimeof1day = 86400000;

    /**
     * Unlike the no-argument constructor, this one skips init, so configuration is not read.
     */
    public StatLogFile(String logFile) {
        this.logFile = logFile;
    }
    
    public StatLogFile() {
        init();
    }
    
    public void init() {
        String logFile = ConfigManager.getProperty(LOGFILE_FOR_STATS_PROPERTIES);
        if (logFile == null) {
            logFile = ConfigManager.getSingleSetting(LOGFILE_FOR_STATS_PCO, "portalstatlog.xml");
        }
        this.logFile = logFile;
    }
    
    /**
     * Writes the closing root tag to each open writer and closes it, then empties the table, so
     * the next getPrintWriter opens the file again.
     */
    public void shutdown() {
        if (printWriters == null) {
            return;
        }
        Enumeration myenum = printWriters.elements();
        if (myenum != null) {
            for (;myenum.hasMoreElements();) {
                PrintWriter pw = (PrintWriter) myenum.nextElement();
                if (pw != null) {
                    pw.println("</PortalStatLog>");
                    pw.close();
                }
            }
        }
        printWriters.clear();
    }

    /**
     * No-op refresh method for configurable bean.
     */
    public void refreshSettings() {
    }

    public void setLogFile(String s) {
        logFile = s;
    }

    public String getLogFile() {
        return logFile;
    }

    public static PrintWriter getPrintWriter(String p) {
        
        PrintWriter pw = null;
        Date dt = new Date();
        String sPath = null;
        ServletContext sc = WebappUtil.getStaticServletContext();
        // Inside a webapp the name is resolved under WEB-INF; otherwise it is used as given.
        if (sc != null) {
            sPath = WebappUtil.getRealPath("/WEB-INF") + File.separator + p;
        } else {
            sPath = p;
        }
            if (printWriters == null)
                printWriters = new Hashtable();
            StringBuffer filepath = new StringBuffer();
            filepath.append(sPath);
            filepathstr = filepath.toString();
            // For example, base ".../WEB-INF/stats.xml" with counter 2 becomes
            // ".../WEB-INF/stats.xml2".
            sPath = sPath + Integer.toString(logFileCounter);
            pw =(PrintWriter) printWriters.get(sPath);
            if (pw ==null) {
                try {
                    // Append mode keeps earlier records when an existing file is reopened.
                    FileWriter fLog = new FileWriter(sPath, true);
                    pw = new PrintWriter(fLog);
                    File fLtest = new File(sPath);
                    // The length is checked after opening, so only an empty file gets the XML
                    // header and start date; a reopened file does not repeat them.
                    if (fLtest.length() == 0) {
                        pw.println("<?xml version=\"1.0\"?>");
                        pw.println("<PortalStatLog>");
                        pw.println("<StartDateString>");
                        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                            DateFormat.MEDIUM);
                        pw.println(df.format(dt));
                        pw.println("</StartDateString>");
                    }
                } catch (IOException ioe) {
                    Debug.log("PortalStatLogBean", 2, ioe);
                    // On failure nothing is cached, so the next call tries to open the file again.
                    return null;
                }
                printWriters.put(sPath, pw);
            }
        return pw;
    }
    public static synchronized PrintWriter writeToPrintWriter(PrintWriter pwin,String output) {
       Date dt = new Date();
       String sPath = null;
       PrintWriter pw = null; 
       // Rotation starts once more than a day has passed since birthTime, which is first set when
       // the class loads.
       if ((System.currentTimeMillis()-birthTime) > lifeTimeof1day) {
            if(pwin !=null) {
                pwin.println("<EndDateString>");
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                    DateFormat.MEDIUM);
                pwin.println(df.format(dt));
                pwin.println("</EndDateString>");
                pwin.println("</PortalStatLog>");
                pwin.close();
                if ( printWriters == null )
                    printWriters = new Hashtable();
                // The closed writer's entry is removed so that no later lookup returns a closed
                // stream.
                printWriters.remove(filepathstr+Integer.toString(logFileCounter));
            }
            // The post-increment compares the old value: 7 becomes 8, but 8 passes the test and
            // resets to 0. Suffixes therefore cycle through 0–8, nine files.
            if(logFileCounter++ > 7) {
                logFileCounter = 0;

            }
            sPath = filepathstr+Integer.toString(logFileCounter);
            if (printWriters == null)
                printWriters = new Hashtable();
            pw =(PrintWriter) printWriters.get(sPath);
            if (pw == null) {
                try {
                    File fLtest = new File(sPath);
                    // The old file with this suffix, written nine rotations ago, is deleted so the
                    // new log starts empty and gets a fresh header.
                    fLtest.delete();
                    FileWriter fLog = new FileWriter(sPath, true);
                    pw = new PrintWriter(fLog);         
                    if (fLtest.length() == 0) {
                        pw.println("<?xml version=\"1.0\"?>");
                        pw.println("<PortalStatLog>");
                        pw.println("<StartDateString>");
                        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                            DateFormat.MEDIUM);
                        pw.println(df.format(dt));
                        pw.println("</StartDateString>");
                        // The one-day clock restarts only when a fresh header was written.
                        birthTime = System.currentTimeMillis();
                    }
                    
                } catch (IOException ioe) {
                    Debug.log("PortalStatLogBean", 2, ioe);
                    // If opening fails, pw may be null and the record is not written.
                    return pw;
                }
                printWriters.put(sPath, pw);
            }
            pw.println(output);
            // The new writer is returned so the caller can replace its closed reference.
            pwin = pw;
        }
        else { 
            // A writer that is no longer cached was closed by a rotation, so the current one is used.
            if (printWriters != null && !printWriters.contains(pwin)) {
                PrintWriter cur = (PrintWriter) printWriters.get(filepathstr+Integer.toString(logFileCounter));
                if (cur != null)
                    pwin = cur;
            }
            pwin.println(output);
        }
        return pwin;       
    } 
    
}
