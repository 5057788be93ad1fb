/*
 * Offers the date-time editor for any DateValue, regardless of syntax, attribute or namespace. The
 * editor is created through ValueEditor.editorFactory with the shell captured in initSnapin, and
 * other value types get null.
 */
package com.novell.admin.snapins.editors;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public class DateTimeValueEditorSnapin implements EditorSnapin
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
	public ValueEditor getEditor(	ValueComponent valueComponent,	AttributeDefinition attributeDefinition, ObjectEntry entry) throws ValueEditorException 
	{
		// Look for a specific class name specified for this class.
		String className = "com.novell.admin.common.editors.DateTimeValueEditor";

		try
		{
			ValueEditor editor = null;

			// The class of the value alone decides; the attribute definition and entry are only
			// passed on.
			if (valueComponent instanceof DateValue)
			{
				editor = ValueEditor.editorFactory(attributeDefinition, valueComponent, className, entry, shell);
			}

			// Null tells the caller this snapin has no editor for the value.
			return editor;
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
