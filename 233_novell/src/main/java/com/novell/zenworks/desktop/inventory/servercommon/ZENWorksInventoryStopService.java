/*
 * Builds a service name the same way the start wrapper does and passes it to the service manager's
 * Stop tool, along with the local address and the manager name ZENWorksInvService.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ui.Stop;

/**
 * Wrapper that stops a ZENworks Inventory service (or all with "*") through the service manager.
 **/

public class ZENWorksInventoryStopService{
    static void printUsageAndExit(){
	System.out.println("usage: StopSer service-name");
	System.out.println("where: ");
	System.out.println("    service-name           name of service to stop");
	System.out.println("Eg: StopSer Server Configuration Service, or StopSer Server Configuration");
	System.exit(0);
    }
    public static void main(String args[]) throws Exception {
	String serviceArgs[] = new String[3];
	if(args.length == 0){
	    printUsageAndExit();
	}
	serviceArgs[0] = args[0].trim();
	
	// A lone "*" skips both the joining and the suffix check, so Stop receives it unchanged and
	// any second word is ignored.
	if(!serviceArgs[0].equals("*")) {
		if(args.length > 1)
			serviceArgs[0] = new StringBuffer(String.valueOf(serviceArgs[0])).append(" ").append(args[1].trim()).toString();
		if(!serviceArgs[0].toLowerCase().endsWith("service"))
			serviceArgs[0] = new StringBuffer(String.valueOf(serviceArgs[0])).append(" Service").toString();
	}

	serviceArgs[1] = new String("127.0.0.1");
	serviceArgs[2] = new String("ZENWorksInvService");

	// Any exception from Stop is swallowed, so the command ends quietly even when the stop fails.
	try {
		Stop.main(serviceArgs);
	} catch(Exception e) {
		// Do nothing.
	}
    }
}
