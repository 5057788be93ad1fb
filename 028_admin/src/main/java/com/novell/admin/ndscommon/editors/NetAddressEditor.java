package com.novell.admin.ndscommon.editors;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.ResAccess;
import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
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

import javax.swing.JButton;

/**
 * NetAddressEditor provides a standard interface for
 * editing attributes of syntax SYN_NET_ADDRESS.
 *
 */
public final class NetAddressEditor extends ValueEditor
									implements ActionListener,
											   KeyListener
{
	// Local constants.
	private static final int MINIMUM_EDITOR_WIDTH = 15;
	private static final int MAX_BYTE_VALUE = 255;

	// Error code constants
	private static final int BAD_NET_ADDRESS_OBJ = 1;

	// Local variables
    private NTextField editor;
    private EButton extendedEditorButton;

	private long addressType;
	private byte[] address;
	private String lastValue;

	private boolean dirtyFlag;

	private Object classRef = this;

	private Shell shell;

	// --- Interface Methods ---

	/**
	 * <p>Determines whether or not the editor can be closed. This method
	 * should perform any last moment tests to see if the editor is in a valid state
	 * and should be allowed to close. During this method, the editor should report
	 * any errors to the user and give the user a chance to fix them.</p>
	 * <p>This version always returns true.<br>
	 * 
	 * @param newCV The ValueComponent to be given to the object represented by
	 * this editor if the editor exits as a result of the OK button.
	 *
	 * @return flag denoting whether editor can be closed.
	 *
	 * @see #isValid
	 */	
	public boolean canClose(ValueComponent newCV) {
		return true;
	}
	
	/**
	 * <p>Checks if the input data string is valid.</p>
	 * @return	boolean to flag whether the input data is valid.
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * Implementation of ActionListener.
	 * Invoked when an action has been performed.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		// Process the Extended button.
		if(ev.getSource() == extendedEditorButton)
		{
			try
			{
				// The extended editor is given the current type and bytes. Its result is applied
				// only when the pressed button is 1.
				ExtendedEditorDlg eeDlg = new ExtendedEditorDlg(this, true,
						new NetAddressExtendedEditor(getAttributeDef(),
						NetAddressFacade.createValueList(addressType, address)), shell);

				eeDlg.show();
				setEditorFocus();

				if(eeDlg.getPressedButton() == 1)
				{
					// The current text is saved before the update so that setEditorValue can tell
					// whether the display changed.
					lastValue = editor.getText();
					setEditorValue((ValueList)eeDlg.getEditor().getSelectedEditorValue());
				}
			} catch(com.novell.admin.ns.ComponentCreationException e)
			{
				new NMsgBox(uicommon.getFrame(this),
						ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
						ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),
						3).setVisible(true);
				setEditorFocus();
			}
		}
	} // end public void actionPerformed(ActionEvent ev)
	
	// --- Abstract Methods ---
	/**
	 * The method called from the ValueEditorDialog. This is invoked from the
	 * value editor dialog in order to get a new editor for an object being
	 * edited.
	 *
	 * @param ad AttributeDefinition containing the object's schema info.
	 * @param newCV ValueComponent containing the object's data.
	 * @param obj Object whose data is being edited.
	 * @param svrShell The shell the editor belongs to.
	 *
	 * @return ValueEditor
	 */
	protected ValueEditor createEditor(AttributeDefinition ad,
									   ValueComponent newCV,
									   ObjectEntry obj,
									   Shell svrShell){
		return new NetAddressEditor(ad, newCV, svrShell);
	}

	/**
	 * Nothing to initialize; the value is set up in the constructor.
	 */
	public void init()
	{
	}

	/**
	 * Invoked when a key has been pressed.
	 */
	public void keyPressed(KeyEvent ev)
	{
		// Process the keys in the editor text field.
		if (ev.getSource() == editor)
		{
			EditorEvent evt;

			switch (ev.getKeyCode())
			{
			case KeyEvent.VK_ENTER:
				// Close the dialog with the current address.
				ValueList retVal = NetAddressFacade.createValueList(addressType, address);
				evt = new EditorEvent(1, classRef, retVal);
				getDispatcher().dispatch(evt);
				break;
			case KeyEvent.VK_ESCAPE:
				// Cancel the dialog.
				ValueComponent retLVLVCV = getValueComponent();
				evt = new EditorEvent(2, classRef, retLVLVCV);
				getDispatcher().dispatch(evt);
				break;
			default:
				break;
			}
			return;
		} else if(ev.getSource() == extendedEditorButton)
		{
			switch (ev.getKeyCode())
			{
			case KeyEvent.VK_ENTER:
				// Show the extended dialog
				try
				{
					ExtendedEditorDlg eeDlg = new ExtendedEditorDlg(this, true,
							  new NetAddressExtendedEditor(getAttributeDef(),
							  NetAddressFacade.createValueList(addressType, address)), shell);
					eeDlg.show();
					setEditorFocus();

					if(eeDlg.getPressedButton() == 1)
					{
						lastValue = editor.getText();
						setEditorValue((ValueList)eeDlg.getEditor().getSelectedEditorValue());
					}

				} catch(com.novell.admin.ns.ComponentCreationException e)
				{
					new NMsgBox(uicommon.getFrame(this),
							ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
							ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),
							3).setVisible(true);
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
	}
	
	/**
	 * Invoked when a key has been typed.
	 */	
	public void keyTyped(KeyEvent ev)
	{
	}
	
	/**
	 * Returns the edited network address as a ValueList.
	 * 
	 * @return ValueComponent
	 * 
	 * @exception ComponentCreationException if the value list cannot be created.
	 */
	public ValueComponent getEditorValue() throws com.novell.admin.ns.ComponentCreationException {
		ValueList returnCV = NetAddressFacade.createValueList(addressType, address);
		// A null list from the facade is reported as a creation failure instead of being returned.
		if(returnCV == null) {
			throw new com.novell.admin.ns.ComponentCreationException();
		}
		return returnCV;
	}
	
	/**
	 * Set whether the editor is editable or not. Has no effect here.
	 * 
	 * @param readOnly boolean
	 */	
	public void setReadOnlyMode(boolean readOnly)
	{
		// Net addresses cannot be write-able.
	}
	
	// --- Class methods ---

	/**
	 * Sets the focus in the editor to the appropriate
	 *	component for the editor. Called by ValueEditorDialog
	 *	after extended editors close.
	 */
	protected void setEditorFocus(){
		editor.requestFocus();
	}

	/**
	 * Sets the editor to be
	 *	equal to the value in the specified component.
	 */
	private void setEditorValue(ValueList newVL){
		// For a read-only attribute the dialog result is dropped, and the type, address and text
		// stay unchanged.
		if(!getAttributeDef().isReadOnly())
		{
			NetAddressFacade naf = (NetAddressFacade)newVL.createFacade();
			addressType = naf.getAddressType();
			address = naf.getAddress();

			// Display form is the decimal address type followed directly by the hex of the address
			// bytes. For type 1 with bytes of hex 0A 0B, the text is "10A0B", assuming
			// Util.toHexString gives uppercase pairs without separators.
			String strValue = String.valueOf(addressType).concat(Util.toHexString(address));

			editor.setText(strValue);

			// The dirty event 3 is sent at most once, and only when the displayed text differs
			// from lastValue.
			if (!dirtyFlag)
			{
				if(!lastValue.equals(editor.getText()))
				{
					EditorEvent evt2 = new EditorEvent(3,
						classRef);
					getDispatcher().dispatch(evt2);
					dirtyFlag = true;
				}
			}
		}
	}

	// --- Constructors ---
	/**
	 * Constructor - Creates the NetAddress Editor.
	 * @param attrDef The attribute that this editor is editing.
	 * @param newCV NetAddress ValueList to be edited.
	 * @param svrShell The shell the editor belongs to.
	 */
	private NetAddressEditor(AttributeDefinition attrDef,
							 ValueComponent newCV,
							 Shell svrShell)
	{
		super(attrDef, newCV);

		shell = svrShell;
		String extChar = ResAccess.getString("EXTENDED_CHAR");
		dirtyFlag = false;

		// Accepted only for a ValueList of the net-address syntax on the attributes named "Network
		// Address" or "Network Address Restriction". Syntax names are compared by reference.
		if(!(newCV instanceof ValueList) ||
			(newCV.getSyntax().getName() != NDSSyntax.SYN_NET_ADDRESS.getName()) ||
			!(attrDef.getName().equals("Network Address") ||
			  attrDef.getName().equals("Network Address Restriction")))
		{
			// Not the right object type.
			throw new AdminError(BAD_NET_ADDRESS_OBJ, this.getClass());
		} else
		{
			NetAddressFacade naf = (NetAddressFacade)((ValueList)newCV).createFacade();
			addressType = naf.getAddressType();
			address = naf.getAddress();

			// Setup the panel
			setLayout(new BorderLayout(3,0));

			String strValue = String.valueOf(addressType).concat(Util.toHexString(address));
			lastValue = strValue;

			if (strValue.length() < MINIMUM_EDITOR_WIDTH)
				editor = new NTextField(strValue, MINIMUM_EDITOR_WIDTH);
			else
				editor = new NTextField(strValue);

			editor.addKeyListener(this);
			add(editor, BorderLayout.CENTER);

			// Add the extended editor button.
			extendedEditorButton = new EButton(extChar);
			extendedEditorButton.addActionListener(this);
			extendedEditorButton.addKeyListener(this);
			add(extendedEditorButton, BorderLayout.EAST);

			// The text field is never editable. Changes come only through the extended editor
			// dialog.
			editor.setEditable(false);
			editor.setBackground(uicommon.bgColor);

			editor.setName("NetAddress");
			extendedEditorButton.setName("Browse");
		}
	}

	private class EButton extends JButton
	{
		public Dimension getPreferredSize() {
			FontMetrics fm;
			int width;

			Dimension d = editor.getPreferredSize();

			fm = editor.getFontMetrics(font);
			width = fm.stringWidth(ResAccess.getString("EXTENDED_CHAR"));

			return new Dimension(width, d.height);
		}

		EButton(String text)
		{
			super(text);
			font = null;

			Font f = getFont();
			font = new Font(f.getName(), Font.BOLD, f.getSize());
			// Unlike the button in the distinguished-name editor, this one displays the bold font
			// it uses to measure its width.
			setFont(font);
		}

		private Font font;
	}

	public NetAddressEditor(){
	}
}
