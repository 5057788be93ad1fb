package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Keys map either to a plain description string or, for error codes, to a String array whose first
 * element is the message text.
 */
public final class JFSResourceBundle extends MessageLinkResourceBundle
{
   
    /**
     * Package-private so other classes in this package can share the same help directory name that
     * getHelpSet reports.
     */
    static final String HELP_DIR = "Novell_Mach1";

   /**
    * gets the module name and description when given the lookup name*/
    private static final Object[][] contents =
    {
        {
            "jfs1", "Java Filesystem Namespace"
        },
        {
            "jfs2", "Java.io.File based namespace."
        },
        {
            "lv1", "Local Volumes Namespace"
        },
        {
            "lv2", "Enumerates local volumes."
        },
        
        /**
         * Resource Bundle for JFS error codes
         */
        {
            "nso", new String[]
            {
                "Unable to locate specified object.", ""
            }
        },
        {
            "oae", new String[]
            {
                "Object already exists.", ""
            }
        },
        {
            "cmv", new String[]
            {
                "Can't move volumes.", ""
            }
        },
        {
            "cmtf", new String[]
            {
                "Can't move to files.", ""
            }
        },
        {
            "mf", new String[]
            {
                "The move operation failed.", ""
            }
        },
        {
            "df", new String[]
            {
                "The Delete operation failed.", ""
            }
        },
        {
            "mkf", new String[]
            {
                "The Make Directory operation failed.", ""
            }
        },
        {
            "cmtdt", new String[]
            {
                "Can't move this to a different type."
            }
        }
    };

   /**
    * Method returns the unknown error message
    * 
    * @param errorNumberStr - The error number as a string.
    *
    * @return String - The error message.
    */
    public String getUnknownErrorMessage(String errorNumberStr)
    {
        // A null errorNumberStr is not rejected; string concatenation turns it into the text
        // "null" inside the message.
        return "Unknown meaning for error number " + errorNumberStr + "; Please call tech support";
    }

   /**
    * Gets the help set base name
    * 
    * @return String HelpSet - The help set base name.
    */
    public String getHelpSet()
    {
        return HELP_DIR;
    }

   /**
    * Gets the contents attribute
    * 
    * @return Object[][] Contents
    */
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a copy, so any change a caller
        // makes to it is seen by every later lookup in this bundle.
        return contents;
    }
}
