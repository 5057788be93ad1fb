package com.novell.application.install.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The <CODE>InstallBadContextException</CODE> class is thrown in the
 * following circumstances:
 * <UL>
 *   <LI>A critical context (e.g. an <CODE>Installable</CODE> or <CODE>InstallLocation</CODE>) reference is
 *       (unexpectedly) <CODE>null</CODE>.
 *   <LI>A global access <CODE>read()</CODE> or <CODE>write()</CODE> is attempted before <CODE>open()</CODE>.
 *   <LI>A resource operation is attempted on a source file that has not yet been added to an
 *       <CODE>InstallSet</CODE>.
 * </UL>
 */
public class InstallBadContextException extends com.novell.application.install.util.InstallException
{
  /**
   * Creates an <CODE>InstallBadContextException</CODE> with the specified message.
   *
   * @param message The exception message.
   */
  public InstallBadContextException(String message)
  {
    super(message);
  }// InstallBadContextException

   /**
   * Prints an error stack trace.
   */
  public void printStackTrace()
  {
    // When e is set, its trace is printed instead of this exception's; otherwise the usual trace
    // is printed.
    if (e != null)
      e.printStackTrace();
    else
      super.printStackTrace();
  }

  /**
   * Prints an error stack trace to the specified <CODE>PrintStream</CODE>.
   *
   * @param s The <CODE>PrintStream</CODE>.
   */
  public void printStackTrace(PrintStream s)
  {
    // Same choice as printStackTrace(), for the given stream.
    if (e != null)
      e.printStackTrace(s);
    else
      super.printStackTrace(s);
  }

  /**
   * Prints an error stack trace to the specified PrintWriter.
   *
   * @param s The PrintWriter.
   */
  public void printStackTrace(PrintWriter s)
  {
    // Same choice as printStackTrace(), for the given writer.
    if (e != null)
      e.printStackTrace(s);
    else
      super.printStackTrace(s);
  }

}// InstallBadContextException
