/*
 * Collects a volume for a new Queue and turns it into the queue's directory, volume and host
 * server attributes at creation time. The queue name arrives through onNameSet, and the volume
 * through the text field or the browse button. OK stays disabled until the field holds text.
 * canCreate checks that the text resolves to a Volume object. getAttributes then resolves the same
 * text again and reads that volume's details to build the returned attributes.
 */
package com.novell.admin.ndssnapins.classes.queue;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Creator panel for a Queue: gathers the volume that holds the queue's directory, then supplies
 * the "Queue Directory" ("VOL:QUEUES\NAME.QDR" on that volume), "Volume" and "Host Server"
 * attributes, the last two as the volume object names them.
 */
public final class QueueCreatorSnapinPanel extends CreatorSnapinPanel implements ActionListener, KeyListener {
    /**
     * Both strings are looked up when each instance is created, so a missing key makes
     * construction fail with AdminError.
     */
    private final String snapinName = queue.getString("SNAPIN_NAME");
    private final String snapinDescription = queue.getString("SNAPIN_DESC");
    private JFrame parentFrame;
    private NSizedTextField volumeTF;
    private JButton volumeButton;
    /**
     * ndsns and parentOE are set in initSnapin from the creator context, and every later lookup
     * uses them.
     */
    private NDSNamespace ndsns;
    private ObjectEntry parentOE;
    /**
     * Empty until onNameSet is called. An empty name gives a directory value ending in
     * QUEUES\.QDR.
     */
    private String queueName = "";

    public boolean initSnapin(InitSnapinInfo info) {
        parentFrame = info.getShell().getShellFrame();
        parentOE = ((CreatorSnapinContext)info.getSnapinContext()).getObjectEntry();
        ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
        setOKButtonEnabled(false);
        return true;
    }

    public void shutdownSnapin() {
    }

    public String getSnapinName() {
        return snapinName;
    }

    public String getSnapinDescription() {
        return snapinDescription;
    }

    public String[] getHandledAttributeNames() {
        return new String[] { "Queue Directory", "Volume", "Host Server" };
    }

    /**
     * Returns null when the volume or an attribute definition cannot be read.
     */
    public ObjectAttribute[] getAttributes() {
        try {
            // The field text is resolved against the root of the parent's tree, whether it was
            // typed or filled in by the browser.
            ObjectEntry volume = ndsns.getObjectEntry(parentOE.getRoot(), volumeTF.getText());
            NSObject details = ndsns.getDetails(volume);
            String resource = "";
            // Only the first Host Resource Name value is used. With no values, resource stays
            // empty and the directory begins with a colon.
            Enumeration e = details.getAttribute("Host Resource Name").getValueComponents();
            if (e.hasMoreElements())
                resource = ((StringValue)e.nextElement()).getValue();

            NDSObjectAttribute dirAttrib = new NDSObjectAttribute((NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE, "Queue Directory"));
            // For a resource of SYS and a queue name of Q1, this gives SYS:QUEUES\Q1.QDR.
            dirAttrib.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(resource + ":QUEUES\\" + queueName + ".QDR"));
            NDSObjectAttribute volAttrib = new NDSObjectAttribute((NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE, "Volume"));
            // The volume is stored as a distinguished name without the tree root, the same
            // unrooted form the browser writes into the field.
            volAttrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ndsns.getUnrootedName(volume)));
            // Host Server is returned as read from the volume's details, not rebuilt here.
            return new ObjectAttribute[] { dirAttrib, volAttrib, details.getAttribute("Host Server") };
        }
        catch(SPIException ex) {
            return null;
        }
        catch(NamespaceException ex) {
            return null;
        }
        catch(ComponentCreationException ex) {
            return null;
        }
    }

    public void onNameSet(String name) {
        queueName = name;
    }

    /**
     * The volume must name a "Volume" object; otherwise an error is shown and the volume field
     * takes the focus.
     */
    public boolean canCreate() {
        try {
            // A lookup failure is swallowed here, so it reaches the same error message as an
            // object of the wrong type.
            if (ndsns.getObjectEntry(parentOE.getRoot(), volumeTF.getText()).getObjectType().getName().equals("Volume"))
                return true;
        }
        catch(SPIException e) { }
        new NMsgBox(parentFrame, queue.getString("ERROR"), queue.getString("INVALID_VOLUME"), 3).setVisible(true);
        volumeTF.requestFocus();
        return false;
    }

    public void layoutControls() {
        volumeTF = new NSizedTextField(256);
        volumeTF.addKeyListener(this);
        // The fixed 20 by 20 size keeps the icon button small and square beside the field.
        volumeButton = new JButton(uicommon.getImageIcon("Browser.gif")) {

            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }

            public Dimension getMinimumSize() {
                return new Dimension(20, 20);
            }

        };
        JPanel volumePanel = new JPanel(new BorderLayout(5, 0));
        volumePanel.add(volumeTF, BorderLayout.CENTER);
        volumePanel.add(volumeButton, BorderLayout.EAST);
        JLabel volumeLabel = new JLabel();
        Loc.setText(volumeLabel, volumeTF, queue.getString("VOLUME"));
        setLayout(new NLabelLayout(NLabelLayout.LEFT, 5, 18));
        add(volumeLabel);
        add(volumePanel);
        volumeButton.addActionListener(this);
        volumeTF.setName("Volume");
        volumeButton.setName("VolumeButton");
    }

    /**
     * Browses for a Volume object from the parent container and puts its name in the field.
     */
    public void actionPerformed(ActionEvent e) {
        ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame);
        selector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
        // The filter admits only Volume objects of this namespace, starting from the parent
        // container.
        selector.setFilter("", new ObjectType[] { new ObjectType("Volume", ndsns, false) });
        selector.setInitialContext(parentOE);
        selector.show();
        ObjectEntry selected[] = selector.getSelectedObjectEntries();
        // A cancelled or empty selection leaves the field as it was. OK is still re-evaluated from
        // the current text.
        if(selected != null && selected.length > 0) {
            volumeTF.setText(ndsns.getUnrootedName(selected[0]));
            volumeTF.setModified(true);
        }
        setOKButtonEnabled(volumeTF.getText().length() > 0);
    }

    public void onPostCreate(ObjectEntry entry) {
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
        // Checked on release, so the length includes the key just typed.
        setOKButtonEnabled(volumeTF.getText().length() > 0);
    }

    public void keyPressed(KeyEvent e) {
        // Enter and Escape in the field trigger create and cancel directly.
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
            create();
        else
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
            cancel();
    }
}
