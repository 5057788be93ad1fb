/*
 * Contract for editor snapins: getEditor maps a value, its attribute definition and its entry to a
 * ValueEditor. The implementations here return null when they decline the value.
 */
package com.novell.admin.snapins.editors;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;

public interface EditorSnapin extends Snapin
{
	/**
	 * Scope ID that EditorsRegistrar puts in the GlobalScope under which the editor snapins are
	 * registered.
	 */
	public static final String EDITOR_SNAPIN_ID = "EDITOR_SNAPIN";

	/**
	 * All classes which support a ValueEditor snapin should implement this.
	*/
	public ValueEditor getEditor(ValueComponent valueComponent, AttributeDefinition attributeDefinition, ObjectEntry entry) throws ValueEditorException;

}
