/*
 * Property page of a cluster node object, with a read-only node number and an editable IP address.
 * checkRights must run before layoutControls, which uses the fetched rights to decide whether the
 * address field is editable. readData fills both fields from the object and caches the address
 * attribute, and key presses in the address field set the modified flag that saveData checks.
 * saveData validates the address and writes it to the cached or a new attribute. It then stores
 * the object and refreshes the cluster's protocol configuration from the node's parent.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.AdminException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.exceptions.SPIException;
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
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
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
 * Properties page of a cluster node: shows its node number and edits its IP address
 * ("NCS:Network Address"). A changed address is stored and the cluster's protocol configuration
 * rebuilt from its node objects.
 */
public final class ClusterNodePanel extends AdminPage implements KeyListener {
    private NIntTextField nodeNumberTF;
    private IPAddressTextField ipAddressEd;
    /**
     * Set by any key press in the address field; cleared after a successful save or an invalid
     * entry. saveData does nothing while it is false.
     */
    private boolean ipAddressIsModified;
    /**
     * The address attribute read by readData, or null when the object has none; saveData replaces
     * its value or creates it.
     */
    private NDSObjectAttribute ipAddressAttrib;
    /**
     * One entry per name of getHandledAttributeNames, in that order, so index 0 is the network
     * address.
     */
    private Rights[] rights;

    public ClusterNodePanel(InitSnapinInfo init, AdminPageSnapin page, NSObject objs) {
        super(init, page, objs);
        this.setLayout(new BorderLayout(0, 10));
    }

    /**
     * Any key, including one that changes nothing, marks the page and the book as modified.
     */
    public void keyPressed(KeyEvent e) {
        propertyBook.setModified(true, pageSnapin);
        ipAddressIsModified = true;
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public boolean saveData() {
        if (!ipAddressIsModified) {
            return true;
        }
        // An invalid address is reported, the edit discarded and the stored value shown again, and
        // the save fails.
        if (!ipAddressEd.validateAddress()) {
            new NMsgBox(parentFrame, NCSStrings.getString("ERROR"),
                        NCSStrings.getString("ERROR_INVALID_IP_ADDRESS"), 3).setVisible(true);
            ipAddressIsModified = false;
            readData();
            return false;
        }
        ObjectEntry node = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)node.getObjectType().getNamespace();
        try {
            // The new address is wrapped as a network address list value, the form readData later
            // reads back.
            ValueList vl = NetAddressFacade.createValueList(1L, ipAddressEd.getAddress());
            if (ipAddressAttrib != null) {
                Enumeration v = ipAddressAttrib.getValueComponents();
                // Only the first value is replaced; any further values of the attribute stay as
                // they are.
                ipAddressAttrib.replaceComponent((ValueComponent)v.nextElement(), vl);
            } else {
                // With no address yet, the attribute is created from its definition and added to
                // the object.
                NDSAttributeDefinition cad = (NDSAttributeDefinition)ns.getAttributeDefinition(node, NCSNDS.NCS_NETWORK_ADDRESS_ATTRNAME);
                ipAddressAttrib = new NDSObjectAttribute(cad);
                ipAddressAttrib.addComponent(vl);
                nsObj.addAttribute(ipAddressAttrib);
            }
            // The node table of the cluster is built from the stored node objects.
            ns.update(nsObj);
            // Called with the node's parent entry; its exceptions land in the handlers below.
            NCSNDS.updateGipcConfig(node.getParent());
        } catch (SPIException e) {
            new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
            return false;
        } catch (AdminException e) {
            new NMsgBox(parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                        NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
            return false;
        } catch (NamespaceException e) {
            new NMsgBox(parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                        NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
            return false;
        } catch (SnapinException e) {
            new NMsgBox(parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                        NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
            return false;
        } catch (SnapinVetoException e) {
            new NMsgBox(parentFrame, NCSStrings.getString("CLUSTER_NODE"),
                        NCSStrings.getString("OPERATION_VETOED"), 1).setVisible(true);
            return false;
        }
        // Cleared only after both the update and the configuration refresh have succeeded.
        ipAddressIsModified = false;
        return true;
    }

    public String[] getHandledAttributeNames() {
        // The order here fixes the order of the rights array that checkRights fills.
        String[] names = { NCSNDS.NCS_NETWORK_ADDRESS_ATTRNAME, NCSNDS.NCS_GIPC_NODE_NUMBER_ATTRNAME };
        return names;
    }

    protected void checkRights() throws SPIException {
        ObjectEntry node = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)node.getObjectType().getNamespace();
        // Effective rights of the authenticated identity on the node, one per handled attribute.
        rights = ns.getPropertyEffectiveRights(node, ns.getAuthenticatedIdentity(node), getHandledAttributeNames());
    }

    protected void layoutControls() {
        nodeNumberTF = new NIntTextField(3, 0L, 31L);
        // The node number is only shown, never edited here.
        nodeNumberTF.setEditable(false);
        NConeFactory.novellJTextField(nodeNumberTF, NCSStrings.getString("NODE_NUMBER"), "");
        // Read-only unless the identity may write the network address; this needs the rights
        // already fetched by checkRights.
        ipAddressEd = new IPAddressTextField(!rights[0].hasWriteRights());
        ipAddressEd.addKeyListener(this);

        NTitledPanel titledPanel = new NTitledPanel(NCSStrings.getString("CLUSTER_NODE"),
                                                    new FlowLayout(FlowLayout.LEFT, 10, 0));
        JLabel numberLabel = new JLabel(NCSStrings.getString("NODE_NUMBER"));
        NConeFactory.makeRelation(numberLabel, nodeNumberTF);
        titledPanel.add(numberLabel);
        titledPanel.add(nodeNumberTF);
        JLabel ipLabel = new JLabel(NCSStrings.getString("NODE_IP_ADDRESS"));
        NConeFactory.makeRelation(ipLabel, ipAddressEd.getTextField());
        titledPanel.add(ipLabel);
        titledPanel.add(ipAddressEd);
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(titledPanel);
        this.add(panel, BorderLayout.NORTH);
    }

    protected void readData() {
        // Fields are cleared first, so an absent attribute leaves them empty rather than showing
        // old values.
        nodeNumberTF.setText("");
        NDSObjectAttribute numberAttrib = (NDSObjectAttribute)nsObj.getAttribute(NCSNDS.NCS_GIPC_NODE_NUMBER_ATTRNAME);
        if (numberAttrib != null) {
            AttributeReader.readInteger(numberAttrib, nodeNumberTF, this);
        }
        ipAddressEd.reset();
        ipAddressAttrib = (NDSObjectAttribute)nsObj.getAttribute(NCSNDS.NCS_NETWORK_ADDRESS_ATTRNAME);
        if (ipAddressAttrib != null) {
            Enumeration v = ipAddressAttrib.getValueComponents();
            // The first value is taken to be a network address list.
            NetAddressFacade nf = (NetAddressFacade)((ValueList)v.nextElement()).createFacade();
            ipAddressEd.setAddress(nf.getAddress());
        }
    }
}
