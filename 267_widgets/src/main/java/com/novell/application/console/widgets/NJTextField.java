package com.novell.application.console.widgets;

import com.novell.utility.localization.Loc;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.Document;

/* \addtogroup ciscrpt9
@{
*/

/**
<pre>
Accessibility Enabled Text Field Class
<br>
The accessible name is built from the labels before and after the field,
its text and its editable state.

[Super Class: javax.swing.JTextField]
</pre>

<br>
@see javax.swing.JTextField
<br>
*/

public class NJTextField extends JTextField 
{
	/**
	 * Public and blank by default. Hot-key markers are stripped from both labels before use.
	 */
	public String afterLabel = "";
	public String beforeLabel= "";

/**
	Returns the associated context for this JComponent
 @return AccessibleContext
*/

	public AccessibleContext getAccessibleContext() 
	{
		// Created once and then reused, so later name changes go to the same context.
		if (accessibleContext == null) 
		{
			accessibleContext = new AccessibleNJTextField(this);
		}
		return accessibleContext;
	}

/**
	Adds a focus listener that shows the caret and updates the accessible name
*/

	private void addFocusListener() 
	{
		addFocusListener(new FocusAdapter() 
		{
	public void focusGained(FocusEvent evt) 
			{
				// Forces the caret visible on focus, even when the field is not editable.
				getCaret().setVisible(true);
				setAccessible();
			}
		}
		);
	}

/**
	Returns true so the field is always focus traversable
*/

	public boolean isFocusTraversable() 
	{
		return true;
	}

/**
	Sets the accessible name
*/

	final void setAccessible() 
	{
		String acc = "";
		try 
		{
			// Example: before "Name", text "bob", after "" gives "Name\tbob" plus thirteen tabs
			// plus "\t,", then the editable-state string.
			acc = Loc.removeHotChar(this.beforeLabel) + "\t" + getText() + "\t\t\t\t\t\t\t\t\t\t\t\t\t" + Loc.removeHotChar(this.afterLabel) + "\t,";
			if (this.isEditable()) 
			{
				acc = acc + widgets.getString("editKey");
			} 
			else 
			{
				acc = acc + widgets.getString("nonEditKey");
			}
			// Failures are swallowed, leaving the previous name in place.
			getAccessibleContext().setAccessibleName(acc);
		} 
		catch (Exception e) 
		{
		}

	}

/**
	Classs Constructor
*/

	public NJTextField() 
	{
		super();
		addFocusListener();
	}

/**
	Class Constructor :
 @param text
*/

	public NJTextField(String text) 
	{
		super(text);
		addFocusListener();
	}

/**
	Class Constructor :
 @param columns
*/

	public NJTextField(int columns) 
	{
		super(columns);
		addFocusListener();
	}

/**
	Class Constructor :
 @param text, columns
*/

	public NJTextField(String text, int columns) 
	{
		super(text, columns);
		addFocusListener();
	}

/**
	Class Constructor
*/

	public NJTextField(Document doc, String text, int columns) 
	{
		super(doc, text, columns);
		addFocusListener();
	}

/**
	Accessible context of the text field
*/

	protected static class AccessibleNJTextField extends JComponent.AccessibleJComponent 
	{

/**
	Returns role
*/

		public AccessibleRole getAccessibleRole() 
		{
			return AccessibleRole.SWING_COMPONENT;
		}

/**
	Constructor
*/

		public AccessibleNJTextField(final NJTextField outer) 
		{
			// Binds the inner accessible context to this field instance.
			outer.super();
			this.outer = outer;
		}

		private final NJTextField outer;

	} // end AccessibleNJTextField
} // end of NJTextField class
/**@} */
