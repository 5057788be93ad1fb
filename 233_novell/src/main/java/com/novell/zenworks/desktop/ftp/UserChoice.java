/*
 * Holds serializable window preferences (frame size, position, split divider location) and the
 * path of the program used to view files. Every member is a plain getter or setter except
 * getToolToLaunch. When no tool has been set, that method derives one from the os.name property.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.Point;
import java.io.Serializable;

//----------- UserChoice------------------//
//
// This class define userchoice as an object.
// Contains set/get methods to specify user 
//chioce parameters
//----------------------------------------//

public class UserChoice implements Serializable {
    int frameWidth;
    int frameHeight;
    int dividerLocation;
    Point location;
    String toolToLaunch;

    public void setDividerLocation(int dividerLocation) {
	this.dividerLocation = dividerLocation;
    }
    public void setFrameSize(int width , int height) {
	this.frameWidth = width ;
	this.frameHeight = height;
    }

    public void setLocation(Point location) {
	this.location = location;
    }

    public int getFrameHeight() {
	return frameHeight;
    }

    public int getFrameWidth() {
	return frameWidth;
    }
    public int getDividerLocation() {
	return dividerLocation; 
    }

    public Point getLocation() {
	return location;
    }

    public void setToolToLaunch( String toolToLaunch) {
	this.toolToLaunch = toolToLaunch;
    }
    /**
     * The default is only filled in on the listed Windows versions; elsewhere this stays null. A
     * default, once chosen, is stored, so later calls skip the check.
     */
    public String  getToolToLaunch() {
	String name = System.getProperty("os.name");
	if(toolToLaunch == null) {
	    System.out.println("Os of given Machine in UserChoice"+name);
	     if (name.equalsIgnoreCase("Windows 95") || name.equalsIgnoreCase("Windows 98")) 
		 toolToLaunch  = "c:\\windows\\notepad.exe";
	     else if (name.equalsIgnoreCase("Windows NT"))
		 toolToLaunch  = "c:\\winnt\\notepad.exe";
	} 
	return toolToLaunch;
    }
}
