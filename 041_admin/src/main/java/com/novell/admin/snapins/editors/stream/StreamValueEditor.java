package com.novell.admin.snapins.editors.stream;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.ResAccess;
import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueExtendedEditor;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

/**
 * <p>An {@link ValueEditor} which handles StreamValues</p>
 */
public final class StreamValueEditor extends ValueEditor implements ActionListener
{
	/**
	 * Always created read-only in the constructor, so its text changes only through setEditorValue
	 * after the extended dialog closes with OK.
	 */
	private EditorTextField editorField;
	private EButton extendedEditorButton;
	private static final int MINIMUM_EDITOR_WIDTH = 15;
	private static final int BAD_STRING_OBJ = 1;
	/**
	 * Passed as the source of every EditorEvent this editor and its text field dispatch.
	 */
	private Object classRef = this;
	private long lowerBound;
	private long upperBound;
	private boolean isSized;
	private boolean dirtyFlag;
	private String lastValue;
	private Shell shell;
	private boolean readOnlyMode;

	/**
	 * No-argument form used as the prototype that createEditor is called on through the factory.
	 */
	public StreamValueEditor ()
	{
	}

	/**
	 * Called by ValueEditor.editorFactory
	 */
	protected ValueEditor createEditor(AttributeDefinition attrDef, 
									   ValueComponent curValue, 
									   ObjectEntry objView, 
									   Shell shell)
	{
		return new StreamValueEditor(attrDef,curValue,shell);
	}

	/**
	 * Sets the edit mode for this editor to the parameter value
	 * @param readOnly indicates the edit mode for the editor.
	 */
	public void setReadOnlyMode(boolean readOnly)
	{
		readOnlyMode = readOnly;
	}

	/**
	 * <p>Constructs a StreamValueEditor for a given AttributeDefinition, 
	 * ValueComponent and Shell</p>
	 */
	private StreamValueEditor (AttributeDefinition attrDef, 
									   ValueComponent curValue, 
									   Shell shell )
	{
		super(attrDef,curValue);
		this.shell = shell;

		String strBtnText = ResAccess.getString("EXTENDED_CHAR");
		lowerBound = 0;
		upperBound = 0;
		isSized = false;
		dirtyFlag = false;
		// Only StreamValue components are accepted; anything else fails construction with
		// BAD_STRING_OBJ.
		if ( !(curValue instanceof StreamValue))
		{
			throw new AdminError(BAD_STRING_OBJ,this.getClass());
		}

		// If reading the value throws, the exception is swallowed and lastValue stays null, so the
		// length check below throws NullPointerException.
		try
		{
			((StreamValue)curValue).getValue();
			// lastValue is the baseline setEditorValue compares against to decide whether the
			// value became dirty.
			lastValue = curValue.toString();
		}
		catch(Exception e)
		{
		}

		// The bounds are read from sized attributes only; for unsized ones both stay 0 and isSized
		// stays false.
		if (attrDef.isSized())
		{
			lowerBound = attrDef.getLowerBound();
			upperBound = attrDef.getUpperBound();
			isSized = true;
		}
		setLayout(new BorderLayout(3,0));

		// Values shorter than 15 characters still get a field 15 columns wide; longer values let
		// the field size itself to the text.
		if (lastValue.length() < StreamValueEditor.MINIMUM_EDITOR_WIDTH)
		{
			editorField = new StreamValueEditor.EditorTextField(this, lastValue,
				StreamValueEditor.MINIMUM_EDITOR_WIDTH);
		}
		else
		{
			editorField = new StreamValueEditor.EditorTextField(this, lastValue);
		}

		extendedEditorButton = new StreamValueEditor.EButton(this, strBtnText);
		extendedEditorButton.addActionListener(this);
		add(BorderLayout.CENTER, editorField);
		add(BorderLayout.EAST, extendedEditorButton);
		editorField.setEditable(false);
		editorField.setBackground(uicommon.bgColor);
		extendedEditorButton.setName("ExtendedEditor");
		editorField.setName("Editor");
	}

	public ValueComponent getEditorValue () throws ComponentCreationException
	{
		return this.getValueComponent();
	}

	public void init ()
	{
	}

	/**
	 * <p>Returns whether the underlying editor is in a valid state</p>
	 *
	 * <p>If a StreamValueEditor isn't created correctly, this method will
	 * never be called. The results are undefined.</p>
	 */
	public boolean isValid()
	{
		return(true);
	}	

	/**
	 * <p>Sets editorField to have the focus</p>
	 */
	protected void setEditorFocus ()
	{
		editorField.requestFocus();
	}

	/**
	 * <p>Sets the single value editor's value to the passed in valCmp</p>
	 */
	void setEditorValue(ValueComponent valCmp)
	{
		// The field shows the value's toString form.
		editorField.setText(valCmp.toString());
		//create event to send back to dlg
		if ( (!dirtyFlag) &&
			(!lastValue.equals(editorField.getText()) ))
		{
			EditorEvent ee = new EditorEvent(3,classRef);
			getDispatcher().dispatch(ee);
			dirtyFlag = true;
		}
	}

	/**
	 * <p>Returns whether the editor may close with the given value; always true.</p>
	 *
	 * @param curVal value to be checked
	 */
	public boolean canClose(ValueComponent curVal) 
	{
		return(true);
	}

	/**
	 * <p>Handles the event data dispatched by our buttons</p>
	 */
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			if( e.getSource() == extendedEditorButton )
			{
				// The extended editor gets this editor's current value and the read-only mode set
				// through setReadOnlyMode, so it must be set before the button is pressed.
				ExtendedEditorDlg extDlg = new ExtendedEditorDlg(this, true, shell);
				ValueExtendedEditor stringExtendedEditor =
					new StreamValueExtendedEditor(
					getAttributeDef(),
					getValueComponent(),
					readOnlyMode,extDlg.getOKButton());
				extDlg.setExtendedEditor(stringExtendedEditor);
				extDlg.setSize(600,450);
				extDlg.setModal(true);
				// The dialog is modal, so show returns only after it closes and the pressed button
				// can be read right after.
				extDlg.show();
				setEditorFocus();
				// 1 is the OK button
				if(extDlg.getPressedButton()==1)
				{
						// lastValue is set from the field before the new value is applied, so the
						// dirty test compares against the text shown before this edit.
						lastValue = editorField.getText();
						setValueComponent(
							extDlg.getEditor().getSelectedEditorValue());
						setEditorValue(getValueComponent());
				}
			}
			else
			{
				setEditorFocus();
			}
		}
		catch(ComponentCreationException cce)
		{
			// A ComponentCreationException from reading or applying the value is reported in a
			// message box and focus returns to the field.
			NMsgBox msg = new NMsgBox(new Frame(),ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
				ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),3 );
			msg.setVisible(true);
			setEditorFocus();
		}
	}

	/**
	 * Text field showing the value; Enter finishes editing and Escape cancels it.
	 */
	private static class EditorTextField extends NTextField 
		implements KeyListener
	{
		private String lastValidEntry;
		private final StreamValueEditor owner;

		/**
		 * <p>Constructs an EditorTextField with the initial string initVal and
		 * number of columns to be displayed as specified by maxSize</p>
		 *
		 * @param owner StreamValueEditor object to which this belongs
		 * @param initVal initial text
		 * @param maxSize number of columns to be displayed in this text field
		 */
		EditorTextField(StreamValueEditor owner, String initVal, int maxSize)
		{
			super(initVal, maxSize);
			this.owner = owner;
			lastValidEntry = "";
			lastValidEntry = initVal;
			this.addKeyListener(this); 
		}

		/**
		 * <p>Constructs an EditorTextField with the initial string initVal</p>
		 *
		 * @param owner StreamValueEditor object to which this belongs
		 * @param initVal initial text
		 */
		EditorTextField(StreamValueEditor owner, String initVal)
		{
			super(initVal);
			this.owner = owner;
			lastValidEntry = "";
			lastValidEntry = initVal;
			this.addKeyListener(this);
		}

		/**
		 * <p>Overridden from its superclass calls overridden method setText of its
		 * superclass and sets the member variable to the last valid string</p>
		 *
		 * @param text the string being set
		 */
		public void setText(String text)
		{
			super.setText(text);
			lastValidEntry = text;
		}

		/**
		 * <p>Handles keyTyped events; does nothing</p>
		 *
		 * @param keyEvent Event to be processed
		 */
		public void keyTyped(KeyEvent keyEvent)
		{
		}

		/**
		 * <p>Handles keyReleased events by remembering the current text</p>
		 *
		 * @param keyEvent Event to be processed
		 */
		public void keyReleased(KeyEvent keyEvent)
		{
			// Remembers the text after each key release.
			lastValidEntry = this.getText();
		}

		/**
		 * <p>Handles keyPressed events; Enter finishes editing if the value
		 * may be closed, Escape cancels the editor</p>
		 *
		 * @param keyEvent Event to be processed
		 */
		public void keyPressed(KeyEvent keyEvent)
		{
			switch (keyEvent.getKeyCode())
			{
				// Enter sends event type 1 with the current value; canClose always returns true
				// here, so the refocus branch never runs.
				case KeyEvent.VK_ENTER:
				{
						ValueComponent valComp = owner.getValueComponent();
					     if (owner.canClose(valComp))
						{
							EditorEvent ee = new EditorEvent(1,owner.classRef, valComp);
							owner.getDispatcher().dispatch(ee);
						}
						else
						{
							owner.setEditorFocus();
						}
					}
					break;
				// Escape sends event type 2 with the unchanged current value.
				case KeyEvent.VK_ESCAPE:
				{
					EditorEvent ee = new EditorEvent(2, 
						owner.classRef, owner.getValueComponent());
					owner.getDispatcher().dispatch(ee);
				break;
				}
			}
		}
	}

	private static class EButton extends JButton
	{
		private final StreamValueEditor owner;
		private Font font;

		EButton(StreamValueEditor owner, String name)
		{
			super(name);
			this.owner = owner;
			font = null;
			Font tempfont = this.getFont();
			// Keeps the default face and size but makes the label bold; getPreferredSize measures
			// with this same font.
			font = new Font(tempfont.getName(), Font.BOLD, tempfont.getSize()); 
			this.setFont(font);
		}

		/**
		 * Width fits only the bold label text and height matches the editor field, so the button
		 * stays as tall as the field beside it.
		 */
		public Dimension getPreferredSize()
		{
			Dimension d = owner.editorField.getPreferredSize();
			FontMetrics metrics = owner.editorField.getFontMetrics(font);
			int textwidth = metrics.stringWidth(ResAccess.getString("EXTENDED_CHAR"));
			return new Dimension(textwidth, d.height);
		}
	}
}
