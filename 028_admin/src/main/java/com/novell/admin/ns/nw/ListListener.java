/*
 * Turns list gestures into a choice for the owning TreePickerDlg. A double-click or Enter passes
 * the chosen name to the dialog through setTreeName and then closes the dialog, and Escape passes
 * an empty name. Typed letters or digits move the selection by prefix. The model is read once in
 * the constructor, so the list's model should not be replaced afterwards.
 */
package com.novell.admin.ns.nw;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JList;
import javax.swing.ListModel;

class 
ListListener
	extends KeyAdapter
	implements MouseListener
{
	private TreePickerDlg theDialog;
	private JList theList;
	private ListModel theModel;

	private String theKey = "";
	private long theTime = 0;
	public static int CHAR_DELTA = 1000;

/** mouseListener interface methods */
	public void 
	mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2)
		{
			// double click
			int index = theList.locationToIndex(e.getPoint());
			String name = (String)theModel.getElementAt(index);
			theDialog.setTreeName(name);
			theDialog.closeDialog();
		}
	}

	public void mousePressed(MouseEvent e){}
	public void mouseReleased(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}

/** keyListener interface methods */
	public void 
	keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			theDialog.setTreeName("");
			theDialog.closeDialog();
		}
		else if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			// set value to selected name or empty if none selected
			int index = theList.getSelectedIndex();
			String name = "";
			if (index >= 0)
			{
				name = (String)theModel.getElementAt(index);
			}

			theDialog.setTreeName(name);
			theDialog.closeDialog();
		}
	}
	public void 
	keyTyped(KeyEvent e)
	{
		char keyCode = e.getKeyChar();
		if (!Character.isLetterOrDigit(keyCode))
			return;
		// start a new search prefix when typing pauses too long
		if (theTime + CHAR_DELTA < System.currentTimeMillis())
		{
			theKey = "";
		}

		theTime = System.currentTimeMillis();
		theKey += Character.toLowerCase(keyCode);

		for (int i=0; i < theModel.getSize(); ++i)
		{
			// select the first entry starting with the typed prefix
			String name = (String)theModel.getElementAt(i);
			if (name.toLowerCase().startsWith(theKey))
			{
				theList.setSelectedIndex(i);
				theList.ensureIndexIsVisible(i);
				break;
			}
		}
	}

	public ListListener(TreePickerDlg dialog, JList list)
	{
		super();
		theDialog = dialog;
		theList = list;
		theModel = theList.getModel();
	} 
}
