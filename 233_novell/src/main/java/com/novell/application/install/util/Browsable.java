package com.novell.application.install.util;

import java.util.Enumeration;

/**
 * This interface defines what makes an object browsable and that can be managed
 * by the <code>Browser</code> class and shown in the appropriate actions.
 *
 * @see Browser
 */
public interface Browsable
{
    /**
     * This method returns the file type description for the specific <code>Browsable</code>
     * object (used when displaying the name of the new media).
     * @return the file type description string for the specific <code>Browsable</code>
     * object.
     */
	public String getMediaDescription();

    /**
     * This method returns the file name of the media object.
     * @return the file name of the media object.
     */
	public String getMediaFileName();

    /**
     * This method returns the volume name for the specific <code>Browsable</code>
     * object. It is a name used to verify that the right media object is being accessed.
     * @return a String containing the volume name for the specific <code>Browsable</code>
     * object.
     */
	public String getMediaVolumeName();

    /**
     * This method returns the path name of the object.
     * @return the path name of the object.
     */
	public String getPath();

    /**
     * This method sets the path name of the object.
     * @param path the path name of the object.
     */
	public void setPath(String path);

    /**
     * This method checks if the media exists.
     * @return <code>true</code> if the media exists; otherwise false.
     *
     * @exception InstallException if an I/O error occurs.
     */
	public boolean checkMedia() throws InstallException;

    /**
     * This method returns the user name of the object.
     * @return the user name of the <code>Browsable</code> object.
     */
	public String getUser();

    /**
     * This method sets the user name of the object.
     * @param user the user name of the object.
     */
	public void setUser(String user);

    /**
     * This method returns the password of the current user.
     * @return a String containing the password of the current user.
     */
	public String getPassword();

    /**
     * This method sets the password of the user login.
     * @param password the password of the current user.
     */
	public void setPassword(String password);

    /**
     * This method returns the domain name associated with the <code>Browsable</code>
     * object.
     * @return a String containing the domain name of the <code>Browsable</code> object.
     */
	public String getDomainName();

    /**
     * This method sets the domain name associated with the object.
     * @param domainName the domain name string of the object.
     */
	public void setDomainName(String domainName);

    /**
     * This method returns the domain address associated with the <code>Browsable</code>
     * object.
     * @return a String containing the domain address.
     */
	public String getDomainAddress();

    /**
     * This method sets the domain address associated with the this object.
     * @param domainAddress a String containing the domain address.
     */
	public void setDomainAddress(String domainAddress);

    /**
     * This method returns the domain address type to be associated with the object.
	 * This type, for example, might be the phone number or the Internet HTTP address.
     * @return a String containing a domain address type.
     */
	public String getDomainAddressType();

    /**
     * This method sets the domain address type associated with this object. This type,
	 * for example, might be the phone number or an address like HTTPS.
     * @param domainAddressType a String containing a domain address type.
     */
	public void setDomainAddressType(String domainAddressType);

    /**
     * This method authenticates the current user.
     * @return a boolean value. <code>True</code> if the current user is authenticated;
     * otherwise <code>false</code>.
     *
     * @exception InstallException if something is wrong with the method.
     */
	public boolean authenticate() throws InstallException;

    /**
     * This method sets the tree or Directory name associated with the object. This name
	 * is either a Novell eDirectory(TM) or Active Directory(TM).
     * @param tree the tree or Directory name.
     */
	public void setTree(String tree);

    /**
     * This method gets the tree or Directory name associated with the object. This name
	 * is either an eDirectory tree or an Active Directory Domain.
     * @return a String containing either an eDirectory or an Active Directory tree
     * name.
     */
	public String getTree();

    /**
     * This method sets the server name associated with the object.
     * @param server a String containing the server name.
     */
	public void setServer(String server);

    /**
     * This method gets the server name associated with the object.
     * @return a String containing the server name.
     */
	public String getServer();

    /**
     * This method sets the domain type.
     * @param domainType an int that represents the domain type.
     */
    public void setDomainType(int domainType);

    /**
     * This method gets the domain type.
     * @return an int representing the domain type.
     */
	public int getDomainType();

    /**
     * This method sets the user context of the object.
     * @param userContext a String containing the user context of the object.
     */
	public void setUserContext(String userContext);

    /**
     * This method gets the user context of the object.
     * @return a String containing the user context of the object.
     */
	public String getUserContext();
    
    /**
     * This method sets the promptFlag.
     * @param flgValue a boolean value
     */ 
	public void setPromptFlag(boolean flgValue);

    /**
     * This method gets the promptFlag.
     * @return a boolean value
     */ 
	public boolean promptFlag();
	
	/**
	 * Sets the flag that forceAuthentication() returns; the interface itself gives it no default.
	 */
	public void setForceAuthentication(boolean flgValue);
	
	/**
	 * Returns the flag set through setForceAuthentication.
	 */
	public boolean forceAuthentication();

    /**
     * This method sets the login dialog description.
     * @param dlogDescription a String containing login dialog description.
     */
	public void setLoginDescription(String dlogDescription);

    /**
     * This method gets the login dialog description.
     * @return a String containing login dialog description.
     */
	public String getLoginDescription();

    /**
     * This method sets the allow edit tree name.
     * @param flag the boolean value for whether the tree name is editable.
     */
	public void setAllowEditTreeName(boolean flag);

    /**
     * This method returns whether the tree name is editable.
     * @return a boolean value.
     */
	public boolean allowEditTreeName();

    /**
     * This method sets the allow edit for the user context.
     * @param flag the boolean value for whether the user context is editable.
     */
	public void setAllowEditContext(boolean flag);

    /**
     * This method returns whether the user context is editable.
     * @return a boolean value.
     */
	public boolean allowEditContext();

    /**
     * This method sets the allow edit for allowing the username to be editable or not.
     * @param flag the boolean value for whether the username is allowed to be
	 * editable.
     */
	public void setAllowEditUserName(boolean flag);

    /**
     * This method returns the boolean value for whether the username is allowed to be
	 * editable.
     * @return a boolean value.
     */
	public boolean allowEditUserName();

    /**
     * This method sets whether to allow the user to edit a menu option for changing
	 * domain.
     * @param flag the boolean value for allowing the user to change the domain
	 * information.
     */
	public void setAllowEditDomainType(boolean flag);

    /**
     * Returns whether to allow the user to edit a menu option for changing the domain.
     * @return a boolean value.
     */
	public boolean allowEditDomainType();

    /**
     * Sets whether to allow the user to edit the server name.
     * @param flag the boolean value for allowing the user to edit the server name or
	 * IP address.
     */
	public void setAllowEditServerName(boolean flag);

    /**
     * Returns <code>true</code> if the user is allowed to edit the server name.
     * @return true if the user should be allowed to edit the server name or IP address;
	 * otherwise, return <code>false</code>.
     */
	public boolean allowEditServerName();

    /**
     * Initializes the object.
     * @exception InstallException if a general I/O error occurs during the initialize
	 * operation.
     */
	public void initialize() throws InstallException;

    /**
     * Gets the type of the containing object.
     * @param pathstr a String containing the fully distinguished name of the object.
	 * It can be an eDirectory DN, a fully qualified file name, a fully qualified UNIX
	 * file object, etc. Passing a null value gets the type of the Browsable object.
     * @return a String representing the type of the containing object.
     *
     * @exception InstallException if the object is not qualified, if the object is a null
	 * string, if this is a file object that does not exist, if this is an NDS object and
	 * the object does not exist, or if another exception occurs.
     */
	public String getType(String pathstr) throws InstallException;

    /**
     * Parses out a hierarchical name to a set of subnode objects.
     * @return a String array containing each segment or directory found in the name.
     *
     * @exception InstallException if an error occurs, possibly because the name is not
	 * valid or is a null string.
     */
	public String[] parse() throws InstallException;

    /**
     * Lists all of the branch and leaf objects in a container and returns an
     * <code>Enumeration</code> object.
     * @return an <code>Enumeration</code> object that contains each entry of the object
	 * as a <code>ListObject</code>.
     *
     * @exception InstallException if an error occurs or something is wrong with the
	 * operation.
     */
	public Enumeration list() throws InstallException;

    /**
     * Appends and updates an object (leaf or branch) to the hierarchical name. This is
	 * used most often when a caller begins a connection to a hierarchical directory in the
	 * middle of a branch or leaf fully distinguished name.
     * @param str the object to append to the name.
     *
     * @exception InstallException if an error occurs during the connection to the
	 * hierarchical name.
     */
	public void append(String str) throws InstallException;

    /**
     * Removes the current branch or leaf from the hierarchical name.
     *
     * @exception InstallException if an error occurs while removing a branch or leaf
	 * from a hierarchical name.
     */
	public void remove() throws InstallException;

    /**
     * Qualifies the tree or network for the defined <code>Browsable</code> type.
     * @param str the tree or network to qualify.
     * @return <code>true</code> if the name is qualified; otherwise <code>false</code>.
     *
     * @exception InstallException if an error occurs during the qualify action.
     */
	public boolean qualify(String str) throws InstallException;

    /**
     * Gets the qualification description.
     * @return a String containing the qualification description.
     */
	public String getQualifierDescription();

    /**
     * This method is used primarily to support the Novell eDirectory model and returns
     * two or more leaf objects that can qualify as one object. This can occur, for
     * example, when a Bindery or non-NDS user/group attempts to log in to the tree
     * with the same name and password.
     * @param qualifier the two or more leaf objects that qualified to one leader.
     * @return a String containing the qualification description.
     */
	public String getQualifierDescription(String qualifier);

    /**
     * Returns whether an object is a container.
     * @return <code>true</code> if it is a container; otherwise <code>false</code>.
     *
     * @exception InstallException if there is a problem with the object during the
	 * getType operation.
     */
	public boolean isContainer(String str) throws InstallException;

    /**
     * Returns whether an object is authenticatable.
     * @return <code>true</code> if it is authenticatable; otherwise <code>false</code>.
     *
     * @exception InstallException if the object is not authenticatable.
     */
	public boolean isAuthenticatable() throws InstallException;

    /**
     * Validates the object.
     * @param chkMedia <code>true</code> if media validation is required; <code>false</code>
	 * otherwise.
     * @param authenticate <code>true</code> if user authentication is required;
	 * <code>false</code> otherwise.
     * @return <code>true</code> if validation succeeds; otherwise <code>false</code>.
     *
     * @exception InstallException if an error occurs during the validation process.
     */
	public boolean validate(boolean chkMedia, boolean authenticate) throws InstallException;

    /**
     * Validates whether the media is accessible and the correct volume and file name
     * for the <code>Browsable</code> object.
     * @param unconditional <code>true</code> grants vendor prerequisite to check
	 * unconditionally for the media description, volume name, and file name (for
	 * example, "Change the disk in drive A:\".
     * @return <code>true</code> if validation succeeds; otherwise <code>false</code>.
     *
     * @exception InstallException if an error occurs during the verification process.
     */
	public boolean validateMedia(boolean unconditional) throws InstallException;

    /**
     * Validates authentication for the <code>Browsable</code> object.
     * @param unconditional a boolean value. <code>true</code> grants vendor
	 * prerequisite to check unconditionally for the media description, volume name, and
	 * file name (for example, "Change the disk in drive A:\".
     * @return <code>true</code> if validation succeeds; otherwise <code>false</code>.
     *
     * @exception InstallException if an error occurs during the verification process.
     */
	public boolean validateAuthentication(boolean unconditional) throws InstallException;

    /**
     * Creates a new directory.
     * @param newDirName a String containing the name of the new Directory Name.
     *
     * @exception InstallException if an error occurs during the creation of the
	 * directory.
     */
	public void createDirectory(String newDirName) throws InstallException;

    /**
     * Removes a directory.
     * @param directoryName a String containing the directory name.
     *
     * @exception InstallException if an error occurs during the removal of the
	 * directory.
     */
	public void removeDirectory(String directoryName) throws InstallException;

    /**
     * Returns a menu prompter.
     *
     * @return a <code>MenuPrompter</code> option from the
	 * <code>com.novell.application.install.util</code> package.
     */
	public MenuPrompter getMenuPrompter();

    /**
     * Gets the closest user container. If the object is a container that can hold
     * users, it returns the DN of the object.
     *
     * @return The DN of the NDS user container presumed to contain the requesting user.
     *
     * @exception InstallException if the request is not appropriate for the
     * <code>Browsable</code> or the object.
     */
	public String getNearestUserContainer() throws InstallException;

    /**
     * This method returns whether the user is authenticated.
     * @return a boolean value. <code>True</code> if the current user is authenticated;
     * otherwise <code>false</code>.
     *
     * @exception InstallException if the user is not authenticated.
     */
	public boolean isAuthenticated() throws InstallException;

    /**
     * This method returns the most recent paths used by the current user.
     * @return an array of the most recent paths used by the current user.
     */
	public String[] getPreviousPaths();
}
