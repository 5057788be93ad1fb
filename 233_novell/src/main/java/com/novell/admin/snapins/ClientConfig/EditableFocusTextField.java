/*
 * Text field that takes part in keyboard focus traversal only while it is editable.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.application.console.widgets.NTextField;

final class EditableFocusTextField extends NTextField
{

	EditableFocusTextField(int size)
	{
		super(size);
	}

	public boolean isFocusTraversable()
	{
		return isEditable();
	}
}
