/*
 * AWT checkbox for policy pages that marks its property page as modified whenever its state
 * changes and records that in a flag. setLabel comes from Checkbox itself and satisfies
 * WmPolControl. setParentRef must be called before the user can toggle it, because the listener
 * uses the page references without a null check.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class WmPolCheckBox extends Checkbox
						   implements WmPolControl
{


	//**************
	public WmPolCheckBox()
	//**************
	{
		super();
		addItemListener(new checkBoxListener());

	}//end WmPolCheckBox
	
	//**************
	class checkBoxListener implements ItemListener
	//**************
	{
		/**
		 * Fires on every check or uncheck; once set, the flag stays true even if the box is
		 * toggled back.
		 */
		public void itemStateChanged(ItemEvent e )
		{
			propBook.setModified( true,adminPage);
			changed = true;
		}		
		
	}//end checkBoxListener class

	//**
	public boolean hasChanged()
	//**
	{
		return changed;
	}
	
    public void setRequired(boolean required)
    {
    	
    }
    
	public void setParentRef(PageSnapin aPage, PropertyBook pBook)
	{
		propBook = pBook;
		adminPage = aPage;
	}
	
	private PropertyBook propBook;
	private PageSnapin adminPage;
	private boolean changed = false;
	

}//end WmPolCheckBox Class
