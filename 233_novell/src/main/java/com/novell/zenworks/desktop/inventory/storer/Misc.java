/*
 * Writes log lines to etc\Storer.log through static writers opened by the constructor, so println
 * does nothing until an instance has been created successfully.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public class Misc {
	
	public Misc( )
	{
		try {
			// False truncates the log, and each new instance replaces the shared writers.
			writer = new FileWriter("etc\\Storer.log", false);  
			printer = new PrintWriter(writer, true);
			printer.println("\n\n\nLog started at: " + new Date(System.currentTimeMillis()));
		} catch (IOException e) {
			System.out.println("IOException");
			writer = null;
			printer = null;
		}
	}

	static private FileWriter writer = null;
	static private PrintWriter printer = null;
	
	public static void println(String str)
	{
		if (writer != null)
			printer.println(str);
	}
	
	public static void close()
	{
		if (writer != null)
			try {
				writer.close();
			} catch (IOException e) {
				System.out.println("IOException during write");
			}
	}
}
