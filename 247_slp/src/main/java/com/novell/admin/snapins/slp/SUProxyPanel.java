/*
 * Edits the multi-valued slpScopeProxy attribute of a directory object as a sorted list whose
 * entries are unique ignoring case, and keeps the incremental-proxy bit of slpScopeFlags in step
 * with it. readData wraps both attributes in AttributeWrapper objects and loads the list through
 * addToList. From then on, the Add and Delete buttons change the list model and the wrapper
 * together. checkRights stores write rights that enableControls consults after every key,
 * selection or button event. Deletion asks for confirmation first and clears the flag bit once the
 * last proxy is gone.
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
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page to allow editing of scope proxy list
 */
public final class SUProxyPanel extends AdminPage 
implements ActionListener, ListSelectionListener, KeyListener, PropertyChangeListener
{
   /**
    * checkRights reads the returned rights array by position, so index 0 is the proxy attribute
    * and index 1 the flags attribute.
    */
   private static String[] attributeNames = {"slpScopeProxy", "slpScopeFlags"};
   /**
    * Bit within slpScopeFlags that is cleared when the proxy list becomes empty; for example,
    * flags 0x0003 become 0x0001.
    */
   public static final int INCREMENTAL_PROXY_FLAG = 0x0002;   
    
   private JList list;
   private NTextField proxyTF;
   private JButton addButton;
   private JButton delButton;
   
   /**
    * Field initializers run after the superclass constructor, so this reads the nsObj the base
    * page holds by then; checkRights uses the result as both the authentication and the admin
    * namespace.
    */
   NDSNamespace ns =
      (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
   
   AttributeWrapper proxyAttr;
   AttributeWrapper flagsAttr;
    
   /**
    * Set only by checkRights; canWriteProxies gates every editing control in enableControls.
    */
   boolean canWriteProxies;
   boolean canWriteFlags;
    
   /**
    * Working copy of slpScopeFlags, read in readData and passed back through flagsAttr whenever a
    * bit is cleared.
    */
   int scopeFlags;
   
   public SUProxyPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj) 
   {
      super(info, snapin, nsObj);
   }
   
   public void actionPerformed( ActionEvent ev ) 
   {
      Object obj = ev.getSource();
      if( obj == addButton ) 
      {
         // The trimmed text is added and the field emptied, so the enableControls call at the end
         // disables Add until new text is typed.
         addToList( proxyTF.getText().trim() );
         proxyTF.setText("");       
      }
      else if( obj == delButton ) 
      {
         NMsgBox box = new NMsgBox( this,
                                    SLP.getString( "SLP DeleteServerTitle" ),
                                    SLP.getString( "SLP DeleteServerResure" ),
                                    0 );
         box.setVisible( true ); 				
         int buttonPressed = box.getPressedButton();// need to test for yes or no
         // Deletion goes ahead only when getPressedButton returns 8; any other result leaves the
         // list unchanged.
         if( buttonPressed == 8 ) 
         {                      
            if( list.getSelectedValues().length > 0 )
            {     
               int[] indices = list.getSelectedIndices();
               //need to go backwards so that indicies don't
               // get stale on us.
               for( int i = indices.length - 1; i >=0; i-- ) 
               {
                  // For selected rows {1, 3}, removing 3 and then 1 keeps both positions valid,
                  // whereas removing 1 first would shift the old row 3 to 2.
                  removeFromList(indices[i]);               
               }   
               
               //If there are no proxies, clear aggregation flag.
               if ((this.proxyAttr.getComponentCount() == 0) &&
                  ((this.scopeFlags & INCREMENTAL_PROXY_FLAG) != 0x00))
               {
                  // clearing aggregation bit from scope flags.
                  this.scopeFlags &= ~INCREMENTAL_PROXY_FLAG;
                  // The new flag value goes to the wrapper at once, as the list edits do, since
                  // saveData writes nothing itself.
                  flagsAttr.setValue(this.scopeFlags);
               }
            }
            this.proxyTF.requestFocus();
         }
         this.getParent().requestFocus();
      }
      enableControls();
   }
   
   /**
    * Keeps the model in ascending order of upper-cased text. The first entry that compares equal
    * ends the call with no change, and the first greater entry gets newProxy inserted before it;
    * otherwise newProxy is appended. Only the two insert paths add the value to proxyAttr.
    * Example: with ["alpha", "Gamma"], "beta" gives BETA > ALPHA and then BETA < GAMMA, so it goes
    * in at index 1; "ALPHA" matches "alpha" and is dropped.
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
            proxyAttr.addValue( newProxy );
            return;
         }
      }
      model.addElement( newProxy );
      proxyAttr.addValue( newProxy );   
   }
   
   /**
    * Fetches the authenticated identity's effective rights on both attributes of this object; a
    * null entry counts as no write right.
    */
   protected void checkRights() throws SPIException 
   {
      ObjectEntry entry = super.nsObj.getObjectEntry();
      AuthenticationNamespace authNS = ns;
      ObjectEntry eboAdmin = authNS.getAuthenticatedIdentity( entry );
      AdminNamespace adminNS = ns;
      Rights[] rightsList = adminNS.getPropertyEffectiveRights(entry, eboAdmin, SUProxyPanel.attributeNames);      
      this.canWriteProxies = rightsList[0] != null && rightsList[0].hasWriteRights();  
      this.canWriteFlags = rightsList[1] != null && rightsList[1].hasWriteRights();  
   }
   
   /**
    * Add needs the write right plus non-blank text; Delete needs the write right plus at least one
    * selected row.
    */
   private void enableControls() 
   {
      this.proxyTF.setEditable( this.canWriteProxies );
      this.addButton.setEnabled( this.canWriteProxies && proxyTF.getText().trim().length() > 0 );     
      this.delButton.setEnabled( this.canWriteProxies && (list.getSelectedValues().length > 0) );
   }
   
   /**
    * Returns an empty array; the page reaches its attributes through the AttributeWrapper fields
    * created in readData.
    */
   public String[] getHandledAttributeNames() 
   {
      return new String[] {};
   }
   
   public void keyPressed( KeyEvent keyEvent ) 
   {
      // Fires before the key changes the text; keyReleased re-evaluates Add's state once the
      // keystroke has been applied.
      enableControls();
   }
   public void keyReleased( KeyEvent keyEvent ) 
   {
      enableControls();
   }
   public void keyTyped( KeyEvent keyEvent ) {}
   
   protected void layoutControls() 
   {
      this.setLayout( new NVerticalFlowLayout( true, 10 ) );
      
      Container c = new NTitledPanel( SLP.getString( "SU_PROXY_LABEL" ), new BorderLayout( 0, 5 ) );   
      
      list = NConeFactory.novellJList( new JList(new DefaultListModel() )
         , Loc.removeHotChar(SLP.getString( "SU_PROXY_LABEL" ))
         , "List");           
      
      
      list.addListSelectionListener(this);
      
      try 
      {
         //select the 1st element, if any.
         if( list.getVisibleRowCount() > 0 ) 
         {
            list.setSelectedIndex( 0 );
         }
      }
      catch(Exception  e )
      {
      }
      
      JComponent sp = NConeFactory.novellJScrollPane(new JScrollPane( list ), "", "ScrollPane");
      
      sp.setPreferredSize( new Dimension( 350, 200 ) );
      
      c.add( sp , BorderLayout.NORTH );
      
      
      delButton = NConeFactory.novellJButton(new JButton(), 
                  Loc.removeHotChar(SLP.getString("DELETEBUTTON")), "Button");
      
      Loc.setText(delButton, SLP.getString("DELETEBUTTON"));      
      delButton.addActionListener(this);
      JPanel  btnPanel = NConeFactory.novellJPanel(new JPanel (new FlowLayout(FlowLayout.CENTER, 0, 0)), "", "Panel");      
      btnPanel.add(delButton);
      c.add(btnPanel, BorderLayout.SOUTH);
      super.add( c, "Left" );
      
      proxyTF = new NTextField( 25 );
      proxyTF.addKeyListener(this);
      JLabel label = new JLabel( SLP.getString( "SU_ADD_PROXY" ) );
      
      JPanel  panel = NConeFactory.novellJPanel(new JPanel (new FlowLayout()), "", "Panel");      
      
      NConeFactory.makeRelation(label, proxyTF);
      
      panel.add(label);      
      addButton = NConeFactory.novellJButton( new JButton(), 
         Loc.removeHotChar(SLP.getString( "ADDBUTTON" )), "");         
      
      Loc.setText(addButton, SLP.getString("ADDBUTTON"));         
      addButton.addActionListener( this );      
      
      
      panel.add(proxyTF);
      panel.add(addButton);
      super.add( panel, "Left" );
   }
   
   /**
    * Every property change event, whatever its source, marks this page's snapin as modified in the
    * property book.
    */
   public void propertyChange( PropertyChangeEvent event )
   {
      super.propertyBook.setModified( true, super.pageSnapin );
   }
   
   /**
    * Each stored StringValue goes through addToList, so the list appears sorted, with
    * case-insensitive duplicates dropped; the flags are read afterwards.
    */
   protected void readData() 
    {
        proxyAttr = new AttributeWrapper( nsObj, "slpScopeProxy", this );
        Enumeration enumVal = proxyAttr.getValueComponents();
        while( enumVal.hasMoreElements() ) 
        {
            addToList(((StringValue)( enumVal.nextElement())).getValue());
        }
        flagsAttr = new AttributeWrapper(nsObj, "slpScopeFlags", this);
        scopeFlags = flagsAttr.getIntegerValue();
        enableControls();
    }
    
    /**
     * Removes the entry from the wrapper by its text first, then from the model; index must be a
     * valid model position.
     */
    private void removeFromList(int index) 
    {
        DefaultListModel model = (DefaultListModel)list.getModel();
        Object o = model.getElementAt( index );
        String str = (String)o;
        proxyAttr.removeComponent( str );    
        ((DefaultListModel)list.getModel()).removeElementAt( index );
    }
    
    
    /**
     * Returns true without writing anything; edits were already passed to the AttributeWrapper
     * objects as they were made.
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
