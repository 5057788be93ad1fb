/*
 * Property page that edits the multi-valued "App:Associations" attribute of the directory object
 * it is opened on. Each associated application appears as a row of flag columns in an
 * AssociationsTable. readData decodes each typed-name value's first integer into flags and a
 * workstation or other type. addPressed, deletePressed and mousePressed change rows in memory and
 * mark the page modified. saveData then rewrites the whole attribute from the table, updates each
 * application's "App:Back Link" values and grants rights. The table and buttons from
 * layoutControls, and writeAssoc from checkRights, must exist before readData or enableControls
 * run.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the listener for its own buttons and the HOME/END keystrokes, for table row selection,
 * which refreshes button state, and for mouse presses on the table, which toggle flags.
 */
public final class AssociationsUserWSPanel
      extends AdminPage
      implements ActionListener,
		 ListSelectionListener, MouseListener 

{
    /**
     * Rows edited by this page; saveData writes the attribute's values from these rows alone, in
     * table order.
     */
    private AssociationsTable table;

    private JButton addButton;
    private JButton deleteButton;

    /**
     * Set by add, delete and flag toggles; saveData writes nothing while it is false, so any new
     * editing path must set it too.
     */
    private boolean modified;

    /**
     * Name of the attribute this page reads, writes and reports from getHandledAttributeNames;
     * protected, so a subclass can point the page at another attribute.
     */
    protected String assocAttrName = "App:Associations";

    /**
     * Null until readData finds the attribute on the object or saveData creates it for a non-empty
     * table; once non-null, this page has been registered as its property change listener.
     */
    private NDSObjectAttribute assocAttrib;
    /**
     * Default flags attribute of the application handled in the current addPressed loop step;
     * after the loop only the last selection's value remains.
     */
    private NDSObjectAttribute defAssocFlagsAttrib;

    /**
     * Indexed like the propNames array built in checkRights, whose only entry is assocAttrName, so
     * index 0 is the entry used.
     */
    private Rights[] rights;
    /**
     * Filled by checkRights; while false, enableControls disables both the Add and Delete buttons.
     */
    private boolean writeAssoc;       // can user write the attrib?
    private ObjectEntry currentUser;

    private boolean paintCalled = false;

    /**
     * Nodes removed by deletePressed, kept so saveData can take this object's name out of each
     * one's "App:Back Link" values.
     */
    public Vector deletedNodes;

    private int originalLevel, originalInterval;
    private int appFlags;

    public AssociationsUserWSPanel(InitSnapinInfo isi,
		   AdminPageSnapin sngtc,
		   NSObject nsobj)
    {
        // Starts unmodified with an empty deleted list; the table and controls are created later,
        // in layoutControls.
        super(isi, sngtc, nsobj);

        modified = false;
        deletedNodes = new Vector();
    }

    public void setActive(boolean active)
    {
        super.setActive(active);
    }

    /**
     * paint
     */
    public void paint(Graphics g)
    {
        if (paintCalled == false)
        {
            paintCalled = true;
        }

        super.paint(g);
    }

    public boolean killActive()
    {
        return super.killActive();
    }

    /**
     * Checks the event source first, so button presses never reach the command checks; HOME and
     * END arrive with the command strings registered on the table in layoutControls.
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object sourceObj = ae.getSource();

        if (sourceObj == addButton)
        {
            addPressed();
        }
        else if (sourceObj == deleteButton)
        {
            deletePressed();
        }
	else if (ae.getActionCommand().equals("HOME"))
	{
	    // Skips an empty table, where there is no row 0 to select or scroll to.
	    if (table.getRowCount() > 0)
	    {
	        table.getSelectionModel().setSelectionInterval(0,0);
		// Rectangle of the first column of row 0, spacing included, scrolled into view so the new
		// selection is visible.
		java.awt.Rectangle tmpRect = table.getCellRect(0,0,true);
		if (tmpRect != null)
		{
  		  table.scrollRectToVisible(tmpRect);
		}
	    }
	}
	else if (ae.getActionCommand().equals("END"))
	{
	    if (table.getRowCount() > 0)
	    {
	        // The last row is getRowCount()-1; with 5 rows that is row 4, selected as a one-row
	        // interval.
	        table.getSelectionModel().setSelectionInterval(table.getRowCount()-1,table.getRowCount()-1);
		java.awt.Rectangle tmpRect = table.getCellRect(table.getRowCount()-1,0,true);
		if (tmpRect != null)
		{
  		  table.scrollRectToVisible(tmpRect);
		}
	    }
	}
    }

    /**
     * Undoes the listener registration made in readData or saveData before the base class shuts
     * down.
     */
    public void shutdownSnapin()
    {
        // we've requested a property changed event
        if (assocAttrib != null)
            assocAttrib.removePropertyChangeListener(this);
        super.shutdownSnapin();
    }
  
    /**
     * Reports the one attribute this page owns, taken from assocAttrName so it follows a
     * subclass's choice.
     */
    public String[] getHandledAttributeNames()
    {
        String handledAttrs[] = new String[1];
        handledAttrs[0] = assocAttrName;
        return handledAttrs;
    }

    /**
     * The rights checked are those of the identity authenticated against the edited object's
     * namespace, applied to assocAttrName on that object.
     */
    protected void checkRights()
      throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        currentUser = ns.getAuthenticatedIdentity(oe);

        String[] propNames = new String[1];
        propNames[0] = assocAttrName;
        rights = ns.getPropertyEffectiveRights(oe,
        							 currentUser,
        							 propNames);

        // Only write rights drive the buttons; no other right is examined here.
        writeAssoc = rights[0].hasWriteRights();
    }


    /**
     * Builds the table with its key bindings, the Add and Delete buttons and an icon legend;
     * readData, enableControls and actionPerformed all use the table and buttons created here.
     */
    protected void layoutControls()
    {
        // Editor - Center of BorderLayout
        // scrolledPane - added to the center of panel
        // button panel - on bottom of panel

        setLayout(new BorderLayout(0, 5));

        JPanel editorPanel = new JPanel(new BorderLayout(0, 1));

        table = new AssociationsTable();

        // Selection changes call valueChanged, which refreshes the Delete button's enabled state.
        table.addListSelectionListener(this);
        // Presses on a cell reach mousePressed, which toggles the flag of the selected column.
        table.addMouseListener(this);    // for user clicks
	
	// HOME and END are bound only while the table has focus and are routed back to actionPerformed
	// with these command strings.
	KeyStroke home = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
	table.registerKeyboardAction(
	    this,
	    "HOME",
	    home,
	    JComponent.WHEN_FOCUSED);
	    
	KeyStroke end = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
	table.registerKeyboardAction(
	    this,
	    "END",
	    end,
	    JComponent.WHEN_FOCUSED);

        JLabel assocLabel = new JLabel();
        Loc.setText(assocLabel,
		    			table,
		    			application.getString("ID_associationsKey"));
        editorPanel.add(assocLabel, BorderLayout.NORTH);

        JScrollPane scrollPane = new JScrollPane(table);

        JPanel scrollPanel = new JPanel(new BorderLayout());
        scrollPanel.setBackground(Color.white);

        // Paints the viewport in the table background colour so the space below the last row
        // matches the rows.
        scrollPane.getViewport().setBackground(UIManager.getColor("Table.background"));
        scrollPanel.add(scrollPane, BorderLayout.CENTER);
        editorPanel.add(scrollPanel, BorderLayout.CENTER);

        add(editorPanel, BorderLayout.CENTER);

        JPanel bottomCenterPanel = new JPanel(new BorderLayout(0, 5));

        // Button panel - right justified on North part of bottomCenterPanel

        addButton = new JButton("");
        // Both buttons are pinned to 80 by 25 pixels, with 1-pixel margins.
        addButton.setMaximumSize(new Dimension(80, 25));
        addButton.setMinimumSize(new Dimension(80, 25));
        addButton.setPreferredSize(new Dimension(80, 25));
        addButton.addActionListener(this);
        Loc.setText(addButton, application.getString("ADD"));
        addButton.setHorizontalTextPosition(JButton.LEFT);
        addButton.setMargin(new Insets(1, 1, 1, 1));

        deleteButton = new JButton();
        deleteButton.setMaximumSize(new Dimension(80, 25));
        deleteButton.setMinimumSize(new Dimension(80, 25));
        deleteButton.setPreferredSize(new Dimension(80, 25));
        deleteButton.addActionListener(this);
        Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
        deleteButton.setMargin(new Insets(1, 1, 1, 1));

        // One row of two cells with a 5-pixel gap, wrapped in a right-aligned FlowLayout so the
        // pair sits at the right edge.
        JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        buttonPanel.add(addButton);
        buttonPanel.add(deleteButton);
        JPanel buttonPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel1.add(buttonPanel);

        bottomCenterPanel.add(buttonPanel1, BorderLayout.NORTH);

        // Icon Keys - Center of bottomCenterPanel (BorderLayout)
        // key panel - in titled panel added to center of bottomCenterPanel

        JPanel keyPanel2 = new NTitledPanel(application.getString("ID_ASSOCIATIONS_KEY"),
				new BorderLayout(5,5));

	// Zero rows and four columns let the grid add rows as needed: the seven legend labels fill one
	// row of four and a second of three.
	JPanel keyPanel = new JPanel(new GridLayout(0,4,5,0));
        JLabel forceLabel = new JLabel(
    					application.getString("ID_forceRunKey"),
    					NALCommonUI.getImageIcon("force.gif"),
				        JLabel.LEFT);
        keyPanel.add(forceLabel);
        JLabel appLauncherLabel = new JLabel(
				application.getString("ID_launcherKey"),
				NALCommonUI.getImageIcon("standard.gif"),
				JLabel.LEFT);
        keyPanel.add(appLauncherLabel);
        JLabel startMenuLabel = new JLabel(
				application.getString("ID_startMenuKey"),
				NALCommonUI.getImageIcon("start.gif"),
				JLabel.LEFT);
        keyPanel.add(startMenuLabel);
        JLabel desktopLabel = new JLabel(
				application.getString("ID_desktopKey"),
				NALCommonUI.getImageIcon("desktop.gif"),
				JLabel.LEFT);
        keyPanel.add(desktopLabel);
        JLabel sysTrayLabel = new JLabel(
				application.getString("ID_sysTrayKey"),
				NALCommonUI.getImageIcon("tray.gif"),
				JLabel.LEFT);
     keyPanel.add(sysTrayLabel);
    
     JLabel quickLaunchLabel = new JLabel(
     application.getString("ID_Quick Launch"),
    		NALCommonUI.getImageIcon("sstartbar.gif"),
    		JLabel.LEFT);
    keyPanel.add(quickLaunchLabel);
    JLabel forcreCacheLabel = new JLabel(
            application.getString("ID_Force_Cache"),
    		NALCommonUI.getImageIcon("forcecache.gif"),
    		JLabel.LEFT);
    keyPanel.add(forcreCacheLabel);

        keyPanel2.add(keyPanel, BorderLayout.NORTH);

        bottomCenterPanel.add(keyPanel2, BorderLayout.CENTER);

        add(bottomCenterPanel, BorderLayout.SOUTH);

    }

    /**
     * Reloads the table from the object's attribute; if the object lacks it, the table stays empty
     * and no listener is registered.
     */
    protected void readData()
    {
        boolean assocAttribAdded = false;
        String buferr = null;

        CAttribReader attrReader = new CAttribReader();

        // Clears old rows first so that reading again does not duplicate entries.
        table.removeAllNodes();

        assocAttrib =
           (NDSObjectAttribute)super.nsObj.getAttribute(assocAttrName);

        if (assocAttrib != null)     // see if attribute is set
        {
           // Each typed-name value carries the application's name in m_text and two integers;
           // m_value1 is the flags word decoded below.
           TypedName[] names = attrReader.readMultiTypedName(assocAttrib, null);

            for (int i=0; i < names.length; i++)
		    {
		        int tempNum = names[i].m_value1;
		        // Each flag is one bit of m_value1; for example 0x43 = 0x40 | 0x02 | 0x01 yields
		        // appLauncher, forceRun and a workstation row.
		        boolean appLauncher = ((tempNum & 0x00000001) == 0x00000001);
		        boolean forceRun = ((tempNum & 0x00000002) == 0x00000002);
		        boolean sMenu = ((tempNum & 0x00000004) == 0x00000004);
		        boolean desktop = ((tempNum & 0x00000008) == 0x00000008);
		        boolean sysTray = ((tempNum & 0x00000020) == 0x00000020);
		        boolean startBar = ((tempNum & 0x00000080) == 0x00000080);
		        boolean forceCache = ((tempNum & 0x00000100) == 0x00000100);
		        boolean workStationObj = ((tempNum & 0x00000040) == 0x00000040);
		        int wsNaType;
		        // Bit 0x40 selects the workstation type; any value without it becomes ID_NA.
		        if (workStationObj == true)
		           wsNaType = AssociationsNode.ID_WS;
		        else
		           wsNaType = AssociationsNode.ID_NA;
		        // Every row is recorded as an App:Application association, and the raw flags word
		        // and second integer are also kept on the node.
		        AssociationsNode tempNode = new AssociationsNode(names[i].m_text,
						"App:Application",
						forceRun, appLauncher, sMenu, desktop,
						sysTray, startBar,
						forceCache,
						wsNaType,
						names[i].m_value1,  // appFlags
						names[i].m_value2); // onlyIfCon
		        table.addNode(tempNode);
		    }

            // Registered only when the attribute existed; saveData registers a newly created one,
            // and shutdownSnapin removes the registration.
            assocAttrib.addPropertyChangeListener(this);

        }
        
        // Sorts once after all rows are added, then refreshes the buttons for the new row count.
        table.sort();
        enableControls();
    }

    /**
     * Returns true when nothing was modified or all write steps finished; namespace, component and
     * SPI failures show a message box and return false.
     */
    public boolean saveData()
    {
        boolean status = true;
        boolean assocAttribAdded = false;

        Cursor swapCursor = getCursor();
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        AdminNamespace adminNS = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();

        try
        {
            if (modified)
            {
                // Creates the attribute only when the object lacked it and rows exist; with an
                // empty table and no attribute there is nothing to write.
                if ((table.getNumNodes()) != 0 && assocAttrib == null) // new attribute
                {
                    assocAttribAdded = true;
                    NDSAttributeDefinition attrDef = 
                        (NDSAttributeDefinition)adminNS.getAttributeDefinition(
					nsObj.getObjectEntry(),
					assocAttrName);
                    // The new attribute is attached to the object only after it is filled, by
                    // addAttribute at the end.
                    assocAttrib = new com.novell.admin.ns.nds.NDSObjectAttribute(attrDef);
                    assocAttrib.addPropertyChangeListener(this);
                }

                // update nodes that were deleted
                AssociationsNode tempNode;
                // Back links are removed before the table is written; a node deleted and re-added
                // in one session loses its link here and gets it back from addLinkToOtherObject
                // below.
                for (int deletedNodesIndex=0; deletedNodesIndex < deletedNodes.size(); deletedNodesIndex++)
                {
                    tempNode = (AssociationsNode)deletedNodes.elementAt(deletedNodesIndex);
                    
                    removeLinkFromOtherObj(tempNode);
                }

                // Zero is written as the third component of every value.
                Long UnsignedInt = new Long(0);

                // clear all values, then re-add the ones in the table
                if (assocAttrib != null)
                {
                    // Clears all existing values so that the attribute ends up holding exactly the
                    // table's rows.
                    assocAttrib.removeAllComponents();
                }

                int iterCount = 0;
                for (int i=0; i < table.getNumNodes(); i++)
                {
                    int writeToNetworkFlag = 0;
                    AssociationsNode node = table.getNodeAt(i);
		    
                    ObjectEntry oe = nsObj.getObjectEntry();

                    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
                    
		    // The application's entry is looked up from the edited object's tree root by the name
		    // stored in the node.
		    ObjectEntry objUser = ns.getObjectEntry(oe.getRoot(), node.getName());
		   
                    // Rebuilds the flags word with the same bits readData decodes; a workstation
                    // row with appLauncher and desktop set gives 0x01 | 0x08 | 0x40 = 0x49.
                    if (node.isAppLauncher() == true)
                        writeToNetworkFlag |= 0x00000001;
                    if (node.isForceRun() == true)
                        writeToNetworkFlag |= 0x00000002;
                    if (node.isStartMenu() == true)
                        writeToNetworkFlag |= 0x00000004;
                    if (node.isDesktop() == true)
                        writeToNetworkFlag |= 0x00000008;
                    if (node.isSystemTray() == true)
                        writeToNetworkFlag |= 0x00000020;
                    if (node.isStartBar() == true)
                        writeToNetworkFlag |= 0x00000080;
                    if (node.isForceCache() == true)
                        writeToNetworkFlag |= 0x00000100;
                    if (node.getContainerType() == AssociationsNode.ID_WS)
                        writeToNetworkFlag |= 0x00000040;

                    Long attr1 = new Long(writeToNetworkFlag);
                      
                    // Component order matches what readData reads back: the name, then the flags,
                    // then the third integer.
                    Vector valueVec = new Vector(3);
                    valueVec.addElement(node.getName());  // assocDist
                    valueVec.addElement(attr1);  // assocFlags (long)
                    valueVec.addElement(UnsignedInt);  // onlyIfCon (long)

                    ValueComponent valueComp =
                      NDSSyntax.SYN_TYPED_NAME.createValueComponent(valueVec);

                    assocAttrib.addComponent(valueComp);

                    // Adds this object's name to the application's "App:Back Link" attribute and
                    // writes that application at once, separately from this object's save.
                    addLinkToOtherObject(node);
                    
                    //grant access rights on the fly
                    try
                    {
                     //give access to network app
   		     ZenApp.nwappGrantAllRights(objUser, ZenApp.getContextName(oe.getFullName()), node.getName());
   		     // Users get rights on their Full Name attribute and other object types on
   		     // Description, then App:Associations is granted as well; an exception from any of
   		     // these grant calls is caught and does not change the save's result.
   		     if ( oe.getObjectType().getName().equals("User") )
   		        ZenApp.nwappGrantRightsToDSObject(objUser, ZenApp.getContextName(oe.getFullName()), "Full Name", ZenApp.getContextName(oe.getFullName()), 3);
   		     else
   		        ZenApp.nwappGrantRightsToDSObject(objUser, ZenApp.getContextName(oe.getFullName()), "Description", ZenApp.getContextName(oe.getFullName()), 3);
   		     //give access to all associations property
   		     ZenApp.nwappGrantRightsToDSObject(objUser, ZenApp.getContextName(oe.getFullName()), "App:Associations", ZenApp.getContextName(oe.getFullName()), 3);
                    }
                    catch ( Exception e )
                    {
                    }

                }

                // A newly created attribute is added only now, once all values are in place.
                if (assocAttribAdded == true)
                {
                    super.nsObj.addAttribute(assocAttrib);
                }
            }
        }
        catch (NamespaceException ne)     // if rights raise exception catch it
        {
            // Shows an error box, restores focus and sets the result to false; execution then
            // falls through to restore the cursor.
            new NMsgBox(super.parentFrame,
					application.getString("ERROR"),
					application.getString("ID_ATTR_ADD_FAILED"),
					3).setVisible(true);
            fixFocus();
            status = false;
        }
       catch (ComponentCreationException ce)
       {
            new NMsgBox(super.parentFrame,
					application.getString("ERROR"),
					application.getString("ID_ATTR_ADD_FAILED"),
					3).setVisible(true);
            fixFocus();
            return false;
       }
       catch (SPIException e)
       {
            new NSPIExceptionMsgBox(
 			       shell,
                   e,
                   application.getString("ID_SOME_NOT_ADDED_TO_LIST")).setVisible(true);
            fixFocus();
            return false;
       }

        setCursor(swapCursor);

        return status;
    }

    private void grantRightsToPackagePaths(NDSNamespace ns, ObjectEntry oe)
    {

       String treeName = ZenApp.getTreeName(oe.getFullName());
       String context = ZenApp.getContextName(oe.getFullName());

       try
       {
           ObjectAttribute appPathAttr = (NDSObjectAttribute)ns.getAttribute(oe, "zenappPackagePaths");
	   if (appPathAttr != null)
	   {
                InputStream is;
                byte [] value;
		PackagePathData pathData;
		for (Enumeration e = appPathAttr.getValueComponents(); e.hasMoreElements(); )
		{
		    HexValue hv = (HexValue)e.nextElement();
		    value = hv.getValue();
		    is = new ByteArrayInputStream(value);
                    pathData = new PackagePathData(is);
		    is.close();
		    ZenApp.nwappGrantFSRightsToDSObject(
		               treeName,
		  	       context,
			       pathData.m_path);
		}
	   }
       }
       catch (Exception e)
       {
	  throw new AdminError(1, getClass().getName());
       }
    }

    /**
     * Adds this object's unrooted name to the selected application's "App:Back Link" attribute and
     * writes the application back; errors show a message box and return, so saveData carries on
     * with the next row.
     */
    private void addLinkToOtherObject(AssociationsNode assocRoomNode)
    {
        boolean assocAttribAdded = false;
        try
	{
            ObjectEntry oe = super.nsObj.getObjectEntry();

            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

            // get NSObject for other side of link
	    ObjectEntry objUser = ns.getObjectEntry(oe.getRoot(), assocRoomNode.getName());

            NSObject nso = ns.getDetails(objUser);

            ObjectAttribute remoteObjAttr =
  	      (NDSObjectAttribute)nso.getAttribute("App:Back Link");

            if (remoteObjAttr == null)   // if attrib == null, we need to create
            {
                assocAttribAdded = true;
                NDSAttributeDefinition attrDef = 
                    (NDSAttributeDefinition)ns.getAttributeDefinition(
							oe, 
							"App:Back Link");
                remoteObjAttr = new com.novell.admin.ns.nds.NDSObjectAttribute(attrDef);
            }

	    // The edited object's unrooted name becomes the distinguished-name value stored on the
	    // application.
	    Object tempObj = ns.getUnrootedName(super.nsObj.getObjectEntry());
		  
            // turn string into struct
            ValueComponent vc =
              NDSSyntax.SYN_DIST_NAME.createValueComponent(tempObj);
            
            try
	    {
               // A NamespaceException from adding the value is caught here, and the attribute is
               // still attached and the object updated.
               remoteObjAttr.addComponent(vc);
	    }
	    catch (NamespaceException ngte)
	    {
		// ignored
	    }

            if (assocAttribAdded == true)
            {
                // Attaches a newly built attribute so that the following update includes it.
                nso.addAttribute(remoteObjAttr);
            }

            // write back to the remote object
            ns.update(nso);
	}
        catch (com.novell.admin.ns.NamespaceException ne)     // if rights raise exception catch it
        {
	    new NMsgBox(super.parentFrame,
					application.getString("ERROR"),
					application.getString("ID_ATTR_ADD_FAILED"),
					3).setVisible(true);
            fixFocus();
	    return;
        }
        catch (SnapinVetoException ve)
        {
	    new NMsgBox(super.parentFrame,
					application.getString("ERROR"),
					application.getString("ID_ATTR_ADD_FAILED"),
					3).setVisible(true);
            fixFocus();
	    return;
        }
       catch (ComponentCreationException ce)
       {
            new NMsgBox(super.parentFrame,
					application.getString("ERROR"),
					application.getString("ID_ATTR_ADD_FAILED"),
					3).setVisible(true);
            fixFocus();
            return;
       }
       catch (SPIException e)
       {
            new NSPIExceptionMsgBox(
			       shell, 
 			       e, 
			       application.getString("ID_SOME_NOT_ADDED_TO_LIST")).setVisible(true);
            fixFocus();
            return;
       }
    }

    /**
     * Counterpart of addLinkToOtherObject: removes this object's distinguished name from the
     * application's back links and writes the application; an application without the attribute is
     * left as it is.
     */
    private void removeLinkFromOtherObj(AssociationsNode assocRoomNode)
    {
        try
	{
            ObjectEntry oe = super.nsObj.getObjectEntry();

            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

            // get NSObject for other side of link
	    ObjectEntry objUser = ns.getObjectEntry(oe.getRoot(), assocRoomNode.getName());

            NSObject nso = ns.getDetails(objUser);
            ObjectAttribute remoteObjAttr =
  	      (NDSObjectAttribute)nso.getAttribute("App:Back Link");

            if (remoteObjAttr == null)   // nothing to remove
		return;

	    // Built the same way as in addLinkToOtherObject, so the removed value matches the one
	    // added there.
	    Object tempObj = ns.getUnrootedName(super.nsObj.getObjectEntry());

            // turn string into struct
            ValueComponent vc =
              NDSSyntax.SYN_DIST_NAME.createValueComponent(tempObj);

            remoteObjAttr.removeComponent(vc);
            
            // write back to the remote object
            ns.update(nso);
	}
       catch (SnapinVetoException ve)
       {
            new NMsgBox(super.parentFrame,
					application.getString("ERROR"),
					application.getString("ID_ATTR_DEL_FAILED"),
					3).setVisible(true);
            fixFocus();
            return;
       }
       catch (ComponentCreationException ce)
       {
            new NMsgBox(super.parentFrame,
					application.getString("ERROR"),
					application.getString("ID_ATTR_ADD_FAILED"),
					3).setVisible(true);
            fixFocus();
            return;
       }
       catch (SPIException e)
       {
            new NSPIExceptionMsgBox(
			       shell,
			       e,
			       application.getString("ID_SOME_NOT_ADDED_TO_LIST")).setVisible(true);
            fixFocus();
            return;
       }
    }

    /**
     * Opens a multi-select browser of App:Application objects rooted at the edited object, or at
     * its parent when it is not a container, and adds a row for each pick using that application's
     * default flags.
     */
    private void addPressed()
    {
        String[] acceptMes = null;
        String str = null;

        boolean assocAttribAdded = false;

        Cursor swapCursor = getCursor();
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        String superString = "App:Application";
        String[] attrs = new String[1];
        attrs[0] = superString;
        ObjectEntry searchRootEntry = null;

        ObjectEntry[] selections = null;

        ObjectEntry usrContObj = super.nsObj.getObjectEntry();

        NDSNamespace ns = (NDSNamespace)usrContObj.getObjectType().getNamespace();

        searchRootEntry = super.nsObj.getObjectEntry();

        if (searchRootEntry.getObjectType().isContainer() != true)
        {
            searchRootEntry = searchRootEntry.getParent();  // start the search in the object's container
        }

        ObjectEntrySelector objSel = 
          new ObjectEntrySelector(parentFrame, searchRootEntry,
 							"",
							attrs);
        // MULTIPLE_SELECTION lets the browser return several applications at once.
        objSel.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
        // The search root itself cannot be picked.
        objSel.setRootSelectable(false);

        setCursor(swapCursor);

        objSel.show();
        fixFocus();

        selections = objSel.getSelectedObjectEntries();

        // A null selection ends the method before any row is added or the page is marked modified.
        if (selections == null)
            return;

        NSObject nso = null;

	int userWSFlags;
	int wsNaType = AssociationsNode.ID_NA;
    	
	// These three workstation object type names make every new row a workstation association; all
	// other object types get ID_NA.
	if ((((super.nsObj.getObjectEntry()).getObjectType().getName()).equals("Workstation")) || (((super.nsObj.getObjectEntry()).getObjectType().getName()).equals("Workstation Group")) || (((super.nsObj.getObjectEntry()).getObjectType().getName()).equals("zenWorkstationGroup")))
        {
            wsNaType = AssociationsNode.ID_WS;
        }

        String assocType = "App:Application";

        String tempStr = null;

        ObjectEntry oe1 = null;

        for (int i=0; i < selections.length; i++)
        {
            // Each pick is resolved again by its unrooted name, from the edited object's root,
            // before its details are read.
            tempStr = ns.getUnrootedName(selections[i]);

            try
            {
                oe1 = ns.getObjectEntry(usrContObj.getRoot(), tempStr);

                nso = ns.getDetails(oe1);
            }
            catch (SPIException snap)
            {
               // A lookup failure prints the trace and stops; rows already added for earlier picks
               // remain, but the page is not marked modified.
               snap.printStackTrace();
               return;
            }

                 defAssocFlagsAttrib = 
			(NDSObjectAttribute)nso.getAttribute("App:Default Association Flags");

				 // Missing or zero default flags fall back to 1, which sets only appLauncher; a
				 // default of 6 (4 | 2) gives a start menu and force-run row without the launcher.
				 if (defAssocFlagsAttrib != null)
				 {
					userWSFlags = CAttribReader.readINTEGER(defAssocFlagsAttrib, null);
					if (userWSFlags == 0 /*disable flag*/)
					   userWSFlags = 1;  // standard (straight to launcher)
				 }
				 else
				 {
				    userWSFlags = 1; // standard
				 }

				 // The flag bits are tested with the same masks readData uses, written in decimal:
				 // 32, 128 and 256 are 0x20, 0x80 and 0x100.
				 AssociationsNode node =
				  new AssociationsNode(tempStr, 
						       assocType,
						       ((userWSFlags & 2) > 0), // forceRun,
						       ((userWSFlags & 1) > 0), // appLauncher,
						       ((userWSFlags & 4) > 0), // sMenu,
						       ((userWSFlags & 8) > 0), // desktop,
						       ((userWSFlags & 32) > 0), // systray,
						       ((userWSFlags & 128) > 0), // startbar,
						       ((userWSFlags & 256) > 0), // forceCache,
						       wsNaType,
						       0,
						       0);

				 table.addNode(node);
          }
          setCursor(swapCursor);

        table.getSelectionModel().setSelectionInterval(0,0);

        table.sort();
        enableControls();
        // Marks both the property book and this page as modified, so saveData writes the new rows.
        propertyBook.setModified(true, pageSnapin);
        modified = true;
    }

    /**
     * Removes every selected row, highest index first, so earlier removals do not shift indices
     * still to be removed; with rows 1 and 3 selected, row 3 goes before row 1.
     */
    private void deletePressed()
    {
      int[] rows = table.getSelectedRows();

      for (int i=rows.length-1; i >= 0; i--)
      {
          // Save the node so it will be removed from the other side
          // when this snapin is written
          deletedNodes.addElement(table.getNodeAt(rows[i]));

	      table.removeNode(rows[i]);
      }

      // keep the selection only when a single row was deleted
      // and a row still follows it
      if ((rows.length == 1) && (rows[0] < table.getRowCount()))
      {
      }
      else
         table.getSelectionModel().setSelectionInterval(table.getRowCount()-1,table.getRowCount()-1);

      enableControls();

      // Deletions reach the directory only when saved, where deletedNodes drives the back-link
      // removal.
      propertyBook.setModified(true, pageSnapin);
      modified = true;
    }

    /**
     * Add is only ever disabled here, when writeAssoc is false; Delete needs both write rights and
     * at least one row.
     */
    private void enableControls()
    {
        if (writeAssoc == false)
            addButton.setEnabled(false);

        if (table.getRowCount() > 0 && writeAssoc == true)
        {
            deleteButton.setEnabled(true);
        }
        else
            deleteButton.setEnabled(false);
    }

    /**
     * Any selection change rechecks the buttons, though the checks depend only on row count and
     * rights.
     */
    public void valueChanged (ListSelectionEvent lse)
    {
        enableControls();
    }

    /**
     * Toggles the flag of the selected column on the first selected node: columns 0 to 6 map to
     * forceRun, appLauncher, start menu, desktop, system tray, start bar and force cache.
     */
    public void mousePressed(MouseEvent me)
    {
        AssociationsNode[] nodes = table.getSelectedNodes();

	// toggle the flag of the clicked column on the first selected node
    if (table.getSelectedColumn() == 0)
        nodes[0].setForceRun(!nodes[0].isForceRun());
	else if (table.getSelectedColumn() == 1)
        nodes[0].setAppLauncher(!nodes[0].isAppLauncher());
    else if (table.getSelectedColumn() == 2)
        nodes[0].setStartMenu(!nodes[0].isStartMenu());
	else if (table.getSelectedColumn() == 3)
	{
	    nodes[0].setDesktop(!nodes[0].isDesktop());
	}
	else if (table.getSelectedColumn() == 4)
	{
	    nodes[0].setSystemTray(!nodes[0].isSystemTray());
	}
	else if (table.getSelectedColumn() == 5)
	{
	    nodes[0].setStartBar(!nodes[0].isStartBar());
	}
	else if (table.getSelectedColumn() == 6)
    {
        nodes[0].setForceCache(!nodes[0].isForceCache());
    }
       // Repaints to show the toggled icon; the page is marked modified even when the selected
       // column is outside 0 to 6 and nothing changed.
       table.repaint();
       modified = true;
       propertyBook.setModified(true, pageSnapin);
       enableControls();
    }

    /**
     * Only presses are handled; the remaining MouseListener methods do nothing.
     */
    public void mouseClicked(MouseEvent me) {}
    public void mouseEntered(MouseEvent me) {}
    public void mouseExited(MouseEvent me) {}
    public void mouseReleased(MouseEvent me)
    {
    }
}
