/*
 * PortalDirectoryException subtype with a message only; AuthenticationManager.getFullLdapDN
 * declares it.
 */
package com.novell.nps.authentication;

/**
 * A name matched more than one directory object.
 */
public class MultipleLdapObjectsException extends PortalDirectoryException
{
    public MultipleLdapObjectsException(String message)
    {
        super(message);
    }
}
