/*
 * Builds a property page for editing an Organization or Organizational Unit directory object's
 * naming values (O or OU), location, telephone, fax and multi-valued description. The constructor
 * picks the naming attribute from the object type, and checkRights fetches one rights entry per
 * handled attribute name. layoutControls reads those rights by index, so checkRights must run
 * before it; readData and saveData in turn use the editors that layoutControls creates. A first
 * edit marks the property book modified and detaches the panel's listeners, and a successful
 * saveData writes changed fields back and re-attaches them. Description edits go through the
 * NMvComplexEditor callbacks, which share descriptionState between the dialog methods and the
 * getCE queries.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.StringValueExtendedEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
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
import com.novell.application.console.widgets.NMvComplexValue;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *    Identification page panel for Organization and Organizational Unit objects.
 */
public final class OOUIdentificationPanel extends AdminPage
             implements MvedListener, KeyListener, NMvComplexEditor, FocusListener {

   /**
    * Holds "O" or "OU", set by each constructor from the edited object's type. Each panel keeps
    * its own value.
    */
   private String                      NAMING;
   /**
    * Directory attribute names looked up on nsObj; together with NAMING they make up the list in
    * getHandledAttributeNames, whose order the rights array follows.
    */
   private static final String         DESCRIPTION = "Description";
   private static final String         L = "L";
   private static final String         TELEPHONE_NUMBER = "Telephone Number";
   private static final String         FACSIMILE_TELEPHONE_NUMBER =
                                                       "Facsimile Telephone Number";
   /**
    * Description values longer than this many characters are shortened for display by
    * buildDisplayString, while the full text is kept as the value's data.
    */
   private static final int            DESCRIPTION_NODE_DISPLAY_LEN = 75;

   /**
    * Effective rights in getHandledAttributeNames order: index 0 naming, 1 description, 2
    * location, 3 telephone, 4 fax; layoutControls relies on these positions.
    */
   private Rights[]                    rights;
   private NSizedMved                  otherNameMved;
   private NSizedMved                  locationMved;
   private NMved                       telephoneMved;
   private NMved                   faxNumberMved;
   private NMvComplex                  descriptionEditor;
   /**
    * Attribute handles filled by readData; a null means the object had no such attribute, so
    * saveData creates one and stores it here, and later saves take the modify branch instead.
    */
   private NDSObjectAttribute                 otherNameAttrib = null;
   private NDSObjectAttribute                 descriptionAttrib = null;
   private NDSObjectAttribute                 locationAttrib = null;
   private NDSObjectAttribute                 telephoneAttrib = null;
   private NDSObjectAttribute                 faxNumberAttrib = null;
   /**
    * Read from the shared resources while the panel is constructed; if the lookup yields null,
    * intValue throws a NullPointerException and construction fails.
    */
   final int                           RIGHT_PANEL_WIDTH =
                                            ((Integer)shared.getObject("RIGHT_PANEL_WIDTH")).intValue();
   final int                           RIGHT_PANEL_HEIGHT =
                                          ((Integer)shared.getObject("RIGHT_PANEL_HEIGHT")).intValue();
   private final int                   DESCRIPTION_HEIGHT =
                                          ((Integer)shared.getObject("DESCRIPTION_HEIGHT")).intValue();

   /**
    * Makes the first paint request focus once; later paints skip the request.
    */
   private boolean paintCalled = false;
   /**
    * Result of the most recent addCE or edit1CE dialog, replaced on each call and read back by
    * getCEChanged, getCEState and getCEValue; null until the first dialog.
    */
   private NMvComplexState  descriptionState;

   /**
    * Each activation of the page puts keyboard focus in the other-name editor.
    */
   public void setActive( boolean active )
   {
      super.setActive( active );
      otherNameMved.requestFocus();
   }

   public void paint(java.awt.Graphics g)
   {
      if(!paintCalled)
      {
         paintCalled = true;
         otherNameMved.requestFocus();
      }
      super.paint(g);
   }

   /**
    * Detaches the panel from every attribute handle that is not null before the base shutdown
    * runs; handles stay null when readData found no attribute and no save created one.
    */
   public void shutdownSnapin()
   {
      if ( descriptionAttrib != null )
      {
         descriptionAttrib.removePropertyChangeListener( this );
      }

      if ( otherNameAttrib != null )
      {
         otherNameAttrib.removePropertyChangeListener( this );
      }

      if ( locationAttrib != null )
      {
         locationAttrib.removePropertyChangeListener( this );
      }

      if ( telephoneAttrib != null )
      {
         telephoneAttrib.removePropertyChangeListener( this );
      }

      if ( faxNumberAttrib != null )
      {
         faxNumberAttrib.removePropertyChangeListener( this );
      }

      super.shutdownSnapin();
   }

   public void focusGained( FocusEvent e )
   {
   }

   public void focusLost( FocusEvent e )
   {
   }

   /**
    * The first key pressed in any of the four text editors marks the page modified and then
    * removes the panel as key and mved listener from all four, so later keystrokes do not repeat
    * the call; saveData attaches them again after a successful save.
    */
   public void keyPressed(KeyEvent e)
   {
      propertyBook.setModified(true, pageSnapin);
      otherNameMved.removeKeyListener(this);
      locationMved.removeKeyListener(this);
      telephoneMved.removeKeyListener(this);
      faxNumberMved.removeKeyListener(this);
      otherNameMved.removeMvedListener(this);
      locationMved.removeMvedListener(this);
      telephoneMved.removeMvedListener(this);
      faxNumberMved.removeMvedListener(this);
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }

   /**
    * Same handling as keyPressed for a value change reported by an editor: mark modified once,
    * then stop listening until the next successful save.
    */
   public void mvedChanged( MvedEvent e )
   {
      propertyBook.setModified(true, pageSnapin);
      otherNameMved.removeKeyListener(this);
      locationMved.removeKeyListener(this);
      telephoneMved.removeKeyListener(this);
      faxNumberMved.removeKeyListener(this);
      otherNameMved.removeMvedListener(this);
      locationMved.removeMvedListener(this);
      telephoneMved.removeMvedListener(this);
      faxNumberMved.removeMvedListener(this);
   }

   /**
    * Writes back only the editors whose modified flag is set, creating the attribute when its
    * handle is null and otherwise modifying it, then clears that flag. The description is rebuilt
    * from the whole editor list. Returns false on any failure before re-attaching listeners, true
    * otherwise.
    */
   public boolean saveData()
   {
      try
      {
         if ( otherNameMved.isModified() )
         {
            if ( otherNameAttrib == null )
            {
               // The created attribute is kept so the next save modifies it; the naming value uses
               // case-ignore string syntax under "O" or "OU".
               otherNameAttrib = AttributeCreator.createStrAttr( nsObj, NAMING,
                       otherNameMved, NDSSyntax.SYN_CI_STRING, this );
            }
            else // just modify
            {
               // Naming values go through the multi-CN helper, which matches readMultiCN in
               // readData, rather than the plain string helper.
               AttributeModifier.modifyMultiCN( nsObj, otherNameAttrib,
                               otherNameMved );
            }

            otherNameMved.setModified(false);
         }

         if ( locationMved.isModified() )
         {
            if ( locationAttrib == null )
            {
               locationAttrib = AttributeCreator.createStrAttr( nsObj, L,
                       locationMved,
                       NDSSyntax.SYN_CI_STRING, this );
            }
            else // just modify
            {
               // Location and telephone use the same string helper and differ only in the syntax
               // passed.
               AttributeModifier.modifyStrAttr( locationAttrib,
                               locationMved,
                               NDSSyntax.SYN_CI_STRING );
            }

            locationMved.setModified(false);
         }

         if ( telephoneMved.isModified() )
         {
            if ( telephoneAttrib == null )
            {
               telephoneAttrib = AttributeCreator.createStrAttr( nsObj,
                       TELEPHONE_NUMBER, telephoneMved,
                       NDSSyntax.SYN_TEL_NUMBER, this );
            }
            else // just modify
            {
               AttributeModifier.modifyStrAttr( telephoneAttrib,
                               telephoneMved,
                               NDSSyntax.SYN_TEL_NUMBER );
            }

            telephoneMved.setModified(false);
         }

         if ( faxNumberMved.isModified() )
         {
            if ( faxNumberAttrib == null )
            {
               // Fax values use dedicated create, modify and read helpers instead of the string
               // helpers used for the other fields.
               faxNumberAttrib = AttributeCreator.createFaxAttr( nsObj,
                       faxNumberMved, this);
            }
            else // just modify
            {
               AttributeModifier.modifyFaxAttr( faxNumberAttrib,
                               faxNumberMved );
            }

            faxNumberMved.setModified(false);
         }

                /**
                 * description
                 */
                if(descriptionEditor.getChanged())
                {
                        // Collects each entry's data, which holds the full text, not the shortened
                        // display string; the cast to String relies on readData, addCE and edit1CE
                        // storing Strings there.
                        Vector newSV = new Vector();
                        NMvComplexValue [] cvals = descriptionEditor.getComplexValues();

                        for(int i = 0; i < cvals.length; i++)
                        {
                          newSV.addElement((String)cvals[i].getComplexData());
                        }

                        // Non-empty list: write every value. Empty list: clear an existing
                        // attribute's values. If there is no attribute and the list is empty,
                        // nothing is written.
                        if(newSV.size() > 0)
                        {
                           NDSAttributeDefinition attrDef = null;
                           try
                           {
                              ObjectEntry oe = this.nsObj.getObjectEntry();
                              NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
                              if (descriptionAttrib == null)
                              {
                                 // No description attribute yet, so one is built from the
                                 // namespace definition, filled, added to the object and listened
                                 // to; storing it in descriptionAttrib sends the next save to the
                                 // else branch.
                                 attrDef =
                                     (NDSAttributeDefinition)ns.getAttributeDefinition(oe, DESCRIPTION);
                                 descriptionAttrib = new NDSObjectAttribute(attrDef);
                                 ValueComponent vc = null;

                                 for(int i = 0; i < newSV.size(); i++)
                                 {
                                    vc = NDSSyntax.SYN_CI_STRING.createValueComponent(newSV.elementAt(i));
                                    descriptionAttrib.addComponent(vc);
                                 }

                                 nsObj.addAttribute(descriptionAttrib);
                                 descriptionAttrib.addPropertyChangeListener(this);
                              }
                              else
                              {
                                 ValueComponent vc = null;
                                 // The whole value set is replaced, so removed, edited and
                                 // reordered entries are all reflected, not only additions.
                                 descriptionAttrib.removeAllComponents();
                                 for(int i = 0; i < newSV.size(); i++)
                                 {
                                    vc = NDSSyntax.SYN_CI_STRING.createValueComponent(newSV.elementAt(i));
                                    descriptionAttrib.addComponent(vc);
                                 }
                              }
                           }
                           catch(NamespaceException nex)
                           {
                              // Returns false before the listeners are re-added, so the page keeps
                              // whatever modified state it had.
                              System.out.println("NamespaceException thrown");
                              fixFocus();
                              return false;
                           }
                           catch(ComponentCreationException cce)
                           {
                              System.out.println("ComponentCreationException thrown");
                              fixFocus();
                              return false;
                           }
                        }
                        else if(descriptionAttrib != null)
                           descriptionAttrib.removeAllComponents();

                }
      }
      catch (SPIException ex)
      {
         // Any SPIException from the attribute helpers shows the localized "data not saved"
         // message; fields handled before the failure have already had their modified flags
         // cleared.
         NSPIExceptionMsgBox msgBox =
            new NSPIExceptionMsgBox( shell, ex,
                                     shared.getString( "DATA_NOT_SAVED" ) );
         msgBox.setVisible( true );
         fixFocus();
         return false;
      }

      // listen for modifications to cause Apply to happen
      otherNameMved.addKeyListener(this);
      locationMved.addKeyListener(this);
      telephoneMved.addKeyListener(this);
      faxNumberMved.addKeyListener(this);
      otherNameMved.addMvedListener(this);
      locationMved.addMvedListener(this);
      telephoneMved.addMvedListener(this);
      faxNumberMved.addMvedListener(this);
      return true;
   }

   /**
    * The order here fixes the rights array indexes used in layoutControls; changing it requires
    * changing those indexes too.
    */
   public String[] getHandledAttributeNames()
   {
      return new String[] { NAMING, DESCRIPTION, L, TELEPHONE_NUMBER,
                            FACSIMILE_TELEPHONE_NUMBER };
   }

   /**
    * Asks the namespace for the authenticated identity's effective rights on each handled
    * attribute, one entry per name.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      rights = ns.getPropertyEffectiveRights( oe,
                     ns.getAuthenticatedIdentity( oe ),
                     getHandledAttributeNames() );
   }

   protected void layoutControls()
   {
      setLayout( new BorderLayout( 10, 10 ) );
      otherNameMved = new NSizedMved(64);

        // The panel, which implements NMvComplexEditor, is handed to the description editor; the
        // preferred-size override gives it RIGHT_PANEL_WIDTH and five text lines of height, e.g. a
        // 16-pixel font height gives 80 pixels.
        descriptionEditor = new NMvComplex(this, false, false, null, 4, null, "", this, 0)
     {
             private FontMetrics fm;
             public Dimension getPreferredSize()
             {
                    fm = getFontMetrics(getFont());
               return new Dimension(RIGHT_PANEL_WIDTH, (fm.getHeight() * 5));
             }
     };

      locationMved = new NSizedMved(128);
      telephoneMved = new NSizedMved(32);
      faxNumberMved = new NSizedMved(32);

      otherNameMved.setName("OtherName");
      locationMved.setName("Location");
      telephoneMved.setName("Telephone");
      faxNumberMved.setName("FaxNumber");

      // listen for modifications to cause Apply to happen
      otherNameMved.addKeyListener( this );
      locationMved.addKeyListener( this );
      telephoneMved.addKeyListener( this );
      faxNumberMved.addKeyListener( this );
      otherNameMved.addMvedListener( this );
      locationMved.addMvedListener( this );
      telephoneMved.addMvedListener( this );
      faxNumberMved.addMvedListener( this );

      // disable controls if user doesn't have rights
      if ( !((NDSPropertyRights)rights[0]).canModify() )
      {
         otherNameMved.setEditable( false );
      }
      if ( !((NDSPropertyRights)rights[1]).canModify() )
      {
      }
      if ( !((NDSPropertyRights)rights[2]).canModify() )
      {
         locationMved.setEditable( false );
      }
      if ( !((NDSPropertyRights)rights[3]).canModify() )
      {
         telephoneMved.setEditable( false );
      }
      if ( !((NDSPropertyRights)rights[4]).canModify() )
      {
         faxNumberMved.setEditable( false );
      }

      // set up right panel
      JPanel rightPanel = null;
      // Rows stack vertically with a gap of 5 between them.
      rightPanel = new JPanel( new NVerticalFlowLayout(true, 5) );

      JLabel otherNameLabel = new JLabel();
      Loc.setText(otherNameLabel, otherNameMved, shared.getString("OTHER_NAME"));

      JLabel locationLabel = new JLabel();
      Loc.setText(locationLabel, locationMved, shared.getString("LOCATION"));

      JLabel telephoneLabel = new JLabel();
      Loc.setText(telephoneLabel, telephoneMved, shared.getString("TELEPHONE"));

      JLabel faxNumberLabel = new JLabel();
      Loc.setText(faxNumberLabel, faxNumberMved, shared.getString("FAX_NUMBER"));

      JLabel descriptionLabel = new JLabel();
      Loc.setText(descriptionLabel, descriptionEditor, shared.getString("DESCRIPTION"));

      rightPanel.add( createPanel( otherNameLabel, otherNameMved ),
                      "Left" );
      rightPanel.add( createPanel( locationLabel, locationMved ),
                      "Left" );
      rightPanel.add( createPanel( telephoneLabel, telephoneMved ),
                      "Left" );
      rightPanel.add( createPanel( faxNumberLabel, faxNumberMved ),
                      "Left" );
      rightPanel.add( createPanel( descriptionLabel, descriptionEditor ),
                      "Left" );

      add( rightPanel, BorderLayout.CENTER );
   }

   /**
    * Text-style components, meaning NTextField, NMved and plain JPanels with NMvComplex explicitly
    * excluded, go into a fixed RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT box with the label beside
    * them. Anything else, such as the description editor, keeps its own size, and its label is
    * pinned to the top of the left column.
    */
   private JPanel createPanel( JLabel label, Component comp )
   {
      JPanel rowPanel = new JPanel( new BorderLayout( 10, 0 ) );

      if( (comp instanceof NTextField) ||
            ((comp instanceof JPanel) && !(comp instanceof NMvComplex)) ||
            (comp instanceof NMved) )
      {
         JPanel innerPanel = new JPanel( new BorderLayout( 0, 0 ) )
         {
            public Dimension getPreferredSize()
            {
               return new Dimension( RIGHT_PANEL_WIDTH,
                                     RIGHT_PANEL_HEIGHT );
            }

            // Minimum equals preferred so the layout cannot shrink the box below the fixed size.
            public Dimension getMinimumSize()
            {
               return getPreferredSize();
            }
         };
         innerPanel.add( comp, BorderLayout.CENTER );
         rowPanel.add( label, BorderLayout.WEST );
         rowPanel.add( innerPanel, BorderLayout.EAST );
      }
      else
      {
         JPanel innerPanel = new JPanel( new BorderLayout( 0, 0 ) );
         innerPanel.add( label, BorderLayout.NORTH );
         rowPanel.add( innerPanel, BorderLayout.WEST );
         rowPanel.add( comp, BorderLayout.EAST );
      }

      return rowPanel;
   }

   /**
    * Clears the four text editors, fetches every handled attribute (null when absent) and fills
    * the editors from those that exist. The description is loaded directly into the complex editor
    * and gets a listener; the others go through the AttributeReader helpers.
    */
   protected void readData()
   {
      // clear out data
      otherNameMved.clear();
      locationMved.clear();
      telephoneMved.clear();
      faxNumberMved.clear();

      /**
       * description
       */
      descriptionAttrib = (NDSObjectAttribute)nsObj.getAttribute(DESCRIPTION);

      /**
       * other names - can be multi-valued
        */
      otherNameAttrib = (NDSObjectAttribute)nsObj.getAttribute( NAMING );
      locationAttrib = (NDSObjectAttribute)nsObj.getAttribute( L );
      telephoneAttrib =
            (NDSObjectAttribute)nsObj.getAttribute( TELEPHONE_NUMBER );
      faxNumberAttrib =
             (NDSObjectAttribute)nsObj.getAttribute( FACSIMILE_TELEPHONE_NUMBER );

      if(descriptionAttrib != null)
      {
         Vector Vec = new Vector();
         Enumeration data = descriptionAttrib.getValueComponents();
         while(data.hasMoreElements())
         {
             StringValue ks = (StringValue)data.nextElement();
             Vec.addElement(ks.getValue());
         }
         // Each entry pairs the shortened display string with the full value, so saveData writes
         // the untruncated text back.
         NMvComplexValue [] v = new NMvComplexValue[Vec.size()];
         for(int i = 0; i<Vec.size(); i++)
         {
            v[i] = new NMvComplexValue(buildDisplayString((String)Vec.elementAt(i)),(String)Vec.elementAt(i));
         }
         descriptionEditor.setComplexStrings(v);
         descriptionAttrib.addPropertyChangeListener(this);
      }

      if ( otherNameAttrib != null )
      {
         AttributeReader.readMultiCN( nsObj, otherNameAttrib,
                       otherNameMved, this );
      }

      if ( locationAttrib != null )
      {
         AttributeReader.readStrAttr( locationAttrib, locationMved, this );
      }

      if ( telephoneAttrib != null )
      {
         AttributeReader.readStrAttr( telephoneAttrib, telephoneMved, this );
      }

      if ( faxNumberAttrib != null )
      {
         AttributeReader.readFaxAttr( faxNumberAttrib, faxNumberMved, this );
      }
   }

   /**
    * Opens a modal string editor seeded with an empty value. Pressing button 1 stores state 3,
    * changed, and the new entry; any other button stores state 2, unchanged. Caught exceptions
    * leave the freshly created state as its constructor set it.
    */
   public void addCE(int index, Component parentComponent, boolean multiLine)
   {
          // add  a new CE
          descriptionState = new NMvComplexState();

        try
        {
               AdminNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();

               ExtendedEditorDlg dlg = new ExtendedEditorDlg(this, true, new StringValueExtendedEditor((NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), DESCRIPTION), NDSSyntax.SYN_CI_STRING.createValueComponent(""), multiLine), shell);
               dlg.show();
               // get back value
               if( dlg.getPressedButton() == 1 )
               {
                  StringValue sv = (StringValue)dlg.getEditor().getSelectedEditorValue();
                  descriptionState.m_state = 3;
                  // set the value to be added
                  descriptionState.m_changed = true;
                  descriptionState.m_object = new NMvComplexValue(buildDisplayString(sv.getValue()), sv.getValue());
               }
               else
               {
                  descriptionState.m_state = 2;
                  descriptionState.m_changed = false;
               }
        }
        catch (ComponentCreationException cce)
        {
        }
        catch(NamespaceException nex)
        {
        }
        catch(SPIException spiex)
        {
        }
   }

   /**
    * Same flow as addCE, except the dialog is seeded with the selected entry's full text rather
    * than an empty string.
    */
   public void edit1CE(int index, Component parentComponent, boolean multiLine, NMvComplexValue complexValue)
   {
          // edit a  CE
          descriptionState = new NMvComplexState();

        try
        {
               AdminNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();

               ExtendedEditorDlg dlg = new ExtendedEditorDlg(this, true, new StringValueExtendedEditor((NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), DESCRIPTION), NDSSyntax.SYN_CI_STRING.createValueComponent((String)complexValue.getComplexData()), multiLine), shell);
               dlg.show();
               // get back value
               if( dlg.getPressedButton() == 1 )
               {
                  StringValue sv = (StringValue)dlg.getEditor().getSelectedEditorValue();
                  descriptionState.m_state = 3;
                  // set the value to be added
                  descriptionState.m_changed = true;
                  descriptionState.m_object = new NMvComplexValue(buildDisplayString(sv.getValue()), sv.getValue());
               }
               else
               {
                  descriptionState.m_state = 2;
                  descriptionState.m_changed = false;
               }
        }
        catch (ComponentCreationException cce)
        {
        }
        catch(NamespaceException nex)
        {
        }
        catch(SPIException spiex)
        {
        }
   }

   public void edit2CE(int index, Component parentComponent, boolean multiLine, NMvComplexValue complexValue)
   {
          // edit a  CE - don't use this path
   }

   public void disposeCE(int index)
   {
   }

   /**
    * The index is ignored; the answer always comes from the last dialog's state, and is false
    * before any dialog.
    */
   public boolean getCEChanged(int index)
   {
          boolean result = false;

          if(this.descriptionState != null)
             result = this.descriptionState.m_changed;

          return result;
   }

   /**
    * Returns null for null or non-String data; otherwise it returns the shortened display form.
    */
   public String getCEDisplay(int index, Object data)
   {
        String od = null;
        String sdata = null;

          // return the display string
        if(data != null)
        {
          if(data instanceof String)
          {
             sdata = (String)data;
             od  = buildDisplayString(sdata);
          }
        }

        return od;
   }

   public String getCEPrototype(int index)
   {
        return shared.getString("DESCRIPTION_PROTOTYPE_STRING");
   }

   /**
    * Returns 0 until a dialog has run, then the state code stored by addCE or edit1CE.
    */
   public int getCEState(int index)
   {
          int result = 0;
          if(descriptionState != null)
             result = descriptionState.m_state;

          return result;
   }

   /**
    * Non-null only after a dialog was accepted with button 1, which stores the new entry.
    */
   public NMvComplexValue getCEValue(int index)
   {
          NMvComplexValue result = null;
          if( (descriptionState != null) && (descriptionState.m_object != null) )
             result = (NMvComplexValue)descriptionState.m_object;

          return result;
   }

   /**
    * Removal is always allowed; the entries actually saved come from the editor's list in
    * saveData.
    */
   public boolean removeCE(int index, NMvComplexValue complexValue)
   {
          return true;
   }

   /**
    * Marks the page modified on every call; unlike the key and mved handlers, nothing is detached
    * here.
    */
   public void setCEModified(int index)
   {
        propertyBook.setModified(true, pageSnapin);

   }

   public void validateCE(int index)
   {
   }

    /**
     * Strings of at most 75 characters are returned unchanged. A 100-character string becomes its
     * first 75 characters followed by " . . . .", 83 characters in all.
     */
    private String buildDisplayString(String s)
    {
        if(s.length() <= DESCRIPTION_NODE_DISPLAY_LEN)
        {
           return s;
        }
        else
        {
           String s2 = s.substring(0,DESCRIPTION_NODE_DISPLAY_LEN);
           s2 = s2.concat(" . . . .");
           return s2;
        }
    }

   /**
    * Constructs the OOUIdentificationPanel class.
    * @param snapinInfo the snapin init info.
    * @param pageSnapin the owning page snapin.
    * @param nsObj the object being edited.
    */
   public OOUIdentificationPanel( InitSnapinInfo snapinInfo,
                                AdminPageSnapin pageSnapin, NSObject nsObj )
   {
      // The object type name "Organization" selects "O"; every other type selects "OU". This value
      // then names the naming attribute that readData, saveData and checkRights use.
      super( snapinInfo, pageSnapin, nsObj );

      // this insures that the ou display is correct
      ObjectEntry oe = nsObj.getObjectEntry();
      if ( oe.getObjectType().getName().equals( "Organization") ) //NOI18N
      {
         NAMING = "O";
      }
      else
      {
         NAMING = "OU";
      }
   }
}
