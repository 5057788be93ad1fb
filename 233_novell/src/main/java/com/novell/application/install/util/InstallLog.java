package com.novell.application.install.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Writes install log records into one file that wraps to its start once the size limit is passed.
 * The end marker records where the next session resumes writing.
 */
public class InstallLog {
    
   static PropertiesMsgFile messages = new PropertiesMsgFile(); 
   static DateFormatter dateFormat = new DateFormatter(); 
   
   /**  
    * Logging Verbosity.
    */
   static public final int DEBUG_DETAIL = 4;
   static public final int DEBUG = 3;
   static public final int DETAIL = 2;
   static public final int GENERAL = 1;
   static public final int QUIET = 0;

   /**
    * Logging Severity.
    */
   static public final int UNKNOWN_ERROR = 4;
   static public final int FATAL_ERROR = 3;
   static public final int RECOVERABLE_ERROR = 2;
   static public final int WARNING = 1;
   static public final int INFORMATIONAL = 0;

   /**
    * Other statistics.
    */
   static public final int TOTAL_ENTRIES = -1;

   /**
    * Constants used for creating log file.
    */
   static final int DEFAULT_NUM_SESSIONS = 1;
   /**
    * Bytes. This differs from LogInit.DEFAULT_LOG_FILE_SIZE, which is 10000.
    */
   static final int DEFAULT_LOG_FILE_SIZE = 1000000;
   static final String DEFAULT_FILE_PATH = "";
   static final String DEFAULT_FILE_NAME = "LOG1.LOG";

   /**
    * Constants used for writing log file.
    */
   static final String RECORD_SEPARATOR = "______\r\n";
   static final String END_MARKER = "*** LOG END MARKER, DO NOT REMOVE ***";
   static final int LINE_LENGTH = 78;
   static final int INITIAL_OFFSET = 0;
   static final int NUMBER_OF_LINES = 5;

    // some constant strings
    private static String fatalString;
    private static String recoverableString;
    private static String warningString;
    private static String informString;
    private static String unknownString;
    private static String objectString;

   // statistics
   private int fatalCount;
   private int recoverableCount;
   private int warningCount;
   private int informCount;
   private int unknownCount;
   private int totalCount;
   private String path;
   
   String flushFilePath;
   String flushFileName;
   int flushFileSize;
   boolean flushOverWrite = false;
  
   private String logFormattingEOL  = "\r\n";
   private String logFormattingTAB  = "    ";
   private String logFormattingTOK  = " ";
   private boolean logFormatting = true;
   
   /**
    * Number of sessions to write.
    */
   int numberOfSessions = DEFAULT_NUM_SESSIONS;
   /**
    * Max size of log file.
    */
   long maxLogFileSize = DEFAULT_LOG_FILE_SIZE;
   /**
    * Logging Verbosity
    */
   public int allowableVerbosity = DEBUG_DETAIL;

   /**
    * Internal data.
    */
   private long recordCounter;
   private RandomAccessFile raFile;

    /**
     * Constructor for the InstallLog object
     */
   public InstallLog(int verbosity, int numberOfSessions)
   {
      setAllowableVerbosity(verbosity);
      setNumberOfSessions(numberOfSessions);
   }


   public void createLogFile(String path, String fileName)
   {
      createLogFile(path, fileName, DEFAULT_LOG_FILE_SIZE, false);
   }

   public void createLogFile(String path, String fileName, int maxLogFileSize)
   {
      createLogFile(path, fileName, maxLogFileSize, false);
   }

    /**
     * Opens the log file and positions writing just before the end marker,
     * or at the start of the file if no marker is found.
     * 
     * @param path
     * @param fileName
     * @param fileSize
     * @param flushOverWrite
     */
    public void createLogFile(String path, String fileName, int fileSize, boolean flushOverWrite)
   {
      long counter;
      boolean endFound;

      // Kept so flushLogFile can reopen the file with the same settings.
      flushFilePath = path;
      flushFileName = fileName;
      flushFileSize = fileSize;
      this.flushOverWrite = flushOverWrite;
      
      setMaxLogFileSize(fileSize);
      File f = new File(path, fileName);
      this.path = f.getPath();
      counter = 0;
      try 
      {
	// if flushing log file over write value with delete of any configured
	if ( flushOverWrite )
	  f.delete();
	// open log file
        raFile = new RandomAccessFile(f, "rw");
        raFile.seek(0);
        endFound = false;
        // fileName is reused to hold each line. Lines "abc\r\n" and "de\r\n" before the marker give an
        // offset of 3+2+2+2 = 9.
        while((fileName = raFile.readLine()) != null) 
        {
            if( fileName.startsWith(END_MARKER) )
            {
                endFound = true;
                break;
            }

            counter = raFile.getFilePointer();
        }

        // Without a marker, writing restarts at offset 0. The file is not truncated, so older
        // bytes past the new data stay in it.
        if(endFound)
            setRecordCounter(counter);
        else
            setRecordCounter(0);
        raFile.seek(getRecordCounter());

        Object[] args = new Object[1];
        args[0] = dateFormat.format(new Date());
        writeLogFileString( messages.getMessage("InstallLog.openMessage", args));
      } 
      catch(IOException e)
      {
         // With raFile null, every later write and close returns without doing anything.
         System.out.println("Could not create file :" + f);
         raFile = null;
      }

      // Counts restart on every open, including the reopen done by flushLogFile.
      initStatistics();
   }

    /**
     * Wraps a single-line string into lines shorter than 78 characters,
     * indenting the continuation lines.
     */
   private String parseString(String aStr)
   {
      // Only a newline or tab after the first character skips wrapping. Runs of spaces collapse to
      // one, and every token is followed by a space.
      if (aStr.indexOf("\n") > 0 || aStr.indexOf("\t") > 0 )
	return aStr;
      StringBuffer tempStr = new StringBuffer();
      StringBuffer formatStr = new StringBuffer();
      StringTokenizer tok = new StringTokenizer(aStr, logFormattingTOK);
      String token;
      while (tok.hasMoreTokens()) 
      {
	token = tok.nextToken();
	// The four-space indent counts toward the 78. A first token of 78 or more characters leaves an
	// empty first line.
	if ((tempStr.length() + token.length()) < LINE_LENGTH) 
        {
	  tempStr.append(token).append(logFormattingTOK);
	} 
        else 
        {
	  formatStr.append(tempStr.toString()).append(logFormattingEOL);
	  tempStr.setLength(0);
	  tempStr.append(logFormattingTAB).append(token).append(logFormattingTOK);
	}
      }
      formatStr.append(tempStr.toString());
      return formatStr.toString();
   }

   public void setLogFormatting(boolean logFormatting) {
     this.logFormatting = logFormatting;
   }
   
   public void writeLogFileString(String str)
   {
      int length;
      long counter;

      if(raFile == null) 
          return;

      try 
      {
         byte[] b= str.getBytes();
         length = b.length;
         // Length is in bytes of the platform default encoding. With a 1000000 limit, a counter of
         // 999990 and 20 bytes, the string goes to offset 0 and the counter becomes 20. A string
         // is never split across the wrap.
         counter = getRecordCounter() + length;

         // Wrap around to the start of the file once the maximum size is exceeded.
         if(counter > maxLogFileSize) 
         {
            raFile.seek(0);
            counter = length;
         }

         raFile.write(b);
         setRecordCounter(counter);
      } 
      catch(IOException e) 
      {
         System.out.println("ERROR writing to a file (stack dump below): " + raFile);
         e.printStackTrace();
      }
   }


    public void writeLogFile(Object source, int bundleShortDescription, int severity, String text)
   {
      String result;
      String packageString = "com.novell.application.install.";
      int packageStringLength = packageString.length();

      // this information is put in even if a filter prevents its output.
      accumulateStatistics(source, bundleShortDescription, severity, text);

      // check to see if this message should be written out
      if(filter(source, bundleShortDescription, severity, text) == true) 
      {
         String src;

         // "com.novell.application.install.util.X@1a" is logged as "util.X@1a".
         src = source.toString();
         if(src.startsWith(packageString) == true)
             src = src.substring(packageStringLength);

         // Message strings are cached in static fields and shared by all logs.
         if(objectString == null)
             objectString = messages.getMessage("InstallLog.object");
         StringBuffer sb = new StringBuffer(); 
         sb.append(severityToString(severity)); 
	 sb.append(": ");
	 sb.append(text);

	 if(logFormatting) 
	   result=parseString(sb.toString());
	 else
	   result=sb.toString();

         sb.setLength(0);
         sb.append(RECORD_SEPARATOR).append(objectString).append(": ").append(src).append("\r\n").append(result).append("\r\n");
         writeLogFileString(sb.toString());
      }
   }


    /**
     * Writes the stack trace of the given throwable to the log.
     */
    public void writeLogFile(Object source, int bundleShortDescription, int severity, Throwable e)
   {
      ByteArrayOutputStream out;
      PrintWriter writer;
      String msg;

      // Stack traces contain line breaks, so parseString writes them unwrapped.
      out = new ByteArrayOutputStream(2000);
      writer = new PrintWriter(out);
      e.printStackTrace(writer);
      writer.flush();
      msg = out.toString();
      writeLogFile(source, bundleShortDescription, severity, msg);
   }


    /**
     *  DEPRECATED: the second argument is ignored.
     */
    public void writeLogFile(Object source, int fileName, int bundleShortDescription, int severity, String text)
   {
      writeLogFile(source, bundleShortDescription, severity, text);
   }

    /**
     * Closing writes the end marker, and reopening positions writing before it. If flushOverWrite
     * is true, the reopen deletes the file first.
     */
    public void flushLogFile()
    {
    System.out.println("InstallLog.flushLogFile:Called."); 
      if(raFile == null) 
        return;
      closeLogFile();
      createLogFile(flushFilePath, flushFileName, flushFileSize, flushOverWrite);
   }
   
    /**
     * Writes the statistics, the close message and the end marker, then closes the file.
     */
   public void closeLogFile()
   {
      if(raFile == null) 
          return;

      try 
      {
         // The end marker must be written last so the next open resumes just before it.
         writeLogFileString(RECORD_SEPARATOR);

         Object[] args = new Object[6];
         args[0] = new Integer(getStatistics(FATAL_ERROR));
         args[1] = new Integer(getStatistics(RECOVERABLE_ERROR));
         args[2] = new Integer(getStatistics(UNKNOWN_ERROR));
         args[3] = new Integer(getStatistics(WARNING));
         args[4] = new Integer(getStatistics(INFORMATIONAL));
         args[5] = new Integer(getStatistics(TOTAL_ENTRIES));
         writeLogFileString(messages.getMessage("InstallLog.statsMessage", args));
         args = new Object[1];
         args[0] = dateFormat.format(new Date());
         writeLogFileString(messages.getMessage("InstallLog.closeMessage", args));
         writeLogFileString(END_MARKER + "\r\n");
         // If an IOException occurs, raFile stays non-null and later writes still go to it.
         raFile.close();
         raFile = null;
      } 
      catch(IOException e) 
      {
         System.out.println("ERROR closing file: " + raFile);
      }
   }


    /**
     * Sets the allowableVerbosity attribute of the InstallLog object
     */
    public void setAllowableVerbosity(int allowableVerbosity)
   {
      this.allowableVerbosity = allowableVerbosity;
   }



    /**
     * Sets the numberOfSessions attribute of the InstallLog object
     */
    void setNumberOfSessions(int numberOfSessions)
   {
      this.numberOfSessions = numberOfSessions;
   }


    /**
     * Sets the maxLogFileSize attribute of the InstallLog object
     */
    void setMaxLogFileSize(int maxLogFileSize)
   {
      this.maxLogFileSize = maxLogFileSize;
   }


    /**
     * Sets the recordCounter attribute of the InstallLog object
     */
    void setRecordCounter(long recordCounter)
   {
      this.recordCounter = recordCounter;
   }


    /**
     * Gets the recordCounter attribute of the InstallLog object
     * 
     * @return The recordCounter value
     */
    long getRecordCounter()
   {
      return recordCounter;
   }


    /**
     * Gets the severityString attribute of the InstallLog object
     * 
     * @param severity
     * @return The severityString value
     */
    public String severityToString(int severity)
   {
      // UNKNOWN_ERROR and any value outside 0 to 3 share the unknown string.
      switch(severity) 
      {
         case INFORMATIONAL:
             if(informString == null)
                 informString = messages.getMessage("InstallLog.inform");
             return informString;

         case WARNING:
             if(warningString == null)
                 warningString = messages.getMessage("InstallLog.warning");
            return warningString;

         case RECOVERABLE_ERROR:
             if(recoverableString == null)
                recoverableString = messages.getMessage("InstallLog.recoverable");
            return recoverableString;

         case FATAL_ERROR:
             if(fatalString == null)
                fatalString = messages.getMessage("InstallLog.fatal");
            return fatalString;

         default:
             if(unknownString == null)
                 unknownString = messages.getMessage("InstallLog.unknown");
            return unknownString;
      }
   }


    /**
     * Decides whether a message is written; every message is accepted.
     */
    public boolean filter(Object source, int bundleShortDescription, int severity, String text)
   {
      // Subclasses may override this; accumulateStatistics has already counted the message either
      // way.
      return true;
   }


    void initStatistics()
   {
      totalCount = unknownCount = 0;
      informCount = warningCount = recoverableCount = fatalCount = 0;
   }


    void accumulateStatistics(Object source, int bundleShortDescription, int severity, String text)
   {
      // Severities outside 0 to 3 count as unknown, which getStatistics(UNKNOWN_ERROR) reports.
      totalCount++;
      switch(severity) 
      {
         case INFORMATIONAL:
            informCount++;
            break;

         case WARNING:
            warningCount++;
            break;

         case RECOVERABLE_ERROR:
            recoverableCount++;
            break;

         case FATAL_ERROR:
            fatalCount++;
            break;

         default:
            unknownCount++;
            break;
      }
   }


    /**
     * Returns the count for the given severity, or -1 for an unknown value.
     */
   public int getStatistics(int severity)
   {
      if(severity == FATAL_ERROR) 
          return fatalCount;
      else if(severity == RECOVERABLE_ERROR) 
          return recoverableCount;
      else if(severity == WARNING) 
          return warningCount;
      else if(severity == INFORMATIONAL) 
          return informCount;
      else if(severity == UNKNOWN_ERROR) 
          return unknownCount;
      else if(severity == TOTAL_ENTRIES) 
          return totalCount;
      else 
          return -1;
   }
  
   public String getLogFilePath()
   {
       return path;
   }
}
