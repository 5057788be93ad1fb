/*
 * Supplies the service manager's user-visible English text through the standard ListResourceBundle
 * lookup, where a caller asks by key and receives the paired value. Keys are descriptive phrases
 * rather than identifiers. The values are mostly captions, button labels, tool tips and error
 * messages, with two numeric field sizes among them.
 */
package com.novell.utility.servicemanager.resources;

import java.util.ListResourceBundle;

public class ServiceManagerResourceBundle extends ListResourceBundle {
	/**
	 * Returns the shared static table itself; ListResourceBundle reads it to build its key index.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row holds a String key followed by its value. The two field-size rows hold Integer
	 * values, so they must be fetched with getObject, because getString would throw a
	 * ClassCastException on them. The host-title suffix keeps its leading and trailing spaces as
	 * part of the text.
	 */
	static final Object[][] contents = { 

		{ "Service Name Caption", "Service name" },
		{ "Class Name Caption", "Class name" },
		{ "Parameter List Caption", "Command line arguments" },
		{ "Properties List Caption", "Properties" },
		{ "Service Type Caption", "Service type" },
		{ "Load Type Caption", "Load type" },
		{ "Restart Option Caption", "Restart option" },
		{ "State Caption", "Service state" },
		{ "OK Button Caption", "OK" },
		{ "OK Button tip", "Press button to dismiss dialog" },
		{ "Start Text", "Start" },
		{ "Stop Text", "Stop" },
		{ "Pause Text", "Pause" },
		{ "Resume Text", "Resume" },
		{ "Details Text", "Details ..." },
		{ "Refresh Text", "Refresh" },
		{ "Connect Text", "Connect ..." },
		{ "Terminate Text", "Terminate" },
		{ "Start Tool Tip Text", "Start Service" },
		{ "Stop Tool Tip Text", "Stop Service" },
		{ "Pause Tool Tip Text", "Pause Service" },
		{ "Resume Tool Tip Text", "Resume Service" },
		{ "Details Tool Tip Text", "Display service details" },
		{ "Refresh Tool Tip Text", "Refresh service status" },
		{ "Connect Tool Tip Text", "Connect to a Service Manager" },
		{ "Terminate Tool Tip Text", "Terminate Service Manager" },
		{ "Select Host Dialog Title", "Select host" },
		{ "Host Name Caption", "Host name" },
		{ "Service Name Caption", "Service Manager Name" },
		{ "Host Selection OK Button Caption", "OK" },
		{ "Host Selection OK Button tip", "Press to select specified host" },
		{ "Host Selection Cancel Button Caption", "Cancel" },
		{ "Host Selection Cancel Button tip", "Cancel host selection" },
		{ "Host name field size", new Integer(20) },
		{ "Service name field size", new Integer(30) },
		{ "Service Manager Snapin Name", "Service Manager" },
		{ "Service Manager Snapin Description", "Service Manager" },
		{ "Service Manager Snapin Menu Item Name", "Service Manager" },
		{ "Remote host title suffix text", " Connected to host: " },

		{"Failed to terminate Service Manager", "Failed to terminate Service Manager" },
		{"Couldn't start Service Manager", "There was an error while trying to start the Service Manager." },
		{"ServiceManager already running", "Another instance of the same Service Manager is already running." },
		{"Prior instance detection failed", "The Service Manager was unable to determine if a prior instance of itself was running, therefore it will not start." },


		{ "end", "end" } 

	};

}
