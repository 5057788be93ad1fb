package com.novell.admin.snapins.WmPolicies;

import javax.swing.JLabel;

/**
 * JLabel usable as a WmPolControl: setLabel sets the visible text and the required flag is
 * ignored.
 */
public class WmPolLabel extends JLabel
						implements WmPolControl
{
	//*************
	public void setLabel(String label)
	//*************
	{	
		setText(label);
	}

    public void setRequired(boolean required)
    {
    	
    }	
    
}//end WmPolLabel Class
