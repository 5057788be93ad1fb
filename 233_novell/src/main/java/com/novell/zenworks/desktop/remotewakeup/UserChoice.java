/*
 * Holds the remote wakeup window's saved layout (frame size, divider location and screen position)
 * as a serializable object; each setter stores its values and each getter hands them back
 * unchanged.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.awt.Point;
import java.io.Serializable;

/**
This class holds all the user choices to be saved.
*/

public class UserChoice implements Serializable {

    /**
     * Width and height are set together by setFrameSize and stay 0 until it is called, as does
     * dividerLocation until setDividerLocation.
     */
    int frameWidth, frameHeight;
    int dividerLocation;
    Point location;
    public void setDividerLocation(int divLoc){
     dividerLocation = divLoc;
    }
    public void setFrameSize(int w, int h){
        frameWidth = w;
        frameHeight = h;
    }
    public void setLocation(Point p){
        location = p;
    }
    public int getFrameHeight(){
        return frameHeight;
    }
    public int getFrameWidth(){
        return frameWidth;
    }
    public int getDividerLocation(){
        return dividerLocation;
    }
    public Point getLocation(){
        return location;
    }
} /** End <code>UserChoice</code> class.*/
