/*
 * An install module that holds a comma-separated list of operating-system names, exposed as one
 * string attribute, OS, after the attributes of InstallModule. feValidateSelection marks the
 * module selected and unchangeable, then calls invalidOS, which upper-cases the list and looks for
 * any entry inside the running system's name and version. If none matches, an error box is shown
 * and the module's parent is unselected and made unchangeable. dbValidate rejects a module whose
 * list is null or empty.
 */
package com.novell.application.install;

import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.StringTokenizer;

public class SupportedOS extends	InstallModule
								implements Serializable 
{
	static final long serialVersionUID =  3704653891800924104L;

	/**
	 * Raw list as set through the attribute; invalidOS overwrites it with a trimmed, upper-cased
	 * copy.
	 */
	String	validOS;
	/**
	 * Built lazily on first use and shared by every instance.
	 */
	private static ClassInfo[] attributeList = null;
    private transient boolean initialized = false;
    /**
     * Transient, so after deserialization it is null until initMf loads it again.
     */
    private transient PropertiesMsgFile mf;

    private static void checkAndInitAttributeList()
        throws ClassNotFoundException
    {
        if (attributeList == null)
        {
            attributeList = new ClassInfo[1];
            attributeList[0] = new ClassInfo("OS",
                Class.forName("java.lang.String"), null, null);
        }
    }

    public int getAttrCount()
        throws ClassNotFoundException
    {
        checkAndInitAttributeList();
        return (attributeList.length + super.getAttrCount());
    }

    /**
     * Indexes below the parent's count go to the parent, the next index is OS, and anything past
     * that gives null; with 5 parent attributes, index 5 is OS and 6 is null.
     */
    public ClassInfoProxy getAttrItem(int index)
        throws ClassNotFoundException
    {
        checkAndInitAttributeList();
        int m = super.getAttrCount();
        if (index < m)
        {
            // get super's properties first
            return super.getAttrItem(index);
        }
        else if (index < (m + attributeList.length))
        {
            // get the product's properties
            return attributeList[index - m];
        }
        return null;        
    }

    /**
     * Any value other than a String fails the cast with a ClassCastException.
     */
    public void setAttribute(String name, Object value)
    {
        if (name.equals("OS"))
        {
            validOS = (String) value;
            return;
        }
        super.setAttribute(name, value);
    }

    public Object getAttribute(String name)
    {
        if (name.equals("OS"))
        {
            return validOS;
        }
        return super.getAttribute(name);
    }

    public boolean invalidOS()
    {
        String tokenText = null;
        boolean validFound = false;

        WizardFrame wf = Driver.getInstance().getDriverUI();

        String comma = ",";
        String osString = new String();

        // With no list at all, the OS counts as supported and no message is shown.
        if (validOS == null)
        {
            return(validFound);
        }

        // uppercase and trim OS values for comparison
        validOS = validOS.trim().toUpperCase();

        // get actual OS and uppercase
        osString = Util.getOSName() + " " +  
                       Util.getOSVersion();
        // Entries are matched against the system name, a space and the version, all in upper case.
        osString = osString.toUpperCase();

        StringTokenizer stringTokenizer =  new StringTokenizer(validOS, comma);

		// Initialize the message file and build the error message
        initMf();

        Object[] messageArgs = new Object[3];
        messageArgs[0] = getParent(0L).getName();
        messageArgs[1] = Util.getOSName();
        messageArgs[2] = validOS;

        String message =  mf.getMessage(
            "SupportedOS.WrongOSVersion", messageArgs);

        // Matching is by substring, so the entry WINDOWS NT matches a system reported as Windows
        // NT 4.0; an entry made only of spaces trims to empty and matches any system.
        while (stringTokenizer.hasMoreTokens())
        {
            tokenText = stringTokenizer.nextToken().trim();
            if (osString.indexOf(tokenText) != -1)
            {
                validFound = true;
            }
        }

        if (!validFound)
        {
			String title = 
				mf.getMessage("SupportedOS.ErrorTitle", messageArgs);
			// Returning true means the OS is not supported.
			new MessageBox(wf, title, message);
            return(true);
        }
        else
        {
            return(false);
        }
    }

    private void initMf()
    {
        if (mf == null)
        {
            Driver driver = Driver.getInstance();
            mf = driver.getMsgFile();
        }
    }

    /**
     * Returns false when the OS is not supported; the module itself stays selected.
     */
    public boolean feValidateSelection()
    {
        setSelected();
        unSetChangeable();
        // unselect the parent if the OS is not supported
        if (invalidOS())
        {
            getParent(0L).unSetSelected();
            getParent(0L).unSetChangeable();
            return false;
        }
        return true;
    }

    public boolean dbValidate(InstallLog log)
    {
		boolean valid = super.dbValidate(log);

        System.out.println("\n*******Db Validate");

		if (!valid)
		{
			return(valid);
		}

		// An empty or null list fails validation only after the parent's checks have passed.
		if ((validOS == null) || (validOS.equals("")))
		{
			log.writeLogFile(this, 1, 1, 3,
				"valid OS was not properly initialized");

			return(false);
		}

            return(valid);
    }

    /**
     * Reads the default fields only, so the transient fields come back with their default values.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException, ProfileException
    {
        in.defaultReadObject();
	}
}
