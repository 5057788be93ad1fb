/*
 * Command-line tool that prints the services known to a service manager. main parses the arguments
 * into static fields and normalizes the host and manager names through ServiceLoader. It then
 * calls listServices, which connects, fetches the service list and prints either every entry or
 * one named entry through printServiceData. Connection failures and other errors become trace
 * reports and exit status -1, success exits with 0, and usage requests also exit with 0.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.managewise.utility.CORBADomain;
import com.novell.managewise.utility.io.InteractivePaginatingWriter;
import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/** A simple program to list loaded services.
  */
public class List
{
	/**
	 * Tracer identity for this tool; the tracer is created when the class loads, before main runs.
	 */
	static String ID = "LDR";
	static String NAME = "List Services Utility";
	static Tracer tracer = Tracer.getTracer(ID, NAME,
												Tracer.BACKGROUND);
	/**
	 * Trace level at which the full exception from a failed listing is written, after the one-line
	 * error report.
	 */
	static TraceLevel exceptionLevel = Tracer.DEBUG1;


	/**
	 * Set by listServices to the connected manager; it is not used again after the list is
	 * fetched.
	 */
	static ServiceManager mgr = null;

	static boolean     verbose = false;
	/**
	 * Null after parsing means "all services", the meaning the "*" argument is turned into.
	 */
	static String      serviceName = null;
	static String 	   serviceManagerName = null;
	static String      hostName = null;


   /** Displays information about services available to the ServiceLoader.
     * <pre>
     * <code>
     *
     *    usage:      list [-verbose] service host smname
     *
     *    service:    name of service to get listing for; "*"=all services
     *    host:       name of host where this service resides on
     *    smName:     name of the ServiceLoader for this domain
     *
     *    -verbose    optional - displays additional information
     *
     * </code>
     * </pre>
     */
	public static void main(String[] args)
		throws Exception
	{
		if (args.length == 0)
		{
			printUsageAndExit();
		}

		int argCount = 0;

		// && binds tighter than ||, so "?" shows usage only when it is the sole argument, while
		// -h, h, /h and /? in the first position show usage whatever follows.
		if (args.length-argCount == 1  &&  args[argCount].equalsIgnoreCase("?")
					|| args[0].equalsIgnoreCase("-h")
					|| args[0].equalsIgnoreCase("h")
					|| args[0].equalsIgnoreCase("/h")
					|| args[0].equalsIgnoreCase("/?"))
		{
			printUsageAndExit();
		}
		// -verbose is recognized only as the first argument; anywhere else it is taken as a
		// positional value.
		if (args[argCount].equalsIgnoreCase("-verbose"))
		{
			verbose = true;
			++argCount;
		}

		// Catches a lone "-verbose": argCount is 1 and length is 1, so no service name is left.
		if (args.length-argCount < 1)
		{
			printUsageAndExit();
		}

		serviceName = args[argCount];
		if (serviceName.equalsIgnoreCase("*"))
		{
			serviceName = null;
		}
		++argCount;

		// Host and manager name are positional and optional, so a manager name cannot be given
		// without a host: {"svc", "hostA"} sets hostName to "hostA" and leaves serviceManagerName
		// null.
		if (args.length-argCount >= 1)
		{
			hostName = args[argCount++];
		}

		if (args.length-argCount >= 1)
		{
			serviceManagerName = args[argCount++];
		}

		// From here on the processed values are used, both for connecting and in the error
		// messages below.
		hostName = ServiceLoader.getProcessedHostName(hostName);
		serviceManagerName = ServiceLoader.getProcessedServiceManagerName(serviceManagerName);

		tracer.out(Tracer.DEBUG5, "verbose            = " + verbose);
		tracer.out(Tracer.DEBUG5, "serviceName        = " + serviceName);
		tracer.out(Tracer.DEBUG5, "hostName           = " + hostName);
		tracer.out(Tracer.DEBUG5, "serviceManagerName = " + serviceManagerName);

		try
		{
			// The specific CORBADomain exceptions must be caught before the general Exception
			// handler, or their clearer messages would never be reported.
			listServices(serviceName, serviceManagerName, hostName);
		}
		catch(CORBADomain.CommunicationProblemException e)
		{
			tracer.report(Tracer.ERROR,
							Tracer.SYNCHRONOUS,
							"List failed for '" + serviceManagerName + "': "
							+ "Error in communicating with the NamingServer "
							+ "on '" + hostName + "'; it may not be running."
							);
			tracer.out(exceptionLevel, e);
			System.exit(-1);
		}
		catch(CORBADomain.ServiceNotFoundException e)
		{
			tracer.report(Tracer.ERROR,
							Tracer.SYNCHRONOUS,
							"List failed for '" + serviceManagerName + "': "
							+ "The '" + serviceManagerName + "' process "
							+ "does not appear to be running "
							+ "on '" + hostName + "'."
							);
			tracer.out(exceptionLevel, e);
			System.exit(-1);
		}
		catch(Exception e)
		{
			tracer.report(Tracer.ERROR,
							Tracer.SYNCHRONOUS,
							"List failed for '" + serviceManagerName
										+ "/" + serviceName + "': "
										+ e.toString());
			tracer.out(exceptionLevel, e);
			System.exit(-1);
		}

		System.exit(0);
	}

	/**
	 * A null serviceName lists all entries numbered from 1 and ends with a count; otherwise only
	 * the first case-insensitive match is printed, as entry 1, or a not-found line.
	 */
	public static void listServices(String serviceName,
						String serviceManagerName,
						String hostName)
		throws Exception
	{
		OutputStreamWriter out = new OutputStreamWriter(System.out);
		// The PrintWriter has no autoflush, so output is held until the flush at the end of this
		// method.
		PrintWriter writer = new PrintWriter(new InteractivePaginatingWriter(out));

		mgr = ServiceLoader.connectToServiceManager(hostName,
					serviceManagerName);

		ServiceData data[] = mgr.getServiceList();

		if (serviceName == null)
		{
			// list all services

			for (int i=0;i<data.length; i++)
			{
				printServiceData(writer, i+1, data[i]);
			}
			writer.println("\r\nNumber of services = " + data.length);
		}
		else
		{
			// list one service
			boolean found = false;

			for (int i=0;i<data.length; i++)
			{
				// The loop breaks on the first match, so a later entry with the same name in
				// another case is never shown.
				if (serviceName.equalsIgnoreCase(data[i].serviceName))
				{
					found = true;
					printServiceData(writer, 1, data[i]);
					break;
				}
			}
			if (!found)
			{
				writer.println("Service '" + serviceName + "' not found");
			}
		}
		// Needed because the writer buffers; without it the listing might never reach the console.
		writer.flush();
	}

	/**
	 * Prints the name, then the service type and state as text followed by the raw numeric code;
	 * in verbose mode the class name and each parameter are added.
	 */
	static void printServiceData(PrintWriter writer, int entryNumber,
						ServiceData data)
	{
		writer.println(" " + entryNumber + ") Name = '" + data.serviceName + "'");
		writer.println("     serviceType = '"
						+ ServiceDescriptor.getServiceTypeText(data.serviceType)
						+ "'"
						+ " (" + data.serviceType + ")");
		writer.println("     state = '"
						+ ServiceDescriptor.getStateText(data.state)
						+ "'" + " (" + data.state + ")");
		if (verbose == true)
		{
			writer.println("     class name = '" + data.className + "'");

			for (int i=0; i< data.params.length; i++)
			{
				// Parameters are numbered from zero, so the first prints as "arg[0] = ...".
				writer.println("     arg[" + i + "] = " + data.params[i]);
			}
		}
	}

	/**
	 * Exits the whole process with status 0, including when it is reached because required
	 * arguments are missing.
	 */
	static void printUsageAndExit()
	{
		System.out.println("usage: list -verbose service-name host-address service-manager-name");
		System.out.println("where: ");
		System.out.println("    -verbose               displays detailed information about the service");
		System.out.println("                           (optional, if not specified only brief information");
		System.out.println("                           is displayed");
		System.out.println("    service-name           information about this service will be displayed");
		System.out.println("                           (\"*\" displays information about all services");
		System.out.println("    host-address           address of host where service manager is running");
		System.out.println("                           (optional, if not specified it attempts to connect");
		System.out.println("                           to closest host)");
		System.out.println("    service-manager-name   name of the CORBA object published by the ");
		System.out.println("                           service manager)");
		System.out.println("                           (optional, default is \"Novell:MW:ServiceLoader\")");

		System.exit(0);
	}
}
