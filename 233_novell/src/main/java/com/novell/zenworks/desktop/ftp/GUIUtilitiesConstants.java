/*
 * Holds error codes for GUIUtilitiesException; the private constructor prevents instances.
 */
package com.novell.zenworks.desktop.ftp;

public class GUIUtilitiesConstants 
{
   static final int INVALID_ARGUMENT = 0;
   private GUIUtilitiesConstants (){}

}
