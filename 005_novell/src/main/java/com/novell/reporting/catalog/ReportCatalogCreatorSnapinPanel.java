/*
 * Builds the console panel that creates a Report Catalog object under the selected NDS container,
 * then creates its catalog file. initSnapin records the shell, frame, parent entry, NDS namespace
 * and tree name. layoutControls builds the form, and the listeners keep rcDirOE, fsns and
 * dataSource current and enable OK. On creation, vetoCreation loads the designer bean, canCreate
 * makes the directory and its temp subdirectory and builds dirAttrib, getAttributes adds the
 * data-source and context attributes, and onPostCreate writes the catalog through the bean.
 * getAttributes returns whatever dirAttrib holds, so canCreate must run first, and onPostCreate
 * needs the bean set by vetoCreation.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorInfo;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

import jet.bean.JRDesign;
import jet.universe.ConnectionDesc;

/**
 * The panel is its own listener for the browse button, both radio buttons, the combo box and key
 * typing in both text fields.
 */
final public class ReportCatalogCreatorSnapinPanel extends CreatorSnapinPanel
implements ActionListener, ItemListener, KeyListener {
   /**
    * Codes carried by the AdminError thrown for each failure kind: 1 when the browse mapping
    * fails, 2 for namespace errors, 3 when a value component cannot be built.
    */
   private static final int SNAPIN_EXCEPTION        = 1;
    private static final int NAMESPACE_EXCEPTION      = 2;
    private static final int COMPONENT_CREATION_EXCEPTION = 3;
    private final String              snapinName        =
    Catalog.getString ( "crtSnapinNameKey" );   // snapin's name
    private final String              snapinDescription =
    Catalog.getString ( "crtSnapinDescKey" );   // snapin's description

    /**
     * The schema names of the three attributes this panel fills; they also select the attribute
     * definitions looked up in ndsns.
     */
    private final String              RC_DIRECTORY = "Report Catalog Directory";
    private final String              RC_DATA_SOURCE = "Report Data Source";
    private final String              RC_CONTEXT = "Report Context";

    /**
     * Built-in data sources offered in the combo box; only the first one, "NDS Reporting", gets a
     * value in the context attribute.
     */
    private final String[]            nvlDataSources = {"NDS Reporting", "Novell Reporting"};
    /**
     * Indent for the form rows: radio buttons sit one strut (20 pixels) in, and the combo box and
     * user text field sit two struts (40 pixels) in.
     */
    private final int                 STRUT_WIDTH = 20;
    private NTextField         dirTF;
    private JButton            browseDirButton;
    private JRadioButton              nvlDataSrcButton;
    private JRadioButton              usrDataSrcButton;
    private ButtonGroup               dataSrcButtonGroup;
    private JComboBox                 nvlDataSrcCB;
    private NTextField         usrDataSrcTF;

    private Shell                     shell;
    private JFrame                    parentFrame;

    /**
     * Built only by canCreate, so it stays null until a directory has been made.
     */
    private NDSObjectAttribute        dirAttrib = null;
    /**
     * Created on the first getAttributes call and emptied and refilled on later calls.
     */
    private NDSObjectAttribute        dataSrcAttrib = null;
    private NDSObjectAttribute        contextAttrib = null;

    /**
     * Taken from the parent entry in initSnapin.
     */
    private NDSNamespace              ndsns = null;
    /**
     * Set only when a browse picks or maps to a file-system entry; canCreate dereferences it, so a
     * directory must have been chosen first.
     */
    private FSNamespace               fsns = null;

    private ObjectEntry               parentOE = null;
    /**
     * The file-system directory in which the catalog directory is created; set by the browse
     * button.
     */
    private ObjectEntry               rcDirOE = null;
    private String                    treeName = null;
    private String                    volumeName;
    private String                    pathName;
    private String                    rcName;
    /**
     * The chosen data source name, set in layoutControls and then kept up to date by the radio,
     * combo and key listeners; it feeds getAttributes and the ODBC URL in onPostCreate.
     */
    private String                     dataSource;

    /**
     * Set by vetoCreation and used by onPostCreate to write the catalog.
     */
    private JRDesign designerBean = null;

    /**
     * Takes the first current selection as the parent container and casts its namespace to
     * NDSNamespace, so a parent from another namespace raises ClassCastException here. The root
     * entry's name becomes treeName, which is used later in the context string.
     */
    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        // Store the reference to our parent object for later
        shell = initInfo.getShell();
        parentFrame = shell.getShellFrame();
        parentOE =  shell.getCurrentSelections().getFirstElement();

        // Retrieve a reference to the NDS namespace and the tree Name
        ndsns = (NDSNamespace) parentOE.getObjectType().getNamespace();
        treeName = parentOE.getRoot().getName();

        // Disable the OK button by default
        setOKButtonEnabled(false);
        return true;  // return true to indicate the Creator panel was successfully established
    }

    /**
     * Drops only the widgets and the three attributes; shell, namespaces, entries and designerBean
     * keep their values.
     */
    public void shutdownSnapin()
    {
        // Release reference to the Creator view
        dirTF = null;
        browseDirButton = null;
        nvlDataSrcButton = null;
        usrDataSrcButton = null;
        dataSrcButtonGroup = null;
        nvlDataSrcCB = null;
        usrDataSrcTF = null;
        dataSrcAttrib = null;
        contextAttrib = null;
        dirAttrib = null;
    }

    public String getSnapinName() {
        return snapinName;
    }

    public String getSnapinDescription() {
        return snapinDescription;
    }

    /**
     * Lists the names in the same order as the array getAttributes returns: directory, data
     * source, context.
     */
    public String[] getHandledAttributeNames() {
        String   names[] = new String[3];
        names[0] = this.RC_DIRECTORY;
        names[1] = this.RC_DATA_SOURCE;
        names[2] = this.RC_CONTEXT;
        return names;
    }

    /**
     * Returns an array of objectAttributes that constitute the new object
     * @return the object's attributes
     */
    public ObjectAttribute[] getAttributes()
    {
        ValueComponent newComponent;
        ObjectAttribute[] attribs;

        if (dataSrcAttrib == null) {
            try
            {
                // Retrieve the attribute definition from the namespace
                NDSAttributeDefinition Def =
                (NDSAttributeDefinition)ndsns.
                        getAttributeDefinition(parentOE, this.RC_DATA_SOURCE);

                // Create the attribute based on that definition
                dataSrcAttrib = new NDSObjectAttribute(Def);
            }
            catch (NamespaceException e)
            {
                return null;
            }
            catch(SPIException e)
            {
                (new NSPIExceptionMsgBox(shell, e)).setVisible(true);
                return null;
            }
        }
        else
            dataSrcAttrib.removeAllComponents();

        try {
            newComponent =
            (NDSSyntax.SYN_CI_STRING.createValueComponent(dataSource));
            dataSrcAttrib.addComponent(newComponent);
        }
        catch (NamespaceException e)
        {
            e.printStackTrace();
            throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
        }
        catch(ComponentCreationException e)
        {
            e.printStackTrace();
            throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass().getName());
        }

        if (contextAttrib == null) {
            try
            {
                // Retrieve the attribute definition from the namespace
                NDSAttributeDefinition Def =
                (NDSAttributeDefinition)ndsns.
                        getAttributeDefinition(parentOE, this.RC_CONTEXT);

                // Create the attribute based on that definition
                contextAttrib = new NDSObjectAttribute(Def);
            }
            catch (NamespaceException e)
            {
                return null;
            }
            catch(SPIException e)
            {
                (new NSPIExceptionMsgBox(shell, e)).setVisible(true);
                return null;
            }
        }
        else
            contextAttrib.removeAllComponents();

        // Exact, case-sensitive match, so "Novell Reporting" or a typed name leaves the context
        // attribute with no components.
        if (dataSource.equals(nvlDataSources[0])) { // NDS Reporting
            // The literal yields two backslashes, so a tree named ACME gives the context
            // NDS:\\ACME.
            String strContext = new StringBuffer("NDS:\\\\").append(treeName).toString();
            try {
                newComponent = (NDSSyntax.SYN_CI_STRING.createValueComponent(
                strContext));
                contextAttrib.addComponent(newComponent);
            }
            catch (NamespaceException e)
            {
                e.printStackTrace();
                throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
            }
            catch(ComponentCreationException e)
            {
                e.printStackTrace();
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass().getName());
            }
        }

        // The array has the same order as getHandledAttributeNames; slot 0 holds null if canCreate
        // has not built dirAttrib.
        attribs = new ObjectAttribute[3];
        attribs[0] = dirAttrib;
        attribs[1] = dataSrcAttrib;
        attribs[2] = contextAttrib;
        return attribs;
    }

    // Sets name of the new Report Catalog.
    public void onNameSet(String aNewObjectName)
    {
        // rcName becomes both the new directory's name in canCreate and the base name of the .cat
        // file in onPostCreate.
        rcName = aNewObjectName;
    }

    /**
     * Returns true, stopping the creation, only when Helper cannot supply the designer bean; the
     * user sees a message box first.
     */
    public boolean vetoCreation(CreatorInfo creatorInfo) {
        boolean mustVeto = false;

        designerBean = Helper.getDesignerBean(this);
        if (designerBean == null) {
            NMsgBox msgBox = new NMsgBox(creatorInfo.getFrame(),
            Catalog.getString("getDesignerBeanCaptionKey") ,
            Catalog.getString("getDesignerBeanMessageKey") ,
            1);
            msgBox.setVisible(true);
            designerBean = null;
            mustVeto = true;
        }

        return mustVeto;
    }

    // Create the catalog directory with its temp subdirectory and build the directory attribute
    public boolean canCreate() {
        ObjectEntry nwOE = null;
        NSObject nwOEObject = null;

        try {
            if (fsns.doesExist(rcDirOE, this.rcName) ) {
                // The message argument is the full would-be path, such as the chosen directory's
                // full name, the separator and then rcName.
                String msg[] = new String[] {
                rcDirOE.getFullName() + FSNamespace.separator +rcName
                };
                Format formatter = new MessageFormat(Catalog.getString("rcDirExistsMsg"));
                (new NMsgBox(parentFrame, Catalog.getString("rcDirExistsTitle"), formatter.format(msg), 3)).show();
                return false;
            }

            // The entry must be created and its object built before fsns.create, and the temp
            // entry is made under nwOE, so the parent directory has to exist first.
            nwOE = fsns.createObjectEntry(rcDirOE, rcName, "Directory");

            nwOEObject = fsns.createNSObject(nwOE, null);

            // create the directory
            fsns.create(nwOEObject);
            // create temp dir
            ObjectEntry tempOE = fsns.createObjectEntry(nwOE, "temp", "Directory");
            NSObject tempOEObject = fsns.createNSObject(tempOE, null);
            fsns.create(tempOEObject);

            ValueComponent newComponent;
            NDSAttributeDefinition Def;
            Def = null;

            // Retrieve the attribute definition from the namespace
            try {
                Def = (NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE,RC_DIRECTORY);
            }
            catch(SPIException e)
            {
                (new NSPIExceptionMsgBox(shell, e)).setVisible(true);
                return false;
            }

            // Create the attribute based on that definition
            dirAttrib = new NDSObjectAttribute(Def);
            // Components go in this order: namespace type, volume name, directory path.
            Vector Components = new Vector();

            // Long 0 for the name space type
            Components.addElement(new Long(0));
            // Unrooted name of the volume object
            Components.addElement(ndsns.getUnrootedName(fsns.getFederationObjectEntry(nwOE)));
            // Directory path with backslash separators
            StringBuffer buffer = new StringBuffer(fsns.getFullDirectoryPath(nwOE));
            // Turns every forward slash into a backslash, so a path reports/cat1 becomes
            // reports\cat1.
            for (int i = 0; i < buffer.length(); i++) {
                if (buffer.charAt(i) == '/')
                    buffer.setCharAt(i, '\\');
            }
            Components.addElement(buffer.toString());

            // add the components to the attribute
            try
            {
                newComponent = (NDSSyntax.SYN_PATH.createValueComponent(Components));
                dirAttrib.addComponent(newComponent);
            }
            catch(ComponentCreationException e) {
                e.printStackTrace();
                throw new AdminError(COMPONENT_CREATION_EXCEPTION, getClass().getName());
            }

            return true;
        }
        catch(SPIException e) {
            (new NSPIExceptionMsgBox(shell, e)).setVisible(true);
            return false;
        }
        catch (SnapinVetoException e) {
            (new NMsgBox(parentFrame,
                    Catalog.getString("createRCVetoTitle"),
                    Catalog.getString("createRCVetoMsg"),
                    3)).setVisible(true);
            return false;
        }
        catch(NamespaceException e) {
            e.printStackTrace();
            throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
        }
    }

    /**
     * Lays out from top to bottom: the catalog path label, the read-only path field with its
     * browse button, the data source label, and then two radio rows, each with its own indented
     * input row. OK starts disabled because the path field starts empty.
     */
    public void layoutControls() {

        NVerticalFlowLayout L = new NVerticalFlowLayout();
        L.setExternalPadLeft(0);

        Container containerPanel = new JPanel(L);
        JLabel dirLabel = new JLabel();
        containerPanel.add(dirLabel, "Left");

        /// Create directory text field and browse button
        dirTF = new NTextField();
        dirTF.addKeyListener(this);
        // Read-only, so the path can only be set by the browse button.
        dirTF.setEditable(false);

        // Subclassed to report a fixed 20 by 20 size for both its preferred and minimum sizes,
        // which keeps the icon button square.
        browseDirButton =
            new JButton(uicommon.getImageIcon("Browser.gif")) {
                public Dimension getPreferredSize() {
                    return new Dimension(20, 20);
                }

                public Dimension getMinimumSize() {
                    return new Dimension(20, 20);
                }
            };
        browseDirButton.addActionListener(this);

        Loc.setText(dirLabel, dirTF, (Catalog.getString("createCatDlgCatpath")));
        // After Loc.setText, the label is unlinked from the read-only field, and the hot character
        // from the same string goes to the browse button instead.
        dirLabel.setLabelFor(null);
        browseDirButton.setMnemonic(Loc.getHotChar(Catalog.getString("createCatDlgCatpath")));

        JPanel horPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        horPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
        horPanel.add(dirTF);

        JPanel bPanel = new JPanel(new GridLayout(1, 1));
        bPanel.add(browseDirButton);
        bPanel.setBorder(new EmptyBorder(0, 5, 0, 0));
        horPanel.add(bPanel);

        containerPanel.add(horPanel, "Left");
        Dimension preferredSize = dirTF.getPreferredSize();
        // Widens the field to 250 pixels while keeping the height the layout gives it.
        dirTF.setPreferredSize(new Dimension(250, preferredSize.height));

        // Create data source radio buttons and data source combo box

        containerPanel.add(new JLabel(Catalog.getString("catalogDataSrc")), "Left");
        // Novell Reporting starts selected, and the ButtonGroup makes the two choices exclusive.
        nvlDataSrcButton = new JRadioButton("", true);
        Loc.setText( nvlDataSrcButton, Catalog.getString("nvlDataSrc"));
        usrDataSrcButton = new JRadioButton();
        Loc.setText( usrDataSrcButton, Catalog.getString("usrDataSrc"));
        dataSrcButtonGroup = new ButtonGroup();
        dataSrcButtonGroup.add(usrDataSrcButton);
        dataSrcButtonGroup.add(nvlDataSrcButton);
        usrDataSrcButton.addActionListener(this);
        nvlDataSrcButton.addActionListener(this);

        nvlDataSrcCB = new JComboBox(nvlDataSources);
        nvlDataSrcCB.addItemListener(this);
        // Setting index 0 on a new combo box may fire no item event, so dataSource is set directly
        // on the next line.
        nvlDataSrcCB.setSelectedIndex(0);

        dataSource = nvlDataSrcCB.getSelectedItem().toString();

        usrDataSrcTF = new NTextField();
        usrDataSrcTF.addKeyListener(this);
        // The user field stays read-only until the user data-source radio button is chosen.
        usrDataSrcTF.setEditable(false);

        JPanel dataSrcPanel = new JPanel();
        dataSrcPanel.setLayout( new BoxLayout( dataSrcPanel, BoxLayout.X_AXIS ) );
        dataSrcPanel.add( Box.createHorizontalStrut( STRUT_WIDTH ) );
        dataSrcPanel.add( nvlDataSrcButton );
        containerPanel.add( dataSrcPanel );

        JPanel dataSrcCBPanel = new JPanel();
        dataSrcCBPanel.setLayout( new BoxLayout( dataSrcCBPanel, BoxLayout.X_AXIS ) );
        dataSrcCBPanel.add( Box.createHorizontalStrut( STRUT_WIDTH ) );
        dataSrcCBPanel.add( Box.createHorizontalStrut( STRUT_WIDTH ) );
        dataSrcCBPanel.add( nvlDataSrcCB );
        containerPanel.add( dataSrcCBPanel );

        JPanel userPanel = new JPanel();
        userPanel.setLayout( new BoxLayout( userPanel, BoxLayout.X_AXIS ) );
        userPanel.add( Box.createHorizontalStrut( STRUT_WIDTH ) );
        userPanel.add( usrDataSrcButton );
        containerPanel.add( userPanel );

        JPanel userDataSrcPanel = new JPanel();
        userDataSrcPanel.setLayout( new BoxLayout( userDataSrcPanel, BoxLayout.X_AXIS ) );
        userDataSrcPanel.add( Box.createHorizontalStrut( STRUT_WIDTH ) );
        userDataSrcPanel.add( Box.createHorizontalStrut( STRUT_WIDTH ) );
        userDataSrcPanel.add( usrDataSrcTF );
        containerPanel.add( userDataSrcPanel );

        setLayout(new BorderLayout());
        add(containerPanel, BorderLayout.CENTER);

        setOKButtonEnabled(false);

        // Component names
        dirTF.setName("directoryTextField");
        browseDirButton.setName("browseButton");
        nvlDataSrcButton.setName("novellDataSrcButton");
        usrDataSrcButton.setName("userDataSrcButton");
        nvlDataSrcCB.setName("novellDataSourceComboBox");
        usrDataSrcTF.setName("userDataSourceTextField");

    }

    /**
     * OK is enabled only when a directory path is shown and, if the user data source is selected,
     * its text is non-empty. Whitespace counts as text.
     */
    private void enableControls() {
        boolean isOK = true;
        if (dirTF.getText().length() == 0)
            isOK = false;

        if (usrDataSrcButton.isSelected() && usrDataSrcTF.getText().length() == 0)
            isOK = false;

        setOKButtonEnabled(isOK);
    }

    /**
     * Does nothing for a null entry. It builds an ODBC connection whose name and URL are both
     * "jdbc:odbc:" plus dataSource, for example jdbc:odbc:NDS Reporting, and creates the catalog
     * in the directory Helper resolves for the new object. Table views are added only when the
     * bean's status after createCatalog does not start with "Error".
     */
    public void onPostCreate(ObjectEntry newObject)
    {
        if (newObject == null) {
            return;
        }
        ConnectionDesc connectionDescription = new ConnectionDesc();
        connectionDescription.strName = new StringBuffer("jdbc:odbc:").append(dataSource).toString();
        connectionDescription.strURL = new StringBuffer("jdbc:odbc:").append(dataSource).toString();
        connectionDescription.strUser = "";
        connectionDescription.strPassword = null;
        connectionDescription.strDriver = "";

        String strDir = Helper.getRCDirPath(shell, newObject);
        this.designerBean.createCatalog(strDir, rcName, connectionDescription);

        boolean catalogCreated = true;
        if (!this.designerBean.getStatus().startsWith("Error")) {
            // The catalog file path is the directory, a backslash, rcName and ".cat", so a catalog
            // named Sales gives ...\Sales.cat.
            String strCatFile = strDir + "\\" + rcName + ".cat";
            this.designerBean.addTableViews(this.parentFrame, strCatFile, 1);
            if (this.designerBean.getStatus().startsWith("Error"))
                catalogCreated = false;
        } else
            catalogCreated = false;
    }

    /**
     * Handles the browse button and both radio buttons, then re-evaluates OK for every event.
     */
    public void actionPerformed(ActionEvent evt) {
        ObjectEntry selectedObjectEntry = null;
        Object eventSrc = evt.getSource();

        if (eventSrc == browseDirButton) {
            // The selector shows only Directory and Volume entries and allows a single choice.
            String filterClasses[] = {"Directory", "Volume"};
            String filterAttributes[] = {""};

            ObjectEntrySelector oeSel = new ObjectEntrySelector(parentFrame, parentOE);

            oeSel.setFilter(filterAttributes[0], filterClasses);

            oeSel.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
            oeSel.setFederationMode(1);

            oeSel.show();

            ObjectEntry[] objectEntryArray = oeSel.getSelectedObjectEntries();

            // If the selector returns null, the earlier choice stays as it was.
            if (objectEntryArray != null) {
                selectedObjectEntry = objectEntryArray[0];

                // A file-system entry is used directly, while an NDS entry, such as a volume
                // object, is mapped by the shell to its file-system counterpart. Other namespaces
                // leave everything unchanged.
                if ((selectedObjectEntry.getObjectType().getNamespace() instanceof FSNamespace)) {
                    rcDirOE = selectedObjectEntry;
                    fsns = (FSNamespace)rcDirOE.getObjectType().getNamespace();
                    dirTF.setText(rcDirOE.getFullName());

                } else if((selectedObjectEntry.getObjectType().getNamespace() instanceof NDSNamespace)) {
                    try {
                        rcDirOE = shell.mapObjectEntryToInstanceOfNamespace(selectedObjectEntry, FSNamespace.class.getName());
                        if (rcDirOE != null) {
                            fsns = (FSNamespace)rcDirOE.getObjectType().getNamespace();
                            dirTF.setText(rcDirOE.getFullName());
                        }
                    } catch(SnapinException e) {
                        e.printStackTrace();
                        throw new AdminError(SNAPIN_EXCEPTION, getClass().getName());
                    }
                }
            }
        } else if ( eventSrc == usrDataSrcButton ) {
            // Makes the user text field the active input and takes dataSource from its current
            // text, which may be empty until the user types.
            usrDataSrcTF.setEditable(true);
            nvlDataSrcCB.setEnabled(false);
            usrDataSrcTF.requestFocus();
            dataSource = usrDataSrcTF.getText();
        } else if ( eventSrc == nvlDataSrcButton ) {
            // Makes the combo box the active input and takes dataSource from its current
            // selection.
            nvlDataSrcCB.setEnabled(true);
            usrDataSrcTF.setEditable(false);
            nvlDataSrcCB.requestFocus();
            dataSource = nvlDataSrcCB.getSelectedItem().toString();
        }

        enableControls();
    }

    /**
     * Only the SELECTED half of a combo change updates dataSource, so the DESELECTED event for the
     * old item is ignored.
     */
    public void itemStateChanged(ItemEvent e) {

        if (e.getStateChange() == ItemEvent.SELECTED) {
            dataSource = nvlDataSrcCB.getSelectedItem().toString();
        }

    }

    /**
     * Only the user field affects dataSource here; the final value is taken again in keyReleased.
     */
    public void keyTyped(KeyEvent e) {
        if (e.getSource() == usrDataSrcTF)
            dataSource = usrDataSrcTF.getText();
    }

    public void keyReleased(KeyEvent e) {
        // The text field holds the typed character only after the key is released
        if (e.getSource() == usrDataSrcTF)
            dataSource = usrDataSrcTF.getText();
        // Runs after a key in either text field, so OK follows the user field's text as it is
        // typed.
        enableControls();
    }

    /**
     * Enter starts the inherited create() and Escape the inherited cancel(), from either text
     * field that has this listener.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            create();
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            cancel();
        }
    }
}
