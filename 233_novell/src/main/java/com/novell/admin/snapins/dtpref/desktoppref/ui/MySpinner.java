/*
 * Declares the operations a spinner control implements: step size, integer bounds, and reading or
 * writing its text.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

public interface MySpinner 
{
     public void setIncrementValue(int increment);

     public void setMaximum(int Maxvalue);

     public void setMinimum(int Minvalue);

     public void setText(String newValue, boolean nochange);

	public String getText();
}
