/*
 * Edits the multi-valued slpVersionsSupported attribute as a sorted list whose entries are unique
 * ignoring case. Versions are picked or typed in an editable combo box filled from the "SLP
 * VERSIONS" object. Add puts the combo's selected item into both the list model and the
 * AttributeWrapper created in readData. Delete removes the selected rows from both at once, with
 * no confirmation. checkRights records a single write right, which enableControls uses after every
 * button, combo, key or selection event.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page to allow editing of the supported SLP versions list
 */
public final class SUVersionPanel extends AdminPage 
implements ActionListener,
KeyListener,
ListSelectionListener,
PropertyChangeListener
{
   /**
    * checkRights reads index 0 of the rights array, which matches this single name.
    */
   private static String[] attributeNames = {"slpVersionsSupported"};
    
   private JList list;
   private JComboBox comboBox;
   private JTextField versionTF;
   private JButton addButton;
   private JButton delButton;
   
   /**
    * Set in the constructor after the base page is built; checkRights uses it as both the
    * authentication and the admin namespace.
    */
   NDSNamespace ns;
   
   AttributeWrapper versionAttr;
   
   /**
    * Write right on slpVersionsSupported, filled by checkRights; it gates every editing control.
    */
   boolean canWriteProxies;
   
   boolean modified = false;
   
   public SUVersionPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj) 
   {
      super(info, snapin, nsObj);
      ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
   }
   
   public void actionPerformed( ActionEvent ev ) 
   {
      System.out.println("actionPerformed");
      // The combo also sends action events here; they match neither button, so only enableControls
      // runs for them.
      Object obj = ev.getSource();
      if( obj == addButton ) 
      {
         String str = (String)comboBox.getSelectedItem();
         if( str != null )
         addToList( str.trim() );
         // Clearing the selection empties the combo after an add, whether or not the item was new.
         comboBox.setSelectedIndex( -1 );
      }
      else if( obj == delButton ) 
      {                  
         if( list.getSelectedValues().length > 0 )
         {     
            int[] indices = list.getSelectedIndices();
            //need to go backwards so that indices don't
            // get stale on us.
            for( int i = indices.length - 1; i >=0; i-- ) 
            {
               // For selected rows {0, 2}, row 2 is removed before row 0, so position 0 still
               // names the row that was selected.
               removeFromList(indices[i]);               
            }   
         }
      }
      enableControls();
   }
   
   /**
    * Keeps the model sorted by upper-cased text. The first equal entry ends the call with no
    * change, and the first greater entry gets newProxy inserted before it; otherwise newProxy is
    * appended. Only the two insert paths add the value to versionAttr. Example: with ["1", "2"],
    * adding "2" is ignored, and adding "10" goes in at index 1, because "10" sorts after "1" but
    * before "2" as text.
    */
   private void addToList( String newProxy ) 
   {
      DefaultListModel model = (DefaultListModel)list.getModel();
      if( newProxy == null ) 
      return;
      String upperProxy = newProxy.toUpperCase();
      int i = 0;
      for( i = 0; i < model.getSize(); i++ ) 
      {
         String comp = ((String)model.getElementAt( i ) ).toUpperCase();
         int diff = upperProxy.compareTo( comp );
         if( diff == 0 )
         return; // already there
         else if( diff < 0 ) 
         {
            model.insertElementAt( newProxy, i );
            versionAttr.addValue( newProxy );
            return;
         }
      }
      model.addElement( newProxy );
      versionAttr.addValue( newProxy );   
   }
   
   /**
    * Fetches the authenticated identity's effective rights on slpVersionsSupported; a null entry
    * means no write right.
    */
   protected void checkRights() throws SPIException 
   {
      ObjectEntry entry = super.nsObj.getObjectEntry();
      AuthenticationNamespace authNS = ns;
      ObjectEntry eboAdmin = authNS.getAuthenticatedIdentity( entry );
      AdminNamespace adminNS = ns;
      Rights[] rightsList = adminNS.getPropertyEffectiveRights(entry, eboAdmin, SUVersionPanel.attributeNames);      
      this.canWriteProxies = rightsList[0] != null && rightsList[0].hasWriteRights();     
   }
   
   /**
    * Add depends on the combo editor's text rather than its selected item, so typed text enables
    * it; Delete needs a selected row.
    */
   private void enableControls() 
   {
      this.comboBox.setEditable( this.canWriteProxies );
      this.addButton.setEnabled( this.canWriteProxies && this.versionTF.getText().trim().length() > 0 );     
      this.delButton.setEnabled( this.canWriteProxies && (list.getSelectedValues().length > 0) );
   }
   
   /**
    * Returns an empty array; the attribute is reached through versionAttr instead.
    */
   public String[] getHandledAttributeNames() 
   {
      return new String[] {};
   }
   
   public void keyPressed( KeyEvent keyEvent ) 
   {
   }
   /**
    * keyReleased sees the editor text after the keystroke is applied, so Add's state follows what
    * has been typed.
    */
   public void keyReleased( KeyEvent keyEvent ) 
   {
      enableControls();
   }
   public void keyTyped( KeyEvent keyEvent ) 
   {
   }
   
   protected void layoutControls() 
   {
      this.setLayout( new NVerticalFlowLayout( true, 10 ) );
      
      Container c = new NTitledPanel( SLP.getString( "SU_VERSION_LABEL" ), new BorderLayout( 0, 5 ) );   
      
      list = NConeFactory.novellJList( new JList(new DefaultListModel() )
         , "", "List");           
      
      list.addListSelectionListener(this);
      
      
      JComponent sp = NConeFactory.novellJScrollPane(new JScrollPane( list ), "", "ScrollPane");
      
      c.add( sp , BorderLayout.NORTH );
      
      
      delButton = NConeFactory.novellJButton(new JButton(), 
         Loc.removeHotChar(SLP.getString("DELETEBUTTON")), "Button");
      
      Loc.setText(delButton, SLP.getString("DELETEBUTTON"));      
      delButton.addActionListener(this);
      JPanel  btnPanel = NConeFactory.novellJPanel(new JPanel (new FlowLayout(FlowLayout.CENTER, 0, 0)), "", "Panel");      
      btnPanel.add(delButton);
      c.add(btnPanel, BorderLayout.SOUTH);
      super.add( c, "Left" );
      
      JComboBox combo;
      combo = new JComboBox( (Object[])SLP.getObject( "SLP VERSIONS" ) );
      comboBox = NConeFactory.novellJComboBox(combo,"","ComboBox");                     
      comboBox.setSelectedIndex( -1 );      
      // Swing then shows the popup in a heavyweight window rather than drawing it inside the page.
      comboBox.setLightWeightPopupEnabled( false );

      comboBox.addActionListener(this);
      
      // The combo's editor field; its key events drive enableControls, and its text decides
      // whether Add is enabled.
      versionTF = (JTextField)comboBox.getEditor().getEditorComponent();
      versionTF.addKeyListener(this);     

      JLabel label = NConeFactory.novellJLabel( new JLabel(), SLP.getString( "SU_ADD_VERSION" ), "Label" );
      
      JPanel  panel = NConeFactory.novellJPanel(new JPanel (new FlowLayout()), "", "Panel");      
      
      Loc.setText(label, comboBox, SLP.getString( "SU_ADD_VERSION" ));
      
      panel.add(label);      
      addButton = NConeFactory.novellJButton( new JButton(), 
         Loc.removeHotChar(SLP.getString( "ADDBUTTON" )), "Button");                  
      Loc.setText(addButton, SLP.getString("ADDBUTTON"));         
      addButton.addActionListener( this );            
      panel.add(comboBox);
      panel.add(addButton);
      super.add( panel, "Left" );
   }
   
   /**
    * Every property change event marks this page's snapin as modified in the property book.
    */
   public void propertyChange( PropertyChangeEvent event )
   {
      super.propertyBook.setModified( true, super.pageSnapin );
   }
   
   /**
    * Values load through addToList, so they appear sorted, with case-insensitive duplicates
    * dropped.
    */
   protected void readData() 
    {
        versionAttr = new AttributeWrapper( nsObj, "slpVersionsSupported", this );
        Enumeration enumVal = versionAttr.getValueComponents();
        while( enumVal.hasMoreElements() ) 
        {
            addToList(((StringValue)( enumVal.nextElement())).getValue());
        }
        enableControls();
    }
    
    /**
     * Removes the entry from the wrapper by its text, then from the model; index must be a valid
     * model position.
     */
    private void removeFromList(int index) 
    {
        DefaultListModel model = (DefaultListModel)list.getModel();
        Object o = model.getElementAt( index );
        String str = (String)o;
        versionAttr.removeComponent( str );    
        ((DefaultListModel)list.getModel()).removeElementAt( index );
    }
    
    
    /**
     * Returns true without writing; edits were already passed to versionAttr as they were made.
     */
    public boolean saveData() 
    {
        return true;
    }
    
    public void valueChanged(javax.swing.event.ListSelectionEvent listSelectionEvent) 
    {
        enableControls();
    }
}
