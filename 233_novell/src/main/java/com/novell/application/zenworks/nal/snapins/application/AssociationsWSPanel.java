/*
 * Edits which directory objects are associated with this application and the default flags for new
 * associations. readData reads the "App:Back Link" names on this object, then reads each linked
 * object's "App:Associations" typed names to find this application's entry and its flag bits, and
 * shows one table row per entry. The default flags come from the integer "App:Default Association
 * Flags". saveData writes the defaults and rebuilds the back link list from the table. It then
 * removes the entries of deleted rows from their objects and adds or replaces an entry on each
 * remaining object. Flag bits used throughout: 0x01 app launcher, 0x02 force run, 0x04 start menu,
 * 0x08 desktop, 0x20 system tray, 0x40 workstation entry, 0x80 quick launch, 0x100 force cache.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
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
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class AssociationsWSPanel extends AdminPage implements ActionListener, ListSelectionListener, MouseListener
{
  // Instance Data...
  private AssociationsTable	table;
  /**
   * Enabled only while the back link attribute is writable; enableControls can disable it but
   * never turns it back on.
   */
  private JButton				addButton;
  private JButton				deleteButton;
  /**
   * Set by any checkbox toggle, add, delete or flag click; saveData writes nothing at all while
   * this is false.
   */
  private boolean				modified;

  /**
   * Multi-valued list of distinguished names of the objects this application is associated with;
   * element 0 of the rights array refers to it.
   */
  protected String					backLinkAttrName			= "App:Back Link";
  /**
   * Integer bitmask of the default flags, using the same bit layout as the per-object association
   * flags; element 1 of the rights array refers to it.
   */
  protected String					defAssocFlagsAttrName	= "App:Default Association Flags";
  
  /**
   * Null when the object has no back link yet; saveData then builds an unattached attribute and
   * adds it to the object only after filling it.
   */
  private NDSObjectAttribute		backLinkAttrib;
  private NDSObjectAttribute		defAssocFlagsAttrib;
  /**
   * Effective rights of the logged-in identity, in the same order as the names passed in
   * checkRights: back link first, default flags second.
   */
  private Rights[]					rights;
  /**
   * Drives enableControls: without write rights the Add button is disabled and Delete stays
   * disabled.
   */
  private boolean					writeBackLink;
  private boolean					writeDefAssocFlags;
  private ObjectEntry				currentUser;
  private boolean					paintCalled = false;

  // Default association group:
  private JCheckBox defForceRunCB;
  private JCheckBox defAppLauncherCB;
  private JCheckBox defStartMenuCB;
  private JCheckBox defDesktopCB;
  private JCheckBox defSystemTrayCB;
  private JCheckBox defStartBarCB;
  private JCheckBox defForceCacheCB;
  
  /**
   * Rows removed by deletePressed; saveData uses each one to take its entry off the associated
   * object's App:Associations.
   */
  public Vector deletedNodes;
  
  /**
   * Scratch values set by the flag lookup methods to the matched entry's raw flags, including bit
   * 0x40, and its interval. readData hands them to the row it builds right after the lookup, so
   * that the stored value can be rebuilt later for removal.
   */
  private int originalLevel;
  private int originalInterval;
  
  private int appFlags;
  
  /**
   * True only when every element of rights reports canModify, i.e. both handled attributes are
   * modifiable.
   */
  private boolean fHasModifyRights = false;
  
	/**
	* Constructor.
	*/
  public AssociationsWSPanel(InitSnapinInfo initialInfo, AdminPageSnapin parentSnapin, NSObject nsObj)
  {
    super(initialInfo, parentSnapin, nsObj);
    // Starts unmodified so that a page which is only viewed writes nothing back.
    modified = false;
    deletedNodes = new Vector();
  }

  /**
   * Enable this page.
   *
   * @param flag	True to enable the page.
   *
   * @return void
   */
  public void setActive(boolean flag)
  {
    super.setActive(flag);
  }

  /**
  * Override the paint method.
  *
  * @param g	The graphics object being passed.
  *
  * @return void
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
    // Defers entirely to AdminPage; the page adds no checks before it is deactivated.
    return super.killActive();
  }  

  /**
  * Called when a button is pressed or other actionPerformed event occurs.
  *
  * @param e	Contains the event information.
  *
  * @return void
  */
  public void actionPerformed(ActionEvent e)
  {
    // The same listener serves the two buttons, the seven default checkboxes and the Home/End key
    // actions registered on the table.
    Object source = e.getSource();

		if (source == addButton)
		{
		  addPressed();
		}
		else if (source == deleteButton)
		{
      deletePressed();
		}
    else if ( (source == defForceRunCB) || (source == defAppLauncherCB)
    || (source == defDesktopCB) || (source == defSystemTrayCB)
    || (source == defStartMenuCB) || (source == defStartBarCB)
    || (source == defForceCacheCB) )
    {
      // Toggling a default checkbox only marks the page dirty; the new bitmask is computed from
      // the checkbox states in saveData.
      super.propertyBook.setModified(true, super.pageSnapin);
      modified = true;
		}
		else
		{
			// Any other source is a keyboard action from the table, identified by the command
			// string given in layoutControls.
			if (e.getActionCommand().equals("HOME"))
			{
			  if (table.getRowCount() > 0)
			  {
          // Home selects the first row and scrolls it into view; nothing happens on an empty
          // table.
          table.getSelectionModel().setSelectionInterval(0, 0);
          Rectangle rect = table.getCellRect(0, 0, true);
          if (rect != null)
            table.scrollRectToVisible(rect);
        }

	      return;
			}
			else if (e.getActionCommand().equals("END"))
			{
        if (table.getRowCount() > 0)
        {
          // End selects the last row, e.g. index 4 when the table has 5 rows, then scrolls to it.
          table.getSelectionModel().setSelectionInterval((table.getRowCount() - 1), (table.getRowCount() - 1));
          Rectangle rect = table.getCellRect((table.getRowCount() - 1), 0, true);
          if (rect != null)
            table.scrollRectToVisible(rect);
        }

	      return;
			}

			return;
		}
  }
  
  /**
   * Shutdown the snapin (clean up).
   * <p>
   * This is called when completely shutting down the snapins.
   *
   * @return void
   */
  public void shutdownSnapin()
  {
    // Detaches the listeners that readData and saveData registered; either attribute can still be
    // null when the object never had it.
    if (backLinkAttrib != null)
      backLinkAttrib.removePropertyChangeListener(this);
      
    if (defAssocFlagsAttrib != null)
      defAssocFlagsAttrib.removePropertyChangeListener(this);
  
    super.shutdownSnapin();
  }
  
  /**
   * Returns a list of the attribute names that this page handles.
   *
   * @return array containg a list of attribute names
   */
  public String[] getHandledAttributeNames() 
  {
    // The names are the same two attributes that checkRights queries, in the same order.
    String[] names = new String[2];
    names[0] = backLinkAttrName;
    names[1] = defAssocFlagsAttrName;
    return names;
  }

  /**
   * Check necessary rights.
   * <p>
   *
   * @return void
   */
	protected void checkRights() throws SPIException
	{
	  ObjectEntry oe = super.nsObj.getObjectEntry();
	  NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();	  
	  // The rights are computed for whoever is authenticated to the namespace that holds this
	  // object.
	  currentUser = namespace.getAuthenticatedIdentity(oe);
	  
	  // Get the effective rights for the current user
	  String[] propertyNames = new String[2];
	  propertyNames[0] = backLinkAttrName;
	  propertyNames[1] = defAssocFlagsAttrName;
	  
	  // One Rights entry comes back per property name, so index 0 is the back link and index 1 is
	  // the default flags.
	  rights = namespace.getPropertyEffectiveRights(oe, currentUser, propertyNames);
	  
	  writeBackLink = rights[0].hasWriteRights();
	  writeDefAssocFlags = rights[1].hasWriteRights();
	}	
	
	/**
	 * Disable the controls that the admin logged in does not have rights to
	 */
	protected void disableControlIfNoRights()
	{
	  // Starts true and is cleared by any attribute that cannot be modified. rights must already
	  // be filled by checkRights, since a null array fails here.
	  fHasModifyRights = true;
	  
	  for (int i=0; i < rights.length; i++)
	  {
	    // Each entry is treated as NDS property rights to reach canModify, which the base Rights
	    // type does not offer.
	    if (!((NDSPropertyRights)rights[i]).canModify())
      {
	      fHasModifyRights = false;  
      }
	  }
	  
	  if (!fHasModifyRights)
	  {
	    // One unmodifiable attribute locks every editing control, including the default checkboxes
	    // and the table buttons.
	    deleteButton.setEnabled(false);
	    addButton.setEnabled(false);
	    defForceRunCB.setEnabled(false);
      defAppLauncherCB.setEnabled(false);
      defStartMenuCB.setEnabled(false);
      defDesktopCB.setEnabled(false);
      defSystemTrayCB.setEnabled(false);
      defStartBarCB.setEnabled(false);
      defForceCacheCB.setEnabled(false);
	  }	  
	}

  /**
  * Lays out the AssociationsWSPanel panel.
  * 
  * @return void
  */  
  protected void layoutControls()
  {  
  	// The table fills the centre, and the buttons and default-flags group sit below it in the
  	// south area.
  	setLayout(new BorderLayout( 0, 5 ) );
	    // Panel that contains the associations table
	    JPanel associationPanel = new JPanel(new BorderLayout( 0, 1 ) );

	        // Associations table
	        table = new AssociationsTable();
	        // Selection changes re-run enableControls through valueChanged; mouse presses toggle
	        // the clicked flag in mousePressed.
	        table.addListSelectionListener(this);
	        table.addMouseListener(this);
	        
	        // Home and End are bound only while the table has focus and are delivered to
	        // actionPerformed as "HOME" and "END".
	        KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
        	table.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);
        	
        	KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
        	table.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);

	        JLabel assocLabel = new JLabel();
	        Loc.setText(assocLabel, table, application.getString("ID_associationsKey"));
	        
	        associationPanel.add(assocLabel, BorderLayout.NORTH);

	        JScrollPane panel = new JScrollPane(table);
	        panel.getViewport().setBackground(UIManager.getColor("Table.background"));

          JPanel wrap = new JPanel(new BorderLayout());
          wrap.setBackground(Color.white);
	        wrap.add(panel, BorderLayout.CENTER);

	        associationPanel.add(wrap, BorderLayout.CENTER);
	    add(associationPanel, BorderLayout.CENTER);

	    // Add/Delete button panel
	    JPanel buttonPanel = new JPanel(new BorderLayout( 0, 0 ) );

	    	addButton = new JButton("");
	    	// Both buttons share one fixed 80x25 size, so their labels do not change their width.
	    	Dimension d = new Dimension(80, 25);
	    	addButton.setMaximumSize(d);
	    	addButton.setMinimumSize(d);
	    	addButton.setPreferredSize(d);

	    	addButton.addActionListener(this);	    	
	    	Loc.setText(addButton, application.getString("ADD"));
	    	addButton.setHorizontalTextPosition(SwingConstants.LEFT);
	    	addButton.setMargin(new Insets(1, 1, 1, 1));

	    	deleteButton = new JButton();
	    	deleteButton.setMaximumSize(d);
	    	deleteButton.setMinimumSize(d);
	    	deleteButton.setPreferredSize(d);
	    	deleteButton.addActionListener(this);

	    	Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
	    	deleteButton.setMargin(new Insets(1, 1, 1, 1));

	    // One row and two columns with a 5-pixel gap, right-aligned by the FlowLayout wrapper.
	    JPanel localPanel = new JPanel(new GridLayout( 1, 2, 5, 0 ) );

	      localPanel.add(addButton);
	      localPanel.add(deleteButton);

	    JPanel localPanel2 = new JPanel(new FlowLayout( FlowLayout.RIGHT ) );
	      localPanel2.add(localPanel);

	    buttonPanel.add(localPanel2, BorderLayout.NORTH);

	    // Default association options
	    NTitledPanel associationOptions = new NTitledPanel( application.getString("ID_associationDefaultsKey"), new BorderLayout( 5, 5 ) );
      // Zero rows means as many rows as needed; the seven checkboxes fill three columns across
      // three rows.
      JPanel panelA = new JPanel(new GridLayout( 0 , 3 , 0 , 0 ) );
      
        defForceRunCB = new JCheckBox();
        defForceRunCB.addActionListener(this);
        Loc.setText(defForceRunCB, application.getString("ID_&forceRunKey"));
        JPanel cbPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
          cbPanel.add(new JLabel( NALCommonUI.getImageIcon( "force.gif" ) ));
          cbPanel.add(defForceRunCB);
        panelA.add(cbPanel);        
        
        defAppLauncherCB = new JCheckBox();
        defAppLauncherCB.addActionListener(this);
        // Preselected to match readData, which falls back to the app-launcher bit alone when no
        // defaults are stored.
        defAppLauncherCB.setSelected(true);

        Loc.setText(defAppLauncherCB, application.getString("ID_a&ppLauncherKey"));
        cbPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
          cbPanel.add(new JLabel( NALCommonUI.getImageIcon( "standard.gif" ) ));
          cbPanel.add(defAppLauncherCB);
        panelA.add(cbPanel);        
        
        defStartMenuCB = new JCheckBox();
        defStartMenuCB.addActionListener(this);
        Loc.setText(defStartMenuCB, application.getString("ID_&startMenuKey"));
        cbPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
          cbPanel.add(new JLabel( NALCommonUI.getImageIcon( "start.gif" ) ));
          cbPanel.add(defStartMenuCB);
        panelA.add(cbPanel);        
        
        defDesktopCB = new JCheckBox();
        defDesktopCB.addActionListener(this);

        Loc.setText(defDesktopCB, application.getString("ID_d&esktopKey"));
        cbPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
          cbPanel.add(new JLabel( NALCommonUI.getImageIcon( "desktop.gif" ) ));
          cbPanel.add(defDesktopCB);
        panelA.add(cbPanel);        
        
        defSystemTrayCB = new JCheckBox();
        defSystemTrayCB.addActionListener(this);
        
        Loc.setText(defSystemTrayCB, application.getString("ID_s&ystemTrayKey"));
        cbPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
          cbPanel.add(new JLabel( NALCommonUI.getImageIcon( "tray.gif" ) ));
          cbPanel.add(defSystemTrayCB);
        panelA.add(cbPanel);
        
        defStartBarCB = new JCheckBox();
        defStartBarCB.addActionListener(this);
        Loc.setText(defStartBarCB, application.getString("ID_&Quick Launch"));
        cbPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
          cbPanel.add(new JLabel( NALCommonUI.getImageIcon( "sstartbar.gif" ) ));
          cbPanel.add(defStartBarCB);
        panelA.add(cbPanel);
        
        defForceCacheCB = new JCheckBox();
        defForceCacheCB.addActionListener(this);
        Loc.setText(defForceCacheCB, application.getString("ID_Force__Cache"));
        cbPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
          cbPanel.add(new JLabel( NALCommonUI.getImageIcon( "forcecache.gif" ) ));
          cbPanel.add(defForceCacheCB);
        panelA.add(cbPanel);
      
      associationOptions.add(panelA, BorderLayout.NORTH);
    buttonPanel.add(associationOptions, BorderLayout.CENTER);
  add(buttonPanel, BorderLayout.SOUTH);
  
  // Must run after every button and checkbox above exists, because it may disable them.
  disableControlIfNoRights();
  }

  /**
  * Read data from NDS.
  *
  * @return void
  */
  protected void readData()
  {  
    CAttribReader reader = new CAttribReader();    
    TypedName[] vAssociations = null;

	  // Clearing first keeps a repeated read from duplicating rows.
	  table.removeAllNodes();
    
	  // Get the "App:Back Link" attribute from the DS Object
    backLinkAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(backLinkAttrName);
    defAssocFlagsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(defAssocFlagsAttrName);
    
    // With no default-flags attribute the defaults are app launcher only (0x01).
    int flags = 1;
      
    if (defAssocFlagsAttrib != null)
    {
    	flags = CAttribReader.readINTEGER(defAssocFlagsAttrib, null); 
    	// A stored value of zero is treated as unset and replaced by 0x01, so at least one default
    	// box is always ticked after a read.
    	if( flags == 0 )
    	{
    		flags = 1;	// the default selection if the flags are garbage
    	}
   	 	defAssocFlagsAttrib.addPropertyChangeListener(this);
    }          

    // Each checkbox reflects one bit; for example flags 0x25 (0x20 + 0x04 + 0x01) ticks system
    // tray, start menu and app launcher.
    defAppLauncherCB.setSelected((flags & 0x01) == 0x01);
    defForceRunCB.setSelected((flags & 0x02) == 0x02);
    defStartMenuCB.setSelected((flags & 0x04) == 0x04);
    defDesktopCB.setSelected((flags & 0x08) == 0x08);
    defSystemTrayCB.setSelected((flags & 0x20) == 0x20);
    defStartBarCB.setSelected((flags & 0x80) == 0x80);
    defForceCacheCB.setSelected((flags & 0x100) == 0x100);
    
    if (backLinkAttrib != null)
	  {
      // Each value is the name of an object, such as a user, group, container or workstation, that
      // this application is linked to.
      String[] backAssociations = CAttribReader.readMultiSTRING(
														backLinkAttrib, null);
    																										
      NSObject contObj = null;

      ObjectEntry currentEntry = super.nsObj.getObjectEntry();
      NDSNamespace currentNamespace = (NDSNamespace)currentEntry.getObjectType().getNamespace();

			ObjectType[] objTypes = new ObjectType[backAssociations.length];

      ObjectEntry objEntry;
			// Read in objects, if reading fails for any one object then return immediately.
			try
			{
				// Only the failure matters here. Any SPIException abandons the whole read with the
				// table already cleared, so no row is shown and the back link listener is not
				// added.
				currentNamespace.getObjectType(currentEntry, backAssociations);
			}
			catch (SPIException spiEx)
			{
				spiEx.printStackTrace();
				return;
			}
      
			String objectType = "";
			// One pass per linked name builds zero, one or two rows, depending on the object's
			// type and on which entries for this application it holds.
			for(int k = 0; k < backAssociations.length; k++)
			{
			  try
			  {
          // get the object name
          objEntry = currentNamespace.getObjectEntry(currentEntry.getRoot(), backAssociations[k]);
  			  // The type name decides, for leaf objects, whether the workstation entry or the user
  			  // entry is looked up.
  			  objectType = objEntry.getObjectType().getName();

          // get the associated DS Object and then the "App:Associations" attribute values...
          contObj = currentNamespace.getDetails(objEntry);
  
          // "App:Associations" holds typed names (name, flags, interval)
          vAssociations = CAttribReader.readMultiTypedName((NDSObjectAttribute)contObj.getAttribute("App:Associations"), null);
			  }
			  catch(SPIException spiEx)
			  {
			  	// A failure on one object stops the loop. Rows built so far stay in the table, but
			  	// sorting, enableControls and the listener registration are skipped.
			  	spiEx.printStackTrace();
			  	return;
			  }
			  
        // The lookups match against the name of the aliased object when this entry is an alias.
        ObjectEntry oe = ZenApp.dereferenceAlias(super.nsObj.getObjectEntry());

		    // A container can carry both a user entry and a workstation entry for the same
		    // application, so each is looked up separately and yields a row only when its flags
		    // are non-zero.
		    if (objEntry.getObjectType().isContainer())
		    {
		    	int flagsValue = this.getNonWSAssociationFlags(vAssociations, oe.getFullName());

		      if (flagsValue != 0)
		      {		  
						// The constructor takes force run (0x02) before app launcher (0x01), so
						// the bit tests follow that order rather than ascending bit values.
						AssociationsNode node = new AssociationsNode(backAssociations[k], objectType,
																												(flagsValue & 0x02) == 0x02,
																												(flagsValue & 0x01) == 0x01,
																												(flagsValue & 0x04) == 0x04,
																												(flagsValue & 0x08) == 0x08,
																												(flagsValue & 0x20) == 0x20,
																												(flagsValue & 0x80) == 0x80,
																												(flagsValue & 0x100) == 0x100,
																												AssociationsNode.ID_USER,
																												this.originalLevel,
																												this.originalInterval);
		    		table.addNode(node);
		      }
		    	
		    	// The workstation lookup overwrites originalLevel and originalInterval, which is
		    	// why the user row above was built first with its own values.
		    	flagsValue = this.getWSAssociationFlags(vAssociations, oe.getFullName());

		  		if (flagsValue != 0)
					{		  
						AssociationsNode node = new AssociationsNode(backAssociations[k], objectType,
																											(flagsValue & 0x02) == 0x02,
																											(flagsValue & 0x01) == 0x01,
																											(flagsValue & 0x04) == 0x04,
																											(flagsValue & 0x08) == 0x08,
																											(flagsValue & 0x20) == 0x20,
																											(flagsValue & 0x80) == 0x80,
																											(flagsValue & 0x100) == 0x100,
																											AssociationsNode.ID_WS,
																											this.originalLevel,
																											this.originalInterval);
		  			table.addNode(node);
          }
		    }
		    else
				{
		    	int flagsValue;
		    	int idType;
		    	
		    	// Leaf objects always yield exactly one row, even when no matching entry was found
		    	// and the flags are 0.
		    	if ( objectType.equals("Workstation") || objectType.equals("Workstation Group") || objectType.equals("zenWorkstationGroup") )
		      {
		      	flagsValue = this.getWSAssociationFlags(vAssociations, oe.getFullName());
		      	idType = AssociationsNode.ID_WS;
		      }
		      else
		      {
		      	flagsValue = this.getNonWSAssociationFlags(vAssociations, oe.getFullName());
		      	idType = AssociationsNode.ID_USER;
		      }
		    	
		    	AssociationsNode node = new AssociationsNode(backAssociations[k], objectType,
																										(flagsValue & 0x02) == 0x02,
																										(flagsValue & 0x01) == 0x01,
																										(flagsValue & 0x04) == 0x04,
																										(flagsValue & 0x08) == 0x08,
																										(flagsValue & 0x20) == 0x20,
																										(flagsValue & 0x80) == 0x80,
																										(flagsValue & 0x100) == 0x100,
																										idType,
																										this.originalLevel,
																										this.originalInterval);
					table.addNode(node);
				}
			}
  	
  	// Listen for changes to the Back Link attribute
    backLinkAttrib.addPropertyChangeListener(this);
    }
  
    // Rows are sorted only once they have all been added, and enableControls then reflects the
    // final row count.
    table.sort();
    enableControls();
  }
  
  protected int getNonWSAssociationFlags(TypedName[] vAssociations, String nodeName)
  {
  	int flagsValue = 0;
  	// Only the part after the first "/" is compared; for example "A/B.C" is matched as "B.C", and
  	// a name without "/" is used whole.
  	int index = nodeName.indexOf("/");
  	
  	if (index != -1)
  		nodeName = nodeName.substring(index + 1);
  	
  	for (int j = 0; j < vAssociations.length; j++)
		{
  		// User-type entries are those whose 0x40 bit is clear; the first case-insensitive name
  		// match wins.
  		if ( vAssociations[j].m_text.equalsIgnoreCase(nodeName) && ((vAssociations[j].m_value1 & 0x40) != 0x40))
  		{
  			// The raw value is kept so that removeLinkFromOtherObj can rebuild the exact stored
  			// typed name. With no match these fields keep whatever the previous lookup left.
  			this.originalLevel = vAssociations[j].m_value1;
  			this.originalInterval = vAssociations[j].m_value2;
  			flagsValue = vAssociations[j].m_value1;
  		  break;
  		}
		}
  	
  	// Returns 0 when no entry matches. The result includes every stored bit, so callers test
  	// individual bits rather than compare whole values.
  	return(flagsValue);
  }
  
  protected int getWSAssociationFlags(TypedName[] vAssociations, String nodeName)
  {
  	int flagsValue = 0;
  	int index = nodeName.indexOf("/");
  	
  	if(index != -1)
  		nodeName = nodeName.substring(index + 1);
  	
  	for (int j = 0; j < vAssociations.length; j++)
		{
  		// Same lookup as the user version, but it accepts only entries with 0x40 set; a returned
  		// value such as 0x45 therefore always carries 0x40.
  		if ( vAssociations[j].m_text.equalsIgnoreCase(nodeName) && ((vAssociations[j].m_value1 & 0x40) == 0x40))
  		{
  			this.originalLevel = vAssociations[j].m_value1;
  			this.originalInterval = vAssociations[j].m_value2;
  			flagsValue = vAssociations[j].m_value1;
  		  break;
  		}
		}
  	
  	return(flagsValue);
  }

  /**
   * Write the data back to NDS.
   *
   * @return true on success, false if saving failed
   */
  public boolean saveData()
  {  
	  Cursor origCursor = getCursor();
	  // On success the cursor is restored at the end; the catch blocks return early and leave the
	  // wait cursor in place.
	  setCursor(new Cursor(Cursor.WAIT_CURSOR));
	  boolean newADefFlagsAttrib = false;
	  int defaultValue = 0;
	  
	  try
	  {
	    // An unmodified page returns true without touching the directory.
	    if (modified)
         {
          // The default bitmask is rebuilt from scratch; for example app launcher plus desktop
          // gives 0x01 | 0x08 = 0x09.
          if (defAppLauncherCB.isSelected())
            defaultValue |= 0x01;
          if (defForceRunCB.isSelected())
            defaultValue |= 0x02;
          if (defStartMenuCB.isSelected())
            defaultValue |= 0x04;
          if (defDesktopCB.isSelected())
            defaultValue |= 0x08;
          if (defSystemTrayCB.isSelected())
              defaultValue |= 0x20;
          if (defStartBarCB.isSelected())
              defaultValue |= 0x80;
          if (defForceCacheCB.isSelected())
              defaultValue |= 0x100;

          // A missing attribute is created with the value directly; an existing one has its
          // integer value replaced.
          if (this.defAssocFlagsAttrib == null) {
            this.defAssocFlagsAttrib = CAttribCreator.createINTEGER(super.nsObj, this.defAssocFlagsAttrName, defaultValue,
                    this);
          } else {
            CAttribModifier.modifyINTEGER(this.defAssocFlagsAttrib, defaultValue);
          }

      // A new back link attribute is needed only when there are rows to store; an empty table with
      // no attribute leaves the object as it was.
      if ((table.getNumNodes() != 0) && (this.backLinkAttrib == null))
      {
        NDSAttributeDefinition attrDef = (NDSAttributeDefinition)((NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace()).getAttributeDefinition(super.nsObj.getObjectEntry(), backLinkAttrName);

        this.backLinkAttrib = new NDSObjectAttribute(attrDef);
			  newADefFlagsAttrib = true;	// the App:Back Link attribute must be added to the object
        this.backLinkAttrib.addPropertyChangeListener(this);
      }

      ObjectEntry oe = super.nsObj.getObjectEntry();

      // Deleted rows are handled before the remaining rows are written, so a row that was deleted
      // and added again ends with its entry re-added.
      for(int w = 0; w < this.deletedNodes.size(); w++)
		  {
    	  removeLinkFromOtherObj((AssociationsNode)deletedNodes.elementAt(w));
		  }
      
      // The back link list is rewritten from the table, so names of deleted rows drop out because
      // they are no longer rows.
      if(this.backLinkAttrib != null)
        this.backLinkAttrib.removeAllComponents();

      // For each row the name goes into the back link list, the associated object gets its
      // App:Associations entry, and the rights are then granted.
      for(int i = 0; i < table.getNumNodes(); i++)
      {
        //Change Back Link Attribute
        AssociationsNode node = table.getNodeAt(i);

        // Add the name to the list
				ValueComponent valComp = NDSSyntax.SYN_DIST_NAME.createValueComponent(node.getName());
			  this.backLinkAttrib.addComponent(valComp);
			  	  		

        //Change the App:Associations for this object
			  addLinkToOtherObject(node);
			  
			  try
	      {			  	
			  	// Failures in any of these grants are ignored and do not stop the save or the
			  	// loop.
			  	ZenApp.nwappGrantAllRights(oe, node.getName(), ZenApp.getContextName(oe.getFullName()));

	        if (node.getObjType().equals("User"))
	          ZenApp.nwappGrantRightsToDSObject(oe, node.getName(), "Full Name", node.getName(), 3);
	        else
	          ZenApp.nwappGrantRightsToDSObject(oe, node.getName(), "Description", node.getName(), 3);
	
          ZenApp.nwappGrantRightsToDSObject(oe, node.getName(), "App:Associations", node.getName(), 3);
	      }
	      catch (Exception ex)
	      {
	        // granting rights is best effort
	      }
      }
      
      // A newly built attribute is attached only after it holds every name, rather than empty.
      if (newADefFlagsAttrib == true)
        super.nsObj.addAttribute(this.backLinkAttrib);
         }
    } 
    catch (NamespaceException nsEx)
    {
    	// A namespace failure reports that adding the attribute failed and returns false, which
    	// leaves the page's edits in place.
    	new NMsgBox(super.parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3).setVisible(true);
      fixFocus();
  	  return false;
    }
    catch (ComponentCreationException ex)
	  {
    	
	  	// On a namespace, component or SPI failure the save returns false and the cursor is left as
	  	// the wait cursor.
	  	new NMsgBox(super.parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3).setVisible(true);
      fixFocus();
  	  return false;
	  }
    catch (SPIException spiEx)
    {
      // SPI failures are shown together with their exception detail.
      NSPIExceptionMsgBox spiMsgBox = new NSPIExceptionMsgBox( super.shell, spiEx, application.getString("ID_SOME_NOT_ADDED_TO_LIST") );
      spiMsgBox.setVisible(true);
      fixFocus();
      return false;
  	}
  	  
  	setCursor(origCursor);
     
	  return true;
  }

//******************************************************************************
  
  private void grantRightsToPackagePaths( ObjectEntry a_dsObject )
  {  
    // Both the tree and the context are taken from the given object's full name.
    String treeName = ZenApp.getTreeName( a_dsObject.getFullName() );
    String contextName = ZenApp.getContextName( a_dsObject.getFullName() );
    
    NDSObjectAttribute attr = (NDSObjectAttribute)super.nsObj.getAttribute( "zenappPackagePaths" );
  
    if ( attr != null )
    {
      // Each value holds the raw bytes of one package path record, which PackagePathData parses
      // from a stream.
      Enumeration compObjs = attr.getValueComponents();
      
      while( compObjs.hasMoreElements() )
      {
        try
        {
          byte rawPkgPathData[] = ((HexValue)compObjs.nextElement()).getValue();        
          
          ByteArrayInputStream bais = new ByteArrayInputStream( rawPkgPathData );
          PackagePathData packagePathData = new PackagePathData( bais );
          bais.close();
          
          ZenApp.nwappGrantFSRightsToDSObject(treeName, contextName, packagePathData.m_path);        
        }
        catch(Exception e)
        {
          // Any failure, whether in parsing or in granting, turns into an AdminError, and the
          // paths after it are not processed.
          throw( new AdminError( 1, this.getClass().getName() ) );      
        }
      }
    }
  }
  
//******************************************************************************  

	private void addLinkToOtherObject(AssociationsNode obj)
	 {
	 	 // The row's check states are packed into the same bitmask that readData decodes.
	 	 int flagsValue = 0;
	 	 // New entries are always written with an interval of 0.
	 	 Long intervalValue = new Long(0);
	   boolean reused = false;
	   CAttribReader attrReader = new CAttribReader();
	   ValueList existingList = null;
	   
	   if(obj.isAppLauncher())
     	flagsValue |= 0x01;
     if (obj.isForceRun())
     	flagsValue |= 0x02;
     if (obj.isStartMenu())
     	flagsValue |= 0x04;
     if (obj.isDesktop())
     	flagsValue |= 0x08;
     if (obj.isSystemTray())
     	flagsValue |= 0x20;
     if (obj.isStartBar())
     	flagsValue |= 0x80;
     if (obj.isForceCache())
     	flagsValue |= 0x100;
	   if (obj.getContainerType() == AssociationsNode.ID_WS)
	   {
	   	// Workstation rows are marked with 0x40; for example app launcher plus desktop on a
	   	// workstation row gives 0x01 | 0x08 | 0x40 = 0x49.
	   	flagsValue |= 0x40;
  	 }

     Long associationsFlags = Long.valueOf(flagsValue);
	   
 		 try
 		 {
			// Get the associated object and its App:Associations attribute
			NDSObjectAttribute contObjTypAttr;

		  // The entry is keyed by the aliased object's unrooted name, matching the name readData
		  // looks for.
		  ObjectEntry currentEntry = ZenApp.dereferenceAlias(super.nsObj.getObjectEntry());
		  NDSNamespace currentNamespace = (NDSNamespace)currentEntry.getObjectType().getNamespace();
      // The row's name is resolved from the tree root to reach the object that receives the entry.
      ObjectEntry oe = currentNamespace.getObjectEntry(currentEntry.getRoot(),obj.getName()); 
      NSObject contObj = currentNamespace.getDetails(oe);        
      
      // Create the "App:Associations" attribute if the object does not have it yet
      contObjTypAttr = (NDSObjectAttribute)contObj.getAttribute("App:Associations");
      boolean hexValueRemoved = false;
      String distName;
      if(contObjTypAttr == null)
      {
      	// The flag means the attribute is new and must be attached to the object before it is
      	// updated.
      	hexValueRemoved = true;
      	NDSAttributeDefinition attrDef = (NDSAttributeDefinition)currentNamespace.getAttributeDefinition(currentEntry,"App:Associations");
  	  	contObjTypAttr = new NDSObjectAttribute(attrDef);
      }
     // Typed name: this object's name, the association flags and the interval
     Vector typedNameParts = new Vector(3);
     // Typed-name parts, in order: this application's unrooted name, the flags, the interval.
     typedNameParts.addElement(currentNamespace.getUnrootedName(currentEntry));
     typedNameParts.addElement(associationsFlags);
     typedNameParts.addElement(intervalValue);
      
     ValueComponent newDistName = NDSSyntax.SYN_TYPED_NAME.createValueComponent(typedNameParts);

     // Look for an existing association entry for this object
		  if(contObjTypAttr != null)
		  {
		    // Entries are compared by name, case-insensitively. The scan does not stop at a match,
		    // so the last matching entry of the same kind is the one replaced.
		    Enumeration elements = contObjTypAttr.getValueComponents();

				while(elements.hasMoreElements())
				{
				  ValueList candidate = (ValueList)elements.nextElement();
				  distName = ((StringValue)candidate.getElementAt(0)).getValue();
					if(distName.equalsIgnoreCase(currentNamespace.getUnrootedName(currentEntry)))
					{
						int existingAssociationsFlagsInt = ((LongValue)candidate.getElementAt(1)).getLongValue().intValue();
						// A workstation association only replaces a workstation entry,
						// any other association only replaces a non-workstation entry
						if((flagsValue & 0x40) == 0x40)
						{
							if((existingAssociationsFlagsInt & 0x40) == 0x40)
							{
								reused = true;
								existingList = candidate;
							}
						}
						else
						{
							if((existingAssociationsFlagsInt & 0x40) != 0x40)
							{
							  reused = true;
							  existingList = candidate;
						  }
						}
					}
				}
		  }
		
		  try
			{				
				// Replacing rather than adding keeps a resave from adding a second entry beside
				// the existing one.
				if (reused == false)
				{
					contObjTypAttr.addComponent(newDistName);
				}
				else 
					contObjTypAttr.replaceComponent(existingList, newDistName);
			}
			catch (NamespaceException nsEx)
			{
				
			}
																		
	      if (hexValueRemoved == true)
	        contObj.addAttribute(contObjTypAttr);   

	      // The update is written per object. Errors are reported in a message box only, so
	      // saveData carries on and can still return true.
	      currentNamespace.update(contObj);
    }
	  catch (NamespaceException nsEx)
	  {
	  	new NMsgBox(super.parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3).setVisible(true);
      fixFocus();
	  }
	  catch (SnapinVetoException ex)
	  {
	  	new NMsgBox(super.parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3).setVisible(true);
      fixFocus();
	  }
		catch (ComponentCreationException ccEx)
		{
			new NMsgBox(super.parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3).setVisible(true);
      fixFocus();
		}
    catch (SPIException spiEx)
    {
      NSPIExceptionMsgBox spiMsgBox = new NSPIExceptionMsgBox( super.shell, spiEx, application.getString("ID_SOME_NOT_ADDED_TO_LIST") );
      spiMsgBox.setVisible(true);
      fixFocus();
  	}
	}
	
		private void removeLinkFromOtherObj(AssociationsNode obj)
	 {
	   Long associationsFlags, interval;
	   
 		 try
 		 {
			// Get the associated object and its App:Associations attribute
			NDSObjectAttribute contObjTypAttr;

		  // The name in the entry to remove must match the one addLinkToOtherObject writes, so the
		  // alias is dereferenced in the same way.
		  ObjectEntry currentEntry = ZenApp.dereferenceAlias(super.nsObj.getObjectEntry());
		  NDSNamespace currentNamespace = (NDSNamespace)currentEntry.getObjectType().getNamespace();

      ObjectEntry oe = currentNamespace.getObjectEntry(currentEntry.getRoot(),obj.getName()); 
      NSObject contObj = currentNamespace.getDetails(oe);        
      
      // Nothing to remove if the object has no "App:Associations" attribute
      contObjTypAttr = (NDSObjectAttribute)contObj.getAttribute("App:Associations");
      if(contObjTypAttr == null)
      {
      	// An object without the attribute has nothing to remove and is not updated.
      	return;
      }
      
      // The stored value is rebuilt from the flags and interval kept on the row when it was read,
      // including the 0x40 bit, so the component matches what is in the directory rather than the
      // row's current check states.
      associationsFlags = new Long(obj.getOriginalLevel());  //include WS bit
	    interval = new Long(obj.getOriginalInterval());

	    Vector typedNameParts = new Vector(3);
	    typedNameParts.addElement(currentNamespace.getUnrootedName(currentEntry));
	    typedNameParts.addElement(associationsFlags);
	    typedNameParts.addElement(interval);
      
      ValueComponent newDistName = NDSSyntax.SYN_TYPED_NAME.createValueComponent(typedNameParts);
      
      // Only a component equal to the rebuilt typed name is removed.
      contObjTypAttr.removeComponent(newDistName); 
      currentNamespace.update(contObj);
    }
	  catch (SnapinVetoException ex)
	  {
	  	// A veto reports a delete failure, and component or SPI failures are reported as well;
	  	// none of these stop saveData.
	  	new NMsgBox(super.parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_DEL_FAILED"), 3).setVisible(true);
      fixFocus();
	  }
    catch (ComponentCreationException ccEx)
		{
			new NMsgBox(super.parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3).setVisible(true);
      fixFocus();
		}
    catch (SPIException spiEx)
    {
      NSPIExceptionMsgBox spiMsgBox = new NSPIExceptionMsgBox( super.shell, spiEx, application.getString("ID_SOME_NOT_ADDED_TO_LIST") );
      spiMsgBox.setVisible(true);
      fixFocus();
  	}
	}

  /**
  * Gets the dialog box for the Add Button.
  *
  * @return void
  */  
  private void addPressed()
  {    
    // Let the user pick the objects to associate and add them to the table
    Cursor origCursor = getCursor();
    // Becomes true if at least one picked object is a container, which decides whether the
    // user/workstation choice dialog is shown.
    boolean isContainer = false;

    setCursor(new Cursor(Cursor.WAIT_CURSOR));

    String[] choices;

    // In addition to user, group, organizaton, ou and country, workstations
    // (and workstation groups) are offered when the ZEN version is 1.
    if (ZenApp.getZenVersion() == 1 )
    {
      choices = new String[8];
      choices[0] = "Organization";
      choices[1] = "Organizational Unit";
      choices[2] = "User";
      choices[3] = "Group";
      choices[4] = "Workstation";
      choices[5] = "Country";
      choices[6] = "Workstation Group";
      choices[7] = "zenWorkstationGroup";
    }
    else
    {
      choices = new String[5];
      choices[0] = "Organization";
      choices[1] = "Organizational Unit";
      choices[2] = "User";
      choices[3] = "Group";
      choices[4] = "Country";
    }

    ObjectEntry[] oeArray = new ObjectEntry[1];
    ObjectEntry currentEntry = super.nsObj.getObjectEntry();
	  NDSNamespace currentNamespace = (NDSNamespace)currentEntry.getObjectType().getNamespace();
    ObjectEntry startWithEntry = super.nsObj.getObjectEntry();
    String title = "";

    // The startWithEntry should be a container.
    if (!startWithEntry.getObjectType().isContainer())
    {
      startWithEntry = startWithEntry.getParent();
    }

    ObjectEntrySelector oeSelector = new ObjectEntrySelector(super.parentFrame, startWithEntry, title, choices);
    // Several objects can be picked at once, but the tree root cannot be one of them.
    oeSelector.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    oeSelector.setRootSelectable(false);

    // The cursor is restored before the modal dialog opens, so the wait cursor is not shown while
    // the user browses.
    setCursor(origCursor);
    oeSelector.show();
    fixFocus();

    ObjectEntry[] selection = oeSelector.getSelectedObjectEntries();
    // A null selection means the picker was dismissed, and nothing is added.
    if (selection == null)
      return;

    // Check to see if any of the selections are containers.  If so, then
    // ask if you want to use these objects for the User Associations, the
    // Workstation Associations, or both.
    for (int ii=0; ii < selection.length; ii++)
    {
      if (selection[ii].getObjectType().isContainer() == true)
      {
        isContainer = true;
        break;
      }
    }

    // If there are any containers in the list, then bring up the container dialog
    AssociationContainerChoiceDlg containerDlg = new AssociationContainerChoiceDlg(this);

    if (isContainer == true)
    {
      // Cancelling the dialog discards the whole selection, including any non-container objects in
      // it.
      if (containerDlg.launch() == AssociationContainerChoiceDlg.ID_CANCEL)
        return;
    }
      
		for (int i = 0; i < selection.length; i++)
    {
      String fullName = currentNamespace.getUnrootedName(selection[i]);
      String objectType = selection[i].getObjectType().getName();
      AssociationsNode node;

      if (selection[i].getObjectType().isContainer())
      {
        // "Both" adds the user row here; the workstation row built next is added by the shared
        // addNode after the if-else.
        if (containerDlg.getChoice() == AssociationContainerChoiceDlg.ID_BOTH)
        {
          // Create two nodes, one for users and one for workstations...
          node = new AssociationsNode(fullName, objectType, defForceRunCB.isSelected(),
		    defAppLauncherCB.isSelected(), defStartMenuCB.isSelected(), defDesktopCB.isSelected(),
		    defSystemTrayCB.isSelected(), defStartBarCB.isSelected(), defForceCacheCB.isSelected(),
		    AssociationContainerChoiceDlg.ID_USER, 0, 0);
          // New rows copy the current default checkboxes and have original level and interval 0,
          // because no stored entry exists for them yet.
          table.addNode(node);

          node = new AssociationsNode(fullName, objectType, defForceRunCB.isSelected(),
		    defAppLauncherCB.isSelected(), defStartMenuCB.isSelected(), defDesktopCB.isSelected(),
		    defSystemTrayCB.isSelected(), defStartBarCB.isSelected(), defForceCacheCB.isSelected(),
		    AssociationContainerChoiceDlg.ID_WS, 0, 0);
        }
        else
        {
          node = new AssociationsNode(fullName, objectType, defForceRunCB.isSelected(),
		    defAppLauncherCB.isSelected(), defStartMenuCB.isSelected(), defDesktopCB.isSelected(),
		    defSystemTrayCB.isSelected(), defStartBarCB.isSelected(), defForceCacheCB.isSelected(),
		    containerDlg.getChoice(), 0, 0);
        }
      }
      else
      {
        // Non-containers are workstation rows only for the three workstation type names; every
        // other type uses ID_NA.
        int choice = AssociationsNode.ID_NA;

  	    if (selection[i].getObjectType().getName().equals("Workstation") || selection[i].getObjectType().getName().equals("Workstation Group") || selection[i].getObjectType().getName().equals("zenWorkstationGroup"))
  	    {
  	      choice = AssociationsNode.ID_WS;
        }

	      node = new AssociationsNode(fullName, objectType, defForceRunCB.isSelected(),
	    	defAppLauncherCB.isSelected(), defStartMenuCB.isSelected(), defDesktopCB.isSelected(),
	    	defSystemTrayCB.isSelected(), defStartBarCB.isSelected(), defForceCacheCB.isSelected(),
	    	choice, 0, 0);
      }

	    table.addNode(node);
		}

    setCursor(origCursor);

	  // Row 0 is selected before sorting, so after the sort the selection may fall on a different
	  // row.
	  table.getSelectionModel().setSelectionInterval(0, 0);  
    table.sort();
  	// Enable the controls (actually turn on delete)
    enableControls();
		
    // Adding marks the page dirty, so the new rows are written by saveData.
    super.propertyBook.setModified(true, super.pageSnapin);
    modified = true;
	}
	
	private void deletePressed()
	{
		int[] selections = table.getSelectedRows();
  	// Rows are removed from the highest index down, so lower indices stay valid; for example
  	// selected rows {1, 3} are removed as 3, then 1.
  	for (int i = selections.length - 1; i >= 0; i--)
		{
  		// The row is recorded before it is removed, so that saveData can strip its entry from the
  		// associated object.
  		deletedNodes.addElement(table.getNodeAt(selections[i]));
  		table.removeNode(selections[i]);
		}
  	
  	// Unless a single row was removed and another row now sits at its index, select the last row
  	if(!((selections.length == 1) && (selections[0] < table.getRowCount())))
  	{
  		// For example, deleting row 2 of 3 leaves 2 rows; since 2 < 2 is false, the last row,
  		// index 1, is selected.
  		table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
  	}
  	
  	// Enable or disable the buttons...
    enableControls();
  	
    super.propertyBook.setModified(true, super.pageSnapin);
    modified = true;
	}
	
	private void enableControls()
	{
		// Add can only be disabled here. It is not re-enabled when write rights exist, because its
		// initial state comes from layoutControls.
		if (!writeBackLink)
		{
			addButton.setEnabled(false);
		}
		
		// Delete needs both at least one row and write rights on the back link.
		if((table.getRowCount() > 0) && writeBackLink)
		{
			deleteButton.setEnabled(true);
		}
		
	else
		{
	   	deleteButton.setEnabled(false);
	  }
	}

//ListSelectionListener method
public void valueChanged(ListSelectionEvent e)
{
	// Every selection change re-evaluates Delete, since the row count may have changed.
	enableControls();
}

public void mousePressed(MouseEvent e)
{
	// Only the first selected row is toggled, in the column that is selected when the button is
	// pressed.
	AssociationsNode[] selection = table.getSelectedNodes();
  switch (table.getSelectedColumn())
  {
    // Column order: force run, app launcher, start menu, desktop, system tray, quick launch, force
    // cache.
    case 0: // force run
      selection[0].setForceRun(selection[0].isForceRun() == true ? false : true);
      break;
    case 1: // application launcher
      selection[0].setAppLauncher(selection[0].isAppLauncher() == true ? false : true);
      break;
    case 2: // start menu
      selection[0].setStartMenu(selection[0].isStartMenu() == true ? false : true);
      break;
    case 3: // desktop
      selection[0].setDesktop(selection[0].isDesktop() == true ? false : true);
      break;
    case 4: // system tray
      selection[0].setSystemTray(selection[0].isSystemTray() == true ? false : true);
      break;
    case 5: // quick launch
      selection[0].setStartBar(selection[0].isStartBar() == true ? false : true);
      break;
    case 6: // force cache
      selection[0].setForceCache(selection[0].isForceCache() == true ? false : true);
      break;
    // A press outside the seven flag columns changes no flag, yet the page is still marked
    // modified below.
    default:
      break;
  }
  
  // The row objects are changed in place, so a repaint is needed to show the new check state.
  table.repaint();
	modified = true;
	super.propertyBook.setModified(true, super.pageSnapin);	
  enableControls();
}

/**
 * The remaining MouseListener methods are required by the interface; only presses are handled.
 */
public void mouseClicked(MouseEvent e)
{

}

public void mouseEntered(MouseEvent e)
{

}

public void mouseExited(MouseEvent e)
{

}

public void mouseReleased(MouseEvent e)
{

}
}
