package com.novell.application.install.util;

/**
 * This interface is used to authenticate an object in a secure manner. The object
 * needs to have a user name and password in order to be authenticated to a system.
 * Local system security, such as a UNIX file system, does not have to be
 * authenticated because the requirements for Create, Read, Update, and Delete
 * file system commands accomplishes the authentication needed.
 *
 */
public interface Authenticator
{
    /**
     * This method returns the path.
     *
     * @return the path.
     */
	public String getPath();

    /**
     * This method sets the path.
     *
     * @param path a String containing the path.
     */
    public void setPath(String path);

    /**
     * This method returns the user's name.
     *
     * @return a String containing the user's name.
     */
    public String getUser();

    /**
     * This method sets the user's name.
     *
     * @param user a String containing the name to be used for authentication.
     */
    public void setUser(String user);

    /**
     * This method returns the password of the user to be authenticated.
     *
     * @return a string containing the user password.
     */
    public String getPassword();

    /**
     * This method sets the password for the user.
     *
     * @param password a string containing the user's password.
     */
	public void setPassword(String password);

    /**
     * This method returns the name of the domain used to authenticate the user.
     *
     * @return a String containing the name of the domain.
     */
    public String getDomainName();

    /**
     * This method sets the name of the domain to be used for authenticating the user.
     *
     * @param domainName a String containing the name of the domain.
     */
    public void setDomainName(String domainName);

    /**
     * This method returns the domain address.
     *
     * @return a String containing the domain address.
     */
    public String getDomainAddress();

    /**
     * This method sets the domain address.
     *
     * @param domainAddress a String containing the domain address.
     */
    public void setDomainAddress(String domainAddress);

    /**
     * This method returns the domain address type.
     *
     * @return a String containing the domain address type.
     */
    public String getDomainAddressType();

    /**
     * This method sets the domain address type.
     *
     * @param domainAddressType a String containing the domain address type.
     */
    public void setDomainAddressType(String domainAddressType);

    /**
     * This method attempts to authenticate the user information.
     *
     * @return a boolean representing the status of the authentication attempt.
     * <code>true</code> if the system authenticates the user; otherwise <code>false</code>
     * if the attempt fails.
     *
     * @throws InstallException from the <code>com.novell.application.install.util</code> package.
     */
	public boolean authenticate() throws InstallException;
}
