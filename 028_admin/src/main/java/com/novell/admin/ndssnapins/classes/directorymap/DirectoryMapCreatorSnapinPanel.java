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

/**
 * Creator panel for a Directory Map: gathers volume and path, then supplies the "Path" and "Host
 * Server" attributes.
 */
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
    private NDSObjectAttribute pathAttrib;
    private PathFacade pathFacade;
    private NDSNamespace ndsns;
    private ObjectEntry parentOE;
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

    /**
     * Parent must be in an NDS namespace; the cast fails otherwise. OK starts disabled until a
     * volume name is typed.
     */
    public boolean initSnapin(InitSnapinInfo initsnapininfo) {
        parentFrame = initsnapininfo.getShell().getShellFrame();
        parentOE = ((CreatorSnapinContext)initsnapininfo.getSnapinContext()).getObjectEntry();
        ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
        treeName = parentOE.getRoot().getName();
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
     * These names must match the attributes getAttributes returns.
     */
    public String[] getHandledAttributeNames() {
        String as[] = {
            "Path", "Host Server"
        };
        return as;
    }

    /**
     * Builds the Path value from the text fields and copies Host Server from the chosen volume;
     * returns null on any lookup or value-building failure.
     */
    public ObjectAttribute[] getAttributes() {
        // The attribute is built once and reused; later calls only clear its old values so
        // repeated calls do not pile up components.
        if(pathAttrib == null) {
            NDSAttributeDefinition ndsattributedefinition = null;
            try {
                ndsattributedefinition = (NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE, "Path");
            }
            catch(NamespaceException namespaceexception) {
                return null;
            }
            catch(SPIException spiexception) {
                return null;
            }
            pathAttrib = new NDSObjectAttribute(ndsattributedefinition);
        } else {
            pathAttrib.removeAllComponents();
        }
        // An empty path means the volume root, stored as the platform separator.
        if(pathTF.getText().length() == 0)
            pathTF.setText(File.separator);
        try {
            Vector vector = new Vector();
            // Path syntax value is the list (0, volume name, path), in this order.
            vector.addElement(new Long(0L));
            vector.addElement(volumeTF.getText());
            vector.addElement(pathTF.getText());
            ValueList valuelist = (ValueList)NDSSyntax.SYN_PATH.createValueComponent(vector);
            pathAttrib.addComponent(valuelist);
        }
        catch(ComponentCreationException componentcreationexception) {
            return null;
        }
        catch(NamespaceException namespaceexception1) {
            return null;
        }
        NSObject nsobject = null;
        try {
            // The volume is resolved from the tree root by its unrooted name, as typed or as set
            // by the browse button.
            ObjectEntry objectentry = ndsns.getObjectEntry(null, treeName);
            ObjectEntry objectentry1 = ndsns.getObjectEntry(objectentry, volumeTF.getText());
            nsobject = ndsns.getDetails(objectentry1);
        }
        catch(SPIException spiexception1) {
            return null;
        }
        // Host Server is taken from the volume object's details, not edited on this panel.
        ObjectAttribute objectattribute = nsobject.getAttribute("Host Server");
        return (new ObjectAttribute[] {
            pathAttrib, objectattribute
        });
    }

    public void onNameSet(String s) {
    }

    /**
     * Checks before creation. An empty volume with an empty path passes; a path without a volume,
     * or a volume name that does not resolve to a "Volume" object, shows an error, refocuses the
     * volume field and fails.
     */
    public boolean canCreate() {
        boolean flag = false;
        if(volumeTF.getText().length() != 0) {
            try {
                ObjectEntry objectentry = ndsns.getObjectEntry(parentOE.getRoot(), volumeTF.getText());
                if(objectentry.getObjectType().getName().equals("Volume"))
                    flag = true;
            }
            catch(SPIException spiexception) { }
            if(!flag) {
                NMsgBox nmsgbox = new NMsgBox(parentFrame, directorymap.getString("ERROR"), directorymap.getString("INVALID_VOLUME"), 3);
                nmsgbox.setVisible(true);
                volumeTF.requestFocus();
                return false;
            }
        } else
        if(pathTF.getText().length() != 0) {
            NMsgBox nmsgbox1 = new NMsgBox(parentFrame, directorymap.getString("ERROR"), directorymap.getString("INVALID_VOLUME_EMPTY"), 3);
            nmsgbox1.setVisible(true);
            volumeTF.requestFocus();
            return false;
        }
        return true;
    }

    public void layoutControls() {
        // Volume field is sized for 256 characters.
        volumeTF = new NSizedTextField(256);
        pathTF = new NTextField();
        volumeTF.addKeyListener(this);
        pathTF.addKeyListener(this);
        // Browse button fixed at 20x20 so the icon button does not stretch with the layout.
        pathButton = new JButton(uicommon.getImageIcon("Browser.gif")) {

            public Dimension getPreferredSize() {
                return new Dimension(20, 20);
            }

            public Dimension getMinimumSize() {
                return new Dimension(20, 20);
            }

        };
        JPanel jpanel = new JPanel(new BorderLayout(8, 8));
        JPanel jpanel1 = new JPanel(new NLabelLayout(NLabelLayout.LEFT, 5, 18));
        JLabel jlabel = new JLabel();
        jpanel1.add(jlabel);
        jpanel1.add(volumeTF);
        Loc.setText(jlabel, volumeTF, directorymap.getString("VOLUME"));
        JLabel jlabel1 = new JLabel();
        jpanel1.add(jlabel1);
        jpanel1.add(pathTF);
        Loc.setText(jlabel1, pathTF, directorymap.getString("PATH"));
        JPanel jpanel2 = new JPanel(new NVerticalFlowLayout(false, 12));
        // Blank canvases above and below centre the button vertically beside the fields.
        jpanel2.add(new Canvas(), "Center");
        jpanel2.add(pathButton, "Center");
        jpanel2.add(new Canvas(), "Center");
        jpanel.add(jpanel2, "East");
        jpanel.add(jpanel1, "Center");
        setLayout(new BorderLayout());
        add("Center", jpanel);
        pathButton.addActionListener(this);
        // Component names give tests and tools a stable handle on these controls.
        volumeTF.setName("Volume");
        pathTF.setName("Path");
        pathButton.setName("PathButton");
    }

    /**
     * Only pathButton fills the type filter; any other source leaves as null and fails at
     * as.length.
     */
    public void actionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();
        String as[] = null;
        if(obj == pathButton) {
            as = (new String[] {
                "Volume", "Directory"
            });
        }
        ObjectEntry objectentry = parentOE;
        // The selector starts in the parent's container, or in its parent when the parent is a
        // leaf.
        if(!parentOE.getObjectType().isContainer())
            objectentry = parentOE.getParent();
        ObjectEntrySelector objectentryselector = new ObjectEntrySelector(parentFrame);
        objectentryselector.setFederationMode(1);
        objectentryselector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
        ObjectType aobjecttype[] = new ObjectType[as.length];
        NamespaceSnapin namespacesnapin = objectentry.getObjectType().getNamespace();
        for(int j = 0; j < aobjecttype.length; j++)
            aobjecttype[j] = new ObjectType(as[j], namespacesnapin, false);

        objectentryselector.setFilter("", aobjecttype);
        objectentryselector.setInitialContext(objectentry);
        objectentryselector.show();
        ObjectEntry aobjectentry[] = objectentryselector.getSelectedObjectEntries();
        // A null result means the dialog was cancelled; fields and OK state stay unchanged.
        if(aobjectentry == null)
            return;
        if(obj == pathButton)
            if(aobjectentry.length > 0) {
                NamespaceSnapin namespacesnapin1 = aobjectentry[0].getObjectType().getNamespace();
                // Picking a volume sets the path to the root; picking a directory sets its volume
                // and a path prefixed with the separator.
                if(namespacesnapin1 instanceof NDSNamespace) {
                    volumeTF.setText(ndsns.getUnrootedName(aobjectentry[0]));
                    volumeTF.setModified(true);
                    pathTF.setText(File.separator);
                    pathTF.setModified(true);
                } else
                if(namespacesnapin1 instanceof FSNamespace) {
                    FSNamespace fsnamespace = (FSNamespace)namespacesnapin1;
                    volumeTF.setText(ndsns.getUnrootedName(fsnamespace.getFederationObjectEntry(aobjectentry[0])));
                    volumeTF.setModified(true);
                    pathTF.setText((new StringBuffer()).append(File.separator).append(fsnamespace.getFullDirectoryPath(aobjectentry[0])).toString());
                    pathTF.setModified(true);
                }
            }
        // OK is enabled exactly when the volume field is non-empty, the same rule keyReleased
        // applies.
        if(volumeTF.getText().length() > 0) {
            setOKButtonEnabled(true);
            return;
        } else {
            setOKButtonEnabled(false);
            return;
        }
    }

    public void onPostCreate(ObjectEntry objectentry) {
    }

    public void keyTyped(KeyEvent keyevent) {
    }

    public void keyReleased(KeyEvent keyevent) {
        if(volumeTF.getText().length() > 0) {
            setOKButtonEnabled(true);
            return;
        } else {
            setOKButtonEnabled(false);
            return;
        }
    }

    public void keyPressed(KeyEvent keyevent) {
        // Enter creates and Escape cancels from either text field.
        if(keyevent.getKeyCode() == KeyEvent.VK_ENTER)
            create();
        else
        if(keyevent.getKeyCode() == KeyEvent.VK_ESCAPE)
            cancel();
    }

}
