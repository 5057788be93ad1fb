/*
 * Loads images from the editor's image resource folder and draws one at a fixed size on an AWT
 * canvas. getImage resolves the file name against a fixed package path through the given object's
 * class and builds an Image from the resource's ImageProducer. Unless async is set, it then polls
 * the toolkit every 15 ms until the image is fully prepared or reports an error or an abort. The
 * constructors store the target size and the image, paint scales the image to that size, and both
 * size queries report it.
 */
package com.novell.application.editor;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;

/**
 * FixedGraphicsPanel-Canvas drawing an image from the editor's image resources at a fixed size.
 */
class FixedGraphicsPanel extends Canvas 
{
    /**
     * Static, so a value passed to the four-argument constructor stays in force for every later
     * getImage call, including calls from other classes.
     */
    private static boolean async = false;
    private Image image;
    private int width;
    private int height;

    static Image getImage(Object o, String fileName)
    {
        Object cp = null;
        String imageDir = "/com/novell/application/editor/images/";

        String fullLocation = new StringBuffer(imageDir).append(fileName).toString();
        // The absolute path makes the lookup independent of o's package.
        URL fullPicFile = o.getClass().getResource(fullLocation);
        Image localImage = null;

        try 
        {
	    if(true)
	    {
	        localImage = 
		    Toolkit.getDefaultToolkit().createImage((ImageProducer)fullPicFile.getContent());
	    }
        } 
        catch (Exception e) 
        {
	    // Any failure returns null; a missing resource gives a null URL, and getContent then
	    // throws.
	    return(null);
        }

        if(!async)
        {
	    /*
	     ** Cause load image
	     */
	    ImageObserver obs = new ImageObserver()
		{
		    {
			initObserver();
		    }
		    
		    public boolean imageUpdate(Image img, int infoflags, int x, int y,
					       int width, int height)
		    {
			// The observer keeps asking for updates until an abort or an error is reported.
			return (( infoflags & (ABORT|ERROR) ) == 0);
		    }
		    
		    private final void initObserver()
		    {
		    }
		};
	    
	    // Blocks the calling thread until the image is ready; a null image skips the loop.
	    while(localImage != null)
	    {
		// Sizes of -1 request the unscaled image, and the call returns true once it is fully
		// loaded.
		if(Toolkit.getDefaultToolkit().prepareImage(localImage, -1, -1, obs))
		{
		    break; // All done
		}
		else if((Toolkit.getDefaultToolkit().checkImage(localImage, -1, -1, null)
			 & (ImageObserver.ERROR|ImageObserver.ABORT)) != 0)
		{
		    break; // Loading failed
		}
		else
		{
		    try
		    {
			Thread.currentThread().sleep(15);
		    }
		    catch(InterruptedException e)
		    {
			// Do nothing
		    }
		}
	    }
        }
        return(localImage);
    }
	
    public void paint(Graphics g)
    {
        if(image != null)
        {
	    // The image is stretched to width by height whatever its own size.
	    g.drawImage(image, 
			0, 0, width, height, this);
        }
    }
	
    public Dimension minimumSize()
    {
        return(new Dimension(width, height));
    }
	
    public Dimension preferredSize()
    {
        return(minimumSize());
    }
	
    FixedGraphicsPanel(String name, int width, int height)
    {
        this.width = width;
        this.height = height;
        image = getImage(this, name);
    }
    
    FixedGraphicsPanel(String name, int width, int height, boolean async)
    {
        this.width = width;
        this.height = height;
        this.async = async;
        image = getImage(this, name);
    }
    
    FixedGraphicsPanel(String name)
    {
        image = getImage(this, name);
        // Size comes from the image itself; getWidth and getHeight return -1 while the size is
        // still unknown.
        width = image.getWidth(this);
        height = image.getHeight(this);
    }
}
