package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * An NSObject that only returns the attributes it already holds.
 */
public class MODObject extends DefaultNSObject
{

/**
 * Built with a null argument and revision 0, so this object works only with the attributes it is
 * given.
 */
public MODObject(ObjectEntry oe)
{
    super(oe,null,0L);
}
    /**
     * Get the ObjectAttribute by name.
     * <p>This implementation does NOT add the ObjectAttribute if one does not 
     * already exist. 
     */
    public ObjectAttribute getAttribute(String newName)
    {
        // The table can also hold Strings for attributes that have not been read yet; those return
        // null here rather than being fetched.
        Object attr =  attributes.get(newName.toLowerCase());
        if (attr instanceof ObjectAttribute)
            return (ObjectAttribute)attr;
        return null;
    }

	/**
	 * Check the attribute to see if can be added to this NSObject.
	 * @param attrib The attribute to try to add.
	 * @param isAux If true indicates that the attribute
	 *        is for an auxiliary class being added to the NSObject.
	 * @exception com.novell.admin.ns.NamespaceException Is thrown when a namespace specific error occurs.
	 */
    @Override
	protected void checkAdd(ObjectAttribute attrib, boolean isAux) throws NamespaceException
	{
        // The class definition is loaded before the checks. Hidden is checked first, then
        // read-only, then duplicates, so an attribute that breaks several rules reports the first
        // one.
        String newName = attrib.getName(); 
        setClassDefinition();
                
        if (attrib.getAttributeDefinition().isHidden())
        {
            throw NamespaceException.HIDDEN_ATTRIBUTE;
        }
        if (attrib.getAttributeDefinition().isReadOnly())
        {
            throw NamespaceException.READONLY_ATTRIBUTE;
        }
        // Duplicates are detected without regard to case, because keys are lowercased names.
        if (attributes.containsKey(newName.toLowerCase()))
        {
            throw NamespaceException.DUPLICATE_ATTRIBUTE;
        }
	}
}
