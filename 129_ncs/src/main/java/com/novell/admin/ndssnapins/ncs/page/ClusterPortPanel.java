/*
 * Lets the user edit a cluster object's port number and, for cluster versions 260 and above, its
 * IP address. checkRights must run before layoutControls, which reads the fetched rights to decide
 * whether the port field is editable. layoutControls builds the fields, readData fills them from
 * the object's attributes, and saveData writes edits back, creating any attribute the object
 * lacks. The first key pressed marks the page modified and detaches the key listeners, and a save
 * attaches them again.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Properties page for changing a cluster's port number and IP address.
 *
 */
public final class ClusterPortPanel extends AdminPage implements KeyListener {
    private NIntTextField portNumberTF;
    private IPAddressTextField ipAddressEd;
    /**
     * Set on the first key press when the IP field exists; saveData writes the IP address only
     * while this is true, then clears it.
     */
    private boolean ipAddressIsModified;
    /** version of the cluster */
    private int version;
    private NDSObjectAttribute portNumberAttrib;
    private NDSObjectAttribute ipAddressAttrib;
    /**
     * Filled by checkRights; index 0 belongs to the port number because it is the first name in
     * getHandledAttributeNames.
     */
    private Rights[] rights;

    public ClusterPortPanel(InitSnapinInfo init, AdminPageSnapin page,
            NSObject objs) {
        super(init, page, objs);
        // Chooses the layout: below 260 only the port field is shown, otherwise an IP field is
        // added.
        version = NCSNDS.getClusterVersion(objs);
        this.setLayout(new BorderLayout(0, 10));
    }

    /**
     * Remove data-change listeners
     */
    public void shutdownSnapin() {
        // Either attribute may be null when the object lacks it, so each is checked before this
        // page is removed as a listener.
        if (portNumberAttrib != null) {
            portNumberAttrib.removePropertyChangeListener(this);
        }
        if (ipAddressAttrib != null) {
            ipAddressAttrib.removePropertyChangeListener(this);
        }

        super.shutdownSnapin();
    }

    /**
     * The listeners are removed so later keystrokes skip this work until saveData adds them again;
     * a key in the port field also sets the IP flag, so the IP address is saved too.
     */
    public void keyPressed(KeyEvent e) {
        propertyBook.setModified(true, pageSnapin);
        portNumberTF.removeKeyListener(this);
        // the IP address field only exists on newer clusters
        if (ipAddressEd != null) {
            ipAddressEd.removeKeyListener(this);
            ipAddressIsModified = true;
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Save any changes made by the user.
     */
    public boolean saveData() {
        try {
            // save the port number field
            if (portNumberTF.isModified()) {
                if (portNumberAttrib != null) {
                    AttributeModifier.modifyInteger(portNumberAttrib,
                            portNumberTF, NDSSyntax.SYN_INTEGER);
                } else {
                    // The created attribute is kept so the next save modifies it instead of
                    // creating it again.
                    portNumberAttrib = AttributeCreator.createInteger(nsObj, "NCS:Port Number", portNumberTF,
                            NDSSyntax.SYN_INTEGER, this);
                }
                portNumberTF.setModified(false);
            }
            // save the ip address field
            if (ipAddressIsModified) {
                // check that the entered address is valid
                if (!ipAddressEd.validateAddress()) {
                    NMsgBox message = new NMsgBox(parentFrame,
                            NCSStrings.getString("ERROR"),
                            NCSStrings.getString("ERROR_INVALID_IP_ADDRESS"),
                            3);
                    message.setVisible(true);
                    // keyPressed removed the listeners, so they are added again around readData to
                    // catch the next edit.
                    portNumberTF.addKeyListener( this );
                    ipAddressIsModified = false;
                    readData();
                    ipAddressEd.addKeyListener( this );
                    return false;
                }
                ObjectEntry cont = nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace)cont.getObjectType().getNamespace();
                byte[] address = ipAddressEd.getAddress();
                // The address bytes are wrapped as a single net-address value of type 1.
                ValueList vl = NetAddressFacade.createValueList(1L, address);
                if (ipAddressAttrib != null) {
                    Enumeration v = ipAddressAttrib.getValueComponents();
                    // Only the first existing value component is replaced; any others stay.
                    ipAddressAttrib.replaceComponent((ValueComponent)v.nextElement(), vl);
                } else {
                    NDSAttributeDefinition cad = (NDSAttributeDefinition)ns.getAttributeDefinition(cont, "NCS:Network Address");
                    ipAddressAttrib = new NDSObjectAttribute(cad);
                    ipAddressAttrib.addComponent(vl);
                    nsObj.addAttribute(ipAddressAttrib);
                }
                // store the IP address in the Network Address attribute as well
                byte[] ba = {2, 12,
                             address[0],address[1],address[2],address[3]};
                NDSObjectAttribute nwAddress = (NDSObjectAttribute)nsObj.getAttribute("Network Address");
                if(nwAddress != null){
                    //remove the old address and replace
                    nwAddress.removeAllComponents();
                    nwAddress.addComponent(NetAddressFacade.createValueList(8L, ba));
                    nwAddress.addComponent(NetAddressFacade.createValueList(9L, ba));
                } else {
                    NDSAttributeDefinition cad = (NDSAttributeDefinition)ns.getAttributeDefinition(cont, "Network Address");
                    NDSObjectAttribute ncad = new  NDSObjectAttribute(cad);
                    ncad.addComponent(NetAddressFacade.createValueList(8L, ba));
                    ncad.addComponent(NetAddressFacade.createValueList(9L, ba));
                    nsObj.addAttribute(ncad);
                }
                // A veto from updating the master IP resource is only printed, so the save still
                // goes on and returns true.
                try{
                     //update the master IP resource with the new IPAddress
                    NCSNDS.updateMasterIPResource(nsObj, ipAddressEd.getAddressAsString());
                } catch(SnapinVetoException sve){
                    sve.printStackTrace();
                }
            }
        } catch (SPIException e) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e,
                    NCSStrings.getString("DATA_NOT_SAVED"));
            msgBox.setVisible(true);
            return false;
        } catch (NamespaceException e) {
            e.printStackTrace();
            NMsgBox message = new NMsgBox(parentFrame,
                    NCSStrings.getString("CLUSTER_NODE"),
                    NCSStrings.getString("DATA_NOT_SAVED") + "\n"
                            + e.toString(), 1);
            message.setVisible(true);
            return false;
        }
        // Edits are now stored, so the listeners are added back to detect the next change.
        portNumberTF.addKeyListener(this);
        ipAddressIsModified = false;
        if (ipAddressEd != null) {
            ipAddressEd.addKeyListener(this);
        }
        return true;
    }

    public String[] getHandledAttributeNames() {
        // The order fixes the indexes into rights, where index 0 is read as the port number's
        // rights.
        String[] names = { "NCS:Port Number",
                "NCS:Network Address", "Network Address"};
        return names;
    }

    protected void checkRights() throws SPIException {
        ObjectEntry cont = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)cont.getObjectType().getNamespace();
        rights = ns.getPropertyEffectiveRights(cont, ns.getAuthenticatedIdentity(cont), getHandledAttributeNames());
    }

    protected void layoutControls() {
        // read/write port number field
        portNumberTF = new NIntTextField(6, 0L, 65535L);
        portNumberTF.addKeyListener(this);
        // Without write rights the port field is shown but can't be changed.
        if (!rights[0].hasWriteRights()) {
            portNumberTF.setEditable(false);
            portNumberTF.setEnabled(false);
           }
        // determine clients version
        if (version < 260) {
           // older clients
            NTitledPanel titledPanel = new NTitledPanel(
                        NCSStrings.getString("PORT_NUMBER"),
                        new FlowLayout(FlowLayout.LEFT, 10, 0));
            // The field's name is the port label followed by whatever text the field holds at this
            // point.
            NConeFactory.novellJTextField(portNumberTF,
                    NCSStrings.getString("PORT_NUMBER")+portNumberTF.getText(),"");
            titledPanel.add(portNumberTF);
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            panel.add(titledPanel);
            this.add(panel, BorderLayout.NORTH);
        } else {
            // read/write ip address field
            ipAddressEd = new IPAddressTextField(false);
            ipAddressIsModified = false;
            ipAddressEd.addKeyListener(this);
            // create the left panel for the cluster ip and port information
            NTitledPanel titledPanel = new NTitledPanel(
                    NCSStrings.getString("IP_AND_PORT_NUMBER"),
                    new FlowLayout(FlowLayout.LEFT, 10, 0));
            titledPanel.add(ipAddressEd);
            JLabel label = new JLabel(":");
            titledPanel.add(label);
            NConeFactory.novellJTextField(portNumberTF,
                        NCSStrings.getString("PORT_NUMBER") + portNumberTF.getText(), "");
            NConeFactory.makeRelation(
                        new JLabel(NCSStrings.getString("PORT_NUMBER")),
                        portNumberTF);
            titledPanel.add(portNumberTF);
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            panel.add(titledPanel);
            this.add(panel, BorderLayout.NORTH);
        }
    }

    protected void readData() {
        // load up the port number
        portNumberTF.setText("");
        portNumberAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:Port Number");
        if (portNumberAttrib != null) {
            AttributeReader.readInteger(portNumberAttrib, portNumberTF, this);
        }
        // load up the cluster IP address
        ipAddressAttrib = (NDSObjectAttribute)nsObj
                .getAttribute("NCS:Network Address");
        if (ipAddressAttrib != null) {
            // This is why shutdownSnapin removes the page from this attribute.
            ipAddressAttrib.addPropertyChangeListener(this);
            // get the NetAddress  
            Enumeration v = ipAddressAttrib.getValueComponents();  
           // Only the first value is read and turned into a net-address facade.
           NetAddressFacade nf = (NetAddressFacade) ( (ValueList) v.nextElement()).createFacade();
            // On older clusters the attribute may exist while no field shows it, so the value is
            // read and then dropped.
            if (ipAddressEd != null) {
                ipAddressEd.setAddress(nf.getAddress());
            }
        }
    }
}
