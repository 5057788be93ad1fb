/*
 * Top-level editor window that hosts a MainPanel and places itself on screen. A constructor builds
 * the panel from the file arguments, and a caller then invokes setInitPosition to size, tile and
 * show the frame. The static refCount counts frames shown that way, and dispose lowers it. When an
 * open fails, openFailed either exits the View, ends the whole process, or sets bringDown so that
 * the next setInitPosition call disposes the frame instead of showing it. Closing the window is
 * routed to the View's exit rather than to the default JFrame handling.
 */
package com.novell.application.editor;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public final class EditorFrame extends JFrame
{
    /**
     * Shared by every frame: setInitPosition raises it each time it shows one and dispose lowers
     * it, so openFailed can tell whether any other editor is still up.
     */
    private static int refCount = 0;
	/**
	 * Static, so once any constructor sets it, every later frame also reads true.
	 */
	static boolean standAlone = false;
    private MainPanel panel;
	/**
	 * True only when the constructor got at least one argument; openFailed does nothing otherwise.
	 */
	private boolean clickLaunch = false;
	/**
	 * Set by openFailed when the frame must be dropped before it ever appears; both
	 * setInitPosition overloads check it first.
	 */
	private boolean bringDown = false;

	public void setEditorFocus()
	{
		panel.getView().getEditor().requestFocus();
	}
		
    protected void processEvent(AWTEvent e)
    {
        // Close requests go to the View's exit and are not passed to super, so the default JFrame
        // close behaviour never runs for them.
        if(e.getID() == WindowEvent.WINDOW_CLOSING)
        {
        	panel.getView().exit();
        }
        else
        {
            super.processEvent(e);            
        }
    }

	void openFailed()
	{
		if(clickLaunch)
		{
			if( panel != null )
			{				
				panel.getView().exit();
			}
			else if(standAlone == true)
			{
				// With at most one counted frame no other editor window remains, so the process
				// ends rather than running on with nothing visible.
				if(getRefCount() <= 1)
				{
					System.exit(0); // Final editor still had to show up, bring it down
				}
				else
				{
					bringDown = true;
					setVisible(false);
					dispose();
				}
			}
			else
			{
				bringDown = true;
				setVisible(false);
				dispose();
			}
		}
	}

	public void dispose()
	{
		// Balances the increment made when setInitPosition shows the frame.
		refCount--;
		super.dispose();
	}
	
	void setNonClickOpen()
	{
		clickLaunch = false;
	}

	int getRefCount()
	{
		return refCount;
	}
	
	public void setInitPosition()
    {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();				
		int initX = 0;
		int initY = 0;

		// A frame marked by openFailed is disposed here and is never sized, counted or shown.
		if(bringDown) /* Bring it down asap */
		{
			setVisible(false);
			dispose();
			return;
		}
       	setSize(Res.getSize("EDITOR_SIZE"));
   		refCount++;
		// Centres the frame: a 1024x768 screen and a 600x400 editor give initX 212 and initY 184.
		initX = Math.max(0, (screenSize.width - this.getSize().width) / 2);
		initY = Math.max(0, (screenSize.height - this.getSize().height) / 2);
		initX = Math.min(initX, screenSize.width - this.getSize().width);
		initY = Math.min(initY, screenSize.height - this.getSize().height);
		// refCount was already raised, so the first frame is shifted by one tile step and each
		// later one by a further step, which cascades the windows.
		setLocation(initX + (refCount * Res.getInt("HORIZONTAL_EDITOR_TILE")), 
		            initY + (refCount * Res.getInt("VERTICAL_EDITOR_TILE"   )));
        super.show();		
    }
	
	public void setInitPosition(int x, int y, int width, int height)
	{
		Toolkit.getDefaultToolkit().getScreenSize();				

		if(bringDown) /* Bring it down asap */
		{
			setVisible(false);
			dispose();
			return;
		}
        // Caller-supplied bounds are used as given, with no centring or tiling, but the frame is
        // still counted.
        setSize(new Dimension(width, height));
		refCount++;
		setLocation(x, y);
		super.show();
	}
	
   	public void setVisible(boolean visible)
   	{
  		setSize(getPreferredSize());
   	}
    
    public static void main(String args[])
    {
        // The no-argument constructor marks the frame stand-alone and opens it with no files.
        EditorFrame instance = new EditorFrame();
        instance.setInitPosition();
    }
    
  	public EditorFrame(String args[], boolean standAlone)
  	{    		
   		super();
		if(standAlone)
			this.standAlone = true;
		// A null args is allowed here and simply leaves clickLaunch false.
		if( args != null )
		{
			if( args.length > 0)
			clickLaunch = true;
		}

		setTitle(Res.getString("DEFAULT_TITLE"));
		
		NConeFactory.novellJFrame( this, Res.getString("DEFAULT_TITLE"), "" );

    		String[] testArgs = Util.getExistingFiles( this, args );

		panel = new MainPanel( this, testArgs, standAlone );
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panel);
        	setIconImage( FixedGraphicsPanel.getImage(this, "editor.gif") );
        	// Needed so that processEvent receives WINDOW_CLOSING.
        	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
  	}
  	
  	public EditorFrame()
  	{
    		super();
    		standAlone = true;    		
		NConeFactory.novellJFrame( this, Res.getString("DEFAULT_TITLE"), "" );
		setTitle(Res.getString("DEFAULT_TITLE"));

		String[] testArgs = new String[0];
		panel = new MainPanel(this, testArgs, standAlone);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panel);
        	setIconImage(FixedGraphicsPanel.getImage(this, "editor.gif"));
        	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
  	}    

    public EditorFrame(String title)
    {
    }

	public EditorFrame(String args[])
	{
		super(Res.getString("DEFAULT_TITLE"));

		NConeFactory.novellJFrame( this, Res.getString("DEFAULT_TITLE"), "" );

		// Unlike the two-argument constructor, args must be non-null here, and the current static
		// standAlone value is passed on unchanged.
		if(args.length > 0)
			clickLaunch = true;

    		String[] testArgs = Util.getExistingFiles( this, args );

		panel = new MainPanel( this, testArgs, standAlone );
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panel);
        setIconImage( FixedGraphicsPanel.getImage(this, "editor.gif") );
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}
}
