/*
 * Offers the integer editor for LongValue values, except those with the NDS time syntax, which get
 * null. getEditor builds the editor through ValueEditor.editorFactory with the shell saved by
 * initSnapin.
 */
package com.novell.admin.snapins.editors;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public class IntegerValueEditorSnapin implements EditorSnapin
{
	/**
	 * Null until initSnapin runs.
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
		// Look for a specific class name specified for this class.
		String className = "com.novell.admin.common.editors.IntegerValueEditor";

		try
		{
			if (valueComponent instanceof LongValue)
			{
				// Time-syntax values are excluded by comparing the syntax name with == against
				// SYN_TIME's name. A LongValue of time syntax returns null, while a LongValue of
				// any other syntax gets the integer editor.
				if (valueComponent.getSyntax().getName() == NDSSyntax.SYN_TIME.getName())
					return null;
				return ValueEditor.editorFactory(attributeDefinition, valueComponent, className, entry, shell);
			}
			else
				return null;
		}
		catch (ValueEditorException e)
		{
			// The caught exception is replaced by a fresh one.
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
