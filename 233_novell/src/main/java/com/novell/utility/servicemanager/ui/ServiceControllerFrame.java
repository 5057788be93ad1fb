/*
 * Shows the services of one service manager in a single-selection table backed by
 * ServiceDataModel, with a column of command buttons beside it. Every button except Connect starts
 * disabled; Connect asks for a host and manager name through SelectHostDialog, binds through
 * ServiceLoader, gives the manager to the model and enables the buttons. actionPerformed
 * dispatches on the action command string: refresh, connect and terminate need no selection, while
 * start, stop, pause, resume and details act on the selected row and then refresh the model.
 * Failures caught here are reported through the tracer rather than shown in the frame.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceLoader;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;
import com.novell.utility.servicemanager.ServiceManagerResources;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ServiceControllerFrame extends JFrame
	implements ActionListener
{
	JTable serviceTable;
	/**
	 * Holds the current ServiceManager and its service rows; the table, the command handlers and
	 * terminate all read the manager from here.
	 */
	ServiceDataModel serviceDataModel;

	static final String ID = "SCM";
	static final String NAME = "Service Manager";
	private Tracer tracer = Tracer.getTracer(ID, NAME);

	private final static int MIN_HEIGHT = 150;

	/**
	 * Six rows hold the six service commands added to the north panel; the south panel has two
	 * rows for Connect and Terminate.
	 */
	private final static int NORTH_NUM_ROWS = 6;
	private final static int NORTH_NUM_COLUMNS = 1;
	private final static int SOUTH_NUM_ROWS = 2;
	private final static int SOUTH_NUM_COLUMNS = 1;

	JButton startButton;
	JButton stopButton;
	JButton pauseButton;
	JButton resumeButton;
	JButton detailsButton;
	JButton refreshButton;
	JButton connectButton;
	JButton terminateButton;

	/**
	 * Each button carries one of these strings as its action command, and actionPerformed compares
	 * against them to pick the branch.
	 */
	private static final String START_CMD     = "start";
	private static final String STOP_CMD      = "stop";
	private static final String PAUSE_CMD     = "pause";
	private static final String RESUME_CMD    = "resume";
	private static final String DETAILS_CMD   = "details";
	private static final String REFRESH_CMD   = "refresh";
	private static final String CONNECT_CMD   = "connect";
	private static final String TERMINATE_CMD = "terminate";

	public ServiceControllerFrame()
	{
		super(NAME);

		//
		// create list area
		//

		serviceDataModel = new ServiceDataModel();
		serviceTable = new JTable(serviceDataModel);
		serviceTable.setRowSelectionAllowed(true);
		serviceTable.setColumnSelectionAllowed(false);
		serviceTable.setCellSelectionEnabled(false);
		// Single selection means getSelectedRow and getMinSelectionIndex both name the one service
		// a command acts on.
		serviceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// turn off automatic column resizing
		serviceTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		serviceTable.getTableHeader().setReorderingAllowed(true);

		serviceTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					ListSelectionModel selModel = (ListSelectionModel) e.getSource();

					// Only a non-empty selection updates the buttons; clearing the selection
					// leaves them as they were.
					if (!selModel.isSelectionEmpty() )
					{
						updateButtons(selModel.getMinSelectionIndex() );
					}
				}
			}
		);

		JScrollPane sp = new JScrollPane(serviceTable);
        JPanel p = new JPanel();
        p.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(5,0,5,0),
											"Service List"));
        p.setLayout(new BorderLayout());
        p.add("Center", sp);

		//
		// Create All Buttons
		//

		startButton = new JButton(ServiceManagerResources.getString("Start Text"));
		startButton.setMnemonic('s');
		startButton.setActionCommand(START_CMD);
		startButton.setToolTipText(ServiceManagerResources.getString("Start Tool Tip Text"));
		// All eight buttons share this frame as their listener, so dispatch depends on the action
		// commands set above.
		startButton.addActionListener(this);

		stopButton = new JButton(ServiceManagerResources.getString("Stop Text"));
		stopButton.setMnemonic('t');
        stopButton.setActionCommand(STOP_CMD);
		stopButton.setToolTipText(ServiceManagerResources.getString("Stop Tool Tip Text"));
		stopButton.addActionListener(this);

		pauseButton = new JButton(ServiceManagerResources.getString("Pause Text"));
		pauseButton.setMnemonic('p');
        pauseButton.setActionCommand(PAUSE_CMD);
		pauseButton.setToolTipText(ServiceManagerResources.getString("Pause Tool Tip Text"));
		pauseButton.addActionListener(this);

		resumeButton = new JButton(ServiceManagerResources.getString("Resume Text"));
		resumeButton.setMnemonic('r');
        resumeButton.setActionCommand(RESUME_CMD);
		resumeButton.setToolTipText(ServiceManagerResources.getString("Resume Tool Tip Text"));
		resumeButton.addActionListener(this);

		detailsButton = new JButton(ServiceManagerResources.getString("Details Text"));
		detailsButton.setMnemonic('d');
        detailsButton.setActionCommand(DETAILS_CMD);
		detailsButton.setToolTipText(ServiceManagerResources.getString("Details Tool Tip Text"));
		detailsButton.addActionListener(this);

		refreshButton = new JButton(ServiceManagerResources.getString("Refresh Text"));
		refreshButton.setMnemonic('f');
        refreshButton.setActionCommand(REFRESH_CMD);
		refreshButton.setToolTipText(ServiceManagerResources.getString("Refresh Tool Tip Text"));
		refreshButton.addActionListener(this);

		connectButton = new JButton(ServiceManagerResources.getString("Connect Text"));
		connectButton.setMnemonic('c');
		connectButton.setActionCommand(CONNECT_CMD);
		connectButton.setToolTipText(ServiceManagerResources.getString("Connect Tool Tip Text"));
		connectButton.addActionListener(this);

		terminateButton = new JButton(ServiceManagerResources.getString("Terminate Text"));
		terminateButton.setMnemonic('e');
		terminateButton.setActionCommand(TERMINATE_CMD);
		terminateButton.setToolTipText(ServiceManagerResources.getString("Terminate Tool Tip Text"));
		terminateButton.addActionListener(this);

		//
		// Create Wrapper Panel for NORTH (Start/Stop/...) Buttons
		//

		Container pNorth = new JPanel();
		pNorth.setLayout(new GridLayout(NORTH_NUM_ROWS, NORTH_NUM_COLUMNS));
		pNorth.add(startButton);
		pNorth.add(stopButton);
		pNorth.add(pauseButton);
		pNorth.add(resumeButton);
		pNorth.add(detailsButton);
		pNorth.add(refreshButton);

		//
		// Create Wrapper Panel for SOUTH (Connect/Terminate) Buttons
		//

		Container pSouth = new JPanel();
		pSouth.setLayout(new GridLayout(SOUTH_NUM_ROWS, SOUTH_NUM_COLUMNS));
		pSouth.add(connectButton);
		pSouth.add(terminateButton);

		//
		// Gray out buttons until connect is executed
		//

		enableButtons(false);

		//
		// Create Main Wrapper Panel for Buttons
		//

		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(new TitledBorder(
									BorderFactory.createEmptyBorder(5,0,5,0),
									"Options"));
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add("North", pNorth);
		buttonPanel.add("South", pSouth);

		//
		// set the contentpane, and list & button panels
		//

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", p);
		getContentPane().add("East", buttonPanel);

	}

	/**
	 * Only Pause and Resume depend on the row, enabled when that service reports extendedControls;
	 * Start, Stop and the rest keep the state enableButtons gave them. With no ServiceData for the
	 * row, nothing changes.
	 */
	void updateButtons(int row)
	{
		ServiceData sd = serviceDataModel.getDescriptor(row);
		if (sd == null)  return;
		pauseButton.setEnabled(sd.extendedControls);
		resumeButton.setEnabled(sd.extendedControls);
	}

	/**
	 * Connect is left out so it stays usable to bind to a manager, even after a terminate.
	 */
	void enableButtons(boolean b)
	{
		startButton.setEnabled(b);
		stopButton.setEnabled(b);
		pauseButton.setEnabled(b);
		resumeButton.setEnabled(b);
		detailsButton.setEnabled(b);
		refreshButton.setEnabled(b);
		terminateButton.setEnabled(b);
	}

	public void actionPerformed(ActionEvent event)

	{
		// Refresh is handled before the selection check, so it works with no row selected.
		if (event.getActionCommand().equals(REFRESH_CMD))
		{
			try
			{
				serviceDataModel.refresh();
			}
			catch(ServiceManagerException e)
			{
				tracer.report(Tracer.ERROR,
								Tracer.SYNCHRONOUS,
								"refresh failed "
								+ e.toString()
								);
			}
			serviceTable.repaint();

			// getSelectedRow gives -1 with nothing selected; updateButtons then changes nothing if
			// the model has no ServiceData for that row.
			updateButtons(serviceTable.getSelectedRow());
			return;
		}

		if (event.getActionCommand().equals(CONNECT_CMD))
		{
			connectToServiceManager();
			return;
		}

		if (event.getActionCommand().equals(TERMINATE_CMD))
		{
			terminateServiceManager();
			return;
		}

		// Without a selected service the command is silently ignored.

		int selectedRow = serviceTable.getSelectedRow();
		ServiceData data =  serviceDataModel.getDescriptor(selectedRow);
		if (data == null) return;

		// Without a ServiceManager the command is silently ignored.

		ServiceManager serviceManager = serviceDataModel.getServiceManager();
		if (serviceManager == null) return;

		//
		// Perform actions based on button pushed
		//

		if (event.getActionCommand().equals(START_CMD))
		{
			// do action
			try
			{
				// Errors from each service call are caught and reported, and control still falls
				// through to the refresh below.
				serviceManager.startService(data.serviceName);
			}
			catch(Exception e)
			{
				tracer.report(Tracer.ERROR,
								Tracer.SYNCHRONOUS,
								"Failed to start '" + data.serviceName + "' "
										+ e.toString()
								);
			}
		}
		else if (event.getActionCommand().equals(STOP_CMD))
		{
			// do action
			try
			{
				serviceManager.stopService(data.serviceName);
			}
			catch(Exception e)
			{
				tracer.report(Tracer.ERROR,
								Tracer.SYNCHRONOUS,
								"Failed to stop '" + data.serviceName + "'"
										+ e.toString()
								);
			}
		}
		else if (event.getActionCommand().equals(PAUSE_CMD))
		{
			// do action
			try
			{
				serviceManager.pauseService(data.serviceName);
			}
			catch(Exception e)
			{
				tracer.report(Tracer.ERROR,
								Tracer.SYNCHRONOUS,
								"Failed to pause '" + data.serviceName + "'"
										+ e.toString()
								);
			}
		}
		else if (event.getActionCommand().equals(RESUME_CMD))
		{
			// do action
			try
			{
				serviceManager.resumeService(data.serviceName);
			}
			catch(Exception e)
			{
				tracer.report(Tracer.ERROR,
								Tracer.SYNCHRONOUS,
								"Failed to resume '" + data.serviceName + "'"
										+ e.toString()
								);
			}
		}
		else if (event.getActionCommand().equals(DETAILS_CMD))
		{
			// do action
			ServiceDetailsDialog sdDialog = new ServiceDetailsDialog(this, data.serviceName, data);
			sdDialog.pack();
			sdDialog.setLocationRelativeTo(this);
			sdDialog.show();
		}

		// Refreshing after every command, details included, lets the table show the state the
		// manager now reports.
		try
		{
			serviceDataModel.refresh();
		}
		catch(ServiceManagerException e)
		{
			tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
								"refresh failed, error = " + e.toString()
								);
		}
		repaint();
	}

	/**
	 * Shows the host dialog, binds to the chosen manager, retitles the frame, then installs the
	 * manager in the model and enables the buttons. If the dialog is cancelled or the bind fails,
	 * the method returns early and the previous connection, model and buttons stay as they were.
	 */
	void connectToServiceManager()
	{
		ServiceManager serviceManager = null;

		tracer.out(tracer.DEBUG10, "Connect command");
		try
		{
			tracer.out(tracer.DEBUG10, "Binding to service controller");
			SelectHostDialog sh = new SelectHostDialog(this, ServiceManagerResources.getString("Select Host Dialog Title"));
			sh.pack();
			sh.setLocationRelativeTo(this);
			sh.show();
			// Cancel or closing the dialog ends the connect with nothing changed.
			if (sh.dataAvailable() == false) return;
			String hostName = sh.getHostName();
			String serviceManagerName = sh.getServiceManagerName();
			serviceManager = ServiceLoader.connectToServiceManager(hostName, serviceManagerName);
			String title = ServiceControllerFrame.NAME;
			// For example, manager name X with no host gives the title "Service Manager(X)"; a
			// non-null host adds the resource suffix and the host.
			title += "(" + serviceManagerName + ")";
			if (hostName != null)
			{
				title += ServiceManagerResources.getString("Remote host title suffix text") + hostName;
			}
			setTitle(title);
		}
		catch(Exception e)
		{
			tracer.out(tracer.BRIEF, "Failed to bind " + e);
			tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS, "Failed to bind "
							+ e.toString());
			return;
		};

		tracer.out(tracer.DEBUG10, "Connect command succeeded");

		try
		{
			// If this throws, the error is reported, but the buttons are still enabled below
			// because serviceManager is not null.
			serviceDataModel.setServiceManager(serviceManager);
		}
		catch(ServiceManagerException e)
		{
			tracer.report(Tracer.ERROR,
							Tracer.SYNCHRONOUS,
							"setServiceManager failed " + e.toString()
							);
		}
		repaint();
		enableButtons(serviceManager != null);
	}

	/**
	 * Passes "*" as the service name to stopService, then detaches the manager from the model and
	 * disables the commands. With no manager, only Terminate is disabled.
	 */
	void terminateServiceManager()
	{
		ServiceManager serviceManager = serviceDataModel.getServiceManager();
		if (serviceManager == null)
		{
			terminateButton.setEnabled(false);
			return;
		}

		try
		{
			serviceManager.stopService("*");
			// These steps run only when stopService returns normally; if it throws, the model
			// keeps its manager and the buttons stay enabled.
			enableButtons(false);
			serviceDataModel.setServiceManager(null);
			repaint();
		}
		catch(Exception e)
		{
			tracer.report(Tracer.ERROR, Tracer.SYNCHRONOUS,
								ServiceManagerResources.getString("Failed to terminate Service Manager")
									+ e.toString());
		}
	}
}
