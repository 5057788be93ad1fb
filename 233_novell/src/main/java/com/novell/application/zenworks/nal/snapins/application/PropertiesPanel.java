package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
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
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Admin console page that shows the zenappPackageProperties attribute as a name/value table; the
 * TRANSFORMS entry is kept aside, off the table, and written back with the rest on save.
 */
public final class PropertiesPanel extends AdminPage implements ActionListener, ListSelectionListener, MouseListener {

   private PropertiesTable table;
   private JButton addButton, modifyButton, deleteButton;
   private boolean modified;
   private PackagePropertyData m_transformData;

   // Rights and Security
   protected String attrName = "zenappPackageProperties";
   /**
    * Stays null until the attribute is read from the object or created on save; saveData uses null
    * to choose between modifying and creating.
    */
   private NDSObjectAttribute attrib;
   private NDSNamespace ns;
   private Rights[] rights;
   /**
    * Set by checkRights; while write is false the add, modify and delete buttons stay disabled and
    * saveData writes nothing.
    */
   private boolean write, read;

   private ObjectEntry currentUser;

   private boolean paintCalled = false;

   private boolean matchCase = false;
   
   private final String winSysDir = "%*WINSYSDIR%";
   private final String winDir = "%*WINDIR%";
   private final String tempDir = "%*TEMPDIR%";
   public final String driveWinSysDirValue = application.getString("ID_WIN_SYS_DIR_DRIVE");
   public final String driveWinDirValue = application.getString("ID_WIN_DIR_DRIVE");
   public final String driveTempDirValue = application.getString("ID_TEMP_DIR_DRIVE");

   public PropertiesPanel( InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj ) {

      super( info, snapin, nsObj );
      // The cast assumes the object lives in an NDS namespace; any other namespace fails here with
      // a ClassCastException.
      ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
      // nothing has been modified yet
      modified = false;
   } //constructor

   public void setActive( boolean isActive ) {
      super.setActive( isActive );
   }

   public void paint( Graphics g ) {
      if( !paintCalled ) {
         paintCalled = true;
      }
      super.paint( g );
   }

   public boolean killActive() {
      return super.killActive();
   }

   /**
    * Handles the add, modify and delete buttons and the Home/End key commands.
    */
   public void actionPerformed( ActionEvent ae ) {

      Object source = ae.getSource();

      if( source == addButton ) {
         addPressed();
         return;
      }

      if( source == modifyButton ) {
         modifyPressed();
         return;
      }

      if( source == deleteButton ) {
         deletePressed();
         return;
      }

      //home and end keys move the selection in the table
      if( ae.getActionCommand().equals( "HOME" ) ) { 
         if( table.getRowCount() > 0 ) {
            table.getSelectionModel().setSelectionInterval( 0, 0 );
            Rectangle cellRect = table.getCellRect( 0, 0, true );
            if( cellRect != null ) {
               table.scrollRectToVisible( cellRect );
            }
         }                              
      }
      else if( ae.getActionCommand().equals( "END" ) ) {
         if( table.getRowCount() > 0 ) {
            // The last row is getRowCount() - 1; with 4 rows, row 3 is selected and scrolled into
            // view.
            table.getSelectionModel().setSelectionInterval( table.getRowCount() - 1, table.getRowCount() - 1 );
            Rectangle cellRect = table.getCellRect( table.getRowCount() - 1, 0, true );
            if( cellRect != null ) {
               table.scrollRectToVisible( cellRect );
            }
         }
      }
   }

   public void shutdownSnapin() {
      if( attrib != null ) {
         // Undoes the listener registration made while reading the attribute, so this page is not
         // notified after shutdown.
         attrib.removePropertyChangeListener( this );
      }
      super.shutdownSnapin();
   }

   /**
    * Returns the names of the attributes this page handles.
    */
   public String[] getHandledAttributeNames() {
      String[] temp = new String[1];
      temp[0] = attrName;
      return temp;
   }

   /**
    * Rights are asked for this single attribute only, so rights[0] is the entry for
    * zenappPackageProperties.
    */
   protected void checkRights() throws SPIException   {
      ObjectEntry contEntry = super.nsObj.getObjectEntry();
      currentUser = ns.getAuthenticatedIdentity( contEntry );

      String [] tempAttNames = new String [1];
      tempAttNames[0] = attrName;
      rights = ns.getPropertyEffectiveRights( contEntry, currentUser, tempAttNames );
      write = rights[0].hasWriteRights();
      read = rights[0].hasReadRights();
   }

   protected void layoutControls() {
      setLayout( new BorderLayout(0, 5 ) );

      // outer panel that will hold the table header and table
      JPanel hostPanel = new JPanel( new BorderLayout( 0, 1 ) );

      // create the table for viewing the properties
      table = new PropertiesTable();
      table.addListSelectionListener( this );
      table.addMouseListener( this );

      //add a keyboard listener for find
      KeyStroke ks = KeyStroke.getKeyStroke( KeyEvent.VK_F3, 0 );
      // F3 fires while anywhere in the window has focus, whereas HOME and END fire only while the
      // table itself has focus.
      table.registerKeyboardAction( this, "FIND", ks, JComponent.WHEN_IN_FOCUSED_WINDOW );

      ks = KeyStroke.getKeyStroke( KeyEvent.VK_HOME, 0 );
      table.registerKeyboardAction( this, "HOME", ks, JComponent.WHEN_FOCUSED );

      ks = KeyStroke.getKeyStroke( KeyEvent.VK_END, 0 );
      table.registerKeyboardAction( this, "END", ks, JComponent.WHEN_FOCUSED );

      JLabel name = new JLabel();
      Loc.setText( name, table, application.getString( "ID_PROPERTIES" ) );
      hostPanel.add( name, BorderLayout.NORTH );

      JScrollPane scroller = new JScrollPane( table );
      scroller.getViewport().setBackground( UIManager.getColor( "Table.background" ) );

      // white panel to frame the table
      JPanel tablePanel = new JPanel( new BorderLayout() );
      tablePanel.setBackground( Color.white );
      tablePanel.add( scroller, BorderLayout.CENTER );

      hostPanel.add( tablePanel, BorderLayout.CENTER );
      add( hostPanel, BorderLayout.CENTER );

      // create panel to hold 3 buttons
      JPanel southPanel = new JPanel( new BorderLayout( 0, 5 ) );

      // create the 3 buttons for the editing environment on an internal container
      addButton = new JButton( "" );
      addButton.addActionListener( this );
      Loc.setText( addButton, application.getString( "ADD" ) );
      addButton.setHorizontalTextPosition( SwingConstants.LEFT );
      addButton.setMargin( new Insets( 1, 1, 1, 1 ) );

      modifyButton = new JButton( "" );
      modifyButton.addActionListener( this );
      Loc.setText( modifyButton, application.getString( "ID_A_MODIFY" ) );
      modifyButton.setMargin( new Insets( 1, 1, 1, 1 ) );

      deleteButton = new JButton();
      deleteButton.addActionListener( this );
      Loc.setText( deleteButton, application.getString( "ID_A_DELETE" ) );
      deleteButton.setMargin( new Insets( 1, 1, 1, 1 ) );

      JPanel internalPanel = new JPanel( new GridLayout( 1, 4, 5, 0 ) );
      internalPanel.add( addButton );
      internalPanel.add( modifyButton );
      internalPanel.add( deleteButton );

      JPanel rightAlign = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
      rightAlign.add( internalPanel );

      southPanel.add( rightAlign, BorderLayout.NORTH );

      add( southPanel, BorderLayout.SOUTH );

   }

   protected void readData() {

      // Clear first, so reading again does not add a second copy of every row.
      table.removeAllNodes();

      if( read ) {
         readPackagePropertiesAttribute();
         // Loading values is not a user change, so the property book's modified flag is reset
         // afterwards.
         propertyBook.setModified( false, pageSnapin );
      }
         
      enableControls();
   }

   //Saves the table nodes into the zenappPackageProperties attribute
   public boolean saveData() {
      if( write )    {
         try {
            if( attrib != null ) {
               modifyPackagePropertiesAttribute();
            }
            else {
               createPackagePropertiesAttribute();
            }
         }
         catch( Exception failed ) {
            failed.printStackTrace();
         }
      }
      return true;
   }

   private void addPressed() {
      NewPropertiesDlg dlg = new NewPropertiesDlg( this, PackageInfoPanel.getZenAppPackage() );

      if (dlg.launch() == NewPropertiesDlg.ID_OK ) {
         PackagePropertyData prop = new PackagePropertyData( dlg.getValueName(), dlg.getValueData() );
         table.addNode( prop );
         // the navigator property book needs to know that we have added a new object
         propertyBook.setModified( true, pageSnapin );
         modified = true;
      }

      // Selects the first row as soon as the table holds exactly one, so Modify and Delete have a
      // target.
      if( table.getRowCount() == 1) {
         table.getSelectionModel().setSelectionInterval( table.getRowCount() - 1, table.getRowCount() - 1 );
      }
      fixFocus();
      enableControls();
   }

   private void modifyPressed() {
      PackagePropertyData[] selectedProps = table.getSelectedNodes();
      // Modify acts only on a single selection; with zero or several rows selected nothing
      // happens.
      if( selectedProps.length == 1 ) {
         EditStringDlg dlg = new EditStringDlg( this, selectedProps[0].getName(), selectedProps[0].getValue(), false );
         if( dlg.launch() == EditStringDlg.ID_OK ) {
            selectedProps[0].setName( dlg.getValueName() );
            selectedProps[0].setValue( dlg.getValueData() );
         }

         //re-highlight the selected element after the modify
         int row = table.getSelectionModel().getMaxSelectionIndex();
         table.clearSelection();
         table.getSelectionModel().setSelectionInterval( row,row );
         enableControls();
         propertyBook.setModified( true, pageSnapin );
         modified = true;
      }
   }

   private void deletePressed() {
      int[] selected = table.getSelectedRows();
      // Rows are removed from the highest index down so the lower indexes still point at the right
      // rows; removing row 1 before row 3 would shift the old row 3 down to 2.
      for( int i = selected.length - 1; i >= 0; i-- ) {
         table.removeNode( selected[i] );
      }

      // re-selects the element after the removed element.
      if( ( selected.length != 1 ) || ( selected[0] >= table.getRowCount() ) ) {
         table.getSelectionModel().setSelectionInterval( table.getRowCount() - 1, table.getRowCount() - 1 );
      }
      enableControls();
      propertyBook.setModified( true, pageSnapin );
      modified = true;
   }

   private void enableControls() {
      // Add is only ever disabled here, never enabled again, so it keeps its default enabled state
      // while write is true.
      if( !write ) {
         addButton.setEnabled( false );
      }

      if( table.getRowCount() > 0 && write ) {
         modifyButton.setEnabled( true );
         deleteButton.setEnabled( true );
      }
      else {
         modifyButton.setEnabled( false );
         deleteButton.setEnabled( false );
      }

   }

   public void valueChanged( ListSelectionEvent lse ) {
      enableControls();
   }

   public void mouseClicked(MouseEvent me) {
      if (me.getClickCount() > 1) {
         modifyPressed();
      }
   }

   public void mousePressed(MouseEvent me) { }
   public void mouseReleased(MouseEvent me) { }
   public void mouseEntered(MouseEvent me) { }
   public void mouseExited(MouseEvent me) { }

   //Reads in the zenappPackageProperties Attribute and populates it into the JTable
   private void readPackagePropertiesAttribute() {
      attrib = (NDSObjectAttribute) super.nsObj.getAttribute( attrName );
      if( attrib != null ) {
         // Each value component is a HexValue whose bytes hold one serialized PackagePropertyData.
         Enumeration e = attrib.getValueComponents();
            
         while( e.hasMoreElements() ) {
               
            try {
               // Convert each buffer one by one into objects
               // and add them as nodes
               InputStream stc = new ByteArrayInputStream( ( ( HexValue ) e.nextElement() ).getValue() );
               PackagePropertyData vtem = new PackagePropertyData( stc );
               stc.close();

               // if this is the "TRANSFORMS" data type then make a special exception for it
               if( vtem.getName().equalsIgnoreCase( "TRANSFORMS" ) )  {
                  m_transformData = vtem;
               }
               else {
                  // else add this data as a normal
                  table.addNode( vtem );
               }
               //add the property change listener
               attrib.addPropertyChangeListener( this );
               
            } //try
            catch(Exception ae)    {
               // Any failure to decode a value stops the read with AdminError 1; rows already
               // added stay in the table.
               throw new AdminError( 1, this.getClass().getName() );
            } //catch
         }
      }  //if( attrib != null )
   }

   // modify the attributes in the zenappPackageProperties
   private void modifyPackagePropertiesAttribute()    {
      //create a byte Array from the table nodes (this is what is passed into modifyMultiOCTET_STRING)
      byte[][] byteArray = this.convertPackagePropertiesToByteArray();
      
      //call modify MultiOCTET_STRING because we are adding multiple OCTET_STRING attributes
      if( attrib != null )
         modifyMultiOCTET_STRING(attrib, byteArray);
      
   } //modifyPackagePropertiesAttribute()

   //this should create a new zenappPackageProperties attribute
   private void createPackagePropertiesAttribute()    {
      
      try {
         NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition( super.nsObj.getObjectEntry(), attrName );
         
         attrib = new NDSObjectAttribute( def );
         if( attrib == null )
            return;
         
         //now create a byte array from the rows of the table
         byte[][] byteArray = this.convertPackagePropertiesToByteArray();
         // With no rows and no TRANSFORMS data there is nothing to store, so no empty attribute is
         // added to the object.
         if( byteArray.length <= 0 ) {
            attrib = null;
            return;
         }
         else {
            createMultiOCTET_STRING(attrib, byteArray);
            // Added to the object only after its components are filled in.
            super.nsObj.addAttribute(attrib);
         }
      }
      catch (NamespaceException nse) {
         throw new AdminError(2, this.getClass().getName());
      }
      catch (SPIException spie) {
         spie.printStackTrace();
      }

   } //createPackagePropertiesAttribute

   /**
    * Replaces every value of the attribute with the given buffers, skipping empty ones; a
    * component that cannot be built raises AdminError 3, and a namespace failure raises AdminError
    * 2.
    */
   public void modifyMultiOCTET_STRING(NDSObjectAttribute attrib, byte[][] byteArray) {
      //attrib is the object attribute to be modified
      //byteArray is an array of multiple byte arrays to be inserted
      
      Syntax syntax = null;
      syntax = NDSSyntax.SYN_OCTET_STRING;

      //first remove all components from the object attribute
      attrib.removeAllComponents();

      for( int i = 0; i < byteArray.length; i++ ) {
         if( byteArray[i].length > 0 ) {
            try {
               attrib.addComponent( syntax.createValueComponent( byteArray[i] ) );
            }           
            catch( ComponentCreationException e ) {
               throw new AdminError( 3, this.getClass().getName() );
            }
            catch( NamespaceException e ) {
               throw new AdminError( 2, this.getClass().getName() );
            }
         }
      }
   } //modifyMultiOCTET_STRING
   
   /**
    * Like modifyMultiOCTET_STRING, but appends to the attribute without clearing it first, for an
    * attribute that was just created.
    */
   public void createMultiOCTET_STRING(NDSObjectAttribute attrib, byte[][] byteArray)    {
      //attrib is the object attribute to be modified
      //byteArray is an array of multiple byte arrays to be inserted
      
      Syntax syntax = null;
      syntax = NDSSyntax.SYN_OCTET_STRING;

      for( int i = 0; i < byteArray.length; i++ ) {
         if( byteArray[i].length > 0 ) {
            try {
               attrib.addComponent( syntax.createValueComponent( byteArray[i] ) );
            }           
            catch( ComponentCreationException e ) {
               throw new AdminError( 3, this.getClass().getName() );
            }
            catch( NamespaceException e ) {
               throw new AdminError( 2, this.getClass().getName() );
            }
         }
      } //end of for loop
   } //createMultiOCTET_STRING

   //This method is used to convert the table nodes into a byte array
   private byte[][] convertPackagePropertiesToByteArray()    {
      byte[][] byteArray;

      // copy, so the table's own node list is left unchanged
      Vector rows = new Vector( table.getAllNodes() );
      
      // re-add the "TRANSFORMS" data at the end
      if( m_transformData != null ) {
         // TRANSFORMS always goes last, after the table rows; 3 rows plus TRANSFORMS give 4
         // buffers.
         rows.addElement( m_transformData );
      }
      int i = 0;
      Enumeration elem = rows.elements();
      byteArray = new byte[rows.size()][];
      while( elem.hasMoreElements() ) {
         PackagePropertyData vtem = (PackagePropertyData) elem.nextElement();
         byteArray[i] = vtem.toByteArray();
         i++;
      }

      return byteArray;
   }
} //class PropertiesPanel
