/*
 * Provides a fixed set of shared exception instances for the NDS namespace, each built with its
 * own constant name as the message. Because the class is final and the constructor private,
 * callers throw these constants instead of creating new instances.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.NamespaceException;

/**
* exception for classes in the com.novell.admin.ns.nds namespace
*/
public final class NDSNamespaceException extends NamespaceException
{
    // Note the error messages are not stored in the resource bundle
    // so no internationalization is done.

    public static final NDSNamespaceException CANT_MODIFY_EXISTING_ATTRIBUTE = 
                             new NDSNamespaceException ("CANT_MODIFY_EXISTING_ATTRIBUTE");
    /**
     * Like the other constants, the message string passed here is identical to the field name.
     */
    public static final NDSNamespaceException SUPERCLASS_NOT_DEFINED =
                             new NDSNamespaceException ("SUPERCLASS_NOT_DEFINED");
    public static final NDSNamespaceException ATTRIBUTE_NOT_SIZEABLE =
                             new NDSNamespaceException ("ATTRIBUTE_NOT_SIZEABLE");
    public static final NDSNamespaceException SPECIAL_ATTRIBUTE =
                             new NDSNamespaceException ("SPECIAL_ATTRIBUTE");
    public static final NDSNamespaceException NO_RIGHTS_TO_ADD_AUXILIARY_CLASS =
                             new NDSNamespaceException("NO_RIGHTS_TO_ADD_AUXILIARY_CLASS");
    public static final NDSNamespaceException NO_RIGHTS_TO_REMOVE_AUXILIARY_CLASS =
                             new NDSNamespaceException("NO_RIGHTS_TO_REMOVE_AUXILIARY_CLASS");
    
    /**
     * Each instance is shared, so it keeps the stack trace captured when the class was
     * initialized, not one from the throw site.
     */
    private NDSNamespaceException (String m)
    {
        super (m);
    }
}
