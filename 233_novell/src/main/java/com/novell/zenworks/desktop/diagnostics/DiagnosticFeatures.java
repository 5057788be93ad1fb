/*
 * Global switches, one per diagnostic category, all starting true; as public non-final statics
 * they can be flipped at run time and every reader sees the change.
 */
package com.novell.zenworks.desktop.diagnostics;

public class DiagnosticFeatures{

	public static boolean windowsMemory = true;
	public static boolean enviromentInfo = true;
	public static boolean deviceDrivers = true;	
	public static boolean netwareAndNDSInfo = true;	
	public static boolean clientInfo = true;	
	public static boolean networkDrives = true;	
	public static boolean networkOpenFiles = true;	
	public static boolean printerInfo = true;	

}
