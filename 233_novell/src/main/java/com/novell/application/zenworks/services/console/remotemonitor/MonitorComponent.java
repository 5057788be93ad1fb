/*
 * Shows text lines pushed from a remote CORBA server in a scrollable Swing pane. The nested
 * RemoteMonitorClient finds the server through the naming service and registers itself and a key.
 * It receives Output callbacks and hands each one to addText on the Swing thread. addText splits
 * the text into lines, stores them in m_lines and scrolls and repaints. MonitorComponentView then
 * paints only the buffered lines inside the visible rectangle, coloured by each message's level.
 */
package com.novell.application.zenworks.services.console.remotemonitor;

import com.novell.application.zenworks.services.console.ConsoleIOMessage;
import com.novell.orb.service.naming.NamingService;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.net.InetAddress;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

/**
 *	This is a component that can be used to show output from a remote source
 */

public class MonitorComponent extends JScrollPane
{
	/**
	 * The single child of the viewport; it scrolls and paints the buffered lines.
	 */
	private MonitorComponentView	m_view;
	/**
	 * Holds ConsoleIOMessage entries; its capacity, not its current count, sets the view's full
	 * height.
	 */
	private Fifo					m_lines;
	/**
	 * Column count used both for this pane's preferred width and for the view's width.
	 */
	private	int						m_numCols;
	private int						m_numRows;
	/**
	 * Seven colours indexed by message level; any level outside 0..6 is painted with entry 4.
	 */
	private Color[]                 m_colors;
	/**
	 * Stays null until setRemoteChannel succeeds and is set back to null when a connection attempt
	 * fails.
	 */
	private RemoteMonitorClient		m_client;
	private ORB						m_orb;
	/**
	 * Set by the RemoteMonitorClient constructor and sent to the server on both connect and
	 * disconnect.
	 */
	private String					m_key;

	public static class MonitorComponentView extends JComponent implements Scrollable
	{
		private MonitorComponent		monitor;

		public MonitorComponentView(MonitorComponent m)
		{
			super();

			monitor = m;
		}

		/**
		 * One scroll step is one widest character horizontally or one line vertically.
		 */
		public int getScrollableUnitIncrement(Rectangle visibleRect,int orientation,int direction)
		{
			if (orientation == SwingConstants.HORIZONTAL)
			{
				return monitor.colWidth();
			}
			return monitor.lineHeight();
		}

		public Dimension getPreferredScrollableViewportSize()
		{
			return getMaximumSize();
		}

		/**
		 * Ten unit steps; with a 15-pixel line, a page scroll moves 150 pixels.
		 */
		public int getScrollableBlockIncrement(Rectangle visibleRect,int orientation,int direction)
		{
			if (orientation == SwingConstants.HORIZONTAL)
			{
				return monitor.colWidth() * 10;
			}
			return monitor.lineHeight() * 10;
		}

		public boolean	getScrollableTracksViewportWidth()
		{
			return false; // we want a horizontal scrollbar if needed
		}

		public boolean	getScrollableTracksViewportHeight()
		{
			return false; // we want a vertical scrollbar if needed
		}

		/**
		 * One row more than the buffer can hold; e.g. capacity 500 at 15 pixels a line gives 7515
		 * pixels.
		 */
		public Dimension getMaximumSize()
		{
			return monitor.calculateSize(monitor.m_lines.capacity()+1,monitor.m_numCols); // we're height of all the lines, as wide as the column count
		}

		public Dimension getMinimumSize()
		{
			return monitor.calculateSize(1,5);
		}

		public Dimension getPreferredSize()
		{
			return getMaximumSize();
		}

		/**
		 * Scrolls to a full-width band one pixel shorter than a line, starting 3 pixels below
		 * index times the line height.
		 */
		public void ensureIndexIsVisible(int index)
		{
			FontMetrics fm = getFontMetrics(getFont());
			Rectangle visRect = getVisibleRect();
			Rectangle cellBounds = new Rectangle(0, index * fm.getHeight() + 3,
				visRect.width, fm.getHeight() - 1);

			scrollRectToVisible(cellBounds);
			
		}

		/**
		 * Paints only the lines in the visible rectangle. With 15-pixel lines, visRect.y 150 and
		 * height 300, it draws indexes 10 to 30, or fewer if the buffer holds fewer lines. The
		 * baseline starts one line below visRect.y.
		 */
		public void paint(Graphics g)
		{
			super.paint(g);
			Rectangle	rect;

			rect = getBounds();
			g.setColor(getBackground());
			g.fillRect(0,0,rect.width,rect.height);

			//
			// now draw our stuff
			//

			int	dy;
			dy = getFontMetrics(getFont()).getHeight();

			Rectangle	visRect = getVisibleRect();

			int y = visRect.y;
			int i = y / dy;			// as y is measured by the pixels, we have to translate to a line number
			int iNum = Math.min(monitor.m_lines.count(),(i+1+(visRect.height / dy)));	// last thing to display is either
			ConsoleIOMessage m;																// the end of the visible rectangle or the number of lines in our buffer
			for (; i < iNum ; i++)
			{

				y += dy;
				m = (ConsoleIOMessage) monitor.m_lines.elementAt(i);
				try
				{
					g.setColor(monitor.m_colors[m.level]);
				}
				catch (ArrayIndexOutOfBoundsException e)
				{
					// default output color
					g.setColor(monitor.m_colors[4]);
				}
				// Each line is prefixed with its buffer index in parentheses and drawn 10 pixels
				// from the left.
				g.drawString("("+i+") "+m.message,10,y);

			}

		}
	};

	/**
	 * CORBA servant that the remote server calls back with output once ConnectClient has
	 * registered it.
	 */
	static class RemoteMonitorClient extends _ClientInterfaceImplBase
	{
		private MonitorComponent	monitor;
		ServerInterface				m_serverInterface;
		BOA							m_boa;

		/**
		 * obj_is_ready runs before ConnectClient so the server can reach this servant as soon as
		 * it is registered. A null narrow result, meaning the name resolved to something that is
		 * not a ServerInterface, aborts with an exception.
		 */
		RemoteMonitorClient(MonitorComponent m,InetAddress address,String serverName) throws Exception
		{
			super(serverName+"RemoteMonitorClient");
			monitor = m;
			m_boa = new BOA(m.m_orb);
			org.omg.CORBA.Object	obj;

			//
			// connect to server
			//
			NamingService	nameService = new NamingService(m.m_orb,address);

			obj = nameService.resolve(serverName);
			m_serverInterface = ServerInterfaceHelper.narrow(obj);
			if (m_serverInterface == null)
			{
				throw new Exception("Unable to connect to remote object");
			}

			m_boa.obj_is_ready(this);

			// The key joins the local host address and a random number.
			m.m_key = new String("MonitorComponent "+InetAddress.getLocalHost().getHostAddress()+" "+Math.random());

			m_serverInterface.ConnectClient(this,m.m_key);
			m_serverInterface.OutputAllBuffered(this);
		}

		public void Disconnect()
		{
			m_serverInterface.DisconnectClient(monitor.m_key);
		}

		public void ConnectedToServer()
		{
		}

		/**
		 * Only deactivates this servant; the monitor and its buffered lines stay as they are.
		 */
		public void DisconnectedByServer()
		{
			m_boa.deactivate_obj(this);
		}

		public void Output(final String s,final int level)
		{
			// The ORB calls this on its own thread; the lines and the view are changed on the Swing thread.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					monitor.addText(s, level);
				}
			});
		}


	}


	public MonitorComponent(int maxLines, int numRows, int numCols, ORB orb)
	{
		super();
		// Pale grey with full alpha; the view paints its own background in paint.
		setBackground(new Color(0xffcccccc));

		m_lines = new Fifo(maxLines);
		m_numCols = numCols;
		m_numRows = numRows;

		m_colors = new Color[7];
		m_colors[0] = Color.black;
		m_colors[1] = Color.red;
		m_colors[2] = Color.black;
		m_colors[3] = Color.orange;
		m_colors[4] = Color.black;
		m_colors[5] = Color.blue;
		m_colors[6] = Color.blue;

		setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		m_view = new MonitorComponentView(this);
		getViewport().add(m_view);

		// With no ORB supplied, one is created with a single empty argument and the locator
		// disabled.
		if (orb == null)
		{
			Properties orbProps = new Properties( );
			orbProps.put("ORBdisableLocator", "true" );
			String[] args = new String[1];
			args[0] = "";

			m_orb = ORB.init( args,orbProps );
		}
		else
		{
			m_orb = orb;
		}
	}

	/**
	 * Empties the buffer without repainting, so the old lines stay on screen until the next paint.
	 */
	public void clear()
	{
		m_lines.clear();
	}

	/**
	 * Problems closing the old channel are only printed. A failure to open the new one clears
	 * m_client, repaints and rethrows.
	 */
	public void setRemoteChannel(InetAddress address,String name) throws Exception
	{
		try
		{
			Disconnect(); 
		}
		catch (Exception me)
		{
			me.printStackTrace();
		}
		try
		{
			m_client = new RemoteMonitorClient(this,address,name);
		}
		catch (Exception e)
		{
			m_client = null;
			repaint();
			throw e;
		}
		repaint();
	}

	/**
	 * Does nothing without a client and keeps m_client afterwards, so a later call sends the same
	 * key again.
	 */
	public void Disconnect()
	{
		try
		{
			if (m_client != null)
			{
				m_client.Disconnect();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * StringTokenizer skips runs of delimiters, so "a\r\n\r\nb" adds two messages, "a" and "b",
	 * both at level l, and adds no empty lines.
	 */
	public void addText(String s,int l)
	{
		StringTokenizer	st = new StringTokenizer(s, "\r\n");

		// add a full line at a time
		while (st.hasMoreTokens())
		{
			m_lines.addElement(new ConsoleIOMessage(st.nextToken(), l));
		}
		// Scrolls to one index past the last stored line so the newest text is in view.
		m_view.ensureIndexIsVisible(m_lines.count());
		repaint();
	}

	/**
	 * Only levels 0 to 6 match the colour table; anything else throws.
	 */
	public void setLevelOutput(int level,Color c) throws IllegalArgumentException
	{
		if ((level >= 0) && (level < 7))
		{
			m_colors[level] = c;
		}
		else
		{
			throw new IllegalArgumentException("invalid level "+level);
		}
	}

	/**
	 * Width uses the font's maximum advance, e.g. 80 columns at 9 pixels gives 720 pixels.
	 */
	public Dimension calculateSize(int rows,int cols)
	{
		FontMetrics		fm;
		fm = getFontMetrics(getFont());
		return(new Dimension(fm.getMaxAdvance() * cols,fm.getHeight() * rows));
	}

	public int lineHeight()
	{
		return getFontMetrics(getFont()).getHeight();
	}

	public int colWidth()
	{
		return getFontMetrics(getFont()).getMaxAdvance();
	}

	public Dimension getPreferredSize()
	{
		return calculateSize(m_numRows,m_numCols);
	}
}
