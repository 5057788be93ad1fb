package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public final class ServerDAPanel extends AdminPage implements ActionListener, PropertyChangeListener
{
   /**
    * Order matters: checkRights reads the rights result at index 0, and readData wraps the
    * attribute at index 0.
    */
   private static String[] attributeNames = {"SLP Directory Agent DN"};

   private NTextField daTF;

   private JButton browseB;
   private JButton clearB;
   private JButton propertiesB;

   private AttributeWrapper daAttr;

   boolean canWrite;

   ValueComponent[] addedDAs;
   ValueComponent[] deletedDAs;

   /**
    * The namespace is taken from the selected object's type when the field initializer runs, and
    * the code casts it to NDSNamespace, so this page only works on objects that come from an NDS
    * tree.
    */
   NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

   static int TEXT_WIDTH = ((Integer)SLP.getObject("TEXT_WIDTH")).intValue();
   static int TEXT_HEIGHT = ((Integer)SLP.getObject("TEXT_HEIGHT")).intValue();

   /**
    * Handles the action for the SLP Directory Agent page. This page allows the
    * admin to browse for a DA, or view its properties.
    *
    * @param pageInitInfo contains information around the context of the admin framework that is
    *        passed in when this adminPage is created.
    * @param parent parent snapin for this adminPage.
    * @param nsObject contains information around the object that is selected (in tree).
   */
   public ServerDAPanel(InitSnapinInfo pageInitInfo, AdminPageSnapin parent , NSObject nsObject)
   {
      super(pageInitInfo, parent, nsObject);
   }

   /**
    * Handles the action for the clear, properties, and browse buttons
    *
    * @param event contains info around the current state of java at the time this action occurs.
   */
   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == browseB)
      {
         browseButtonPressed();
      }
      else if (event.getSource() == clearB)
      {
         clearButtonPressed();
      }
      else if (event.getSource() == propertiesB)
      {
         try
         {
            // Create an ObjectEntry from the DN name so we can give it to the
            // Details dialog.
            AdminNamespace adminNS = ns;

            // Built as "<root name>/<text field>", because getObjectEntry expects a fully rooted
            // name while the field holds an unrooted name.
            StringBuffer fqDN = new StringBuffer();
            ObjectEntry root = super.nsObj.getObjectEntry().getRoot();
            fqDN.append(root.getName());
            fqDN.append("/");
            fqDN.append(daTF.getText());

            ObjectEntry oe = adminNS.getObjectEntry(fqDN.toString());

            DefaultObjectEntryCollection entrys = new DefaultObjectEntryCollection(oe);
            super.shell.showDetails(entrys, false);
         }
         catch (SPIException se)
         {
            // Do nothing.
         }
      }

      enableControls();
   }

   /**
    * Handles the action for the browse button
   */
   private void browseButtonPressed()
   {
      // The button is disabled in this case anyway. This check also stops any other path from
      // changing the value without write rights.
      if (canWrite == false)
      {
         return; // No control clicks without rights.
      }

      ObjectEntry parentEntry = super.nsObj.getObjectEntry().getParent();

      ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, parentEntry);

      String [] classNames = new String[] {"SLP Directory Agent"};
      oes.setFilter("", classNames);
      // SINGLE_SELECTION is passed as is. Only the first selected entry is used below.
      oes.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
      oes.show();
      fixFocus();

      ObjectEntry [] entries = oes.getSelectedObjectEntries();

      if ( (entries != null) && (entries.length >= 1))
      {
         if (entries[0] != null)
         {
            // The unrooted name is stored so that it matches the form readData shows and the form
            // the properties button prefixes with the root.
            String name = ns.getUnrootedName(entries[0]);
            daTF.setText(name);
            daAttr.setValue(name);
         }
      }
   }

   protected void checkRights()
      throws SPIException
   {
      // Check to see if this object instance can be written to.

      // Find out who I am.
      ObjectEntry me = super.nsObj.getObjectEntry();

      ObjectEntry userIdentity = ns.getAuthenticatedIdentity(me);

      // Read NDS rights information.
      Rights[] propertyRights;
      AdminNamespace adminNS = ns;
      propertyRights = adminNS.getPropertyEffectiveRights(me, userIdentity, attributeNames);
      // A null rights entry means no write access.
      canWrite = propertyRights[0] != null ? propertyRights[0].hasWriteRights() : false;
   }

   /**
    * Handles the action for the clear button
   */
   private void clearButtonPressed()
   {
      daTF.setText("");
      daAttr.removeAllComponents();
   }

   /**
    * After the user presses a button, enable or disable items in the panel. May
    * be called internally when there is reason to disable some panel member.
   */
   private void enableControls()
   {
      // The field is never typed into directly. Its value changes only through browse or clear, so
      // the attribute and the text always stay in step.
      daTF.setEditable(false);

      // Enable or disable controls based on user rights to write in the panel.
      browseB.setEnabled(canWrite);
      // Clear is offered only when there is a value to remove.
      clearB.setEnabled(canWrite && daAttr.getComponentCount() > 0);
      propertiesB.setEnabled(daTF.getText().length() > 0);
   }

   public String[] getHandledAttributeNames()
   {
      return attributeNames;
   }

   /**
    * Adds the components to the panel.
   */
   protected void layoutControls()
   {
      // Layout the items in this page.
      NVerticalFlowLayout verticalFlow = new NVerticalFlowLayout(false, 10);
      verticalFlow.setExternalPadLeft(25);
      setLayout(verticalFlow);

      JLabel l = new JLabel();

      // Add controls, etc. for the SLP directory agent.
      daTF = new NTextField();
      Loc.setText(l, daTF, SLP.getString("DIRECTORY_AGENT"));
      NConeFactory.makeRelation(l, daTF);

      add(l, "Left");

      // The panel just groups related items together for layout purposes.
      JPanel p;
      p = new JPanel(new BorderLayout()) {
         public Dimension getPreferredSize()
         {
            return new Dimension(TEXT_WIDTH, TEXT_HEIGHT);
         }

         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };

      browseB = NConeFactory.novellJButton( new JButton (uicommon.getImageIcon("Browser.gif")) {
                                            public Dimension getPreferredSize()
                                            {
                                               return new Dimension(20,20);
                                            }
                                            public Dimension getMinimumSize()
                                            {
                                               return getPreferredSize();
                                            }
                                            }
                                          ,Loc.removeHotChar( SLP.getString("SLP BROWSEBUTTON")),"Button");
      browseB.addActionListener(this);

      p.add(daTF, BorderLayout.CENTER);
      p.add(browseB, BorderLayout.EAST);

      add(p, "Left");

      // Layout the buttons horizontally.
      clearB = NConeFactory.novellJButton( new JButton ()
                                           ,Loc.removeHotChar( SLP.getString("CLEARBUTTON") ),"Button");
                                           clearB.addActionListener(this);
                                           Loc.setText( clearB,SLP.getString("CLEARBUTTON"));

      propertiesB = NConeFactory.novellJButton( new JButton ()
                                               ,Loc.removeHotChar(SLP.getString("PROPERTIESBUTTON")),"Button");
                                               propertiesB.addActionListener(this);
                                               Loc.setText(propertiesB, SLP.getString("PROPERTIESBUTTON") );

      p = NConeFactory.novellJPanel( new JPanel( new FlowLayout(FlowLayout.CENTER, 10, 0) ),"","Panel");
      p.add(clearB);
      p.add(propertiesB);
      add(p, "Center");
   }

   public void propertyChange(PropertyChangeEvent event)
   {
      super.propertyBook.setModified(true, super.pageSnapin);
   }

   /**
    * Read the data causing all controls to be set to the data in the read in attribute.
   */
   protected void readData()
   {
      // The page is passed as a listener, so changes made through the wrapper can reach
      // propertyChange and mark the page modified.
      daAttr = new AttributeWrapper(super.nsObj, attributeNames[0], this);
      daTF.setText(daAttr.getStringValue());

      enableControls();
   }

   /**
    * Records the added and deleted directory agent values so that the back links
    * can be updated later by updateBackLinks.
    * @return always true.
   */
   public boolean saveData()
   {
      // Remember the added and deleted values for updating the back links.
      if (daAttr.getAttribute() != null)
      {
         // This only captures the changes. The directory agents themselves are written later in
         // updateBackLinks, which runs after the base save in ServerDASnapin.
         addedDAs = daAttr.getAttribute().getAddedComponents();
         deletedDAs = daAttr.getAttribute().getDeletedComponents();
      }

      return true;
   }

   /**
    * Update the back links on the directory agents that were removed from or added to
    * this object.
    *
    * @param me object entry being saved.
   */
   public void updateBackLinks(ObjectEntry me)
   {
      // Name of this object, stored in the back link attribute of each directory agent.
      String dn = ns.getUnrootedName(super.nsObj.getObjectEntry());

      String rootName = super.nsObj.getObjectEntry().getRoot().getName();

      // Removals are applied before additions. Each directory agent is written immediately through
      // its own wrapper. A null array, for example when saveData found no attribute, skips the
      // loop.
      for (int x=0; deletedDAs != null && x < deletedDAs.length; x++)
      {
         // Get the list member object.
         String name = ((StringValue)deletedDAs[x]).getValue();

         ObjectWrapper objWrapper = new ObjectWrapper(ns, rootName, name);
         // This object's unrooted name is the value kept in each agent's back link. The same name
         // is used for removal and for addition, so the two stay symmetric.
         objWrapper.removeValue(dn, "SLP DA Back Link");
         objWrapper.update();
      }

      for (int x=0; addedDAs != null && x < addedDAs.length; x++)
      {
         // Get the list member object.
         String name = ((StringValue)addedDAs[x]).getValue();

         ObjectWrapper objWrapper = new ObjectWrapper(ns, rootName, name);

         objWrapper.addValue(dn, "SLP DA Back Link");
         objWrapper.update();
      }
   }
}
