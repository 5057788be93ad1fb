/*
 * init builds a new ObjectTypeMapper and loads CONFIGURATION_FILE into it. Calling it again
 * replaces the mapper, and synchronization keeps two calls from interleaving.
 */
package com.novell.application.console.snapin;

/**
 * Holds the object type mappings between namespaces, read from the console's configuration file
 * on the class path when the console starts.
 */
public class CrossNamespaceSupport
{
	/** The name of the mapping file, looked up at the root of the class path. */
	public static final String CONFIGURATION_FILE = "CrossNamespaceMappings.cfg";

	private static ObjectTypeMapper mapper;

	public static synchronized void init()
	{
		mapper = new ObjectTypeMapper();
		mapper.loadConfigurationFile(CONFIGURATION_FILE);
	}
}
