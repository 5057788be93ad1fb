package com.novell.admin.common.editors;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Editor for a BooleanValue shown as a two-entry choice; item 0 is true and item 1 is false.
 */
public final class BooleanValueEditor extends ValueEditor
{
	/* Error code 1 indicates the object causing the error was expected to be
		 derived from BooleanValue
	*/
	private static final int BAD_BOOLEAN_OBJ = 1;
	private EComboBox editor;
	private boolean initComplete;
	private String lastValue;
	protected boolean dirtyFlag;
	private boolean readOnly;
	/**
	 * Gives the nested key listener a reference to this editor for event sources.
	 */
	private Object classRef = this;

	public BooleanValueEditor()
	{
	}
	/**
	 * Determines whether the value component currently found in the editor is
	 * valid.
	 */
	public boolean isValid()
	{
		return true;
	}

	/**
	 * Determines whether the editor can close.
	 */
	public boolean canClose(ValueComponent value)
	{
		return true;
	}

	/**
	 * The public no-argument instance works as a factory; real editors come from the private
	 * constructor.
	 */
	protected ValueEditor createEditor(AttributeDefinition attributeDef, ValueComponent value, ObjectEntry entry, Shell shell)
	{
		return new BooleanValueEditor(attributeDef, value);
	}
	/**
	 * Returns a value component capturing the contents of the editor
	 *
	 * @return value component corresponding the current state of the editor
	 */
	public ValueComponent getEditorValue() throws ComponentCreationException
	{
		// Builds the new value from the selected display string, so the syntax must accept the
		// TRUE_CHOICE or FALSE_CHOICE text.
		return getValueComponent().getSyntax().createValueComponent(editor.getSelectedItem());
	}

	/**
	 * Used to initialize the editor <p>
	 * Initialization after construction <p>
	 */
	public void init()
	{
		if (((BooleanValue)getValueComponent()).getValue() == true)
		{
			editor.select(ResAccess.getString("TRUE_CHOICE"));
		}
		else
		{
			editor.select(ResAccess.getString("FALSE_CHOICE"));
		}
	}


	/**
	 * Used to set the editor into a readOnly mode.  In this mode,
	 * the editor cannot be changed by the user.
	 *
	 * @param isReadOnly Puts the componenet in editor readOnly mode
	 */
	public void setReadOnlyMode(boolean isReadOnly)
	{
		// An attribute that is read-only by definition stays disabled whatever mode is requested.
		if(!getAttributeDef().isReadOnly())
		{
			if( isReadOnly )
			{
				editor.setEnabled(false);
			}
			else
			{
				editor.setEnabled(true);
			}
			readOnly = isReadOnly;
		}

	}

	/**
	 * Transfers the keyboard focus to the control portion of the editor.
	 */
	protected void setEditorFocus()
	{
		editor.setEditorFocus();
	}

	private BooleanValueEditor(AttributeDefinition attributeDef, ValueComponent value)
	{
		super(attributeDef, value);
		// Any other value type raises AdminError with code 1.
		if(!(value instanceof BooleanValue))
			throw new AdminError(BAD_BOOLEAN_OBJ, getClass());
		initComplete = false;
		dirtyFlag = false;
		readOnly = false;
		setLayout(new BorderLayout());
		editor = new EComboBox(this);
		editor.addItem(ResAccess.getString("TRUE_CHOICE"));
		editor.addItem(ResAccess.getString("FALSE_CHOICE"));
		if (((BooleanValue)value).getValue() == true)
		{
			editor.select(ResAccess.getString("TRUE_CHOICE"));
			lastValue = ResAccess.getString("TRUE_CHOICE");
		}
		else
		{
			editor.select(ResAccess.getString("FALSE_CHOICE"));
			lastValue = ResAccess.getString("FALSE_CHOICE");
		}
		add(editor, "Center");
		editor.setName("BooleanEditor");
		// A read-only attribute disables the choice no matter what setReadOnlyMode is called with
		// later.
		if(attributeDef.isReadOnly())
		{
			editor.setEnabled(false);
			readOnly = true;
		}
		initComplete = true;
		editor.requestFocus();
	}

	/**
	 * AWT Choice that turns Enter, Escape and arrow keys into editor events for its owner.
	 */
	private static class EComboBox extends Choice implements KeyListener
	{
		public void keyPressed(KeyEvent e)
		{
			switch(e.getKeyCode())
			{
				case KeyEvent.VK_ENTER:

					try
					{
						// commit
						EditorEvent keyPressedEvent;
						keyPressedEvent = new EditorEvent(1,
															owner.classRef,
															owner.getValueComponent().getSyntax().createValueComponent(getSelectedItem()));
						owner.getDispatcher().dispatch(keyPressedEvent);
					}
					catch(ComponentCreationException ce)
					{
						new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
									ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),3).setVisible(true);
						setEditorFocus();
					}
					break;

				case KeyEvent.VK_ESCAPE:

					// cancel
					EditorEvent keyPressedEvent;
					keyPressedEvent = new EditorEvent(2,
														owner.classRef,
														owner.getValueComponent());
					owner.getDispatcher().dispatch(keyPressedEvent);
					break;


				case KeyEvent.VK_DOWN:

					// Check to see if this is the first event so that
					// we can send a dirty message to the editor if so
					if(!owner.dirtyFlag && getSelectedIndex() == 0)
					{
						EditorEvent dirtyEvent;
						dirtyEvent = new EditorEvent(3, owner.classRef);
						owner.getDispatcher().dispatch(dirtyEvent);
						owner.dirtyFlag = true;
					}
					// Down always lands on false because the list has just two items.
					select(1);
					break;
				case KeyEvent.VK_UP:

					//Check to see if this is the first event so that
					//we can send a dirty message to the editor if so
					if(!owner.dirtyFlag && getSelectedIndex() == 1)
					{
						EditorEvent dirtyEvent;
						dirtyEvent = new EditorEvent(3, owner.classRef);
						owner.getDispatcher().dispatch(dirtyEvent);
						owner.dirtyFlag = true;
					}
					select(0);
					break;

				default:
					break;
			}// End of SWITCH Statement
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyTyped(KeyEvent e)
		{
		}

		// Forces the focus to this component so that the keyPressed
		// handling operates.
		void setEditorFocus()
		{
			requestFocus();
		}

		BooleanValueEditor owner;

		EComboBox(BooleanValueEditor b)
		{
			owner = b;

			addKeyListener(this);
		}
	}
}
