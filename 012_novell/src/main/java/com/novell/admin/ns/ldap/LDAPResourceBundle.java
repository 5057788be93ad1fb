/*
 * Supplies the message table for errors from the LDAP namespace as tag and message pairs, with
 * each message held in a one-element String array. The "s1" and "s2" entries name the component
 * that raised the error. Entries keyed by decimal numbers hold the text for numeric error codes,
 * and two further entries give fixed labels. getContents exposes the table, and
 * getUnknownErrorMessage produces text for a number that has no entry.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Holds no instance state; every instance returns the same static table.
 */
public class LDAPResourceBundle
    extends MessageLinkResourceBundle
{
    /**
     * Returns the contents buffer.
     * @return 2 dimensional Object[][] of "tag" / message pairs
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so changing an entry would
        // affect every instance. Keys are strings, so a code must be looked up by its decimal
        // text: 50 matches "50" and yields "Insufficient access rights.", while codes with no
        // entry, such as 9 or 15, find nothing here.
        return contents;
    }

    public String getHelpSet() {
        // No help set is named for these messages.
        return "";
    }

    /**
     * Returns the message used for an unknown error number.
     */
    public String getUnknownErrorMessage( String sInputValue )
    {
        // Inserts the input text exactly as given, so "9" produces "Unknown meaning for error
        // number 9; ...". Because this is plain string concatenation, a null input appears as
        // "null".
        return "Unknown meaning for error number " + sInputValue + "; Please call a NetIQ support provider";
    }
    
    /**
     * The message "tags" and their associated messages
     */
    private static final Object[][] contents =
        {
            // Group 1 - Error component type (E.g. Admin server  vs. protocol
            //			component vs. namespace.)
            
            /* tag for group 1 */			{ "s1", new String[] { "LDAP"                   } },
            /* group 1 value */				{ "s2", new String[] { "Novell LDAP Namespace"  } },
            
            // Group 2 - Actual error
            
            /* 0 */				              { "0",  new String[] { "LDAP Success." } },
            /* 1 */				              { "1",  new String[] { "The system was unable to complete the request due to an operations error." } },
            /* 2 */				              { "2",  new String[] { "The system was unable to complete the request due to an LDAP protocol error." } },
            /* 3 */				              { "3",  new String[] { "The system was unable to complete the request.  The system has exceeded the time limitation." } },
            /* 4 */				              { "4",  new String[] { "The system was unable to complete the request.  The system has exceeded the size limitation." } },
            /* 5 */				              { "5",  new String[] { "LDAP compare false." } },
            /* 6 */				              { "6",  new String[] { "LDAP compare true." } },
            /* 7 */				              { "7",  new String[] { "The system was unable to complete the request.  The authentication method is not supported." } },
            /* 8 */				              { "8",  new String[] { "The system was unable to complete the request.  Strong authentication required." } },
            /* 10 */			                { "10", new String[] { "The system does not hold the target entry of the request. Retry the operation. If it still doesn't work, contact your network administrator." } },
            /* 11 */				            { "11", new String[] { "Admin limit exceeded." } },		
            /* 12 */				            { "12", new String[] { "Unavailable critical extension." } },
            /* 13 */				            { "13", new String[] { "Confidentiality required" } },
            /* 14 */				            { "14", new String[] { "SASL bind in progress." } },
            /* 16 */				            { "16", new String[] { "No such attribute." } },
            /* 17 */				            { "17", new String[] { "Undefined attribute type." } },
            /* 18 */				            { "18", new String[] { "Inappropriate matching." } },
            /* 19 */				            { "19", new String[] { "Constraint violation." } },
            /* 20 */				            { "20", new String[] { "The attribute or value already exists." } },
            /* 21 */				            { "21", new String[] { "Invalid attribute syntax." } },
            /* 32 */				            { "32", new String[] { "The system does not contain the specified object." } },
            /* 33 */				            { "33", new String[] { "Alias problem." } },
            /* 34 */				            { "34", new String[] { "Invalid DN syntax." } },
            /* 36 */				            { "36", new String[] { "Alias dereferencing problem." } },
            /* 48 */				            { "48", new String[] { "Inappropriate authentication." } },
            /* 49 */				            { "49", new String[] { "Invalid credentials." } },
            /* 50 */				            { "50", new String[] { "Insufficient access rights." } },
            /* 51 */				            { "51", new String[] { "Busy" } },
            /* 52 */				            { "52", new String[] { "The system is currently unavailable.  Retry the operation. If it still doesn't work, contact your network administrator." } },
            /* 53 */				            { "53", new String[] { "Unwilling to perform." } },
            /* 54 */				            { "54", new String[] { "Loop detected." } },
            /* 64 */				            { "64", new String[] { "A naming violation has occured." } },
            /* 65 */				            { "65", new String[] { "The object class was not found." } },
            /* 66 */				            { "66", new String[] { "Not allowed on non-leaf." } },
            /* 67 */				            { "67", new String[] { "Not allowed on RDN." } },
            /* 68 */				            { "68", new String[] { "The directory entry already exists." } },
            /* 69 */				            { "69", new String[] { "Object class modification prohibited" } },
            /* 71 */				            { "71", new String[] { "Affects multiple DSAs" } },
            /* 80 */				            { "80", new String[] { "The directory service provider returned an unknown error. Retry the operation or contact a Novell support provider." } },
            /* 90 */				            { "90", new String[] { "Unable to read the schema or the starting context prefix." } },
            /* LDAP Server Label */             { "LDAP Server Label", new String[] { "LDAP Server:" } },
            /* Error Label */                   { "Error", new String[] { "Error" } },
        }; 
}
