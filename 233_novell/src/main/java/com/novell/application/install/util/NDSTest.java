package com.novell.application.install.util;

import javax.swing.JFrame;

/**
 * Sample class to exercise the NDS browsing utilities
 */
public class NDSTest
	implements Qualifier
{
	/** The main test
	 *	@param args[] - unused
	 */
	static public void main(String args[])
		throws Exception
	{
		NDSTest ndstest = new NDSTest();
		JFrame frame = new JFrame();
		// The frame serves as parent for both the browser menu and the browser.
		NDSLocation ndsb2 = new NDSLocation(null, ndstest, new LoginPrompter(), new BrowserMenu(null, frame));
		new Browser(ndsb2, frame).browse();
		// Ends the JVM explicitly, because the AWT event thread started by the frame would
		// otherwise keep it running.
		System.exit(0);
	}

	/**
	 * Method qualify
	  * @param browsable - provides information about browsable information
	  * @param name - the name of the Object to qualify
	 * @return boolean true if the browsable can be added to the list at this time
	 * @exception InstallException - Something went wrong
	 */
	public boolean qualify(Browsable browsable, String name) throws InstallException
	{
		String type = browsable.getType(name);
		// Servers and directory-context entries are excluded; every other type qualifies.
		if (type.equals("Server") || 
			(type.equals("NDS Dir Context") && !type.equals("Locality")))
		{
			return false;
		}
		return true;
	}

	/**
	 * Method getQualifierDescription
	  * @param type - the type of the object that we are describing
	  * @return java.lang.String - The description of the qualifier
	 */
	public String getQualifierDescription(String type)
	{
		// No description is offered for any type.
		return null;
	}
	
	private String myGetMessage(String theKey, String theArg1, String theArg2)
	{
		String result;
		
		// A new message file is built on every call.
		PropertiesMsgFile msgFile = new PropertiesMsgFile();
		String args[] = null;
		int numArgs = 0;
		
		// get the number of arguments
		if (theArg1 != null)
			numArgs++;
		
		if (theArg2 != null)
			numArgs++;
			
		// fill up the args with the arguments
		if (numArgs == 0)
			result = msgFile.getMessage(theKey);
		else
		{
			// Picks the argument array by count. For example, theArg1 null and theArg2 "x" give a
			// count of 1 but reach the two-slot branch with {null, "x"}.
			if (numArgs == 1 && theArg1 != null)
			{
				Object[] theArgs = new Object[1];
				theArgs[0] = theArg1;
				result = msgFile.getMessage(theKey, theArgs);
			}
			else
			{				
				Object[] theArgs = new Object[2];
				theArgs[0] = theArg1;
				theArgs[1] = theArg2;
				result = msgFile.getMessage(theKey, theArgs);
			}
		}
		
		return result;
	}

	private String myGetMessage(String theKey, String theArg1)
	{
		return myGetMessage(theKey, theArg1, null);
	}

	private String myGetMessage(String theKey)
	{
		return myGetMessage(theKey, null, null);
	}	
}
