package com.novell.admin.ndscommon.editors;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.ResAccess;
import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.event.DocumentEvent;

/**
 * DistinguishedName Editor provides a standard interface for
 * editing attributes of syntax SYN_DIST_NAME.
 *
 */
public final class DistinguishedNameEditor extends ValueEditor
											implements ActionListener,
													   KeyListener
{
	// Local constants.
	private static final int MINIMUM_EDITOR_WIDTH = 15;
	private static final String BROWSER_GIF_STRING = "Browser.gif";

	// Error code constants
	private static final int BAD_DIST_NAME_OBJ 			= 1;

	// Miscellaneous constants
	private static final int MAX_DN_CHARS 		= 256;

	// Local variables
	private EditorTextField editor;
	private EButton dnButton;

	private ObjectEntry objectEntry;
	private NDSNamespace ns;
	private long upperBound;
	private long lowerBound;
	private String lastValidEntry;
	private boolean dirtyFlag;
	private boolean readOnly;
	private boolean inSetEditorValue;
	private boolean editorValid;
	private boolean isSized;

	private Object classRef = this;

	// --- Interface Methods ---

	public void actionPerformed(ActionEvent ev) {

		ObjectEntrySelector browser = null;
		ObjectEntry browseDn;

		// Process the Browse button.
		if(ev.getSource() == dnButton) {
			// Open the browser dialog.
			if(objectEntry.getName().equals(objectEntry.getRoot().getName()))
				browseDn = objectEntry;
			else
				browseDn = objectEntry.getParent();

			if (browseDn == null){
				new NMsgBox(uicommon.getFrame(this),
						ResAccess.getString("MESSAGE_BOX_ERR"),
						ResAccess.getString("NO_PARENT_CONTAINER"),
						3).setVisible(true);
				setEditorFocus();
			} else {
				browser = new ObjectEntrySelector(uicommon.getFrame(this),
												  browseDn,
												  0);
				browser.setFederationMode(0);
			}

			if (browser != null) {
				browser.show();
				ObjectEntry retVal[] = browser.getSelectedObjectEntries();

				try {
					if(retVal != null) {
						// Only the first selected entry is used, and its unrooted name becomes the
						// new value.
						String browserValCV = ns.getUnrootedName(retVal[0]);
						// The old text is saved before setEditorValue so that the method can
						// compare against it and decide whether the value became dirty.
						lastValidEntry = editor.getText();
						ValueComponent browserCV = getValueComponent().getSyntax().createValueComponent(
												browserValCV);
						setEditorValue(browserCV);
					}
				} catch(com.novell.admin.ns.ComponentCreationException e) {
					new NMsgBox(uicommon.getFrame(this),
							ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
							ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),
							3).setVisible(true);
				}
				setEditorFocus();
			}
		}
	}

	/**
	 * <p>Checks if the input data string is valid.</p>
	 * @return	boolean to flag whether the input data is valid.
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * Returns the value component for the object when asked from the
	 * ValueEditorDialog.
	 *
	 * @return ValueComponent Containing the data for the object.
	 */
	public ValueComponent getEditorValue() throws ComponentCreationException
	{
		return getValueComponent().getSyntax().createValueComponent(
												editor.getText());
	}

	/**
	 * Allows an editor to initialize it's data prior to displaying
	 *	so as to allow the dialog to be sized for the editor's data.
	 */
	public void init() {
		editor.setText(((StringValue)getValueComponent()).getValue());
	}

	/**
	 * Invoked when a key has been pressed.
	 */
	public void keyPressed(KeyEvent ev)
	{
		ObjectEntrySelector browser = null;

		// Process the keys in the editor text field.
		if (ev.getSource() == editor)
		{
			switch (ev.getKeyCode())
			{
			case KeyEvent.VK_ENTER:
				try {
					ValueComponent tempCV = getValueComponent().getSyntax().createValueComponent(
									editor.getText());

					if (canClose(tempCV)) {
						// Event 1 carries the accepted value. It is sent only after canClose has
						// confirmed that the distinguished name exists in the tree.
						EditorEvent evt = new EditorEvent(1, classRef, tempCV);
						dispatch(evt);
					} else
						setEditorFocus();
				} catch(com.novell.admin.ns.ComponentCreationException e) {
					new NMsgBox(uicommon.getFrame(this),
								ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
								ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),
								3).setVisible(true);
					setEditorFocus();
				}
				break;
			case KeyEvent.VK_ESCAPE:
				// Cancel the dialog.
				ValueComponent retVCCV = getValueComponent();
				// Escape sends event 2 with the original, unedited value component.
				EditorEvent evt = new EditorEvent(2, classRef, retVCCV);
				dispatch(evt);
				break;
			default:
				break;
			}
			return;
		} else if(ev.getSource() == dnButton) {
			switch (ev.getKeyCode()) {
				case KeyEvent.VK_ENTER:
					// Browse the directory tree.
					ObjectEntry browseDn = objectEntry.getParent();
					if (browseDn == null) {
						new NMsgBox(uicommon.getFrame(this),
								ResAccess.getString("MESSAGE_BOX_ERR"),
								ResAccess.getString("NO_PARENT_CONTAINER"),
								3).setVisible(true);
						setEditorFocus();
					} else {
						browser = new ObjectEntrySelector(uicommon.getFrame(this),
														  browseDn,
														  0);
						browser.setFederationMode(0);
					}

					if (browser != null) {
						// Put up the browser dialog.
						browser.show();
						ObjectEntry retVal[] = browser.getSelectedObjectEntries();

						try {
							if(retVal != null) {
								String browserValCV = ns.getUnrootedName(retVal[0]);
								lastValidEntry = editor.getText();
								ValueComponent browserCV = getValueComponent().getSyntax().createValueComponent(
														browserValCV);
								setEditorValue(browserCV);
							}
						} catch(com.novell.admin.ns.ComponentCreationException e) {
							new NMsgBox(uicommon.getFrame(this),
									ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
									ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),
									3).setVisible(true);
						}
						setEditorFocus();
					}
					break;
			}
			return;
		}
	} // end public void keyPressed(KeyEvent ev)

	/**
	 * Invoked when a key has been released.
	 */
	public void keyReleased(KeyEvent ev)
	{
		// Records the text after every key release as the rollback point for keyTyped. As a result
		// it holds the current text, not a value known to be valid.
		lastValidEntry = editor.getText();
	}

	/**
	 * Invoked when a key has been typed.
	 */
	public void keyTyped(KeyEvent ev)
	{
		// Handle the editor keys.
		String newChar;
		String textBoxVal = editor.getText();
		char typedChar = ev.getKeyChar();

		if (!ev.isActionKey())
		{
			if (Character.isISOControl(typedChar))
			{
				// A control character, such as backspace, has already been applied to the text. If
				// the text is now too long or illegal, it is rolled back to the last good text.
				if (textBoxVal.length() > upperBound)
				{
					// Out of length bounds
					getToolkit().beep();
					ev.consume();
					editor.setText(lastValidEntry);
				} else if (!((StringValue)getValueComponent()).isLegalString(editor.getText()))
				{
					// Invalid characters eg. tab, newline
					getToolkit().beep();
					ev.consume();
					editor.setText(lastValidEntry);
				}
			} else
			{
				newChar = String.valueOf(ev.getKeyChar());
				// A printable character has not been inserted yet, so the check is done on length
				// + 1. With upperBound 256 and 256 characters already in the field, the key is
				// consumed and the text stays unchanged.
				if (textBoxVal.length() + 1 > upperBound)
				{
					// Out of length bounds
					getToolkit().beep();
					ev.consume();
				} else if (!((StringValue)getValueComponent()).isLegalString(newChar))
				{
					// Invalid characters eg. tab, newline
					getToolkit().beep();
					ev.consume();
				}
			}
		}
	}

	/**
	 * Set whether the editor is editable or not.
	 */
	public void setReadOnlyMode(boolean readOnlyFlag)
	{
		// If the attribute (not attribute value) is read only, disregard this.

		if(!getAttributeDef().isReadOnly())
		{
			if (readOnlyFlag)
			{
				editor.setEditable(false);
				editor.setBackground(uicommon.bgColor);
				dnButton.setEnabled(false);
			} else
			{
				editor.setEditable(true);
				dnButton.setEnabled(true);
			}
			readOnly = readOnlyFlag;
		}
	}

	// --- Class methods ---

	// The method that must be implemented by every ValueEditor.
	protected ValueEditor createEditor(AttributeDefinition attrDef,
												  ValueComponent valueCV,
												  ObjectEntry obj,
												  Shell owner)
	{
		return new DistinguishedNameEditor(attrDef, valueCV, obj);
	}

	/**
	 * Sets the focus in the editor to the appropriate
	 *	component for the editor. Called by ValueEditorDialog
	 *	after extended editors close.
	 */
	protected void setEditorFocus()
	{
		editor.requestFocus();
	}

	/**
	 * <p>Determines whether or not the editor can be closed. This method
	 * should perform any last moment tests to see if the editor is in a valid state
	 * and should be allowed to close. During this method, the editor should report
	 * any errors to the user and give the user a chance to fix them.</p>
	 * <p>This version checks that the editor text is a legal string and that
	 * it names an existing object in the tree.<br>
	 *
	 * @param newCV The ValueComponent to be given to the object represented by
	 * this editor if the editor exits as a result of the OK button.
	 *
	 * @return flag denoting whether editor can be closed.
	 *
	 * @see #isValid
	 */
	public boolean canClose(ValueComponent newCV)
	{
		// Closing needs two checks to pass: the text must be a legal string and doesCurrentExist
		// must find the named object under the tree root. A namespace failure shows its message
		// and keeps the editor open.
		if(!((StringValue)getValueComponent()).isLegalString(
											String.valueOf(editor.getText())))
		{
			new NMsgBox(uicommon.getFrame(this),
						ResAccess.getString("MESSAGE_BOX_ERR"),
						ResAccess.getString("INVALID_EDITOR_VALUE"),
						3).setVisible(true);
			return false;
		} else
		{
			try
			{
				if (ns.doesExist(objectEntry.getRoot(),
						editor.getText()))
				{
					// Dn is valid.
					return true;
				} else
				{
					// Dn doesn't exist
					new NMsgBox(uicommon.getFrame(this),
							ResAccess.getString("MESSAGE_BOX_ERR"),
							ResAccess.getString("INVALID_DIST_NAME"),
							3).setVisible(true);
					return false;
				}
			} catch (SPIException spie)
			{
				new NMsgBox(uicommon.getFrame(this),
							ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
							spie.getLocalizedMessage(),
							3).setVisible(true);
				return false;
			}
		}
	}

	/**
	 * Sets the editor to be
	 *	equal to the value in the specified component.
	 */
	private void setEditorValue(ValueComponent newCV)
	{
		// Set while this method writes the text, so that the document listeners in EditorTextField
		// ignore the resulting events.
		inSetEditorValue = true;
		// For a read-only attribute the text is left as it is, but the valid and dirty checks
		// below still run on the current text.
		if(!getAttributeDef().isReadOnly())
		{
			editor.setText(((StringValue)newCV).getValue());
		}

		// Check to see if the new value increases OK status.
		if (editor.getText().length() >= lowerBound)
		{
			if(!editorValid)
			{
				// Previously invalid, now it is valid.
				EditorEvent evt2 = new EditorEvent(4,
					classRef);
				dispatch(evt2);
				editorValid = true;
			}
		} else
		{
			if(editorValid)
			{
				// Previously valid, now it is invalid.
				EditorEvent evt2 = new EditorEvent(5,
					classRef);
				dispatch(evt2);
				editorValid = false;
			}
		}

		if (!dirtyFlag)
		{
			if(!dirtyFlag)
			{
				if(!lastValidEntry.equals(editor.getText()))
				{
					EditorEvent evt2 = new EditorEvent(3,
						classRef);
					dispatch(evt2);
					dirtyFlag = true;
				}
			}
		}
		inSetEditorValue = false;
	}

	private void dispatch(EditorEvent evt){
		getDispatcher().dispatch(evt);
	}

	// --- Constructors ---
	/**
	 * Constructor - Creates the DistinguishedName Editor.
	 *
	 * @param attrDef The attribute that this editor is editing.
	 * @param newCV The value to be edited.
	 * @param obj The object the attribute to be edited belongs to.
	 *
	 * @exception AdminError is thrown if the ValueComponent is not a
	 * StringValue of syntax SYN_DIST_NAME.
	 */
	private DistinguishedNameEditor(AttributeDefinition attrDef, ValueComponent newCV, ObjectEntry obj)
	{
		super(attrDef, newCV);

		objectEntry = obj;

		// Default maximum length of 256 characters, used when the attribute definition has no size
		// bounds.
		upperBound = MAX_DN_CHARS;
		dirtyFlag = false;
		readOnly = false;
		inSetEditorValue = false;
		isSized = false;

		lastValidEntry = ((StringValue)newCV).getValue();

		if (attrDef.isSized())
		{
			lowerBound = attrDef.getLowerBound();
			upperBound = attrDef.getUpperBound();
			isSized = true;
			// The stored value is valid only if its length lies in [lowerBound, upperBound]
			// inclusive. For an unsized attribute lowerBound stays 0, so every length counts as
			// valid.
			if ((lastValidEntry.length()  < lowerBound) || (lastValidEntry.length() > upperBound))
			{
				editorValid = false;
			} else
			{
				editorValid = true;
			}
		} else
		{
			editorValid = true;
		}

		ns = (NDSNamespace) obj.getObjectType().getNamespace();

		// Rejects anything that is not a StringValue of the distinguished-name syntax. The check
		// runs after the fields have been read from newCV, so the casts above it fail first with a
		// ClassCastException on a wrong type. The syntax names are compared with != on references,
		// not with equals.
		if(!(newCV instanceof StringValue) ||
			(newCV.getSyntax().getName() != NDSSyntax.SYN_DIST_NAME.getName()))
		{
			// Value component is not a distinguished name StringValue.
			throw new AdminError(BAD_DIST_NAME_OBJ, this.getClass());
		}
		else
		{
			// Setup the panel
			setLayout(new BorderLayout(3,0));

			// Fields shorter than 15 characters are given 15 columns so that short or empty values
			// still get a usable width.
			if (lastValidEntry.length() < MINIMUM_EDITOR_WIDTH)
				editor = new EditorTextField(lastValidEntry, MINIMUM_EDITOR_WIDTH);
			else
				editor = new EditorTextField(lastValidEntry);

			editor.addKeyListener(this);

			dnButton = new EButton(uicommon.getCachedImage(BROWSER_GIF_STRING));
			dnButton.addActionListener(this);
			dnButton.addKeyListener(this);

			add("Center", editor);
			add("East", dnButton);

			if(attrDef.isReadOnly())
			{
				editor.setEditable(false);
				editor.setBackground(uicommon.bgColor);
				dnButton.setEnabled(false);
				readOnly = true;
			}

			editor.setName("DistinguishedName");
			dnButton.setName("Browse");
		}
	}

	private class EButton extends JButton
	{

        public Dimension getPreferredSize()
        {
        	FontMetrics fm;
        	int width;

            // The button matches the text field's height and is as wide as the bold EXTENDED_CHAR
            // string.
            Dimension d = editor.getPreferredSize();

            fm = editor.getFontMetrics(font);
            width = fm.stringWidth(ResAccess.getString("EXTENDED_CHAR"));

            return new Dimension(width, d.height);
        }

		EButton(Image im)
		{
			super(new ImageIcon(im));
			font = null;
			i = im;

			Font f = getFont();
			font = new Font(f.getName(), Font.BOLD, f.getSize());
		}

		private Image i;
		private Font font;
	}

	// Text field that reports valid and dirty state changes of the editor.
	private class EditorTextField extends NTextField
	{
		public void removeUpdate(DocumentEvent ev)
		{
			super.removeUpdate(ev);

			// Document events fired by setEditorValue are skipped here because that method does
			// its own valid and dirty bookkeeping. Without the guard, each programmatic setText
			// would send the events twice.
			if (!inSetEditorValue)
			{
				// Check to see if the new value is OK.
				if (getText().length() >= lowerBound)
				{
					// Events 4 and 5 are sent only when the valid state changes, not on every
					// edit. editorValid keeps track of the last state that was reported.
					if(!editorValid)
					{
						// Previously invalid, now it is valid.
						EditorEvent evt2 = new EditorEvent(4,
							classRef);
						dispatch(evt2);
						editorValid = true;
					}
				} else
				{
					if(editorValid)
					{
						// Previously valid, now it is invalid.
						EditorEvent evt2 = new EditorEvent(5,
							classRef);
						dispatch(evt2);
						editorValid = false;
					}
				}

				// The dirty event 3 is sent at most once for the life of the editor, because
				// dirtyFlag is never reset.
				if(!dirtyFlag)
				{
					if(isModified())
					{
						EditorEvent evt2 = new EditorEvent(3,
							classRef);
						dispatch(evt2);
						dirtyFlag = true;
					}
				}
			}
		}

		public void insertUpdate(DocumentEvent ev)
		{
			super.insertUpdate(ev);

			if (!inSetEditorValue)
			{
				// Check to see if the new value is OK.
				if (getText().length() >= lowerBound)
				{
					if(!editorValid)
					{
						// Previously invalid, now it is valid.
						EditorEvent evt2 = new EditorEvent(4,
							classRef);
						dispatch(evt2);
						editorValid = true;
					}
				} else
				{
					if(editorValid)
					{
						// Previously valid, now it is invalid.
						EditorEvent evt2 = new EditorEvent(5,
							classRef);
						dispatch(evt2);
						editorValid = false;
					}
				}

				if(!dirtyFlag)
				{
					if(isModified())
					{
						EditorEvent evt2 = new EditorEvent(3,
							classRef);
						dispatch(evt2);
						dirtyFlag = true;
					}
				}
			}
		}

		EditorTextField(String textString, int columns)
		{
			super(textString, columns);
		}

		EditorTextField(String textString)
		{
			super(textString);
		}

	}

	/**
	 * No-argument instance, which only serves to reach createEditor. Its fields stay unset.
	 */
	public DistinguishedNameEditor(){
	}
}
