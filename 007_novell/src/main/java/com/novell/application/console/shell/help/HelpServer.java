/*
 * Opens JavaHelp help sets found through this class's loader and shows one in a help window, at
 * either its home topic or a named topic. Each launchHelp loads the set by name, then startUpHelp
 * builds a fresh broker, sizes it to half the screen, centres it, selects the topic and displays
 * it. A set that is not found, or an unknown topic, is reported in an NMsgBox with text from
 * Util's bundle. hostFrame is the message-box parent and carries the wait cursor while help loads.
 */
package com.novell.application.console.shell.help;

import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.text.MessageFormat;

import javax.help.BadIDException;
import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.InvalidHelpSetContextException;
import javax.help.Map;
import javax.help.TryMap;

/**
 *  This class handles the launching of the Help System.
 *
 */

public final class HelpServer
{
	/**
	 * Static and rewritten by every constructor, so the last HelpServer built decides what getPath
	 * returns.
	 */
	private static String basePath;
	/**
	 * Read once at class load from the consoleone.app.dir system property.
	 */
	private static String appPath = System.getProperties().getProperty("consoleone.app.dir");
	private static final String MasterHelpSetName = "novellconsoleone";

    private Frame     hostFrame;                     // current application frame
    /**
     * Replaced by each startUpHelp; setActiveWindow needs a launch to have set it first.
     */
    private HelpBroker  mainHelpBroker = null;

    private HelpSet currentHelpSet = null;
    private HelpSet masterHelpSet = null;

	public static String getPath( String name)
	{
		// Builds the help folder under the application directory only when no constructor has set
		// basePath yet.
		if ( basePath == null )
		{
			basePath = appPath + File.separator + "help";
		}
		return basePath;
	}

	public int launchMsgBox( String title, String text, int type, String multipleDisplay, String defaultButton )
	{
		NMsgBox msgbox = new NMsgBox( hostFrame,							// parent
									  title,		// window title
									  text,	// message

									   type,									// message type
									   multipleDisplay,									// multiple display
									   defaultButton										// default button
								  );

		return msgbox.launch();

	}

	public int launchMsgBox( String title, String text, int type, String defaultButton )
	{
		NMsgBox msgbox = new NMsgBox( hostFrame,							// parent
									  title,								// window title
									  text,									// message
									   type,									// message type
									   defaultButton							// default button
								  );

		return msgbox.launch();
	}



    public HelpServer()
    {
		basePath = appPath + File.separator + "help";
		hostFrame = new Frame();
    }


    /**
     * A null path falls back to the help folder under the application directory and a null frame
     * to a new Frame, as in the no-argument constructor.
     */
    public HelpServer( Frame frame, String path)
    {
		if ( path == null )
		{
 			basePath = appPath + File.separator + "help";
        }
        else
    		basePath = path;

		if ( frame == null )
		{
			hostFrame = new Frame();
		}
		else
        	hostFrame = frame;


	}

    private HelpSet getHelpSet( String name)
			throws HelpSetException
	{
		HelpSet hs = null;

		ClassLoader cl = HelpServer.class.getClassLoader();
		URL hsURL = HelpSet.findHelpSet( cl, name );

		// A set that cannot be found becomes a HelpSetException, which launchHelp turns into the
		// set-not-found message.
		if ( hsURL == null )
		{
			throw new HelpSetException( "" );
		}

		hs = new HelpSet( cl, hsURL );

		return hs;

	}

    private void startUpHelp( HelpSet hs, Map.ID mapID, Window win )
			throws BadIDException
	{
		URL hbURL = null;
		String err = "";

		if ( currentHelpSet != null )
			err = currentHelpSet.toString();

		// A null set returns before any state changes, leaving the previous broker in place.
		if ( hs == null )
			return;


		this.currentHelpSet = hs;

		mainHelpBroker = currentHelpSet.createHelpBroker();

		if ( win != null )
		{
			// The cast assumes the help set creates a DefaultHelpBroker, which HelpSet does by
			// default.
			DefaultHelpBroker bkr = (DefaultHelpBroker)mainHelpBroker;
			bkr.setActivationWindow( win );
		}

		mainHelpBroker.initPresentation();

		Toolkit tk = Toolkit.getDefaultToolkit();

		Dimension screenSize = tk.getScreenSize();

		Dimension windowSize = new Dimension( screenSize.width/2, screenSize.height/2 );
		mainHelpBroker.setSize( windowSize );

		// Centres the half-size window: on a 1920 by 1080 screen it is 960 by 540 at (480, 270).
		Point windowLocation = new Point( screenSize.width/2 - windowSize.width/2, screenSize.height/2 - windowSize.height/2 );
		mainHelpBroker.setLocation( windowLocation );


		try
		{
			Thread.sleep( 200 ); // short pause before setting the current ID
		}
		catch( Exception EE )
		{
		}

		try
		{
			// An ID outside the set's context is ignored, so the window still opens.
			mainHelpBroker.setCurrentID( mapID );
		}
		catch ( InvalidHelpSetContextException ie )
		{
		}

		mainHelpBroker.setDisplayed( true );
	} // startUpHelp

	private void missingHelpSetException( String HsName, String Title)
	{
		String text = null;
		String title = null;
		String HelpSetName = null,
			   HelpTitle = null;

		// A null Title picks the set-not-found text with the set name as {0}; otherwise the
		// ID-not-found text gets Title as {0} and the set name as {1}.
		if ( HsName != null && Title == null )  // Help Set has not been found
		{
			HelpSetName = HsName;
			Object[] errmsg = {HelpSetName};
			title = Util.getString( Util.HELP_SET_NOT_FOUND_TITLE );
			text = new MessageFormat( Util.getString( Util.HELP_SET_NOT_FOUND_MSG ) ).format( errmsg );

			// English fallbacks apply when the bundle lookup gives null.
			if ( title == null )
				title = "Help Set Not Found";
			if ( text == null )
				text = "Help Set: " + HelpSetName + " not Found in class path";
		}
		else
		// Help Set found but a Help Map does not exists
		{
			Object[] errmsg = {Title,HsName};
			title = Util.getString( Util.HELP_ID_NOT_FOUND_TITLE );
			text = new MessageFormat( Util.getString( Util.HELP_ID_NOT_FOUND_MSG ) ).format( errmsg );

			if ( title == null )
				title = "Help ID Not Found";;
			if ( text == null )
				text = "Help ID : " + Title + " not Found in HelpSet: " + HsName;
		}

		launchMsgBox( title,
					  text,
					  3,
					  null );
	}

	public void setActiveWindow( Window win )
	{
		DefaultHelpBroker bkr = (DefaultHelpBroker)mainHelpBroker;
		bkr.setActivationWindow( win );
	}

	public boolean helpExists( String mapHS, String mapID )
	{
		HelpSet hs = null;

		boolean exists = false;

		try
		{
			hs = getHelpSet( mapHS );
		}
		catch ( HelpSetException e )
		{
	        	hs = null;
		}

		// False when the set cannot be loaded or mapID is null; otherwise TryMap checks the ID
		// against the set's combined map.
		if ( mapID != null && hs != null )
		{
			TryMap tryMap = new TryMap();
			tryMap.add( hs.getCombinedMap() );
			exists = tryMap.isValidID( mapID, hs );
		}
		return exists;
	}


	public void launchHelp( String HsName, Window win )
	{
		HelpSet tmpHelpSet= null;

		try
		{
			// The finally block restores the normal cursor whether help opened or an exception was
			// caught.
			hostFrame.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

			tmpHelpSet = getHelpSet( HsName );
			if ( tmpHelpSet == null )
			{
				if ( masterHelpSet == null )
					masterHelpSet = getHelpSet( MasterHelpSetName );
				tmpHelpSet = masterHelpSet;
			}

			startUpHelp( tmpHelpSet, tmpHelpSet.getHomeID(), win );
		}
		catch ( HelpSetException ee )
		{
			missingHelpSetException( HsName, null );
		}
		finally
		{
			hostFrame.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		}
	}

	public void launchHelp( String HsName, String HelpName, Window win )
	{
		HelpSet tmpHelpSet= null;
		Map.ID tmpID = null;

		try
		{
			hostFrame.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

			tmpHelpSet = getHelpSet( HsName );
			if ( tmpHelpSet == null )
			{
				if ( masterHelpSet == null )
					masterHelpSet = getHelpSet( MasterHelpSetName );
				tmpHelpSet = masterHelpSet;
			}

			// Turns the topic name into an ID for the chosen set; a BadIDException from here or
			// from startUpHelp shows the ID-not-found message naming both set and topic.
			tmpID = Map.ID.create( HelpName, tmpHelpSet );
			startUpHelp( tmpHelpSet, tmpID, win );

		}
		catch ( HelpSetException ee )
		{
			missingHelpSetException( HsName, null );

		}
		catch ( BadIDException ie )
		{
			missingHelpSetException( HsName, HelpName );
		}
		finally
		{
			hostFrame.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
		}

	}
}
