package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
* This class contains resources that are specific to the NDS Namespace
*/
public class NDSResourceBundle extends MessageLinkResourceBundle
 {
    /**
     * Keys are grouped by prefix: s for transport names, rs for replica states, rt for replica
     * types and em for error messages. The rs keys run past rs13 to rs16 and are listed out of
     * numeric order, so look them up by key, not by position.
     */
    static private final Object[][] contents = {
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
		{ "em3", "The container is not a partition." },
		{ "spi11", new String[] {"Create Tokens cancelled.", ""
		}},
        
    };    

    /**
    * get all the resources in this bundle for this namespace
    * @return all the resources in this bundle
    */
    public Object[][] getContents()
    {
        return contents;
    }
    
    
    /**
    * Helps lookup Locale specific error message for unknown errors.
    * @param s Unique identifier for mapping to short error message.
    * @return application specific information for communicating with end users
    * about errors
    */
    public String getUnknownErrorMessage(String s)
    {
        // The error identifier is placed in the message unchanged and is not checked.
        return "Unknown meaning for error number " + s + "; Please call a Novell support provider";
    }

    /**
     * HelpSet location for the namespace(helperbroker)
     */
    public String getHelpSet()
    {	
	// This is the help set name returned for this namespace.
	return ("NOVELL_AUTHERRORS");
    }    
}
