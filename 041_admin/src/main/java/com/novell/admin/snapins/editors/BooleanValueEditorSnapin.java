/*
 * Offers the Boolean editor for any BooleanValue, whatever its syntax, attribute or namespace.
 * getEditor hands the value to ValueEditor.editorFactory along with the shell saved by initSnapin,
 * and returns null for every other value type.
 */
package com.novell.admin.snapins.editors;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public class BooleanValueEditorSnapin implements EditorSnapin
{
	/**
	 * Null until initSnapin stores the console shell.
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
	
	public ValueEditor getEditor(	ValueComponent valueComponent,
		AttributeDefinition attributeDefinition, ObjectEntry entry) throws ValueEditorException 
	{
		try
		{
			// Look for a specific class name specified for this class.
			String className = "com.novell.admin.common.editors.BooleanValueEditor";

			ValueEditor editor = null;
			// Only the value's type is tested; the attribute definition and entry are just
			// forwarded to the factory.
			if (valueComponent instanceof BooleanValue)
			{
				editor = ValueEditor.editorFactory(attributeDefinition, valueComponent, className, entry, shell);
			}
			return editor;
		}
		catch (ValueEditorException e)
		{
			// Replaces the caught exception with a new one.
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
