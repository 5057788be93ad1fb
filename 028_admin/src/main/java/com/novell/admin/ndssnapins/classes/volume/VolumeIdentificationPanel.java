/*
 * Builds and runs a property page for a directory volume object that shows its identification
 * attributes. The host server, host resource name and the version are read-only; the version is
 * fetched from the host server's own object rather than from the volume. The name (CN), location
 * (L), department (OU), organization (O) and description fields can be edited. checkRights must
 * run before layoutControls, because its rights array decides which fields stay editable; readData
 * then fills the widgets, change events mark the property book modified, and saveData writes each
 * changed widget back by creating or modifying the matching attribute. The description list is
 * driven through the NMvComplexEditor callbacks, which share descriptionState to pass back the
 * result of the last edit dialog.
 */
package com.novell.admin.ndssnapins.classes.volume;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMvComplex;
import com.novell.application.console.widgets.NMvComplexEditor;
import com.novell.application.console.widgets.NMvComplexState;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class VolumeIdentificationPanel extends AdminPage
implements FocusListener, ActionListener, KeyListener, MvedListener, NMvComplexEditor{

  private final static String HOST_SERVER = "Host Server";
  private final static String VERSION = "Version";
  private final static String HOST_RESOURCE = "Host Resource Name";
  private final static String CN = "CN";
  private final static String L = "L";
  private final static String OU = "OU";
  private final static String O = "O";
  private final static String DESCRIPTION = "Description";

  /**
   * Static, so these sizes are shared by every instance; layoutControls overwrites them from the
   * volume lookups each time a page is laid out.
   */
  public static int RIGHT_PANEL_WIDTH;
  public static int RIGHT_PANEL_HEIGHT;
  public static int DESCRIPTION_HEIGHT;

  /**
   * Descriptions longer than this many characters are cut for display by buildDisplayString.
   */
  private final static int DESCRIPTION_NODE_DISPLAY_LEN = 75;

  /**
   * Effective rights in the order checkRights asks for them: DESCRIPTION, CN, L, OU, O;
   * layoutControls reads them by those fixed indices.
   */
  private Rights[] rights;
  private ObjectEntry currentUser;

  private NSizedTextField hostServerTF;
  private NTextField versionTF;
  private NSizedTextField hostVolumeTF;
  private NSizedMved otherNameMved;
  private NSizedMved locationMved;
  private NSizedMved departmentMved;
  private NSizedMved organizationMved;


  private NMvComplex descriptionEditor;

  /**
   * Attributes found on the object by readData; null means the object has no such attribute yet,
   * and saveData then creates it instead of modifying it.
   */
  private NDSObjectAttribute hostServerAttrib = null;
  private NDSObjectAttribute versionAttrib = null;
  private NDSObjectAttribute hostVolumeAttrib = null;
  private NDSObjectAttribute otherNameAttrib = null;
  private NDSObjectAttribute locationAttrib = null;
  private NDSObjectAttribute departmentAttrib = null;
  private NDSObjectAttribute organizationAttrib = null;
  private NDSObjectAttribute descriptionAttrib = null;

  /**
   * Guards paint so that the focus request happens once, not on every repaint.
   */
  private boolean paintCalled = false;

  /**
   * Result of the most recent addCE or edit1CE dialog, read back by getCEChanged, getCEState and
   * getCEValue; null until the first dialog runs.
   */
  private NMvComplexState descriptionState;

  public void setActive(boolean active)
  {
    super.setActive( active );
    // Each time the page is shown, focus moves to the first editable field, the name list.
    otherNameMved.requestFocus();
    return;
  }

  public void paint( Graphics g )
  {
    // Request the initial focus on the first paint only
    if (!paintCalled) {
      paintCalled = true;
      otherNameMved.requestFocus();
    }
    super.paint(g);
  }

  public boolean killActive()
  {
    return super.killActive();
  }

  /*
   * 
   * ActionListener interface implementation
   * 
   */
  public void actionPerformed( ActionEvent event )
  {
  }

  /*
   * 
   * FocusListener interface implementation
   * 
   */
  public void focusGained( FocusEvent event )
  {}

  public void focusLost( FocusEvent event )
  {}

  /* shutdownSnapin
   * For appropriate cleanup of resources.
   */
  public void shutdownSnapin()
  {
    // Each attribute may still be null if readData found no such attribute on the object, so only
    // existing ones are detached.
    if(otherNameAttrib!=null)
    {
      otherNameAttrib.removePropertyChangeListener( this );
    }
    if(locationAttrib!=null)      
    {
      locationAttrib.removePropertyChangeListener( this );
    }
    if(departmentAttrib!=null)
    {
      departmentAttrib.removePropertyChangeListener( this );
    }
    if(organizationAttrib!=null)
    {
      organizationAttrib.removePropertyChangeListener( this );
    }   
    if(descriptionAttrib!=null)
    {
      descriptionAttrib.removePropertyChangeListener( this );
    }   
    super.shutdownSnapin();
    return;
  }

  public String[] getHandledAttributeNames()
  {
    // Version is listed here even though readData takes its value from the host server object and
    // not from this volume.
    String[] handledAttributeNames =  {
        HOST_SERVER, VERSION, HOST_RESOURCE, CN, L, OU, O, DESCRIPTION
    };
    return handledAttributeNames;
  }

  protected void checkRights() throws SPIException
  {
    ObjectEntry volumeEntry = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)volumeEntry.getObjectType().getNamespace();
    // The rights are computed for the identity the console is authenticated as on this volume's
    // tree.
    currentUser = ns.getAuthenticatedIdentity( volumeEntry );
    // The order of these names fixes the index of each entry in rights, which layoutControls
    // relies on; reordering them would lock the wrong fields.
    String[] attributeNames = {
        DESCRIPTION, CN, L, OU, O
    };
    rights = ns.getPropertyEffectiveRights( volumeEntry, currentUser, attributeNames );
    return;
  }

  protected void layoutControls()
  {
    hostServerTF = new NSizedTextField(64);    
    versionTF = new NTextField(32);
    hostVolumeTF = new NSizedTextField(64);
    otherNameMved = new NSizedMved(64);
    locationMved = new NSizedMved(128);
    departmentMved = new NSizedMved(64);
    organizationMved = new NSizedMved(64);

    // The anonymous subclass reads RIGHT_PANEL_WIDTH when the layout asks for a size, not when it
    // is built, so setting the static further down still takes effect; the height is five text
    // lines, e.g. 80 pixels for a font 16 pixels high.
    descriptionEditor = new NMvComplex( this, false, false, null, 4, null, "", this, 0 )
    {
      public Dimension getPreferredSize()
      {
        FontMetrics fm;
        fm = getFontMetrics( getFont() );
        return( new Dimension( RIGHT_PANEL_WIDTH, 5 * fm.getHeight() ) );
      }
    };
    
    if( !((NDSPropertyRights)rights[0]).canModify() ) {}
    // Indices 1 to 4 match CN, L, OU and O in checkRights; a field without modify rights is shown
    // read-only.
    if( !((NDSPropertyRights)rights[1]).canModify() )  { otherNameMved.setEditable(false); }
    if( !((NDSPropertyRights)rights[2]).canModify() )   { locationMved.setEditable(false); }
    if( !((NDSPropertyRights)rights[3]).canModify() )  { departmentMved.setEditable(false); }
    if( !((NDSPropertyRights)rights[4]).canModify() )   { organizationMved.setEditable(false); }
      
    // These three values are only displayed and are never written back by saveData.
    hostServerTF.setEditable(false);        
    versionTF.setEditable(false);
    hostVolumeTF.setEditable(false);
     

    JPanel identPanel = new JPanel( new NVerticalFlowLayout( true, 5 ) );
    // The sizes must be set before any panel is laid out, since the fixed-size wrappers built in
    // createPanel and the description editor read them.
    RIGHT_PANEL_WIDTH = ((Integer)volume.getObject( "RIGHT_PANEL_WIDTH" )).intValue();
    RIGHT_PANEL_HEIGHT = ((Integer)volume.getObject( "RIGHT_PANEL_HEIGHT" )).intValue();
    DESCRIPTION_HEIGHT = ((Integer)volume.getObject( "DESCRIPTION_HEIGHT" )).intValue();
    JLabel otherNameLabel = new JLabel();
    JLabel locationLabel = new JLabel();
    JLabel departmentLabel = new JLabel();
    JLabel organizationLabel = new JLabel();
    JLabel descriptionLabel = new JLabel();
    JLabel hostServerLabel = new JLabel();
    JLabel versionLabel = new JLabel();
    JLabel hostVolumeLabel = new JLabel();
    
    // Each label is tied to its field with localized text from the volume lookups.
    Loc.setText( otherNameLabel, otherNameMved, volume.getString( "OTHER_NAME" ) );
    Loc.setText( locationLabel, locationMved, volume.getString( "LOCATION" ) );
    Loc.setText( departmentLabel, departmentMved, volume.getString( "DEPARTMENT" ) );
    Loc.setText( organizationLabel, organizationMved, volume.getString( "ORGANIZATION" ) );


    identPanel.add(createPanel(  hostServerLabel, hostServerTF ), "Left");      
    identPanel.add(createPanel( versionLabel, versionTF ), "Left");
    identPanel.add(createPanel( hostVolumeLabel, hostVolumeTF ), "Left");
    identPanel.add(createPanel( otherNameLabel, otherNameMved ), "Left");
    identPanel.add(createPanel( locationLabel, locationMved ), "Left");
    identPanel.add(createPanel( departmentLabel, departmentMved ), "Left");
    identPanel.add(createPanel( organizationLabel, organizationMved ), "Left");
    
    Loc.setText( hostServerLabel, hostServerTF, volume.getString( "HOST_SERVER" ) );
    Loc.setText( versionLabel, versionTF, volume.getString( "VERSION" ) );
    Loc.setText( hostVolumeLabel, hostVolumeTF, volume.getString( "HOST_VOLUME" ) );

    Loc.setText( descriptionLabel, descriptionEditor, volume.getString( "DESCRIPTION" ) );
    identPanel.add( createPanel( descriptionLabel, descriptionEditor ), "Left" );

    // Relies on the BorderLayout installed by the constructor.
    add( identPanel, BorderLayout.CENTER );

    // Change events from the four lists go to mvedChanged, which marks the page modified and then
    // detaches these listeners until saveData adds them back.
    otherNameMved.addMvedListener( this );
    locationMved.addMvedListener( this );
    departmentMved.addMvedListener( this );
    organizationMved.addMvedListener( this );
    
    hostServerTF.setName("HostServer");        
    versionTF.setName("Version");
    hostVolumeTF.setName("HostVolume");
    otherNameMved.setName("OtherName");
    locationMved.setName("Location");
    departmentMved.setName("Department");
    organizationMved.setName("Organization");

    return;
  }

  /**
   * Pairs a label with a field in one row: text fields, lists and plain panels sit in a fixed
   * RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT box on the right, while the description editor keeps
   * its own preferred size and its label is pinned to the top left.
   */
  private JPanel createPanel(JLabel label, Component component)
  {
    JPanel panel = new JPanel(new BorderLayout(10, 0));
    if((component instanceof NTextField) || 
        (component instanceof JPanel && !(component instanceof NMvComplex)) ||
        (component instanceof NMved) )
    {
      // The minimum size equals the preferred size so that the layout cannot shrink the field
      // below the fixed box.
      JPanel comp2 = new JPanel(new BorderLayout(0, 0))
      {
        @Override
        public Dimension getPreferredSize()
        {
          return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
        }
        @Override
        public Dimension getMinimumSize()
        {
          return getPreferredSize();
        }
      };

      comp2.add(component, BorderLayout.CENTER);
      panel.add(label, BorderLayout.WEST);
      panel.add(comp2, BorderLayout.EAST);
    }
    else
    {
      JPanel comp2 = new JPanel(new BorderLayout(0, 0));
      comp2.add(label, BorderLayout.NORTH);
      panel.add(comp2, BorderLayout.WEST);
      panel.add(component, BorderLayout.EAST);
    }
    return panel;
  }

  protected void readData()
  {
    // Widgets are cleared first so that reading again does not add old values to the new ones.
    hostServerTF.setText("");
    versionTF.setText("");
    hostVolumeTF.setText("");
    otherNameMved.clear();
    locationMved.clear();
    departmentMved.clear();
    organizationMved.clear();

    hostServerAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( HOST_SERVER  );
    hostVolumeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( HOST_RESOURCE  );
    otherNameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( CN );
    locationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( L );
    departmentAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( OU );
    organizationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( O );
    descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( DESCRIPTION );

    if(hostServerAttrib!=null)
    {
        AttributeReader.readStrAttr(hostServerAttrib, hostServerTF, this);
    }
    
    if(hostVolumeAttrib!=null)
    {
        AttributeReader.readStrAttr(hostVolumeAttrib, hostVolumeTF, this);
    }

    if(otherNameAttrib!=null)
    {
      // The name list goes through readMultiCN with the object itself, while the other lists use
      // readStrAttr.
      AttributeReader.readMultiCN(super.nsObj, otherNameAttrib, otherNameMved, this);
    }

    if(locationAttrib!=null)      
    {
      AttributeReader.readStrAttr(locationAttrib, locationMved, this);
    }

    if(departmentAttrib!=null)
    {
      AttributeReader.readStrAttr(departmentAttrib, departmentMved, this);
    }

    if(organizationAttrib!=null)
    {  
      AttributeReader.readStrAttr(organizationAttrib, organizationMved, this);
    }

    if( descriptionAttrib != null )
    {
      // Every value is cast to StringValue, so this assumes the description attribute holds only
      // string values.
      Vector dataVector = new Vector();
      Enumeration valComp = descriptionAttrib.getValueComponents();
      while( valComp.hasMoreElements() )
      {
        dataVector.addElement( ( (StringValue)valComp.nextElement() ).getValue() );          
      } 

      com.novell.application.console.widgets.NMvComplexValue[] descStrs = new com.novell.application.console.widgets.NMvComplexValue[dataVector.size()];
      for( int i = 0; i < dataVector.size(); i++ )
      {
        // Each entry keeps two strings: the shortened display text and the full text, which
        // saveData writes back.
        descStrs[i] = new com.novell.application.console.widgets.NMvComplexValue( buildDisplayString( (String)dataVector.elementAt( i ) ), (String)dataVector.elementAt( i ) );
      }
   
      descriptionEditor.setComplexStrings( descStrs );
      // Listen for these events . . . 
      descriptionAttrib.addPropertyChangeListener( this );
    }

    NSObject serverObject = null;

    ObjectEntry volEntry = super.nsObj.getObjectEntry(); 
    AdminNamespace ns = (NDSNamespace)volEntry.getObjectType().getNamespace();
    
    // The version is read from the host server object
    try {    
      // The host server is found by name under the tree root that holds this volume; this uses the
      // text just put into hostServerTF, so the host server must be read before this step.
      ObjectEntry treeEntry = ns.getObjectEntry(null, volEntry.getRoot().getName());
    
      ObjectEntry serverEntry = ns.getObjectEntry(treeEntry, hostServerTF.getText());
      
      serverObject = ns.getDetails( serverEntry );
    } catch( SPIException spix ) {
      // On failure an error box is shown and serverObject stays null, so the version field is left
      // empty.
      NSPIExceptionMsgBox exBox = new NSPIExceptionMsgBox( super.shell, spix, volume.getString( "DATA_NOT_READ" ) );
      exBox.setVisible( true );
      fixFocus();
    }

    if(serverObject!=null)
    {
      versionAttrib = (NDSObjectAttribute)serverObject.getAttribute( VERSION  );

      if(versionAttrib!=null)
      {
          AttributeReader.readStrAttr(versionAttrib, versionTF, this);
      }
    }
    
    return;
  }

  public boolean saveData()
  {    
    try {
      // Each list is written only if the user changed it, and its modified flag is cleared
      // afterwards so a later save does not write it again.
      if( otherNameMved.isModified() )
      {
        if( otherNameAttrib == null )
        {
          otherNameAttrib = AttributeCreator.createStrAttr(super.nsObj, CN, otherNameMved, NDSSyntax.SYN_CI_STRING, this);
        }
        else
        {
              // An existing name attribute is updated through modifyMultiCN with the object,
              // unlike the other lists, which use modifyStrAttr.
              AttributeModifier.modifyMultiCN(super.nsObj, otherNameAttrib, otherNameMved);
        }
        otherNameMved.setModified( false );
      }

      if( locationMved.isModified() )
      {
        if(locationAttrib == null)
        {
          locationAttrib = AttributeCreator.createStrAttr(super.nsObj, L, locationMved, NDSSyntax.SYN_CI_STRING, this);
        }
        else
        {
              AttributeModifier.modifyStrAttr(locationAttrib, locationMved, NDSSyntax.SYN_CI_STRING);
        }

          locationMved.setModified( false );
        
      }

      if( departmentMved.isModified() )
      {
        if(departmentAttrib == null)
        {
          departmentAttrib = AttributeCreator.createStrAttr(super.nsObj, OU, departmentMved, NDSSyntax.SYN_CI_STRING, this);
        }
        else
        {
              AttributeModifier.modifyStrAttr(departmentAttrib, departmentMved, NDSSyntax.SYN_CI_STRING);
        }

          departmentMved.setModified( false );
      }

      if( organizationMved.isModified() )
      {
        if(organizationAttrib == null)
        {
          organizationAttrib = AttributeCreator.createStrAttr(super.nsObj, O, organizationMved, NDSSyntax.SYN_CI_STRING, this);
        }
        else
        {
              AttributeModifier.modifyStrAttr(organizationAttrib, organizationMved, NDSSyntax.SYN_CI_STRING);
        }

          organizationMved.setModified( false );
      }
	    // The description is rebuilt in full from the editor's current list whenever anything in
	    // it changed, rather than applying single edits.
	    if( descriptionEditor.getChanged() )
	    {
	      Vector dataVector = new Vector();
        com.novell.application.console.widgets.NMvComplexValue [] values = descriptionEditor.getComplexValues();
        for( int i = 0; i < values.length; i++ )
        {
          // getComplexData gives the full text; the display string may have been cut short.
          dataVector.addElement( (String)values[i].getComplexData() );
        }
           
	      if( dataVector.size() > 0 )
	      {
          try {
            ObjectEntry volumeEntry = super.nsObj.getObjectEntry();
            AdminNamespace ns = (NDSNamespace)volumeEntry.getObjectType().getNamespace();
            NDSAttributeDefinition tempAttributeDefinition;
            
	           if( descriptionAttrib == null )
	           {
	             // A missing description attribute is built from the namespace's definition,
	             // filled with one case-insensitive string value per entry, and then added to the
	             // object.
	             tempAttributeDefinition = (NDSAttributeDefinition)ns.getAttributeDefinition( volumeEntry, DESCRIPTION );
	             descriptionAttrib = new NDSObjectAttribute( tempAttributeDefinition );
	             ValueComponent tempVal = null;

	             for( int i = 0; i < dataVector.size(); i++ )
	             {
                 tempVal = NDSSyntax.SYN_CI_STRING.createValueComponent( dataVector.elementAt( i ) );
	               descriptionAttrib.addComponent( tempVal );
	             }
	             super.nsObj.addAttribute( descriptionAttrib );
               // Listen for these events . . . 
               descriptionAttrib.addPropertyChangeListener( this );
	           }
	           else
	           {	 
	             ValueComponent tempVal = null;
	             // An existing attribute has all its values replaced, so entries the user deleted
	             // disappear.
	             descriptionAttrib.removeAllComponents();
	          
	             for( int i = 0; i < dataVector.size(); i++ )
		            {
                 tempVal = NDSSyntax.SYN_CI_STRING.createValueComponent( dataVector.elementAt( i ) );
	               descriptionAttrib.addComponent( tempVal );
	             }
	           }
	         } catch( NamespaceException nse ) { 
	           // These two failures print to the console and report the save as failed without
	           // showing an error box.
	           System.out.println( "NamespaceException thrown" );
	           return false;
	         } catch( ComponentCreationException cce ) {
	           System.out.println( "ComponentCreationException thrown" );
	           return false;
	         }
	      }
	      else if( descriptionAttrib != null )
	      {
	        // An empty list clears every value of an existing attribute; when no attribute exists
	        // there is nothing to write.
	        descriptionAttrib.removeAllComponents();
	      }
	    }
    } catch (SPIException spix){ 
      
        NSPIExceptionMsgBox exBox = new NSPIExceptionMsgBox( super.shell, spix, volume.getString( "DATA_NOT_SAVED" ) );
        exBox.setVisible( true );
        fixFocus();
        return false;
    }
    // Reached only when no step above failed; it adds back the list listeners that keyPressed or
    // mvedChanged removed, so the next change marks the page modified again.
    otherNameMved.addMvedListener( this );
    locationMved.addMvedListener( this );
    departmentMved.addMvedListener( this );
    organizationMved.addMvedListener( this );
    return true;
  }

  /*
   * 
   * KeyListener and MvedListener interface implementation
   * 
   */
  public void keyPressed( KeyEvent event )
  {
    // Marks this page modified, then detaches from the four lists so that further edits do not
    // repeat the same notice; saveData reattaches them.
    super.propertyBook.setModified( true, super.pageSnapin );
    otherNameMved.removeMvedListener( this );
    locationMved.removeMvedListener( this );
    departmentMved.removeMvedListener( this );
    organizationMved.removeMvedListener( this );
    return;
  }

  public void keyReleased( KeyEvent event )
  {
    return;
  }

  public void keyTyped( KeyEvent event )
  {
    return;
  }

  public void mvedChanged( com.novell.application.console.widgets.events.MvedEvent event )
  {
    // Same handling as keyPressed: the first change marks the page modified and the listeners stay
    // detached until the next successful save.
    super.propertyBook.setModified( true, super.pageSnapin );
    otherNameMved.removeMvedListener( this );	
    locationMved.removeMvedListener( this );
    departmentMved.removeMvedListener( this );
    organizationMved.removeMvedListener( this );
    return;
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#addCE(int, java.awt.Component, boolean)
   */
  public void addCE( int idx, Component component, boolean add ) 
  { 
    // Opens an editor on an empty string for a new description entry; the result is kept in a
    // fresh descriptionState for the widget to read back through the getCE callbacks.
    ValueComponent tempVal;
    descriptionState = new NMvComplexState();
    
    try {
      ObjectEntry volumeEntry = super.nsObj.getObjectEntry();
      AdminNamespace ns = (NDSNamespace)volumeEntry.getObjectType().getNamespace();
      NDSAttributeDefinition tempAttributeDefinition = (NDSAttributeDefinition) ns.getAttributeDefinition( volumeEntry, DESCRIPTION );
      tempVal = NDSSyntax.SYN_CI_STRING.createValueComponent( "" );
      StringValueExtendedEditor sve = new StringValueExtendedEditor( tempAttributeDefinition, tempVal, add);
      ExtendedEditorDlg editor = new ExtendedEditorDlg( this, true, sve, super.shell );
      editor.show();
      
      // 1: the dialog was confirmed
      if ( editor.getPressedButton() == 1 )
      {      
        String temp = ((StringValue) editor.getEditor().getSelectedEditorValue()).getValue();
        descriptionState.m_state = 3;
        descriptionState.m_changed = true;
        descriptionState.m_object = new com.novell.application.console.widgets.NMvComplexValue( buildDisplayString( temp ), temp );
      }
      else
      { 
        descriptionState.m_state = 2;
        descriptionState.m_changed = false;
      }
    } catch( ComponentCreationException cce ) {}
      catch( NamespaceException ne ) {}
      catch( SPIException spix) {}

    return; 
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#edit1CE(int, java.awt.Component, boolean, NMvComplexValue)
   */
  public void edit1CE( int idx, Component component, boolean add, com.novell.application.console.widgets.NMvComplexValue value ) 
  {
    // Works like addCE, except that the editor starts with the full text of the chosen entry,
    // taken from getComplexData rather than from the shortened display.
    ValueComponent tempVal;
    descriptionState = new NMvComplexState();
    
    try {
      ObjectEntry volumeEntry = super.nsObj.getObjectEntry();
      AdminNamespace ns = (NDSNamespace)volumeEntry.getObjectType().getNamespace();
      NDSAttributeDefinition tempAttributeDefinition = (NDSAttributeDefinition) ns.getAttributeDefinition( volumeEntry, DESCRIPTION );
      tempVal = NDSSyntax.SYN_CI_STRING.createValueComponent( (String)value.getComplexData() );
      StringValueExtendedEditor sve = new StringValueExtendedEditor( tempAttributeDefinition, tempVal, add);
      ExtendedEditorDlg editor = new ExtendedEditorDlg( this, true, sve, super.shell );
      editor.show();
      
      // 1: the dialog was confirmed
      if ( editor.getPressedButton() == 1 )
      {
        String temp = ((StringValue) editor.getEditor().getSelectedEditorValue()).getValue();
        descriptionState.m_state = 3;
        descriptionState.m_changed = true;
        descriptionState.m_object = new com.novell.application.console.widgets.NMvComplexValue( buildDisplayString( temp ), temp );
      }
      else
      { 
        descriptionState.m_state = 2;
        descriptionState.m_changed = false;
      }
    } catch( ComponentCreationException cce ) {}
      catch( NamespaceException ne ) {}
      catch( SPIException spix ) {}

    return; 
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#edit2CE(int, java.awt.Component, boolean, NMvComplexValue)
   */
  public void edit2CE( int idx, Component component, boolean add, com.novell.application.console.widgets.NMvComplexValue value ) 
  {
    return; 
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#disposeCE(int)
   */
  public void disposeCE( int idx ) 
  { 
    return; 
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#getCEChanged(int)
   */
  public boolean getCEChanged( int idx )
  { 
    // Defaults to false when no dialog has run yet.
    boolean ceChanged = false;
    
    if( descriptionState != null )
    {
      ceChanged = descriptionState.m_changed;
    } 
    
    return ceChanged; 
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#getCEDisplay(int, java.lang.Object)
   */
  public String getCEDisplay( int idx, Object data )
  { 
    // Returns null for null or non-string data; otherwise the shortened form, e.g. a 100-character
    // string shows as its first 75 characters.
    String ceDisplay = null;
    
    // Get the string and build the display string
    if( data != null && data instanceof String ) 
    {
      ceDisplay = buildDisplayString( ( (String) data ) );
    } 
    
    return ceDisplay; 
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#getCEPrototype(int)
   */
  public String getCEPrototype( int idx ) 
  {
    return volume.getString( "DESCRIPTION_PROTOTYPE_STRING" ); 
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#getCEState(int)
   */
  public int getCEState( int idx ) 
  { 
    // Gives 0 when no dialog has run yet, otherwise the state set by the last addCE or edit1CE.
    int ceState = 0;
    
    if( descriptionState != null )
    {
      ceState = descriptionState.m_state;
    } 
    
    return ceState;
  }


  /* (non-Javadoc)
   * @see NMvComplexEditor#getCEValue(int)
   */
    public com.novell.application.console.widgets.NMvComplexValue getCEValue( int idx )
  { 
    // Null unless the last dialog was confirmed, because only that path sets m_object.
    com.novell.application.console.widgets.NMvComplexValue ceValue = null;
    
    if( descriptionState != null && descriptionState.m_object != null )
    {
      ceValue = (com.novell.application.console.widgets.NMvComplexValue) descriptionState.m_object;
    }
    
    return ceValue;
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#removeCE(int, NMvComplexValue)
   */
  public boolean removeCE( int idx, com.novell.application.console.widgets.NMvComplexValue obj )
  { 
    // Removal is always allowed here; the attribute itself changes only in saveData.
    return true; 
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#setCEModified(int)
   */
  public void setCEModified( int idx )
  { 
    // Flags the page as modified so the property book lets the user save.
    super.propertyBook.setModified( true, super.pageSnapin );
  }

  /* (non-Javadoc)
   * @see NMvComplexEditor#validateCE(int)
   */
  public void validateCE( int idx ) 
  {  
    return; 
  }


  // Shortens long descriptions for display in the list
  private String buildDisplayString( String data )
  {
    String _description = null;
    
    // Example: a 75-character string is returned as it is, while an 80-character string becomes
    // its first 75 characters followed by " . . . .".
    if( data.length() <= DESCRIPTION_NODE_DISPLAY_LEN )
    {
      _description = data;
    }
    else
    {
      _description = data.substring( 0, DESCRIPTION_NODE_DISPLAY_LEN );
      _description = _description + " . . . .";
    }

    return _description;
  }

  public VolumeIdentificationPanel(InitSnapinInfo snapinInfo,
                                AdminPageSnapin pageSnapin, NSObject nsObj) {
    super(snapinInfo, pageSnapin, nsObj);
    // BorderLayout is set here because layoutControls adds the identification panel with
    // BorderLayout.CENTER.
    setLayout(new BorderLayout());
    return;
  }
}
