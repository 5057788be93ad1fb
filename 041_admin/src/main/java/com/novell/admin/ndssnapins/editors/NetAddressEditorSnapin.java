/*
 * Offers an editor for NDS network addresses, but only on the two network-address attributes.
 * getEditor builds it through ValueEditor.editorFactory with the shell that initSnapin saved, and
 * returns null for any other value.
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

public class NetAddressEditorSnapin implements EditorSnapin
{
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
			String className = "com.novell.admin.ndscommon.editors.NetAddressEditor";

			ValueEditor editor = null;
			// Needs a ValueList with the net-address syntax, an NDS entry, and an attribute named
			// exactly "Network Address" or "Network Address Restriction". equals is
			// case-sensitive, so "network address" fails, and a net-address list on any other
			// attribute gets null.
			if ((valueComponent instanceof ValueList) &&
				(valueComponent.getSyntax().getName() == NDSSyntax.SYN_NET_ADDRESS.getName()) &&
				(			
						(attributeDefinition.getName().equals("Network Address")) || 
					(attributeDefinition.getName().equals("Network Address Restriction"))) &&
				entry.getObjectType().getNamespace().getUniqueID().equals(NDSNamespace.name))
			{
				editor = ValueEditor.editorFactory(attributeDefinition, valueComponent, className, entry, shell);
			}

			// Null when any test failed, otherwise whatever editorFactory returned.
			return editor;
		}
		catch (ValueEditorException e)
		{
			// The caught exception is replaced by a new one.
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
