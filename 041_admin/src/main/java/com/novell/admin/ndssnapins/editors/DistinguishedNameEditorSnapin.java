/*
 * Offers an editor for NDS distinguished-name values. getEditor passes a matching value to
 * ValueEditor.editorFactory along with the shell saved by initSnapin, and returns null otherwise.
 * initSnapin therefore has to run first for the editor to receive a shell.
 */
package com.novell.admin.ndssnapins.editors;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.editors.EditorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public class DistinguishedNameEditorSnapin implements EditorSnapin
{
	/**
	 * Stays null until initSnapin stores the console shell.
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
			String className = "com.novell.admin.ndscommon.editors.DistinguishedNameEditor";

			ValueEditor editor = null;
			// Requires three things: a StringValue, a syntax name that is the very String of the
			// distinguished-name syntax (== compares references), and an entry from the NDS
			// namespace. The entry is read only after both value tests pass.
			if ((valueComponent instanceof StringValue) &&
				(valueComponent.getSyntax().getName() == NDSSyntax.SYN_DIST_NAME.getName()) &&
				entry.getObjectType().getNamespace().getUniqueID().equals(NDSNamespace.name))
			{
				editor = ValueEditor.editorFactory(attributeDefinition, valueComponent, className, entry, shell);
			}
		
			return editor;
		}
		catch (ValueEditorException e)
		{
			// Callers receive a fresh exception, not the caught one.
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
