package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Property page for the one DN-valued attribute of a database location policy; it shows the DN in
 * a text field and lets the user browse for a database object.
 */
public final  class DatabasePolicyPanel extends AdminPage
                                     implements ActionListener,
                                                DocumentListener
{

   //****************************************************** 
   //  Private Constants
   //****************************************************** 
   private final String DN = "zenlocDatabaseObject";
   /**
    * Order matters: checkRights reads rights[0], so DN must stay at index 0 and rights come back
    * in the same order as these names.
    */
   private final String[] handledAttributes = {DN};

        // User entered server properties
   private JLabel m_dnLabel;
   private NTextField m_dnTF;
   private JButton m_dnButton;
       
   private NDSObjectAttribute dnAttrib;

    /**
     * One entry per handled attribute, filled by checkRights; null until checkRights runs.
     */
    private Rights[] rights;

    /**
     * Both flags stay false until checkRights succeeds, so the page is read-only and saveData
     * writes nothing if rights were never checked.
     */
    private boolean canModify = false;
    private boolean canRead = false;

   /**
    * The constructor
    */
   public DatabasePolicyPanel(InitSnapinInfo snapinInfo,
                              AdminPageSnapin snapin,
                              NSObject nsObj)
   {
      super(snapinInfo, snapin, nsObj);
   }

   public void shutdownSnapin()
   {
      // dnAttrib is only set once readData runs with read rights, so it may still be null here.
      if (dnAttrib != null)
         dnAttrib.removePropertyChangeListener(this);
      super.shutdownSnapin();
   }

   /**
    * @return An array of attribute names that this panel will manage.
    */
   public String[] getHandledAttributeNames()
   {
      return handledAttributes;
   }

    /**
     * This method returns the index of the handleAttributes[] field given
     * the attributes name.
     * @param attr is the name of the attribute
     * @return an integer indicating the index, or -1 if not found.
     */
   protected int getAttrIndex(String attr)
   {
        // Returns -1 for any name not in handledAttributes, including null.
        for (int i=0; i < handledAttributes.length; i++)
            if (handledAttributes[i].equals(attr))
                return i;
        return -1;
    }

    /**
     * This method checks the rights of the current user on the named
     * properties.  This gives the ability to enable/disable the
     * controls based on the rights of the user on the object
     * to be managed.
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
        // The rights array follows the order of getHandledAttributeNames, so index 0 is the DN
        // attribute.
        rights = ns.getPropertyEffectiveRights(oe,
                                        currentUser,
                                        getHandledAttributeNames());
        canModify = rights[0].hasWriteRights();
        canRead = rights[0].hasReadRights();
    }

    /**
    * @return The insets to be used for this panel.
    */
   public Insets getInsets()
   {
      return new Insets(10, 10, 10, 10);
   }

   /**
    * Layout the controls and their listeners for use in the panel.
    */
   protected void layoutControls()
   {
       setLayout(new GridBagLayout());
       GridBagConstraints cFix = NGridBag.getConstraints(0);
       GridBagConstraints cVar = NGridBag.getConstraints(1, 2);

       cFix.gridy=0;
       cVar.gridy=0;

            /*
             *******************************************************
             * DN Location
             *******************************************************
             */

        m_dnLabel = new JLabel();
        m_dnLabel.setText(Res.getString("DN_LABEL"));
        add(m_dnLabel, cFix);

        m_dnTF =  new NTextField();
        // Disabled while being built; it is enabled below only if the user may both read and
        // write.
        m_dnTF.setEnabled(false);
        add(m_dnTF, cVar);

        m_dnButton = new JButton( uicommon.getImageIcon("Browser.gif") )
                 {
                        public Dimension getPreferredSize() 
                        {
                                return  new Dimension(20,20);
                        };

                        public Dimension getMinimumSize() 
                        {
                                return  new Dimension(20,20);
                        };
                };
            
        add(m_dnButton, NGridBag.getConstraints(1));
        // An empty label on the next row with a weight pushes the DN row to the top of the panel.
        add(new JLabel(), NGridBag.getConstraints(2,
                3, cVar.gridy+1));

        // Listeners are attached after the controls are built, so building them does not mark the
        // page modified.
        m_dnTF.getDocument().addDocumentListener( this );
            
        m_dnButton.addActionListener( this );

        // Write rights alone are not enough; without read rights the field would show no value to
        // edit.
        if ((canModify) && (canRead)) {
             m_dnTF.setEnabled(true);
            m_dnButton.setEnabled(true);
        } else {
            m_dnTF.setEnabled(false);
            m_dnButton.setEnabled(false);
        }

   }

    /**
     * Read the data from the NDS object, managed by ns model, and update
     * the text field of this panel.
     */
    protected void readData()
    {
        // Make sure to remove before doing updates
        m_dnTF.getDocument().removeDocumentListener(this);

        if (canRead) {
            // Get the Distinguished Name from the NSObject.
            dnAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DN);
            // Read DN into the text field
            if (dnAttrib != null) {
                String[] multiString;
                multiString = CAttribReader.readMultiSTRING(dnAttrib, this);
                // Only the first value of the multi-valued attribute is shown; an empty or missing
                // attribute leaves the field as it is.
                if (multiString != null && multiString[0] != null)
                    m_dnTF.setText(multiString[0]);
            }
        }
        // add back document listener
        m_dnTF.getDocument().addDocumentListener( this );
    }
    /**
    * This method is invoked when the parent modal dialog is pressed.
    *
    * @return true if can can close the dialog, false if validation
    *         failed
    */
    public boolean killActive()
    {
    // Only logs and defers to the base class; this page adds no validation of its own.
    System.out.println("Kill active() from DatabasePolicy Panel");

         return super.killActive();

    }


   /** 
    * Attempt to commit changes made to this panels data to the model.
    */
   public boolean saveData()
   {
      // Without write rights this returns true and writes nothing, so the dialog can still close.
      if (canModify)
      {
         try
         {
            // Did anything change
            if (m_dnTF.isModified())
            {
               // Get the value
               String[] value = new String[1];
               value[0] = m_dnTF.getText();
               // value[0] comes from getText and is compared with "" before it is null-checked, so
               // the null check never matters here.
               if ( !value[0].equals("") && (value[0] != null) )
               {
                  // The first save creates the attribute; later saves replace its single value.
                  if (dnAttrib == null)
                      dnAttrib = CAttribCreator.createMultiString(
                        super.nsObj,
                        DN,
                        value,
                        NDSSyntax.SYN_DIST_NAME,
                        this);
                  else
                     CAttribModifier.modifyMultiString(dnAttrib,
                                                    value,
                                                    NDSSyntax.SYN_DIST_NAME);

                   // Get the database object entry
                   ObjectEntry oe = super.nsObj.getObjectEntry();
                   NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
                   ObjectEntry dbOE = null;
                   // The field holds an unrooted name, so the tree root name is added in front to
                   // build the full path, e.g. root "TREE" and "db.org" give "TREE/db.org".
                   dbOE = ns.getObjectEntry(
                                                       oe.getRoot().getName()+"/"+value[0]);

                   // Add users read rights to database object
                   PolicyUtil.addReadRights(super.shell,oe,dbOE);
               }
               else
               {
                  // String is null or empty, delete it
                  if (dnAttrib != null)
                     dnAttrib.removeAllComponents();
               }

               // Reset only after a successful write, so a failed save is tried again next time.
               m_dnTF.setModified(false);
            }
         }
         catch (SPIException e)
         {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
                                    super.shell, e, "Data not saved!");
            msg.setVisible(true);
            // An SPIException keeps the dialog open; any other exception is only printed and the
            // save still returns true.
            return false;
         } catch (Exception ex) {
            ex.printStackTrace();   
         }
      }
      return true;
   }

   /** 
    * Called when a button is pressed.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == m_dnButton)
      {
         ChangeDatabase();
      }
   }

   /** 
    * Called when a change has occured in a text box
    */
   public void changedUpdate(DocumentEvent e)
   {
      // Any edit, including setText from the browser, marks the whole property book modified.
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   public void insertUpdate(DocumentEvent e)
   {
      super.propertyBook.setModified(true, super.pageSnapin);
   }
   public void removeUpdate(DocumentEvent e)
   {
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   private void ChangeDatabase()
   {
        // Change cursor to wait cursor
        Cursor oldCursor = getCursor();
        Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
        setCursor(newCursor);
    
    ObjectEntry[] items = new ObjectEntry[1];
        if (canModify) {
            ObjectEntry startEntry = super.nsObj.getObjectEntry();
            // The browser starts in the container of this policy object, since a leaf object
            // cannot be browsed into.
            if ( !startEntry.getObjectType().isContainer() )
                startEntry = startEntry.getParent();
                // Only objects of class zendbDatabase can be picked.
                String[] filter = new String[]{"zendbDatabase"};
                    ObjectEntrySelector browser=new ObjectEntrySelector(
                        super.parentFrame, startEntry,"",  filter );
                    browser.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION );
                        browser.setRootSelectable( false );
                        // The normal cursor comes back before the modal browser opens.
                        setCursor(oldCursor);
                        browser.show();
                        fixFocus();
                        items = browser.getSelectedObjectEntries();
                        }
        // A cancelled browser returns null, and without modify rights items stays a one-element
        // array holding null.
        if (items == null)
            return;

        // Assuming only one object is selected (others are null)
        NDSNamespace ns = (NDSNamespace)items[0].
                                    getObjectType().getNamespace();
        // The unrooted name is stored; saveData adds the root back when it looks up the object.
        m_dnTF.setText(ns.getUnrootedName(items[0]));
        // Marks the field so saveData writes it even if the text did not change.
        m_dnTF.setModified(true);

        // Return the cursor
        setCursor(oldCursor);
   }
}
