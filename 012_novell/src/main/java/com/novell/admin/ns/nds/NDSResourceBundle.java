/*
 * Holds the default-language text for the directory namespace: labels for network protocols,
 * replica states and replica types, three error messages, one cancel message, a fallback for
 * unmapped error numbers and a help set name.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle extends MessageLinkResourceBundle {
	/**
	 * Keys are grouped by prefix; spi11 alone maps to a two-element String array whose second
	 * entry is empty, so readers must treat it as an array.
	 */
	static final private Object[][] contents = {
			{ "s1", "IPX" }, 
			{ "s2", "IP" },
			{ "s3", "SDLC" }, 
			{ "s4", "Ethernet/Tokenring" },
			{ "s5", "OSI" }, 
			{ "s6", "Appletalk" }, 
			{ "s7", "UDP" },
			{ "s8", "TCP" }, 
			{ "rs1", "join" }, 
			{ "rs2", "locked" },
			{ "rs3", "move" }, 
			{ "rs4", "on" }, 
			{ "rs5", "new" }, 
			{ "rs6", "split" },
			{ "rs14", "master start" }, 
			{ "rs15", "master done" }, 
			{ "rs16", "federated" },
			{ "rs7", "transition on" }, 
			{ "rs8", "dead" }, 
			{ "rs9", "begin add" },
			{ "rs10", "dying" }, 
			{ "rs11", "change type" }, 
			{ "rs12", "count" },
			{ "rs13", "unknown" }, 
			{ "rt1", "Master" }, 
			{ "rt2", "Read-Write" },
			{ "rt3", "Read-Only" }, 
			{ "rt4", "Sub-Reference" },
			{ "rt5", "Filter Read-Write" }, 
			{ "rt6", "Filter Read-Only" }, 
			{ "rt7", "Unknown" },
			
			{ "em1", "The context handel is not an instance of the expected context." },
	        { "em2", "Cannot find the partition root." },
	        { "em3",  "The container is not a partition."},
			
	        {"spi11",new String[]{"Create Tokens cancelled.",""}},
	 };

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Joins the argument into a fixed sentence, so an argument of "-601" appears just after "error
	 * number ".
	 */
	public String getUnknownErrorMessage(String errorNumber) {
		return "Unknown meaning for error number "
				+ errorNumber
				+ "; Please call a NetIQ support provider";
	}
	
	public String getHelpSet() {
		/*
		 *  The name of the help set for this namespace.
		 */
		return "NOVELL_AUTHERRORS";
	}
}
