/*
 * Shows and edits the directory attribute zenwmDays as a day count on a property page. checkRights
 * reads the logged-in user's effective rights on that attribute. layoutControls builds a spinner
 * bounded to 1..365 and disables it unless both read and write rights are held. readData loads the
 * stored value into the spinner, and saveData writes the spinner value back only when it differs
 * from the loaded one. The code needs checkRights before layoutControls and saveData, which read
 * the flags and rights array it fills, and layoutControls before readData, which sets the spinner
 * it creates.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Property page of the workstation import policy where the workstation
 * removal limit (in days, stored in "zenwmDays") is set.
 */

public final class WSRemovalLimitPanel extends AdminPage implements ActionListener, ItemListener, IntegerSpinnerListener
{
   private IntegerSpinner daySpinner;
   // panel parameters
   public static int RIGHT_PANEL_WIDTH;
   public static int RIGHT_PANEL_HEIGHT;
   public static int DESCRIPTION_HEIGHT;

   /**
    * Effective rights returned for getHandledAttributeNames(), so element 0 belongs to zenwmDays;
    * saveData dereferences it, so checkRights must have filled it first.
    */
   private Rights[] rights;

   private boolean canModified = false;
   private boolean canRead = false;
   /**
    * prevDays is the baseline loaded by readData and stays 0 without read rights; curDays is the
    * spinner value at save time, compared with prevDays to skip unchanged writes.
    */
   private int prevDays, curDays;

   /**
    * 60 is the spinner's start value and the save fallback; values run from 1 to 365, and
    * DIGIT_DAYS of 3 matches the three digits of 365.
    */
   private int DEFAULT_DAYS = 60;
   private int MAX_DAYS = 365;
   private int MIN_DAYS = 1;
   private int DIGIT_DAYS = 3;
   private boolean paintCalled = false;

   public WSRemovalLimitPanel(InitSnapinInfo snapinInfo,
      AdminPageSnapin snapin, NSObject obj)
   {
      super(snapinInfo, snapin, obj);
      setLayout(new BorderLayout());
   }

   public void shutdownSnapin()
   {
      super.shutdownSnapin();
   }

   public String[] getHandledAttributeNames()
   {
      // The single entry fixes the order of the rights array in checkRights, where index 0 is
      // zenwmDays.
      String[] attributes = new String[1];
      attributes[0] = "zenwmDays";
      return attributes;
   }

   protected void checkRights() throws SPIException
   {
      // Resolves the authenticated identity through the NDS namespace of the edited object, then
      // asks for its effective rights on each handled attribute; an SPIException propagates and
      // leaves both flags false.
      ObjectEntry oe = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
      ObjectEntry user = ns.getAuthenticatedIdentity(oe);
      rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
      canRead = rights[0].hasReadRights();
      canModified = rights[0].hasWriteRights();
   }

   public Insets getInsets()
   {
      return new Insets(10, 10, 10, 10);
   }

   protected void layoutControls()
   {
      daySpinner = new IntegerSpinner(DEFAULT_DAYS, DIGIT_DAYS, MIN_DAYS, MAX_DAYS, DEFAULT_DAYS);
      daySpinner.addIntegerSpinnerListener(this);

      JPanel dayLabelPanel = new JPanel(new GridLayout(0, 1, 5, 10));
      JLabel dayLabel = new JLabel("", SwingConstants.LEFT); //$NON-NLS-1$
      dayLabel.setVerticalAlignment(SwingConstants.BOTTOM); // Align with spinner
      dayLabelPanel.add(dayLabel);
      
      JPanel dayPanel = new JPanel(new BorderLayout());
      
      Loc.setText(dayLabel, daySpinner, wsimportpolicy.getString("DAYS_LIMIT_LABEL")); //$NON-NLS-1$
      dayPanel.add(daySpinner, BorderLayout.WEST);

      JPanel dayMainPanel = new JPanel(new BorderLayout(5, 5));
      dayMainPanel.add(dayLabelPanel, BorderLayout.CENTER);
      dayMainPanel.add(dayPanel, BorderLayout.SOUTH);
      
      JPanel dayAllPanel = new JPanel(new BorderLayout(5, 10));
      dayAllPanel.add(dayMainPanel, BorderLayout.CENTER);
      
      JTextArea dayLabelArea = new JTextArea(wsimportpolicy.getString("DAYS_LIMIT_DESCRIPTION_LABEL")); //$NON-NLS-1$
      dayLabelArea.setLineWrap(true);
      dayLabelArea.setWrapStyleWord(true);
      dayLabelArea.setBackground(getBackground());
      dayLabelArea.setFont(dayLabel.getFont());

      dayAllPanel.add(dayLabelArea, BorderLayout.SOUTH);
      
      add(dayAllPanel, BorderLayout.NORTH);

      // A user missing either right sees the value but cannot change it; without read rights
      // readData skips loading, so the disabled spinner shows the default of 60.
      if(!canModified || !canRead)
         daySpinner.setEnabled(false);
   }

   public void setActive(boolean isFirstTimeShown)
   {
     super.setActive(isFirstTimeShown);
   }

   protected void readData()
   {
      if(canRead)
      {
         // PolicyUtil is given DEFAULT_DAYS as its default argument; the result becomes the
         // baseline that saveData compares against.
         prevDays = PolicyUtil.getIntValue(super.nsObj, "zenwmDays", DEFAULT_DAYS);
         populateControls();
      }
   }

   private void populateControls()
   {
      daySpinner.setIntValue(prevDays);
      updateButtonStates();
   }

   public boolean saveData()
   {
      // Verify that the current user has Effective Write rights to
      // this "protected" property.
      if(canModified && rights[0].hasWriteRights())
      {
         // If reading the spinner throws NumberFormatException, 60 is used instead, so the save
         // goes on rather than failing.
         try
         {
            curDays = daySpinner.getIntValue();
         }
         catch(NumberFormatException e)
         {
            curDays = DEFAULT_DAYS;
         }
 
         // Unchanged values cause no directory write, for example loaded 60 and left at 60.
         if(curDays != prevDays)
         {
            PolicyUtil.writeIntValue(super.shell, super.nsObj, "zenwmDays", curDays);
         }
     }
      // Returns true in every case, including when the user lacks write rights and nothing is
      // written.
      return true;
   }

   public void actionPerformed(ActionEvent e) 
   {
   }

   public void itemStateChanged(ItemEvent e) 
   {
   }

   private void updateButtonStates() 
   {
   }

   public void integerSpinnerChanged(IntegerSpinnerEvent e) 
   {
      // Flags this page snapin as modified in the shared property book on every spinner change.
      super.propertyBook.setModified(true, super.pageSnapin);
   }
}
