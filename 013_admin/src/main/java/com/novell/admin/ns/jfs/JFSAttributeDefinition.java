package com.novell.admin.ns.jfs;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DefaultAttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;

/**
 * Attribute definitions of the JFS namespace.
 */
public final class JFSAttributeDefinition
		extends DefaultAttributeDefinition
{
    static public final String lastModifiedAttrName = "Last Modified";

    static public final String lengthAttrName = "Length";

    static public final String streamAttrName = "Data";
	
	/**
	 * The third argument is stored as the read-only flag despite its parameter name, so this
	 * definition is read-only.
	 */
	static JFSAttributeDefinition lastModifiedAttrDef =
		new JFSAttributeDefinition(JFSAttributeDefinition.lastModifiedAttrName,
		JFSSyntax.SYN_TIME,
		true);

    static JFSAttributeDefinition lengthAttrDef =
		new JFSAttributeDefinition(JFSAttributeDefinition.lengthAttrName,
		JFSSyntax.SYN_INTEGER,
		true);
    
    // Attribute definition of the type STREAM to hold the file contents.
    // Unlike the other definitions it is not read-only.
    static JFSAttributeDefinition streamAttrDef =
		new JFSAttributeDefinition(JFSAttributeDefinition.streamAttrName,
		JFSSyntax.SYN_STREAM,
		false);
	
    private boolean readOnly = true;

    private JFSAttributeDefinition( String name,
    JFSSyntax syntax,
    boolean bDisplayable )
    {
		super(name,
	              syntax);
	// The flag passed in is kept as readOnly as given, not inverted.
	this.readOnly = bDisplayable;
    }


    /**
     * Starts each attribute with one default value component; if the syntax cannot create one, the
     * attribute is returned with none.
     */
    public ObjectAttribute createAttribute()
    {
		ObjectAttribute attr = new ObjectAttribute(this);

		try
		{
	    	attr.addComponent(getSyntax().createValueComponent());
		}
		catch (NamespaceException ne)
		{
		}

	return attr;
    }
	

    /**
     * @return <code>true</code> as JFS attributes cannot take multiple values
     */
    public boolean isSingleValued()
    {
		return true;
    }
	

    /**
     * @return <code>false</code> as this is displayable by default
     */
    public boolean isHidden()
    {
		return false;
    }
	

    /**
     * @return whether this attribute is read-only
     */
    public boolean isReadOnly()
    {
		return this.readOnly;
    }
	

    /**
     * implements the equals function
     */
    public boolean equals(Object obj)
    {
		// Two definitions are equal only when the base comparison matches and the read-only flags
		// agree.
		if  ((super.equals(obj)) && ((obj instanceof JFSAttributeDefinition)))
		{
	    	return (this.readOnly == ((JFSAttributeDefinition)obj).readOnly);
		}

	return false;
    }
}
