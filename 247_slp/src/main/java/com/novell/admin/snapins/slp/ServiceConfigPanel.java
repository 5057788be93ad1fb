package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public final class ServiceConfigPanel extends AdminPage implements ActionListener, KeyListener
{
   private static String[] attributeNames = {"SLP Attribute", "SLP Language", "SLP Lifetime",
                                             "SLP Type", "SLP URL"};

   private JLabel typeL;
   private JLabel languageL;

   private JRadioButton staticRB;
   private JRadioButton minutesRB;
   private NIntTextField minutesTF;

   private NTextField urlTF;
   private JTextArea attrTA;

   private AttributeWrapper attributeAttr;
   private AttributeWrapper languageAttr;
   private AttributeWrapper lifetimeAttr;
   private AttributeWrapper typeAttr;
   private AttributeWrapper urlAttr;

   // This is needed to manage the interaction between Static and Minutes text field.
   int lifetime;

   NDSNamespace ns;

   boolean modified = false;

   static int TEXT_WIDTH = ((Integer)SLP.getObject("TEXT_WIDTH")).intValue();
   static int TEXT_HEIGHT = ((Integer)SLP.getObject("TEXT_HEIGHT")).intValue();

   boolean canWriteAttribute;
   boolean canWriteLanguage;
   boolean canWriteLifetime;
   boolean canWriteType;
   boolean canWriteURL;

    /**
     * Handles the action for the SLP service configuration page.
     *
     * @param pageInitInfo contains information around the context of the admin framework that is
   *        passed in when this adminPage is created.
     * @param parent parent snapin for this adminPage.
     * @param nsObject contains information around the object that is selected (in tree).
    */
   public ServiceConfigPanel( InitSnapinInfo pageInitInfo, AdminPageSnapin parent , NSObject nsObject)
   {
      super(pageInitInfo, parent, nsObject);

      // This cast assumes the selected object's namespace is NDS.
      ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
   }

   /**
    * Handle button pressed events.
    */
   public void actionPerformed(ActionEvent event)
   {
      buttonPressed(event.getSource());
      setModified();
   }

   private void buttonPressed(Object source)
   {
      if (source == staticRB)
      {
         try
         {
            // The field holds minutes, while lifetime is kept in seconds: 3 minutes gives 180. The
            // current minutes value is remembered before the field is cleared, so switching back
            // to minutes restores it.
            lifetime = minutesTF.getIntValue() * 60;
         }
         catch (NumberFormatException nfe)
         {
            // Keep lifetime as is, and ignore the change
         }

         minutesTF.setText("");
      }
      else
      {
         // Integer division drops seconds that are not a whole minute, for example 150 seconds
         // shows as 2.
         minutesTF.setIntValue(lifetime / 60);
      }

      // The minutes field is editable only with lifetime write rights. Both radio buttons share
      // that same enabled state.
      minutesTF.setEditable(canWriteLifetime && minutesRB.isEnabled());
   }


   protected void checkRights()
      throws SPIException
   {
      // Find out who I am.
      ObjectEntry me = super.nsObj.getObjectEntry();

      ObjectEntry userIdentity = ns.getAuthenticatedIdentity(me);

      // Read NDS rights information.
      Rights[] propertyRights;
      AdminNamespace adminNS = ns;
      propertyRights = adminNS.getPropertyEffectiveRights(me, userIdentity, attributeNames);

      // Capture ACL information for use later when deciding to enable controls.
      // Only the lifetime is writable; the other attributes are read only.
      canWriteAttribute = false;
      canWriteLanguage = false;
      // Index 2 is "SLP Lifetime" in attributeNames, so reordering that array would break this
      // check.
      canWriteLifetime = propertyRights[2] != null ? propertyRights[2].hasWriteRights() : false;
      canWriteType = false;
      canWriteURL = false;
   }

   public String[] getHandledAttributeNames()
   {
      return attributeNames;
   }

      public void keyPressed(KeyEvent event) { setModified(); }
      public void keyReleased(KeyEvent event) { }
      public void keyTyped(KeyEvent event) { }

      protected void layoutControls()
   {
      // Layout the items in this page.
      setLayout( new NVerticalFlowLayout(true, 10) );

      JPanel p;
      JLabel l;

      p = NConeFactory.novellJPanel( new JPanel( new GridLayout(2, 1) ),"","Panel");
      l = new JLabel(SLP.getString("SERVICE_TYPE"));
      p.add(l);
      l = new JLabel(SLP.getString("SERVICE_LANGUAGE"));
      p.add(l);
      JPanel p2 = NConeFactory.novellJPanel( new JPanel( new GridLayout(2, 1)),"","Panel" ) ;
      // readData fills in the type and language.
      typeL = NConeFactory.novellJLabel( new JLabel(), SLP.getString("SERVICE_TYPE"),"Label");
      p2.add(typeL);
      languageL = NConeFactory.novellJLabel( new JLabel(), SLP.getString("SERVICE_LANGUAGE"),"Label");
      p2.add(languageL);
      JPanel p3 = NConeFactory.novellJPanel( new JPanel( new FlowLayout(FlowLayout.LEFT) ),"","Panel" );
      p3.add(p);
      p3.add(p2);
      add(p3);

      p = NConeFactory.novellJPanel(new JPanel( new FlowLayout(FlowLayout.LEFT)),"","Panel");
      p.setBorder( new TitledBorder( new EtchedBorder(), SLP.getString("SERVICE_LIFETIME") ) );

      ButtonGroup g = new ButtonGroup();

      staticRB = NConeFactory.novellJRadioButton( new JRadioButton(),SLP.getString("SERVICE_STATIC"),"RadioButton");
      Loc.setText(staticRB, SLP.getString("SERVICE_STATIC")  );
      staticRB.addActionListener(this);
      staticRB.setEnabled(canWriteLifetime);
      g.add(staticRB);
      p.add(staticRB);

      minutesRB = NConeFactory.novellJRadioButton( new JRadioButton(),"","RadioButton");
      minutesRB.addActionListener(this);
      minutesRB.setEnabled(canWriteLifetime);
      g.add(minutesRB);
      p.add(minutesRB);

      // Allows 0 to the maximum int value in minutes. Multiplying by 60 in saveData can overflow
      // for values above about 35.7 million.
      minutesTF = new NIntTextField(5, 0L, 2147483647L);
      minutesTF.addKeyListener(this);
      p.add(minutesTF);

      l = new JLabel(SLP.getString("SERVICE_MINUTES"));
      p.add(l);

      NConeFactory.makeRelation( l,minutesTF);
      NConeFactory.novellJTextField( minutesTF,SLP.getString("SERVICE_MINUTES")+l.getText(),"This is a textfield");
      add(p);

      // Add the URL editor and the attribute editor below the lifetime panel.
      urlTF = new NTextField();
      urlTF.addKeyListener(this);

      // Disable editing if the user does not have sufficient rights.
      urlTF.setEditable(canWriteURL);

      l=new JLabel();
      Loc.setText(l, urlTF, SLP.getString("SERVICE_URL")) ;
      NConeFactory.makeRelation( l,urlTF);
      add(l);
      add(urlTF);

      attrTA = new JTextArea() {
            public Dimension getPreferredSize()
            {
               return new Dimension(TEXT_WIDTH, 6*TEXT_HEIGHT);
            }
            public Dimension getMinimumSize()
            {
               return getPreferredSize();
            }
         };
      attrTA.setLineWrap(true);
      attrTA.setEnabled(canWriteAttribute);
      attrTA.addKeyListener(this);

      l = NConeFactory.novellJLabel( new JLabel(),SLP.getString("SERVICE_ATTRIBUTE"),"Label");
      Loc.setText (l,attrTA,SLP.getString("SERVICE_ATTRIBUTE")  );
      add(l);
      add( new JScrollPane(attrTA) );
   }

   protected void readData()
   {
      attributeAttr = new AttributeWrapper(super.nsObj, attributeNames[0]);
      attrTA.setText(attributeAttr.getStringValue());

      languageAttr = new AttributeWrapper(super.nsObj, attributeNames[1]);
      languageL.setText(languageAttr.getStringValue());

      lifetimeAttr = new AttributeWrapper(super.nsObj, attributeNames[2]);
      lifetime = lifetimeAttr.getIntegerValue();

      // Set the static radio button and text if lifetime is negative
      if (lifetime < 0)
      {
         // Set the radio button and text of the text field.
         minutesTF.setIntValue(180);
         staticRB.setSelected(true);

         // Ensure that the enabling and disabling of the radio button and text
         // field match the rights of the setting
         buttonPressed(staticRB);
      }
      else
      {
         // Set the radio button and text of the text field.
         minutesRB.setSelected(true);

         // Ensure that the enabling and disabling of the radio button and text
         // field match the rights of the setting
         buttonPressed(minutesRB);
      }

      typeAttr = new AttributeWrapper(super.nsObj, attributeNames[3]);
      typeL.setText(typeAttr.getStringValue());

      urlAttr = new AttributeWrapper(super.nsObj, attributeNames[4]);
      urlTF.setText(urlAttr.getStringValue());
   }

   public boolean saveData()
   {
      if (modified)
      {
         // Don't save if the properties were not set (no rights)
         if ((canWriteAttribute) && (!attrTA.getText().equals(attributeAttr.getStringValue())))
         {
            attributeAttr.setValue(attrTA.getText());
         }

         if ((canWriteURL) && (!urlTF.getText().equals(urlAttr.getStringValue())))
         {
            urlAttr.setValue(urlTF.getText());
         }

         if (canWriteLifetime)
         {
            int newLifetime;
            // -1 is stored for static, which matches the negative check in readData.
            if (staticRB.isSelected()) newLifetime = -1;
            else
            {
               try
               {
                  newLifetime = minutesTF.getIntValue() * 60;
               }
               catch (NumberFormatException nfe)
               {
                  // Keep the stored lifetime as is when the minutes field is empty
                  newLifetime = lifetimeAttr.getIntegerValue();
               }
            }

            // The value is written only when it differs, so saving unchanged data leaves the
            // attribute untouched.
            if (newLifetime != lifetimeAttr.getIntegerValue())
            {
               lifetimeAttr.setValue(newLifetime);
            }
         }

         modified = false;
      }

      return true;
   }

   void setModified()
   {
      // The property book is notified only on the first change. saveData resets the flag
      // afterwards.
      if (!modified)
      {
         super.propertyBook.setModified(true, super.pageSnapin);
         modified = true;
      }
   }

   public void shutdownSnapin()
   {
      // Listeners are attached only in layoutControls, and a null urlTF means layout never ran.
      if (urlTF != null)
      {
         urlTF.removeKeyListener(this);
         attrTA.removeKeyListener(this);
         staticRB.removeActionListener(this);
         minutesRB.removeActionListener(this);
      }

      super.shutdownSnapin();
   }
}
