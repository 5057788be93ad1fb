package com.novell.application.zenworks.nal.snapins.application;

/**
* AssociationsNode is a class for representing one row of the
* container associations table.
*/

public class AssociationsNode
{
	private String name = "";
	private String objType = "";
	private boolean forceRun = false;
	/**
	 * Rows made with the default constructor show in the launcher and nowhere else until changed.
	 */
	private boolean appLauncher = true;
	private boolean startMenu = false;
	private boolean desktop = false;
	private boolean systemTray = false;
	private boolean startBar = false;
	private boolean forceCache = false;
	/**
	 * A row starts with ID_NA, meaning neither user nor workstation; the renderer then uses the
	 * generic object-type icon.
	 */
	private int containerType = ID_NA;
	private int originalLevel;
	private int originalInterval;
	
	/**
	* Possible values for container type
	*/
	public static int ID_NA = -1;
	/**
	 * These values match AssociationContainerChoiceDlg.ID_USER and ID_WS, so a dialog choice can
	 * be stored here directly.
	 */
	public static int ID_USER = 0;
	public static int ID_WS = 1;

	/**
	* default constructor
	*/
	public AssociationsNode()
	{
	}
	
	/**
	* Constructor
	*
	* @param name name of association user or ws or container to be associated
	* @param objType type of object
	* @param forceRun does the user want this app to run at this time
	* @param appLauncher does the user want this app to show up in the launcher
	* @param startMenu does the user want this app to show up in the start Menu
	* @param desktop does the user want this app to show up on the desktop
	* @param systemTray does the user want this app to show up in the system tray
	* @param startBar does the user want the app to show up in Quick Launch on the user's workstation
	* @param forceCache does the user want the app to be cached onto the workstation
	* @param containerType int identifying container type
	* @param originalLevel original force run level
	* @param originalInterval original force run interval
	*/
	public AssociationsNode(String name,
				  String objType,
				  boolean forceRun,
				  boolean appLauncher,
				  boolean startMenu,
				  boolean desktop,
				  boolean systemTray,
				  boolean startBar,
				  boolean forceCache,
				  int containerType,
				  int originalLevel,
				  int originalInterval)
	{
		// No argument is checked; a null name makes the table model's duplicate check throw.
		this.name = name;
		this.objType = objType;
		this.forceRun = forceRun;
		this.appLauncher = appLauncher;
		this.startMenu = startMenu;
		this.desktop = desktop;
		this.systemTray = systemTray;
		this.startBar = startBar;
		this.forceCache = forceCache;
		this.containerType = containerType;
		this.originalLevel = originalLevel;
		this.originalInterval = originalInterval;
	}

	/**
	* sets the name of the object. Can be a username, ws name, or the name of a container.
	* @param n object name
	*/
	public void setName(String n)
	{
		name = n;
	}
	
	/**
	* gets the name of the object. Can be a username, ws name, or the name of a container.
	*/
	public String getName()
	{return name;
	}
	
	/**
	* sets the type of object
	*/
	public void setObjType(String type)
	{
		objType = type;
	}
	
	/** 
	* gets the type of object
	*/
	public String getObjType()
	{
		return objType;
	}
	
	/**
	* sets whether clients associated with this object should force run this app 
	*/
	public void setForceRun(boolean b)
	{
		forceRun = b;
	}
	
	/**
	* returns whether clients associated with this object should force run this app 
	*/
	public boolean isForceRun()
	{
		return forceRun;
	}
	
	/**
	* sets whether this app should show up in the launcher window for the clients associated
	*/
	public void setAppLauncher(boolean b)
	{
		appLauncher = b;
	}
	
	/**
	* returns whether this app should show up in the launcher window for the clients associated
	*/
	public boolean isAppLauncher()
	{
		return appLauncher;
	}
	
	/**
	* sets whether this app should show up in the start menu for clients associated
	*/
	public void setStartMenu(boolean b)
	{
		startMenu = b;
	}
	
	/**
	* returns whether this app should show up in the start menu for clients associated
	*/
	public boolean isStartMenu()
	{
		return startMenu;
	}
	
	/**
	* sets whether this app should show up on the desktop for clients associated
	*/
	public void setDesktop(boolean b)
	{
		desktop = b;
	}
	
	/**
	* returns whether this app should show up on the desktop for clients associated
	*/
	public boolean isDesktop()
	{
		return desktop;
	}
	
	/**
	* sets whether this app should show up in the system tray for clients associated
	*/
	public void setSystemTray(boolean b)
	{
		systemTray = b;
	}
	
	/**
	* returns whether this app should show up in the system tray for clients associated
	*/
	public boolean isSystemTray()
	{
		return systemTray;
	}
	
	/**
	* sets whether this app should show up in the quick launcher for clients associated
	*/
	public void setStartBar(boolean b)
	{
		startBar = b;
	}
	
	/**
	* returns whether this app should show up in the quick launcher for clients associated
	*/
	public boolean isStartBar()
	{
		return startBar;
	}
	
	/**
	* sets whether this app should be force cached to clients associated
	*/
	public void setForceCache(boolean b)
	{
		forceCache = b;
	}
	
	/**
	* returns whether this app should be force cached to clients associated
	*/
	public boolean isForceCache()
	{
		return forceCache;
	}
	
	/**
	* sets whether this has been created for a user, ws, or neither
	*/
	public void setContainerType(int b)
	{
		containerType = b;
	}
	
	/**
	* returns whether this has been created for a user, ws, or neither
	*/
	public int getContainerType()
	{
		return containerType;
	}	
	
	/**
	* sets original level
	*/
	public void setOriginalLevel(int l)
	{
		originalLevel = l;
	}
	
	/**
	* gets original level
	*/
	public int getOriginalLevel()
	{
		return originalLevel;
	}	
	
	/**
	* sets original interval
	*/
	public void setOriginalInterval(int i)
	{
		originalInterval = i;
	}
	
	/**
	* gets original interval
	*/
	public int getOriginalInterval()
	{
		return originalInterval;
	}
}
