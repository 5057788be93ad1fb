/*
 * Builds and drives a cluster status view: getView reads the cluster's child directory objects
 * into node widgets and a resource table, then starts a thread that keeps calling openSocket until
 * the banner reports a connection. cmaEvent handles connect, disconnect and message events from
 * CMAConnection, parsing each message buffer with a StringTokenizer to update nodes, resources,
 * sliders, the event log and directory online flags. Selecting a resource row opens a
 * ResourceManager and sends the chosen online, offline, migrate or alert-reply message.
 * clusterNodes, the resource table model and the banner's connected flag are shared by the Swing
 * thread, the connect thread and the listener callbacks, so getView must run before refresh,
 * startCMAComms or any event arrives.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAEvent;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAListener;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

/**
 * This Snapin interacts with the CMA running on each node of a NetWare Cluster.
 * The user is presented with a view of the available nodes in the cluster.
 * An aggregate view of the availability of the nodes as is the availability of 
 * the resources being managed by the cluster.
 * The resources table lists all of the resources that are running on the cluster.
 * If a resource can be managed by the Cluster Manager then the entry can be 
 * selected and a menu options for taking the resource online or offline or 
 * migrating can be invoked.
 * In addition there is a page listing events that affect the cluster.
 */
public final class NetWareClusterGui implements Runnable, ChangeListener, ListSelectionListener, CMAListener
{
	/**
	 * Placeholder event id passed to the log when a message carries no trailing id token.
	 */
	private static final String		EID						= "<Event ID>";

	private CMAConnection			cmaConn;
	/**
	 * Set by setInactive; the connect loop in run and the disconnect handler both read it to stop
	 * reconnecting.
	 */
	private boolean					exitFlag;

	Shell							shell;
	/**
	 * Handed to ClusterEventLog when getView builds it, so setEventFile only has an effect if it
	 * is called before getView.
	 */
	PrintWriter						eventFile;
	private ObjectEntry				clusterOe;
	private String					clusterName;

	private ClusterBanner			clusterBanner;
	/**
	 * Indexed directly by cluster node number, so only numbers 0 to 31 fit; a null slot means no
	 * widget exists for that node yet.
	 */
	private ClusterNode[]			clusterNodes;
	private AvailabilitySlider		nodeSlider;
	private AvailabilitySlider		resourceSlider;

	JTable							resourceTable;
	ResourceTableModel				resourceTableModel;

	private ResourceManager			resourceManager;
	/**
	 * Cache of the configuration part of the HTML report, filled on the first getHtmlReport call
	 * and reused after that.
	 */
	private StringBuffer			configHtml;

	private ClusterReport			clusterReport;
	private ClusterEventLog			clusterEventLog;

	public JPanel					clusterState;
	public JPanel					nodesPanel;
	public JScrollPane				resourceTableSP;

	public JTabbedPane				clusterPanes;

	/**
	 * Sort codes returned by SortMenu.getSortType and passed unchanged to the table model's sort;
	 * -1 from the menu means no choice.
	 */
	public static final int			SORT_ASC				= 0;
	public static final int			SORT_DSC				= 1;
	public static final int			SORT_PRI				= 2;

	/**
	 * Without a shell, the header sort menu, the resource manager dialog and all cursor changes
	 * are skipped.
	 */
	public NetWareClusterGui(ObjectEntry objectEntry)
	{
		shell = null;
		clusterOe = objectEntry;
		eventFile = null;
	}

	public NetWareClusterGui(Shell gui, ObjectEntry objectEntry)
	{
		this.shell = gui;
		clusterOe = objectEntry;
		eventFile = null;
	}

	public void setEventFile(PrintWriter eventFile)
	{
		this.eventFile = eventFile;
	}

	/**
	 * Counts non-null nodes whose isAvailable is true; for example three available widgets out of
	 * five known ones set the slider to 3.
	 */
	private void updateNodeSlider()
	{
		int nodes = 0;
		for (int n = 0; n < clusterNodes.length; ++n)
		{
			ClusterNode clusterNode = clusterNodes[n];
			if (clusterNode != null && clusterNode.isAvailable())
			{
				++nodes;
			}
		}
		nodeSlider.setUnits(nodes);
	}

	/**
	 * Counts the table rows whose resource state equals 5 and shows that count on the resource
	 * slider.
	 */
	private void updateResourceSlider()
	{
		int resources = 0;
		for (int row = 0; row < resourceTable.getRowCount(); ++row)
		{
			if (resourceTableModel.getRow(row).getState() == 5)
			{
				++resources;
			}
		}
		resourceSlider.setUnits(resources);
	}

	/**
	 * Consumes exactly six tokens, read in order as year, month, day, hour, minute and second, and
	 * passes them unchanged to GregorianCalendar before formatting with a short date and medium
	 * time in the default locale. A missing or non-numeric token returns an empty string, and any
	 * tokens read before the failure stay consumed, so the caller's next token read is shifted.
	 */
	public String getTimeStamp(StringTokenizer st)
	{
		String dateTime = "";
		try
		{
			int year = Integer.valueOf(st.nextToken()).intValue();
			int month = Integer.valueOf(st.nextToken()).intValue();
			int date = Integer.valueOf(st.nextToken()).intValue();
			int hourOfDay = Integer.valueOf(st.nextToken()).intValue();
			int minute = Integer.valueOf(st.nextToken()).intValue();
			int second = Integer.valueOf(st.nextToken()).intValue();
			Calendar cal = new GregorianCalendar(year, month, date, hourOfDay, minute, second);
			DateFormat dateFormatter = DateFormat
				.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
			dateTime = dateFormatter.format(cal.getTime());
		} catch (Exception e)
		{
			Debug.out("Unable to parse timestamp!");
		}

		return dateTime;
	}

	/**
	 *	Helper function to scan the event log for node failure events that 
	 *	mention the given name and collect the second column of each.
	 */
	public String[] getFailedNodes(String failed)
	{
		// A match needs both the localized NODE_FAILED text and the given string in the event's
		// fourth column; the second column of each match is collected in scan order, and an empty
		// array comes back when nothing matches.
		String hint = NCSStrings.getString("NODE_FAILED");
		int numEvents = clusterEventLog.getNumEvents();
		Vector v = new Vector();
		// Walks indices from getNumEvents() down to zero, skipping any index for which the log
		// returns null.
		for (int n = numEvents; n >= 0; --n)
		{
			Vector cols = clusterEventLog.getEvent(n);
			if (cols != null)
			{
				String desc = (String) cols.elementAt(3);
				if ((desc.indexOf(hint) >= 0) && (desc.indexOf(failed) >= 0))
				{
					v.addElement(cols.elementAt(1));
					Debug.out("Failed: " + v);
				}
			}
		}
		String[] s = new String[v.size()];
		v.copyInto(s);
		return s;
	}

	/**
	 * Clears current node, resource and log state and polls the agent again over the existing
	 * connection; the returned tabs are the ones getView built.
	 */
	public Component refresh()
	{
		Debug.out("NetWareClusterGui.refresh()");
		startCMAComms();
		return clusterPanes;
	}

	/**
	 * Creates the user interface for displaying the current state of the Cluster.
	 * An object entry for the cluster is passed to this function and is queried
	 * for information about nodes in the cluster and the resources that have been
	 * added to the cluster.
	 * @return A Component containing the entire Cluster State User Interface
	 */
	public Component getView()
	{
		Debug.out("NetWareClusterGui.getView()");

		clusterState = new JPanel(new BorderLayout(0, 0));
		// Thirty-two slots, one per possible node number.
		clusterNodes = new ClusterNode[32];

		NDSNamespace ns = (NDSNamespace) clusterOe.getObjectType().getNamespace();
		try
		{
			// only users with supervisor rights on the cluster may view its state
			ObjectEntry currentUser = ns.getAuthenticatedIdentity(clusterOe);
			NDSObjectRights ndsRights = (NDSObjectRights) ns.getObjectEffectiveRights(clusterOe,
				currentUser);
			if (!ndsRights.hasSupervisorRights())
			{
				// Returning here leaves clusterNodes allocated but the banner, table, sliders and
				// connection unset, so later calls that use them fail.
				new NMsgBox(shell.getShellFrame(), NCSStrings.getString("CLUSTER_STATE_VIEW_NAME"),
					NCSStrings.getString("INSUFFICIENT_RIGHTS"), 1)
					.setVisible(true);
				return clusterState;
			}
		} catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("ERROR_READING_CLUSTER_PROPERTIES"))
				.setVisible(true);
			return clusterState;
		}

		clusterName = clusterOe.getName();
		clusterBanner = new ClusterBanner(clusterName);
		clusterState.add(clusterBanner, BorderLayout.NORTH);

		/* The cluster nodes are arranged from left to right */
		nodesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));

		resourceTableModel = new ResourceTableModel();
		resourceTable = new JTable(resourceTableModel);
		resourceTable.setDefaultRenderer(String.class, new ResourceTableCellRenderer());
		resourceTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

		JTableHeader th = resourceTable.getTableHeader();
		th.setReorderingAllowed(false);
		// The sort dialog needs the shell's frame as its owner, so sorting is only offered when a
		// shell exists.
		if (shell != null)
		{
			th.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent me)
				{
					// just grab current pixel location to generate the correct column
					int vcIndex = resourceTable.getColumnModel().getColumnIndexAtX(me.getX());
					SortMenu sm = new SortMenu(NetWareClusterGui.this, shell.getShellFrame(),
						resourceTableModel.getColumnName(vcIndex));

					Point th_pt = resourceTable.getTableHeader().getLocationOnScreen();
					Debug.out("Header: " + th_pt);
					Debug.out("Point : " + me.getPoint());
					// The dialog is modal, so this returns only after a toggle is pressed or the
					// dialog is closed, and getSortType then reports the choice.
					sm.show(th_pt.x + me.getPoint().x, th_pt.y + me.getPoint().y);
					Debug.out("Sort???");
					if (sm.getSortType() != -1)
					{
						resourceTableModel.sort(vcIndex, sm.getSortType());
					}
				}
			});
		}

		int nNodes = 0;
		int nResources = 0;
		try
		{
			/* 
			 *	Create the valid nodes and the resources from the children of the cluster
			 */
			ObjectEntryEnumeration oee = ns.getChildren(clusterOe);
			// Any exception, such as a node number outside 0 to 31, stops the enumeration but
			// keeps the nodes and resources already added.
			while (oee.hasMoreElements())
			{
				ObjectEntry obj = oee.next();
				String type = obj.getObjectType().getName();
				if (type.equals("NCS:NCP Server"))
				{
					ClusterNode clusterNode = new ClusterNode(obj);
					if (clusterNode.isValid())
					{
						++nNodes;
						nodesPanel.add(clusterNode);
						// Places the widget at its own node number, which lets later messages and
						// the migrate code use the array index as the node number.
						clusterNodes[clusterNode.getNodeNumber()] = clusterNode;
					}
				} else if (type.equals("NCS:Cluster Resource") || type.equals("NCS:Volume Resource"))
				{
					++nResources;
					ClusterResource cr = new ClusterResource(obj);
					resourceTableModel.updateResource(cr);
				} // else -  ignore other cluster members
			}
		} catch (Exception e)
		{
			Debug.out(e.toString());
		}

		// With two or more resources every row starts selected; otherwise the selection is
		// cleared. The selection listener is attached only afterwards, so this initial selection
		// never opens the resource manager.
		if (nResources > 1)
		{
			resourceTable.setRowSelectionInterval(0, nResources - 1);
		} else
		{
			resourceTable.clearSelection();
		}
		resourceTable.getSelectionModel().addListSelectionListener(this);

		/* The sliders are arranged from left to right */
		nodeSlider = new AvailabilitySlider(NCSStrings.getString("NODES_AVAILABLE"), nNodes);
		resourceSlider = new AvailabilitySlider(NCSStrings.getString("RESOURCES_AVAILABLE"),
			nResources);

		JPanel sliders = new JPanel(new GridLayout(1, 2, 0, 0));
		sliders.add(nodeSlider);
		sliders.add(resourceSlider);

		/* The user can resize these vertically using the divider bar */
		JPanel clusterStatus = new JPanel(new BorderLayout(5, 0));
		clusterStatus.add(nodesPanel, BorderLayout.CENTER);
		clusterStatus.add(sliders, BorderLayout.SOUTH);
		resourceTableSP = new JScrollPane(resourceTable);

		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setOneTouchExpandable(true);
		splitPane.setTopComponent(clusterStatus);
		splitPane.setBottomComponent(resourceTableSP);
		clusterState.add(splitPane, BorderLayout.CENTER);

		clusterEventLog = new ClusterEventLog(shell, eventFile, this);

		// Only an initial capacity; the buffer is still empty here, so the report tab starts with
		// empty content until the first getHtmlReport call fills the cache.
		configHtml = new StringBuffer(nResources * 512);
		clusterReport = new ClusterReport(shell, configHtml.toString());

		clusterPanes = new JTabbedPane();
		clusterPanes.add(NCSStrings.getString("CLUSTER_STATE_VIEW_MENU"), clusterState);
		clusterPanes.add(NCSStrings.getString("EVENT_LOG"), clusterEventLog);
		clusterPanes.add(NCSStrings.getString("CLUSTER_REPORT"), clusterReport);
		clusterPanes.addChangeListener(this);

		// When the connection object cannot be created, cmaConn stays null and no connect
		// thread is started.
		try
		{
			cmaConn = new CMAConnection(clusterOe);
			cmaConn.addCMAListener(this);
		} catch (CMAException e)
		{
			Debug.out("getView: " + e.toString());
			return clusterPanes;
		}

		// Reset before the thread starts so a view that was made inactive earlier can connect
		// again.
		exitFlag = false;
		new Thread(this).start();

		return clusterPanes;
	}

	/**
	 * Calls openSocket repeatedly until the connected event sets the banner or setInactive sets
	 * exitFlag; failures are retried at once with no pause here.
	 */
	public void run()
	{
		while (!exitFlag && !clusterBanner.isConnected())
		{
			try
			{
				cmaConn.openSocket();
			} catch (CMAException e)
			{
				// ignore it and try again
			}
		}
	}

	/**
	 * Synchronized so that two deactivations cannot interleave their socket close and listener
	 * removal. After this, the connect loop and the disconnect handler stop reconnecting.
	 */
	public synchronized void setInactive()
	{
		Debug.out("NetWareClusterGui.setInactive()");

		exitFlag = true;
		if (cmaConn != null)
		{
			cmaConn.closeSocket();
			cmaConn.removeCMAListener(this);
		}

		clusterPanes.removeChangeListener(this);
		resourceTable.getSelectionModel().removeListSelectionListener(this);
	}

	/**
	 *	Perform the network IO.
	 */
	public void startCMAComms()
	{
		// reset resources
		for (int row = 0; row < resourceTable.getRowCount(); ++row)
		{
			ClusterResource cr = resourceTableModel.getRow(row);
			cr.reset();
			resourceTableModel.updateResource(cr);
		}
		resourceSlider.setUnits(0);

		// reset nodes
		for (int n = 0; n < clusterNodes.length; ++n)
		{
			ClusterNode cn = clusterNodes[n];
			if (cn != null)
			{
				// State 2 is the same value a node gets from an "L" event, applied here to every
				// known node until the view poll reply arrives.
				cn.setNodeState(2);
			}
		}
		nodeSlider.setUnits(0);

		clusterEventLog.reset();

		try
		{
			// The view poll goes first, then one resource poll per row carrying that resource's
			// revision. If any send fails, the socket is closed and no further polls are sent.
			cmaConn.sendMessage(CMAMesg.getViewPoll());

			// send the resource poll message with the valid revision number
			for (int row = 0; row < resourceTable.getRowCount(); ++row)
			{
				ClusterResource cr = resourceTableModel.getRow(row);
				cmaConn.sendMessage(CMAMesg.getResourcePoll(cr.getName(), cr.getRevision()));
			}
		} catch (Exception e)
		{
			if (cmaConn != null)
			{
				cmaConn.closeSocket();
			}
			Debug.out("startCMAComms: " + e.toString());
		}
	}

	public void cmaEvent(CMAEvent cmaEvent)
	{
		// Event type 1001 is logged as connected; polls are sent before the banner is marked, and
		// marking it ends both the run loop and setActive's wait.
		if (cmaEvent.getType() == 1001)
		{
			Debug.out("cmaEvent: CMA_CONNECTED");
			startCMAComms();
			clusterBanner.setConnected(true);
		} else if (cmaEvent.getType() == 1002)
		{
			Debug.out("cmaEvent: CMA_DISCONNECTED");
			clusterBanner.setConnected(false);
			if (shell != null)
			{
				shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
			// A new connect thread is started even when exitFlag is set, but its loop then exits
			// at once without trying to connect.
			if (!exitFlag)
			{
				/* 
				 *	Wait before attempting to reconnect.
				 */
				cmaConn.reconnectDelay();
			}
			new Thread(this).start();
		} else if (cmaEvent.getType() == 3001)
		{
			try
			{
				/* 
				 * Using a string tokenizer to progressively parse the buffer
				 * we modify the state of the GUI accordingly.  In most cases
				 * sub-components will update themselves
				 */
				CMAMesg cmaMesg = cmaEvent.getCMAMesg();
				int m = cmaMesg.getMesgType();
				boolean eventReplay = cmaMesg.isEventReplay();

				Debug.out("CMAMesg: " + cmaMesg.getMesgString() + " eventReplay " + eventReplay);
				Debug.out("CMAMesg -> " + cmaMesg.getBuffer());

				StringTokenizer st = null;
				// When the buffer is null, st stays null, and any message type that reads tokens
				// throws and takes the catch path below.
				if (cmaMesg.getBuffer() != null)
				{
					// tokens are separated by '=' or NUL
					st = new StringTokenizer(cmaMesg.getBuffer(), "=\0");
				}

				String resourceName;
				String nodeName;
				String eventType;
				String epoch;
				String time;
				String name;
				String eid;
				ClusterResource cr;
				int alertStatus;
				int nodeNumber;
				int resourceState;
				int[] nodeNumbers;
				String[] eventTypes;

				// decode the message according to type
				if (m == 14)
				{
					if (shell != null)
					{
						shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
					return;
				} else if (m == 2)
				{
					// Type 2 carries the epoch, then one node number set to state 3, then any
					// number of node numbers each set to state 0; unknown numbers first get a
					// widget from checkForAdditionalNodes.
					epoch = st.nextToken();
					clusterBanner.setEpoch(epoch);

					nodeNumber = Integer.valueOf(st.nextToken()).intValue();
					checkForAdditionalNodes(nodeNumber);
					clusterNodes[nodeNumber].setNodeState(3);

					while (st.hasMoreTokens())
					{
						nodeNumber = Integer.valueOf(st.nextToken()).intValue();
						checkForAdditionalNodes(nodeNumber);
						clusterNodes[nodeNumber].setNodeState(0);
					}
					updateNodeSlider();
				} else if (m == 5)
				{
					// Type 5 is a live resource status: name, state, an alert value only when the
					// state is 6, current node, from/to node, incarnation and a six-token
					// timestamp. Any resource manager dialog open for this resource is cancelled
					// first.
					name = st.nextToken();
					cr = resourceTableModel.getResource(name);
					if (resourceManager != null)
					{
						resourceManager.cancel(cr);
					}

					resourceState = Integer.valueOf(st.nextToken()).intValue();
					cr.setState(resourceState);
					if (cr.getState() == 6)
					{
						cr.setAlert(Integer.valueOf(st.nextToken()).intValue());
					}

					nodeNumber = Integer.valueOf(st.nextToken()).intValue();
					// A negative node number, or one with no widget, shows the localized
					// RESOURCE_NOWHERE text instead of a node name.
					if (nodeNumber < 0 || clusterNodes[nodeNumber] == null)
					{
						cr.setLocation(NCSStrings.getString("RESOURCE_NOWHERE"));
					} else
					{
						cr.setLocation(clusterNodes[nodeNumber].getNodeName());
					}

					nodeNumber = Integer.valueOf(st.nextToken()).intValue();
					if (nodeNumber < 0 || clusterNodes[nodeNumber] == null)
					{
						cr.setFromToLocation(NCSStrings.getString("RESOURCE_NOWHERE"));
					} else
					{
						cr.setFromToLocation(clusterNodes[nodeNumber].getNodeName());
					}

					cr.setIncarnation(st.nextToken());
					time = getTimeStamp(st);
					// Uptime is shown only for states other than 1, 0 and 7; those three clear it.
					if (cr.getState() != 1
						&& cr.getState() != 0
						&& cr.getState() != 7)
					{
						cr.setUptime(time);
					} else
					{
						cr.setUptime("");
					}

					resourceTableModel.updateResource(cr);
					updateResourceSlider();
				} else if (m == 7)
				{
					// Type 7 is an alert result: resource name, numeric status, timestamp and an
					// optional event id.
					resourceName = st.nextToken();
					alertStatus = Integer.parseInt(st.nextToken());
					time = getTimeStamp(st);

					eid = EID;
					try
					{
						eid = st.nextToken();
					} catch (Exception e)
					{}

					// Status 0 logs an alert-yes entry; any other status logs alert-no and, for
					// live events on a resource whose alert value is 1 or 2, records it as offline
					// in the directory.
					if (alertStatus == 0)
					{
						// Log entries are written only while the event log tab is showing; events
						// that arrive on other tabs are not logged.
						if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
						{
							clusterEventLog.logAlertYes(time, resourceName, eid);
						}
					} else
					{
						if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
						{
							clusterEventLog.logAlertNo(time, resourceName, eid);
						}
						if (!eventReplay)
						{
							cr = getResourceByName(resourceName);
							if (cr != null && (cr.getAlert() == 1
								|| cr.getAlert() == 2))
							{
								NCSNDS.setResourceOnline(cr.getObjectEntry(), false);
							}
						}
					}
				} else if (m == 8)
				{
					// Type 8 is a migration: resource name, destination node number, timestamp and
					// an optional event id, with the node name read from that node's slot.
					resourceName = st.nextToken();
					nodeNumber = Integer.parseInt(st.nextToken());
					time = getTimeStamp(st);

					eid = EID;
					try
					{
						eid = st.nextToken();
					} catch (Exception e)
					{}

					if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
					{
						Debug.out("Writing migrate event to log");
						clusterEventLog.logMigrate(time, resourceName,
							clusterNodes[nodeNumber].getNodeName(), eid);
					}
				} else if (m == 9)
				{
					// Type 9 is an online event; its second token is read and discarded before the
					// node number.
					resourceName = st.nextToken();
					cr = getResourceByName(resourceName);

					st.nextToken();
					nodeNumber = Integer.parseInt(st.nextToken());
					time = getTimeStamp(st);

					eid = EID;
					nodeName = "";
					// The node name is looked up only after an event id token is read, so a
					// message without an id, or with an empty node slot, logs an empty node name.
					try
					{
						eid = st.nextToken();
						nodeName = clusterNodes[nodeNumber].getNodeName();
					} catch (Exception e)
					{}

					if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
					{
						Debug.out("Writing online event to log");
						clusterEventLog.logOnline(time, resourceName, nodeName, eid);
					}
					// Replayed events only rebuild the log; only live ones change the stored
					// online flag.
					if (!eventReplay && cr != null)
					{
						Debug.out("Online state saved to NDS");
						NCSNDS.setResourceOnline(cr.getObjectEntry(), true);
					}
				} else if (m == 10)
				{
					// Type 10 is an offline event: name, timestamp and an optional event id; live
					// events also clear the resource's uptime.
					resourceName = st.nextToken();
					cr = getResourceByName(resourceName);
					time = getTimeStamp(st);

					eid = EID;
					try
					{
						eid = st.nextToken();
					} catch (Exception e)
					{}

					if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
					{
						Debug.out("Writing offline event to log");
						clusterEventLog.logOffline(time, resourceName, eid);
					}
					if (!eventReplay && cr != null)
					{
						Debug.out("Offline state saved to NDS");
						NCSNDS.setResourceOnline(cr.getObjectEntry(), false);
						cr.setUptime("");
					}
				} else
				{
					// All remaining types carry a six-token timestamp right after the header, so
					// it is consumed before the type-specific fields.
					time = getTimeStamp(st);
					if (m == 3)
					{
						// The tokens left are epoch, node, n pairs of (node, event letter), and an
						// optional eid. For example, 6 remaining tokens gives (6-2)/2 = 2 pairs.
						// With 7 tokens, an eid is present and the result is still 2 pairs.
						int nTokens = st.countTokens() - 2;

						epoch = st.nextToken();

						if (!eventReplay)
						{
							clusterBanner.setEpoch(epoch);
						}

						nodeNumber = Integer.valueOf(st.nextToken()).intValue();

						eid = EID;
						nodeNumbers = new int[nTokens / 2];
						eventTypes = new String[nTokens / 2];
						for (int n = 0; n < nodeNumbers.length; ++n)
						{
							nodeNumbers[n] = Integer.parseInt(st.nextToken());
							eventTypes[n] = st.nextToken();
						}

						try
						{
							eid = st.nextToken();
						} catch (Exception e)
						{}

						Debug.out("eid: " + eid);

						for (int i = 0; i < eventTypes.length; ++i)
						{
							Debug.out("nodeNumber: " + nodeNumbers[i]);
							Debug.out("eventType: " + eventTypes[i]);

							nodeNumber = nodeNumbers[i];
							// During a replay, live node state is left alone and only the log is
							// written. A replayed event for a node number that was never seen
							// uses a throwaway node that is not added to the view.
							if (!eventReplay)
							{
								checkForAdditionalNodes(nodeNumber);
							}
							ClusterNode clusterNode = clusterNodes[nodeNumber];
							if (clusterNode == null)
							{
								clusterNode = new ClusterNode(nodeNumber);
							}
							// Event letters other than J, F and L are read and ignored.
							eventType = eventTypes[i];

							// node joined, failed or left the cluster
							if (eventType.equals("J"))
							{
								if (!eventReplay)
								{
									clusterNode.setNodeState(0);
								}
								if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
								{
									clusterEventLog.logNodeJoined(time, clusterNode.getNodeName(),
										epoch, eid);
								}
							} else if (eventType.equals("F"))
							{
								if (!eventReplay)
								{
									clusterNode.setNodeState(1);
								}
								if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
								{
									clusterEventLog.logNodeFailed(time, clusterNode.getNodeName(),
										epoch, eid);
								}
							} else if (eventType.equals("L"))
							{
								if (!eventReplay)
								{
									clusterNode.setNodeState(2);
								}
								if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
								{
									clusterEventLog.logNodeLeft(time, clusterNode.getNodeName(),
										epoch, eid);
								}
							}
						}
						if (!eventReplay)
						{
							updateNodeSlider();
						}
					} else if (m == 6)
					{
						// Type 6 is a resource event laid out like type 5 but with a leading
						// timestamp. During replay a fresh ClusterResource is built from the name,
						// so table rows and the open dialog are left alone.
						resourceName = st.nextToken();
						if (eventReplay)
						{
							cr = new ClusterResource(resourceName);
						} else
						{
							cr = resourceTableModel.getResource(resourceName);
						}
						if (resourceManager != null && !eventReplay)
						{
							resourceManager.cancel(cr);
						}

						cr.setState(Integer.valueOf(st.nextToken()).intValue());
						if (cr.getState() == 6)
						{
							cr.setAlert(Integer.valueOf(st.nextToken()).intValue());
						}

						nodeNumber = Integer.valueOf(st.nextToken()).intValue();
						if (nodeNumber < 0 || clusterNodes[nodeNumber] == null)
						{
							cr.setLocation(NCSStrings.getString("RESOURCE_NOWHERE"));
						} else
						{
							cr.setLocation(clusterNodes[nodeNumber].getNodeName());
						}

						nodeNumber = Integer.valueOf(st.nextToken()).intValue();
						if (nodeNumber < 0 || clusterNodes[nodeNumber] == null)
						{
							cr.setFromToLocation(NCSStrings.getString("RESOURCE_NOWHERE"));
						} else
						{
							cr.setFromToLocation(clusterNodes[nodeNumber].getNodeName());
						}

						cr.setIncarnation(st.nextToken());
						// A second timestamp follows the incarnation and replaces the one read
						// earlier; it is the time used for uptime and the log entry.
						time = getTimeStamp(st);
						if (cr.getState() != 1
							&& cr.getState() != 0
							&& cr.getState() != 7)
						{
							cr.setUptime(time);
						} else
						{
							cr.setUptime("");
						}

						if (!eventReplay)
						{
							resourceTableModel.updateResource(cr);
							updateResourceSlider();
						}
						eid = EID;
						try
						{
							eid = st.nextToken();
						} catch (Exception e)
						{}

						if (clusterPanes.getSelectedComponent().equals(clusterEventLog))
						{
							clusterEventLog.logResource(time, cr, eid);
						}
					} else
					{
						// Unknown message types take the same catch path as malformed ones.
						throw new StreamCorruptedException("Malformed CMAMesg");
					}
				}
			} catch (Exception e)
			{
				// Any decoding exception ends up here and closes the socket: a missing token, a
				// non-numeric field, a node number outside 0 to 31, or an empty node slot where a
				// name is read.
				cmaConn.closeSocket();
				Debug.out("cmaEvent: CMAMesg " + e.toString());
			}
		}
	}

	/**
	 * fState adds the live summary, node states and resource table; fConfig adds the cached
	 * configuration, with a rule between the two parts when both are set. On any exception it
	 * returns a page holding just the exception text.
	 */
	public String getHtmlReport(boolean fState, boolean fConfig)
	{
		try
		{
			StringBuffer html = new StringBuffer(configHtml.length() + 1024);

			html.append(ClusterHtml.start(clusterName));

			if (fState)
			{
				html
					.append(ClusterHtml.stateSummary(clusterName, clusterBanner.getEpoch(),
						nodeSlider.getValue(), resourceSlider.getValue()));
				html.append(ClusterHtml.nodeStates(clusterNodes));
				html.append(ClusterHtml.resourceStates(resourceTable, resourceTableModel));
				if (fConfig)
				{
					html.append(ClusterHtml.horizontalRule());
				}
			}

			// The configuration part is read from the directory only once per view, so later
			// configuration changes are not reflected until getView runs again.
			if (configHtml.length() == 0)
			{
				configHtml.append(ClusterHtml.configSummary(clusterName, clusterOe));
				configHtml.append(ClusterHtml.nodeConfig(clusterOe));
				configHtml.append(ClusterHtml.resourceConfig(clusterOe));
			}

			if (fConfig)
			{
				html.append(configHtml.toString());
			}

			html.append(ClusterHtml.end());

			return html.toString();
		} catch (Exception e)
		{
			return ClusterHtml.start(clusterName) + e.toString() + ClusterHtml.end();
		}
	}

	/**
	 * Clearing the log and switching to its tab fires stateChanged, which requests a replay when
	 * the view is connected.
	 */
	public void enableEvents()
	{
		clusterEventLog.reset();
		clusterPanes.setSelectedComponent(clusterEventLog);
	}

	/**
	 * This has the side effect of starting the thread that will connect to the cluster.
	 */
	public Component setActive()
	{
		Component c = getView();

		// give it a chance to connect before displaying contents (could be wait)
		try
		{
			while (!clusterBanner.isConnected())
			{
				Thread.currentThread().sleep(1000);
			}
		} catch (InterruptedException e)
		{
			// nothing
		}
		return c;
	}

	/** 
	 *	The listener for JTabbed pane state changes.
	 */
	public void stateChanged(ChangeEvent e)
	{
		if (!(e.getSource() instanceof JTabbedPane))
		{
			return;
		}

		// The report is rebuilt in full each time its tab is selected, with the wait cursor shown
		// meanwhile.
		if (clusterPanes.getSelectedComponent().equals(clusterReport))
		{
			if (shell != null)
			{
				shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			}
			clusterReport.setContent(getHtmlReport(true, true));
			if (shell != null)
			{
				shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		} else if (clusterPanes.getSelectedComponent().equals(clusterEventLog)
			&& clusterBanner.isConnected())
		{
			try
			{
				clusterEventLog.reset();
				cmaConn.sendMessage(CMAMesg.getStartReplay());
				if (shell != null)
				{
					shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
			} catch (Exception cmae)
			{
				// nothing
			}
		}
	}

	/**
	 * A failed send is ignored, so the caller gets no sign that the log was not cleared.
	 */
	public void clearLog()
	{
		try
		{
			Debug.out("Send clear log");
			cmaConn.sendMessage(CMAMesg.getClearLog());
		} catch (Exception e)
		{
			// nothing
		}
	}

	/**
	 * Linear, case-insensitive scan of the table rows returning the first match or null; a null
	 * name throws.
	 */
	public ClusterResource getResourceByName(String name)
	{
		for (int row = 0; row < resourceTable.getRowCount(); ++row)
		{
			ClusterResource cr = resourceTableModel.getRow(row);
			if (name.equalsIgnoreCase(cr.getName()))
			{
				return cr;
			}
		}
		return null;
	}

	public void valueChanged(ListSelectionEvent e)
	{
		ListSelectionModel lsm = (ListSelectionModel) e.getSource();

		// Ignores intermediate drag updates and the events caused by clearSelection calls below,
		// which leave the selection empty.
		if (e.getValueIsAdjusting() || lsm.isSelectionEmpty())
		{
			return;
		}

		if (!clusterBanner.isConnected())
		{
			// ignore because we're not connected to the Cluster
			resourceTable.clearSelection();
			return;
		}

		/* 
		 *	Without a shell there is nowhere to show the resource manager.
		 */
		if (shell == null)
		{
			resourceTable.clearSelection();
			return;
		}

		int row = resourceTable.getSelectedRow();
		ClusterResource cr = resourceTableModel.getRow(row);
		String resourceName = cr.getName();
		ObjectEntry ri_oe = cr.getObjectEntry();

		boolean isMIP = true;
		try
		{
			// If the lookup fails, isMIP stays true and the row is treated as not manageable.
			isMIP = NCSNDS.isResourceMasterIPAddress(ri_oe);
		} catch (Exception me)
		{
			// just eat it
		}

		if (cr.isNonInterruptable() || isMIP)
		{
			// use default behavior of deselecting the IP address
			resourceTable.clearSelection();
			return;
		}

		// Kept in the field while the dialog is up so that type 5 and type 6 messages for this
		// resource can cancel it; it is cleared after the button is handled.
		resourceManager = new ResourceManager(shell, clusterNodes, cr);
		resourceManager.show();
		try
		{
			// Button 1 sends online, 2 offline, 3 migrate, 5 an alert reply of 0 and 6 an alert
			// reply carrying the resource's current alert value.
			if (resourceManager.getButtonPressed() == 1)
			{
				// get the target node - default is any active server
				String targetName = resourceManager.getNodeName();
				if (targetName != null && targetName.length() > 0)
				{
					int targetNode;
					// Finds the first slot whose node has the chosen name; since slots are indexed
					// by node number, the index found is the node number sent.
					for (targetNode = 0; targetNode < clusterNodes.length; ++targetNode)
					{
						ClusterNode cn = clusterNodes[targetNode];
						if (cn != null && cn.getNodeName().equals(targetName))
						{
							break;
						}
					}

					// nothing is sent when no node has the target name
					if (targetNode < clusterNodes.length)
					{
						if (clusterNodes[targetNode].isAvailable())
						{
							cmaConn.sendMessage(CMAMesg.getResourceOnline(resourceName, cr
								.ndsRevision(), targetNode));
						} else
						{
							new NMsgBox(shell.getShellFrame(), NCSStrings.getString("RESOURCE_MANAGER"),
								NCSStrings.getString("ERROR_ONLINE_TARGET"), 1)
								.setVisible(true);
						}
					}
				} else
				{
					// use default behavior of bringing resource online on any node
					cmaConn.sendMessage(CMAMesg.getResourceOnline(resourceName, cr.ndsRevision(), -1));
				}
			} else if (resourceManager.getButtonPressed() == 2)
			{
				cmaConn.sendMessage(CMAMesg.getResourceOffline(resourceName));
			} else if (resourceManager.getButtonPressed() == 3)
			{
				int targetNode;
				// Same name search as for online; with no match, or a null name from the dialog,
				// the index ends at 32 and no message is sent.
				for (targetNode = 0; targetNode < clusterNodes.length; ++targetNode)
				{
					ClusterNode cn = clusterNodes[targetNode];
					if (cn != null && cn.getNodeName().equals(resourceManager.getNodeName()))
					{
						break;
					}
				}

				if (targetNode < clusterNodes.length)
				{
					if (clusterNodes[targetNode].isAvailable())
					{
						cmaConn.sendMessage(CMAMesg.getResourceMig(resourceName, targetNode));
					} else
					{
						new NMsgBox(shell.getShellFrame(), NCSStrings.getString("RESOURCE_MANAGER"),
							NCSStrings.getString("ERROR_MIGRATION_TARGET"), 1)
							.setVisible(true);
					}
				}
			} else if (resourceManager.getButtonPressed() == 5)
			{
				cmaConn.sendMessage(CMAMesg.getAlertReply(resourceName, 0));
			} else if (resourceManager.getButtonPressed() == 6)
			{
				cmaConn.sendMessage(CMAMesg.getAlertReply(resourceName, cr.getAlert()));
			}
		} catch (SPIException spie)
		{
			new NSPIExceptionMsgBox(shell, spie, spie.toString()).setVisible(true);
		} catch (SnapinVetoException sve)
		{
			new NMsgBox(shell.getShellFrame(), NCSStrings.getString("RESOURCE_MANAGER"), sve
				.toString(), 3).setVisible(true);
		} catch (Exception ex)
		{
			// Other failures, including send errors, close the socket and are only logged.
			cmaConn.closeSocket();
			Debug.out("valueChanged() " + ex.toString());
		}
		resourceManager = null;

		// deselect the row
		resourceTable.clearSelection();
	}

	/**
	 *	All nodes are reported by the cluster manager.  
	 *	If the node number passed is not found then we need to add 
	 *	the node.  Take the opportunity to get the node name by 
	 *	looking up the NDS Server object.
	 */
	private void checkForAdditionalNodes(int nodeNumber)
	{
		// Called with node numbers from agent messages; a number outside 0 to 31 throws here and
		// reaches the caller's catch.
		if (clusterNodes[nodeNumber] != null)
		{
			return;
		}

		// look up the NCS:NCP Server object with this node number
		ClusterNode clusterNode = null;
		try
		{
			NDSNamespace ns = (NDSNamespace) clusterOe.getObjectType().getNamespace();
			ObjectEntryEnumeration oee = ns.getChildren(clusterOe);

			while (oee.hasMoreElements())
			{
				ObjectEntry obj = oee.next();
				String type = obj.getObjectType().getName();
				if (type.equals("NCS:NCP Server"))
				{
					// Searches the cluster's server children for one whose node number matches and
					// adds that widget; validate makes the new widget appear in the panel.
					clusterNode = new ClusterNode(obj);
					if (nodeNumber == clusterNode.getNodeNumber())
					{
						// set the node and return
						clusterNodes[nodeNumber] = clusterNode;
						nodesPanel.add(clusterNode);
						nodesPanel.validate();
						return;
					}
				}
			}
		} catch (Exception e)
		{
			// ignore exception and just create the object
		}

		// create the node in the event that it can't be found or an exception occurred
		clusterNode = new ClusterNode(nodeNumber);
		clusterNodes[nodeNumber] = clusterNode;
		nodesPanel.add(clusterNode);
		nodesPanel.validate();
		return;
	}

	// dialog for choosing the sort order of a resource table column
	static class SortMenu extends JDialog implements ActionListener
	{
		JToggleButton					asc, dsc, pri;
		int								width;

		private final NetWareClusterGui	gui;

		/**
		 * Modal dialog titled with the localized sort word and the column header; its width is the
		 * title's pixel width plus 80 so the title fits.
		 */
		public SortMenu(NetWareClusterGui t, JFrame frame, String header)
		{
			super(frame, NCSStrings.getString("SORT") + " " + header, true);

			gui = t;

			width = getFontMetrics(getFont()).stringWidth(getTitle()) + 80;

			JPanel jp = new JPanel(new GridLayout(3, 1, 5, 5));
			asc = new JToggleButton(NCSStrings.getString("SORT_ASCENDING"));
			asc.addActionListener(this);
			dsc = new JToggleButton(NCSStrings.getString("SORT_DESCENDING"));
			dsc.addActionListener(this);
			pri = new JToggleButton(NCSStrings.getString("SORT_PRIORITY"));
			pri.addActionListener(this);

			jp.add(asc);
			jp.add(dsc);
			jp.add(pri);

			ButtonGroup bg = new ButtonGroup();
			bg.add(asc);
			bg.add(dsc);
			bg.add(pri);

			getContentPane().setLayout(new BorderLayout(0, 0));
			getContentPane().add(jp, BorderLayout.CENTER);
			pack();
		}

		/**
		 * Keeps the packed height but applies the computed width, places the dialog at the given
		 * screen point and blocks until it is hidden.
		 */
		public void show(int x, int y)
		{
			Dimension d = getSize();
			setSize(width, d.height);

			Debug.out("Before popup show: " + x + "," + y);
			setLocation(x, y);
			Debug.out("Before popup show: " + getLocation());
			setVisible(true);
			Debug.out("After popup show: " + getLocation());
		}

		/**
		 * Reads which toggle in the group is selected; if the dialog was closed without a choice,
		 * none is, and -1 tells the header listener to skip sorting.
		 */
		public int getSortType()
		{
			if (asc.isSelected())
			{
				return NetWareClusterGui.SORT_ASC;
			} else if (dsc.isSelected())
			{
				return NetWareClusterGui.SORT_DSC;
			} else if (pri.isSelected())
			{
				return NetWareClusterGui.SORT_PRI;
			}
			return -1;
		}

		/**
		 * Any toggle press hides the dialog, which lets the blocked show call return to the header
		 * listener.
		 */
		public void actionPerformed(ActionEvent e)
		{
			setVisible(false);
		}
	}
}
