/*
 * Property page with one check box for parameter 25, read from and written to the shared NT
 * parameter object. checkRights sets canWrite, which enables the box and gates saveData. The box
 * shows bold when the parameter is distributed. A click marks the page modified and refreshes that
 * state, and a popup trigger opens the distribution menu.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class SSO_NTPanel extends AdminPage implements ActionListener,
                                                    MouseListener,
                                                    EnableControlsAccessor
{
   private JCheckBox               EnableSSOCB;

   ClientConfigParametersNT param;

   boolean canWrite;
   boolean readingData = false;

   public SSO_NTPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
   {
      super(info, snapin, nsObj);

      this.setLayout(new GridLayout());
      // The cast requires getParam to return the NT parameter type for this object.
      param = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
   }

   /**
    * After a click, enableControls reapplies the enabled state and the bold or plain font.
    */
   public void actionPerformed(ActionEvent ae)
   {
      if(!readingData) propertyBook.setModified(true, pageSnapin);

      enableControls();
   }

   /**
    * Only the first rights entry counts, and a null entry leaves the page read-only.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);

      Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
      canWrite = (rights[0] != null && rights[0].hasWriteRights());
   }

   public void enableControls()
   {
      EnableSSOCB.setEnabled(canWrite);
      if(EnableSSOCB.isEnabled())
         setDistributionFont(EnableSSOCB, 25);
   }

   public String[] getHandledAttributeNames()
   {
      return ClientConfig.CLIENT_PARAMETERS_ATTR;
   }

   protected void layoutControls()
   {
      JPanel MainPanel = new JPanel(new BorderLayout(8, 3));
      MainPanel.setBorder( new EmptyBorder(
      0, 0, 0, 250 ) );

      // A four-row grid holding one box places it in the top quarter of the titled panel.
      NTitledPanel SSOPanel = new NTitledPanel(ClientConfig.getString("SSO_SETTINGS"), new GridLayout(4, 1, 8, 4));
      EnableSSOCB = newCheckbox("SSO_ENABLE", SSOPanel);

      MainPanel.add(SSOPanel, BorderLayout.NORTH);
      this.add(MainPanel);
   }

   public void mouseClicked(MouseEvent me){}
   public void mouseEntered(MouseEvent me){}
   public void mouseExited(MouseEvent me){}
   public void mousePressed(MouseEvent me){}
   /**
    * A menu appears only for the check box while it is enabled; any other source leaves id at -1.
    */
   public void mouseReleased(MouseEvent me)
   {
      if(me.isPopupTrigger())
      {
         int id = -1;
         JComponent invoker = (JComponent) me.getSource();

         if(invoker == EnableSSOCB)
         {
            if(EnableSSOCB.isEnabled())
               id = 25;
         }

         if(id > 0)
            param.setPopupMenuDistOps(id, invoker, me.getX(), me.getY(), this);
      }
   }

   /**
    * Makes this page the action listener, so clicks mark the page modified, and the mouse
    * listener, for the popup.
    */
   private JCheckBox newCheckbox(String label, JComponent parent)
   {
      JCheckBox cb = new JCheckBox();
      Loc.setText(cb, ClientConfig.getString(label));
      cb.addActionListener(this);
      cb.addMouseListener(this);
      if(parent != null)
         parent.add(cb);
      return cb;
   }

   /**
    * A failed read is printed and the box keeps its state. The finally block refreshes enablement
    * and font and clears readingData.
    */
   protected void readData()
   {
      readingData = true;
      try
      {
         EnableSSOCB.setSelected(param.createParam(25).getBoolValue());
      }
      catch(Exception e)
      {
         e.printStackTrace(System.out);
      }
      finally
      {
         enableControls();
         readingData = false;
      }
   }

   /**
    * Nothing is written without write rights, and true is always returned.
    */
   public boolean saveData()
   {
      if(canWrite)
      {
         param.createParam(25).setBoolValue(EnableSSOCB.isSelected());
      }
      return true;
   }

   /**
    * Every activation after the first reloads the box from the parameter object.
    */
   public void setActive(boolean firstTimeShown)
   {
      if(firstTimeShown)
      {
         super.setActive(firstTimeShown);
      }
      else
      {
	 readData();
      }
   }

   /**
    * deriveFont changes only the style. Titled panels restyle their border title and redraw with
    * updateUI.
    */
   private void setDistributionFont(JComponent title, int number)
   {
      if(title instanceof NTitledPanel)
      {
         TitledBorder titleBorder = (TitledBorder)title.getBorder();

         if(param.isParamDistributed(number))
            titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
         else
            titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));

         title.updateUI();
      }
      else
      {
         if(param.isParamDistributed(number))
            title.setFont(title.getFont().deriveFont(Font.BOLD));
         else
            title.setFont(title.getFont().deriveFont(Font.PLAIN));
      }
   }

   public void setModified()
   {
      propertyBook.setModified(true, pageSnapin);
   }
}
