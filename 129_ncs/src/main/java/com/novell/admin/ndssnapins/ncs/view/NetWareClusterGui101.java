/*
 * Builds a Swing view of a cluster object's live state and keeps it current through a background
 * thread that talks to the cluster over a socket. getView reads the port and message period from
 * the cluster object, creates node tiles and resource rows from its children, and starts run on
 * its own thread when at least one node was found. run starts one connect thread per valid node
 * and blocks in connectWait until connectAck reports the first success or the last failure. It
 * then polls the view and every resource and loops over incoming messages, updating nodes,
 * resources, sliders and the event log. Picking a resource row opens a manager dialog whose choice
 * goes back over the same socket, and setInactive ends the loop and closes the socket.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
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
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.net.Socket;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public final class NetWareClusterGui101
	implements Runnable, ChangeListener, ListSelectionListener
{
	/**
	 * Null when built with the one-argument constructor; stateChanged and valueChanged check for
	 * that before using it.
	 */
	Shell				shell;
	/**
	 * Handed to ClusterEventLog inside getView, so setEventFile only has an effect when called
	 * before getView.
	 */
	PrintWriter			eventFile;

	private ObjectEntry clusterOe;
	private String clusterName;
	private ClusterBanner clusterBanner;
	/**
	 * Stays -1 until the first view message, so the first master seen is not logged as a change.
	 */
	private int masterNodeNumber;

	private int portNumber;
	/**
	 * Set by connectAck from whichever node connected first; closeSocket, run and refresh all use
	 * this one socket.
	 */
	private Socket cmaSocket;
	private DataInputStream cmaIn;
	private DataOutputStream cmaOut;
	private Thread cmaThread;
	/**
	 * Set by setInactive; run tests it to stop looping, and connectAck tests it to reject
	 * connections that arrive during shutdown.
	 */
	private boolean cmaThreadExit;
	/**
	 * Milliseconds: the socket read timeout, and half the pause before a reconnect attempt.
	 */
	private int messagePeriod;
	/**
	 * Goes up on each read timeout and down on each keep-alive received, and is reset to 0 on
	 * connect; run drops the link once it is already above 1 when a timeout arrives.
	 */
	private int keepAliveCounter;

	/**
	 * Connect threads still without a result; run sets it and connectAck counts it down on each
	 * failure, both under this object's monitor.
	 */
	private int nodeThreadCount;
	/**
	 * Both arrays are indexed by cluster node number, so nodeThreads[i] is always the connect
	 * thread for clusterNodes[i].
	 */
	private Thread[] nodeThreads;
	private ClusterNode[] clusterNodes;

	private AvailabilitySlider nodeSlider;
	private AvailabilitySlider resourceSlider;
	JTable resourceTable;
	ResourceTableModel resourceTableModel;
	private ResourceManager resourceManager;

	/**
	 * Configuration HTML built once, on first need, by either the socket thread or getHtmlReport;
	 * both lock on this buffer and fill it only while it is empty.
	 */
	private StringBuffer configHtml;

   public JPanel clusterState;
	public JPanel nodesPanel;
	public JScrollPane resourceTableSP;
   public JTabbedPane clusterPanes;

	private ClusterReport clusterReport;
	private ClusterEventLog clusterEventLog;

	/**
	 * Leaves shell null, so dialogs that getView opens through shell need the two-argument
	 * constructor.
	 */
	public NetWareClusterGui101(ObjectEntry oe)
	{
		shell = null;
		clusterOe = oe;
		masterNodeNumber = -1;
		keepAliveCounter = 0;
		eventFile = null;
		return;
	}

	public NetWareClusterGui101(Shell shell, ObjectEntry oe)
	{
		this.shell = shell;
		clusterOe = oe;
		masterNodeNumber = -1;
		keepAliveCounter = 0;
		eventFile = null;
		return;
	}

	public void setEventFile(PrintWriter writer)
	{
		eventFile = writer;
		return;
	}

	/**
	 * Takes one node's connection result under the same monitor that connectWait waits on.
	 */
	public synchronized void connectAck(ClusterNode node, boolean connected)
	{
		if (connected == true) {
			// A success that arrives after setInactive closes its socket instead of adopting it,
			// so run's loop is not restarted.
			if (cmaThreadExit == true) {
				try {
					node.getSocket().close();
					Debug.out("connectAck() during shutdown");
				}
				catch (Exception ex) {}
			}
			else {
				clusterBanner.setConnected(true);
				cmaSocket = node.getSocket();
				keepAliveCounter = 0;
				// Wakes run out of connectWait as soon as one node has connected.
				notify();
			}
		}
		else {
			// Wakes the waiter only on the last outstanding failure with nothing connected; with 3
			// threads, two failures leave the count at 1 and no wake-up, and the third brings it
			// to 0 and notifies.
			if (--nodeThreadCount == 0) {
				if (clusterBanner.isConnected() == false) {
					Debug.out("connectAck() all failed");
					notify();
				}
			}
		}
		return;
	}

	/**
	 * Waits at most once; it returns at once if a connection already exists or no connect threads
	 * are pending. Both methods are synchronized, so a result cannot slip in between the check and
	 * the wait.
	 */
	public synchronized void connectWait()
		throws InterruptedException
	{
		if (clusterBanner.isConnected() == false) {
			if (nodeThreadCount > 0) {
				Debug.out("connectWait() waiting, " +
					  "nodeThreadCount = " +
					  Integer.toString(nodeThreadCount));
				wait();
			}
		}
		Debug.out("connectWait() completed");
		return;
	}

	/**
	 * Counts available nodes across all slots, skipping empty ones, and shows that count on the
	 * node slider.
	 */
	private void updateNodeSlider()
	{
		int count = 0;

		for (int i = 0; i < clusterNodes.length; i++) {
			ClusterNode node = clusterNodes[i];
			if (node != null) {
				if (node.isAvailable() == true) {
					count++;
				}
			}
		}
		nodeSlider.setUnits(count);
		return;
	}

	/**
	 * Counts the table rows whose resource is in state 5 and shows that count on the resource
	 * slider.
	 */
	private void updateResourceSlider()
	{
		ClusterResource resource;
		int count = 0;

		for (int i = 0; i < resourceTable.getRowCount(); i++) {
			resource = resourceTableModel.getRow(i);
			// state 5: resource is online
			if (resource.getState() == 5) {
				count++;
			}
		}
		resourceSlider.setUnits(count);
		return;
	}

	public void closeSocket()
	{
		try {
			cmaSocket.close();
		}
		catch (Exception ex) {
			Debug.out("closeSocket() " + ex.toString());
		}
		return;
	}

	/**
	 * Each pass of the outer loop is one connection lifetime: connect, initialise the protocol,
	 * read messages until the link drops, then pause and start again until cmaThreadExit is set.
	 */
	public void run()
	{
		ClusterNode node;
		ClusterResource resource;
		int i;

		cmaThreadExit = false;
		while (cmaThreadExit == false) {

			// nodeThreadCount is fully counted before any thread starts. Otherwise early failures
			// reported through connectAck could bring it to zero while other nodes were still
			// uncounted.
			nodeThreadCount = 0;
			for (i = 0; i < clusterNodes.length; i++) {
				node = clusterNodes[i];
				if (node != null) {
					if (node.isValid() == true) {
						nodeThreadCount++;
						nodeThreads[i] = new Thread(node);
					}
				}
			}
			for (i = 0; i < nodeThreads.length; i++) {
				if (nodeThreads[i] != null) {
					nodeThreads[i].start();
					Debug.out(nodeThreads[i].toString() + " connecting to " +
						  clusterNodes[i].getNodeName());
				}
			}
			try {
				connectWait();
			}
			catch (InterruptedException ex) {
				Debug.out("connectWait() " + ex.toString());
			}
			// Once connectWait returns, either one node has won or all have failed, so the
			// remaining connect threads are stopped.
			for (i = 0; i < nodeThreads.length; i++) {
				if (nodeThreads[i] != null) {
					nodeThreads[i].stop();
				}
			}

			if (cmaThreadExit == true) {
				break;
			}

			// Protocol start order: one view poll, then an init message for every resource row,
			// then a poll for every row.
			if (clusterBanner.isConnected() == true) {
				try {
					// Reads that wait longer than messagePeriod throw InterruptedIOException,
					// which the message loop below treats as a keep-alive tick.
					cmaSocket.setSoTimeout(messagePeriod);

					// Push small messages out immediately.
					cmaSocket.setTcpNoDelay(true);
					cmaIn = new DataInputStream(cmaSocket.getInputStream());
					cmaOut = new DataOutputStream(cmaSocket.getOutputStream());

					CmaMesg101.sendViewPoll(cmaOut);

					for (i = 0; i < resourceTable.getRowCount(); i++) {
						resource = resourceTableModel.getRow(i);
						CmaMesg101.sendResourceInit(cmaOut, resource.getID(), resource.getName());
					}
					for (i = 0; i < resourceTable.getRowCount(); i++) {
						resource = resourceTableModel.getRow(i);
						CmaMesg101.sendResourcePoll(cmaOut, resource.getID(), resource.getRevision());
					}
				}
				catch (Exception ex) {
					// The continue skips the reconnect pause, so a failed start retries at once
					// with a fresh round of connect threads.
					closeSocket();
					clusterBanner.setConnected(false);
					Debug.out("CmaThread: protocol init " + ex.toString());
					continue;
				}
				// Until fresh data comes in, every resource is reset and every node is shown in
				// state 2 (the same state a leaving node gets), and both sliders read zero.
				for (i = 0; i < resourceTable.getRowCount(); i++) {
					resource = resourceTableModel.getRow(i);
					resource.reset();
					resourceTableModel.updateResource(resource);
				}
				resourceSlider.setUnits(0);
				for (i = 0; i < clusterNodes.length; i++) {
					node = clusterNodes[i];
					if (node != null) {
						node.setNodeState(2);
					}
				}
				nodeSlider.setUnits(0);
			}

			// Message loop: any exception other than a read timeout closes the socket and clears
			// the banner's connected flag, which ends this loop.
			while (clusterBanner.isConnected() == true) {
				try {
					CmaMesg101 cmaMesg;
					StringTokenizer st;
					int mesgType, nodeNumber;

					cmaMesg = new CmaMesg101(cmaIn);
					mesgType = cmaMesg.getMesgType();
					// 11: keep-alive
					if (mesgType == CmaMesg101.TYPE_KEEP_ALIVE) {
						// A keep-alive received cancels one timeout tick and is also the point
						// where the configuration HTML is first built if the report has not done
						// it yet.
						keepAliveCounter--;
						synchronized (configHtml) {
							if (configHtml.length() == 0) {
								configHtml.append(ClusterHtml.configSummary(clusterName,
											    clusterOe));
								configHtml.append(ClusterHtml.nodeConfig(clusterOe));
								configHtml.append(ClusterHtml.resourceConfig(clusterOe));
							}
						}
						continue;
					}

					// Message payloads are fields separated by spaces or NUL characters.
					st = new StringTokenizer(cmaMesg.getBuffer(), " \000");

					// 2: view info (epoch, master node, member nodes)
					if (mesgType == CmaMesg101.TYPE_VIEW_DATA) {

						// Fields: epoch, the master's node number, then the number of each member
						// node. For example, "12 0 1 2" sets epoch 12, puts node 0 in master state
						// 3 and nodes 1 and 2 in state 0.
						clusterBanner.setEpoch(st.nextToken());
						nodeNumber = Integer.valueOf(st.nextToken()).intValue();
						checkForAdditionalNodes(nodeNumber);
						node = clusterNodes[nodeNumber];
						node.setNodeState(3);
						// A master change is logged only when an earlier master is known and
						// differs from this one.
						if (masterNodeNumber != -1 && nodeNumber != masterNodeNumber) {
							clusterEventLog.logNewMaster(clusterNodes[nodeNumber].getNodeName(), clusterBanner.getEpoch(), "");
						}
						masterNodeNumber = nodeNumber;

						while (st.hasMoreTokens()) {
							nodeNumber = Integer.valueOf(st.nextToken()).intValue();
							checkForAdditionalNodes(nodeNumber);
							node = clusterNodes[nodeNumber];
							node.setNodeState(0);
						}
						updateNodeSlider();
						continue;
					}

					// 3: delta data (node joined, failed or left)
					if (mesgType == CmaMesg101.TYPE_DELTA_DATA) {

						// Fields: epoch and a node number, then pairs of node number and letter;
						// "13 0 2 F" sets epoch 13 and marks node 2 failed (state 1), while J
						// gives state 0 and L gives state 2.
						clusterBanner.setEpoch(st.nextToken());
						nodeNumber = Integer.valueOf(st.nextToken()).intValue();

						while (st.hasMoreTokens()) {
							nodeNumber = Integer.valueOf(st.nextToken()).intValue();
							checkForAdditionalNodes(nodeNumber);
							node = clusterNodes[nodeNumber];
							String nodeState = st.nextToken();
							if (nodeState.equals("J")) {
								node.setNodeState(0);
								clusterEventLog.logNodeJoined(node.getNodeName(), clusterBanner.getEpoch(), "");
							} else if (nodeState.equals("F")) {
								node.setNodeState(1);
								clusterEventLog.logNodeFailed(node.getNodeName(), clusterBanner.getEpoch(), "");
							} else if (nodeState.equals("L")) {
								node.setNodeState(2);
								clusterEventLog.logNodeLeft(node.getNodeName(), clusterBanner.getEpoch(), "");
							} else
								throw new StreamCorruptedException("Malformed DELTA_DATA");
							updateNodeSlider();
						}
						continue;
					}

					// 6: resource data
					if (mesgType == CmaMesg101.TYPE_RESOURCE_DATA) {

						// Fields: resource id, state, an alert code present only when the state is
						// the alert state, the location node, the from/to node and the
						// incarnation.
						int resourceId = Integer.valueOf(st.nextToken()).intValue();
						resource = resourceTableModel.getResource(resourceId);

						// Any manager dialog still open is told that new data arrived for this
						// resource, through cancel.
						if (resourceManager != null) {
							resourceManager.cancel(resource);
						}

						resource.setState(Integer.valueOf(st.nextToken()).intValue());
						// state 6: resource is waiting on an alert
						if (resource.getState() == ClusterResource.STATE_ALERT) {
							resource.setAlert(Integer.valueOf(st.nextToken()).intValue());
						}

						nodeNumber = Integer.valueOf(st.nextToken()).intValue();
						// A negative node number, or one with no tile, shows the "nowhere" text
						// instead of a node name.
						if (nodeNumber < 0 || clusterNodes[nodeNumber] == null) {
							resource.setLocation(NCSStrings.getString("RESOURCE_NOWHERE"));
						}
						else {
							resource.setLocation(clusterNodes[nodeNumber].getNodeName());
						}

						nodeNumber = Integer.valueOf(st.nextToken()).intValue();
						if (nodeNumber < 0 || clusterNodes[nodeNumber] == null) {
							resource.setFromToLocation(NCSStrings.getString("RESOURCE_NOWHERE"));
						}
						else {
							resource.setFromToLocation(clusterNodes[nodeNumber].getNodeName());
						}

						resource.setIncarnation(st.nextToken());

						resourceTableModel.updateResource(resource);
						updateResourceSlider();

						clusterEventLog.logResource(resource, "");

						continue;
					}

					// An unknown message type is treated as stream corruption, which drops the
					// connection.
					throw new StreamCorruptedException("Malformed CmaMesg101");
				}
				catch (InterruptedIOException ex) {
					// A timeout sends a keep-alive. With no keep-alive coming back, the counter
					// goes 0→1, then 1→2, and the third timeout in a row (2>1) drops the link.
					try {
						CmaMesg101.sendKeepAlive(cmaOut);
						if (keepAliveCounter++ > 1) {
							closeSocket();
							clusterBanner.setConnected(false);
							Debug.out("CmaThread: keep-alive expired");
						}
					}
					catch (Exception ex2) {
						closeSocket();
						clusterBanner.setConnected(false);
						continue;
					}
					continue;
				}
				catch (Exception ex) {
					closeSocket();
					clusterBanner.setConnected(false);
					Debug.out("CmaThread: CmaMesg101 receive " +
						  ex.toString());
					continue;
				}
			}
			if (cmaThreadExit == false) {
				try {
					// Waits twice the message period before reconnecting; a tolerance of 4 seconds
					// gives an 8000 ms pause.
					Thread.currentThread().sleep(2 * messagePeriod);
				}
				catch (Exception ex) {}
			}
		}  // END while (cmaThreadExit == false)

		return;
	}

	/**
	 * Marks every node as state 2 and resets every resource, then re-polls the view and every
	 * resource over the current connection. A send failure drops the link, so run reconnects.
	 */
	public Component refresh()
	{
		ClusterNode node;
		ClusterResource resource;
		int i;

		for (i = 0; i < clusterNodes.length; i++) {
			node = clusterNodes[i];
			if (node != null) {
				node.setNodeState(2);
			}
		}
		updateNodeSlider();

		try {
			CmaMesg101.sendViewPoll(cmaOut);

			for (i = 0; i < resourceTable.getRowCount(); i++) {
				resource = resourceTableModel.getRow(i);
				resource.reset();
				resourceTableModel.updateResource(resource);
				CmaMesg101.sendResourcePoll(cmaOut, resource.getID(), resource.getRevision());
			}
			updateResourceSlider();
		}
		catch (Exception ex) {
			closeSocket();
			clusterBanner.setConnected(false);
			Debug.out("refresh() " + ex.toString());
		}

		return clusterPanes;
	}

	/**
	 * Returns early with only an empty state panel when rights are lacking or properties cannot be
	 * read; in those cases no thread is started and later fields stay null.
	 */
	public Component getView()
	{
		ClusterNode node;
		boolean rights;
		NDSNamespace namespace;
		ObjectEntry user;
		NDSObjectRights effectiveRightsInfo;
		ObjectEntry oe;
		NMsgBox msgbox;
		NSObject nsObject;
		NDSObjectAttribute ncsAttr;
		LongValue ncsValue;
		String name;
		ObjectEntryEnumeration oee;
		int nodeCount, resourceCount;
		ClusterResource resource;
		JTableHeader resourceTableHeader;
		TableColumn resourceTableColumn;
		JPanel availPanel;
		JPanel clusterView;
		JSplitPane splitPane;

		clusterState = new JPanel(new BorderLayout(0, 0));

		// 32 slots, indexed directly by node number.
		nodeThreads = new Thread[32];
		clusterNodes = new ClusterNode[32];

		namespace = (NDSNamespace)clusterOe.getObjectType().getNamespace();
		try {
			user = namespace.getAuthenticatedIdentity(clusterOe);
			effectiveRightsInfo = (NDSObjectRights)namespace.getObjectEffectiveRights(clusterOe, user);
			rights = effectiveRightsInfo.hasSupervisorRights();
			// Without supervisor rights on the cluster object, the view stays empty after the
			// message box is shown.
			if (rights == false) {
				msgbox = new NMsgBox(shell.getShellFrame(),
										  NCSStrings.getString("CLUSTER_STATE_VIEW_NAME"),
										  NCSStrings.getString("INSUFFICIENT_RIGHTS"),
										  1);
				msgbox.setVisible(true);
				return clusterState;
			}
		}
		catch (SPIException ex) {
			new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("ERROR_READING_CLUSTER_PROPERTIES")).setVisible(true);
			return clusterState;
		}

		clusterName = clusterOe.getName();
		clusterBanner = new ClusterBanner(clusterName);
		clusterState.add(clusterBanner, BorderLayout.NORTH);

		try {
			nsObject = namespace.getDetails(clusterOe);

			ncsAttr = (NDSObjectAttribute)nsObject.getAttribute("NCS:Port Number");
			ncsValue = (LongValue)ncsAttr.getValueComponents().nextElement();
			portNumber = (int)ncsValue.getValue();

			ncsAttr = (NDSObjectAttribute)nsObject.getAttribute("NCS:GIPC Tolerance");
			ncsValue = (LongValue)ncsAttr.getValueComponents().nextElement();
			messagePeriod = (int)ncsValue.getValue();
			// The tolerance attribute is in seconds and becomes milliseconds; 8 becomes 8000.
			messagePeriod *= 1000;

			Debug.out("getView() port " + Integer.toString(portNumber) +
				  " messagePeriod " + Integer.toString(messagePeriod));
		}
		catch (SPIException ex) {
			new NSPIExceptionMsgBox(shell, ex, NCSStrings.getString("ERROR_READING_CLUSTER_PROPERTIES")).setVisible(true);
			return clusterState;
		}

// Node Status
		nodesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));

// Resource Status
		resourceTableModel = new ResourceTableModel();
		resourceTable = new JTable(resourceTableModel);
		resourceTable.setDefaultRenderer(String.class, new ResourceTableCellRenderer());
		resourceTableHeader = resourceTable.getTableHeader();
		resourceTableHeader.setReorderingAllowed(false);
		class headerListener extends MouseAdapter
		{
			public void mouseClicked(MouseEvent me)
			{
				int columnIndex;

				// Converts the click's x position to a column index and re-sorts the model by that
				// column.
				columnIndex = resourceTable.getColumnModel().getColumnIndexAtX(me.getX());
				resourceTableModel.sort(columnIndex);
				return;
			}
		}
		resourceTableHeader.addMouseListener(new headerListener());

		// Hide the ID column.
		resourceTableColumn = resourceTable.getColumnModel().getColumn(4);
		resourceTableColumn.setMinWidth(0);
		resourceTableColumn.setMaxWidth(0);

		nodeCount = resourceCount = 0;
		try {
			oee = namespace.getChildren(clusterOe);
			while (oee.hasMoreElements() == true) {
				oe = oee.next();
				name = oe.getObjectType().getName();
				if (name.equals("NCS:NCP Server") == true) {
					node = new ClusterNode(oe, portNumber, this);
					if (node.isValid() == true) {
						nodeCount++;
						nodesPanel.add(node);
						// Each node is stored at its own node number, not in the order the
						// directory returns it.
						clusterNodes[node.getNodeNumber()] = node;
					}
				}
				else if (name.equals("NCS:Cluster Resource") == true ||
					 name.equals("NCS:Volume Resource") == true) {
					resourceCount++;
					resource = new ClusterResource(oe);
					resourceTableModel.updateResource(resource);
				}
			}
		}
		catch (Exception ex) {
			Debug.out(ex.toString());
		}

		// Any row selection is made before the selection listener is attached below, so it never
		// opens the resource manager.
		if (resourceCount > 1) {
			resourceTable.setRowSelectionInterval(0, resourceCount-1);
		}
		else {
			resourceTable.clearSelection();
		}
		resourceTable.getSelectionModel().addListSelectionListener(this);

		nodeSlider = new AvailabilitySlider(NCSStrings.getString("NODES_AVAILABLE"), nodeCount);
		resourceSlider = new AvailabilitySlider(NCSStrings.getString("RESOURCES_AVAILABLE"), resourceCount);
		availPanel = new JPanel(new GridLayout(1, 2, 0, 0));
		availPanel.add(nodeSlider);
		availPanel.add(resourceSlider);

		clusterView = new JPanel(new BorderLayout(5, 0));
		clusterView.add(nodesPanel, BorderLayout.CENTER);
		clusterView.add(availPanel, BorderLayout.SOUTH);

		resourceTableSP = new JScrollPane(resourceTable,
									       ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
									       ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

      splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
      splitPane.setOneTouchExpandable(true);
      splitPane.setTopComponent(clusterView);
      splitPane.setBottomComponent(resourceTableSP);

      clusterState.add(splitPane, BorderLayout.CENTER);

		clusterEventLog = new ClusterEventLog(shell, eventFile);

		// Starts empty and sized at 512 characters per resource, so the report tab starts with
		// empty content; the buffer is filled later by a keep-alive or by getHtmlReport.
		configHtml = new StringBuffer(resourceCount * 512);
		clusterReport = new ClusterReport(shell, configHtml.toString());

		// With no valid node there is no thread, which also keeps setActive from waiting for a
		// connection.
		if (nodeCount > 0) {
			cmaThread = new Thread(this);
			cmaThread.start();
		}

		clusterPanes = new JTabbedPane();
		clusterPanes.add(NCSStrings.getString("CLUSTER_STATE_VIEW_MENU"), clusterState);
		clusterPanes.add(NCSStrings.getString("EVENT_LOG"), clusterEventLog);
		clusterPanes.add(NCSStrings.getString("CLUSTER_REPORT"), clusterReport);

		clusterPanes.addChangeListener(this);

		return clusterPanes;
	}

	/**
	 * Setting cmaThreadExit before the interrupt means run exits after being woken from
	 * connectWait or its sleep, and any late connectAck closes its socket.
	 */
	public synchronized void setInactive()
	{
		cmaThreadExit = true;
		if (cmaThread != null) {
			cmaThread.interrupt();
		}
		closeSocket();
		// clusterPanes is non-null only if getView got all the way through, so this guard also
		// keeps the listener removal from running on half-built views.
		if (clusterPanes != null) {
			clusterPanes.removeChangeListener(this);
			resourceTable.getSelectionModel().removeListSelectionListener(this);
		}
		return;
	}

	public void enableEvents()
	{
		return;
	}

	/**
	 * Builds the view and, if a socket thread was started, polls once a second until the banner
	 * reports a connection before returning.
	 */
	public Component setActive()
	{
		Component view;

		view = getView();
		try {
			while (cmaThread != null && clusterBanner.isConnected() == false) {
				Thread.currentThread().sleep(1000);
			}
		}
		catch (InterruptedException ex) {}
		return view;
	}

	/**
	 * Builds an HTML page whose state part comes from the sliders, node tiles and resource table,
	 * and whose configuration part is built once and reused. Any exception instead yields a page
	 * holding just the exception text.
	 */
	public String getHtmlReport(boolean includeState, boolean includeConfig)
	{
		StringBuffer report;

		try {
			report = new StringBuffer(configHtml.length() + 1024);

			report.append(ClusterHtml.start(clusterName));
			if (includeState == true) {
				report.append(ClusterHtml.stateSummary(clusterName, clusterBanner.getEpoch(),
								  nodeSlider.getValue(), resourceSlider.getValue()));
				report.append(ClusterHtml.nodeStates(clusterNodes));
				report.append(ClusterHtml.resourceStates(resourceTable, resourceTableModel));

				// A horizontal rule is added only when both sections are present, to separate
				// them.
				if (includeConfig == true) {
					report.append(ClusterHtml.horizontalRule());
				}
			}

			// Builds the configuration once even when it is not included, so later calls and the
			// socket thread find it ready.
			synchronized (configHtml) {
				if (configHtml.length() == 0) {
					configHtml.append(ClusterHtml.configSummary(clusterName, clusterOe));
					configHtml.append(ClusterHtml.nodeConfig(clusterOe));
					configHtml.append(ClusterHtml.resourceConfig(clusterOe));
				}
			}
			if (includeConfig == true) {
				report.append(configHtml.toString());
			}

			report.append(ClusterHtml.end());
		}
		catch (Exception ex) {
			report = new StringBuffer(ClusterHtml.start(clusterName));
			report.append(ex.toString());
			report.append(ClusterHtml.end());
		}

		return report.toString();
	}

	/**
	 * Rebuilds the full report each time the report tab becomes the selected tab, with a wait
	 * cursor while it is built.
	 */
	public void stateChanged(ChangeEvent event)
	{
		Object source;

		source = event.getSource();
		if ((source instanceof JTabbedPane) == true) {
			if (clusterPanes.getSelectedComponent().equals(clusterReport) == true) {
				if (shell != null) {
					shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				clusterReport.setContent(getHtmlReport(true, true));
				if (shell != null) {
					shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		}

		return;
	}

    //---------------------------------------------------------------
    // ListSelectionListener Interface Implementation
    //---------------------------------------------------------------

    /**
     * Respond to a completed selection in the resource table by
     * opening the resource manager for the selected resource and
     * carrying out the chosen action.
     * @param le <CODE>ListSelectionEvent</CODE> object passed in by the
     * event listener
     */
	public void valueChanged(ListSelectionEvent le)
	{
		ListSelectionModel lsm;
		int rowSelected;
		ClusterResource resource;
	 	NSPIExceptionMsgBox spimsgbox;
		NMsgBox msgbox;
		int i;
		ClusterNode node;

		lsm = (ListSelectionModel)le.getSource();
		// Acts only on the final, non-empty selection event; the clearSelection calls below fire
		// events that fail this check.
		if (le.getValueIsAdjusting() == false && lsm.isSelectionEmpty() == false) {

			// Actions need a live socket and a shell for dialogs; clearing the selection lets the
			// same row be picked again later.
			if (clusterBanner.isConnected() == false) {
				resourceTable.clearSelection();
				return;
			}

			if (shell == null) {
				resourceTable.clearSelection();
				return;
			}

			rowSelected = resourceTable.getSelectedRow();

			resource = resourceTableModel.getRow(rowSelected);

			// Resources marked non-interruptable are not offered to the manager dialog.
			if (resource.isNonInterruptable() == true) {
				resourceTable.clearSelection();
				return;
			}
			// Kept in the field while the dialog exists so that run's resource-data handler can
			// cancel it.
			resourceManager = new ResourceManager(shell, clusterNodes, resource);
			resourceManager.show();

			try {
				// Button codes: 1 sends online and records it in the directory, 2 sends offline, 3
				// migrates, 5 answers the alert with 0, and 6 answers with the resource's own
				// alert code.
				if (resourceManager.getButtonPressed() == 1) {
					CmaMesg101.sendResourceOnline(cmaOut, resource.getID(), resource.ndsRevision());
					clusterEventLog.logOnline(resource.getName(), "", "");
					NCSNDS.setResourceOnline(resource.getObjectEntry(), true);
				}
				else if (resourceManager.getButtonPressed() == 2) {
					CmaMesg101.sendResourceOffline(cmaOut, resource.getID());
					clusterEventLog.logOffline(resource.getName(), "");
					NCSNDS.setResourceOnline(resource.getObjectEntry(), false);
				}
				else if (resourceManager.getButtonPressed() == 3) {
					// The migration target is matched by name, and its slot index, which is its
					// node number, is what gets sent.
					for (i = 0; i < clusterNodes.length; i++) {
						node = clusterNodes[i];
						if (node != null) {
							if (node.getNodeName().equals(resourceManager.getNodeName()) == true) {
								// A target that is not available gets an error box, and nothing is
								// sent.
								if (node.isAvailable() == true) {
									CmaMesg101.sendResourceMig(cmaOut, resource.getID(), i);
									clusterEventLog.logMigrate(resource.getName(), node.getNodeName(), "");
								}
								else {
									msgbox = new NMsgBox(shell.getShellFrame(),
											     NCSStrings.getString("RESOURCE_MANAGER"),
											     NCSStrings.getString("ERROR_MIGRATION_TARGET"),
											     1);
									msgbox.setVisible(true);
								}
								break;
							}
						}
					}
				}
				else if (resourceManager.getButtonPressed() == 5) {
					CmaMesg101.sendAlertReply(cmaOut, resource.getID(), 0);
					clusterEventLog.logAlertYes(resource.getName(), "");
				}
				else if (resourceManager.getButtonPressed() == 6) {
					CmaMesg101.sendAlertReply(cmaOut, resource.getID(), resource.getAlert());
					clusterEventLog.logAlertNo(resource.getName(), "");
					// For alert codes 1 or 2, the "no" answer also marks the resource offline in
					// the directory.
					if (resource.getAlert() == 1 ||
					    resource.getAlert() == 2) {
						NCSNDS.setResourceOnline(resource.getObjectEntry(), false);
					}
				}
			}
			catch (SPIException ex) {
				spimsgbox = new NSPIExceptionMsgBox(shell, ex, ex.toString());
				spimsgbox.setVisible(true);
			}
			catch (SnapinVetoException ex) {
				msgbox = new NMsgBox(shell.getShellFrame(),
						     NCSStrings.getString("RESOURCE_MANAGER"),
						     ex.toString(),
						     3);
				msgbox.setVisible(true);
			}
			catch (Exception ex) {
				closeSocket();
				clusterBanner.setConnected(false);
				Debug.out("valueChanged() " + ex.toString());
			}

			// Cleared so that later resource data does not cancel a dialog that is already closed.
			resourceManager = null;
			resourceTable.clearSelection();
		}

		return;
	}  //Method



	/**
	 * Gives a node number taken from a message a tile before it is used. It reuses an existing
	 * slot, otherwise searches the cluster's children for a server with that number, and falls
	 * back to a placeholder node. Lookup errors are ignored so that the placeholder path still
	 * runs.
	 */
	private void checkForAdditionalNodes(int nodeNumber)
	{
		NDSNamespace namespace;
		ObjectEntry oe;
		ObjectEntryEnumeration oee;
		String name;
		ClusterNode node;

		if (clusterNodes[nodeNumber] != null) {
			return;
		}

		try {
			namespace = (NDSNamespace)clusterOe.getObjectType().getNamespace();
			oee = namespace.getChildren(clusterOe);
			while (oee.hasMoreElements() == true) {
				oe = oee.next();
				name = oe.getObjectType().getName();
				if (name.equals("NCS:NCP Server") == true) {
					node = new ClusterNode(oe, portNumber, this);
					if (nodeNumber == node.getNodeNumber()) {
						clusterNodes[nodeNumber] = node;
						nodesPanel.add(node);
						// validate makes the panel lay out the tile added after the view was first
						// shown.
						nodesPanel.validate();
						return;
					}
					node = null;
				}
			}
		}
		catch (Exception ex) {}

		// Node is not in the directory; show a placeholder for it.
		node = new ClusterNode(nodeNumber, this);
		clusterNodes[nodeNumber] = node;
		nodesPanel.add(node);
		nodesPanel.validate();

		return;
	}

}  //Class
