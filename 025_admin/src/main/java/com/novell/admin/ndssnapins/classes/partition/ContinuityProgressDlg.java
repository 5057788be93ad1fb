/*
 * A modal dialog that, on a background thread, walks the replica rings of a partition, starting
 * from the servers in the current replica view's table, and builds a server-by-server grid of
 * replica data. The constructor lays out the controls and starts UpdateThread, which runs getData
 * and then disposes the dialog. Cancel sets stopThread, which each loop in getData checks, and
 * then disposes the dialog. While the scan runs, serverTF shows the server being read. The
 * resulting grid is exposed through getColumnNames, getColumnClasses and getReplicaInfo.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplicaInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ContinuityProgressDlg extends NDialog implements ActionListener
{
	private NDSNamespace ns;
	private Shell shell;

	private boolean errorFlag;

	private ObjectEntry partitionOE;

	private UpdateThread thread;

	private String[] serverNames;
	/**
	 * There is one row per ring server. Column 0 holds that server's entry, and columns 1 onward
	 * hold a ContinuityTableInfo for each ring server, in the same order as columns.
	 */
	private Object [][] replicaInfo;
	private String[] columns;
	private Class[] classes;
	/**
	 * Set by Cancel and polled by every loop in getData, so the scan stops at the next check and
	 * the grid may be partly filled.
	 */
	private boolean stopThread;

	/**
	 * Pairs a server with the replica list it reported. state is true when the read succeeded, and
	 * false, with info null, when the request threw.
	 */
	private class ServerRing
	{
		ServerRing( ObjectEntry server, NDSReplicaInfo[] info, boolean state )
		{
			this.server = server;
			this.info = info;
			this.state = state;
		}

		ObjectEntry getServer()
		{
			return server;
		}

		NDSReplicaInfo[] getInfo()
		{
			return info;
		}

		boolean getState()
		{
			return state;
		}

		private ObjectEntry server;
		private NDSReplicaInfo[] info;
		private boolean state;
	}

    private NWrapLabel text;
    private JLabel imageLabel;

    private JButton cancelButton;  // cancel button

	private NTextField serverTF;


    public void actionPerformed(ActionEvent ae)
    {
        if ( ae.getSource() == cancelButton )
        {
			setPressedButton( 2 );
			stopThread = true;
            dispose();
        }
    }

	public String[] getColumnNames()
	{
		return columns;
	}

	public Class[] getColumnClasses()
	{
		return classes;
	}

	public Object[][] getReplicaInfo()
	{
		return replicaInfo;
	}

    private void layoutControls()
    {
        setLayout( new BorderLayout(20,5) );

		JPanel mainPanel = new JPanel( new NVerticalFlowLayout(true,20) );

		JPanel partPanel = new JPanel( new BorderLayout(0,5) );


		JLabel partLabel = new JLabel( partition.getString("continuityProgressPartitionKey") );

		NTextField partTF = new NTextField(20);

		// Falls back to the entry's plain name when its unrooted name is empty; getData uses the
		// same rule for column 0.
		if ( ns.getUnrootedName(partitionOE).equals( "" ) )
		{
			partTF.setText( partitionOE.getName() );
		}
		else
		{
			partTF.setText( ns.getUnrootedName( partitionOE ) );
		}
		partTF.setEditable(false);

		partPanel.add( partLabel, BorderLayout.NORTH );
		partPanel.add( partTF, BorderLayout.CENTER );

		JPanel serverPanel = new JPanel( new BorderLayout( 0, 5 ) );

		JLabel serverLabel = new JLabel( partition.getString("continuityProgressReadServerKey") );

		serverTF = new NTextField(20);
		serverTF.setEditable( false );

		serverPanel.add( serverLabel, BorderLayout.NORTH );
		serverPanel.add( serverTF, BorderLayout.CENTER );

		mainPanel.add( partPanel, "Left" );
		mainPanel.add( serverPanel, "Left" );

		Image image = uicommon.getCachedImageAsync( "Progress.gif" );

		JLabel progressLabel = new JLabel( new ImageIcon(image) );
		progressLabel.setVerticalAlignment( JLabel.TOP );

		// Cancel is not default-capable, so Enter in the dialog cannot trigger it.
		cancelButton = new JButton(partition.getString("cancelKey")) {
			public boolean isDefaultCapable()
			{
    				return false;
			}
		};
		cancelButton.addActionListener( this );
		JPanel buttonPanel = new JPanel(new NUniformFlowLayout());
		buttonPanel.add(cancelButton);

		this.add( progressLabel, BorderLayout.WEST );
		this.add( mainPanel, BorderLayout.CENTER );

		this.add( buttonPanel, BorderLayout.SOUTH );

        setSize( new Dimension(350, 225 ) );

    }

	/**
	 * Builds the grid breadth-first. Each round reads the replica list from every server in
	 * servers and records a ServerRing for each one. Then every server named in those lists but
	 * not yet in rings becomes the next round's servers. The loop ends when a round finds no new
	 * names. For example, if the table has A and B, A lists A, B and C, and B lists A and B, then
	 * round two reads only C; C lists A, B and C, so nothing is new and rings ends as A, B, C.
	 */
	private void getData()
	{
		Vector servers = new Vector();
		Vector ringsToScan = new Vector();
		Vector rings = new Vector();
		try
		{
			if ( true == stopThread )
			{
				return;
			}

			NDSPartitionService partitionService = (NDSPartitionService)ns.getPartitionService( partitionOE );

			// This cast requires the current view to be a ReplicaViewPanel; the seed servers are
			// the servers holding each row's replica.
			ReplicaTable table = ( (ReplicaViewPanel)shell.getCurrentView() ).getReplicaTable();

			for (int i = 0; i < table.getRowCount() && false == stopThread; i++)
			{
				servers.addElement( table.getSelectedRow( i ).getStoredOnServer() );
			}
			
			// Get the servers rings
			while (false == servers.isEmpty() && false == stopThread)
			{
				for (int i = 0; i < servers.size() && false == stopThread; i++)
				{
					boolean serverDown = false;
					NDSReplicaInfo[] info = null;
				
					try
					{
						serverTF.setText( ((ObjectEntry)servers.elementAt(i)).getName() );
						info = partitionService.getDirectedPartitionReplicaList( partitionOE, (ObjectEntry)servers.elementAt(i) );
						rings.addElement( new ServerRing( (ObjectEntry)servers.elementAt(i), info, true ) );
						ringsToScan.addElement( new ServerRing( (ObjectEntry)servers.elementAt(i), info, true ) );
					}
					catch ( SPIException spiE )
					{
						serverDown = true;
					}

					// A failed read is recorded with null info and state false, but only if no
					// ring with that server name exists yet.
					if ( serverDown )
					{
						String name = ((ObjectEntry)servers.elementAt(i)).getName();

						// Find the ring in the list of rings so far
						boolean addServer = true;
						for (int j=0; j<rings.size() && false == stopThread; j++)
						{
							String ringName = ((ServerRing)rings.elementAt(j)).getServer().getName();
							if ( name.equals( ringName ) )
							{
								addServer = false;
								break;
							}
						}

						if ( addServer )
						{
							rings.addElement( new ServerRing( (ObjectEntry)servers.elementAt(i), null, false ) );

							ringsToScan.addElement( new ServerRing( (ObjectEntry)servers.elementAt(i), null, false ) );
						}
					}
				}

				servers.removeAllElements();

				for (int i =0; i < ringsToScan.size() && false == stopThread; i++)
				{
					NDSReplicaInfo[] info = ((ServerRing)ringsToScan.elementAt(i)).getInfo();

					if ( null == info )
						continue;

					for (int j = 0; j<info.length && false == stopThread; j++)
					{
						String name = info[j].getStoredOnServer().getName();
						ObjectEntry server = info[j].getStoredOnServer();

						boolean addServer = true;
						for (int k = 0; k < rings.size() && false == stopThread; k++)
						{
							String ringName = ((ServerRing)rings.elementAt(k)).getServer().getName();

							if ( ringName.equals( name ) )
							{
								addServer = false;
								break;
							}
						}

						if ( addServer )
							servers.addElement( server );
					}
				}

				ringsToScan.removeAllElements();
			}

		}
		catch ( SPIException spiE )
		{
		}

		// There is one row per ring plus a leading name column; for example, 3 rings give 3 rows
		// and 4 columns.
		int cols = rings.size() + 1;
		int rows = cols-1;

		columns = new String[cols];
		classes = new Class[cols];

		if ( ns.getUnrootedName(partitionOE).equals( "" ) )
		{
			columns[0] = partitionOE.getName();
		}
		else
		{
			columns[0] = ns.getUnrootedName( partitionOE );
		}
		// Column 0 holds ObjectEntry values; every ring column holds ContinuityTableInfo values.
		classes[0] = READ_SERVER_TYPE;

		int count = 1;

		for (int i=0; i<rings.size() && false == stopThread; i++)
		{
			columns[count] = ((ServerRing)rings.elementAt(i)).getServer().getName();
			classes[count] = RING_SERVER_TYPE;
			count++;
		}

		replicaInfo = new Object[rows][cols];

		for (int i=0; i < rings.size() && false == stopThread; i++)
		{
			replicaInfo[i][0] = ((ServerRing)rings.elementAt(i)).getServer();

			NDSReplicaInfo[] info = ((ServerRing)rings.elementAt(i)).getInfo();
			boolean state = ((ServerRing)rings.elementAt(i)).getState();

			if ( null != info )
			{
				for (int j=0; j<info.length && false == stopThread; j++)
				{
					// The replica's server is matched to a column by name; -1 means no column
					// matched, and that replica is skipped.
					int col = getColumnIndex( info[j] );

					if ( col != -1 )
					{
						ContinuityTableInfo cti = new ContinuityTableInfo( state, info[j] );

						replicaInfo[i][col] = cti;
					}
				}

				// Every ring column that no matching replica set gets a cell without a replica.
				for (int j=1; j<cols && false == stopThread; j++)
				{
					if ( null == replicaInfo[i][j] )
					{
						ContinuityTableInfo cti = new ContinuityTableInfo( state, null );
						replicaInfo[i][j] = cti;
					}
				}
			}
			else
			{
				// For a server whose read failed, every ring column gets a null-replica entry
				// carrying state false.
				for (int j=1; j<cols && false == stopThread; j++)
				{
					ContinuityTableInfo cti = new ContinuityTableInfo( state, null );
					replicaInfo[i][j] = cti;
				}
			}
		}
	}

	/**
	 * A linear search by server name over all columns, including column 0 (the partition name). It
	 * returns the first matching index, or -1 when no column matches.
	 */
	private int getColumnIndex( NDSReplicaInfo info )
	{
		int index = -1;

		String name = info.getStoredOnServer().getName();

		for (int i=0; i < columns.length; i++)
		{
			if ( name.equals( columns[i] ) )
			{
				index = i;
				break;
			}
		}

		return index;
	}

	private static Class objectEntryClass;
	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError. The two fields below cache the
	 * loaded classes, which during static initialisation are still null, so each class is loaded
	 * once.
	 */
	static Class classForName( String className )
	{
		try
		{
			return( Class.forName( className ) );
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
	private static final Class READ_SERVER_TYPE = objectEntryClass != null ? objectEntryClass : (objectEntryClass = ContinuityProgressDlg.classForName("com.novell.application.console.snapin.ObjectEntry"));

	private static Class continuityTableInfoClass;
	private static final Class RING_SERVER_TYPE = continuityTableInfoClass != null ? continuityTableInfoClass : (continuityTableInfoClass = ContinuityProgressDlg.classForName("com.novell.admin.ndssnapins.classes.partition.ContinuityTableInfo"));

	/**
	 * Runs at one below normal priority as a daemon, so it does not keep the JVM alive. It
	 * disposes the dialog once getData returns, whether the scan finished or was stopped.
	 */
	private static class UpdateThread extends Thread
	{
		public void run()
		{
			dialog.getData();

			dialog.dispose();
		}

		public UpdateThread( ContinuityProgressDlg _dialog )
		{
			super();
			dialog = _dialog;
			this.setPriority(Thread.NORM_PRIORITY - 1);
			this.setDaemon( true );
		}

		private final ContinuityProgressDlg dialog;
	}

	public ContinuityProgressDlg( Shell _shell, String title, ObjectEntry _partitionOE )
	{
		super(_shell.getShellFrame(), title, true);
		shell = _shell;
		ns = (NDSNamespace)shell.getTreeSelectionNamespace();
		partitionOE = _partitionOE;

		layoutControls();

		// assume no errors
		errorFlag = false;
		// stopThread must be cleared and layoutControls run before the thread starts, because
		// getData checks the flag and writes serverTF. The scan may begin before the dialog is
		// shown.
		stopThread = false;
		// start thread
		thread = new UpdateThread( this );
		thread.start();
	}
}
