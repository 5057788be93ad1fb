/*
 * Swing combo box for policy pages that reports edits to its property page and keeps a changed
 * flag. Selections go through the action listener, which marks the page only after setParentRef
 * has supplied both references. Key events mark the page without that check, so the references
 * must be set before the box can take keyboard focus. setLabel writes to a separate WmPolLabel
 * held in comboLabel rather than to the combo box itself.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;

public class WmPolComboBox extends JComboBox
						   implements WmPolControl
{
	protected boolean isRequired = false;
	/**
	 * Label object owned by this control; the class itself never adds it to a container.
	 */
	protected WmPolLabel comboLabel = new WmPolLabel();
	
	//**************
	public WmPolComboBox()
	//**************
	{
        super();
        propBook = null;
        adminPage = null;
        // Limits the popup to two visible rows before it scrolls.
        setMaximumRowCount(2);
        // A heavyweight popup can appear over AWT heavyweight components such as Checkbox.
        setLightWeightPopupEnabled(false);
        addActionListener(new comboActionListener());
        addKeyListener(new comboKeyListener());

	}//end WmPolComboBox

	//********************************************************
	class comboActionListener implements ActionListener
	//********************************************************
	{
		public void actionPerformed(ActionEvent e)
		{
			// Selections made before setParentRef are not recorded, neither on the page nor in the
			// flag.
			if (propBook != null && adminPage != null) 
			{
				propBook.setModified( true,adminPage);
				changed = true;
			}
		}	
		
	}//end comboActionListener Class

	//********************************************************
	class comboKeyListener implements KeyListener
	//********************************************************
	{
		public void keyPressed(KeyEvent e)
		{
			// Pressing and releasing a key both go through keyTyped, so a single keystroke marks
			// the page up to three times; this is harmless because setModified(true) repeats the
			// same state.
			keyTyped(e);
		}
		
		//**************************
		public void keyReleased(KeyEvent e )
		//**************************
		{
			keyTyped(e);
		}
		
		public void keyTyped(KeyEvent e) 
		{
			propBook.setModified( true,adminPage);
			changed = true;
		}
	}//end comboKeyListener Class


	//**
	public boolean hasChanged()
	//**
	{
		return changed;
	}//end hasChanged
	
	//**************
	class DropListener implements ItemListener
	//**************
	{
		/**
		 * Marks the page only when both references are set, like the action listener.
		 */
		public void itemStateChanged(ItemEvent event )
		{
			if(propBook!=null && adminPage!= null) 
			{
				propBook.setModified(true,adminPage);
				changed = true;
			}
		}	
		
	}//end DropListener class

	//**************
	public void setLabel(String label)
	//**************
	{
		comboLabel.setText(label);
	}//end setLabel()

    public void setRequired(boolean required)
    {
		// Stored only; nothing in this class reads it.
		isRequired = required;	
    }
    
	public void setParentRef(PageSnapin aPage, PropertyBook pBook)
	{
		propBook = pBook;
		adminPage = aPage;
	}	
	
	
	private PropertyBook propBook = null;
	private PageSnapin adminPage = null;
	private boolean changed = false;

    
}//end WmPolComboBox Class
