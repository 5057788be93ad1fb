/*
 * Shows one button labelled And or Or with a popup icon. Pressing the mouse on the button opens a
 * popup with two mutually exclusive check box items, and choosing an item sends a GDOEvent to
 * every registered GDOListener. The event carries the choice and this panel's number. Picking an
 * item does not change the button text; setTextForSelectedMenu copies the selected item's text
 * onto the button. getSelectedLogicalFilter and getDividerType read the button text, so they
 * reflect the menu only after that call.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

public class GroupPanel
	extends JPanel
	implements ActionListener, MouseListener
{
	/**
	 * setSelectedMenuItem accepts these codes; MENU_ITEM_UNKNOWN or any other value leaves the
	 * selection as it is.
	 */
	public static final int MENU_ITEM_UNKNOWN = 0;
	public static final int MENU_ITEM_AND = 1;
	public static final int MENU_ITEM_OR = 2;

	private Vector listeners;
	private JPanel buttonPanel;
	private JButton button;
	private JPopupMenu buttonPM;
	private JCheckBoxMenuItem andMI;
	private JCheckBoxMenuItem orMI;
	/**
	 * Panel number put into each GDOEvent. It is read when an item is chosen, so setPanelNum
	 * affects later events.
	 */
	private int panel;

	class AndAction
		implements ActionListener
	{
		public void actionPerformed(ActionEvent ae)
		{
			dispatch(GDOEvent.GDO_EVENT_AND, panel);
		}
	}

	class OrAction
		implements ActionListener
	{
		public void actionPerformed(ActionEvent ae)
		{
			dispatch(GDOEvent.GDO_EVENT_OR, panel);
		}
	}

	public GroupPanel(int panel)
	{
		init();
		layoutControls();
		this.panel = panel;
	}

	private void init()
	{
		listeners = new Vector(2);
	}

	private void layoutControls()
	{
		// Create buttonPanel
		buttonPanel = new JPanel(new BorderLayout(0, 0));

		layoutButton();
		layoutButtonPM();

		buttonPanel.add(button, BorderLayout.CENTER);
		add(buttonPanel);

		addListeners();
	}

	private void layoutButton()
	{
		int buttonWidth;
		FontMetrics fm = getFontMetrics(getFont());
		int andSWidth = fm.stringWidth(
			QueryConstants.resources.getString("andKey"));
		int orSWidth = fm.stringWidth(
			QueryConstants.resources.getString("orKey"));
		// Width is the wider of the localized And and Or texts in the current font. For example,
		// 22 and 15 pixels give a preferred size of 57 by 21 once the 35 pixels for insets and
		// icon are added.
		if (andSWidth > orSWidth)
			buttonWidth = andSWidth;
		else
			buttonWidth = orSWidth;
		// The anonymous button subclass can read only a final local, hence this copy.
		final int buttonWith = buttonWidth;
		// Starts as the literal And, which matches the initially selected andMI;
		// getSelectedLogicalFilter accepts this literal as well as the localized text.
		button = new JButton("And", uicommon.getImageIcon("Popupicon.gif"))
		{
			public Insets getInsets()
			{
				return new Insets(0, 5, 0, 5);
			}
			public Dimension getPreferredSize()
			{
				return new Dimension(buttonWith+35, 21);
			}
		};
		button.setHorizontalTextPosition(SwingConstants.LEFT);
		button.setHorizontalAlignment(SwingConstants.CENTER);
	}

	private void layoutButtonPM()
	{
		buttonPM = new JPopupMenu();
		andMI = new JCheckBoxMenuItem(
			QueryConstants.resources.getString("andKey"));
		orMI = new JCheckBoxMenuItem(
			QueryConstants.resources.getString("orKey"));
		andMI.setSelected(true);
		buttonPM.add(andMI);
		buttonPM.add(orMI);
		buttonPM.pack();

		// The group makes the items exclusive, so selecting one clears the other and
		// setSelectedMenuItem only needs to set one.
		ButtonGroup groupButton = new ButtonGroup();
		groupButton.add(andMI);
		groupButton.add(orMI);
	}

	private void addListeners()
	{
		button.addActionListener(this);
		button.addMouseListener(this);
		
		andMI.addActionListener(new AndAction());
		orMI.addActionListener(new OrAction());
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
	}
	
	public void mouseClicked(MouseEvent me)
	{
	}

	public void mouseEntered(MouseEvent me)
	{
	}

	public void mouseExited(MouseEvent me)
	{
	}

	public void mousePressed(MouseEvent me)
	{
		// Opens on press rather than click, placed 40 pixels up from the button's top-left corner.
		buttonPM.show(button, 0, -40);
	}

	public void mouseReleased(MouseEvent me)
	{
	}

	private void dispatch(int type, int panel)
	{
		GDOEvent event = new GDOEvent(this, type, panel);
		for (int i = 0; i < listeners.size(); i++)
			((GDOListener)listeners.elementAt(i)).gdoChanged(event);
	}

	public void addGDOListener(GDOListener listener)
	{
		// Duplicates are ignored, so each listener gets each event once, in the order it was
		// registered.
		if (!listeners.contains(listener))
			listeners.addElement(listener);
	}

	public void removeGDOListener(GDOListener listener)
	{
		if (listeners.contains(listener))
			listeners.removeElement(listener);
	}

	public void setTextForSelectedMenu()
	{
		if (andMI.isSelected())
			button.setText(QueryConstants.resources.getString("andKey"));
		else if (orMI.isSelected())
			button.setText(QueryConstants.resources.getString("orKey"));
	}

	public void setSelectedMenuItem(int menuItem)
	{
		if (menuItem == MENU_ITEM_AND)
		{
			andMI.setSelected(true);
		}
		else if (menuItem == MENU_ITEM_OR)
		{
			orMI.setSelected(true);
		}
	}

	/**
	 * Compares against the literal English words and the localized andKey and orKey strings; any
	 * other text leads to a null return.
	 */
	public String getSelectedLogicalFilter()
	{
		String filter = button.getText();
		if (filter.equals("And") || filter.equals(QueryConstants.resources.getString("andKey")))
			return "&";
		if (filter.equals("Or") || filter.equals(QueryConstants.resources.getString("orKey")))
			return "|";
		return null;
	}

	public int getDividerType()
	{
		String type = button.getText();
		// Any text other than the localized andKey, including orKey, gives GDO_EVENT_OR.
		if (type.equals(QueryConstants.resources.getString("andKey")))
			return GDOEvent.GDO_EVENT_AND;
		else
			return GDOEvent.GDO_EVENT_OR;
	}

	public void setPanelNum(int panel)
	{
		this.panel = panel;
	}
}
