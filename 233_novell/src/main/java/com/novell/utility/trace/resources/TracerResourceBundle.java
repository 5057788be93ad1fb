/*
 * Supplies the tracer's base-locale strings as a ListResourceBundle; TracerResources loads it by
 * this class's full name through ResourceBundle.getBundle. Most values are display strings, but
 * TABLE_WIDTH and TABLE_HEIGHT hold Integers that TracerResources.getInt casts back.
 */
package com.novell.utility.trace.resources;

import java.util.ListResourceBundle;

public class TracerResourceBundle extends ListResourceBundle {
	/**
	 * Each row is a key and value pair; TRACEFILE_WRITE_ERROR holds MessageFormat-style
	 * placeholders {0} and {1} for the caller to fill.
	 */
	static Object[][]		contents	= {
			{ "TracePrefixBegin", "[" }, { "TracePrefixEnd", "]" }, { "TracePrefixSeparator", ": " },

			{ "NONE", "NONE" },
			{ "INFORMATION", "INFORMATION" },
			{ "WARNING", "WARNING" },
			{ "ERROR", "ERROR" },
			{ "BRIEF", "BRIEF" },
			{ "MODERATE", "MODERATE" },
			{ "VERBOSE", "VERBOSE" },
			{ "DEBUG1", "DEBUG1" },
			{ "DEBUG2", "DEBUG2" },
			{ "DEBUG3", "DEBUG3" },
			{ "DEBUG4", "DEBUG4" },
			{ "DEBUG5", "DEBUG5" },
			{ "DEBUG6", "DEBUG6" },
			{ "DEBUG7", "DEBUG7" },
			{ "DEBUG8", "DEBUG8" },
			{ "DEBUG9", "DEBUG9" },
			{ "DEBUG10", "DEBUG10" }, { "ALL", "ALL" },

			{ "DATE", "Date" },
			{ "SUBSYSTEM_ID", "Subsystem ID" },
			{ "SUBSYSTEM_NAME", "Subsystem Name" },
			{ "TRACE_MESSAGE", "Message" },
			{ "TRACE_DETAILS", "Details ?" },

			{ "Tracer Snapin Name", "Tracer configuration" },
			{ "Tracer Snapin Description", "Tracer configurator" },
			{ "Tracer Snapin Menu Name", "Debug" },
			{ "Tracer Snapin Menu Item Name", "Tracer..." },
			{ "TABLE_WIDTH", new Integer(600) },
			{ "TABLE_HEIGHT", new Integer(100) },
			{ "DEFAULT_TRACE_LEVEL_MEDIUM_NAME", "Default filter level media" },

			{ "TRACEFILE_WRITE_ERROR", "Unable to write to trace file \"{0}\" - {1}" },

	};

	/**
	 * ListResourceBundle reads these pairs to build its key lookup, and calling getInt on a
	 * string-valued key would throw ClassCastException.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
