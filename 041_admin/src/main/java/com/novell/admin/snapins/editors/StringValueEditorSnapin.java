/*
 * Offers the string editor for any StringValue, with no syntax or namespace test, so a
 * distinguished-name StringValue qualifies here as well as in DistinguishedNameEditorSnapin.
 * getEditor uses ValueEditor.editorFactory with the shell saved by initSnapin, and returns null
 * otherwise.
 */
package com.novell.admin.snapins.editors;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public class StringValueEditorSnapin implements EditorSnapin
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
		// Unlike the other editor snapins, this one reports a non-empty name.
		return "StringValueEditorSnapin";
	}
	public ValueEditor getEditor(	ValueComponent valueComponent,
		AttributeDefinition attributeDefinition, ObjectEntry entry) throws ValueEditorException 
	{
		// Look for a specific class name specified for this class.
		String className = "com.novell.admin.common.editors.StringValueEditor";

		try
		{
			ValueEditor editor = null;
			if (valueComponent instanceof StringValue)
			{
				editor = ValueEditor.editorFactory(attributeDefinition, valueComponent, className, entry, shell);
			}
			return editor;
		}
		catch (ValueEditorException e)
		{
			// Callers get a new exception, not the caught one.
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
