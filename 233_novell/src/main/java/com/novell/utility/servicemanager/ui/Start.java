/*
 * Starts one named service through a remote service manager from the command line. main takes the
 * service name, then an optional host and an optional manager object name, and passes them to
 * startService, which connects through ServiceLoader and calls startService on the returned
 * ServiceManager. Every path ends the JVM: status 0 after success or a usage message, and -1 after
 * any failure, which is reported through the tracer.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
* Allows a service to be started 
*/
public class Start
{
    /**
     * Static fields shared by main and startService; hostName and serviceManagerName stay null
     * unless given, and mgr keeps the last connection.
     */
    static String ID = "LDR";
    static String NAME = "Start Service Utility";
    static Tracer tracer = Tracer.getTracer( ID, NAME, Tracer.BACKGROUND );
    static TraceLevel exceptionLevel = Tracer.DEBUG1;
    static ServiceManager mgr = null;
    static String serviceManagerName = null;
    static String hostName = null;

    /**
    * Application entry point.  Start a service
    *
    * @param args a <code>String[]</code> value
    */
    public static void main(String[] args)
    {
        // printUsageAndExit ends the JVM, so the checks below only run when args[0] exists.
        if (args.length == 0)
        {
            printUsageAndExit();
        }

        // A lone ? asks for help, and so do -h, h, /h or /? as the first argument in any letter
        // case; ? followed by more arguments is taken as a service name.
        if (args.length == 1 &&
                args[0].equalsIgnoreCase("?"))
        {
            printUsageAndExit();
        }
        else if (args[0].equalsIgnoreCase("-h") ||
                args[0].equalsIgnoreCase("h") ||
                args[0].equalsIgnoreCase("/h") ||
                args[0].equalsIgnoreCase("/?"))
        {
            printUsageAndExit();
        }


        String serviceName = args[0];

        if (args.length >= 2)
        {
            hostName = args[1];
        }

        if (args.length >= 3)
        {
            serviceManagerName = args[2];
        }

        // The CORBADomain clauses come before the general Exception clause so that they are
        // matched first and get their specific messages.
        try
        {
            startService(serviceName, serviceManagerName, hostName);
        }
        catch (CORBADomain.CommunicationProblemException e)
        {
            // Missing optional arguments are printed as null, e.g. Failed to start 'null/Mail':
            // ... on 'null'.
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, new StringBuffer("Failed to start '").append(serviceManagerName).append("/").append(serviceName).append("': Error in communicating with the NamingServer on '").append(hostName).append("'; it may not be running.").toString());

            tracer.out(exceptionLevel, e);
            System.exit( - 1);
        }
        catch (CORBADomain.ServiceNotFoundException e)
        {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, new StringBuffer("Failed to start '").append(serviceManagerName).append("/").append(serviceName).append("': The '").append(serviceManagerName).append("' process does not appear to be running on '").append(hostName).append("'.").toString());

            tracer.out(exceptionLevel, e);
            System.exit( - 1);
        }
        catch (Exception e)
        {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, new StringBuffer("Failed to start '").append(serviceManagerName).append("/").append(serviceName).append("': ").append(e.toString()).toString());
            tracer.out(exceptionLevel, e);
            System.exit( - 1);
        }

        // Reached only when startService returns normally, since every catch clause exits.
        System.out.println(new StringBuffer("Service ").append(serviceName).append(" successfully started").toString());
        System.exit(0);
    }


    /**
     * Any failure in connecting or starting propagates unchanged to the caller.
     */
    public static void startService(
            String serviceName, 
            String serviceManagerName, 
            String hostName )
        throws Exception
    {
        mgr = ServiceLoader.connectToServiceManager( hostName, serviceManagerName );
        mgr.startService( serviceName );
    }

    /**
     * Exits with status 0, so a help request returns the same code as a successful start.
     */
    static void printUsageAndExit()
    {
        System.out.println("usage: start service-name host-address service-manager-name");
        System.out.println("where: ");
        System.out.println("    service-name           name of service to start");
        System.out.println("    host-address           address of host where service manager is running");
        System.out.println("                           (optional, if not specified it attempts to connect");
        System.out.println("                           to closest host)");
        System.out.println("    service-manager-name   name of the CORBA object published by the service ");
        System.out.println("                           manager)");
        System.out.println("                           (optional, default is \"Novell:MW:ServiceLoader\")");
        System.exit(0);
    }
}
