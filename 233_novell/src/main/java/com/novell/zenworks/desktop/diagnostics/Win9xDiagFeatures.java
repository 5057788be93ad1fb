package com.novell.zenworks.desktop.diagnostics;

/**
* Class containing static variables which indicate which platform specific diagnostic features are supported.
*/
public class Win9xDiagFeatures extends DiagnosticFeatures
{

	/**
	 * These public static flags are mutable and shared across the whole program. Changing one
	 * affects every reader of that feature check.
	 */
	public static boolean
		processes_32bit				=	true,
		modules_32bit				=	true,
		activeNetworkProtocols		=	true,
		networkServices				=	true,

		interruptVectorTable		= 	false,
		memoryMap					=	false,
		windowsModules_16bit		= 	false,
		tasks_16bit					=	false,
		deviceDrivers				=	false;
}
