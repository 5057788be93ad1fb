/*
 * Represents one cluster node as a Swing button whose icon shows the node's state and whose label
 * is the node's name. A node built from a directory entry reads its network address and GIPC node
 * number during construction. It is marked valid only if every read succeeds. A node built from a
 * number is a placeholder labeled new_node_ followed by that number. As a Runnable, run opens a
 * socket to the stored address and port and reports success or failure to the owning
 * NetWareClusterGui101 through connectAck. The four state icons are loaded once and shared by all
 * instances.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;
import java.net.Socket;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

public final class ClusterNode extends JButton implements Runnable 
{
    /**
     * State codes double as indexes into icons. STATE_UNKNOWN has the same value, 2, as
     * STATE_LEFT, so both show the NodeUnknown icon.
     */
    public final static int STATE_OKAY = 0;
    public final static int STATE_FAILED = 1;
    public final static int STATE_LEFT = 2;
    public final static int STATE_MASTER = 3;
    public final static int STATE_UNKNOWN = 2;

    private ObjectEntry nodeOe;
    private int portNumber;
    private boolean isValid = false;
    private int nodeNumber = -1;
    private String nodeName;
    private String ipAddress;
    /**
     * Starts at STATE_UNKNOWN, so a new node shows the unknown icon until setNodeState is called.
     */
    private int state = STATE_UNKNOWN;
    private Socket socket;
    private NetWareClusterGui101 clusterGui;
    
    /**
     * Shared by all instances and filled by the first setupClusterNodeIcon call; the array order
     * matches the state codes.
     */
    private static Icon[] icons;
    private static boolean iconsLoaded = false;
    
    
    public ClusterNode(int number) 
    {
        this(number, null);
    }

    /**
     * Placeholder node with no directory entry, address or socket; isValid stays false, so run
     * only reports failure.
     */
    public ClusterNode(int number, NetWareClusterGui101 gui) 
    {
        nodeNumber = number;
        clusterGui = gui;
        setText(new StringBuffer().append("new_node_").append(number).toString());
        setupClusterNodeIcon();
    }
    
    public ClusterNode(ObjectEntry oe) 
    { 
        this(oe, 0, null); 
    }
    
    /**
     * Reads the address and node number from the directory. Any exception leaves isValid false,
     * keeping whatever fields were already set.
     */
    public ClusterNode(ObjectEntry oe, int port, NetWareClusterGui101 gui) 
    {
        nodeOe = oe;
        portNumber = port;
        clusterGui = gui;
        try {
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            NSObject nsObject = ns.getDetails(oe);
            NDSObjectAttribute attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:Network Address");
            if (attr != null) {
                ValueList vl = (ValueList)attr.getValueComponents().nextElement();
                NetAddressFacade netAddr = (NetAddressFacade)vl.createFacade();
                ipAddress = netAddr.getAddressString();
                // Drops the first four characters, the "IP: " prefix of the address string.
                ipAddress = ipAddress.substring(4, ipAddress.length());
            }
            attr = (NDSObjectAttribute)nsObject.getAttribute("NCS:GIPC Node Number");
            nodeNumber = (int)((LongValue)attr.getValueComponents().nextElement()).getValue();
            isValid = true;
        } catch (Exception e) {}
        setText(oe.getName());
        setupClusterNodeIcon();
    } 


    private void setupClusterNodeIcon() 
    {
        /* Load the cluster node icons once */
        synchronized (getClass()) { 
            // Locking on the class object means that when nodes are built concurrently, only one
            // of them loads the icons.
            if (!iconsLoaded) {
                icons = new Icon[] {
                    NCSUtil.getIcon(this, this, "NodeOkay.gif"),
                    NCSUtil.getIcon(this, this, "NodeFailed.gif"),
                    NCSUtil.getIcon(this, this, "NodeUnknown.gif"),
                    NCSUtil.getIcon(this, this, "NodeMaster.gif")
                };
                iconsLoaded = true; 
            }
        }
        setIcon(icons[state]);
        setHorizontalAlignment(SwingConstants.CENTER);
        setVerticalAlignment(SwingConstants.CENTER);
        setHorizontalTextPosition(SwingConstants.CENTER);
        setVerticalTextPosition(SwingConstants.BOTTOM);
        setFocusPainted(false);
        setBorderPainted(false);
    }


    public ObjectEntry getObjectEntry() 
    {
        return nodeOe;
    }

    public int getNodeNumber() 
    {
        return nodeNumber;
    }

    public String getIpAddress() 
    {
        return ipAddress;
    }

    public String getNodeName() 
    {
        return getText();
    }

    public Socket getSocket() 
    {
        return socket;
    }

    public boolean isValid() 
    {
        return isValid;
    }

    /**
     * newState must be 0 to 3, because it indexes icons directly.
     */
    public void setNodeState(int newState) 
    {
        state = newState;
        setIcon(icons[state]);
    }

    public int getNodeState() 
    {
        return state;
    }
    
    /**
     * A node counts as available only when OKAY or MASTER; failed, left and unknown nodes are not.
     */
    public boolean isAvailable() 
    {
        if ((state != ClusterNode.STATE_OKAY) && (state != ClusterNode.STATE_MASTER))
            return false;
        else
            return true;
    }

    /**
     * Requires the gui passed to the three-argument constructor, because every path ends in
     * clusterGui.connectAck. After a successful connect the socket stays available through
     * getSocket.
     */
    public void run() 
    {
        if (isValid) {
            try {
                Debug.out("Opening Socket: " + ipAddress + ":"+portNumber);
                socket = new Socket(ipAddress, portNumber);
                Debug.out(Thread.currentThread().toString()+" connected to "+getNodeName());
                clusterGui.connectAck(this, true);
            } catch (IOException e) {
                Debug.out(Thread.currentThread().toString()+" "+e.toString());
                clusterGui.connectAck(this, false);
            } catch (java.lang.ThreadDeath e) {
                Debug.out(Thread.currentThread().toString()+" "+e.toString());
                clusterGui.connectAck(this, false);
                throw(e);
            }
        } else {
            // Node is invalid so we cannot connect
            clusterGui.connectAck(this, false);
        }
    }
}
