package com.novell.application.install.util;

/** Constants used for error handling
 */
public class ErrorHandler
{
  public final static int RETRY = 1;
  public final static int SKIP = 2;
  public final static int CANCEL = 3;

  /**
   * Ignores the message and never returns RETRY or CANCEL.
   */
  public static int doRetrySkipCancel(String m)
  {
    // always skips
    return SKIP;
  }

}
