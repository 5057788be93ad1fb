/*
 * A modal dialog for editing one "application dependency" system requirement: the name of an
 * application object, whether it must be installed or not installed, and whether to show the item
 * anyway when the requirement is not met. The constructor stores the caller's current values and
 * builds the controls, and launch() shows the dialog and returns ID_OK or ID_CANCEL. The caller
 * then reads the choices through the getters. The browse button opens an object selector limited
 * to application objects and copies the chosen name into the text field. Labels and the option
 * strings come from the parent, which must be a SystemRequirementsAvailabilityPanel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SystemReqAppDlg extends NDialog implements ActionListener, KeyListener
{

    private JFrame  parentFrame;




	
   /**
    * Result codes returned by launch(). rval starts at 0, which equals ID_CANCEL while that field
    * keeps its value, so closing the window without a button also reports cancel.
    */
   public static int ID_OK = 1;
   public static int ID_CANCEL = 0;

    private int rval;
    private com.novell.application.console.widgets.NTextField  appTF;
    private JRadioButton installedRB;
    private JRadioButton notInstalledRB;
    private JComboBox showAnywaysCB;
    private JButton browseButton;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private boolean paintCalled = false;
    private java.awt.Component parent;
    private com.novell.application.console.snapin.Shell shell;
    private String showAnyways;
    private String operator;
    private String app;
    private com.novell.admin.ns.NSObject nsObj;

    /**
     * Fields are assigned before layoutControls() because layout reads app, showAnyways, operator
     * and parent. enableControls() must come after layout, since it uses appTF and okButton, which
     * layout creates. parentIn is cast to SystemRequirementsAvailabilityPanel, so any other
     * component type throws ClassCastException.
     */
    public SystemReqAppDlg(com.novell.application.console.snapin.Shell shellIn,
           java.awt.Component parentIn,
						            JFrame pframe,
           com.novell.admin.ns.NSObject nsObjIn,
           String showAnywaysIn,
           String appIn,
           String operatorIn)
   {
      super(parentIn, application.getString("ID_AppDependencies"), true);
      shell = shellIn;
      nsObj = nsObjIn;

      parent = parentIn;
      parentFrame=  pframe;
      showAnyways = showAnywaysIn;

      operator = operatorIn;
      app = appIn;

      layoutControls();
      enableControls();
      pack();
   }

   /**
    * rval is read only after show() returns, so it holds whatever the OK or Cancel handler set
    * before disposing the dialog.
    */
   public int launch()
   {
      show();
      return rval;
   }

   /**
    * Maps the radio selection back to the parent's own operator strings, so the value returned
    * always matches one of the two strings layoutControls compared against.
    */
   public String getOperator()
   {  
      if (installedRB.isSelected())
         return ((SystemRequirementsAvailabilityPanel)parent).installed;
      else
         return ((SystemRequirementsAvailabilityPanel)parent).notInstalled;
   }

   public String getShowAnyways()
   {
      return (String)showAnywaysCB.getSelectedItem();
   }

   public String getApp()
   {
      return appTF.getText();
   }

   /**
    * All four buttons share this listener, and each is told apart by its source reference. OK and
    * Cancel record the result and then dispose, which ends the wait in launch().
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
      else if (source == browseButton)
      {
         ObjectEntry[] oea = new ObjectEntry[1];
         // The namespace is cast to NDSNamespace so the chosen entry can be turned into an
         // unrooted name for the text field.
         NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();

         ObjectEntry containerOE = nsObj.getObjectEntry();
         // The selector is started at a container: the edited object itself if it is one,
         // otherwise its parent.
         if (!containerOE.getObjectType().isContainer())
            containerOE = containerOE.getParent();

         String[] oft = {"App:Application"};

         ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, 
         																  containerOE,"",oft);
         // SINGLE_SELECTION is passed with only the first entry read below.
         oes.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
         oes.setRootSelectable(false);
         oes.show();

         oea = oes.getSelectedObjectEntries();

         // A null result leaves the text field and the OK state unchanged.
         if (oea == null) return;

         appTF.setText(ns.getUnrootedName(oea[0]));

         // setText does not fire the key listener, so the OK button state is refreshed here by
         // hand.
         enableControls();
      }
   }

   public void help()
   {
      shell.launchHelp("novellzfdappman", "avsysad", this);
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
    * The OK state is refreshed on every key release in the name field. Because this runs before
    * the Enter check, Enter on an empty field clicks a disabled button, which Swing ignores.
    */
   public void keyReleased(KeyEvent e)
   {
      if (e.getSource() == appTF)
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
    * OK is enabled only when the name field holds at least one character, including spaces. For
    * example, "" disables it and " " enables it.
    */
   private void enableControls()
   {
      if (appTF.getText().length() > 0)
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
      ButtonGroup rbg = new ButtonGroup();

      setLayout(new NVerticalFlowLayout(true, 10));
      
      add(new JLabel(
       application.getString("ID_ChooseAppObjTestIntall"), 
      NALCommonUI.getImageIcon("srlgapp.gif"), JLabel.LEFT));

      JLabel showAnywaysL = new JLabel();
      showAnywaysCB = new JComboBox();
      Loc.setText(showAnywaysL, showAnywaysCB,
       application.getString("CRITERIA_NOT_MET"));
      // The two choices are the parent's show and don't-show strings, and getShowAnyways returns
      // one of them.
      showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)parent).showVal);
      showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)parent).dontShowVal);
      // If the incoming value matches neither item, this non-editable combo keeps its current
      // selection, which is the first item added.
      showAnywaysCB.setSelectedItem(showAnyways);
      showAnywaysCB.setLightWeightPopupEnabled(false);
      add(showAnywaysL);
      add(showAnywaysCB);

      appTF = new NTextField(app);
      appTF.addKeyListener(this);
      JLabel appTFL = new JLabel();
      Loc.setText(appTFL, appTF,
       application.getString("ID_AppObjName"));
      browseButton = new JButton();
      browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
      browseButton.setPreferredSize(new Dimension(20,20));
      browseButton.setMinimumSize(new Dimension(20,20));
      browseButton.addActionListener(this);
      JPanel selectPanel = new JPanel(new BorderLayout(5, 5));
      selectPanel.add(appTF, BorderLayout.CENTER);
      selectPanel.add(browseButton, BorderLayout.EAST);
      add(appTFL);
      add(selectPanel);

      installedRB = new JRadioButton();
      Loc.setText(installedRB, application.getString("ID_AppIs_installed"));
      notInstalledRB = new JRadioButton();
      Loc.setText(notInstalledRB, application.getString("ID_AppIs_NotInstalled"));
      rbg.add(installedRB);
      rbg.add(notInstalledRB);
      add(installedRB);
      add(notInstalledRB);

      // Only an exact match with the parent's installed string selects "installed". Any other
      // value selects "not installed", and a null operator throws NullPointerException.
      if (operator.equals(((SystemRequirementsAvailabilityPanel)parent).installed))
         installedRB.setSelected(true);
      else
         notInstalledRB.setSelected(true);

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
   	// GridLayout ignores the column count when rows is nonzero, so the three buttons added below
   	// form one row of three equal cells.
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
