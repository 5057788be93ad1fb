package com.novell.application.install.util;

/**
 * This class is thrown by the installer runtime when some disk prompters 
 * get cancelled, which is not an error.
 */
public class InstallCancelException extends com.novell.application.install.util.InstallException
{
  /**
   * @param message The exception message.
   */
  public InstallCancelException(String message)
  {
    // Passes only the message on; no other state is kept.
    super(message);
  }
}
