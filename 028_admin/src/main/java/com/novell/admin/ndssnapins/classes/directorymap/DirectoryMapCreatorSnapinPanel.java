/*
 * A creator panel for a new Directory Map object. The user types or browses to a volume and a
 * path, and getAttributes turns them into a Path value plus the volume's own Host Server
 * attribute. initSnapin must run first to set the parent entry, the namespace and the tree name,
 * and layoutControls must run before the text fields are read. The OK button stays enabled only
 * while the volume field is non-empty, and this is re-checked after each key release and each
 * browse. canCreate rejects a volume name that doesn't resolve to a Volume, and a path entered
 * without a volume.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DirectoryMapCreatorSnapinPanel extends CreatorSnapinPanel implements ActionListener, KeyListener {
    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int INCOMPATIBLE_COMPONENT = 3;
    private static final int MAP_FAILED_EXCEPTION = 4;
    private static final String DIR_MAP = "Directory Map";
    private final String snapinName;
    private final String snapinDescription;
    private JFrame parentFrame;
    private NSizedTextField volumeTF;
    private NTextField pathTF;
    private JButton pathButton;
    /**
     * Created on the first getAttributes call and reused afterwards, with its old components
     * cleared on each call.
     */
    private NDSObjectAttribute pathAttrib;
    private PathFacade pathFacade;
    private NDSNamespace ndsns;
    private ObjectEntry parentOE;
    /**
     * The name of the parent entry's tree root, used by getAttributes to resolve the typed volume
     * name from the top of the tree.
     */
    private String treeName;

    public DirectoryMapCreatorSnapinPanel() {
        snapinName = directorymap.getString("SNAPIN_NAME");
        snapinDescription = directorymap.getString("SNAPIN_DESC");
        pathAttrib = null;
        pathFacade = null;
        ndsns = null;
        parentOE = null;
        treeName = null;
    }

    public boolean initSnapin(InitSnapinInfo info) {
        parentFrame = info.getShell().getShellFrame();
        parentOE = ((CreatorSnapinContext)info.getSnapinContext()).getObjectEntry();
        ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
        treeName = parentOE.getRoot().getName();
        // OK starts disabled because the volume field is empty. keyReleased and actionPerformed
        // enable it once a volume name is present.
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

    /**
     * These match the two attributes getAttributes returns.
     */
    public String[] getHandledAttributeNames() {
        String names[] = {
            "Path", "Host Server"
        };
        return names;
    }

    /**
     * Any namespace, SPI or value-creation failure returns null rather than a partial array. On
     * success the array always holds the Path attribute and then the volume's Host Server
     * attribute.
     */
    public ObjectAttribute[] getAttributes() {
        if(pathAttrib == null) {
            NDSAttributeDefinition pathDef = null;
            try {
                // The Path definition is fetched in the parent's context only once, while
                // pathAttrib is still null.
                pathDef = (NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE, "Path");
            }
            catch(NamespaceException e) {
                return null;
            }
            catch(SPIException e) {
                return null;
            }
            pathAttrib = new NDSObjectAttribute(pathDef);
        } else {
            // Clearing the earlier value stops repeated calls from stacking several Path
            // components on one attribute.
            pathAttrib.removeAllComponents();
        }
        // An empty path is stored as a single separator, which is the same value the browse button
        // writes when the user picks a volume itself.
        if(pathTF.getText().length() == 0)
            pathTF.setText(File.separator);
        try {
            Vector pathParts = new Vector();
            // The three parts must stay in this order: the zero Long, then the volume text, then
            // the path text. SYN_PATH's createValueComponent receives them in this order.
            pathParts.addElement(new Long(0L));
            pathParts.addElement(volumeTF.getText());
            pathParts.addElement(pathTF.getText());
            ValueList pathValue = (ValueList)NDSSyntax.SYN_PATH.createValueComponent(pathParts);
            pathAttrib.addComponent(pathValue);
        }
        catch(ComponentCreationException e) {
            return null;
        }
        catch(NamespaceException e) {
            return null;
        }
        NSObject volumeDetails = null;
        try {
            // The volume text is resolved relative to the tree root, so it must be a name unrooted
            // from the tree, which is the form actionPerformed writes through getUnrootedName.
            ObjectEntry treeRoot = ndsns.getObjectEntry(null, treeName);
            ObjectEntry volume = ndsns.getObjectEntry(treeRoot, volumeTF.getText());
            volumeDetails = ndsns.getDetails(volume);
        }
        catch(SPIException e) {
            return null;
        }
        // Host Server is copied from the chosen volume's stored details and is never typed by the
        // user.
        ObjectAttribute hostServer = volumeDetails.getAttribute("Host Server");
        return (new ObjectAttribute[] {
            pathAttrib, hostServer
        });
    }

    public void onNameSet(String name) {
    }

    /**
     * Both fields empty passes. A non-empty volume must resolve to an entry whose type name is
     * exactly Volume. An empty volume with a non-empty path fails. Each failure shows an error
     * box, moves focus back to the volume field and returns false.
     */
    public boolean canCreate() {
        boolean isVolume = false;
        if(volumeTF.getText().length() != 0) {
            try {
                ObjectEntry volume = ndsns.getObjectEntry(parentOE.getRoot(), volumeTF.getText());
                if(volume.getObjectType().getName().equals("Volume"))
                    isVolume = true;
            }
            catch(SPIException e) { }
            if(!isVolume) {
                NMsgBox msgBox = new NMsgBox(parentFrame, directorymap.getString("ERROR"), directorymap.getString("INVALID_VOLUME"), 3);
                msgBox.setVisible(true);
                volumeTF.requestFocus();
                return false;
            }
        } else
        if(pathTF.getText().length() != 0) {
            NMsgBox msgBox = new NMsgBox(parentFrame, directorymap.getString("ERROR"), directorymap.getString("INVALID_VOLUME_EMPTY"), 3);
            msgBox.setVisible(true);
            volumeTF.requestFocus();
            return false;
        }
        return true;
    }

    public void layoutControls() {
        volumeTF = new NSizedTextField(256);
        pathTF = new NTextField();
        // Both fields send key events to this panel, so OK tracks the volume text and Enter or
        // Escape work from either field.
        volumeTF.addKeyListener(this);
        pathTF.addKeyListener(this);
        // The browse button is fixed at 20 by 20 pixels for both its preferred and minimum size,
        // so the layout neither stretches nor shrinks it.
        pathButton = new JButton(uicommon.getImageIcon("Browser.gif")) {

            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }

            public Dimension getMinimumSize() {
                return new Dimension(20, 20);
            }

        };
        JPanel mainPanel = new JPanel(new BorderLayout(8, 8));
        JPanel fieldPanel = new JPanel(new NLabelLayout(NLabelLayout.LEFT, 5, 18));
        JLabel volumeLabel = new JLabel();
        fieldPanel.add(volumeLabel);
        fieldPanel.add(volumeTF);
        Loc.setText(volumeLabel, volumeTF, directorymap.getString("VOLUME"));
        JLabel pathLabel = new JLabel();
        fieldPanel.add(pathLabel);
        fieldPanel.add(pathTF);
        Loc.setText(pathLabel, pathTF, directorymap.getString("PATH"));
        JPanel buttonPanel = new JPanel(new NVerticalFlowLayout(false, 12));
        // The blank canvases placed before and after the button pad it within the vertical flow.
        buttonPanel.add(new Canvas(), "Center");
        buttonPanel.add(pathButton, "Center");
        buttonPanel.add(new Canvas(), "Center");
        mainPanel.add(buttonPanel, "East");
        mainPanel.add(fieldPanel, "Center");
        setLayout(new BorderLayout());
        add("Center", mainPanel);
        pathButton.addActionListener(this);
        volumeTF.setName("Volume");
        pathTF.setName("Path");
        pathButton.setName("PathButton");
    }

    /**
     * Only pathButton fills the type filter; any other source leaves typeNames null and fails at
     * typeNames.length.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        String typeNames[] = null;
        if(source == pathButton) {
            typeNames = (new String[] {
                "Volume", "Directory"
            });
        }
        ObjectEntry context = parentOE;
        // A non-container parent is replaced by its own parent as the starting context for
        // browsing.
        if(!parentOE.getObjectType().isContainer())
            context = parentOE.getParent();
        ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame);
        selector.setFederationMode(1);
        selector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
        ObjectType types[] = new ObjectType[typeNames.length];
        NamespaceSnapin namespace = context.getObjectType().getNamespace();
        // One ObjectType is built per filter name in the context's namespace, so the selector is
        // limited to Volume and Directory types.
        for(int j = 0; j < types.length; j++)
            types[j] = new ObjectType(typeNames[j], namespace, false);

        selector.setFilter("", types);
        selector.setInitialContext(context);
        selector.show();
        ObjectEntry selected[] = selector.getSelectedObjectEntries();
        // A null selection returns at once, leaving the fields and the OK button state unchanged.
        if(selected == null)
            return;
        if(source == pathButton)
            if(selected.length > 0) {
                NamespaceSnapin selectedNamespace = selected[0].getObjectType().getNamespace();
                // Picking an NDS object puts its unrooted name in the volume field and resets the
                // path to the root separator.
                if(selectedNamespace instanceof NDSNamespace) {
                    volumeTF.setText(ndsns.getUnrootedName(selected[0]));
                    volumeTF.setModified(true);
                    pathTF.setText(File.separator);
                    pathTF.setModified(true);
                } else
                if(selectedNamespace instanceof FSNamespace) {
                    FSNamespace fsNamespace = (FSNamespace)selectedNamespace;
                    volumeTF.setText(ndsns.getUnrootedName(fsNamespace.getFederationObjectEntry(selected[0])));
                    volumeTF.setModified(true);
                    pathTF.setText((new StringBuffer()).append(File.separator).append(fsNamespace.getFullDirectoryPath(selected[0])).toString());
                    pathTF.setModified(true);
                }
            }
        // This re-check is needed because setText from the browse dialog fires no key events, so
        // keyReleased never sees it.
        if(volumeTF.getText().length() > 0) {
            setOKButtonEnabled(true);
            return;
        } else {
            setOKButtonEnabled(false);
            return;
        }
    }

    public void onPostCreate(ObjectEntry entry) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Checking on release means the text already includes the key just typed. A blank volume
     * disables OK, and any text enables it.
     */
    public void keyReleased(KeyEvent e) {
        if(volumeTF.getText().length() > 0) {
            setOKButtonEnabled(true);
            return;
        } else {
            setOKButtonEnabled(false);
            return;
        }
    }

    public void keyPressed(KeyEvent e) {
        // Enter creates and Escape cancels from either text field.
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
            create();
        else
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
            cancel();
    }

}
