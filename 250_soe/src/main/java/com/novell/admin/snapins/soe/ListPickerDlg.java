/*
 * Shows a dialog that lists the NListNode entries of a JGL Array and records what the user picks.
 * OK, Enter on any component other than Cancel, or a double-click on the list copy the list's
 * single and multiple selections into two fields and dispose the dialog. Cancel, or Escape on a
 * button, disposes it without copying. Callers read the result through getSelectedString and
 * getSelectedStrings after the dialog closes.
 */
package com.novell.admin.snapins.soe;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

final class ListPickerDlg extends NDialog implements KeyListener, MouseListener, ActionListener {
	private NList listbox;
	/**
	 * Both stay null until OK, Enter or a double-click copies the list's selection, so a cancelled
	 * dialog leaves them null.
	 */
	private String selectedString;
	private String[] selectedStrings;
	private JButton cancelButton;
	private JButton okButton;

	/*
	 * The button panel has OK and Cancel button: if the given help file
	 * exists a Help button appears
	 */
	private JPanel getButtonPanel(String helpContext) {
		JPanel buttonPanel = new JPanel();

		// Both buttons get this dialog as key and action listener, so keyPressed and
		// actionPerformed tell them apart by comparing the event source to these fields.
		okButton = new JButton(Res.getString("OK"));
		cancelButton = new JButton(Res.getString("CANCEL"));
		buttonPanel.setLayout(new NUniformFlowLayout());

		okButton.addKeyListener(this);
		cancelButton.addKeyListener(this);

		okButton.addActionListener(this);
		cancelButton.addActionListener(this);

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		okButton.setName("Ok");
		cancelButton.setName("Cancel");

		// A null context skips the file check entirely, so no Help button is added.
		if(helpContext != null && new File(helpContext).exists()) {
			JButton helpButton = new JButton(Res.getString("HELP"));

			buttonPanel.add(helpButton);
			helpButton.setName("Help");

			helpButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
				}
			});
		}
		return buttonPanel;
	}

	String getSelectedString() {return selectedString;}
	String[] getSelectedStrings() {return selectedStrings;}

	public void keyTyped(KeyEvent ke) {}
	public void keyReleased(KeyEvent ke) {}

	/**
	 * Escape closes only when a button has the focus, though the list also sends its key events
	 * here; Enter on Cancel closes without a pick, while Enter on OK or in the list takes the
	 * selection first.
	 */
	public void keyPressed(KeyEvent ke) {
		Object o = ke.getSource();
		int ch = ke.getKeyCode();

		switch(ch) {
			default:
				break;
			case KeyEvent.VK_ESCAPE:
				if(o == cancelButton || o == okButton) { 
					dispose();
				}
				break;
			case KeyEvent.VK_ENTER:
				if(o == cancelButton) { 
					dispose();
				} else {
					selectedString = listbox.getSelectedString();
					selectedStrings = listbox.getSelectedStrings();
					dispose();
				}
				break;
		}
	}

	public void mouseClicked(MouseEvent me) {}
	public void mouseEntered(MouseEvent me) {}
	public void mouseExited(MouseEvent me) {}
	public void mouseReleased(MouseEvent me) {}

	/**
	 * A double press is caught on the press itself, and only with a click count of exactly 2; a
	 * third rapid press reports 3 and does nothing.
	 */
	public void mousePressed(MouseEvent me) {
		int cc = me.getClickCount();

		if(cc == 2) {
			selectedString = listbox.getSelectedString();
			selectedStrings = listbox.getSelectedStrings();
			dispose();
		}
	}

	/**
	 * Sources other than OK and Cancel are ignored and leave the dialog open.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object o = ae.getSource();

		if(o == okButton) {
			selectedString = listbox.getSelectedString();
			selectedStrings = listbox.getSelectedStrings();
			dispose();
		} else if(o == cancelButton) {
			dispose();
		}
	}

	ListPickerDlg(Component c, String caption, String title, Array data, String helpContext, boolean multiSelect) {
		super(c, caption, true);

		// A null parent, as stored by NDialog, or a null data array is rejected with an
		// empty-message IllegalArgumentException before any component is built.
		if(super.parent == null || data == null) {
			throw new IllegalArgumentException("");
		}

		listbox = new NList();
		listbox.addKeyListener(this);
		listbox.addMouseListener(this);

		// Multi-select allows one contiguous range only, so a pick can span several adjacent rows
		// but never scattered ones.
		if(multiSelect) {
			listbox.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		} else {
			listbox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}

		setLayout(new BorderLayout());

		Container listPanel = new JPanel(new BorderLayout());

		listPanel.add("Center", new JScrollPane(listbox));

		JPanel innerPanel = new JPanel(new BorderLayout());

		add("Center", innerPanel);
		innerPanel.add("North", new JLabel(title));
		innerPanel.add("Center", listPanel);

		listbox.addNodes(data);

		int x = data.size();
		String[] strings = new String[x];

		for(int i = 0; i < x; i++) {
			strings[i] = ((NListNode)data.at(i)).toString();
		}

		// The first row starts selected, so OK pressed at once picks the first entry.
		listbox.setSelectedIndex(0);
		listbox.setFont(Res.getFont("LIST_PICKER_FONT"));

		JComponent buttonPanel = getButtonPanel(helpContext);

		buttonPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
		innerPanel.add(buttonPanel, "South");
		innerPanel.setBorder(new EmptyBorder(2, 0, 2, 0));
		listbox.setName("List");
		// Font and size come from the bundle through Res, so a missing or mistyped entry fails
		// here during construction.
		setSize(Res.getSize("LIST_PICKER_SIZE"));
	}
}
