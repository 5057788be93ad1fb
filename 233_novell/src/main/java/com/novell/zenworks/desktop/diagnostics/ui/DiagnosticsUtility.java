package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/*
*Utility class provides some miscellaneous functions which are used from across
*the Diagnostics UI and the communicator.
*
*/
public class DiagnosticsUtility {
	// debug mode flag
	public static final boolean DEBUG = true;
	//the following function uses the said ResourceBundle and tries to get the
	//String mapped to the key. The functional overhead incurred in this 
	//function is value checking and error logging. If anything goes wrong,
	//a MissingResourceException is propogated to the caller.
	public static String getResourceString(ResourceBundle r,String key) 
		throws MissingResourceException
	{
		// Logs the missing key and then rethrows the same exception, so callers still have to
		// handle it.
		String value= null;
		try {
			value = r.getString(key);
		}catch (MissingResourceException e) {
			// this should be thrown again to the caller for immediate attn.
			System.out.println("PingClientUtility:getResourceString: "+
								"Error in getting value for "+key);
			throw e;
		}
		return value;
	}// end function

    //This method converts an integer value to a equivalent byte array.
    //@param i integer value to be converted.
    //@param isNetworkByteOrder true, if the least significant part of
    //the integer should be available at last byte of the array.
    //(Network byte order), and otherwise the LS part will be in the
    //first position of the array.
    //@returns a byte array of length 4 corresponding to the integer
    //value passed.	
	public static byte[] intToByteArray(int i, boolean isNetworkByteOrder)
	{
		// j is never read.
		byte[] addrBuf = new byte[4];
		int j = 0;
        for (int k = 0; k < 4; k++)
        {
            // Takes the low byte on each pass. For a negative i, % gives a negative remainder, but
            // the (byte) cast still stores the right low eight bits. The >> is arithmetic and
            // keeps the sign, and after four passes every byte has been filled.
            int x = i%256;
            i = i>>8;
            // In network order 0x01020304 gives {1,2,3,4}; otherwise it gives {4,3,2,1}.
            if (isNetworkByteOrder)
                addrBuf[3 - k] = (byte)x;
            else
                addrBuf[k] = (byte)x;
        }
        return addrBuf;
    } //end function


	//convenience routine to add a component to a GridBagLayout container
	//@param container Container to which the comp is to be added
	//@param comp The component to be added to the container
	//@param gbc GridBagLayout Constraints to be applied to al components.
	//@param insets insets of the component; no insets if null.
	//@param i is the column where comp is to be placed. Left x = 0;
	//@param j is the row where comp is to be placed. Top y = 0;
	//@param gridwidth in addition to the first cell, the next gridwidth -1 cells
	//(to the right) will also be occupied by this component.
	//@param gridheight in addition to the first cell, the gridheight -1 cells
	//(downwards) will also be occupied by this component.
	//@param weightx fraction of extra horizontal space given to this component
	//@param weighty fraction of extra verical space given to this component.
	//@param fillOption as a resort, fill is permitted based on fillOption. look
	//the GridBagConstraints specification for details.
	//@param anchorOption however the fill is not possible, the component is placed
	//inside the container based on this param. look the GridBagConstraints 
	//specification for more details.
	public static void addComponent(Container container, Component comp,
									GridBagConstraints gbc, Insets insets, int i, int j,
									int gridwidth,int gridheight, double weightx,
									double weighty, int fillOption, int anchorOption)
	{
		// The container must already use a GridBagLayout, or the cast below throws
		// ClassCastException.
		LayoutManager lm = container.getLayout();
		gbc.gridx = i;
		gbc.gridy = j;
		gbc.gridwidth  = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.fill = fillOption;
		gbc.anchor = anchorOption;
		// The same gbc is reused and changed for every call, so a null insets must reset it to
		// zero rather than keep the previous call's insets.
		if (insets != null)
			gbc.insets = insets;
		else
			gbc.insets = new Insets(0,0,0,0);
		((GridBagLayout)lm).setConstraints(comp,gbc);
		container.add(comp);
	}
} //end class
