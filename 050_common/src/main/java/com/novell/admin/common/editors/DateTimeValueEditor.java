package com.novell.admin.common.editors;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JButton;

/**
 * Editor for date/time values. The value is shown in a read-only text field
 * and changed through a date/time dialog opened by the extended editor button.
 * @see ValueEditor
 */

public final class DateTimeValueEditor extends ValueEditor
		implements ActionListener, KeyListener
{
	/**
	 * Read-only text field; the value changes only through the date/time dialog.
	 */
	private NTextField editor;
	private EButton extendedEditorButton;
	private String lastValue;
	private boolean dirtyFlag;
	private DateFormat dateTimeFormat;
	private Calendar calendar;
	// to satisfy dispatching calls
	private Object classRef;
	private Shell shell;

	/**
	 * Minimum editor width.
	 */
	private static final int MINIMUM_EDITOR_WIDTH = 15;

	/**
	 * Maximum byte value.
	 */
	private static final int MAX_BYTE_VALUE = 255;

	/**
	 * Error Code #1 indicates that the value component passed in the
	 * constructor is not a DateValue.
	 */
	private static final int BAD_INTEGER_OBJ = 1;

	public DateTimeValueEditor()
	{
		classRef = this;
	}

	private DateTimeValueEditor(AttributeDefinition attributeDef,
									ValueComponent value, Shell shell)
	{
		super(attributeDef, value);

		this.shell = shell;
		classRef = this;

		String extendedChar = ResAccess.getString("EXTENDED_CHAR");
		dirtyFlag = false;

		// Check that value is a DateValue or throw exception
		if(!(value instanceof DateValue))
		{
			throw new AdminError(BAD_INTEGER_OBJ, getClass());
		}

		setLayout(new BorderLayout(3, 0));

		//Initialize the calendar object with the value's date and time
		calendar = Calendar.getInstance(TimeZone.getDefault());
		// The stored value is in milliseconds, while values written back are in seconds.
		Date d = new Date(((DateValue)value).getMillis());		//Get the date/time value, set it into calendar object.
		calendar.setTime(d);

		dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
		dateTimeFormat.setTimeZone(TimeZone.getDefault());
		// lastValue uses the long date and time format of the default time zone, matching what
		// setEditorValue displays.
		lastValue = dateTimeFormat.format((calendar.getTime()));

		editor = new NTextField();
		// First display uses the value's own toString, which can differ from the format used after
		// edits.
		editor.setText(value.toString());
		editor.addKeyListener(this);
		add(editor, "Center");

		extendedEditorButton = new EButton(this, extendedChar);
		extendedEditorButton.addActionListener(this);
		extendedEditorButton.addKeyListener(this);

		add(extendedEditorButton, "East");
		editor.setEditable(false);
		editor.setBackground(uicommon.bgColor);

		// Need to set the component name for each component added to the panel
		editor.setName("Date");
		extendedEditorButton.setName("Browse");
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
	 * perform action on 'extended editor' button click
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == extendedEditorButton)
		{
			NDateTimeDlg showExtended = new NDateTimeDlg(uicommon.getFrame(this), calendar);

			int answer = showExtended.launch();

			setEditorFocus();

			if(answer == 1)
			{
				// Captured before the calendar is replaced, so it holds the date shown before the
				// dialog.
				lastValue = dateTimeFormat.format((calendar.getTime()));

				//If it is user defined attribute, then allow modification on the date/time value
				if(!getAttributeDef().isReadOnly())
					calendar = showExtended.getCalendar();

				//Display new Date/Time value and set dirty flag
				setEditorValue();
			}
		}//End getSource()==extendedEditorButton
	}

	/**
	 * Creates a specialized value editor
	 */
	protected ValueEditor createEditor(AttributeDefinition attributeDef,
										ValueComponent value, ObjectEntry entry,
										Shell shell)
	{
		ValueEditor freshEditor;
		freshEditor = new DateTimeValueEditor(attributeDef, value, shell);
		return freshEditor;
	}

	/**
	 * Used to initialize the editor; initialization at construction
	 */
	public void init()
	{
	}

	/**
	 * Not used.
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Carrys out the specified action associated with a key being released while
	 *	the action is associted with a component(s) in the editor
	 */
	public void keyReleased(KeyEvent e)
	{
		// do not want to dispatch 'dirty' for extended editor button
		if(e.getSource() == editor)
		{
			switch(e.getKeyCode())
			{
				case KeyEvent.VK_ENTER:
					try
					{
						// Milliseconds divided by 1000 give whole seconds; the fraction is
						// dropped.
						Long l = new Long((calendar.getTime( )).getTime( )/1000);

						ValueComponent valueComponent = getValueComponent().getSyntax().createValueComponent(l);

						// commit
						EditorEvent keyReleasedEvent = new EditorEvent(1, classRef, valueComponent);
						getDispatcher().dispatch(keyReleasedEvent);
						// The break sits inside the try and the catch so Enter never falls through
						// to the Escape case.
						break;
					}
					catch(ComponentCreationException ce)
					{
						new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
									ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3).setVisible(true);

						setEditorFocus();
						break;
					}
				case KeyEvent.VK_ESCAPE:
					// cancel
					EditorEvent keyReleasedEvent = new EditorEvent(2, classRef,
																	getValueComponent());
					getDispatcher().dispatch(keyReleasedEvent);
			}
		}
		else if(e.getSource() == extendedEditorButton)
		{
			// Enter on the button opens the same dialog as a click, because Enter on a focused
			// button may not fire an action here.
			switch(e.getKeyCode())
			{
				case KeyEvent.VK_ENTER:
				{
					NDateTimeDlg showExtended = new NDateTimeDlg(uicommon.getFrame(this), calendar);

					int answer = showExtended.launch();

					setEditorFocus();

					if(answer == 1)
					{
						lastValue = dateTimeFormat.format((calendar.getTime()));

						//If it is user defined attribute, then allow modification on the date/time value
						if(!getAttributeDef().isReadOnly())
							calendar = showExtended.getCalendar();

						//Display new Date/Time value and set dirty flag
						setEditorValue();
					}
				}//End getSource()==extendedEditorButton
			}
		}
	}

	/**
	 * Not used.
	 */
	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Returns a value component capturing the contents of the editor
	 */
	public ValueComponent getEditorValue() throws ComponentCreationException
	{
		// Same seconds conversion as Enter, so getEditorValue and commit agree.
		return getValueComponent().getSyntax().createValueComponent(new Long((calendar.getTime( )).getTime( )/1000));
	}

	/**
	 * Not used.
	 * @param readOnly ignored
	 */
	public void setReadOnlyMode(boolean readOnly)
	{
	}

	/**
	 * Transfers the keyboard focus to the control portion of the editor.
	 */
	protected void setEditorFocus()
	{
		editor.requestFocus();
	}

	private void setEditorValue()
	{
		//Display the current Date/Time value
		if(!getAttributeDef().isReadOnly())
		{
			editor.setText(dateTimeFormat.format((calendar.getTime())));

			//Set dirty flag when changing Date/Time data
			if(!dirtyFlag && !lastValue.equals(editor.getText()))
			{
				EditorEvent dirtyEvent = new EditorEvent(3, classRef);
				getDispatcher().dispatch(dirtyEvent);
				dirtyFlag = true;
			}
		}
	}

	// Extended editor button class
	private static class EButton extends JButton
	{
		private Font font;

		public Dimension getPreferredSize()
		{
			Dimension dim;
			dim = owner.editor.getPreferredSize();
			FontMetrics fm = owner.editor.getFontMetrics(font);
			// Button width fits just the EXTENDED_CHAR label in bold; height matches the text
			// field.
			int width = fm.stringWidth(ResAccess.getString("EXTENDED_CHAR"));

			return new Dimension(width, dim.height);
		}

		EButton(DateTimeValueEditor b, String s)
		{
			super(s);
			owner = b;
			font = null;

			// Get the button's font so we can modify it
			Font tmpFont = this.getFont();

			// Make it bold with the same face and size
			font = new Font(tmpFont.getName(), Font.BOLD, tmpFont.getSize());
			setFont(font);
		}

		DateTimeValueEditor owner;
	}
}
