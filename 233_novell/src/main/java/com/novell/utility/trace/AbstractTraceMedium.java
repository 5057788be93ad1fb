/*
 * Base class for trace output media. Subclasses supply out and getMediumName, and can send each
 * record through writeDefaultOutput, which writes a prefix from resource strings, a formatted
 * timestamp, the name, the message and an optional stack trace. The enabled flag and the maximum
 * output level are plain fields with setters and getters. open, close, setClassInstanceName and
 * setTargetName do nothing here, and getTargetName and getConfiguratorClassName return null, so a
 * subclass overrides only what it needs.
 */
package com.novell.utility.trace;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractTraceMedium implements TraceMedium
{
   /**
    * The three prefix strings are looked up once through TracerResources when the class loads, so
    * a record's opening, closing and separator text comes from that lookup rather than from
    * literals here.
    */
   static final String TRACE_PREFIX_BEGIN = TracerResources.getString("TracePrefixBegin");
   static final String TRACE_PREFIX_END = TracerResources.getString("TracePrefixEnd");
   static final String TRACE_PREFIX_SEPARATOR = TracerResources.getString("TracePrefixSeparator");
   /**
    * SimpleDateFormat is not thread-safe and this one instance is shared by every medium, so
    * writeDefaultOutput formats with it only while holding its lock.
    */
   static DateFormat dateFormatter = new SimpleDateFormat("M/d/yy HH:mm:ss.SSS");
   /**
    * The platform line terminator, written after the message and again after any stack trace.
    */
   static final String lineSeparator = System.getProperty("line.separator");

   /**
    * False until setEnabled is called, since Java fields start false; in this class only isEnabled
    * reads it.
    */
   boolean mediumEnabled;
   /**
    * Null until setMaximumOutputLevel is called.
    */
   FilterLevel maximumOutputLevel;

   public abstract void out(FilterLevel level, String className, String name, Date timestamp,
			       String msg, String stacktrace);

   public void open(){}

   public void close(){}

   public void setClassInstanceName(String className)
      {
      // do nothing for media that don't display class/instance separately from name
      }

   public void setTargetName(String targetNname)
      {
      }

   public String getTargetName()
      {
      return null;
      }

   // write the timestamp prefix, the name, the message and an optional stack trace
   protected void writeDefaultOutput(Writer out, 
				     FilterLevel level,
				     String className,
				     String name,
				     Date timestamp, 
				     String msg, String stacktrace) throws IOException
      {
      out.write(TRACE_PREFIX_BEGIN);
      DateFormat formatter = dateFormatter;
      String formattedTimestamp;
      // Only the format call is inside the lock; the string is kept in a local so the write to
      // out, which may block, happens after the lock is released.
      synchronized (formatter)
	 {
	 formattedTimestamp = formatter.format(timestamp);
	 }
      out.write(formattedTimestamp);
      out.write(TRACE_PREFIX_END);
      out.write(" ");
      out.write(name);
      out.write(TRACE_PREFIX_SEPARATOR);
      // A null message still ends the line, so the record is just prefix, name and separator.
      if (msg != null)
	 {
	 out.write(msg);
	 }
      out.write(lineSeparator);
      if (stacktrace != null)
	 {
	 out.write(stacktrace);
	 out.write(lineSeparator);
	 }
      // Flushed after every record so output appears without waiting for the writer's buffer to
      // fill.
      out.flush();
      }

   public void setEnabled(boolean b){mediumEnabled = b;}
   public boolean isEnabled(){return mediumEnabled;}

   public void setMaximumOutputLevel(FilterLevel level){maximumOutputLevel = level;}
   public FilterLevel getMaximumOutputLevel(){return maximumOutputLevel;}
   public abstract String getMediumName();
   public String getConfiguratorClassName(){return null;}
}
