/*
 * Writes trace lines to standard output naming a file and method.
 */
package com.novell.zenworks.desktop.diagnostics.util;

public class Debug
{
	
	public static void myPrint(String fileName,String methodName)
	{
		System.out.println("In  "+fileName+"     "+methodName);
	}
	/**
	 * Same trace in a longer labeled format, with the object name appended.
	 */
	public static void myPrint(String fileName,String methodName,String objectName)
	{
		System.out.println("In file ->"+fileName+" "+"under method -> " +methodName+"->"+objectName);
	}
}
