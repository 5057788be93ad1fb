/*
 * Adds a creation page that lets the new object receive settings from an existing User or Template
 * object. initSnapin stores the shell, frame, parent entry and NDS namespace, and layoutControls
 * builds a checkbox, a name field and a browse button whose enabled state enableControls keeps in
 * step. canCreate resolves the typed name into selectedOE and rejects missing objects or other
 * classes. After creation, onPostCreate copies optional attributes and extra CN values from that
 * object. The copy reads the selectedOE that canCreate stored, so validation must run before
 * onPostCreate.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

//======================================================================================================
public final
class  TemplateCreatorSnapinPanel
   extends CreatorSnapinPanel
   implements ActionListener, KeyListener
{
   private final String   snapinName            = template.getString( "TEMPLATE_CREATOR_SNAPIN_NAME" );
   private final String   snapinDescription     = template.getString( "TEMPLATE_CREATOR_SNAPIN_DESCRIPTION" );
 
   private Shell              shell;
   private JFrame             parentFrame;
   private NTextField         templateTF;

   private JButton            browseButton;
   private JCheckBox              templateCB;        
           
   /**
    * Error codes passed to AdminError when a namespace or component creation failure is rethrown
    * from applyTemplateOrUser.
    */
   private final static int COMPONENT_CREATION_EXCEPTION = 1;
   private final static int NAMESPACE_EXCEPTION          = 2;

   /**
    * Set by checkData when the checkbox is on and read later by applyTemplateOrUser; it stays null
    * until a lookup succeeds.
    */
   private ObjectEntry        selectedOE = null;
   private ObjectEntry        parentOE = null;
   private NSObject           newNSObject = null;
   private NDSNamespace       ns;
   
//......................................................................................................

  /**
   * Initializes the snapin and sets up instance variables
   *   such as the shell and the parentFrame
   *
   * @param initInfo The Initialization information to initialize
   *                   the SnapInContexts
   * @return a boolean for successful initialization of the snapin
   */
   public boolean
   initSnapin(InitSnapinInfo initInfo)
   {
      shell = initInfo.getShell();
      parentFrame = shell.getShellFrame();

      CreatorSnapinContext context = (CreatorSnapinContext)initInfo.getSnapinContext();
      parentOE = context.getObjectEntry();
      // The namespace is cast to NDSNamespace, which is used for name lookups, reading details and
      // writing the updated object.
      ns = (NDSNamespace)parentOE.getObjectType().getNamespace();

      return true;
   }

//......................................................................................................

   /**
   * Allows the snapin to perform any necessary cleanup
   *  This method will be called when a snapin is unloaded
   *  by the administration framework.
   *
   */
   public void
   shutdownSnapin()
   {
   }

//......................................................................................................

  /**
   * Returns the human-readable, extended name of this snapin.
   *  This string may be internationalized as it is
   *  shown within the administration framework's user interface.
   *
   * @return The display name of this snapin.
   */
   public String
   getSnapinName()
   {
      return snapinName;
   }

//......................................................................................................

  /**
   * Returns a reference to the Informational string describing this snapin.
   *  This string may be internationalized as it is
   *  shown within the administration framework's user interface.
   *
   * @return The display description of this snapin.
   */
   public String
   getSnapinDescription()
   {
      return snapinDescription;
   }
   
//......................................................................................................
   /** Validates the template entry before creation
   */
   public boolean
   canCreate()
   {
      // Besides validating, this resolves and stores selectedOE as a side effect, which the
      // post-create copy depends on.
      return checkData();
   }

//......................................................................................................

  /**
   * Builds the GUI controls, as it comes up via ConsoleOne called automatically
   */
   public void
   layoutControls()
   {
      this.setLayout(new BorderLayout(10, 0));
      
      // Setup the container used as the outermost panel
      // ------------------------------------------
      JPanel containerPnl = new JPanel(new NVerticalFlowLayout(true, 10));
      JPanel templatePnl = new JPanel(new BorderLayout( 20,1 ));
      
         // The checkbox starts unchecked, so the enableControls call at the end of layout disables
         // the field and button.
         templateCB = new JCheckBox("",false);
         Loc.setText( templateCB, template.getString("USE_TEMPLATE") );
         templateCB.addActionListener( this );
         templatePnl.add( templateCB, BorderLayout.NORTH );
         // The empty Canvas fills the west region, so the field row in the center sits to the
         // right of it with the 20-pixel gap, set in under the checkbox.
         templatePnl.add( new Canvas(), BorderLayout.WEST );
      containerPnl.add( templatePnl );

         Container cp = new JPanel(new BorderLayout(3,0));
         templateTF = new NTextField( 20 );
         templateTF.addKeyListener( this );
         cp.add(templateTF, BorderLayout.CENTER);

         // make size fixed
         browseButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
                 public Dimension getPreferredSize() {
                         return new Dimension(20, 20);
                 }

                 public Dimension getMinimumSize() {
                         return new Dimension(20, 20);
                 }
         };
         browseButton.addActionListener( this );

         cp.add(browseButton, BorderLayout.EAST);
         
      templatePnl.add( cp, BorderLayout.CENTER );
      
      this.add( containerPnl, BorderLayout.CENTER );

      enableControls();
      setOKButtonEnabled( true );

      templateCB.setName("TemplateCheckBox");
      templateTF.setName("TemplateTextField");
      browseButton.setName("Browse");
   }
   
    /**
     * No attributes are handled during creation; the source object's data is applied afterwards in
     * onPostCreate instead.
     */
    public String[] getHandledAttributeNames() {
        return new String[0];
    }
    
    public ObjectAttribute[] getAttributes() {
        return new ObjectAttribute[0];
    }

    public void onNameSet(String newName) {
    }
    
   public void
   actionPerformed( ActionEvent e )
   {

      // The selector is filtered to User and Template objects with single selection; a null result
      // means nothing was chosen, otherwise the first entry's unrooted name goes into the field.
      if (e.getSource() == browseButton)
      {         
         String[] eventIDs = new String[2];
         eventIDs[0] = "User";
         eventIDs[1] = "Template";
         ObjectEntrySelector objSelector = new ObjectEntrySelector(parentFrame, shell.getTreeSelection() );
         objSelector.setFilter("", eventIDs);
         objSelector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
         objSelector.show();
         ObjectEntry[] returnedOE = objSelector.getSelectedObjectEntries();
         if (returnedOE != null)
         {
            // Set the display name of selected object into the text field
            templateTF.setText(ns.getUnrootedName(returnedOE[0]));

         }
      }
      // Runs for every action, including checkbox toggles, so unchecking also clears the field and
      // re-enables OK.
      enableControls();
   }

   public void keyReleased( KeyEvent e )
   {
      enableControls();
      // Enter with the checkbox on calls the inherited create(), even when the field is empty.
      if ( templateCB.isSelected() )
      {
         if ( templateTF.getText().length() > 0 )
            setOKButtonEnabled( true );
         else
            setOKButtonEnabled( false );
         
         if ( e.getKeyCode() == KeyEvent.VK_ENTER )
            create();
      }
   }
   public void keyPressed( KeyEvent e )
   {
   }
   public void keyTyped( KeyEvent e )
   {
   }

  public void 
    onPostCreate(ObjectEntry oe) {

      // Copying happens only when the checkbox is still selected.
      if ( templateCB.isSelected() ) 
         applyTemplateOrUser( oe );
   }
   
   private void 
   enableControls() 
   {
      // OK is turned off only when the checkbox is on and the field is empty; an unchecked box
      // always allows creation.
      boolean okEnabled = true;

      if ( templateCB.isSelected() )
      {
         browseButton.setEnabled( true );
         templateTF.setEnabled( true );
         templateTF.setEditable( true );
         if ( templateTF.getText().length() == 0 )
            okEnabled = false;
      }
      else
      {
         browseButton.setEnabled( false );
         templateTF.setEnabled( false );
         templateTF.setEditable( false );
         // Unchecking discards the typed name, so checking the box again starts with an empty
         // field and OK disabled.
         templateTF.setText("");
      }
      
      setOKButtonEnabled( okEnabled );
   }
  
   private boolean
checkData()
   {
      // With the checkbox off there is nothing to validate and creation proceeds.
      if ( templateCB.isSelected() )
      {  // Test validity of template or user
         try
         {
            // The typed name is looked up relative to the tree root entry, which matches the
            // unrooted name the browse button writes.
            ObjectEntry containerOE = ns.getObjectEntry( null, parentOE.getRoot().getName() );
            selectedOE = ns.getObjectEntry( containerOE, templateTF.getText() );
         }
         catch (SnapinException Ex)
         {
            // The object does not exist in the tree
            NMsgBox dlg = new NMsgBox( parentFrame, template.getString("ERROR"), template.getString("OBJECT_DOESNT_EXIST"), 3 );
            // On a failed lookup the error is shown, the text is selected and focused for
            // correction, and false blocks creation.
            dlg.setVisible(true);
            templateTF.selectAll();
            templateTF.requestFocus();
            return false;
         }
         
         // The class name must be exactly "Template" or "User"; any other class blocks creation
         // with an error.
         String cn = selectedOE.getObjectType().getName();
         if ( !(cn.equals( "Template" ) || cn.equals( "User" )) )
         {
            // report the bad news
            NMsgBox dlg = new NMsgBox( parentFrame, template.getString("ERROR"), template.getString("MUST_BE_TEMPLATE_OR_USER"), 3 );
            dlg.setVisible(true);
            templateTF.selectAll();
            templateTF.requestFocus();
            return false;
         }
         
      }
      return true;
   }
   
   private void 
   applyTemplateOrUser( ObjectEntry oe )
   {
      try
      {
         // Populate any optional attributes that are set in the source object which do not exist in the new object.
         NSObject nsoDest = ns.getDetails(oe);
         NSObject nsoSrc = ns.getDetails(selectedOE);
         String oAttrs[] = nsoSrc.getOptionalAttributes();
         // Only the first class definition of the new object decides which attributes may be
         // copied.
         ClassDefinition cc = nsoDest.getClassDefinitions()[0];
         for (int i = 0;i < oAttrs.length; i++ )
         {  // Check for optional attributes
            String oAttrName = oAttrs[i];
            // An attribute is copied only when the new object's class uses it, the source has it,
            // it is not read-only and the new object lacks it, so existing values are never
            // overwritten. For example, a source phone attribute is added to a new user that has
            // none.
            if (cc.isClassUsingAttribute(oAttrName ))
            {  // Only attributes used by the new object's class
               NDSObjectAttribute srcAttr = (NDSObjectAttribute)nsoSrc.getAttribute(oAttrName);
               NDSObjectAttribute destAttr = (NDSObjectAttribute)nsoDest.getAttribute(oAttrName);
               if (srcAttr != null && (srcAttr.getAttributeDefinition()).isReadOnly() == false )
               {                            
                  if ( destAttr == null )
                  {  // copy the src attr over since it doesn't exist in the dest
                     nsoDest.addAttribute(srcAttr);
                  }
               } 
            }
         }  
         // CN values are merged into the same in-memory object, then a single update writes all
         // changes.
         handleCN(nsoDest, nsoSrc);      
         ns.update(nsoDest);
      }
      catch ( SPIException spiEx )
      {  // warn 
         // A provider error is shown to the user and the object stays created without the copied
         // data; the namespace and component errors below are rethrown as AdminError with codes 2
         // and 1.
         new NSPIExceptionMsgBox(shell, spiEx, template.getString("UNABLE_TO_USE_TEMPLATE_OR_USER")).setVisible(true);
      }
      catch ( NamespaceException Ex1 )
      {
         throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
      }
      catch ( ComponentCreationException Ex2 )
      {
         throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());
      }
      catch ( SnapinVetoException e )
      {  // warn
         // A veto of the update is reported in a message box rather than rethrown.
         NMsgBox dlg = new NMsgBox(parentFrame, template.getString("CREATE_TEMPLATE_TITLE"), template.getString("USE_TEMPLATE_VETOED"), 
                                          2);
         dlg.setVisible(true);
      }

   }
    /**
     * Copies the source's CN values, except the one equal to the source entry's name, into the new
     * object's CN attribute as case-insensitive string values, skipping any equal to the new
     * entry's name. For example, a source named T1 with CN values T1 and Staff gives the new
     * object Staff.
     */
    private void handleCN(NSObject nsoDest, NSObject nsoSrc) throws NamespaceException, ComponentCreationException
    {
      ObjectEntry oe = nsoSrc.getObjectEntry();
      // This local ns shadows the field and is taken from the source entry's own namespace.
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      String oec = oe.getName();
      NDSObjectAttribute attrCN = (NDSObjectAttribute)nsoSrc.getAttribute("CN");
      int i = 0;            
      Enumeration elem = attrCN.getValueComponents();
      // First pass collects the source values so the second pass can filter them against the
      // destination name.
      Vector cns = new Vector(10);
      while( elem.hasMoreElements() )
      {
         ValueComponent next = (ValueComponent)elem.nextElement();
         String attr = next.toString();            
         if (!oec.equals(attr))
            cns.addElement(attr);
      }
      // directly add CN's to dest attribute
      String sdn = nsoDest.getObjectEntry().getName();
      attrCN = (NDSObjectAttribute)nsoDest.getAttribute("CN");
      for (i = 0; i < cns.size(); i++)
      {
         String attr = (String)cns.elementAt(i);
         if (!attr.equals(sdn))
         {
            ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(attr);
            // Values are added to the attribute object only; the caller's ns.update call is what
            // writes them.
            attrCN.addComponent(vc);
         }
      }
   }
}
