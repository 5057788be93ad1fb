/*
 * Writes status messages through one static writer shared by the whole program;
 * initializeStatusLogger must run before logToFile.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

class StatusLogger {
  private static PrintWriter p;

  public static void initializeStatusLogger(String logFileName) throws IOException 
  {
	//creates the file, overwriting it if it already exists
	FileWriter fw = new FileWriter(logFileName);
	// Autoflush makes each println reach the file right away.
	p = new PrintWriter(fw, true);
  }

  public static void logToFile(String message)
  {
  	p.println(message);
  }
}
