/*
 * Shared contract for policy page controls: setting label text and a required flag.
 */
package com.novell.admin.snapins.WmPolicies;

public interface WmPolControl 
{
	public void setLabel(String label);
	
    public void setRequired(boolean required);
    
}//end interface WmPolControl
