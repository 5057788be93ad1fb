/*
 * Command-line counterpart of Start that stops one named service on a remote service manager. main
 * reads the service name, an optional host address and an optional manager object name;
 * stopService then connects through ServiceLoader and calls stopService on the returned
 * ServiceManager. Each path ends in System.exit: 0 after success or after printing usage, and -1
 * after any failure. A failure is reported to the tracer at ERROR level, and the exception itself
 * is traced at DEBUG1.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
* Allows a service to be stopped 
*/
public class Stop
{
    /**
     * ID and NAME label the background tracer; the other statics are filled in by main and
     * stopService.
     */
    static String ID = "LDR";
    static String NAME = "Stop Service Utility";
    static Tracer tracer = Tracer.getTracer( ID, NAME, Tracer.BACKGROUND );
    static TraceLevel exceptionLevel = Tracer.DEBUG1;
    static ServiceManager mgr = null;
    static String serviceManagerName = null;
    static String hostName = null;

    /**
    * Application entry point.  Stop a service
    *
    * @param args a <code>String[]</code> value
    */
    public static void main(String[] args)
    {
        // With no arguments the usage text is printed and the JVM exits, so args[0] below is never
        // read from an empty array.
        if (args.length == 0)
        {
            printUsageAndExit();
        }

        // Only the first argument is checked for help: ? counts only when it stands alone, while
        // -h, h, /h and /? count in any case regardless of what follows.
        if (args.length == 1
            && args[0].equalsIgnoreCase("?"))
        {
            printUsageAndExit();
        }
        else if (args[0].equalsIgnoreCase("-h")
                 || args[0].equalsIgnoreCase("h")
                 || args[0].equalsIgnoreCase("/h")
                 || args[0].equalsIgnoreCase("/?"))
        {
            printUsageAndExit();
        }


        String serviceName = args[0];

        // Arguments are positional, so a manager name can only be given after a host, and a fourth
        // argument or any beyond it is ignored.
        if (args.length >= 2)
        {
            hostName = args[1];
        }

        if (args.length >= 3)
        {
            serviceManagerName = args[2];
        }

        try
        {
            stopService(serviceName, serviceManagerName, hostName);
        }
        catch (CORBADomain.CommunicationProblemException e)
        {
            // Missing optional values are printed as null, e.g. Failed to stop 'null/Mail': ... on
            // 'null'.
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                new StringBuffer("Failed to stop '").append(
                    serviceManagerName).append("/").append(
                        serviceName).append(
                             "': Error in communicating with the "
                             + "NamingServer on '").append(hostName).append(
                                 "'; it may not be running.").toString());

            // The exception is passed to the tracer separately, at exceptionLevel.
            tracer.out(exceptionLevel, e);
            System.exit( - 1);
        }
        catch (CORBADomain.ServiceNotFoundException e)
        {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                    new StringBuffer("Failed to stop '").append(
                        serviceManagerName).append("/").append(
                            serviceName).append(
                                "': The '").append(serviceManagerName).append(
                                    "' process does not appear to be running "
                                    + "on '").append(hostName).append(
                                        "'.").toString());

            tracer.out(exceptionLevel, e);
            System.exit( - 1);
        }
        catch (Exception e)
        {
            tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
                    new StringBuffer("Failed to stop '").append(
                        serviceManagerName).append("/").append(
                            serviceName).append("': ").append(
                                e.toString()).toString());
            tracer.out(exceptionLevel, e);
            System.exit( - 1);
        }

        // Reached only if stopService returned, because every catch clause exits.
        System.out.println(new StringBuffer("Service ").append(
            serviceName).append(" successfully stopped").toString());
        System.exit(0);
    }


    public static void stopService(String serviceName, String serviceManagerName, String hostName)
        throws Exception
    {
        // mgr keeps this connection after the call; any exception from connecting or stopping
        // reaches the catch clauses in main.
        mgr = ServiceLoader.connectToServiceManager( hostName, serviceManagerName );
        mgr.stopService(serviceName);
    }


    /**
     * Exit status 0 here means a help request cannot be told apart from a successful stop by exit
     * code alone.
     */
    static void printUsageAndExit()
    {
        System.out.println("usage: stop service-name host-address service-manager-name");
        System.out.println("where: ");
        System.out.println("    service-name           name of service to stop");
        System.out.println("    host-address           address of host where service manager is running");
        System.out.println("                           (optional, if not specified it attempts to connect");
        System.out.println("                           to closest host)");
        System.out.println("    service-manager-name   name of the CORBA object published by the service");
        System.out.println("                           manager)");
        System.out.println("                           (optional, default is 'Novell:MW:ServiceLoader')");
        System.exit(0);
    }
}
