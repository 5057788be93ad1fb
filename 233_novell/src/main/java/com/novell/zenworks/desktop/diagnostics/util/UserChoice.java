/*
 * Holds a window's saved layout: frame width and height, split-pane divider position and screen
 * location, each set and read through its own accessor. It is Serializable so it can be written
 * out; unset ints read 0 and the location reads null.
 */
package com.novell.zenworks.desktop.diagnostics.util;

import java.awt.Point;
import java.io.Serializable;

public class UserChoice implements Serializable  
{
	int frameWidth, frameHeight, dividerLocation;
        Point location;

	public void setDividerLocation(int dividerLocation) 
	{
		this.dividerLocation = dividerLocation;
	}

	public void setFrameSize(int frameWidth, int frameHeight)
	{
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

        public void setLocation(Point location)
        {
                this.location = location;
        }

	public int getFrameHeight() 
	{
		return frameHeight;
	}

	public int getFrameWidth() 
	{
		return frameWidth;
	}

	public int getDividerLocation() 
	{
		return dividerLocation;
	}

        public Point getLocation()
        {
                return location;
        }

}
