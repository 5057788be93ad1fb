package com.novell.utility.nmsgbox;

import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.testing.C1Hooks;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The NActivityBox is shown while some operation that might take a 
 * fair amount of time runs. This message comes up with no OK or Cancel 
 * button and the calling code is responsible for removing the message.
 * This class then provides the standardized look and feel for displaying these
 * types of messages to the user.
 *
 *	<P>To use</P>
 *
 *<PRE>
 *
 * 	NActivityBox activity = new NActivityBox(null,"Message");
 * 	activity.show();
 * 	activity.hide();
 * 	activity.dispose();
 *
 *</PRE>
 *
 */

public class NActivityBox extends Window
{
	// public members

	/**
	 * Simple static class name to the gif file.
	 */

	public final static String gifName = "/com/novell/utility/nmsgbox/images/Activity.gif";

	/** 
	 * This class returns the bundle that it is pulling resource from at runtime.
	 */
	
	static public String getBundleName()
	{
	  return "com.novell.utility.nmsgbox.resources.NMsgBoxResourceBundle";	
	}
	
	/** 
	 * This method allows the users of the class to choose the resource bundle
	 * that get used to lookup the resources for this class.
	 */
	
	static public void setBundle(ResourceBundle a_res)
	{
	  // Static, so it changes the bundle for every box created afterwards.
	  res = a_res;
	}

	/**
	 * Shows the box and paints its contents right away.
	 */
	
	public void showImmediately()
	{
		show();
	  // Paints at once instead of waiting for the event queue, so the box shows even while the
	  // caller keeps that thread busy.
	  wrappingComponent.paintNow();
	}
	
	public void dispose() 
	{
	  super.dispose();
	  // Flushes the icon image to free its resources. Setting icon to null makes a second
	  // dispose() skip this.
	  if (icon != null)
	  {
	    Image im = icon.getImage();
	    im.flush();
	    icon = null;
	  }
	  // Cleared first: disposing the frame disposes this box again.
	  Frame ownFrame = m_ownFrame;
	  m_ownFrame = null;
	  if (ownFrame != null)
	    ownFrame.dispose();
	}  	  
  
	
	/*
	 * Creates the box for the given parent component and message.
	 */
	 
	
	public NActivityBox(Component parent,String a_message)
	{
		// A Window needs an owner Frame, so a new one is made when parent is null.
		super(parent == null ? new Frame() : Utilities.getParentFrame(parent));
		if (parent == null)
			m_ownFrame = (Frame) getOwner();
		// Taken from this window, so the box is centered on its actual owner frame.
		m_parentFrame = Utilities.getParentFrame(NActivityBox.this);

	 	//	save the message

		if (a_message == null)
			a_message = "";

		msg = a_message;
		
		wrappingComponent  = new ImmediatelyPaintingComponent(this);

		setLayout(new BorderLayout());
		add("Center",wrappingComponent);
		
		wrappingComponent.setLayout(new BorderLayout());

		JLabel label = NConeFactory.novellJLabel(new JLabel(msg),msg,"");

	  // res is only used to reach a class for getResource. It must not be null: the static block
	  // leaves it null if loading fails. The leading slash resolves gifName from the classpath
	  // root.
	  URL resURL = res.getClass().getResource(gifName);
	  icon = new ImageIcon(Toolkit.getDefaultToolkit().getImage(resURL));
	  label.setIcon(icon);
	  label.setIconTextGap(10);
	  Font font = label.getFont();
	  // Same font, one point larger.
	  label.setFont(new Font(font.getName(),font.getStyle(),font.getSize() + 1));  
  
		wrappingComponent.add("Center",label);

		// do a simulated button look...

	  wrappingComponent.setBorder(
  		javax.swing.BorderFactory.createCompoundBorder(
  		javax.swing.BorderFactory.createCompoundBorder
  			(javax.swing.BorderFactory.createRaisedBevelBorder(),
  			javax.swing.BorderFactory.createEtchedBorder())
  			,javax.swing.BorderFactory.createEmptyBorder(10,10,10,10)
  		)
  	);

  	// pack() comes before centering so the box's size is already known.
  	pack();

		
		Utilities.centerComponentOnComponent(m_parentFrame, NActivityBox.this);
		
  	C1Hooks.registerWindow(this);

  	setName("NActivityBox");
  	
	} // end construtor();
	
  public static class ImmediatelyPaintingComponent extends JPanel
  {

    public void paintNow()
    {
      Dimension wholeSize = getSize();
      paintImmediately(0,0,wholeSize.width,wholeSize.height);
    }

    public ImmediatelyPaintingComponent(NActivityBox parent)
    {
      activityBox = parent;
    }

    private final NActivityBox activityBox;
  }
	
	// Private member vars

	/*
	 * Utility class to provide resource bundle support
	 */
	 
	private static ResourceBundle res = null;
	
	static
	{
  	try 
		{
    	// If the bundle cannot be loaded, the exception is dropped and res stays null until
    	// setBundle is called.
    	res = ResourceBundle.getBundle(getBundleName());
  	} 
		catch (Exception e)
			{
			}
	}

	/*
	 * parent frame
	 */

	private Frame 	m_parentFrame 	=  null;

	/*
	 * owner frame made by this box when no parent was given
	 */

	private Frame 	m_ownFrame 	=  null;
	
	/*
	 * activity icon
	 */

	private ImageIcon icon = null;
	
    // message to show on screen

  private String msg;

	private ImmediatelyPaintingComponent wrappingComponent;
	
}
