/*
 * Attribute value holder whose definition is expected to be a file system attribute definition.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;

public class FSObjectAttribute extends ObjectAttribute {

	public FSAttributeDefinition getFSAttributeDefinition() {
		// The cast throws ClassCastException when the instance was built through the second
		// constructor with a non-file-system definition.
		return (FSAttributeDefinition) getAttributeDefinition();
	}

	public FSObjectAttribute(FSAttributeDefinition attrdef) {
		super(attrdef);
	}

	public FSObjectAttribute(AttributeDefinition def, ValueComponent[] val) throws
		NamespaceException
	{
		super(def, val);
	}

}
