package com.novell.admin.snapins.editors.stream;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.snapins.editors.EditorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

/**
 * <P>The StreamValueEditorSnapin class provides the StreamValueEditor
 * to the Snapin shell for StreamValues.</p>
 */
public class StreamValueEditorSnapin implements EditorSnapin
{
	private Shell shell;

	/**
	 * <p>Returns a StreamValueEditor for the given value.</p>
	 *
	 * <p>If the value is not a StreamValue, returns null.</p>
	 *
	 * @param curValue ValueComponent which is passed in to be edited
	 * @param attrDef AttributeDefinition which will determine properties of edit
	 * @param objView ObjectEntry to which this is a part of, needed for context
	 */
	public ValueEditor getEditor(ValueComponent curValue,
								 AttributeDefinition attrDef,
								 ObjectEntry objView) throws ValueEditorException
	{
		// The editor class is named by string for ValueEditor.editorFactory, so renaming or moving
		// StreamValueEditor must update this constant.
		final String EDITORCLASS = "com.novell.admin.snapins.editors.stream.StreamValueEditor";
		ValueEditor stringEditor = null;
		try
		{
			// Non-StreamValue values fall through and return null so other editor snapins can
			// handle them.
			if(curValue instanceof StreamValue)
			{
				// shell is null until initSnapin has run, and that null is then handed to the
				// editor.
				stringEditor = 
					ValueEditor.editorFactory(
					attrDef,
					curValue,
					EDITORCLASS,
					objView, 
					shell);
				return(stringEditor);
			}		
		}
		catch(ValueEditorException vce)
		{
			// The factory's exception is replaced with a new empty one, so its message and cause
			// are not passed on.
			throw(new ValueEditorException());
		}	
		return(null);
	}

	public String getSnapinName()
	{
		return("");
	}

	public String getSnapinDescription()
	{
		return("");
	}

	/**
	 * <p>Called when the Snapin is registered.</p>
	 */
	public boolean initSnapin(InitSnapinInfo isi)
	{
		// Keeps the shell for every editor this snapin creates later.
		this.shell = isi.getShell();
		return(true);
	}

	public void shutdownSnapin()
	{
	}
}
