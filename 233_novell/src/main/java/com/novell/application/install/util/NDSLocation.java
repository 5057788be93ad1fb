package com.novell.application.install.util;

import javax.swing.JFrame;

/******************************************************************************
 * Provides access to a Netware NDS directory.  This extends the basic
 * capabilities of a FileLocation in order to provide the getContext() method.
 * Reading a directory in NDS requires authentication.  This class provides
 * an optional mechanism for authentication, which includes prompters
 * defaulting to the standard authentication prompters.
 * <p>
 * When manipulating a NDSLocation, the paths are in the following format:
 * <p>
 * &lt;tree-name&gt;/&lt;containers-separated-by-slashes&gt;/&lt;object-name&gt;
 *****************************************************************************/
public final class NDSLocation extends FileLocation implements NDSBrowsable, Qualifier
{
	public static final int UNKNOWN_ACCESS = 0;
	public static final int GENERAL_ACCESS = 1;
	public static final int OBJECT_CREATION_ACCESS = 2;
	public static final int SCHEMA_CREATION_ACCESS = 3;

	private String containerName;
	private String typestr;
	private String glpath;

	Qualifier qualifier;
	AuthenticationSession as;

	/**
	 * NDSLocation object constructor, with no qualifying constraints.  Any object will be valid.
	 * The default login and browser prompters are used.
	 */
	public NDSLocation()
	{
		this(null);
	}

	/**
	 * NDSLocation object constructor for the given path, with no qualifying constraints.
	 * The default login and browser prompters are used.
	 */
	public NDSLocation(String path)
	{
		this(path, null);
	}

	/**
	 * NDSLocation object constructor, with qualifying constraints.  The default login and
	 * browser prompters are used.
	 * <p>
	 * @param path the path of the object represented by this NDSLocation.
	 *
	 * @param qualifier an optional object that helps determine if a descendent file is valid.
	 */
	public NDSLocation(String path, Qualifier qualifier)
	{
		// The four-argument constructor sets menuprompter to null here. The lines below then put
		// in the default prompters and create the session that checkRights uses.
		this(path, qualifier, null, null);
		as = new AuthenticationSession();
		this.authenticationPrompter =  new LoginPrompter(as);

		JFrame tempframe = new JFrame();
		this.menuprompter = new BrowserMenu(null, tempframe);
	}

	/**
	 * NDSLocation object constructor, with qualifying constraints and how to prompt for user input.
	 * <p>
	 * @param path the path of the object represented by this NDSLocation.
	 *
	 * @param qualifier an optional object that helps determine if a descendent file is valid.
	 *
	 * @param authenticationPrompter an optional object that prompts for authentication.
	 *
	 * @param menuprompter an optional object that prompts for browsing (required if getFileChooser() method is used.
	 * In the install file system, this would be the Browser class.
	 */
	public NDSLocation(String path, Qualifier qualifier, AuthenticationPrompter authenticationPrompter, MenuPrompter menuprompter)
	{
		super(path, authenticationPrompter, null, null, null);

		fileQualifier = this;
		this.qualifier = qualifier;
		this.menuprompter = menuprompter;

		setPath(path);

		this.log = ToolKit.getDefaultToolKit().getLogFile();
	}

	PropertiesMsgFile mf = new PropertiesMsgFile();

	JFrame frame;

	InstallLog log;

	/**
	 * Deletes the NDS container
	 * @return true if any NDS objects were deleted, false otherwise
	 * @exception InstallException
	 */
	public boolean deleteContainer() throws InstallException
	{
		// Deleting and creating containers are supported only when the current implementation is
		// an NSIFileLocationImpl. Otherwise they return false.
		if (currentFileLocationImpl == null)
		{
			return false;
		}

		FileLocationImpl fli = null;
		if (currentFileLocationImpl instanceof NSIFileLocationImpl)
		{
			NSIFileLocationImpl ppi = (NSIFileLocationImpl) currentFileLocationImpl;
			if (ppi != null)
			{
				return (ppi.deleteContainer()) ;
			}
		}

		return false;
	}

	/**
	 * Creates a container object under a specified parent container
	 * @return true if NDS object was created false otherwise
	 * @exception InstallException
	 */
	public boolean createContainer(String parent, String child) throws InstallException
	{
		if (parent == null && child == null)
			return false;

		if (currentFileLocationImpl == null)
		{
			return false;
		}

		FileLocationImpl fli = null;
		if (currentFileLocationImpl instanceof NSIFileLocationImpl)
		{
			NSIFileLocationImpl ppi = (NSIFileLocationImpl) currentFileLocationImpl;
			if (ppi != null)
			{
				// The arguments are passed in the order child, parent.
				return ( ppi.createContainer(child, parent) ) ;
			}
		}

		return false;
	}

	/**
	 * Returns the path of the file without the "Netware://Trees/" prefix,
	 * or an empty string if the path has no such prefix.
	 */
	public String getPath()
	{
		String path = super.getPath();
		String TREES = "Trees/";
		String NETWARE = "Netware://" + TREES;

		// The prefix match ignores case. A path without the prefix gives "", which getTreeName and
		// getContext then treat as having no tree or context.
		if (path.regionMatches(true, 0, NETWARE, 0, NETWARE.length()))
		{
			return(path.substring(NETWARE.length()));
		}

		return("");
	}

	/**
	 * Sets the path of the file.
	 */
	public void setPath(String path)
	{
		String TREES = "Trees";
		String NETWARE = "Netware://" + TREES;

		if (path == null || path.trim().equals(""))
		{
			super.setPath(NETWARE);
		}
		else
		{
			super.setPath(NETWARE + "/" + path);
		}

		// Whenever the location is changed, we need to verify that the
		// tree name matches the path.
		if (getTreeName() == null || getTreeName().equalsIgnoreCase(treeName))
		{
			return;
		}
		else
		{
			setTree(getTreeName());
			// These don't match, so null out other things.
			setUserContext(null);
			setUser(null);
			setPassword(null);
		}
	}

	/**
	 * Sets the path of the file.
	 */
	public void setPath(String parent, String name)
	{
		if (parent == null)
		{
			parent = "";
		}
		if (name == null)
		{
			name = "";
		}

		// Null parts become "", so setPath(null, "x") gives the path "/x", whose tree name is
		// empty.
		setPath(parent + "/" + name);
	}

	/**
	 * Breaks the path up into individual containers or objects, with the first one being the topmost.
	 * This removes the first two elements of the parsed path.
	 * @return String[] an array of strings where each string is an individual container or objects
	 * in the path.
	 */
	public String[] parse() throws InstallException
	{
		String list[] = super.parse();
		// This drops the first two elements of the parsed path, so list[0] of the result is the
		// tree. A parse with fewer than two elements makes the array length negative and throws.
		String rc[] = new String[list.length - 2];

		for (int i=2; i<list.length; i++)
		{
			rc[i-2] = list[i];
		}

		return(rc);
	}

	private class MyPleaseWait extends PleaseWaitAction
	{
		boolean retVal;

		boolean forceValidate;
		NDSLocation ndsLocation;

		public void action() throws Exception
		{
			// These settings force an NDS login (type 1) with the domain type locked, and pin the
			// tree from the path before validating.
			ndsLocation.setDomainType(1);
			ndsLocation.setAllowEditDomainType(false);
			if (getTreeName() != null)
			{
				ndsLocation.setTree(getTreeName());
				ndsLocation.setDomainName(getTreeName());
				ndsLocation.setAllowEditTreeName(false);
			}

			retVal = ndsLocation.validate(forceValidate, false);

			writeLog("NDSLocation.validateLogin: validate returned " + retVal +
				", tree " + ndsLocation.getTree() + ", user " + ndsLocation.getUser() +
				", user context " + ndsLocation.getUserContext());
		}
	}

	/**
	 * Verifies login to the NDS tree.  If necessary and configured, the user
	 * will be prompted for input.
	 * @return true if the authentication is successful, false otherwise.
	 */
	public boolean validateLogin(boolean showDialog)
	{
		try
		{
			MyPleaseWait please = new MyPleaseWait();
			please.forceValidate = showDialog;
			please.ndsLocation = this;
			please.display(mf.getMessage("NDSLocation.validatingAuthentication"));
			// Checked exceptions from the wait action come back as false below, but runtime
			// exceptions are passed on.
			return(please.retVal);
		}
		catch (RuntimeException e2)
		{
			throw e2;
		}
		catch (Exception ex)
		{
		}

		return(false);
	}

	/**
	 * Verifies that the user has sufficient rights to the NDS object or tree.
	 * <p>
	 * @param requiredRights one of GENERAL_ACCESS, OBJECT_CREATION_ACCESS, or SCHEMA_CREATION_ACCESS
	 *
	 * @return true if the user has the required rights, false otherwise.
	 */
	public boolean validateRights(int requiredRights)
	{
		if (validateLogin(false) == false)
		{
			return(false);
		}

		if (as != null)
		{
			// This loops until the rights check passes or the user gives up. Each failed check
			// ends the session and asks for a fresh login before checking again.
			while (true)
			{
				boolean retVal;

				try
				{
					RightsPleaseWait please = new RightsPleaseWait();
					please.requiredRights = requiredRights;
					please.display(mf.getMessage("NDSLocation.checkingRights"));
					retVal = please.retVal;
				}
				catch (RuntimeException e2)
				{
					throw e2;
				}
				catch (Exception ex)
				{
					retVal = false;
				}

				if (!retVal)
				{
					String msg = getInsufficientRightsMessage(requiredRights);
					ToolKit kit = ToolKit.getDefaultToolKit();
					boolean result = false;

					// In a silent install nothing is shown to the user, result stays false, and
					// the method returns false after logging.
					if (kit.isSilentInstall())
					{
						kit.getLogFile().writeLogFile(this, 1, 3, msg);
					}
					else
					{
						result = promptError(mf.getMessage("NDSLocation.insufficientRightsTitle"), msg);
					}
					if (!result)
					{
						return(false);
					}

					try
					{
						new TerminatePleaseWait().display(mf.getMessage("NDSLocation.terminatingSession"));
					}
					catch (RuntimeException e2)
					{
						throw e2;
					}
					catch (Exception ex)
					{
						return(false);
					}

					setUser(null);
					setPassword(null);
					// clear the stored login data while prompting again, then restore it
					String adminID = CpData.getData("adminID");
					// The stored credentials are blanked so the login prompt cannot reuse them
					// automatically. They are put back afterwards whatever the login outcome is.
					CpData.setData("adminID", "");
					String cpdata2 = CpData.getData("cpdata2");
					CpData.setData("cpdata2", "");

					result = validateLogin(true);

					if (adminID != null)
					{
						CpData.setData("adminID", adminID);
					}
					if (cpdata2 != null)
					{
						CpData.setData("cpdata2", cpdata2);
					}
					if (result)
					{
						continue;
					}
					else
					{
						return(false);
					}
				}
				break;
			}
		}

    	return(true);
	}

	private class RightsPleaseWait extends PleaseWaitAction
	{
		boolean retVal;
		int requiredRights;

		public void action() throws Exception
		{
			retVal = checkRights(requiredRights);
		}
	}

	private class TerminatePleaseWait extends PleaseWaitAction
	{
		public void action() throws Exception
		{
			as.terminateAuthentication();
		}
	}

	/**
	 * Helper method to return the context of this object
	 */
	public String getContext()
	{
		String path = getPath();
		String rc;

		// The context is everything after the first slash of the path without its prefix. Example:
		// "MYTREE/O=acme/OU=x" gives "O=acme/OU=x".
		int x = path.indexOf('/');
		if (x != -1)
		{
			rc = path.substring(x+1);
		}
		else
		{
			rc = "";
		}
		return(rc);
	}

	/**
	 * Gets the NDS tree name from the path
	 */
	public String getTreeName()
	{
		String path = getPath();
		// With no slash, the whole path is the tree name. An empty path gives "".
		int x = path.indexOf('/');
		if (x != -1)
		{
			return(path.substring(0, x));
		}

		return(path);
	}

	/**
	 * Verifies that the NDS session is authenticated.
	 * If necessary and configured, the user will be prompted for input.
	 * @return true if the authentication is successful, false otherwise.
	 */
	public boolean validateAuthentication(boolean showDialog) throws InstallException
	{
		String[] list = parse();
		String tree;

		if (list.length > 0)
		{
			tree = list[0];
			setTree(tree);
			setDomainName(tree);
			setAllowEditTreeName(false);

			setDomainType(1);
			setAllowEditDomainType(false);
		}

		return(super.validateAuthentication(showDialog));
	}

	boolean promptError(String title, String msg)
	{
		MessageBox dialog = new MessageBox(getFrame(), title, msg, 1, 3);

		dialog.setButtonLabel(0, mf.getMessage("NDSLocation.continue"));
		dialog.setButtonLabel(1, mf.getMessage("NDSLocation.cancel"));
		int answer = dialog.display();
		dialog.dispose();
		// A button answer of 8 is the cancel choice and returns false. Every other answer counts
		// as continue.
		if (answer == 8)
		{
			return(false);
		}

		return(true);
	}

	boolean checkRights(int requiredRights)
	{
		writeLog("NDSLocation.checkRights: requiredRights type " + requiredRights);
		if (as == null)
		{
			return(true);
		}
		int rights = 0;

		String context = getContext();
		String tree = getTreeName();

		writeLog("NDSLocation.checkRights: tree " + tree + ", user " + getUser() +
				", context " + getUserContext());

		// The session takes its tree, user and context from this location before any rights query.
		as.setTreeName(tree);
		as.setDomainType(1);
		as.setUserName(getUser());
		as.setUserContext(getUserContext());

		String rightsContext = context;

		writeLog("NDSLocation.checkRights: rightsContext " + rightsContext);

		if (requiredRights == UNKNOWN_ACCESS)
		{
			return(true);
		}

		// make sure we are authenticated
		if (requiredRights == GENERAL_ACCESS)
		{
			return(as.checkAuthentication());
		}

		if (requiredRights == SCHEMA_CREATION_ACCESS)
		{
			// Deny the rights if the user doesn't have the 0x10 right at [Root]
			if (tree == null)
			{
				return(true);
			}
			rights = as.getNDSRights("[Root]");
			writeLog("NDSLocation.checkRights: rights to [Root] is " + rights);
			// Schema creation needs bit 0x10 on [Root]. Object creation accepts either 0x10 or
			// 0x02 on the target context.
			if ((rights & 0x10) == 0)
			{
				return(false);
			}
			return(true);
		}

		// For object creation we need the 0x10 or the 0x02 right to the context.
		if (rightsContext == null)
		{
			return(true);
		}
		rights = as.getNDSRights(rightsContext);
		writeLog("NDSLocation.checkRights: rights to " + rightsContext +
				" is " + rights);
		if (requiredRights == OBJECT_CREATION_ACCESS)
		{
			if ((rights & 0x10) == 0 && (rights & 0x02) == 0)
			{
				return(false);
			}
			return(true);
		}

		// Any unknown requiredRights value fails the check.
		return(false);
	}

	private boolean isEmpty(Object o)
	{
		// The cast assumes the value is a String or null. Any other type throws
		// ClassCastException.
		String s = (String)o;
		if (s == null)
		{
			return(true);
		}
		if (s.equals(""))
		{
			return(true);
		}
		return(false);
	}

	String getInsufficientRightsMessage(int requiredRights)
	{
		Object[] argArray = new Object[3];

		argArray[0] = getTreeName();
		if (isEmpty(argArray[0]))
		{
			argArray[0] = mf.getMessage("NDSLocation.unknownTree");
		}

		argArray[1] = getContext();
		if (isEmpty(argArray[1]))
		{
			argArray[1] = mf.getMessage("NDSLocation.unknownContext");
		}

		switch (requiredRights)
		{
			case GENERAL_ACCESS:
				argArray[2] = mf.getMessage("NDSLocation.generalAccess");
				break;
			case OBJECT_CREATION_ACCESS:
				argArray[2] = mf.getMessage("NDSLocation.objectCreationAccess");
				break;
			case SCHEMA_CREATION_ACCESS:
				argArray[2] = mf.getMessage("NDSLocation.schemaCreationAccess");
				break;
			default:
				argArray[2] = mf.getMessage("NDSLocation.unknownAccess");
				break;
		}

		return(mf.getMessage("NDSLocation.insufficientRightsMessage", argArray));
	}

	/**
	 * Returns true if this object is a container.
	 * <p>
	 * @param path the NDS path of the possible container.
	 * @return true if the object is a container; volumes are never containers.
	 * @exception InstallException
	 */
	public boolean isContainer(String path) throws InstallException
	{
		String pathType = getType(path);
		// A volume is never a container, whatever the superclass would report.
		if (pathType.equalsIgnoreCase("Volume"))
		{
			return(false);
		}

		return(super.isContainer(path));
	}

	/**
	 * NDSBrowsable implementation that returns the name of the tree.
	 * <p>
	 * @return tree name
	 */
	public String getTree()
	{
		String rc = getTreeName();
		// If the path has no tree, the tree stored in the superclass is used instead.
		if (rc == null || rc.equals(""))
		{
			rc = super.getTree();
		}
		return(rc);
	}

	/**
	 * NDSBrowsable implementation that returns 1, indicating NDS access.
	 * @return 1.
	 */
	public int getDomainType()
	{
		// This always returns 1 (NDS), whatever domain type was set.
		return(1);
	}

	/**
	 * Qualifier implementation that delegates to the optional qualifier.
	 * Without a qualifier every target qualifies.
	 * <p>
	 * @param target the browsable being checked.
	 * @param targetName the name of the entry being checked.
	 * @return true if the target qualifies.
	 * @exception InstallException if the qualifier fails.
	 */
	public boolean qualify(Browsable target, String targetName) throws InstallException
	{
		return(qualifier == null || qualifier.qualify(target, targetName));
	}

	public String getQualifierDescription(String target)
	{
		return(qualifier == null ? null : qualifier.getQualifierDescription(target));
	}

	public JFrame getFrame()
	{
		if (frame == null)
		{
			frame = new JFrame();
		}
		return(frame);
	}

	private void writeLog(Throwable t)
	{
		log.writeLogFile(this, 1, 0, t);
	}

	private void writeLog(String message)
	{
		log.writeLogFile(this, 1, 0, message);
	}
}
