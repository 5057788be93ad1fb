/*
 * Resource table of LDAP result messages, keyed by the result code as a decimal string, plus a
 * first "Error" row holding the label text. Each value is a two-element String array: the first
 * element is the message and the second is empty in every row. LDAPSPIException and
 * UniqueSPIException wrap that label and a code in parentheses to form a prefix such as "(Error
 * 32)", and fall back to getUnknownErrorMessage when a lookup fails. getHelpSet supplies the help
 * set name that SPIException's bundle-taking constructor registers. The table also holds
 * non-failure codes such as 0, 5 and 6, so any result code in the table can be given text.
 */
package com.novell.admin.common.exceptions;

/**
 * Contains constant/message pairs for each LDAPException error.
 * Used by LDAPSPIException to help customize and localize LDAP error code messages.
 */
public class LDAPExceptionResourceBundle extends MessageLinkResourceBundle
{
    /**
     * Returns the contents field itself, not a copy, so a caller that writes into the returned
     * rows changes the messages that every later lookup sees. Keys skip numbers that have no
     * entry, such as 15, 22 to 31 and 37 to 47. The exception classes in this package catch
     * MissingResourceException on a failed lookup and fall back to their unknown-error text. The
     * "Error" row's trailing space is what separates the label from the code in the formatted
     * prefix, as in "(Error 32)".
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Builds the fallback text by splicing the argument between fixed sentences, with no lookup in
     * the table. LDAPSPIException passes its function name and UniqueSPIException its cracked
     * code, so for "0x1A" the text begins "Unknown meaning for error number 0x1A;". A null
     * argument prints as "null".
     */
    public String getUnknownErrorMessage(String additionalInfo)
    {
        return "Unknown meaning for error number " + additionalInfo + "; Please call a NetIQ support provider";
    }

    /**
     * Fixed help set name. SPIException's bundle-taking constructor passes it to setHelpSetName
     * for each exception built from this bundle, while some SimpleSPIException constructors set
     * the name back to null.
     */
    public String getHelpSet()
    {
        return "novellerrorcodes";
    }

    /**
     * The first item contains the LDAP error number.
     * The second item contains the error message associated
     * with that error number.
     */
    private final Object[][] contents = 
    {
        // Label of the error number in every message
        {
            "Error", new String[]
            {
                "Error ", ""
            }
        },
        {
            "0", new String[]
            {
                "Success.", ""
            }
        },
        {
            "1", new String[]
            {
                "An internal error occurred in the LDAP server.", ""
            }
        },
        {
            "2", new String[]
            {
                "A LDAP server could not correctly interpret the request sent by your client"
                + " because the request does not strictly comply with the LDAP protocol.", ""
            }
        },
        {
            "3", new String[]
            {
                "The search operation could not be completed within the maximum time limit.", ""
            }
        },
        {
            "4", new String[]
            {
                "The search found more than the maximum number of results.", ""
            }
        },
        {
            "5", new String[]
            {
                "Value returned by an LDAP compare operation (LDAPConnection.compare)"
                + " if the specified attribute and value is not found in the entry (no matching value found).", ""
            }
        },
        {
            "6", new String[]
            {
                "Value returned by an LDAP compare operation (LDAPConnection.compare)"
                + " if the specified attribute and value is found in the entry (matching value found).", ""
            }
        },
        {
            "7", new String[]
            {
                "The specified authentication method is not supported by the"
                + " LDAP server that you are connecting to.", ""
            }
        },
        {
            "8", new String[]
            {
                "A stronger authentication method (stronger than simple"
                + " authentication) is required by the LDAP server that you are connecting to.", ""
            }
        },
        {
            "9", new String[]
            {
                "The LDAP server is referring your client to another LDAP server.", ""
            }
        },
        {
            "10", new String[]
            {
                "The server does not hold the requested entry and is referring your client"
                + " to another LDAP server. (LDAP v3 only)", ""
            }
        },
        {
            "11", new String[]
            {
                "The administrative limit on the maximum number of entries to return was exceeded."
                + " (LDAP v3 only)", ""
            }
        },
        {
            "12", new String[]
            {
                "The server received an LDAP v3 control that is marked critical and is not recognized,"
                + " not supported, or inappropriate for the operation requested. (LDAP v3 only)", ""
            }
        },
        {
            "13", new String[]
            {
                "A secure connection is required for this operation. (LDAP v3 only)", ""
            }
        },
        {
            "14", new String[]
            {
                "The server is requesting that your client send a new request to continue"
                + " the authentication process. (LDAP v3 only)", ""
            }
        },
        {
            "16", new String[]
            {
                "The specified attribute could not be found.", ""
            }
        },
        {
            "17", new String[]
            {
                "The specified attribute is not defined.", ""
            }
        },
        {
            "18", new String[]
            {
                "An inappropriate type of matching was used.", ""
            }
        },
        {
            "19", new String[]
            {
                "A constraint violation occurred.", ""
            }
        },
        {
            "20", new String[]
            {
                "The value that you are adding to an attribute already exists in the attribute.", ""
            }
        },
        {
            "21", new String[]
            {
                "The request contains invalid syntax.", ""
            }
        },
        {
            "32", new String[]
            {
                "The entry specified in the request does not exist.", ""
            }
        },
        {
            "33", new String[]
            {
                "A problem occurred with an alias.", ""
            }
        },
        {
            "34", new String[]
            {
                "The specified distinguished name (DN) uses invalid syntax.", ""
            }
        },
        {
            "35", new String[]
            {
                "The specified entry is a leaf entry (it has no entries beneath"
                + " it in the directory tree).", ""
            }
        },
        {
            "36", new String[]
            {
                "An error occurred when dereferencing an alias.", ""
            }
        },
        {
            "48", new String[]
            {
                "The authentication presented to the server is inappropriate.", ""
            }
        },
        {
            "49", new String[]
            {
                "The credentials presented to the server for authentication are not valid.", ""
            }
        },
        {
            "50", new String[]
            {
                "The client is authenticated as a user who does not have the access privileges"
                + " to perform this operation.", ""
            }
        },
        {
            "51", new String[]
            {
                "The LDAP server is busy.", ""
            }
        },
        {
            "52", new String[]
            {
                "The LDAP server is unavailable.", ""
            }
        },
        {
            "53", new String[]
            {
                "The LDAP server is unable to perform the specified operation.", ""
            }
        },
        {
            "54", new String[]
            {
                "A loop has been detected.", ""
            }
        },
        {
            "64", new String[]
            {
                "A naming violation has occurred.", ""
            }
        },
        {
            "65", new String[]
            {
                "The requested operation will add or change data so that the data"
                + " no longer complies with the schema.", ""
            }
        },
        {
            "66", new String[]
            {
                "The requested operation can only be performed on an entry that"
                + " has no entries beneath it in the directory tree (in other words, a leaf entry).", ""
            }
        },
        {
            "67", new String[]
            {
                "The specified operation cannot be performed on a relative distinguished name (RDN).", ""
            }
        },
        {
            "68", new String[]
            {
                "The specified entry already exists.", ""
            }
        },
        {
            "69", new String[]
            {
                "You cannot modify the specified object class.", ""
            }
        },
        {
            "71", new String[]
            {
                "The client attempted to move an entry from one LDAP server to another"
                + " by requesting a modify DN operation.", ""
            }
        },
        {
            "80", new String[]
            {
                "General result code for other types of errors that may occur.", ""
            }
        },
        {
            "81", new String[]
            {
                "The LDAP server cannot be contacted.", ""
            }
        },
        {
            "89", new String[]
            {
                "When constructing an object or invoking a method, one or more parameters were incorrectly specified.", ""
            }
        },
        {
            "91", new String[]
            {
                "Your LDAP client failed to connect to the LDAP server.", ""
            }
        },
        {
            "92", new String[]
            {
                "The request is not supported by this version of the LDAP protocol.", ""
            }
        },
        {
            "93", new String[]
            {
                "The requested control was not found.", ""
            }
        },
        {
            "94", new String[]
            {
                "No results have been returned from the server.", ""
            }
        },
        {
            "95", new String[]
            {
                "More results are being returned from the server.", ""
            }
        },
        {
            "96", new String[]
            {
                "Your LDAP client detected a loop in the referral.", ""
            }
        },
        {
            "97", new String[]
            {
                "The client has been referred to other LDAP servers more than the maximum limit allows.", ""
            }
        },
        
    };
}
