package com.novell.zenworks.desktop.diagnostics;

/**
* Class containing static variables which indicate which platform specific diagnostic features are supported.
*/
public class WinNTDiagFeatures extends DiagnosticFeatures
{

	/**
	 * Fields named the same as in the parent class hide those fields rather than override them.
	 * Which value is read depends on the class named in the access.
	 */
	public static boolean
		processes_32bit				=	false,
		modules_32bit				=	false,
		eventLogInfo				=	false;
	
	public static boolean
		services					=	true,
		activeNetworkProtocols		=	true,
		networkServices				=	true;
}
