package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * class to display icons which representing Inventory ROllup, Servers , Databases wrt
 * to hierarchical level
 * .
 */


class TreeDisplay extends JPanel
{
	//ICON_WIDTH is width of icon to represent Inventory Servers, Rollup Servers, Database
	public static final int ICON_WIDTH  = 32;
	//ICON_HEIGHT is height of icon to represent Inventory Servers, Rollup Servers, Database
	public static final int ICON_HEIGHT = 32;
	// Initially the Screen width will be of size 150
	private final int DEFAULT_WIDTH  = 150;
	// Initially the Screen height will be of size 120
	private final int DEFAULT_HEIGHT = 120;
	// refServers is the vector which contains all elements what are there in the tree(Both Inventory Servers and Rollup Servers)
	private Vector refServers;
	// processedServers is an array which holds the list of processed servers
	private String[] processedServers;
	// index of processedServers[]
	private int strIndex;
	 /**
	  * Constructor, initialized all the  globally used variables
	  *
	  * @param Vector contains reference of refServers
	  */

	public TreeDisplay(Vector refServers)
	{
		this.refServers = refServers ;
		setBackground(Color.white);
		setOpaque(true);
		setInitialDisplay();
		setVisible(true);
	}
	/**
	 * Accordingly to initual display of icons the space required is allocated
	 *
     **/

	private void setInitialDisplay()
	{
		// Computes every server and database centre once; later changes to refServers are not laid
		// out again.
		processedServers = new String[refServers.size()];
		strIndex = 0;
		int current_level = 0,
					curr_drawing = 0, db_count = 0;

		/**
		 * Find out the highest level from the refServers Vector.
		 */
		int max_level = 0;
		ServerInfo inno;
		for ( int i = 0; i < refServers.size(); i++ )
		{
		    inno = (ServerInfo ) refServers.elementAt(i);
		    if ( inno.getLevel() > max_level )
		    {
		    	max_level = inno.getLevel();
			}
		}

		// Databases take one level below the deepest server, so count_level is sized max_level + 1
		// and index 0 stays unused unless a server reports level 0.
		max_level++;
		/**
		 * changing the levels of the database to max_level
		 */
		for ( int i = 0; i < refServers.size(); i++ )
		{
			inno = (ServerInfo ) refServers.elementAt(i);
			if (inno.getDatabase() != null )
			{
				(inno.getDatabase() ).setLevel(max_level);
			}
		}

		int[] count_level = new int[max_level + 1];
		String[] databases = new String[refServers.size()];
		/**
		 * Store the count of each level(including database);
		 * at Index 0 out of bounds
		 */
		ServerInfo server;
		DatabaseInfo db_server;
		for (int i = 0; i < refServers.size(); i++)
		{
			server = (ServerInfo ) refServers.elementAt(i);
			count_level[server.getLevel() ]++;
			if (server.getDatabase() != null )
			{
				db_server = server.getDatabase();
				 // Each distinct database identity is counted once on the database level, however
				 // many servers share it; the first null slot marks the end of the identities seen
				 // so far.
				 for (int j = 0; j < databases.length; j++)
				 {
				 	if (databases[j] == null )
				 	{
				 		databases[j] = db_server.getIdentity();
				 		count_level[max_level ]++;
				 		break;
				 	}
				 	else if (db_server.getIdentity().equals (databases[j]) )
				 	{
				 		break;
				 	}
				}
			}
		}

		for (int i = 1; i <= max_level; i++)
	   	{
			if ( count_level[i] > db_count )
			{
				db_count = count_level[i];
			}
		}

		// Width fits the busiest level: db_count icons plus db_count + 1 gaps of DEFAULT_WIDTH.
		// Example: a widest level of 3 gives 4*150 + 3*32 = 696.
		setPreferredSize( new Dimension ( ( ( db_count + 1 ) *
				DEFAULT_WIDTH) + ( db_count * ICON_WIDTH), ( (max_level + 1)
				* DEFAULT_HEIGHT) + (max_level * ICON_HEIGHT)));
		System.out.println( "### InitialSize: " + getPreferredSize() );

		// display the servers
		for (int i = 1; i <= max_level; i++)
	    {
			current_level = count_level[i];
			System.out.println( "@MAP Current Level:" + i +
					", Current Count: " + current_level );
			curr_drawing = 0;
			int width_between = 0;
			// Spreads the icons of one level evenly: with a width of 696 and 2 icons, each gap is
			// (696 - 64) / 3 = 210.
			width_between = ( getPreferredSize().width - (current_level *
					ICON_WIDTH) ) / ( current_level + 1 );
			for (int j = 0; j < current_level; j++)
			{
				// set the x position of the image and label
				Point refer_pt = new Point( (width_between * (j + 1) ) +
						( j * ICON_WIDTH) + (ICON_WIDTH / 2), (DEFAULT_HEIGHT * i)
						+ (ICON_HEIGHT / 2) );
				System.out.println( "??MAP curr_drawing: " + curr_drawing +
						", refServers.size: " + refServers.size() );
				// The scan resumes after the last element placed, so elements of one level get
				// slots in Vector order.
				for (int k = curr_drawing; k < refServers.size(); k++ )
				{
					if ( i == max_level)
					{
						server = (ServerInfo ) refServers.elementAt(k);
						String curr = server.getIdentity().trim();
						// On the database level, each unprocessed server places its shared
						// database once; updateDB then marks every server using that database as
						// processed so later slots skip them.
						dumpProcessedServers();
						if ( ! checkProcessed(curr) )
						{
							// This prints server.getDatabase().getIdentity() before the null check
							// that follows.
							System.out.println( "??MAP Server, DB ID: " + curr +
									", " + (server.getDatabase() == null ? null : server.getDatabase().getIdentity()) );
							if ( server.getDatabase() != null )
							{
								db_server = server.getDatabase();
								db_server.setCentre( refer_pt );
								// curr_drawing is advanced only when a centre is set; otherwise
								// the next slot rescans from the same position.
								curr_drawing = 1 + k;
								updateDB(db_server);
								System.out.println( "*MAP TDis.setID DB setting centre: " +
										db_server.getIdentity() + ", " + refer_pt );
								break;
							}
						}
					}
					else
					{
						Info temp = (ServerInfo ) refServers.elementAt(k);
						if ( temp.getLevel() == i )
						{
							System.out.println( "*MAP TDis.setID Server setting centre: " +
									temp.getIdentity() + ", " + refer_pt );
							temp.setCentre(refer_pt);
							curr_drawing = 1 + k;
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * if db server is available then the levels of all similar names databases
	 * are set to Max_Level and this function is used to set centre reference
	 *
     * @param DatabaseInfo which suppose to have same MaximumLevel
     */

	public void updateDB(DatabaseInfo db)
	{
		ServerInfo server = null;
		String temp = null;
		Info db_server = null;

    	// Every server in refServers is expected to have a database here, since getDatabase() is
    	// dereferenced without a check.
    	for (int p = 0; p < refServers.size(); p++ )
		{
			server = (ServerInfo ) refServers.elementAt(p);
			db_server = server.getDatabase();
			if (db_server == null)
				continue;
			temp = db_server.getIdentity();
			if (temp.equals( db.getIdentity() ) )
			{
				System.out.println( "$MAP " + server.getIdentity() + " stores to " + temp );
				db_server.setCentre(db.getCentre());
				// processedServers has one slot per server, and each server is recorded at most
				// once per matching identity.
				processedServers[strIndex] = server.getIdentity().trim();
				strIndex++;
			}
    	}

	}

	private boolean checkProcessed(String server)
	{
		int i = 0;
		boolean found = false;
		// Entries not yet filled are null and never equal a non-null name.
		for ( String s : processedServers )
		{
			if (server.equals(s) )
			{
				found = true;
				break;
			}
			i++;
		}
		System.out.println( "server: " + server + ", index: " + i );
		return found;
	}

	/**
	 * Returns true when any of the first curr_count servers already uses a database with the same
	 * identity, so a shared database icon is drawn only once.
	 */
	private boolean checkAlreadyProcessed(DatabaseInfo dbInfo, int curr_count )
	{
		boolean already_processed = false;
		ServerInfo temp = null;
		String dbid = null;
		Info db_info = null;

		for (int m = 0; m < curr_count; m++ )
		{
			temp = (ServerInfo ) refServers.elementAt(m);
			db_info = (temp.getDatabase() );
			if (db_info == null)
				continue;
			dbid = db_info.getIdentity();
			if ( dbid.equals( dbInfo.getIdentity() ) )
			{
				already_processed = true;
				break;
			}
		}

		return already_processed;
	}

	/**
	 * function calling , which will render the icon
	 * showing the arrow, line
	 *
     */

	public void paint(Graphics g)
	{
    	// Routing paint straight to paintComponent means the border and children are not painted
    	// by this panel.
    	paintComponent(g);   // draw component here
    }

    protected void paintComponent(Graphics g)
      {
         super.paintComponent(g);
         System.out.println( "PAINT COMPONENT CALLED" );
         System.out.println("size of refServers :" + refServers.size());
		FontMetrics fontMetrics = getFontMetrics(getFont());
        try
		{
			// draw the arrows and lines, those already drawn for first the Arrow and line
			// doesn't get overwritten by the comp which gets displayed after icon
			DatabaseInfo db_server = null;
			// Lines are drawn first so the icons and labels painted afterwards sit on top of them.
			for (int i = 0; i < refServers.size(); i++)
			{
				ServerInfo server = (ServerInfo ) refServers.elementAt(i);
				Point inno_centre = new Point( server.getCentre() );
				System.out.println( "*MAP PaintComponent Inv Server: " +
						server.getIdentity() );
				db_server = server.getDatabase();
				if ( db_server != null )
				{
					if ( db_server.showConnections() )
					{
						System.out.println( "*MAP PaintComponent DB Server: " +
							db_server.getIdentity() );
						Point db_centre = db_server.getCentre();
						g.setColor(Color.red);
						System.out.println( "From: " + inno_centre.x + ", " + inno_centre.y );
						System.out.println( "To: " + db_centre.x + ", " + db_centre.y ) ;
						g.drawLine( inno_centre.x, inno_centre.y, db_centre.x, db_centre.y );
						g.setColor(Color.black);
					}
				}
				// The parent is looked up by identity; only the first match in refServers gets a
				// line.
				if ( server.getParentIdentity() != null )
				{
					String parent_id = server.getParentIdentity().getIdentity();
					//Display line between inv server and it's rollup server
					for (int k = 0; k < refServers.size(); k++)
					{
						Info id_server = (ServerInfo ) refServers.elementAt(k);
						if ( id_server.getIdentity().equals(parent_id) )
						{
							Point id_server_centre = new Point ( id_server.getCentre() );
							g.drawLine( inno_centre.x, inno_centre.y, id_server_centre.x,
									id_server_centre.y );
							break;
						}
					}
				}
			}

			System.out.println( "*MAP Fininshed drawing lines for ROLLUP and DATABASE" );
			// now paint teh Icon after the arrow and line is
			// drawn on the screen
			ServerInfo server;
			DatabaseInfo db_info = null;
			for (int i = 0; i < refServers.size(); i++)
			{
				server = (ServerInfo ) refServers.elementAt(i);
				Image temp = server.getInfoImage();
          		// Blocks painting until the image is fully loaded, so drawImage does not draw a
          		// partial icon; an interrupt is ignored and drawing continues.
          		MediaTracker mt = new MediaTracker(this);
          		mt.addImage(temp, 0);
          	try
		   		{
	               mt.waitForAll();
	           }
	           catch(InterruptedException ex)
			   	{}
				g.drawImage(temp, server.getCentre().x - (ICON_WIDTH / 2),
										server.getCentre().y - (ICON_HEIGHT / 2),
										ICON_WIDTH, ICON_HEIGHT, this );

				// The label is centred under the icon, one font height below its bottom edge.
				g.drawString(server.getIdentity(), server.getCentre().x -
						(fontMetrics.stringWidth(server.getIdentity() ) / 2 ),
						server.getCentre().y + (ICON_HEIGHT / 2) +
						fontMetrics.getHeight() );

					db_info = server.getDatabase();
					// checking for already existenace of particular database on scren
					if ( db_info != null )
					{
						// The first server has no earlier servers to compare with, so its database
						// is always drawn.
						if ( i > 0 )
						{
							if  ( ! (checkAlreadyProcessed(db_info, i) ) )
								{
									Image temp2 = db_info.getInfoImage();
									MediaTracker mt2 = new MediaTracker(this);
									mt2.addImage(temp2, 0);
									try
									{
										mt2.waitForAll();
									}
									catch(InterruptedException ex)
									{}
									System.out.println( "*MAP pntComp db_server.getIdentity()" + db_info.getIdentity() );
									System.out.println( "*MAP pntComp db_server.getCentre()" + db_info.getCentre() );
									g.drawImage(temp2, db_info.getCentre().x - (ICON_WIDTH / 2),
												db_info.getCentre().y - (ICON_HEIGHT / 2),
												ICON_WIDTH, ICON_HEIGHT, this );

									g.drawString(db_info.getIdentity(), db_info.getCentre().x -
												(fontMetrics.stringWidth( db_info.getIdentity() ) / 2 ),
												db_info.getCentre().y + (ICON_HEIGHT / 2) +
												fontMetrics.getHeight() );
								}
						}
						else
						{
							Image temp2 = db_info.getInfoImage();
							MediaTracker mt2 = new MediaTracker(this);
							mt2.addImage(temp2, 0);
							try
							{
								mt2.waitForAll();
							}
							catch(InterruptedException ex)
							{}
							System.out.println( "*MAP pntComp db_server.getIdentity()" + db_info.getIdentity() );
							System.out.println( "*MAP pntComp db_server.getCentre()" + db_info.getCentre() );
							g.drawImage(temp2, db_info.getCentre().x - (ICON_WIDTH / 2),
										db_info.getCentre().y - (ICON_HEIGHT / 2),
										ICON_WIDTH, ICON_HEIGHT, this );

							g.drawString(db_info.getIdentity(), db_info.getCentre().x -
										(fontMetrics.stringWidth( db_info.getIdentity() ) / 2 ),
										db_info.getCentre().y + (ICON_HEIGHT / 2) +
										fontMetrics.getHeight() );
						}
					}
			}
        }
        catch (NullPointerException npe)
		{
        	npe.printStackTrace();
        }
    }


   /**
    * sets new size of display.
    *
    *@param width of the display.
    *@param height of the display
    */

    public void setDisplaySize(int width, int height)
	{
		// updateUI reapplies the look and feel, which also revalidates and repaints with the new
		// preferred size.
		setPreferredSize( new Dimension (width, height) );
		updateUI();
    }

	private void dumpProcessedServers()
	{
		System.out.println( "\nProcessed Servers List..." );
		for (int i = 0; i < processedServers.length; i++)
		{
			System.out.println(processedServers[i]);
		}
	}



}
