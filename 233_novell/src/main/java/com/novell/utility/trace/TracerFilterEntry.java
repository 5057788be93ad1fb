/*
 * Pairs a subsystem ID string with a FilterLevel in one mutable holder.
 */
package com.novell.utility.trace;

class TracerFilterEntry {

	String			subsystemID;

	FilterLevel		level;

	TracerFilterEntry(String subsystemID, FilterLevel level) {
		this.subsystemID = subsystemID;
		this.level = level;
	}

}
