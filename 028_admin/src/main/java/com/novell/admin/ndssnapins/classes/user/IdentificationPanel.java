package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.AdminError;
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
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NMvComplex;
import com.novell.application.console.widgets.NMvComplexEditor;
import com.novell.application.console.widgets.NMvComplexState;
import com.novell.application.console.widgets.NMvComplexValue;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Property page for the identification attributes of a directory User object. It edits given name,
 * surname, full name, generational qualifier, initials, other names (CN), title, location,
 * department, telephone, fax, description and, when the User class uses it, the Internet email
 * address.
 */
public final class IdentificationPanel extends AdminPage
                                    implements FocusListener,
                                                KeyListener,
                                                MvedListener,
                                                NMvComplexEditor
{

   // constant used as source parameter in attribute creation methods
   private final static String FULL_NAME = "Full Name";             // NOI18N
   private final static String SURNAME = "Surname";                 // NOI18N
   private final static String GIVEN_NAME = "Given Name";           // NOI18N
   private final static String QUALIFIER = "Generational Qualifier";// NOI18N

   private final static String INITIALS = "Initials";               // NOI18N
   private final static String CN = "CN";                           // NOI18N
   private final static String TITLE = "Title";                     // NOI18N
   private final static String L = "L";                             // NOI18N
   private final static String OU = "OU";                           // NOI18N
   private final static String TELEPHONE_NUMBER = "Telephone Number";//NOI18N
   private final static String FAX_NUMBER = "Facsimile Telephone Number";//NOI18N
   private final static String DESCRIPTION = "Description";         // NOI18N
   private final static String EMAIL_ADDRESS = "Internet EMail Address";            // NOI18N
   
   /**
    * Description values longer than this many characters are shown cut to this length in the list,
    * with " . . . ." appended. The full text is still kept as the complex data, so only the
    * display is shortened.
    */
   final private static int DESCRIPTION_NODE_DISPLAY_LEN = 75;

   /**
    * These are set from the localized resources in layoutControls() and are read by the size
    * overrides in createPanel() and the description editor. They are static, so every instance
    * shares the values most recently loaded.
    */
   public static int RIGHT_PANEL_WIDTH;
   public static int RIGHT_PANEL_HEIGHT;
   public static int DESCRIPTION_HEIGHT;

   
   /**
    * Error code passed to AdminError when the namespace lookup fails in the constructor or in
    * NSizedCombo.
    */
   private final static int NAMESPACE_EXCEPTION = 2;
   
   /**
    * Effective property rights, one per name returned by getHandledAttributeNames() and in the
    * same order. layoutControls() reads them by position, so the two orders must stay in step.
    */
   private Rights[] rights;
   /**
    * Makes paint() request focus only on the first paint. Without it, every repaint would pull the
    * focus back to the given name field.
    */
   private boolean paintCalled = false;
   /**
    * Set once in the constructor from the User class definition. It decides whether the email
    * attribute is counted in the rights array, laid out, read, saved and unregistered.
    */
   private boolean emailAttrDefined = false;
   
   // member variables for storing working values/states of the Description
   // complex editor
   private NMvComplexState descriptionState;
  
   /**
    * Called when this panel become active page to set focus on the first
    * editable panel.
    *
    * @param true active o false
    */
   public void setActive(boolean active)
   {
      // Focus goes to the given name editor each time the page becomes active, whether active is
      // true or false.
      super.setActive(active);
      givenNameCombo.requestFocus();
   }

   
   /**
    * called by swing Component base every time when the component
    * moves and set the focus to the first editbale compoente.
    *
    * @param g graphics object to paint.
    */
   public void paint(Graphics g)
   {
      // Focus is requested only on the first paint. Doing it on every paint would override the
      // user's own focus changes.
      if (!paintCalled)
      {
         paintCalled = true;
         givenNameCombo.requestFocus();
      }
      super.paint(g);
   }

   /**
    * Called prior to when this panel is hidden.
    *
    * @return true for ok and false for failed.
    */
   public boolean killActive( )
   {
      // The surname may not be cleared once it has been edited. Leaving the page is refused until
      // the user enters a value. A surname that was never touched may stay empty.
      if( lastNameTF.isModified() && lastNameTF.getText().length() == 0 )
      {
         // The final argument 3 is passed through to NMsgBox as it stands.
         NMsgBox dlg = new NMsgBox(super.parentFrame, user.getString("ERROR"),
                                  user.getString("NO_LAST_NAME"), 3);
         dlg.show();
         // fixFocus() runs before the surname field takes focus, so the last focus request is the
         // one that lands on the surname field.
         fixFocus();
         lastNameTF.selectAll();
         lastNameTF.requestFocus();
         return false;
      }
      return super.killActive();
   }
   public void focusGained(FocusEvent ev) { }

   /**
    * FocusListener interface. Nothing is done when focus is lost.
    *
    * @param ev FocusEvent
    */
   public void focusLost( FocusEvent ev )
   {
   }

   /**
    * Called when closing this admin page or when the admin snapin is unloaded.
    * May be used to dispose used objects or as tigger source for validation.
    */
   public void shutdownSnapin()
   {
      // remove PropertyChange Listeners
      if( givenNameAttrib != null )
         givenNameAttrib.removePropertyChangeListener( this );
      if( lastNameAttrib != null )
         lastNameAttrib.removePropertyChangeListener( this );
      if( fullNameAttrib != null )
         fullNameAttrib.removePropertyChangeListener( this );
      if( qualifierAttrib != null )
         qualifierAttrib.removePropertyChangeListener( this );
      if( middleInitialAttrib != null )
         middleInitialAttrib.removePropertyChangeListener( this );
      if( otherNameAttrib != null )
         otherNameAttrib.removePropertyChangeListener( this );
      if( titleAttrib != null )
         titleAttrib.removePropertyChangeListener( this );
      if( locationAttrib != null )
         locationAttrib.removePropertyChangeListener( this );
      if( departmentAttrib != null )
         departmentAttrib.removePropertyChangeListener( this );
      if( telephoneAttrib != null )
         telephoneAttrib.removePropertyChangeListener( this );
      if( faxNumberAttrib != null )
         faxNumberAttrib.removePropertyChangeListener( this );
      if( descriptionAttrib != null )
         descriptionAttrib.removePropertyChangeListener( this );
      // The email attribute is read and registered only when emailAttrDefined is true, so it is
      // unregistered under the same condition.
      if( emailAttrDefined && emailAddressAttrib != null)
         emailAddressAttrib.removePropertyChangeListener( this );

      super.shutdownSnapin();
   }

   /**
    * Returns names of the attributes handled on this page.
    * @return the attribute names, including the email address only when
    *         the User class uses it
    */
   public String[] getHandledAttributeNames()
   {
      // The order here fixes the order of the rights array from checkRights(). layoutControls()
      // depends on that order, so entries must not be reordered without also changing the index
      // walk there. Email is the 13th entry, at index 12, and appears only when the class uses it.
      String names[];
      if (emailAttrDefined)
         names = new String[13];
      else
         names = new String[12];
      names[0] = GIVEN_NAME;
      names[1] = SURNAME;         
      names[2] = FULL_NAME;
      names[3] = QUALIFIER;
      names[4] = INITIALS;
      names[5] = CN;
      names[6] = TITLE;
      names[7] = L;
      names[8] = OU;
      names[9] = TELEPHONE_NUMBER;         
      names[10] = FAX_NUMBER;
      names[11] = DESCRIPTION;
      if (emailAttrDefined)
         names[12] = EMAIL_ADDRESS;    
      return names;
   }

   /**
    * query the right of panel
    */
   protected void checkRights()
      throws SPIException
   {
      ObjectEntry obj = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
      // Asks for the authenticated identity's effective rights to each handled attribute, in the
      // order given by getHandledAttributeNames().
      rights = ns.getPropertyEffectiveRights(obj, 
         ns.getAuthenticatedIdentity(obj), getHandledAttributeNames());
   }
   
   /**
    * Called when creating this admin page in order to create the user interface,
    * by adding panels, buttons and/or other visual controls.
    */
   protected void layoutControls()
   {
      // The given name editor is a text field or a multi-value list, depending on whether the
      // schema marks Given Name as single-valued. See NSizedCombo.
      givenNameCombo = new NSizedCombo(shell, nsObj, 
                                       GIVEN_NAME, 32);
      // Each number is the size passed to the sized widget, one per attribute.
      lastNameTF =  new NSizedTextField(64);
      fullNameTF = new NSizedTextField(127);
      qualifierTF = new NSizedTextField(8,8);
      middleInitialTF = new NSizedTextField(8,8);
      otherNameMved = new NSizedMved(64);
      titleMved = new NSizedMved(64);
      locationMved = new NSizedMved(128);
      departmentMved = new NSizedMved(64);
      telephoneMved = new NSizedMved(32);
      faxNumberMved = new NSizedMved(32);

      emailAddressTF = new NTextField();
      
      // Description list with 4 visible rows. This panel is both its owner and its
      // NMvComplexEditor, so the add and edit dialogs and the value callbacks come back here.
      descriptionEditor = 
            new NMvComplex(this, false, false, null, 
                           4, null, "", this, 0)
            {
               public Dimension getPreferredSize()
               {
                  FontMetrics fm = this.getFontMetrics( this.getFont() );
                  
                  // The width follows the shared right panel width, and the height is five text
                  // lines of the current font.
                  return new Dimension(IdentificationPanel.RIGHT_PANEL_WIDTH, fm.getHeight()*5);
               }
            };
      
      // This panel listens to every editor so that the first edit can enable Apply. keyPressed and
      // mvedChanged remove these listeners, and saveData() adds them back.
      givenNameCombo.addListener(this);
      lastNameTF.addKeyListener(this);
      fullNameTF.addKeyListener(this);
      qualifierTF.addKeyListener(this);
      middleInitialTF.addKeyListener(this);
      otherNameMved.addMvedListener(this);
      titleMved.addMvedListener(this);
      locationMved.addMvedListener(this);
      departmentMved.addMvedListener(this);
      telephoneMved.addMvedListener(this);
      faxNumberMved.addMvedListener(this);
      emailAddressTF.addKeyListener(this);

      givenNameCombo.setName("GivenName");       // NOI18N
      lastNameTF.setName("LastName");            // NOI18N
      fullNameTF.setName("FullName");            // NOI18N
      qualifierTF.setName("Qualifier");          // NOI18N
      middleInitialTF.setName("MiddleInitial");  // NOI18N
      otherNameMved.setName("OtherName");        // NOI18N
      titleMved.setName("Title");                // NOI18N
      locationMved.setName("Location");          // NOI18N
      departmentMved.setName("Department");      // NOI18N
      telephoneMved.setName("Telephone");        // NOI18N
      faxNumberMved.setName("FaxNumber");        // NOI18N
      emailAddressTF.setName("EmailAddress");    // NOI18N

      // index follows the order of getHandledAttributeNames(). Every check must run in that order,
      // including Description, which has no action, so that the later entries line up.
      int index = 0;
      // A field without modify rights is made read-only.
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Given Name
         givenNameCombo.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Surname (Last Name)
         lastNameTF.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Full Name
         fullNameTF.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Generational Qualifier
         qualifierTF.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Initials
         middleInitialTF.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // CN
         otherNameMved.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Title
         titleMved.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // L
         locationMved.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // OU
         departmentMved.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Telephone Number
         telephoneMved.setEditable(false);
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Fax Number
         faxNumberMved.setEditable(false);
      // Description has no read-only handling. The check still consumes its slot so that Email
      // reads index 12.
      if(!((NDSPropertyRights)rights[index++]).canModify()) // Description
      {
      }
      // The email slot exists only when emailAttrDefined is true. The short-circuit keeps index
      // from running past the 12-entry array.
      if (emailAttrDefined && !((NDSPropertyRights)rights[index++]).canModify()) // Email Address
         emailAddressTF.setEditable(false);


      JPanel rightPanel = new JPanel(new NVerticalFlowLayout(true,5));
      // These sizes come from the localized resources, so each language can set its own width and
      // heights. They are assigned before any panel is sized.
      IdentificationPanel.RIGHT_PANEL_WIDTH =
            ((Integer)user.getObject("RIGHT_PANEL_WIDTH")).intValue();
      IdentificationPanel.RIGHT_PANEL_HEIGHT =
            ((Integer)user.getObject("RIGHT_PANEL_HEIGHT")).intValue();
      IdentificationPanel.DESCRIPTION_HEIGHT =
            ((Integer)user.getObject("DESCRIPTION_HEIGHT")).intValue();
      
      // In MOD mode the name fields and the qualifier/initial row are built and read but not
      // shown.
      if (!pageSnapin.isMOD())
      {
         rightPanel.add( createPanel(new JLabel(user.getString("GIVEN_NAME")), 
                                     givenNameCombo.getComponent(), true) , "Left");           // NOI18N 
         rightPanel.add( createPanel(new JLabel(user.getString("LAST_NAME")), 
                                     lastNameTF, true) , "Left");           // NOI18N 
         rightPanel.add( createPanel(new JLabel(user.getString("FULL_NAME")), 
                                     fullNameTF, true) , "Left"); 
   
      
         // The qualifier and middle initial share one row. The middle initial label sits between
         // them, and the label made for the row is bound to the qualifier field.
         Container c = new JPanel( new BorderLayout(5,0) );
         c.add( qualifierTF, BorderLayout.WEST);
         JLabel midNameLabel = new JLabel("", JLabel.RIGHT);
         Loc.setText(midNameLabel, middleInitialTF, user.getString("MIDDLE_INITIAL"));      
         c.add( midNameLabel, BorderLayout.CENTER );
         c.add( middleInitialTF, BorderLayout.EAST );
      
      
         JLabel label = new JLabel();
         Loc.setText(label, qualifierTF, user.getString("QUALIFIER"));
         rightPanel.add( createPanel( label, c, false), "Left");
      }     
      rightPanel.add( createPanel(new JLabel(user.getString("OTHER_NAME")), 
                                        otherNameMved, true), "Left");    
      rightPanel.add( createPanel(new JLabel(user.getString("TITLE")), 
                                        titleMved, true), "Left");    
      rightPanel.add( createPanel(new JLabel(user.getString("LOCATION")), 
                                     locationMved, true), "Left");             
      rightPanel.add( createPanel(new JLabel(user.getString("DEPARTMENT")), 
                                     departmentMved, true), "Left");    
      rightPanel.add( createPanel(new JLabel(user.getString("TELEPHONE")), 
                                     telephoneMved, true), "Left");                   
      rightPanel.add( createPanel(new JLabel(user.getString("FAX_NUMBER")), 
                                        faxNumberMved, true), "Left");   
      if (emailAttrDefined)
         rightPanel.add( createPanel(new JLabel(user.getString("EMAIL_ADDRESS")), 
                                        emailAddressTF, true), "Left");   
      rightPanel.add( createPanel(new JLabel(user.getString("DESCRIPTION")), 
                                        descriptionEditor, true), "Left");   
      add(rightPanel, BorderLayout.CENTER);
      
      
   }

   /**
    * Wraps a label and an editor into one row. When localize is true, the label's text is run
    * through Loc.setText so that the label is tied to the component.
    */
   private JPanel createPanel(JLabel label, Component component, boolean localize)
   {
      if (localize)
         Loc.setText(label, component, label.getText());
      JPanel panel = new JPanel(new BorderLayout(10,0));
      // Text fields, plain panels and multi-value lists get a fixed-size box of the shared right
      // panel width and height. The description editor, an NMvComplex, keeps its own preferred
      // size instead.
      if (component instanceof NTextField ||
          (component instanceof JPanel && !(component instanceof NMvComplex)) ||
          (component instanceof NMved) )
      {
         Container container = new JPanel(new BorderLayout(0,0)) 
         {
            public Dimension getPreferredSize()
            {
               return new Dimension( IdentificationPanel.RIGHT_PANEL_WIDTH, IdentificationPanel.RIGHT_PANEL_HEIGHT);
            }
            // The minimum size equals the preferred size, so the layout cannot shrink these boxes.
            public Dimension getMinimumSize()
            {
               return getPreferredSize();
            }
         };
         container.add(component, BorderLayout.CENTER);  
         panel.add(label, BorderLayout.WEST);
         panel.add(container, BorderLayout.EAST);
         return panel;
      }
      else
      {
         // Other components are placed as they are, with the label pinned to the top of its
         // column.
         Container container = new JPanel(new BorderLayout(0,0));
         container.add(label, BorderLayout.NORTH);
         panel.add(container,BorderLayout.WEST);
         panel.add(component, BorderLayout.EAST);
         return panel;
      }
   }

   /**
    * Called by setPage() in order to read the user object attributes and put
    * their values to the visual controls created by layoutControls().
    */
   protected void readData()
   {
      // All editors are cleared first, so values from an earlier read do not remain when an
      // attribute is now absent.
      givenNameCombo.clear();
      lastNameTF.setText("");          // NOI18N
      fullNameTF.setText("");          // NOI18N
      qualifierTF.setText("");         // NOI18N
      middleInitialTF.setText("");     // NOI18N

      otherNameMved.clear();
      titleMved.clear();
      locationMved.clear();
      departmentMved.clear();
      telephoneMved.clear();
      faxNumberMved.clear();
      emailAddressTF.setText("");      // NOI18N

      // Get the ObjectAttribute for the identification attributes and
      // populate the display components
      givenNameAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( GIVEN_NAME );                // NOI18N
      lastNameAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( SURNAME );       // NOI18N
      fullNameAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( FULL_NAME );                   // NOI18N
      qualifierAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( QUALIFIER );                   // NOI18N
      middleInitialAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( INITIALS );                   // NOI18N
      otherNameAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( CN );                  // NOI18N
      titleAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( TITLE );                     // NOI18N
      locationAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( L );                   // NOI18N
      departmentAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( OU );                  // NOI18N
      telephoneAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute(TELEPHONE_NUMBER );             // NOI18N
      faxNumberAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( FAX_NUMBER );           // NOI18N
      descriptionAttrib = 
         (NDSObjectAttribute)nsObj.getAttribute( DESCRIPTION );           // NOI18N
      if (emailAttrDefined)
         emailAddressAttrib = 
            (NDSObjectAttribute)nsObj.getAttribute( EMAIL_ADDRESS );    // NOI18N      

      if( givenNameAttrib != null )
      {
         givenNameCombo.readValue( givenNameAttrib );
         givenNameAttrib.addPropertyChangeListener(this);
      }

      // Initialize the other controls and register
      // this page as the property change listener for each of the 
      // ObjectAttributes

      if( lastNameAttrib != null )
      {
         lastNameTF.setText(lastNameAttrib.toString());
         lastNameAttrib.addPropertyChangeListener(this);
      }
      
      if( fullNameAttrib != null )
      {
         fullNameTF.setText(fullNameAttrib.toString());
         fullNameAttrib.addPropertyChangeListener(this);
      }

      if( qualifierAttrib != null )
      {
         qualifierTF.setText(qualifierAttrib.toString());
         qualifierAttrib.addPropertyChangeListener(this);
      }

      if( middleInitialAttrib != null )
      {
         middleInitialTF.setText(middleInitialAttrib.toString());
         middleInitialAttrib.addPropertyChangeListener(this);
      }

      // The CN, string, and fax readers receive this panel as well, which is presumably where
      // their listener is registered, since no explicit addPropertyChangeListener follows them
      // here.
      if( otherNameAttrib != null )
      {
         AttributeReader.readMultiCN(nsObj, otherNameAttrib, 
                                     otherNameMved, this);
      } 

      if( titleAttrib != null )
      {
         AttributeReader.readStrAttr(titleAttrib, 
                                     titleMved, this);
      }

      if( locationAttrib != null )
      {
         AttributeReader.readStrAttr(locationAttrib, 
                                     locationMved, this);
      }

      if( departmentAttrib != null )
      {
         AttributeReader.readStrAttr(departmentAttrib, 
                                     departmentMved, this);
      }

      if( telephoneAttrib != null )
      {
         AttributeReader.readStrAttr(telephoneAttrib, 
                                     telephoneMved, this);
      }

      if( faxNumberAttrib != null )
      {
         AttributeReader.readFaxAttr(faxNumberAttrib, 
                                     faxNumberMved, this);
      }

      if( descriptionAttrib != null )
      {
         // something special for Description Complex Editor
         // get Enumeration from ObjectAttribute
         Enumeration e = descriptionAttrib.getValueComponents();

         // Cosntruct Vector from enumeration
         Vector v = new Vector();
         while(e.hasMoreElements())
         {
            // Each Description component is cast to StringValue. A component of another type would
            // throw ClassCastException here.
            Object o = ((StringValue)e.nextElement()).getValue();
            v.addElement(o);
         }
  
         // Construct NMvComplexValue array and Transfer value loaded from
         // Vebtor to NMvComplexValue Array and display it.
         NMvComplexValue[] nmvcv = new NMvComplexValue[v.size()];
         for (int i =0; i < v.size(); i++)
         {
            // Each list entry keeps the shortened text for display and the full string as its
            // data, so saving writes back the untruncated value.
            nmvcv[i] = new NMvComplexValue(
                  buildDisplayString((String)v.elementAt(i)), 
                  (String)v.elementAt(i));
         }               
         descriptionEditor.setComplexStrings(nmvcv);
         
         descriptionAttrib.addPropertyChangeListener(this);

      }  
      if( emailAttrDefined && emailAddressAttrib != null )
      {
         emailAddressTF.setText(emailAddressAttrib.toString());
         emailAddressAttrib.addPropertyChangeListener(this);         
      }
      
   }

    /**
    * Called to store the data entered by the user in the User objects
    * attributes.  If data is successfully saved, this method should return
    * true otherwise false.  If data is not saved, then the user should
    * remain on this page and fixFocus() should be called to establish
    * which control has the focus.
    *
    * @return true if the data has been saved successfully, otherwise false
    */
   public boolean saveData()
   {
      // Only editors flagged as modified are written. Each one creates its attribute when absent,
      // and otherwise modifies the existing one. It is then marked unmodified, so a second Apply
      // does not write it again.
      try
      {
         // Given Name attribute
         if( givenNameCombo.isModified() )
         {
            // An absent attribute is created through NSizedCombo, which on failure shows its own
            // message and returns null. The save then goes on, and givenNameAttrib stays null.
            if( givenNameAttrib == null )
               givenNameAttrib = 
                  givenNameCombo.createNDSAttribute(nsObj,
                                                    GIVEN_NAME,
                                                    NDSSyntax.SYN_CI_STRING,
                                                    this );
            else
               givenNameCombo.modifyNDSAttribute(givenNameAttrib, NDSSyntax.SYN_CI_STRING );
            givenNameCombo.setModified(false);
         }
               
         // Last Name attribute, only saved when not empty
         if( lastNameTF.isModified() && lastNameTF.getText().length() != 0 )
         {
            // A modified but empty surname is skipped rather than written. killActive() already
            // refuses to leave the page in that state.
            if( lastNameAttrib == null )
            {
               lastNameAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 SURNAME,
                                                 lastNameTF,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 this);
            }
            else
               AttributeModifier.modifyStrAttr(lastNameAttrib, 
                                               lastNameTF,
                                               NDSSyntax.SYN_CI_STRING);
            lastNameTF.setModified(false);
         }
            
         // Full Name attribute
         if( fullNameTF.isModified() )
         {
            if( fullNameAttrib == null )
               fullNameAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 FULL_NAME,// NOI18N
                                                 fullNameTF,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 this);
            else
               AttributeModifier.modifyStrAttr(fullNameAttrib,
                                               fullNameTF,
                                               NDSSyntax.SYN_CI_STRING);
            fullNameTF.setModified(false);
         }

         // Generational Qualifier attribute    
         if( qualifierTF.isModified() )
         {
            if( qualifierAttrib == null )
               qualifierAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 QUALIFIER,// NOI18N
                                                 qualifierTF,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 this);
            else
               AttributeModifier.modifyStrAttr(qualifierAttrib,
                                               qualifierTF,
                                               NDSSyntax.SYN_CI_STRING);
            qualifierTF.setModified(false);
         }
         
         // Initials attribute
         if( middleInitialTF.isModified() )
         {
            if( middleInitialAttrib == null )
               middleInitialAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 INITIALS, // NOI18N
                                                 middleInitialTF,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 this);
            else
               AttributeModifier.modifyStrAttr(middleInitialAttrib,
                                               middleInitialTF,
                                               NDSSyntax.SYN_CI_STRING);
            middleInitialTF.setModified(false);
         } 
         
         // Other Name attribute
         if( otherNameMved.isModified() )
         {
            // A new CN attribute is created as a plain string attribute, while an existing one is
            // updated with modifyMultiCN.
            if( otherNameAttrib == null )
               otherNameAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 CN, // NOI18N
                                                 otherNameMved,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 this);
            else
               AttributeModifier.modifyMultiCN(nsObj,otherNameAttrib,
                                               otherNameMved );
            otherNameMved.setModified(false);
         }
         // Title attribute
         if( titleMved.isModified() )
         {
            if( titleAttrib == null )
               titleAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 TITLE,// NOI18N
                                                 titleMved,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 this);
            else
               AttributeModifier.modifyStrAttr(titleAttrib,
                                               titleMved,
                                               NDSSyntax.SYN_CI_STRING);
            titleMved.setModified(false);
         } 
         // Location attribute
         if( locationMved.isModified() )
         {
            if( locationAttrib == null )
               locationAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 L,// NOI18N
                                                 locationMved,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 this);
            else
               AttributeModifier.modifyStrAttr(locationAttrib,
                                               locationMved,
                                               NDSSyntax.SYN_CI_STRING);
            locationMved.setModified(false);
         } 
         // Department attribute
         if( departmentMved.isModified() )
         {
            if( departmentAttrib == null )
               departmentAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 OU,// NOI18N
                                                 departmentMved,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 this);
            else
               AttributeModifier.modifyStrAttr(departmentAttrib,
                                               departmentMved,
                                               NDSSyntax.SYN_CI_STRING);
            departmentMved.setModified(false);
         }         
         // Telephone Number attribute
         if( telephoneMved.isModified() )
         {
            // Telephone uses the telephone-number syntax. Every other string field here uses the
            // case-ignore string syntax.
            if( telephoneAttrib == null )
               telephoneAttrib = 
                  AttributeCreator.createStrAttr(nsObj,
                                                 TELEPHONE_NUMBER,// NOI18N
                                                 telephoneMved,
                                                 NDSSyntax.SYN_TEL_NUMBER,
                                                 this);
            else
               AttributeModifier.modifyStrAttr(telephoneAttrib, 
                                               telephoneMved,
                                               NDSSyntax.SYN_TEL_NUMBER);

            telephoneMved.setModified(false);
         }
         
         // Facsimile Telephone Number attribute
         if( faxNumberMved.isModified() )
         {
            // Fax uses its own create and modify helpers, with no attribute name or syntax passed
            // in.
            if( faxNumberAttrib == null )
               faxNumberAttrib = 
                  AttributeCreator.createFaxAttr(nsObj,
                                                 faxNumberMved,
                                                 this);
            else
               AttributeModifier.modifyFaxAttr(faxNumberAttrib,
                                               faxNumberMved);
            faxNumberMved.setModified(false);
         }
         // Description attribute
         // something special for Description Complex Editor

         if( descriptionEditor.getChanged() )
         {
            Vector vt = new Vector();
            NMvComplexValue[] nmcv = descriptionEditor.getComplexValues(); 
            for (int i = 0; i < nmcv.length; i++)
            {
               vt.addElement((String)nmcv[i].getComplexData());
            }
            // A non-empty list replaces every value. An empty list removes every component from an
            // existing attribute, and does nothing when the attribute was never created.
            if (vt.size() > 0)
            {
               try
               {
                  // Get the attribute definition for Description
                   ObjectEntry obj = nsObj.getObjectEntry();               
                   AdminNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
                   
                  if( descriptionAttrib == null )
                  {     
                     // The attribute is built from its schema definition, filled, and then added
                     // to the object. A listener is registered only on this first creation, since
                     // an existing attribute already has one from readData().
                     NDSAttributeDefinition descriptionDef = 
                        (NDSAttributeDefinition)ns.getAttributeDefinition(obj, 
                                                               DESCRIPTION );
                     // Create the ObjectAttribute
                     descriptionAttrib = new NDSObjectAttribute(descriptionDef);
                  
                     ValueComponent descriptionSV = null;
                     for(int i=0; i < vt.size(); i++)
                     {
                       descriptionSV = 
                          NDSSyntax.SYN_CI_STRING.
                          createValueComponent(vt.elementAt(i));
                       descriptionAttrib.addComponent(descriptionSV);
                     }
                     
                     // Add the new ObjectAttribute to the NSObject for saving
                     nsObj.addAttribute(descriptionAttrib);
                     descriptionAttrib.addPropertyChangeListener( this );
                  }
                  else
                  {
                     ValueComponent descriptionSV = null;
                     // Old values are cleared first, so the attribute ends up holding exactly the
                     // list's current entries.
                     descriptionAttrib.removeAllComponents();           
                     for(int i=0; i < vt.size(); i++)
                     {
                       descriptionSV = 
                          NDSSyntax.SYN_CI_STRING.
                          createValueComponent(vt.elementAt(i));
                       descriptionAttrib.addComponent(descriptionSV);
                     }
                  }                                    
               }
               catch(NamespaceException nse)
               {
                  // Namespace and component errors print a line, show an error and keep the user
                  // on the page.
                  System.out.println("NamespaceException thrown");          // NOI18N
                  showDescriptionNotSaved();
                  return false;
               }
               catch(ComponentCreationException cce)
               {
                  System.out.println("ComponentCreationException thrown");  // NOI18N
                  showDescriptionNotSaved();
                  return false;
               }                      	
            }
            else if( descriptionAttrib != null )
            {  
               descriptionAttrib.removeAllComponents();           
            }
         }
         
         if (emailAttrDefined)
         {
         // Email Address attribute
            if( emailAddressTF.isModified() )
            {
               if( emailAddressAttrib == null )
                  emailAddressAttrib = 
                     AttributeCreator.createStrAttr(nsObj,
                                                    EMAIL_ADDRESS, // NOI18N
                                          emailAddressTF,
                                          NDSSyntax.SYN_CI_STRING,
                                                    this);
               else
                  AttributeModifier.modifyStrAttr(emailAddressAttrib,
                                                  emailAddressTF,
                                                  NDSSyntax.SYN_CI_STRING);
               emailAddressTF.setModified(false);
            }
         }
      }
      catch( SPIException spie )
      {
         // Any SPIException from a field shows one dialog and keeps the user on the page. Fields
         // saved before the failure stay saved.
         NSPIExceptionMsgBox dlg = 
            new NSPIExceptionMsgBox(shell, spie,
                                    user.getString("DATA_NOT_SAVED") );
         dlg.setVisible(true);
         fixFocus();
         return false;
      }
      
      // Assign this page again as listener of the components bound to the
      // attributes
      givenNameCombo.addListener(this);
      lastNameTF.addKeyListener(this);
      fullNameTF.addKeyListener(this);
      qualifierTF.addKeyListener(this);
      middleInitialTF.addKeyListener(this);
      otherNameMved.addMvedListener(this);
      titleMved.addMvedListener(this);
      locationMved.addMvedListener(this);
      departmentMved.addMvedListener(this);
      telephoneMved.addMvedListener(this);
      faxNumberMved.addMvedListener(this);
      emailAddressTF.addKeyListener(this);

      return true;
   }


   /**
    * called when keys pressed to updated panel and reset listenner
    * after call propertybook and changly the panel with listener
    *
    * @param KeyEvent given to specify the key pressed
    */
   public void keyPressed( KeyEvent ev)
   {
      // Make Apply button enabled
       super.propertyBook.setModified( true, super.pageSnapin );
      // remove listeners
      givenNameCombo.removeListener(this); 
      lastNameTF.removeKeyListener(this);
      fullNameTF.removeKeyListener(this);
      qualifierTF.removeKeyListener(this);
      middleInitialTF.removeKeyListener(this);
      otherNameMved.removeMvedListener(this);
      titleMved.removeMvedListener(this);
      locationMved.removeMvedListener(this);
      departmentMved.removeMvedListener(this);
      telephoneMved.removeMvedListener(this);
      faxNumberMved.removeMvedListener(this);
      emailAddressTF.removeKeyListener(this);
   }

   /**
    * called when keys released.
    *
    * @param KeyEvent given to specify the key that Released.
    */
   public void keyReleased( KeyEvent ev){}

   /**
    * called by pressing and releasing a key.
    *
    * @param KeyEvent given to specify the key was pressed and released.
    */
   public void keyTyped( KeyEvent ev){}

   /**
    * called when the contents of panel have been modified.
    * Apply button will be enabled.
    *
    * @param MvedEvent given to specify the event fired from the panel.
    */
   public void mvedChanged(MvedEvent ev)
   {
      // Make Apply button enabled
      super.propertyBook.setModified( true, super.pageSnapin );
      // remove the listeners
      givenNameCombo.removeListener(this); 
      lastNameTF.removeKeyListener(this);
      fullNameTF.removeKeyListener(this);
      qualifierTF.removeKeyListener(this);
      middleInitialTF.removeKeyListener(this);
      otherNameMved.removeMvedListener(this);
      titleMved.removeMvedListener(this);
      locationMved.removeMvedListener(this);
      departmentMved.removeMvedListener(this);
      telephoneMved.removeMvedListener(this);
      faxNumberMved.removeMvedListener(this);
      emailAddressTF.removeKeyListener(this);
   }

   // *****************************************
   // NMvComplexEditor Interface implementation
   // *************************************

   /** 
    * Called when the editor should be presented in order to add a 
    * new NMvComplexValue.
    *
    * @param index     A number which identifies which attribute/editor is to be
    *           added
    * @param component The base component upon which you request  the editor
    * @param nl      Indicates if a non-locatable editor is to be presented
    */
   public void addCE( int index, Component component, boolean nl)
   {
      // show a extended editor
      descriptionState = new NMvComplexState();      
      try
      {
         ObjectEntry objectEntry = nsObj.getObjectEntry();
         AdminNamespace adminNamespace = 
            (NDSNamespace) objectEntry.getObjectType( ).getNamespace( );
         NDSAttributeDefinition descriptionDef = (NDSAttributeDefinition)adminNamespace.getAttributeDefinition(objectEntry,DESCRIPTION);
      
         // The editor starts from an empty case-ignore string.
         ValueComponent strValue = NDSSyntax.SYN_CI_STRING.createValueComponent("");
         
         StringValueExtendedEditor editor = new StringValueExtendedEditor(descriptionDef, strValue, nl );

         com.novell.admin.common.editors.ExtendedEditorDlg dlg = new ExtendedEditorDlg(this,true,editor,shell);
         dlg.show();
         // 1 is the OK button
         if( dlg.getPressedButton( ) == 1 )
         {
            StringValue selectedValue = (StringValue)dlg.getEditor().getSelectedEditorValue();
            String value = selectedValue.getValue();
            // Button 1 is OK. State 3 with m_changed true and a new value is returned on OK. Any
            // other button returns state 2, unchanged. The numbers are passed to NMvComplex as
            // they stand.
            descriptionState.m_state = 3; 
            descriptionState.m_changed = true;
            // The new entry pairs the shortened display text with the full value.
            descriptionState.m_object = new NMvComplexValue( buildDisplayString(value), value);
         }
         else
         {
            descriptionState.m_state = 2; 
            descriptionState.m_changed = false;
         }
      }
      catch( ComponentCreationException ex )
      {
      }
      catch( NamespaceException ex )
      {
      }
      catch( SPIException ex )
      {
      }
   }

   /**
    * Called when the editor should be presented in order to edit an
    * existing NMvComplexValue.
    * @param index     A number which identifies which attribute/editor is to be
    *           added
    * @param component The base component upon which you request  the editor
    * @param nl      Indicates if a non-locatable editor is to be presented
    * @param nmcv      Indicates the old complex value
    */
   public void edit1CE( int index, Component component, boolean nl, 
         NMvComplexValue nmcv )
   {
      // Same flow as addCE, but the editor is seeded with the existing entry's full string rather
      // than its shortened display text.
      descriptionState = new NMvComplexState();      
      try
      {
         ObjectEntry objectEntry = nsObj.getObjectEntry();
         AdminNamespace adminNamespace = 
            (NDSNamespace) objectEntry.getObjectType( ).getNamespace( );
         NDSAttributeDefinition descriptionDef = (NDSAttributeDefinition)adminNamespace.getAttributeDefinition(objectEntry,DESCRIPTION);
      
         // The complex data is cast to String. Entries built by this panel always hold a String
         // there.
         String complexData = (String)nmcv.getComplexData();
         ValueComponent strValue = NDSSyntax.SYN_CI_STRING.createValueComponent(complexData);
         
         StringValueExtendedEditor editor = new StringValueExtendedEditor(descriptionDef, strValue, nl );

         ExtendedEditorDlg dlg = new ExtendedEditorDlg(this,true,editor,shell);
                                 
         dlg.show();
         // 1 is the OK button
         if( dlg.getPressedButton( ) == 1 )
         {
            StringValue selectedValue = (StringValue)dlg.getEditor().getSelectedEditorValue();
            String value = selectedValue.getValue();
            descriptionState.m_state = 3; 
            descriptionState.m_changed = true;
            descriptionState.m_object = new NMvComplexValue( buildDisplayString(value), value);
         }
         else
         {
            descriptionState.m_state = 2; 
            descriptionState.m_changed = false;
         }
      }
      catch( ComponentCreationException ex )
      {
      }
      catch( NamespaceException ex )
      {
      }
      catch( SPIException ex )
      {
      }
   }

   /**
    * Called when the editor should be presented in order to edit the specified 
    * NMvComplexValue. Not used for the Description attribute.
    *
    * @param index     A number which identifies which attribute/editor is to be
    *           added
    * @param component The base component upon which you request  the editor
    * @param nl      Indicates if a non-locatable editor is to be presented
    * @param value     Indicates the old complex value
    */
   public void edit2CE( int index, Component component, boolean nl, 
         NMvComplexValue nmcv )
   {
   }

   /** 
    * Called when we want to remove the NMvComplexValue object. 
    */
   public void disposeCE( int index )
   {
      // Don't do need to do anything
   }

   /**
    * @param index     A number which identifies which attribute/editor is to be
    *           added
    *
    * @return true if the given index has been modified otherwise false.
    */
   public boolean getCEChanged( int index )
   {
      // Reports the result of the latest dialog and ignores the index, since Description is the
      // only complex editor on this page.
      boolean ret = false;

      if( descriptionState != null )
         ret = descriptionState.m_changed;

      return ret;
   }

   /**
    * @param index     A number which identifies which attribute/editor is to be
    *           added
    * @param o      NMvComplexEditors value.
    *
    * @return the display string for the given value, or null if it is not a String.
    */
   public String getCEDisplay( int index, Object o )
   {
      String ret = null;
      // Non-String values and null get a null display string.
      if (o != null && (o instanceof String))
         ret = buildDisplayString((String)o);

      return ret;
   }

   /**
    * @param index     A number which identifies which attribute/editor is to be
    *           added
    *
    * @return the prototype now used by this NMvComplex
    */
   public String getCEPrototype( int index )
   {
      return user.getString("DESCRIPTION_PROTOTYPE_STRING");    // NOI18N
   }

   /**
    * @param index     A number which identifies which attribute/editor is to be
    *           added
    *
    * @return the given NMvComplexState object to the NMvComplex
    */
   public int getCEState( int index )
   {
      // Returns 0 until a dialog has run.
      int ret = 0;

      if( descriptionState != null )
         ret = descriptionState.m_state;

      return ret;
   }

   /**
    * @param index     A number which identifies which attribute/editor is to be
    *           added
    *
    * @return the given NMvComplexValue to be interested in the 
    */
   public NMvComplexValue getCEValue( int index )
   {
      NMvComplexValue ret = null;

      if( descriptionState != null && descriptionState.m_object != null )
         ret = (NMvComplexValue)descriptionState.m_object;

      return ret;
   }

   /** 
    * Called when the editor should be presented in order to remove a 
    * NMvComplexValue.
    * @param index A number which identifies which attribute/editor is to be
    *           added
    * @param value Indicates the value to be removed from the multi-value
    * @return true if the given complex value is allowed to be removed, false otherwise
    */
   public boolean removeCE( int index, NMvComplexValue value )
   {
      // Every Description value may be removed
      return true;
   }

   /**
    * A change made through the complex editor enables Apply. Unlike keyPressed, no listeners are
    * removed here.
    */
   public void setCEModified( int index )
   {
      // Make Apply button enabled
      super.propertyBook.setModified( true, super.pageSnapin );
   }
  

   /**
    * Called to validate the value of the given index; nothing is validated.
    *
    * @param index     A number which identifies which attribute/editor is to be
    *           added
   */
   public void validateCE( int index )
   {      
   }
       
   // ********************************
   // NMvComplexEditor Interface implementation
   // ********************************
   // ********************************

   private void showDescriptionNotSaved()
   {
      NMsgBox dlg = new NMsgBox(super.parentFrame, user.getString("ERROR"),
                               user.getString("DATA_NOT_SAVED"), 3);
      dlg.show();
      fixFocus();
   }

   private String buildDisplayString(String realStr)
   {      
     String retValue;
     
     // Example: a 100-character string is shown as its first 75 characters followed by " . . . .".
     // A string of 75 characters or fewer is shown unchanged. A null string would throw here.
     if (realStr.length() <= DESCRIPTION_NODE_DISPLAY_LEN)
     {
        retValue = realStr;
     }
     else
     {
        String temp = realStr.substring(0,DESCRIPTION_NODE_DISPLAY_LEN);
        StringBuffer OneArgumentBuffer = new StringBuffer(temp);
        OneArgumentBuffer.append(" . . . .");        
        retValue = OneArgumentBuffer.toString();
     }
     return retValue;
   }

   /**
    * Constructor.
    * @param init InitSnapinInfo
    * @param snapin AdminPageSnapin interface
    * @param nsObj NSObject interface
    */
   public IdentificationPanel(InitSnapinInfo init, AdminPageSnapin snapin, NSObject nsObj)
   {
      super(init, snapin, nsObj);
      setLayout( new BorderLayout() );
      
      // emailAttrDefined must be known before layoutControls() and checkRights() run, because both
      // size their work by it.
      try
      {
         NDSClassDefinition classDef;
         // Check whether the User class uses the email address attribute
         ObjectEntry objectEntry = nsObj.getObjectEntry();
         NDSNamespace adminNamespace = 
            (NDSNamespace) objectEntry.getObjectType( ).getNamespace( );
         // The class is looked up by the fixed name "User", not by the object's own class.
         classDef = (NDSClassDefinition)adminNamespace.getClassDefinition(objectEntry,"User");
         emailAttrDefined = 
               classDef.isClassUsingAttribute("Internet EMail Address");
      }
      catch (NamespaceException e)
      {
         e.printStackTrace();
         // A namespace failure aborts construction with AdminError.
         throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
      }
      catch ( SPIException spie ) 
      {
         // An SPIException only shows a message. emailAttrDefined then stays false, and the page
         // runs without the email field.
         NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, spie);
         dlg.setVisible(true);
      }      
   }

   // NSizedCombo inner class
   class NSizedCombo
   {
      private NSizedTextField singleValued;
      private NSizedMved multiValued;
      private Component editor = null;
      private Shell shell = null;
      
      public Component getComponent()
      {
         return editor;
      }
      /**
       * A listener is attached only if it implements the interface that matches the current
       * editor. Otherwise the call does nothing.
       */
      public void addListener(Component c)
      {
         if( editor instanceof NSizedTextField
            && c instanceof KeyListener )
               singleValued.addKeyListener( (KeyListener)c );
         else if( editor instanceof NSizedMved
            && c instanceof MvedListener )
               multiValued.addMvedListener( (MvedListener)c );
      }
      /**
       * Mirrors addListener, with the same type checks.
       */
      public void removeListener(Component c)
      {
         if( editor instanceof NSizedTextField
            && c instanceof KeyListener )
               singleValued.removeKeyListener( (KeyListener)c );
         else if( editor instanceof NSizedMved
            && c instanceof MvedListener )
               multiValued.removeMvedListener( (MvedListener)c );
      }
      
      /**
       * editor is the multi-value list if the schema lookup failed with an SPIException.
       */
      public void requestFocus()     
      {
         editor.requestFocus();
      }                  
      

      public void setName(String name)     
      {
         editor.setName(name);
      }                  
      
      public void setEditable(boolean s)
      {
         if( editor instanceof NSizedTextField)
         {
               singleValued.setEditable(s);
         }
         else if( editor instanceof NSizedMved )
         {
               multiValued.setEditable(s);
         }   
      }
      /**
       * Returns false when neither editor was created.
       */
      public boolean isModified()
      {
         boolean modified = false;
         if( editor instanceof NSizedTextField)
         {
               modified = singleValued.isModified();
         }
         else if( editor instanceof NSizedMved )
         {
               modified = multiValued.isModified();
         }
         return modified;
      }      
      
      public void setModified(boolean s)
      {
         if( editor instanceof NSizedTextField)
         {
               singleValued.setModified(s);
         }
         else if( editor instanceof NSizedMved )
         {
               multiValued.setModified(s);
         }
      }      
      
      public void clear()
      {
         if( editor instanceof NSizedTextField )
            singleValued.setText("");
         else if( editor instanceof NSizedMved )
            multiValued.clear();
      }
      /**
       * For a single-valued attribute only the first component is shown. An attribute with no
       * components leaves the field blank.
       */
      public void readValue( NDSObjectAttribute attr )
      {
         if( editor instanceof NSizedTextField )
         {
            Enumeration e = attr.getValueComponents();
            if( e.hasMoreElements() )
            {
               singleValued.
                  setText( ((StringValue)e.nextElement()).getValue() );
            }
         }
         else if( editor instanceof NSizedMved )
         {
            AttributeReader.readStrAttr(attr, 
                                        multiValued, IdentificationPanel.this);
         }         
      }
      
      
      /**
       * Always creates the Given Name attribute with the case-ignore syntax. The attrName and
       * syntax arguments are not used. On failure it shows the error and returns null.
       */
      public NDSObjectAttribute createNDSAttribute( NSObject nsObj,
                                      String attrName,
                                      NDSSyntax syntax,
                                      PropertyChangeListener propertyListener)
      {
         NDSObjectAttribute attrib = null;         
         try
         {    
            if( editor instanceof NSizedTextField )
            {            
               attrib = AttributeCreator.createStrAttr(nsObj,
                                                 GIVEN_NAME,
                                                 singleValued,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 propertyListener);
            }
            else if( editor instanceof NSizedMved )
            {            
                  attrib = AttributeCreator.createStrAttr(nsObj,
                                                 GIVEN_NAME,
                                                 multiValued,
                                                 NDSSyntax.SYN_CI_STRING,
                                                 propertyListener);
            }      
         }
         catch( SPIException spie )
         {
            NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, spie);
            dlg.setVisible(true);         
         }
         return attrib;      
      }
      /**
       * The given syntax is passed through to the modifier.
       */
      public void modifyNDSAttribute( NDSObjectAttribute attrib, NDSSyntax syntax )
      {
         if( editor instanceof NSizedTextField )
         {
               AttributeModifier.  modifyStrAttr(attrib,
                                                 singleValued,
                                                 syntax );
         }
         else if( editor instanceof NSizedMved )
         {
               AttributeModifier.  modifyStrAttr(attrib,
                                                 multiValued,
                                                 syntax );
         }         
      }

      /**
       * Constructor.
       * @param init Shell interface
       * @param nsObj NSObject interface
       * @param attrName String used for attribute name
       * @param size int used for attribute size.
       */
      public NSizedCombo(Shell init, NSObject nsObj, String attrName, int size)
      {
         shell = init;
         try
         {
            boolean singleValue = false;
            
            // The schema decides the editor type: a text field if Given Name is single-valued,
            // otherwise a multi-value list.
            AdminNamespace ns = (AdminNamespace)nsObj.getObjectEntry().getNamespace();
            
            // Get the Attribute Definition from the schema definition
            if(ns.getSchemaDefinition(nsObj.getObjectEntry())
                  .getAttributeDefinition(attrName).isSingleValued())
               singleValue = true;
            
            if(singleValue)
            {            
               singleValued = new NSizedTextField(size);
               editor = singleValued;
            }
            else
            {
               multiValued = new NSizedMved(size);
               editor = multiValued;
            }
         }
         catch(SPIException spie)
         {   
            // After an SPIException the multi-value list is used, so every stored value is shown.
            NSPIExceptionMsgBox dlg = new NSPIExceptionMsgBox(shell, spie);
            dlg.setVisible(true);
            multiValued = new NSizedMved(size);
            editor = multiValued;
         }
         catch (NamespaceException e)
         {
            e.printStackTrace();
            throw new AdminError(NAMESPACE_EXCEPTION, IdentificationPanel.this.getClass().getName());
         }

      }
   }

      
   private NSizedCombo givenNameCombo;
   
   private NSizedTextField lastNameTF;
   private NSizedTextField fullNameTF;
   private NSizedTextField qualifierTF;
   private NSizedTextField middleInitialTF;
   private NSizedMved otherNameMved;
   private NSizedMved titleMved;
   
   private NSizedMved locationMved;
   private NSizedMved departmentMved;
   /**
    * Declared as NMved although built as NSizedMved, so createPanel() still gives them the
    * fixed-size box.
    */
   private NMved telephoneMved;
   private NMved faxNumberMved;
   private NTextField emailAddressTF;

   private NMvComplex descriptionEditor;

   private NDSObjectAttribute givenNameAttrib = null;
   private NDSObjectAttribute lastNameAttrib = null;
   private NDSObjectAttribute fullNameAttrib = null;
   private NDSObjectAttribute qualifierAttrib = null;
   private NDSObjectAttribute middleInitialAttrib = null;
   private NDSObjectAttribute otherNameAttrib = null;
   private NDSObjectAttribute titleAttrib = null;
   private NDSObjectAttribute locationAttrib = null;
   private NDSObjectAttribute departmentAttrib = null;
   private NDSObjectAttribute telephoneAttrib = null;
   private NDSObjectAttribute faxNumberAttrib = null;
   private NDSObjectAttribute descriptionAttrib = null;
   private NDSObjectAttribute emailAddressAttrib = null;

}
