/*
 * A modal dialog for editing one free-disk-space system requirement: which drive or special
 * directory to check, a comparison operator, a numeric amount, and whether to show the item anyway
 * when the requirement is not met. The constructor stores the caller's values and builds the
 * controls, and launch() shows the dialog and returns ID_OK or ID_CANCEL. The caller then reads
 * each choice from the live widgets through the getters. The option strings for the show-anyway,
 * drive and operator lists come from the parent, which must be a
 * SystemRequirementsAvailabilityPanel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SystemReqDiskDlg extends NDialog implements ActionListener, KeyListener
{
   /**
    * rval starts at 0, the same as ID_CANCEL while that field is unchanged, so closing the window
    * without OK reports cancel.
    */
   public static int ID_OK = 1;
   public static int ID_CANCEL = 0;

   private int rval;
   private com.novell.application.console.widgets.NIntTextField valueTF;
   private JComboBox driveCB;
   private JComboBox showAnywaysCB;
   private JComboBox operatorCB;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;
   private boolean paintCalled = false;
   private java.awt.Component parent;
   private com.novell.application.console.snapin.Shell shell;
   private String showAnyways;
   private String drive;
   private String operator;
   private String value;

   /**
    * Inputs are stored before layoutControls(), which uses them to preselect the combo items and
    * fill the value field. enableControls() follows layout because it needs valueTF and okButton.
    */
   public SystemReqDiskDlg(com.novell.application.console.snapin.Shell shellIn,
           java.awt.Component parentIn,
           String showAnywaysIn,
           String driveIn,
           String operatorIn,
           String valueIn)
   {
      super(parentIn, application.getString("ID_DiskRequirements"), true);
      shell = shellIn;

      parent = parentIn;
      showAnyways = showAnywaysIn;
      drive = driveIn;
      operator = operatorIn;
      value = valueIn;

      layoutControls();
      enableControls();
      pack();
   }

   /**
    * The result is read after show() returns, once an OK or Cancel press has set rval and disposed
    * the dialog.
    */
   public int launch()
   {
      show();
      return rval;
   }

   public String getOperator()
   {
      return (String)operatorCB.getSelectedItem();
   }

   public String getDrive()
   {
      return (String)driveCB.getSelectedItem();
   }

   public String getShowAnyways()
   {
      return (String)showAnywaysCB.getSelectedItem();
   }

   /**
    * Returns the raw field text. When launch() returned ID_OK through the button or Enter, the
    * text is non-empty, because OK is disabled otherwise.
    */
   public String getValue()
   {
      return valueTF.getText();
   }

   /**
    * OK and Cancel record the result and dispose, and Help opens the "avsysds" help topic without
    * closing the dialog.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      if (source == okButton)
      {
         rval = ID_OK;
         this.dispose();
      }
      else if (source == cancelButton)
      {
         rval = ID_CANCEL;
         this.dispose();
      }
      else if (source == helpButton)
         help();
   }

   public void help()
   {
      shell.launchHelp("novellzfdappman", "avsysds", this);
   }

   public void paint(Graphics g)
   {
      if (!paintCalled)
      {
         paintCalled = true;
      }
      super.paint(g);
   }

   public void keyPressed(KeyEvent e)
   {
   }

   /**
    * Only the value field registers this listener. The OK state is refreshed before Enter is
    * handled, so Enter on an empty field does nothing.
    */
   public void keyReleased(KeyEvent e)
   {
      if (e.getSource() == valueTF)
      {
         enableControls();
         if (e.getKeyCode() == e.VK_ENTER)
         {
            okButton.doClick();
         }
      }
   }

   public void keyTyped(KeyEvent e)
   {
   }

   /**
    * OK is enabled only when the value field is non-empty. For example, typing "5" enables it, and
    * deleting back to "" disables it.
    */
   private void enableControls()
   {
      if (valueTF.getText().length() > 0)
         okButton.setEnabled(true);
      else
         okButton.setEnabled(false);
   }

   /**
    * Fixed margins: 20 pixels at the top and left, 7 at the bottom and 5 at the right.
    */
   public java.awt.Insets getInsets()
   {
      return new java.awt.Insets(20, 20, 7, 5);
   }

   private void layoutControls()
                  {
      setLayout(new NVerticalFlowLayout(true, 10));

      add(new JLabel(
         application.getString("ID_EnterDiskDrvReqFreeDisk"), 
         NALCommonUI.getImageIcon("srlgdisk.gif"), JLabel.LEFT));

      JLabel showAnywaysL = new JLabel();
      showAnywaysCB = new JComboBox();
      Loc.setText(showAnywaysL, showAnywaysCB,
         application.getString("CRITERIA_NOT_MET"));
      // The two items are the parent's show and don't-show strings, so getShowAnyways returns one
      // of them.
      showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)parent).showVal);
      showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)parent).dontShowVal);
      showAnywaysCB.setSelectedItem(showAnyways);
      showAnywaysCB.setLightWeightPopupEnabled(false);
      add(showAnywaysL);
      add(showAnywaysCB);

      JLabel driveL = new JLabel();
      driveCB = new JComboBox();
      Loc.setText(driveL, driveCB,
         application.getString("ID__DiskSpaceOn"));
      // The list has 29 entries: the parent's three directory-based choices first, then drive
      // letters A: through Z:.
      driveCB.addItem(((SystemRequirementsAvailabilityPanel)parent).driveWinSysDirValue);
      driveCB.addItem(((SystemRequirementsAvailabilityPanel)parent).driveWinDirValue);
      driveCB.addItem(((SystemRequirementsAvailabilityPanel)parent).driveTempDirValue);
      driveCB.addItem("A:");
      driveCB.addItem("B:");
      driveCB.addItem("C:");
      driveCB.addItem("D:");
      driveCB.addItem("E:");
      driveCB.addItem("F:");
      driveCB.addItem("G:");
      driveCB.addItem("H:");
      driveCB.addItem("I:");
      driveCB.addItem("J:");
      driveCB.addItem("K:");
      driveCB.addItem("L:");
      driveCB.addItem("M:");
      driveCB.addItem("N:");
      driveCB.addItem("O:");
      driveCB.addItem("P:");
      driveCB.addItem("Q:");
      driveCB.addItem("R:");
      driveCB.addItem("S:");
      driveCB.addItem("T:");
      driveCB.addItem("U:");
      driveCB.addItem("V:");
      driveCB.addItem("W:");
      driveCB.addItem("X:");
      driveCB.addItem("Y:");
      driveCB.addItem("Z:");
      // A drive value that is not in the list leaves the selection on the first entry, because the
      // combo is not editable.
      driveCB.setSelectedItem(drive);
      driveCB.setLightWeightPopupEnabled(false);
      add(driveL);
      add(driveCB);

      JLabel operatorL = new JLabel();
      operatorCB = new JComboBox();
      Loc.setText(operatorL, operatorCB,
         application.getString("ID__Is"));
      // Five comparison strings from the parent. The incoming operator is selected only if it
      // equals one of them.
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).lessThan);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).lessThanEqual);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).equal);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).greaterThan);
      operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).greaterThanEqual);
      operatorCB.setSelectedItem(operator);
      operatorCB.setLightWeightPopupEnabled(false);
      add(operatorL);
      add(operatorCB);

      // The field starts with the caller's value, and the limits 0 and 9999999 are passed to the
      // field.
      valueTF = new NIntTextField(value, 0L, 9999999L);
      valueTF.addKeyListener(this);

      JLabel MBL = new JLabel();
      // The label created from the "ID__MB" string sits to the right of the field as a unit
      // suffix, and it is also associated with valueTF.
      Loc.setText(MBL, valueTF,
         application.getString("ID__MB"));
      JPanel valuePanel = new JPanel(new BorderLayout(5, 5));
      valuePanel.add(valueTF, BorderLayout.CENTER);
      valuePanel.add(MBL, BorderLayout.EAST);
      add(valuePanel);

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      // With rows set to 1, GridLayout ignores the column count, so OK, Cancel and Help share one
      // row of three equal cells.
      JPanel gridPanelBTNS = new JPanel(new GridLayout(1,2,5,0));
      okButton = new JButton();
      Loc.setText(okButton, application.getString("OK"));
      okButton.addActionListener(this);
      gridPanelBTNS.add(okButton);

      cancelButton = new JButton("");
      Loc.setText(cancelButton, application.getString("CANCEL"));
      cancelButton.addActionListener(this);
      gridPanelBTNS.add(cancelButton);
      
      buttonPanel.add(gridPanelBTNS);

      helpButton = new JButton("");
      Loc.setText(helpButton, application.getString("HELP"));
      helpButton.addActionListener(this);
      gridPanelBTNS.add(helpButton);
      buttonPanel.add(gridPanelBTNS);

      add(buttonPanel);
   }

}
