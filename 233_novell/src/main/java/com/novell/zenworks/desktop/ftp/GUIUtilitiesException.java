/*
 * Checked exception that carries an integer error code instead of a message.
 */
package com.novell.zenworks.desktop.ftp;

public class GUIUtilitiesException extends Exception 
{
   int errorCode;
   public GUIUtilitiesException (int errorCode) 
   {
      this.errorCode = errorCode;
   }
}
