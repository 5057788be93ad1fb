/*
 * Shows read-only details about a server object: its name, full name, version, DS revision, time
 * sync state, replica count and network addresses. Nothing is built until setActive(true). That
 * call creates and lays out the fields, then readData fills them from the object's attributes and
 * from the partition service of its namespace. Pressing Enter in any field disposes the owning
 * dialog. The constructor only stores the shell, object and parent dialog that the later steps
 * use.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ServerInformationPanel extends Panel implements PropertyChangeListener, KeyListener {
    private NSObject nsObj;
    private NTextField serverNameTF;
    private NTextField fullNameTF;
    private NTextField serverVersionTF;
    private NIntTextField ndsVersionTF;
    private NTextField timeInSyncTF;
    private NTextField replicasOnServerTF;
    private NMved networkAddressMved;
    private Shell shell;
    private NDialog parent;

    /**
     * setActive(true) must have been called at least once before setActive(false), because the
     * focus request always uses a field that layoutControls creates.
     */
    public void setActive(boolean activate) {
        if (activate) {
            layoutControls();
            readData();
        }

        serverNameTF.requestFocus();
    }

    /**
     * Replaces the BorderLayout given in the constructor with one that has a 15 pixel vertical
     * gap. Every control is made read-only, and this panel listens for keys on each one so Enter
     * can close the parent.
     */
    private void layoutControls() {
        setLayout(new BorderLayout(0, 15));

        // initialize the controls and listen for keystrokes
        serverNameTF = new NTextField();
        fullNameTF = new NTextField();
        serverVersionTF = new NTextField();
        ndsVersionTF = new NIntTextField(20, 10000L);
        timeInSyncTF = new NTextField();
        replicasOnServerTF = new NTextField();
        networkAddressMved = new NMved();

        serverNameTF.setEditable(false);
        serverNameTF.addKeyListener(this);
        fullNameTF.setEditable(false);
        fullNameTF.addKeyListener(this);
        serverVersionTF.setEditable(false);
        serverVersionTF.addKeyListener(this);
        ndsVersionTF.setEditable(false);
        ndsVersionTF.addKeyListener(this);
        timeInSyncTF.setEditable(false);
        timeInSyncTF.addKeyListener(this);
        replicasOnServerTF.setEditable(false);
        replicasOnServerTF.addKeyListener(this);
        networkAddressMved.setEditable(false);
        networkAddressMved.addKeyListener(this);
        networkAddressMved.setButtonEnabled(true);
        networkAddressMved.addKeyListener(this);

        // create the labels and relate each one to its control
        JLabel serverNameLabel = new JLabel(partition.getString("serverNameKey"));
        JLabel fullNameLabel = new JLabel(partition.getString("fullNameKey"));
        JLabel serverVersionLabel = new JLabel(partition.getString("serverVersionKey"));
        JLabel ndsVersionLabel = new JLabel(partition.getString("ndsVersionKey"));
        JLabel timeInSyncLabel = new JLabel(partition.getString("timeInSyncKey"));
        JLabel replicasOnServerLabel = new JLabel(partition.getString("replicasOnServerKey"));
        JLabel networkAddressLabel = new JLabel(partition.getString("networkAddressKey"));

        NConeFactory.makeRelation(serverNameLabel, serverNameTF);
        NConeFactory.makeRelation(fullNameLabel, fullNameTF);
        NConeFactory.makeRelation(serverVersionLabel, serverVersionTF);
        NConeFactory.makeRelation(ndsVersionLabel, ndsVersionTF);
        NConeFactory.makeRelation(timeInSyncLabel, timeInSyncTF);
        NConeFactory.makeRelation(replicasOnServerLabel, replicasOnServerTF);
        NConeFactory.makeRelation(networkAddressLabel, networkAddressMved);

        // create the inner panel that comprises each row in the inner panel
        JPanel mainPanel = new JPanel(new NVerticalFlowLayout());
        mainPanel.add(createPanel(serverNameLabel, serverNameTF));
        mainPanel.add(createPanel(fullNameLabel, fullNameTF));
        mainPanel.add(createPanel(serverVersionLabel, serverVersionTF));
        mainPanel.add(createPanel(ndsVersionLabel, ndsVersionTF));
        mainPanel.add(createPanel(timeInSyncLabel, timeInSyncTF));
        mainPanel.add(createPanel(replicasOnServerLabel, replicasOnServerTF));
        mainPanel.add(createPanel(networkAddressLabel, networkAddressMved));

        add( mainPanel, BorderLayout.CENTER );
    }

    /**
     * Keeps a 10 pixel margin on every side of the panel.
     *
     * @return The insets value
     */
    public Insets getInsets() {
        return new Insets(10,10,10,10);
    }

    /**
     * Builds one row with the label on the west side and the control on the east side. The control
     * is wrapped in a container that reports the font's line height as its preferred height while
     * keeping the width from its layout. For example, a font whose metrics give a height of 16
     * makes the row's control 16 pixels tall.
     */
    private JPanel createPanel(JLabel label, Component component) {
        JPanel tempPanel = new JPanel(new BorderLayout(10, 0));
        Loc.setText(label, component, label.getText());

        tempPanel.add(label, BorderLayout.WEST);

        Container tempContainer = new Container() {
            public Dimension getPreferredSize() {
                FontMetrics fm = getFontMetrics( getFont() );
                Dimension prefSize = super.getPreferredSize();
                prefSize.height = fm.getHeight();
                return prefSize;
            }
        };

        tempContainer.setLayout(new BorderLayout());
        tempContainer.add( component, BorderLayout.CENTER );
        tempPanel.add( tempContainer, BorderLayout.EAST );
        return tempPanel;
    }

    /**
     * Shows the wait cursor for the whole read. If the partition service cannot be obtained, it
     * resets the cursor, reports the error and returns with every field left empty. Otherwise the
     * full name is always filled, and each other field only when its attribute exists.
     */
    private void readData() {

        // look up the entry and namespace of the server object
        ObjectEntry entry = nsObj.getObjectEntry();
        NDSNamespace namespace = (NDSNamespace)entry.getObjectType().getNamespace();
        shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        NDSPartitionService partitionService = null;

        try {
            partitionService = (NDSPartitionService) namespace.getPartitionService(entry);
        }

        // if we get an error, display it
        catch (SPIException e) {
            shell.setCursor(null);
            new NSPIExceptionMsgBox(shell, e).show();
            return;
        }

        // populate the controls from the attributes of the server object
        NDSObjectAttribute cnAttribute;
        NDSObjectAttribute versionAttribute;
        NDSObjectAttribute dsversionAttribute;
        NDSObjectAttribute networkAddressAttribute;

        cnAttribute = (NDSObjectAttribute)nsObj.
										  getAttribute( "CN" );
        
        versionAttribute = (NDSObjectAttribute)nsObj.
											   getAttribute( "Version" );
        
        dsversionAttribute = (NDSObjectAttribute)nsObj.
												 getAttribute("DS Revision");
       
        networkAddressAttribute = (NDSObjectAttribute)nsObj.
												  getAttribute("Network Address");

        fullNameTF.setText(namespace.getUnrootedName(entry));

        if (cnAttribute != null) {
            serverNameTF.setText(cnAttribute.toString());
        }

        if (versionAttribute != null) {
            serverVersionTF.setText(versionAttribute.toString());
        }

        if (dsversionAttribute != null) {
            // The DS revision value is passed to AttributeReader along with the integer field and
            // this panel.
            AttributeReader.readInteger(dsversionAttribute, ndsVersionTF, this);
        }

        // see if there is a network address
        // if so, register to listen for it
        // add all of the existing network addresses to the MVED component
        if (networkAddressAttribute != null) {
            // The panel registers itself for changes to the address attribute before copying the
            // current values.
            networkAddressAttribute.addPropertyChangeListener(this);

            // Turns each value component into an address string through its NetAddressFacade, then
            // adds all of them to the list at once. The vector is presized to the attribute's
            // component count.
            Enumeration addressEnum = networkAddressAttribute.getValueComponents();
            Vector items = new Vector();
            items.ensureCapacity(networkAddressAttribute.getComponentCount());
            while(addressEnum.hasMoreElements()){
                ValueList next = (ValueList)addressEnum.nextElement();
                NetAddressFacade nf = (NetAddressFacade)next.createFacade();
                String addressString = nf.getAddressString();
                items.addElement(addressString);
            }
            networkAddressMved.addItems( items );
        }

        // initialize the replica information by getting it from the NCP server
        // object
        try {
            // Any exception, not just SPIException, shows the localized not-in-sync text in place
            // of the time. Successful times are formatted with the default locale's date and time
            // style.
            Date syncTime = partitionService.getUTCTime( entry );
            timeInSyncTF.setText(DateFormat.getDateTimeInstance().format(syncTime));
        }

        catch (Exception time) {
            timeInSyncTF.setText(partition.getString("UTCtimeNotInSync"));
        }

        try {
            // A failure here shows an error box but does not return, so the method still reaches
            // the final cursor reset.
            replicasOnServerTF.setText((new Integer(partitionService.
																	getNumberOfReplicasOnServer(entry))).
										toString ());
        }

        // if we get an error, remove the wait cursor and display the
        // error message
        catch (SPIException spie) {
			shell.setCursor(null);
            new NSPIExceptionMsgBox(shell, spie).show();
        }

        // remove the wait cursor
        shell.setCursor(null);
    }

    public void propertyChange(PropertyChangeEvent propEvt) {}

    public void keyReleased(KeyEvent evt) {}

    /**
     * Registered on every field; with no parent dialog, Enter is ignored.
     */
    public void keyPressed(KeyEvent evt) {
        // see if the user pressed enter
        if (evt.getKeyCode() == KeyEvent.VK_ENTER && parent != null) {
            parent.dispose();
        }
    }

    public void keyTyped(KeyEvent evt) {}

    /**
     * Only stores references here. The fields stay null until setActive(true) builds them.
     */
    public ServerInformationPanel(final Shell shell, final NSObject ns,
		   final NDialog parent ) {
        super(new BorderLayout(10,10));
        this.shell = shell;
        nsObj = ns;
        this.parent = parent;
    }
}
