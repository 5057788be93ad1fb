package com.novell.application.zenworks.services.console;

/**
 * The Remote Console GUI Interface.
 * 
 * 
 */
public interface RemoteConsoleGUIInterface
{
  /**
   * User has initiated a call to reset externally - show the wait cursor.
   * 
   */
  public void externalReset();
  
 
  /**
   * User has initiated a call to dispose externally - show the wait cursor.
   * 
   */
  public void externalDispose();
  
  
  /**
   * If doWait is true, then show wait cursor, otherwise show Normal cursor.
   */
  public void showWaitCursor(boolean doWait);
}
