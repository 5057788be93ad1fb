/*
 * Non-editable Swing combo box for policy pages that marks its property page modified on each
 * selection change and keeps a changed flag. setLabel writes to a separate WmPolLabel, and changes
 * made before setParentRef supplies both references are ignored.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class WmPolDropDownList 	extends JComboBox
								implements WmPolControl
{
	protected boolean isRequired = false;
	protected WmPolLabel ddLabel = new WmPolLabel();
	
	//**************
	public WmPolDropDownList()
	//**************
	{
        super();
        propBook = null;
        adminPage = null;
        // Swing sends item events for both the deselected and the selected item, so one change can
        // mark the page twice; the flag simply stays true.
        addItemListener(new dropItemListener());
        setMaximumRowCount(2);
        setLightWeightPopupEnabled(false);
        // Non-editable, so only item selection, not typed text, can change the value.
        setEditable(false);

	}//end WmPolDropDownList

	//********************************************************
	class dropItemListener implements ItemListener
	//********************************************************
	{
		public void itemStateChanged(ItemEvent event)
		{
			if (propBook != null && adminPage != null)
			{
				propBook.setModified( true,adminPage);
				changed = true;
			}
		}
	}//end dropItemListener Class
	
	//**
	public boolean hasChanged()
	//**
	{
		return changed;
	}

	//**************
	public void setLabel(String label)
	//**************
	{
		ddLabel.setText(label);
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
    
}//end WmPolDropDownList Class
