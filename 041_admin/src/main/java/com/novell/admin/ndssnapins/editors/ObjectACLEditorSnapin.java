/*
 * Offers an editor for NDS object ACLs, limited to the attribute named "ACL". getEditor builds it
 * through ValueEditor.editorFactory with the shell stored by initSnapin, and otherwise returns
 * null.
 */
package com.novell.admin.ndssnapins.editors;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.editors.EditorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public class ObjectACLEditorSnapin implements EditorSnapin
{
	/**
	 * Null until initSnapin runs; getEditor passes on whatever it holds.
	 */
	private Shell shell = null;

	/**
	 * Method getSnapinName.
	 * @return String
	 */
	public String getSnapinName() 
	{
		return "";
	}
	
	public ValueEditor getEditor(ValueComponent valueComponent,	AttributeDefinition attributeDefinition, ObjectEntry entry) throws ValueEditorException 
	{
		try
		{
			// Look for a specific class name specified for this class.
			String className = "com.novell.admin.ndscommon.editors.ObjectACLEditor";

			ValueEditor editor = null;
			// Accepts only a ValueList with the object-ACL syntax, on the attribute named exactly
			// "ACL", for an entry whose object type belongs to the NDS namespace. The namespace
			// chain is evaluated last, and only when the earlier tests pass.
			if ((valueComponent instanceof ValueList) &&
				(valueComponent.getSyntax().getName() == NDSSyntax.SYN_OBJECT_ACL.getName()) &&
				attributeDefinition.getName().equals("ACL") &&
				entry.getObjectType().getNamespace().getUniqueID().equals(NDSNamespace.name))
			{
				editor = ValueEditor.editorFactory(attributeDefinition, valueComponent, className, entry, shell);
			}
		
			return editor;
		}
		catch (ValueEditorException e)
		{
			// A new ValueEditorException replaces the caught one.
			throw new ValueEditorException();
		}
	}
	
	public boolean initSnapin(InitSnapinInfo info) 
	{
		shell = info.getShell();
		return true;
	}

	public void shutdownSnapin() 
	{
	}
	
	/**
	 * Method getSnapinDescription.
	 * @return String
	 */
	public String getSnapinDescription() 
	{
		return "";
	}
}
