/*
 * Static helpers: one splits an int into four bytes, and the other fills GridBag constraints and
 * adds a component to a container.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Class for common helper methods.
 */
public class Utils
{
    public static byte[] intToByteArray(int i, boolean bigEndian)
    {
        byte[] b = new byte[4];
        int temp = 0;
        // Takes the low byte and shifts right, four times; 258 gives bytes 2, 1, 0, 0, stored as
        // {0,0,1,2} big-endian or {2,1,0,0} little-endian. The byte cast keeps the low eight bits,
        // so negative values come out in two's complement.
        for(int j=0; j<4; j++)
        {
            temp = i % 256;
            i = i >> 8;
            if(bigEndian)
                b[3-j] = (byte)temp;
            else
                b[j] = (byte)temp;
        }
        return b;
    }    

    /**
     * The container must use a GridBagLayout, since its layout is cast to one; the passed
     * constraints object is overwritten in place, and null insets become zero insets.
     */
    public static void addComponent(Container container, Component
 	 	component,GridBagConstraints gridbagConstraints, Insets insets, int gridx, int gridy, 
		int gridwidth, int gridheight, double weightx, double weighty, int fill,int anchor)

 	{
     	LayoutManager layout = container.getLayout();
     	gridbagConstraints.gridx = gridx;
     	gridbagConstraints.gridy = gridy; 
     	gridbagConstraints.gridwidth = gridwidth; 
     	gridbagConstraints.gridheight = gridheight; 
     	gridbagConstraints.weightx = weightx;
     	gridbagConstraints.weighty = weighty; 
     	gridbagConstraints.fill = fill;
     	gridbagConstraints.anchor = anchor;
     
    	 if(insets!= null)
     		gridbagConstraints.insets = insets;
     	else gridbagConstraints.insets = new Insets(0,0,0,0);
     
    	((GridBagLayout)layout).setConstraints(component, gridbagConstraints);
     
     	container.add(component);
 	}
}
