/*
 * Loads service definitions from an INI-format classpath resource into a caller-supplied table of
 * Process objects keyed by upper-cased service name. buildServiceList reads each section through
 * buildServiceData, which maps recognised keys onto Process fields and keeps every other key as a
 * property. Arguments values are split into tokens by parseCommandLine. A section whose parsing
 * throws is traced and skipped, so one bad section leaves the others loaded. The engine and tracer
 * given to the constructor are handed to every Process.
 */
package com.novell.utility.servicemanager;

import com.novell.utility.ini.IniProfile;
import com.novell.utility.ini.parser.ParseException;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.io.CharArrayReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class ServiceDatabase
{
    private static final String SERVICE_NAME_TEXT = "Name";

    private static final String LOAD_TYPE_TEXT = "Load Option";

    private static final String SERVICE_TYPE_TEXT = "Type";

    private static final String RESTART_OPTION_TEXT = "Restart";

    private static final String CLASS_NAME_TEXT = "Class Name";

    private static final String ARGUMENTS_TEXT = "Arguments";
    
    private static final String LOAD_SEQUENCE = "Load Sequence";

    private ServiceManagerEngine serviceManagerEngine;

    private Tracer tracer;

    ServiceDatabase(ServiceManagerEngine serviceManagerEngine, Tracer tracer)
    {
        this.serviceManagerEngine = serviceManagerEngine;
        this.tracer = tracer;
    }

    void buildServiceList(Hashtable table, ThreadGroup threadGroup,
            String serviceListFilename) throws FileNotFoundException,
            ParseException
    {
    	tracer.out(Tracer.DEBUG5, "Using properties file " + serviceListFilename);
    	// With a leading slash, as in SERVICE_LIST_FILENAME, the name resolves from the classpath
    	// root rather than from this class's package.
    	InputStream in = getClass().getResourceAsStream(serviceListFilename);
    	if (in == null)
    	{
    		tracer.out(Tracer.DEBUG5, "Failed to open resource file, " + serviceListFilename);
    		throw (new FileNotFoundException(serviceListFilename));
    	}

       	IniProfile iniFile = new IniProfile(in);
        Enumeration sectionEnumeration = iniFile.listSectionNames();

        String sectionName;
        Process process;

        while (sectionEnumeration.hasMoreElements())
        {
        	sectionName = (String) sectionEnumeration.nextElement();
        	try
        	{
        		process = buildServiceData(iniFile, sectionName,  threadGroup);
        		// The key is the Name value, not the section name, so two sections with names that
        		// differ only in case leave just the later one in the table. If serviceName is
        		// null here, the call throws and the catch below skips the section.
        		table.put(process.serviceName.toUpperCase(), process);
        	}
        	catch (Exception e)
        	{
            	// Catches IllegalArgumentException from a repeated Name and NumberFormatException
            	// from a non-numeric Load Sequence, among others.
            	tracer.out(Tracer.DEBUG5, "Failed to process service data for " + sectionName);
        	}
        	sectionName = null;
       	}

        // The full dump is built only when DEBUG6 tracing is on.
        if (tracer.traceEnabled(Tracer.DEBUG6))
        {
        	displayServiceData(Tracer.DEBUG6, table);
        }
    }

    
    /**
     * Entries come out in Hashtable order, not file order, and a failure while printing one entry
     * is traced before the loop moves to the next key.
     */
    private void displayServiceData(TraceLevel level, Hashtable table)
    {
    	String serviceName = null;
    	Enumeration elements = table.keys();
    	while (elements.hasMoreElements())
    	{ 
    		try 
    		{
    			serviceName = (String) elements.nextElement();
	    		tracer.out(level, "---- begin service data for '" + serviceName + "'");
	    		((Process) table.get(serviceName)).toString(level, tracer);
	    		tracer.out(level, "---- end service data for '" + serviceName + "'");
    		}
    		catch (Throwable e)
    		{
    			tracer.out(level, "---- failed printing service data " , e);
    		}
    		serviceName = null;
    	}
    }
    
    
    private Process buildServiceData(IniProfile iniFile, String sectionName,
            ThreadGroup threadGroup)
    {

        Process process = new Process(sectionName, threadGroup,
                serviceManagerEngine, tracer);

        // A repeated Name aborts the section, while repeats of the other flagged keys are only
        // traced; their assignment still runs, so the last occurrence sets the field.
        boolean seenName = false;

        boolean loadOption = false;

        boolean seenServiceType = false;

        boolean seenRestartOption = false;

        boolean seenLoadSequence = false;
        
        String property = null;

        String value = null;

        Enumeration propertyEnumeration = iniFile.listPropertyNames(sectionName);

        while (propertyEnumeration.hasMoreElements())
        {
        	property = (String) propertyEnumeration.nextElement();
        	value = iniFile.getStringValue(sectionName, property, null);

	       	// Keys match case-insensitively, so "class name" and "CLASS NAME" both set className.
	       	if (property.equalsIgnoreCase(SERVICE_NAME_TEXT))
	            {
	        	if (seenName)
	                    throw new IllegalArgumentException(
	                            "Duplicate section values");
	
	                 seenName = true;

	                 process.serviceName = value;
	            }
	        	else if (property.equalsIgnoreCase(LOAD_TYPE_TEXT))
	            {
	        		if (loadOption) 
	        			tracer.out(Tracer.DEBUG5, "Service Name '" + sectionName + "' Duplicate section '" + LOAD_TYPE_TEXT + "' ignored");
	        		loadOption = true;
	        		// For example, "auto" or "AUTO" gives AUTO_LOAD, and any unrecognised text
	        		// such as "Later" also falls back to AUTO_LOAD.
	        		if (value.equalsIgnoreCase(ServiceDescriptor.AUTO_LOAD_TEXT))
	        		{
	        			process.loadType = ServiceDescriptor.AUTO_LOAD;
	        		}
	        		else if (value.equalsIgnoreCase(ServiceDescriptor.MANUAL_LOAD_TEXT))
	            	{
	        			process.loadType = ServiceDescriptor.MANUAL_LOAD;
	            	}
	            	else
	            	{
	        			tracer.out(Tracer.DEBUG5, "Service Name '" + sectionName + "' Illegal " + LOAD_TYPE_TEXT + " parameter, defaulted to " + ServiceDescriptor.AUTO_LOAD_TEXT);
	        			process.loadType = ServiceDescriptor.AUTO_LOAD;
	            	}
	            }
	        	else if (property.equalsIgnoreCase(SERVICE_TYPE_TEXT))
	            {
	        		if (seenServiceType) 
	        			tracer.out(Tracer.DEBUG5, "Service Name '" + sectionName + "' Duplicate section '" + SERVICE_TYPE_TEXT + "' ignored");
	        		seenServiceType = true;
	        		// Only User and System are recognised, so Type=Boot falls to the else branch
	        		// and becomes USER_SERVICE.
	        		if (value.equalsIgnoreCase(ServiceDescriptor.USER_SERVICE_TEXT))
	        		{
	        			process.serviceType = ServiceDescriptor.USER_SERVICE;
	        		}
	        		else if (value.equalsIgnoreCase(ServiceDescriptor.SYSTEM_SERVICE_TEXT))
	            	{
	        			process.serviceType = ServiceDescriptor.SYSTEM_SERVICE;
	            	}
	            	else
	            	{
	        			tracer.out(Tracer.DEBUG5, "Service Name '" + sectionName + "' Illegal " + SERVICE_TYPE_TEXT + " parameter, defaulted to " + ServiceDescriptor.USER_SERVICE_TEXT);
	        			process.serviceType = ServiceDescriptor.USER_SERVICE;
	            	}
	            }
	        	else if (property.equalsIgnoreCase(RESTART_OPTION_TEXT))
	            {
	        		if (seenRestartOption) 
	        			tracer.out(Tracer.DEBUG5, "Service Name '" + sectionName + "' Duplicate section '" + RESTART_OPTION_TEXT + "' ignored");
	        		seenRestartOption = true;
	        		// The value must spell out the full text "Don't Restart" or "Auto Restart"; a
	        		// bare "Auto" falls back to RESTART_NEVER.
	        		if (value.equalsIgnoreCase(ServiceDescriptor.RESTART_NEVER_TEXT))
	        		{
	        			process.restartOption = ServiceDescriptor.RESTART_NEVER;
	        		}
	        		else if (value.equalsIgnoreCase(ServiceDescriptor.RESTART_AUTO_TEXT))
	            	{
	        			process.restartOption = ServiceDescriptor.RESTART_AUTO;
	            	}
	            	else
	            	{
	        			tracer.out(Tracer.DEBUG5, "Illegal Restart parameter, defaulted to " + ServiceDescriptor.RESTART_NEVER_TEXT);
                		process.restartOption =  ServiceDescriptor.RESTART_NEVER;
	            	}
	            }
	        	else if (property.equalsIgnoreCase(LOAD_SEQUENCE))
	            {
	        		if (seenLoadSequence)
	        			tracer.out(Tracer.DEBUG5, "Service Name '" + sectionName + "' Duplicate section '" + LOAD_SEQUENCE + "' ignored");
	        		seenLoadSequence = true;
	        		// A value such as "3a" makes parseInt throw, which drops the whole section in
	        		// buildServiceList.
	        		process.loadSequence = Integer.parseInt(value);
	            }
	        	else if (property.equalsIgnoreCase(CLASS_NAME_TEXT))
	            {
	        		// Class Name and Arguments have no repeat check, so a later line silently
	        		// replaces the earlier value.
	        		process.className = value;
	            }
	        	else if (property.equalsIgnoreCase(ARGUMENTS_TEXT))
	            {
	        		parseCommandLine(value, process);
	            }
	        	else
	            {
	        		// Any unrecognised key is stored with its original spelling and case.
	        		process.properties.put(property, value);
	            }
        
        	property = null;
        	value = null;
        }

        return process;
    }

    /**
     * Collects tokens until getToken returns null, then copies them into a fresh array that
     * replaces process.params. When no token comes back, params becomes a zero-length array.
     */
    private void parseCommandLine(String commandLine, Process process)
    {
        CommandLineParser cmlParser = new CommandLineParser(new CharArrayReader(
                commandLine.toCharArray()));

        Vector table = new Vector();

        String entry;

        while ((entry = cmlParser.getToken()) != null)
        {
            table.addElement(entry);
        }

        process.params = new String[table.size()];

        for (int i = 0; i < table.size(); i++)
        {
            process.params[i] = (String) table.elementAt(i);
        }
    }
}
