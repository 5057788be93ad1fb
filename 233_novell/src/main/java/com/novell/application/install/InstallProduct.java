package com.novell.application.install;

import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Util;
import com.novell.service.registry.RegistryException;
import com.novell.service.registry.RegistryKey;
import com.novell.service.registry.RegistryKeyFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * The class represents a Product that will be installed.  A Product is made up of all
 * the files, modules, scripts, programs, custom nodes, etc  that are necessary for an
 * entire Product Installation to occur.
 */
public class InstallProduct extends InstallContainer implements Serializable
{

	/**
	 * Fixed serial ID keeps previously serialized InstallProduct objects readable after this class
	 * changes; changing it breaks deserialization of stored profiles.
	 */
	static final long serialVersionUID = -6364483069209445613L;

	/**
	 * This is a NetWare ProductID, used for the Products.Dat database entry
	 * and the Windows uninstall entry of the product.  This field is optional.
	 */
	private String productID;
	
	//ask before reinstalling a product that already exists
	private boolean checkExists;
	/**
     * This is the product's website URL.
	 */
	private String website;
	
	/**
     * The copyright string of the product.
	 */
	private String copyright;
	
	//If we already checked this product for being installed
	transient boolean alreadyCheckedExists = false;
	
	//attributes unique to this class level
	private static ClassInfo[] attributeList = null;
	
	/**
	 * Builds the attribute table lazily, once per class; every attribute accessor calls this first
	 * so the table is never null when indexed.
	 */
	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		if (attributeList == null)
		{
			// The order here fixes the index of each attribute as seen through getAttrItem, after
			// all superclass attributes.
			attributeList = new ClassInfo[4];
			attributeList[0] = new ClassInfo("productID", Class.forName("java.lang.String"), null, null);
			attributeList[1] = new ClassInfo("checkExists", Class.forName("java.lang.Boolean"), null, null);
			attributeList[2] = new ClassInfo("website",  Class.forName("java.lang.String"), null, null);
			attributeList[3] = new ClassInfo("copyright",  Class.forName("java.lang.String"), null, null);
		}
	}
    /**
     * Total count is this class's four attributes plus every inherited one, matching the index
     * range getAttrItem accepts.
     */
    public int getAttrCount() throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		return(attributeList.length + super.getAttrCount());
	}
    
    public ClassInfoProxy getAttrItem(int loop) throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		int superLength;
		superLength = super.getAttrCount();
		if (loop < superLength)
			return(super.getAttrItem(loop));
		else
			if (loop< superLength+attributeList.length)
				return (attributeList[loop-superLength]);
		return null;
	}
	/**
	 * Names handled here must match the ClassInfo names above exactly; any other name falls
	 * through to the superclass. The value must be a String, or a Boolean for checkExists, or the
	 * cast throws.
	 */
	public void setAttribute(String attrName, Object newValue) 
	{
		if (attrName.equals("productID"))
		{
			productID = (String)newValue;
			return;
		}
		if (attrName.equals("checkExists"))
		{
			// A null value for checkExists throws here rather than clearing the flag.
			checkExists = ((Boolean)newValue).booleanValue();
			return;
		}
		if (attrName.equals("website"))
		{
			website = (String)newValue;
			return;
		}
		if (attrName.equals("copyright"))
		{
			copyright = (String)newValue;
			return;
		}
		super.setAttribute(attrName,newValue);
		return;
	}
	
	/**
	 * Returns the value of an attribute of this InstallProduct object.
	 * This method returns all the attributes for an InstallProduct
	 * object, and allows the drivers to take advantage of
	 * all the information that is available for an InstallProduct.
	 *
	 * @param attrName String value corresponding to a specific attribute.
	 * @return Object containing the attribute
	 */
	public Object getAttribute(String attrName) 
	{
		if (attrName.equals("productID"))
			return productID;
		if (attrName.equals("checkExists"))
			return new Boolean(checkExists);
		if (attrName.equals("website"))
			return website;
		if (attrName.equals("copyright"))
			return copyright;
		return (super.getAttribute(attrName));
	}	
	
	/**
	 * Returns the NetWare product ID assigned to this InstallProduct.
	 *
	 * @return String value of product ID assigned to this InstallProduct.
	 */
	public String getProductID()
	{
		return productID;
	}

	/**
	 * Sets the NetWare product ID to the String value of the
	 * passed in argument. Whatever ID
	 * is set is that which will be used later on to uninstall this product.
	 *
	 * @param id String argument containing the NetWare ID to be set.
	 */
	public void setProductID(String id)
	{
		productID = id;
	}
	
	/**
	 * Set the Product Website
	 * 
	 * @param url String value
	 */
	public void setWebsite(String url)
	{
		website = url;
	}
	
	/**
	 * Get the Website for this object/product
	 * 
	 * @return URL String value of website for this Module
	 */
	public String getWebsite()
	{
		return website;
	}
	
	/**
	 * Set the Copyright string for this object/product
	 * 
	 * @param cpyright String value of copyright
	 */
	public void setCopyright(String cpyright)
	{
		copyright = cpyright;
	}
	
	/**
	 * Get the Copyright string for this object
	 * 
	 * @return String value of copyright for this object
	 */
	public String getCopyright()
	{
		return copyright;
	}
	
	/**
	 * Default constructor to InstallProduct.
	 */
	public InstallProduct()
	{
		super();
		setDisplayable();
		setChangeable();
		setProduct();
		checkExists = false;
	}
	
	/**
	 * For product installation to function properly on multiple versions
	 * of the same product or multiple different products.  If the installed
	 * version of this product is the same or newer, produce a Warning message
	 * and ask if the product should be reinstalled.  The check is only done once.
	 * 
	 * @return boolean, false if the user choose not to reinstall this product,
	 * otherwise the result of the superclass validation
	 */
	public boolean nodeValidateSelection()
	{
		PropertiesMsgFile msgFile;
		MessageBox msgBox;
		int		result;
		boolean retval = super.nodeValidateSelection();
		
		if ((retval == true) && (checkExists == true)&& alreadyCheckedExists == false)
		{
			// Set before prompting so a later validation pass on this instance never shows the
			// dialog again, whatever the user answered.
			alreadyCheckedExists = true;
			getOverwriteOption();
			switch(Util.getOStype())
			{
				case 2:
					break;
				// Only this OS type queries the product database; type 2 and any other value skip
				// the check entirely.
				case 1:			
				{
					//first check if there is a ProductID for this product
					if (getProductID() != null)
					{
						// An empty product ID cannot be looked up, so it is treated like no ID and
						// no prompt appears.
						if (getProductID().equals("") == false)
						{
							NInPDB rqst = new NInPDB();
							int	rc;
							int rc2;
							rc = rqst.open();
							if (rc == 0)
							{
								rc2 = rqst.getProductInfo(getProductID());
								if (rc2 == 0)
								{
									String newVersion = getMajorVersion() + "." + getMinorVersion() + "."+ getRevision();
									String currentVersion = rqst.getStringProductVersion().trim();
									// A result of zero or less means the installed version is the
									// same or newer than this one, which is when the user is
									// asked.
									if (CompareVersionStrings( newVersion, currentVersion) <= 0 )
									{
										// Warning: package already exists, do you want to reinstall it?
											msgFile = Driver.getInstance().getMsgFile();
											Object args[] = {
												rqst.getStringProductDescription(),
												currentVersion,
												newVersion
													};
											String strMessage = msgFile.getMessage("InstallProduct.AlreadyExistsMessage", args);
											String strTitle = msgFile.getMessage("InstallProduct.AlreadyExistsTitle"); 
											//display the message box in this product           							
            
											msgBox = new MessageBox( Driver.getInstance().getDriverUI(),
																	strTitle,
																	strMessage,
																	6,
																	2);
				
											result = msgBox.display();
				
											msgBox.dispose();
				
											// Only result 4 deselects the product and returns
											// false; any other answer keeps the superclass result.
											switch(result)
											{
												case 4:
													this.unSetSelected();
													//we set the retVal = false to skip over this product entirely
													retval = false;
											} //end of switch
									}
								}//if
								rqst.close();
							}//if
						} //if
					}//if
				}//case
			}//switch
		} //if
		return retval;
	}	
		
	/**
	 * Compares dot-separated parts as strings, not numbers, and stops at the first part that
	 * differs. "1.2.3" against "1.2.4" gives a negative value, while "1.10.0" against "1.9.0"
	 * gives '1' minus '9', also negative. Parts past the shorter string are ignored, so "1.2"
	 * against "1.2.3" gives 0. If either string has no parts at all the result is 100, and a null
	 * v1 is always lower, a null v2 always higher.
	 */
	protected int CompareVersionStrings(String v1, String v2)
	{
		int result = 100;

		if (v1 == null) return (-1);
		if (v2 == null) return (1);
		
		StringTokenizer st1 = new StringTokenizer(v1, ".");
		StringTokenizer st2 = new StringTokenizer(v2, ".");

		while(st1.hasMoreElements() && st2.hasMoreElements())
		{
			result = st1.nextToken().compareTo(st2.nextToken());
			if (result != 0)
			{
					break;
			}
		}
		
		return result;
	}

	/**
	 * This method is called by the driver during installation runtime when
	 * the install begin to add a new package to the system.
	 * <ul><li>
	 * Send this InstallProduct onto the parent/superclass to do basic file installation
	 * </li><li>
	 * If result was Ok and the destination is a NetWare server, then create a
	 * Products.Dat entry for this product
	 * </li><li>
	 * If result was Ok and we are on Windows, then create an uninstall entry in the Registry
	 * </ul>
	 * 
	 *
	 * @param event byte type describing what state the install is currently in.
	 * @param location Current InstallLocation object that is being installed
	 * @param target Parent InstallNodeProxy of this InstallProduct object.
	 * @param currentNode Current InstallNodeProxy of this InstallProduct object.
	 * @param userData User data object passed in and possibly modified from InstallModule object 
	 * {@link com.novell.application.install.InstallNodeProxy#nodeAdd nodeAdd}
	 * @return int value describing if this node was added successfully ( return value = 0 ) or not
	 * @exception com.novell.application.install.util.InstallException Exception during install
	 * @exception com.novell.application.install.ProfileException Profile Database access exception
	 */
	public int nodeAdd(byte event,
	                   InstallLocationProxy  location,
	                   InstallNodeProxy      target,
	                   InstallNodeProxy      currentNode,
	                   InstallNodeProxy[]    userData)
	throws ProfileException, InstallException
	{
		Driver driver = Driver.getInstance();
		String serverName;
		int rc;
		int	rc2;
		// Product database and registry work happens only after the superclass install succeeded;
		// its return code is passed back unchanged.
		rc = super.nodeAdd(event,location,target,currentNode,userData);
		if (rc == 0 )
		{
		    serverName = null;
			// A location with a server name goes to that server's product database; no server name
			// means a local install, handled in the registry branch below.
			if (location != null)
				serverName = location.getServerName();
			if (serverName != null)
			{
				if(getProductID() == null || getProductID().equals("")==true)
				{
					// WARNING: no NetWare product ID was provided
					PropertiesMsgFile msgFile = new PropertiesMsgFile();
					Object args[] = { getIDName() };
					driver.getLogFile().writeLogFile(
						this,
						1,
						4,
						0,  // no exception information
						msgFile.getMessage("InstallProduct.NoNetWareProductID", args));
				}
			    else
			    {            
					//update Products.dat database with entry of this product
					if (serverName.equalsIgnoreCase((new NINativeRoutines()).getServerName()))
					{
						serverName = null;
					}
					NInPDB rqst = new NInPDB(serverName);

					rc2 = rqst.open();
					if (rc2 == 0)
					{
						//check if we are updating this in the product database
						rc2 = rqst.getProductInfo(((InstallProduct)userData[0]).getProductID());
						if (rc2 == 0)
						{
						    //delete first
						    rqst.setProductVersion("");
						    rqst.setProductDescription("");
						    rqst.setConfigNLM("");
						    rqst.setConfigTextFile("");
						    rqst.setUninstallNLM("");
						    rc2 = rqst.updateProductInfo();
						    if (rc2 != 0)
						    {
						        if (Driver.debugNodeAdd()== true)
						            System.out.println("InstallProduct.nodeRemove: Product "+this.getIDName()+" remove failed for Products.Dat database.");
						    }
						}
					    // A nonzero result means no entry exists for this ID, so the new version,
					    // description and uninstall command are written.
					    rc2 = rqst.getProductInfo(((InstallProduct)userData[0]).getProductID());
						if (rc2 != 0)
						{
							// Version is stored as major.minor.revision, for example 4, 2 and 1
							// give "4.2.1".
							StringBuffer buf = new StringBuffer();

							buf.append(getMajorVersion());
							buf.append(".");
							buf.append(getMinorVersion());						
							buf.append(".");
							buf.append(getRevision());
							rqst.setProductVersion(buf.toString());
							String prodDescription = userData[0].getDescriptiveName();
							//if there wasn't a description set, then just use the name
							if ( prodDescription == null) prodDescription = userData[0].getName();
							rqst.setProductDescription(prodDescription);
							buf.setLength(0);
							String relativeLocation = driver.getNITargetRelativeDirectory();
							driver.getNITargetDirectory();
							Util.getFileSeparator();
							// Builds the uninstall command stored in the database, for example
							// NIRmv update "MyProduct" ABC "locID" 3, where the directory is
							// "update" when no relative target directory is set and the location
							// ID and session number are added only when a destination location
							// exists.
							buf.append("SYS:\\NI\\UPDATE\\BIN\\");
							buf.append("NIRmv ");
							if (relativeLocation == null)
								buf.append("update");
							else
								buf.append(relativeLocation);
							buf.append(" ");
							buf.append("\"");
							buf.append(userData[0].getIDName());
							buf.append("\"");
							buf.append(" ");
							buf.append(((InstallProduct)userData[0]).getProductID());
							if (userData[0].getDestinationLocationCnt(true) > 0)
							{
								buf.append(" ");
								InstallLocationProxy destLoc = userData[0].getDestinationLocation(0);
								buf.append("\"");
								buf.append(destLoc.getLocationID());
								buf.append("\"");
								buf.append(" ");
								buf.append(destLoc.getSessionNumber());
							}
							rqst.setUninstallNLM(buf.toString());

							rc2 = rqst.updateProductInfo();
							if (rc2 != 0)
							{
								if (Driver.debugNodeAdd()== true)
									System.out.println("InstallProduct.nodeAdd: Product "+((InstallProduct)userData[0]).getIDName()+" add failed for Products.Dat database.");
							}
						} //if
						else 
						{
							if (Driver.debugNodeAdd()== true)
									System.out.println("InstallProduct.nodeAdd: Product "+((InstallProduct)userData[0]).getIDName()+" already exists in Products.Dat database.");
						}
						// The database is closed on every path once it opened; a close failure is
						// only reported in debug output.
						rc2 = rqst.close();
						if (rc2 != 0)
						{
							if (Driver.debugNodeAdd()== true)
									System.out.println("InstallProduct.nodeAdd: Product "+((InstallProduct)userData[0]).getIDName()+" close failed for Products.Dat database.");

						}
					}
					else
					{
						if (Driver.debugNodeAdd()== true)
								System.out.println("InstallProduct.nodeAdd: Product "+((InstallProduct)userData[0]).getIDName()+" open failed for Products.Dat database.");
					}
				}//end of else
			}
			else
			{
				//setup the data structures to add the product information to
				//If we are on a Windows platform then we need to setup these
				//entries in the Registry                
				if (Util.getOStype() == 2)
				{
					if (getProductID() != null && !getProductID().equals(""))
								//add stuff for uninstall edit under windows
								this.addToWinRegistry(userData[0].getSessionNumber());
				} 
				else
				{
					if (Driver.debugNodeAdd()== true)
							System.out.println("InstallProduct.nodeAdd: Unsupported OS type");
				}
			} //end of if else
		} //end of if
	  return rc;   
	}
	
	/**
	 * Creates an uninstall entry under the Uninstall key named by the product ID. Registry errors
	 * and any other throwable are logged and swallowed, so a failure here never fails the install.
	 */
	void addToWinRegistry(int session)
	{
		RegistryKey lm;
		new RegistryKeyFactory();
		RegistryKey	uninstallKey;
		RegistryKey	productKey;
		InstallLog logFile = Driver.getInstance().getLogFile();
		Driver driver;
		try
		{
			lm = RegistryKeyFactory.getRegistryKey(-2147483646, 63);   
			uninstallKey = lm.lookup("SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall");
			productKey = uninstallKey.create(this.getProductID(), 63);
			String temp = getDescriptiveName();
			// An empty descriptive name falls back to the product ID so the entry still has a
			// display name.
			if ("".equals(temp))
				temp = getProductID();
			productKey.setStringValue("DisplayName", temp);
			String fs = Util.getFileSeparator();
			driver= Driver.getInstance();
			temp = new StringBuffer(String.valueOf(driver.getNITargetBaseDirectory())).append(fs).append("bin").append(fs).append("install.exe").toString();
			// The uninstall string runs install.exe from the target bin directory with -remove,
			// the data files, this node's ID name, 0 and the product ID.
			productKey.setStringValue("UninstallString", new StringBuffer(temp).append(" -remove ..\\data\\ip.db ..\\data\\remove.rsp ").append(this.getIDName()).append(" 0 ").append(getProductID()).toString());
		}
		catch (RegistryException e)
		{
			doLogInfo("InstallProduct.CreateEntryException");
			if (logFile != null)
			{
				logFile.writeLogFile(this, 1, 0, e);
			}        
		}
		catch(Throwable t) {
			t.printStackTrace();
			doLogInfo("InstallProduct.CreateThrowable");

		}
	}
	
	/**
	 * Removes the Uninstall entry named by the product ID. If the lookup throws, the delete is not
	 * attempted and the error is only logged.
	 */
	void removeFromWinRegistry()
	{
		RegistryKey lm;
		new RegistryKeyFactory();
		RegistryKey	uninstallKey;

		try
		{
			lm = RegistryKeyFactory.getRegistryKey(-2147483646, 63);   
			uninstallKey = lm.lookup("SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall");
			uninstallKey.lookup(getProductID());
			uninstallKey.delete(getProductID());
		}
		catch (RegistryException e)
		{
			doLogInfo("InstallProduct.RemoveEntryException");
		}
		catch(Throwable t) {
			t.printStackTrace();
			doLogInfo("InstallProduct.RemoveThrowable");
		}
	}
	/**
	 * This method is called by the driver during installation runtime when
	 * the install begin to remove a new package from the system.
	 * <ul><li>
	 * Send this InstallProduct onto the parent/superclass to do basic file removal
	 * </li><li>
	 * If the location is a NetWare server, remove the Products.Dat entry for this product
	 * </li><li>
	 * If we are on Windows, remove the uninstall entry from the Registry
	 * </ul>
	 * 
	 *
	 * @param event byte type describing what state the install is currently in.
	 * @param location Current InstallLocation object that is being installed
	 * @return int value describing if this node was removed successfully ( return value = 0 ) or not
	 * @exception com.novell.application.install.util.InstallException Exception during removal
	 */
	public int nodeRemove(byte event,
	                   InstallLocationProxy  location)
				throws InstallException
	{
		String serverName;
		int rc;
		int	rc2;

		// Mirrors nodeAdd: database or registry cleanup happens only when the superclass removal
		// returned 0, and its code is returned unchanged.
		rc = super.nodeRemove(event,location);
		if (rc == 0 )
		{
		    serverName = null;
			if (location != null)
				serverName = location.getServerName();
			if (serverName != null)
			{
				if(getProductID() == null || getProductID().equals("")==true)
				{
					// WARNING: no NetWare product ID was provided
					PropertiesMsgFile msgFile = new PropertiesMsgFile();
					Object args[] = { getIDName() };
					Driver.getInstance().getLogFile().writeLogFile(
						this,
						1,
						4,
						0,  // no exception information
						msgFile.getMessage("InstallProduct.NoNetWareProductID", args));
				}
				else
				{            
					//remove the entry of this product from the Products.dat database
					if (serverName.equalsIgnoreCase((new NINativeRoutines()).getServerName()))
					{
						serverName = null;
					}
					NInPDB rqst = new NInPDB(serverName);
					rc2 = rqst.open();
					if (rc2 == 0)
					{
						//look up this product in the product database
						rc2 = rqst.getProductInfo(getProductID());
						if (rc2 == 0)
						{
							//entry found, clear the values and re-write it
							rqst.setProductVersion("");
							rqst.setProductDescription("");
							rqst.setConfigNLM("");
							rqst.setConfigTextFile("");
							rqst.setUninstallNLM("");
							rc2 = rqst.updateProductInfo();
							if (rc2 == 0)
							{
								if (Driver.debugNodeAdd()== true)
									System.out.println("InstallProduct.nodeRemove:5 Product "+getIDName()+" removed from Products.Dat database");

							}
							else
							{
						        if (Driver.debugNodeAdd()== true)
						            System.out.println("InstallProduct.nodeRemove: Product "+this.getIDName()+" remove failed for Products.Dat database.");
							}
						}
						else
						{
							if (Driver.debugNodeAdd()== true)
									System.out.println("InstallProduct.nodeRemove: Product "+this.getIDName()+" not found in Products.Dat database.");
						}

						rc2 = rqst.close();
						if (rc2 != 0)
						{
							if (Driver.debugNodeAdd()== true)
									System.out.println("InstallProduct.nodeRemove: Product "+this.getIDName()+" close failed for Products.Dat database.");

						}
					}
					else 
					{
						if (Driver.debugNodeAdd()== true)
							System.out.println("InstallProduct.nodeRemove: Product "+this.getIDName()+" open failed for Products.Dat database.");
					}
				}//end of else
			}
				//If we are on a Windows platform then we need to remove the
				//uninstall entry from the Registry
			else
			{
				if (Util.getOStype() == 2)
				{
					if( getProductID() != null && !getProductID().equals("") )
						this.removeFromWinRegistry();
				} 
				else
				{
					if (Driver.debugNodeAdd()== true)
						System.out.println("InstallProduct.nodeRemove: Unsupported OS type");
				}
			} //end of if else
		} //end of if
		return rc;   

	}
	
	/**
	 * Used for making a duplicate of this InstallProduct.
	 * 
	 * @return Object containing this InstallProduct, so the caller
	 * has no knowledge that we are a InstallProduct
	 * @exception CloneNotSupportedException if the object cannot be cloned
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// Product ID is set again on the copy after the superclass clone.
		InstallProduct newObj = (InstallProduct)super.clone();
		newObj.setProductID(this.getProductID());
		return newObj;
	}
	
	/**
	 * Send this InstallProduct object out for validation to determine
	 * if we meet the required rules for this installation file.
	 *
	 * @param log InstallLog describing the current LogFile to write entries into
	 * @return true if object passes validation, false if it fails rules for this
	 * InstallProduct object. 
	 */
    public boolean dbValidate(InstallLog log)
    {
        boolean returnValue;
        
        returnValue = super.dbValidate(log);
        
        // A product with no destination locations fails validation, but the product ID checks
        // still run so all errors get logged.
        if ( getDestinationLocationCnt(true) == 0 )
        {
			// ERROR: the object has no destinations specified for it
			PropertiesMsgFile msgFile = new PropertiesMsgFile();
			Object args[] = { getIDName(), this.getClass().getName() };
			log.writeLogFile(
				this,
				1,
				4,
				3,
				msgFile.getMessage("InstallNode.NoDestinationLocation", args));
			returnValue = false;
		}    
		
	    //validate the Product ID string to make sure it is no longer
	    //than 8 characters and unique in the project
	    if( (this.getProductID() != null) &&
	        (this.getProductID().equals("") == false) )
	    {
			// Product IDs longer than 8 characters fail validation.
			if ( this.getProductID().length() > 8)
			{
				// ERROR: the product ID is too long
				PropertiesMsgFile msgFile = new PropertiesMsgFile();
				Object args[] = { getIDName() };
				log.writeLogFile(
					this,
					1,
					4,
					3,
					msgFile.getMessage("InstallProduct.ProductIDTooLong", args));
				returnValue = false;
			}
			else //check to see if this ID is unique in the project
			{
				try
				{
					// The search finds this object as well, so only a count above 1 means another
					// product shares the ID.
					Enumeration usageList = getMyProfile().findObjects("com.novell.application.install.InstallProduct", "productID", this.getProductID());
					int cnt = 0;
					while (usageList.hasMoreElements())
					{
						cnt ++;
						usageList.nextElement();
					}
					if ( cnt > 1)
					{
						// ERROR: the product ID is not unique
						PropertiesMsgFile msgFile = new PropertiesMsgFile();
						Object args[] = { getIDName() };
						log.writeLogFile(
							this,
							1,
							4,
							3,
							msgFile.getMessage("InstallProduct.ProductIDNotUnique", args));
						returnValue = false;
					}
				}
				catch (ProfileException e)
				{
					System.out.println("InstallProduct.dbValidate: exception");	
				}
			}
		}
		else //the reference was null or blank, just give a warning
		{
			// WARNING: no product ID was provided
			PropertiesMsgFile msgFile = new PropertiesMsgFile();
			Object args[] = { getIDName() };
			log.writeLogFile(
				this,
				1,
				4,
				2,
				msgFile.getMessage("InstallProduct.NoProductID", args));
		}
		return returnValue;
	}//end of dbValidate method

	/**
	 * This method is where user data such as selections, mappings to a previous install
	 * should be done or acted upon.
	 *<ul><li>
	 * If the destination is a NetWare server, look up this product's NetWare ProductID
	 *     in the PRODUCTS.DAT database of that server.
	 *</li><li>
	 * If a matching product was found and this version is newer, this InstallProduct is selected.
	 *</li></ul>
	 *
	 * @return always true
	 */
    public boolean preSelectionAnalyze()
	{
	    int rc, rc2;
	    String versionStr, currentVersionStr;
	    
	    String currentServer = null;
	    
		// Any failure to get the first destination leaves currentServer null, so the method
		// returns early without selecting.
		try
		{
			InstallLocationProxy loc = getDestinationLocation(0);
			if(loc != null)
			    currentServer = loc.getServerName();
		}
		catch(Exception e)
		{
		}
	    String localServerName = (new NINativeRoutines()).getServerName();
	    if (currentServer == null)
	        return true;
	    if (currentServer.equalsIgnoreCase(localServerName))
	    {
	        // Null makes NInPDB use the local server.
	        currentServer = null;
	    }

	    NInPDB rqst = new NInPDB(currentServer);
	    rc = rqst.open();
	    if (rc == 0)
	    {
	        //check if this product is in the product database
	        rc2 = rqst.getProductInfo(getProductID());
	        if (rc2 == 0)
	        {
	            currentVersionStr = rqst.getStringProductVersion();
	            //check for client version being newer
	            StringBuffer buf = new StringBuffer();

	            buf.append(getMajorVersion());
	            buf.append(".");
	            buf.append(getMinorVersion());						
	            buf.append(".");
	            buf.append(getRevision());
	            versionStr = buf.toString();
	    		    //select if this package is newer
	            if (CompareVersionStrings(versionStr,currentVersionStr) > 0)
	                this.select();
	        }
	        rqst.close();
	    } //end of if
	    return true;
	}
	
	/**
	 * We overridden this method in order to verify that we only connect typed objects
	 * that are explicitly allowed during runtime.
	 *
	 * @param target Parent 
	 * @param currentNode Child node that is being added to target.
	 * @return boolean True if the connection is allowed by this node, false
	 * means this node rejected adding a child.
	 */
	public boolean dbValidRelationship(InstallNodeProxy target,
	                                   InstallNodeProxy currentNode)
	{
	    //only a target that is both an InstallModule and an InstallFile is passed on
		if(target instanceof InstallModule &&
		   target instanceof InstallFile)
		{
			return (super.dbValidRelationship(target, currentNode));
		}
		return false;
	}
	
	/**
	 * This method is only used during debugging sessions, in order
	 * to print the data inside of ourself to the debuggin stream.
	 */
	void dumpThis()
	{
		System.out.println("InstallProduct " + this.getIDName());		
	}
	
	/**
	 * When this object is deserialized, the default fields are read
	 * and the hash state is restored.
	 */
	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException,ProfileException
	{
		in.defaultReadObject();
		// Default fields are read first, because the hash state restore runs on the fields just
		// loaded.
		gethashstate();
	}
	
	/**
	 * Utility method which is called by this class to log
	 * warning or informative messages during normal
	 * processing.
	 * 
	 * @param msgID String value of resource key in the messages property file
	 */
	protected void doLogInfo(String msgID)
	{
		Driver driver = Driver.getInstance();
		InstallLog log;
		// Logging is skipped when no Driver instance exists.
		if (driver != null)
		{
			log = driver.getLogFile();
			log.writeLogFile(
				this,
				1,
				1,
				0,
				driver.getMsgFile().getMessage(msgID));
		}
	}
	
	   /**
	* Fill the appropriate attributes in the specified destination object with the
	* values of the definition object.
	*
	* @param target	Destination node to fill with appropriate attribute values.
	*/
	public void fillAttributes(InstallNodeProxy target)
	{
		super.fillAttributes(target);
		// The target is also marked as a product, so the product ID and product flag always travel
		// together.
		target.setProductID( this.getProductID() );
		target.setProduct();
	}
	
	//for debugging purposes only
	public void dump()
	{
		super.dump();
		System.out.println ("  productID      = " + getProductID());
	}

}//end of InstallProduct object
