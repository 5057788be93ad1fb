package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * This  represents an internal class that contains the contents of the resource bundle.
 * <p>The contents are pairs of an error key and a String array
 * holding the error message and a help topic.</p>
 */
public class NSResourceBundle extends MessageLinkResourceBundle
{
	/*Internals*/
	private static final Object[][] contents = 
	{	
    	{
			"spi1", new String[]
			{
                "The directory service provider returned an unknown error. Retry the operation or contact a Acme support provider.","naming_exception"
			}
   		},
    	{
			"spi2", new String[]
			{
                "The system can't authenticate you to the tree. Make sure the username, context, and password are correct, and then retry the operation. If it still doesn't work, contact your network administrator.",""
			}
   		},
    	{
			"spi3", new String[]
			{
                "Logout failed. The servers in the tree might be down, or you might have lost your connection to a server in the tree.",""
			}
   		},
    	{
			"spi4", new String[]
			{
                "The system can't modify the authenticate secret. Make sure the username, context, old password, and new password are correct, and then retry the operation. If it still doesn't work, contact your network administrator.",""
			}
   		},
    	{
			"spi5", new String[]
			{
                "The system can't create the authenticate secret. Make sure the username, context, and password are correct, and then retry the operation. If it still doesn't work, contact your network administrator.",""
			}
   		},
    	{
			"spi6", new String[]
			{
                "An unknown error occured. Retry the operation or contact a Acme support provider.",""
			}
   		},
    	{
			"spi7", new String[]
			{
                "Login cancelled.",""
			}
   		},
    	{
			"spi8", new String[]
			{
                "Logout cancelled.",""
			}
   		},
    	{
			"spi9", new String[]
			{
                "Modify Authentication Secrets cancelled.",""
			}
   		},
    	{
			"spi10", new String[]
			{
                "Create Authentication Secrets cancelled.",""
			}
   		},
    	{
			"spi11", new String[]
			{
                "Server not found.",""
			}
   		},
    	{
			"spi12", new String[]
			{
                "User not found.",""
			}
   		},
    	{
			"spi13", new String[]
			{
                "This object is not a container.",""
			}
   		},
    	{
			"spi14", new String[]
			{
                "No such object exists.",""
			}
   		},
    	{
			"spi15", new String[]
			{
                "The system cannot authenticate you to this address. Make sure the username, context, and password are correct, and then retry the operation. \n"+
                "You may also try the form \"tree/xxx.xxx.xxx.xxx\" or \"server/xxx.xxx.xxx.xxx\" to more fully specify the address.  " +
                 "If it still doesn't work, contact your network administrator.",""
			}
   		},
    	{
			"spi16", new String[]
			{
                "Password modification failed.  The required dependencies were not found.  Please reinstall this software from the original distribution "+
                "to ensure the components are available.  Refer to Acme documentation for the required prerequisites.",""
			}
   		},
    	{
			"spi17", new String[]
			{
                "Login failed.  A newer version of the Novell Client libraries are required.  Please refer to Acme documentation "+
                "for the required prerequisites.",""
			}
   		},
    	{
			"spi18", new String[]
			{
                "Password modification failed.  A newer version of the Novell Client libraries are required.  Please refer to Acme documentation "+
                "for the required prerequisites.",""
			}
   		},
    	{
			"spi19", new String[]
			{
                "Setting the password failed.  See the details below.  The user is created but cannot login until a valid password or an empty "+
                "password has been set.  Use the Set Password functionality to set the password.",""
			}
   		},
    	{
			"spi20", new String[]
			{
                "Invalid ObjectAttribute or ObjectAttribute is not of the expected Syntax.",""
			}
   		},
    	{
			"spi21", new String[]
			{
                "Invalid Rights Object or Rights Object is not of the correct implementation.",""
			}
   		},
    	{
			"spi22", new String[]
			{
                "Invalid Object.",""
			}
   		},
    	{
			"spi23", new String[]
			{
                "Invalid Object Type.",""
			}
   		},
    	{
			"spi24", new String[]
			{
                "Login failed.  The required dependencies were not found.  Please reinstall this software from the original distribution to ensure the components are available.  Refer to Acme documentation for the required prerequisites.",""
			}
   		},
    	{
			"spi25", new String[]
			{
                "Unable to create AdminNamespace.",""
			}
   		},
    	{
			"spi26", new String[]
			{
                "The requested Operation is not supported.",""
			}
   		},
    	{
			"spi27", new String[]
			{
                "Secure communication is not available.",""
			}
   		}
    };	
    
	/*Constructors*/
	public NSResourceBundle()
	{
	}
	
	/**
	 * Gets the contents of the resource, which in this case is an Object [][] of keys and arrays of Strings.
     * These string arrays always are length of 2 and contain an error message and a help topic.
     *  
     * @return (array of {"error key", {"error message", "help topic"}}).
     * @see java.util.ResourceBundle
     */
    
	public Object[][] getContents()
	{
		// Returns the shared array, not a copy.
		return contents;
	}
    
    /** 
     * Gets the help set for this resource bundle.
     * 
     * @return The name of the help set.
     */

	public String getHelpSet()
	{
        // An empty help set name; the help topics in the entries are not tied to a named set.
        return "";
    }
    
    /** 
     * Gets the error message for an unknown error.
     * 
     * @return The message to display for an unknown error.
     */

	public String getUnknownErrorMessage(String num)
	{
        // Used for error numbers with no entry in the table; the number is inserted into the
        // message as given.
        return "Unknown meaning for error number " + num + "; Please call a Globex support provider";
    }
    
}
