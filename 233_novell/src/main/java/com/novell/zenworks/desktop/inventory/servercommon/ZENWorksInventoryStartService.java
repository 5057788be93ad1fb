/*
 * Joins the command-line words into a service name and passes it to the service manager's Start
 * tool, together with the local address and the manager name ZENWorksInvService. With no arguments
 * it prints usage and exits.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.servicemanager.ui.Start;

/**
 * Wrapper that starts a ZENworks Inventory service through the service manager.
 **/

public class ZENWorksInventoryStartService{
    static void printUsageAndExit(){
	System.out.println("usage: StartSer service-name");
	System.out.println("where: ");
	System.out.println("    service-name           name of service to start");
	System.out.println("Eg: StartSer Server Configuration Service, or StartSer Server Configuration");
	System.exit(0);
    }
    public static void main(String args[]) throws Exception {
	String serviceArgs[] = new String[3];
	if(args.length == 0){
	    printUsageAndExit();
	}
	serviceArgs[0] = args[0].trim();
	// Only the first two words are used. For example, "Server" "Configuration" becomes "Server
	// Configuration", and the suffix check below makes it "Server Configuration Service".
	if(args.length > 1)
	    serviceArgs[0] = new StringBuffer(String.valueOf(serviceArgs[0])).append(" ").append(args[1].trim()).toString();
	if(!serviceArgs[0].toLowerCase().endsWith("service"))
	    serviceArgs[0] = new StringBuffer(String.valueOf(serviceArgs[0])).append(" Service").toString();
	serviceArgs[1] = new String("127.0.0.1");
	serviceArgs[2] = new String("ZENWorksInvService");
	Start.main(serviceArgs);
    }
}
