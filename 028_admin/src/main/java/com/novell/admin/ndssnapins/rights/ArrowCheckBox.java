package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel wrapping a JCheckBox with an arrow image on its left; the arrow image tracks the check
 * state and item events are re-sent with this panel as their source.
 */
public class ArrowCheckBox extends JPanel implements ItemListener, ItemSelectable
{
	// package vars
	static boolean initialized=false;

	// private vars
	private JCheckBox cb;
	private Image downArrow, downArrowLine;
	private JLabel currentImage=null;
	private java.util.Vector itemListeners=null;

	public void setArrowImage()
	{
		// Rebuilds the whole layout each time, so the old arrow label is dropped before the new
		// one goes in.
		removeAll();
		// the arrow is only shown when both images are available
		if ((downArrow != null) && (downArrowLine != null))
		{
			if (cb.isSelected() == true)
			{
				currentImage = new JLabel(new ImageIcon(downArrow));
				add(currentImage, BorderLayout.WEST);
			}
			else
			{
				currentImage = new JLabel(new ImageIcon(downArrowLine));
				add(currentImage, BorderLayout.WEST);
			}
		}

		// The checkbox is always re-added, even when no arrow images loaded.
		add(cb, BorderLayout.CENTER);
		validate();
		return;
	}

	public void setSelected(boolean tf)
	{
		cb.setSelected(tf);
		return;
	}

	public boolean isSelected()
	{
		return cb.isSelected();
	}

	// ItemListener interface
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == cb)
		{
			// Swap the arrow before notifying listeners, so they see the updated layout.
			setArrowImage();

			// re-fire the event to our own listeners with this panel as source
			if (itemListeners != null)
			{
				for (Enumeration en=itemListeners.elements();
					en.hasMoreElements(); )
				{
					// A fresh event per listener, carrying the original id, item and state change.
					ItemEvent mine = new ItemEvent(this, e.getID(), e.getItem(),
														   e.getStateChange());
					((ItemListener)en.nextElement()).itemStateChanged(mine);
				}
			}
			return;
		}
		else if (e.getSource() == this)
		{
			return;
		}
		else
		{  return;  }
	}

	// ItemSelectable interface
	public Object[] getSelectedObjects()
	{
		if (cb.isSelected() == true)
		{
			// Reports this panel, not the inner checkbox, as the selected item.
			Object stuff[] = new Object[1];
			stuff[0] = this;
			return stuff;
		}
		else
		{  return null;  }
	}

	public void addItemListener(ItemListener l)
	{
		if (null == itemListeners)
		{  itemListeners = new java.util.Vector();  }

		// Duplicate registrations are ignored, so each listener gets one event per change.
		if (itemListeners.contains(l) != true)
		{  itemListeners.addElement(l);  }
		return;
	}

	public synchronized void removeItemListener(ItemListener l)
	{
		if (itemListeners == null || itemListeners.contains(l) != true)
		{  return;  }

		itemListeners.removeElement(l);
		return;
	}

	/**
	* setEnabled Enable or disables this component, depending
    * on the value of the parameter.
	* @param tf True or False
 	*/
	public void setEnabled(boolean tf)
	{
		cb.setEnabled(tf);
		return;
	}

	/**
	* isEnabled Determines whether this component is enabled. An
    * component is enabled if and only if it can receive keyboard
    * events and mouse events.
	* @return Returns True or False
 	*/
	public boolean isEnabled()
	{
		return cb.isEnabled();
	}

	// Constructors
	public ArrowCheckBox(String s, boolean tf)
	{
		super(new BorderLayout(2,0));
		cb = new JCheckBox(s, tf);
        cb.setHorizontalAlignment(JCheckBox.LEFT);

        //Get the images for the down arrow
		downArrow = uicommon.getCachedImage("downArrow.gif");
		downArrowLine = uicommon.getCachedImage("downArrowLine.gif");

		// Lays out the arrow for the initial state; the listener is not attached yet, so this call
		// is needed.
		setArrowImage();

		cb.setName("Checkbox");

		cb.addItemListener(this);
		// Runs after the listener is attached; it fires only if the state differs from the one
		// already given to the checkbox.
		setSelected(tf);
	}
}
