package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ui.List;

/**
 * Command-line wrapper that lists service information for the inventory service on the local host.
 */
public class ZENWorksInventoryListService 
{
	// Accepts the arguments that can be used to call List.main().
	// Prints usage info and exits when no arguments or a request for help
	// is given.
	// Otherwise appends the local address and the service name and calls
	// List.main() with the arguments.
	// @param args arguments that can be sent to List.main()
	// @throws An Exception object 
	public static void main (String[] args) throws Exception 
	{
		if (args.length == 0)
		{
			printUsageAndExit();
		}
		
		// The help forms other than "?" are matched whenever they appear as the first argument,
		// whatever the argument count.
		if ((args.length == 1 && args[0].equalsIgnoreCase("?")) ||
			args[0].equalsIgnoreCase("-h") || args[0].equalsIgnoreCase("h") ||
			args[0].equalsIgnoreCase("/h") || args[0].equalsIgnoreCase("/?"))
		{
			printUsageAndExit();
		}
		
		String[] list = null;
		
		// The -verbose option needs a service name after it, and the wrapper then passes four
		// arguments instead of three.
		if (args[0].equalsIgnoreCase("-verbose"))
		{
			if (args.length < 2)
				printUsageAndExit();
			
			list = new String[4];
			list[0] = args[0];
			list[1] = args[1];
			list[2] = new String("127.0.0.1"); 
			list[3] = new String("ZENWorksInvService");
		}
		else
		{
			// Only the first argument is forwarded. The loopback address and the inventory service
			// name are appended after it.
			list = new String[3];
			list[0] = args[0];
			list[1] = new String("127.0.0.1");
			list[2] = new String("ZENWorksInvService");
		}
		
		List.main(list);
	}
		
	static void printUsageAndExit()
	{
		System.out.println("usage: list -verbose service-name");
		System.out.println("where: ");
		System.out.println("    -verbose               displays detailed information about " +
						   "the service");
		System.out.println("                           (optional, if not specified only brief information"); 
		System.out.println("                           is displayed");
		System.out.println("    service-name           information about this service will be displayed");
		System.out.println("                           (\"*\" displays information about all services");
		
		// The process ends with status 0 even when usage is printed because of bad arguments.
		System.exit(0);
	}

}
