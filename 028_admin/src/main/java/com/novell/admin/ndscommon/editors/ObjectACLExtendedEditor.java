/*
 * Edits one value of an object ACL attribute through three stacked panels: a subject name field
 * with a browse button, a sorted list of protected attribute names, and a card panel of rights
 * checkboxes. The constructor reads the starting value through ObjectACLFacade, builds the
 * privileges panel first, and then hands it to the attribute list, so that each new list selection
 * switches and clears the matching rights card. getSelectedEditorValue rebuilds a ValueList from
 * the current state of the three panels, and canClose rejects subject names that do not exist in
 * the namespace. Every nested panel shares the editor's dirtyFlag, so only the first edit from any
 * of them dispatches a change event.
 */
package com.novell.admin.ndscommon.editors;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.ResAccess;
import com.novell.admin.common.editors.ValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessString;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class implements an extended Object ACL multi-valued attribute 
 * editor for the  object ACL. This attribute has values consisting of 
 * three fields: Protected Attribute Name, Subject Name, and Privileges.

 * @see ValueExtendedEditor
 */
public final class ObjectACLExtendedEditor extends ValueExtendedEditor
{

   /**
    * The size is read from the resource key ACL_DLG_SIZE instead of being computed from the layout
    * of the child panels.
    */
   public java.awt.Dimension getPreferredSize()
   {
      return ResAccess.getSize("ACL_DLG_SIZE");
   }
   
   /**
    * This method returns the editor's value.
    *
    * @exception ComponentCreationException is thrown when the
    * value cannot be determined.
    *
    * @return a ValueList containing the editor's value.
    */
   public ValueComponent getSelectedEditorValue() throws ComponentCreationException
   {
      // The three parts are read live from the panels: the selected list string, the text in the
      // subject field, and the mask built from whichever rights card is currently showing.
      ValueList vlACL = ObjectACLFacade.createValueList( protectedAttrNamePanel.getProtectedAttrName(),
                                                         subjectNamePanel.getSubjectName(),
                                                         privilegesPanel.getPrivileges() );

      // A null result from the facade becomes a ComponentCreationException, so callers get an
      // exception instead of a null value.
      if (vlACL == null)
         throw new ComponentCreationException();

      return vlACL;
   }

   /**
    * This method provides the help set to the help system.
    */
   public String getHelpSet()
   {
      return "novellconsoleone";
   }

   /**
    * This method provides any help id to the help system.
    */
   public String getHelpID()
   {
      return "acleditor";
   }

   // implementation of abstract method defined in super-class
   // ensures that entered subject name is valid
   protected boolean canClose()
   {
      // The dialog may close only when the namespace reports that the typed subject name exists
      // under the entry's root. Every other outcome shows a message box and falls through to
      // return false, which keeps the editor open.
      try
      {
         // The cast requires the entry's object type to belong to an NDSNamespace.
         NDSNamespace ns =
         (NDSNamespace)objectEntry.getObjectType().getNamespace();

         // the subject name is valid only if it names an existing object
         if (ns.doesExist(objectEntry.getRoot(), subjectNamePanel.getSubjectName()))
            return true;
         else
         {
            NMsgBox msgBox;
            msgBox = new NMsgBox(uicommon.getFrame(this),
                     ResAccess.getString("MESSAGE_BOX_ERR"),
                     ResAccess.getString("INVALID_SUBJECT_NAME"),
                     3);
   
            msgBox.setVisible(true);
         }
      }
      catch (SPIException exception)
      {
         NMsgBox msgBox;
   
         msgBox = 
            new NMsgBox(uicommon.getFrame(this),
                        ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
                        exception.getLocalizedMessage(),
                        3);
   
         msgBox.setVisible(true);
      }
      // Reached after either the invalid-name box or the exception box, so both of those paths
      // refuse the close.
      return false;
   }

   // implementation of abstract method defined in super-class
   protected void setEditorFocus()
   {
      // Focus starts in the subject name text field, the only free-text input in the editor.
      subjectNamePanel.setEditorFocus();
   }
   
   /**
    * Wraps the code in an EditorEvent with this editor as its source and sends it through the
    * superclass dispatcher. The nested panels send 1 on Enter and 2 on Escape in the subject
    * field, and 3 on the first change made in any panel.
    */
   private void dispatch(int eventType)
   {
      EditorEvent evt = new EditorEvent(eventType, this);
      getDispatcher().dispatch(evt);
   }
   
   /**
    * The subject panel uses this to find the parent container where the browse dialog is rooted.
    */
   private ObjectEntry getObjectEntry()
   {
      return objectEntry;
   }

   /**
    * These static fields are reassigned by every constructor, so all instances share whichever
    * images were loaded most recently.
    */
   private static Image blank;
   private static ImageIcon blankIcon;
   /**
    * Image name used for the icon of the subject panel's browse button.
    */
   private static final String BROWSER_GIF_STRING = "Browser.gif";

   private ACLSubjectNamePanel subjectNamePanel;
   private ACLPrivilegesPanel privilegesPanel;
   private ACLProtectedAttrNamePanel protectedAttrNamePanel;
   /**
    * Shared by all nested panels through their editor reference. Once it is true, later edits
    * dispatch no further type 3 events, and nothing in this class sets it back to false.
    */
   protected boolean dirtyFlag = false;

   /**
    * The directory object whose ACL is being edited. It supplies the namespace, schema, class
    * definition, container status and parent used throughout the editor.
    */
   private ObjectEntry objectEntry;
   /**
    * Marks list entries for attributes that the object's class uses. blankIcon marks the others.
    */
   private Image arrow;
   private ImageIcon arrowIcon;
   
   
   // acl constructor
   protected ObjectACLExtendedEditor(AttributeDefinition attributeDef, 
                                     ValueComponent value,
                                     ObjectEntry objectEntry)
   {
      // The superclass keeps the attribute definition. Every panel later checks its isReadOnly
      // flag through getAttributeDef.
      super(attributeDef, value);
      this.objectEntry = objectEntry;

      // Keep the arrow image for reference
      arrow = uicommon.getCachedImage("arrow.gif");
      arrowIcon = new ImageIcon(arrow);

      blank = uicommon.getCachedImage("blank.gif");
      blankIcon = new ImageIcon(blank);
      
      setLayout(new BorderLayout());

      // The value must be a ValueList whose facade is an ObjectACLFacade. The subject name,
      // privileges mask and protected attribute name shown at first all come from it.
      ObjectACLFacade objectACLFacade = (ObjectACLFacade)((ValueList)value).createFacade();

      NTitledPanel subjectNamePanelTitle = new NTitledPanel(ResAccess.getString("ACL_SUBJECT_NAME"), new FlowLayout());
      NTitledPanel protectedAttrNamePanelTitle = new NTitledPanel(ResAccess.getString("ACL_PROTECTED_ATTR_NAME"), new FlowLayout());
      NTitledPanel privilegesPanelTitle = new NTitledPanel(ResAccess.getString("ACL_PRIVILEGES"), new FlowLayout());
      
      // subjectNamePanel is initialized after objectEntry is set.
      subjectNamePanel = new ACLSubjectNamePanel(this, objectACLFacade.getSubjectName(), this);

      // The privileges panel is created before the attribute list because the list panel needs a
      // reference to it to switch cards. It receives both the mask and the protected attribute
      // name so it can decide which card the starting mask belongs to.
      privilegesPanel = new ACLPrivilegesPanel(this, objectACLFacade.getPrivileges(), objectACLFacade.
                                               getProtectedAttrName(), subjectNamePanel, this);
      // Collects the list nodes. If the schema lookup below throws, both exceptions are swallowed
      // and the list keeps whatever nodes were added before the failure, possibly none.
      Vector acls = new Vector();
      
      try
      {
         NDSNamespace nsACL = (NDSNamespace)objectEntry.getObjectType().getNamespace();
         SchemaDefinition schemaDef = nsACL.getSchemaDefinition(objectEntry);
         AttributeDefinition attrDefs[] = schemaDef.getAttributeDefinitions();
         ClassDefinition classDef = schemaDef.getClassDefinition(objectEntry.getObjectType().getName());
         // Yields each non-hidden schema attribute name once, in string order.
         Enumeration allAttributes = new AllAttributesEnumeration(attrDefs);
         
         // get the names of all visible attributes from the schema; names
         // used by the object class get the arrow icon. For containers every
         // attribute is listed, otherwise only those used by the class.
         if (objectEntry.getObjectType().isContainer())
         {
            // The two pseudo-attribute names are added ahead of the schema names. The list panel
            // sorts all nodes afterwards, so the order of insertion here does not decide the order
            // on screen.
            if (classDef.isClassUsingAttribute("[Entry Rights]"))
               acls.addElement(new NListNode("[Entry Rights]", arrowIcon, 2));
            else
               acls.addElement(new NListNode("[Entry Rights]", blankIcon, 2));
               
            if (classDef.isClassUsingAttribute("[All Attributes Rights]"))
               acls.addElement(new NListNode("[All Attributes Rights]", arrowIcon, 2));
            else
               acls.addElement(new NListNode("[All Attributes Rights]", blankIcon, 2));
                  
            // For containers every remaining name is listed, and the icon alone tells whether the
            // class uses it.
            while (allAttributes.hasMoreElements())
            {
               String attribute = ((String)allAttributes.nextElement());
               if (classDef.isClassUsingAttribute(attribute))
                  acls.addElement(new NListNode(attribute, arrowIcon, 2));
               else
                  acls.addElement(new NListNode(attribute, blankIcon, 2));         
            }
         }
         else
         {   
            if (classDef.isClassUsingAttribute("[Entry Rights]"))
               acls.addElement(new NListNode("[Entry Rights]", arrowIcon, 2));
            else
               acls.addElement(new NListNode("[Entry Rights]", blankIcon, 2));
               
            if (classDef.isClassUsingAttribute("[All Attributes Rights]"))
               acls.addElement(new NListNode("[All Attributes Rights]", arrowIcon, 2));
            else
               acls.addElement(new NListNode("[All Attributes Rights]", blankIcon, 2));
                  
            // For non-containers, names that the class does not use are skipped, so only the two
            // pseudo entries can carry the blank icon.
            while (allAttributes.hasMoreElements())
            {
               String attribute = ((String)allAttributes.nextElement());
               if (classDef.isClassUsingAttribute(attribute))
                  acls.addElement(new NListNode(attribute, arrowIcon, 2));
            }
         }
      }
      catch (SPIException e)
      {
      }
      catch (NamespaceException nse)
      {
      }
      
      // The list panel gets the privileges panel so that a selection change can call showCard. The
      // starting selection is the facade's protected attribute name.
      protectedAttrNamePanel = new ACLProtectedAttrNamePanel(this, objectACLFacade.getProtectedAttrName(), privilegesPanel, subjectNamePanel, acls);

      // lay out the components on the panel
      subjectNamePanelTitle.add(subjectNamePanel);

      // The FlowLayout given to the titled panel at creation is replaced so that the list fills
      // the panel's whole area.
      protectedAttrNamePanelTitle.setLayout(new BorderLayout());
      protectedAttrNamePanelTitle.add(protectedAttrNamePanel, BorderLayout.CENTER);

      privilegesPanelTitle.add(privilegesPanel);

      // lay out the components on the panel
      this.add(subjectNamePanelTitle, BorderLayout.NORTH);
      // In a BorderLayout the center region takes any space left over, so the attribute list is
      // the part that grows when the dialog is resized.
      this.add(protectedAttrNamePanelTitle, BorderLayout.CENTER);
      this.add(privilegesPanelTitle, BorderLayout.SOUTH);
      
   }

   //___________________________________________________________________
   // this enumeration is used by the constructor to read the attributes
   // from the schema and to remove the copies and hidden attributes
   private class AllAttributesEnumeration implements Enumeration
   {
      /**
       * An OrderedSet ordered by LessString keeps one copy of each name in ascending string order.
       * For example, non-hidden names "Title", "CN" and "CN" come out as "CN", "Title".
       */
      private OrderedSet set = null;
      private OrderedSetIterator osi = null;

      public boolean hasMoreElements()
      {
         // The constructor always sets osi. An empty set gives an iterator that is already at its
         // end, so this returns false at once.
         if (osi != null)
         {
            return !osi.atEnd();                      
         }
         else
         {
            return false;
         }
      }
   
      /**
       * nextElement reads and then advances without checking for the end itself. Callers test
       * hasMoreElements first, as both constructor loops do.
       */
      public Object nextElement()
      {
         Object obj = null;
         
         if (osi != null)
         {
            obj = osi.get();
            osi.advance();
         }
         
         return obj;
      }
   
      AllAttributesEnumeration(AttributeDefinition defs[])
      {
         set = new OrderedSet(new LessString());
         for (int i=0; i<defs.length; i++)
         {
            // Hidden attributes never enter the set, so they never reach the list, even when the
            // class uses them.
            if(!defs[i].isHidden())
            {
            	set.add(defs[i].getName());
            }           
         }
         // The iterator is positioned once here and is consumed by a single pass. The enumeration
         // cannot be restarted.
         osi = set.begin();
      }
   }
   
   /**
    * Holds the subject name field and a browse button. Both the button's action and an Enter key
    * on the focused button open an object selector. Key releases in the text field are turned into
    * editor events.
    */
   private static class ACLSubjectNamePanel extends JPanel implements ActionListener, KeyListener
   {

      /**
       * Only the browse button is handled. With no parent container an error box is shown and no
       * selector is created. Otherwise the selector opens on the parent, and the unrooted name of
       * the first chosen entry replaces the field text.
       */
      public void actionPerformed(ActionEvent evt)
      {
         ObjectEntrySelector objEntrySelector = null;
         
         if (evt.getSource() == flatBrowserButton)
         {        
            ObjectEntry[] objectEntries; 

            ObjectEntry parentOE = editor.getObjectEntry().getParent();
            // An entry with no parent, such as a tree root, has no container where the selector
            // could be rooted.
            if (parentOE == null)
            {
               
               NMsgBox msgBox = 
                  new NMsgBox(uicommon.getFrame(this),
                              ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
                              ResAccess.getString("NO_PARENT_CONTAINER"),
                              3);
  
               msgBox.setVisible(true);               
            }
            else
            {
               objEntrySelector = new ObjectEntrySelector(uicommon.getFrame(this), parentOE, 0);
               objEntrySelector.setFederationMode(0);
            }
  
            if (objEntrySelector != null)
            {
               // The selection is read right after show returns. A null result leaves the field
               // unchanged.
               objEntrySelector.show();
  
               objectEntries = objEntrySelector.getSelectedObjectEntries();          
  
               if(objectEntries != null)
               {
                  // Only the first selected entry is used, even if the selector returned several.
                  String path = (ns.getUnrootedName(objectEntries[0]));
                  // The old text is saved before the replacement so that setEditorValue can tell
                  // whether the name really changed.
                  lastValue = subjectName.getText();
                  setEditorValue(path);
                  
               }                  
            }
            // Focus goes back to the text field whether or not a name was picked, and also after
            // the error box.
            setEditorFocus();
            
         }
      }
      
      public void keyPressed(KeyEvent e)
      {
      }
      
      public void keyReleased(KeyEvent e)
      {
         if (e.getSource() == subjectName)
         {
            switch (e.getKeyCode())
            {
            case KeyEvent.VK_ENTER:
               editor.dispatch(1);
               break;
            case KeyEvent.VK_ESCAPE:
               editor.dispatch(2);
               break;
            default:
               // Later keys in the text field skip the check once any panel has set dirtyFlag. A
               // key release that leaves the field unmodified, such as a bare arrow key,
               // dispatches nothing.
               if (!editor.dirtyFlag)  // Just take effect after the first change
               {                    
                  if (subjectName.isModified())
                  {
                     // now dispatch group EditorEvent and set ACLExtendedEditor dirtyFlag
                     editor.dispatch(3);
                     editor.dirtyFlag = true;                           
                  }
               }
               break;
            }
         }
         else if (e.getSource() == flatBrowserButton)
         {  
            // Mirrors actionPerformed for the Enter key on the focused button. Any other key on
            // the button is ignored.
            switch (e.getKeyCode())
            {
            case KeyEvent.VK_ENTER:
            ObjectEntrySelector objEntrySelector = null;
            ObjectEntry[] objectEntries; 
            

            ObjectEntry parentOE = editor.getObjectEntry().getParent();
            if (parentOE == null)
            {
               
               NMsgBox msgBox = 
                  new NMsgBox(uicommon.getFrame(this),
                              ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
                              ResAccess.getString("NO_PARENT_CONTAINER"),
                              3);
  
               msgBox.setVisible(true);               
            }
            else
            {
               objEntrySelector = new ObjectEntrySelector(uicommon.getFrame(this), parentOE, 0);
               objEntrySelector.setFederationMode(0);
            }
  
            if (objEntrySelector != null)
            {
               objEntrySelector.show();
  
               objectEntries = objEntrySelector.getSelectedObjectEntries();          
  
               if(objectEntries != null)
               {
                  String path = (ns.getUnrootedName(objectEntries[0]));
                  lastValue = subjectName.getText();
                  setEditorValue(path);
                  
               }                  
            }
            setEditorFocus();
         }
         }
      }
      
      public void keyTyped(KeyEvent e)
      {
      }

      
      String getSubjectName()
      {
         return subjectName.getText();
      }
      
      /**
       * The field is not changed in read-only mode, even though the browse button is disabled
       * there too. The comparison ignores case, so replacing "cn=admin" with "CN=Admin" does not
       * mark the editor dirty.
       */
      void setEditorValue(String name)
      {
         if (readOnly) return;
         
         subjectName.setText(name);

         // now dispatch group EditorEvent and set ACLExtendedEditor dirtyFlag.
         if (!editor.dirtyFlag && (!lastValue.equalsIgnoreCase(subjectName.getText())))
         {  
            editor.dispatch(3);
            editor.dirtyFlag = true; 
         }
      }
      
      void setEditorFocus()
      {
         subjectName.requestFocus();
      }

      private ObjectACLExtendedEditor parentContainer;
      private NTextField subjectName;
      private JButton flatBrowserButton;
      private NDSNamespace ns;
      /**
       * The text before the latest browse selection, first set to the starting name. It is
       * compared against the new text to decide whether a browse counts as a change.
       */
      private String lastValue;
      private boolean readOnly;
      private final int COLUMNS_TO_DISPLAY = 15;
      /**
       * The editor whose dirtyFlag and dispatch this panel uses. In the shown constructor call it
       * is the same object as parentContainer.
       */
      private final ObjectACLExtendedEditor editor;
      
      ACLSubjectNamePanel(ObjectACLExtendedEditor newEditor, String name, ObjectACLExtendedEditor parent)
      {
         editor = newEditor;
         parentContainer = parent;
         readOnly = editor.getAttributeDef().isReadOnly();
         
         setLayout(new BorderLayout(5,5));

         lastValue = name;

         subjectName = new NTextField(name, COLUMNS_TO_DISPLAY);
         subjectName.addKeyListener(this);

         // The browse icon comes from BROWSER_GIF_STRING. The two strings after it are passed to
         // the factory together with the button.
         flatBrowserButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon(BROWSER_GIF_STRING)), "Browse", "This is a Button");

         flatBrowserButton.addActionListener(this);
         flatBrowserButton.addKeyListener(this);
          
         // lay out the components on the panel
         add(subjectName, BorderLayout.CENTER);
         add(flatBrowserButton, BorderLayout.EAST);
                  
         // Relies on the editor's objectEntry having been assigned before this panel is built. The
         // namespace converts selected entries into unrooted names.
         ns = (NDSNamespace)editor.objectEntry.getObjectType().getNamespace();
         
         // In read-only mode the field cannot be typed in and the browse button is disabled, so
         // neither input path can change the name.
         if (readOnly)
         {
            subjectName.setEditable(false);
            subjectName.setBackground(uicommon.bgColor);
            flatBrowserButton.setEnabled(false);
         }                                  
      }
   }
   
   /**
    * Wraps a list of protected attribute names. Every selection change switches the rights card
    * shown by the privileges panel and can mark the editor dirty.
    */
   private static class ACLProtectedAttrNamePanel extends JPanel implements ListSelectionListener
   {

      /**
       * Each selection event first compares the new string with the last one to decide about the
       * dirty event. It then asks the privileges panel to show the card for the new name, which
       * clears that card when the name differs. Last, it records the name for the next comparison.
       */
      public void valueChanged(ListSelectionEvent evt)
      {
         // now dispatch group EditorEvent and set ACLExtendedEditor dirtyFlag.
         if (!editor.dirtyFlag && (!lastName.equals(attrNameList.getSelectedString())))       
         {  
            editor.dispatch(3);
            editor.dirtyFlag = true; 
         }
         
         privilegesPanel.showCard(attrNameList.getSelectedString());
         
         lastName = attrNameList.getSelectedString();
      }

      String getProtectedAttrName()
      {
         return attrNameList.getSelectedString();
      }

      private NList attrNameList;
      private ACLPrivilegesPanel privilegesPanel;
      private ACLSubjectNamePanel subjectNamePanel;
      private String lastName;
      private final ObjectACLExtendedEditor editor;
      
      ACLProtectedAttrNamePanel(ObjectACLExtendedEditor newEditor, 
                                String name, 
                                ACLPrivilegesPanel root, 
                                ACLSubjectNamePanel path, 
                                Vector acls)
      {
         editor = newEditor;
         privilegesPanel = root;
         subjectNamePanel = path;
 
         setLayout(new BorderLayout());

         // The list is sorted before any index is chosen, so the indexes below refer to sorted
         // positions.
         attrNameList = new NList(acls);
         attrNameList.sort();
         NListNode nodes[] = attrNameList.getNodes();

         // The node whose text equals the starting name is selected and scrolled into view. If no
         // node matches, nothing is selected.
         for (int i = 0; i < attrNameList.getNumNodes(); i++)
         {
            if (nodes[i].getText().equals(name))
            {
               attrNameList.setSelectedIndex(i);
               attrNameList.getList().ensureIndexIsVisible(i);
               break;
            }
         }

         // The listener is attached only after the starting selection, so setting it up neither
         // dispatches a change nor resets the privileges card.
         attrNameList.getList().addListSelectionListener(this);
         
         add(attrNameList, BorderLayout.CENTER);

         lastName = name;

         // Read-only mode disables the list, so the card that is showing cannot be switched.
         if (editor.getAttributeDef().isReadOnly())
         {
            attrNameList.getList().setEnabled(false);
         }
      }
     
   }
   
   /**
    * Stacks two checkbox cards in a CardLayout, one for entry rights and one for attribute rights.
    * cardShowing records which card is visible, and getPrivileges reads the mask from that card
    * only.
    */
   private static class ACLPrivilegesPanel extends JPanel
   {      
      long getPrivileges()
      {
         if (cardShowing.equals(ENTRY_CARD))
            return entryRightsCard.getPrivileges();
         else
            return attributeRightsCard.getPrivileges();
      }
      
      /**
       * "[Entry Rights]" selects the entry card. Every other name, "[All Attributes Rights]"
       * included, selects the attribute card. After construction, moving to a different name
       * clears the target card, so a new selection starts with no rights instead of keeping boxes
       * from the previous one. Clearing changes checkbox states, which can fire the card's item
       * listener and mark the editor dirty.
       */
      void showCard(String key)
      {
         if (key.equals("[Entry Rights]"))
         {
            cardLayout.show(this, ENTRY_CARD);
            
            if (initComplete && !key.equals(lastName))
               entryRightsCard.reset();
            cardShowing = ENTRY_CARD;
            lastName = key;
         }
         else
         {
            cardLayout.show(this, ATTRIBUTE_CARD);
            
            if (initComplete && !key.equals(lastName))
               attributeRightsCard.reset();
            // Set on every switch to the attribute card, so the attribute card's getPrivileges
            // applies the inverted inheritance rule only while "[All Attributes Rights]" is the
            // current name.
            isAllAttrPrivileges = key.equals("[All Attributes Rights]");
            cardShowing = ATTRIBUTE_CARD;
            lastName = key;
         }
      }

      private CardLayout cardLayout;
      private ObjectACLExtendedEditor parentContainer;
      private ACLSubjectNamePanel subjectNamePanel;
      private EntryRightsCard entryRightsCard;
      private AttributeRightsCard attributeRightsCard;
      private String cardShowing;
      /**
       * Stays false while the constructor's own showCard call runs, so the starting mask is not
       * cleared.
       */
      private boolean initComplete = false;
      private boolean isAllAttrPrivileges = false;
      private String lastName;
      private final String ENTRY_CARD = "Entry";
      private final String ATTRIBUTE_CARD = "Attribute";

      /**
       * The entry-right bits combine by OR. For example, browse plus rename gives 0x0001 | 0x0008
       * = 0x0009.
       */
      private final long BROWSE_ENTRY_RIGHT = 0x0001;
      private final long ADD_ENTRY_RIGHT = 0x0002;
      private final long DELETE_ENTRY_RIGHT = 0x0004;
      private final long RENAME_ENTRY_RIGHT = 0x0008;
      private final long SUPERVISOR_ENTRY_RIGHT = 0x0010;
      /**
       * This bit is stored inverted: a checked inheritance box on the entry card means the bit is
       * clear.
       */
      private final long INHERITANCE_ENTRY_RIGHT = 0x0040;

      /**
       * The attribute-right bits reuse some of the entry-right values, but each card reads only
       * its own set, so they never meet in one mask.
       */
      private final long COMPARE_ATTRIBUTE_RIGHT = 0x0001;
      private final long READ_ATTRIBUTE_RIGHT = 0x0002;
      private final long WRITE_ATTRIBUTE_RIGHT = 0x0004;
      private final long ADD_SELF_ATTRIBUTE_RIGHT = 0x0008;
      private final long SUPERVISOR_ATTRIBUTE_RIGHT = 0x0020;
      private final long INHERITANCE_ATTRIBUTE_RIGHT = 0x0040;
      
      private final ObjectACLExtendedEditor editor;
      
      /**
       * The starting mask goes to only one card. With key "[Entry Rights]" and mask 0x0005 the
       * entry card gets 0x0005 and the attribute card gets 0. Any other key hands the mask to the
       * attribute card instead.
       */
      ACLPrivilegesPanel(ObjectACLExtendedEditor newEditor,
                         long mask, String key, ACLSubjectNamePanel path,
                         ObjectACLExtendedEditor acl)
      {
         editor = newEditor;
         
         parentContainer = acl;

         subjectNamePanel = path;

         long mask_entry = 0L;
         long mask_attr = 0L;
         
         cardLayout = new CardLayout();
         setLayout(cardLayout);

         if (key.equals("[Entry Rights]"))
         {  
            mask_entry = mask;
         }
         else
         {
            // The starting key sets isAllAttrPrivileges here so the attribute card loads with the
            // matching rule. showCard updates it whenever another attribute is selected, so the
            // inverted inheritance rule follows the current name.
            if (key.equals("[All Attributes Rights]"))
               isAllAttrPrivileges = true;
            mask_attr = mask;
         }

         // Both cards are built after isAllAttrPrivileges has been set, because the attribute
         // card's constructor reads that flag to decode the inheritance bit.
         entryRightsCard = new EntryRightsCard(this, mask_entry);
         add(ENTRY_CARD, entryRightsCard);
         
         attributeRightsCard = new AttributeRightsCard(this, mask_attr);
         add(ATTRIBUTE_CARD, attributeRightsCard);
         
         // decide which card to show initially and show it.
         showCard(key);
         
         // Set only after the constructor's showCard call, so the initial card switch does not
         // reset either card.
         initComplete = true;
         lastName = key;         
      }

      /**
       * Shows checkboxes for the entry rights. A sixth box for inheritance exists only when the
       * edited object is a container.
       */
      private static class EntryRightsCard extends JPanel implements ItemListener
      {

         /**
          * Any box change sends the type 3 event through parentContainer, which is the same editor
          * as the editor field, but only until dirtyFlag is set.
          */
         public void itemStateChanged(ItemEvent evt)
         {
            if (!editor.dirtyFlag) // Just take effect after the first change
            {  
               privilegesPanel.parentContainer.dispatch(3);
               editor.dirtyFlag = true; 
            }
         }
         
         /**
          * Each checked box ORs in its bit. On a container with browse and rename checked and
          * inheritance unchecked the result is 0x0001 | 0x0008 | 0x0040 = 0x0049. For a
          * non-container the inheritance box is null, so bit 0x0040 is never set.
          */
         long getPrivileges()
         {
            long mask = 0L;
            
            if (browseBox.isSelected())
               mask |= privilegesPanel.BROWSE_ENTRY_RIGHT;
            
            if (addBox.isSelected())
               mask |= privilegesPanel.ADD_ENTRY_RIGHT;
            
            if (deleteBox.isSelected())
               mask |= privilegesPanel.DELETE_ENTRY_RIGHT;
            
            if (renameBox.isSelected())
               mask |= privilegesPanel.RENAME_ENTRY_RIGHT;
            
            if (supervisorEBox.isSelected())
               mask |= privilegesPanel.SUPERVISOR_ENTRY_RIGHT;
            
            // the inheritance bit is clear when the box is checked
            if (inheritanceEBox != null)
            {
               if (inheritanceEBox.isSelected())
                  mask |= 0L;
               else
                  mask |= privilegesPanel.INHERITANCE_ENTRY_RIGHT;
            }
            return mask;
         }
         
         /**
          * Clearing the inheritance box means getPrivileges will then set bit 0x0040, so a reset
          * card on a container yields 0x0040, not 0.
          */
         void reset()
         {
            addBox.setSelected(false);
            browseBox.setSelected(false);
            deleteBox.setSelected(false);
            renameBox.setSelected(false);
            supervisorEBox.setSelected(false);
            if (inheritanceEBox != null)
               inheritanceEBox.setSelected(false);
         }

         /**
          * Only turns boxes on for bits that are present and never turns any off. A caller that
          * wants an exact match needs reset first.
          */
         void setPrivileges(long rights)
         {
            if ((rights & privilegesPanel.BROWSE_ENTRY_RIGHT) == privilegesPanel.BROWSE_ENTRY_RIGHT)
               browseBox.setSelected(true);
            
            if ((rights & privilegesPanel.ADD_ENTRY_RIGHT) == privilegesPanel.ADD_ENTRY_RIGHT)
               addBox.setSelected(true);
            
            if ((rights & privilegesPanel.DELETE_ENTRY_RIGHT) == privilegesPanel.DELETE_ENTRY_RIGHT)
               deleteBox.setSelected(true);
            
            if ((rights & privilegesPanel.RENAME_ENTRY_RIGHT) == privilegesPanel.RENAME_ENTRY_RIGHT)
               renameBox.setSelected(true);
            
            if ((rights & privilegesPanel.SUPERVISOR_ENTRY_RIGHT) == privilegesPanel.SUPERVISOR_ENTRY_RIGHT)
               supervisorEBox.setSelected(true);
            
            if ((inheritanceEBox != null) && ((rights & privilegesPanel.INHERITANCE_ENTRY_RIGHT) == 0L))
               inheritanceEBox.setSelected(true);
         }
                    
         private JCheckBox addBox;
         private JCheckBox browseBox;
         private JCheckBox deleteBox;
         private JCheckBox renameBox;
         private JCheckBox supervisorEBox;
         private JCheckBox inheritanceEBox;
         private final ACLPrivilegesPanel privilegesPanel;
         private final ObjectACLExtendedEditor editor;
         
         EntryRightsCard(ACLPrivilegesPanel privPanel, long mask)
         {
            privilegesPanel = privPanel;
            editor = privilegesPanel.editor;
            boolean addFlag = false;
            boolean browseFlag = false;
            boolean deleteFlag = false;
            boolean renameFlag = false;
            boolean supervisorFlag = false;
            boolean inheritanceFlag = false;

            // Three rows of two cells hold the five standard boxes plus the optional inheritance
            // box.
            setLayout(new GridLayout(3,2));

            if ((mask & privilegesPanel.ADD_ENTRY_RIGHT) == privilegesPanel.ADD_ENTRY_RIGHT)
               addFlag = true;

            if ((mask & privilegesPanel.BROWSE_ENTRY_RIGHT) == privilegesPanel.BROWSE_ENTRY_RIGHT)
               browseFlag = true;

            if ((mask & privilegesPanel.DELETE_ENTRY_RIGHT) == privilegesPanel.DELETE_ENTRY_RIGHT)
               deleteFlag = true;

            if ((mask & privilegesPanel.RENAME_ENTRY_RIGHT) == privilegesPanel.RENAME_ENTRY_RIGHT)
               renameFlag = true;

            if ((mask & privilegesPanel.SUPERVISOR_ENTRY_RIGHT) == privilegesPanel.SUPERVISOR_ENTRY_RIGHT)
               supervisorFlag = true;

            // The inheritance box starts checked when bit 0x0040 is absent, matching the inverted
            // rule in getPrivileges.
            if ((mask & privilegesPanel.INHERITANCE_ENTRY_RIGHT) == 0L)
               inheritanceFlag = true;


            addBox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("ADD_ENTRY_RIGHT"), addFlag),
                                                  Loc.removeHotChar(ResAccess.getString("ADD_ENTRY_RIGHT")),
                                                  "This is a Checkbox");

            browseBox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("BROWSE_ENTRY_RIGHT"), browseFlag),
                                                     Loc.removeHotChar(ResAccess.getString("BROWSE_ENTRY_RIGHT")),
                                                     "This is a Checkbox");

            deleteBox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("DELETE_ENTRY_RIGHT"), deleteFlag),
                                                     Loc.removeHotChar(ResAccess.getString("DELETE_ENTRY_RIGHT")),
                                                     "This is a Checkbox");

            renameBox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("RENAME_ENTRY_RIGHT"), renameFlag),
                                                     Loc.removeHotChar(ResAccess.getString("RENAME_ENTRY_RIGHT")),
                                                     "This is a Checkbox");

            supervisorEBox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("SUPERVISOR_RIGHT"), supervisorFlag),
                                                          Loc.removeHotChar(ResAccess.getString("SUPERVISOR_RIGHT")),
                                                          "This is a Checkbox");
            
            // Only container objects get an inheritance box. Every later use of inheritanceEBox
            // checks it for null.
            if (editor.objectEntry.getObjectType().isContainer())
            {
               inheritanceEBox =  NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("INHERITANCE_RIGHT"), inheritanceFlag),
                                                               Loc.removeHotChar(ResAccess.getString("INHERITANCE_RIGHT")),
                                                               "This is a Checkbox");
            }

            addBox.addItemListener(this);
            browseBox.addItemListener(this);
            deleteBox.addItemListener(this);
            renameBox.addItemListener(this);
            supervisorEBox.addItemListener(this);
            if (inheritanceEBox != null)
               inheritanceEBox.addItemListener(this);
            
            add(addBox);
            add(browseBox);
            add(deleteBox);
            add(renameBox);
            add(supervisorEBox);
            if (inheritanceEBox != null)
               add(inheritanceEBox);
            
            // Read-only mode disables every box, so neither the mask nor the dirty state can
            // change from this card.
            if (privilegesPanel.parentContainer.getAttributeDef().isReadOnly())
            {
               addBox.setEnabled(false);
               browseBox.setEnabled(false);
               deleteBox.setEnabled(false);
               renameBox.setEnabled(false);
               supervisorEBox.setEnabled(false);
               if (inheritanceEBox != null)
                  inheritanceEBox.setEnabled(false);
            }

         }
      }
      
      /**
       * Shows checkboxes for attribute rights. The meaning of the inheritance bit depends on
       * whether the current name is "[All Attributes Rights]".
       */
      private static class AttributeRightsCard extends JPanel implements ItemListener
      {
         /**
          * Like the entry card, any box change reports a change only until dirtyFlag is set.
          */
         public void itemStateChanged(ItemEvent evt)
         {
            if (!editor.dirtyFlag)   // Just take effect after the first change
            {
               privilegesPanel.parentContainer.dispatch(3);
               editor.dirtyFlag = true;
            }
         }
         
         /**
          * For a named attribute with read, write and inheritance checked the result is 0x0002 |
          * 0x0004 | 0x0040 = 0x0046. For "[All Attributes Rights]" with the same boxes checked,
          * inheritance adds nothing and the result is 0x0006.
          */
         long getPrivileges()
         {
            long mask = 0L;

            if (compareBox.isSelected())
               mask |=  privilegesPanel.COMPARE_ATTRIBUTE_RIGHT;
            
            if (readBox.isSelected())
               mask |= privilegesPanel.READ_ATTRIBUTE_RIGHT;
            
            if (writeBox.isSelected())
               mask |= privilegesPanel.WRITE_ATTRIBUTE_RIGHT;
            
            if (addSelfBox.isSelected())
               mask |= privilegesPanel.ADD_SELF_ATTRIBUTE_RIGHT;
            
            if (supervisorABox.isSelected())
               mask |= privilegesPanel.SUPERVISOR_ATTRIBUTE_RIGHT;
            
            // for [All Attributes Rights] the inheritance bit is inverted
            if (privilegesPanel.isAllAttrPrivileges)
            {
               if (inheritanceABox != null)
               {
                  if (inheritanceABox.isSelected())
                     mask |= 0L;
                  else
                     mask |= privilegesPanel.INHERITANCE_ATTRIBUTE_RIGHT;
               }
            }
            else
            {
               if (inheritanceABox != null)
               {
                  if (inheritanceABox.isSelected())
                     mask |= privilegesPanel.INHERITANCE_ATTRIBUTE_RIGHT;                  
               }
            }

            return mask;
         }
         
         /**
          * After a reset on a container, the mask is 0x0040 when the current name is "[All
          * Attributes Rights]" and 0 for any other name.
          */
         void reset()
         {
            addSelfBox.setSelected(false);
            compareBox.setSelected(false);
            readBox.setSelected(false);
            writeBox.setSelected(false);
            supervisorABox.setSelected(false);
            if (inheritanceABox != null)
               inheritanceABox.setSelected(false);
         }

         void setPrivileges(long rights)
         {
            if ((rights & privilegesPanel.COMPARE_ATTRIBUTE_RIGHT) == privilegesPanel.COMPARE_ATTRIBUTE_RIGHT)
               compareBox.setSelected(true);
            
            if ((rights & privilegesPanel.READ_ATTRIBUTE_RIGHT) == privilegesPanel.READ_ATTRIBUTE_RIGHT)
               readBox.setSelected(true);
            
            if ((rights & privilegesPanel.WRITE_ATTRIBUTE_RIGHT) == privilegesPanel.WRITE_ATTRIBUTE_RIGHT)
               writeBox.setSelected(true);
            
            if ((rights & privilegesPanel.ADD_SELF_ATTRIBUTE_RIGHT) == privilegesPanel.ADD_SELF_ATTRIBUTE_RIGHT)
               addSelfBox.setSelected(true);
            
            if ((rights & privilegesPanel.SUPERVISOR_ATTRIBUTE_RIGHT) ==
                privilegesPanel.SUPERVISOR_ATTRIBUTE_RIGHT)
               supervisorABox.setSelected(true);

            // Decodes the inheritance bit by the same rule as getPrivileges, using the flag as it
            // stands when this is called.
            if (privilegesPanel.isAllAttrPrivileges)
            {
               if ((inheritanceABox != null) && ((rights & privilegesPanel.INHERITANCE_ATTRIBUTE_RIGHT) == 0L))
                  inheritanceABox.setSelected(true);
            }
            else
            {
               if ((inheritanceABox != null) && ((rights & privilegesPanel.INHERITANCE_ATTRIBUTE_RIGHT) == privilegesPanel.INHERITANCE_ATTRIBUTE_RIGHT))
                  inheritanceABox.setSelected(true);
            }
         }
                    
         private JCheckBox addSelfBox;
         private JCheckBox compareBox;
         private JCheckBox readBox;
         private JCheckBox writeBox;
         private JCheckBox supervisorABox;
         private JCheckBox inheritanceABox;
         private final ACLPrivilegesPanel privilegesPanel;
         private final ObjectACLExtendedEditor editor;
         
         AttributeRightsCard(ACLPrivilegesPanel privPanel, long mask)
         {
            privilegesPanel = privPanel;
            editor = privilegesPanel.editor;
            boolean addSelfFlag = false;
            boolean compareFlag = false;
            boolean readFlag = false;
            boolean writeFlag = false;
            boolean supervisorFlag = false;
            boolean inheritanceFlag = false;

            setLayout(new GridLayout(3,2));

            if ((mask & privilegesPanel.ADD_SELF_ATTRIBUTE_RIGHT) == privilegesPanel.ADD_SELF_ATTRIBUTE_RIGHT)
               addSelfFlag = true;

            if ((mask & privilegesPanel.COMPARE_ATTRIBUTE_RIGHT) == privilegesPanel.COMPARE_ATTRIBUTE_RIGHT)
               compareFlag = true;

            if ((mask & privilegesPanel.READ_ATTRIBUTE_RIGHT) == privilegesPanel.READ_ATTRIBUTE_RIGHT)
               readFlag = true;

            if ((mask & privilegesPanel.WRITE_ATTRIBUTE_RIGHT) == privilegesPanel.WRITE_ATTRIBUTE_RIGHT)
               writeFlag = true;

            if ((mask & privilegesPanel.SUPERVISOR_ATTRIBUTE_RIGHT) == privilegesPanel.SUPERVISOR_ATTRIBUTE_RIGHT)
               supervisorFlag = true;

            // The flag here still holds the value set from the starting key in the enclosing
            // panel's constructor, so the starting mask is decoded under the rule for that key.
            if (privilegesPanel.isAllAttrPrivileges)
            {
               if ((mask & privilegesPanel.INHERITANCE_ATTRIBUTE_RIGHT) == 0L)
                  inheritanceFlag = true;
            }
            else
            {
               if ((mask & privilegesPanel.INHERITANCE_ATTRIBUTE_RIGHT) == privilegesPanel.INHERITANCE_ATTRIBUTE_RIGHT)
                  inheritanceFlag = true;
            }

            addSelfBox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("ADD_SELF_ATTRIBUTE_RIGHT"), addSelfFlag),
                                                      Loc.removeHotChar(ResAccess.getString("ADD_SELF_ATTRIBUTE_RIGHT")),
                                                      "This is a Checkbox");

            compareBox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("COMPARE_ATTRIBUTE_RIGHT"), compareFlag),
                                                      Loc.removeHotChar(ResAccess.getString("COMPARE_ATTRIBUTE_RIGHT")),
                                                      "This is a Checkbox");

            readBox =NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("READ_ATTRIBUTE_RIGHT"), readFlag),
                                                  Loc.removeHotChar(ResAccess.getString("READ_ATTRIBUTE_RIGHT")),
                                                  "This is a Checkbox");

            writeBox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("WRITE_ATTRIBUTE_RIGHT"), writeFlag),
                                                    Loc.removeHotChar(ResAccess.getString("WRITE_ATTRIBUTE_RIGHT")),
                                                    "This is a Checkbox");

            supervisorABox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("SUPERVISOR_RIGHT"), supervisorFlag),
                                                          Loc.removeHotChar(ResAccess.getString("SUPERVISOR_RIGHT")),
                                                          "This is a Checkbox");
            // The inheritance box is created only for container objects, the same as on the entry
            // card.
            if (editor.objectEntry.getObjectType().isContainer())
            {
               inheritanceABox = NConeFactory.novellJCheckBox(new JCheckBox(ResAccess.getString("INHERITANCE_RIGHT"), inheritanceFlag),
                                                              Loc.removeHotChar(ResAccess.getString("INHERITANCE_RIGHT")),
                                                              "This is a Checkbox");
            }

            addSelfBox.addItemListener(this);
            compareBox.addItemListener(this);
            readBox.addItemListener(this);
            writeBox.addItemListener(this);
            supervisorABox.addItemListener(this);
            if (inheritanceABox != null)
               inheritanceABox.addItemListener(this);
            
            add(addSelfBox);
            add(compareBox);
            add(readBox);
            add(writeBox);
            add(supervisorABox);
            if (inheritanceABox != null)
               add(inheritanceABox);

            // Read-only mode disables every attribute-rights box as well.
            if (privilegesPanel.parentContainer.getAttributeDef().isReadOnly())
            {
               addSelfBox.setEnabled(false);
               compareBox.setEnabled(false);
               readBox.setEnabled(false);
               writeBox.setEnabled(false);
               supervisorABox.setEnabled(false);
               if (inheritanceABox != null)
                  inheritanceABox.setEnabled(false);
            }
         }
      }
   }
}
