/*
 * Shows a dialog for editing one prompted-drive macro. The constructor stores the name, prompt,
 * default value and minimum disk space it is given, builds the widgets seeded with them, sets the
 * OK button's state and packs the window. launch shows the dialog and returns the code that the
 * button handler stored. The caller then reads the edited values through the getters, which read
 * the widgets rather than the stored fields. Each key release in a text field rechecks whether OK
 * may be pressed, and Enter in those fields presses OK.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MacrosPromptedDriveDlg
   extends NDialog
   implements ActionListener, KeyListener
{
   /**
    * Return codes for launch. ID_CANCEL is 0, which is also rval's default, so if no button
    * handler ever sets rval, launch reports cancel.
    */
   public static int ID_OK;
   public static int ID_CANCEL;
   static
   {
      ID_OK = 1;
      ID_CANCEL = 0;
   }

   /**
    * Lets paint do its focus setup on the first call only.
    */
   private boolean            paintCalled = false;
   
   // Gui components
   private NTextField         nameTF;
   private NTextField         promptTF;
   private JComboBox          valueCB;
   private NTextField         minDiskSpaceTF;
   private JButton            okButton;
   private JButton            cancelButton;

   private int                rval;
   private String             name;
   private String             prompt;
   private String             value;
   private String             minDiskSpace;
   /**
    * layoutControls casts this to MacrosPanel, so the caller must pass a MacrosPanel or
    * construction throws ClassCastException.
    */
   private Component          parent;
   
   public MacrosPromptedDriveDlg(Component parent, String name, String prompt, String value, String minDiskSpace)
   {
      super(parent, application.getString("ID_PROMPTED_DRIVE_MACROS"), true);
      this.parent = parent;
      this.name = name;
      this.prompt = prompt;
      this.value = value;
      this.minDiskSpace = minDiskSpace;
      // The order matters: enableControls reads nameTF, promptTF and okButton, which
      // layoutControls creates, and pack sizes the window only after every component has been
      // added.
      layoutControls();
      enableControls();
      pack();
   }
   
   /**
    * Returns the code that actionPerformed stored just before disposing the dialog.
    */
   public int launch()
   {
      show();
      return rval;
   }
   
   /**
    * The getters read the widgets rather than the constructor arguments, so they return what the
    * user typed.
    */
   public String getName()
   {
      return nameTF.getText();
   }

   /**
    * Every combo entry is a String, so the cast holds; the result is one of the three MacrosPanel
    * values or one of the letters A: to Z:.
    */
   public String getValue()
   {
      return (String)valueCB.getSelectedItem();
   }
   
   public String getPrompt()
   {
      return promptTF.getText();
   }
   
   public String getMinDiskSpace()
   {
      return minDiskSpaceTF.getText();
   }
   
   public void actionPerformed(ActionEvent evt)
   {
      Object src = evt.getSource();

      if (src == okButton)
      {
         rval = ID_OK;
         dispose();
      }
      else if (src == cancelButton)
      {
         rval = ID_CANCEL;
         dispose();
      }
      
      return;
   }
   
   /**
    * Focus is requested on the first paint rather than in the constructor, when the dialog is
    * already on screen. Selecting all the text means the user's typing replaces the existing name.
    */
   public void paint(Graphics g)
   {
      // Do some setup if this is the first time
      // paint is called
      if(paintCalled == false)
      {
         // Set flag to indicate that paint has been called.
         paintCalled = true;
         
         // Request focus and select all text
         nameTF.requestFocus();
         nameTF.selectAll();
      }

      // super.paint
     super.paint(g);
   }

   public void keyPressed(KeyEvent evt)
   {
   }
   
   public void keyTyped(KeyEvent evt)
   {
   }
   
   /**
    * Calls enableControls after every key release in the three text fields, so OK tracks the
    * current text. Enter uses doClick, which fires actionPerformed only when OK is enabled, so
    * Enter does nothing while the name or prompt is empty.
    */
   public void keyReleased(KeyEvent evt)
   {
      Object src = evt.getSource();
      
      if (src == nameTF)
      {
         enableControls();
         if (evt.getKeyCode() == KeyEvent.VK_ENTER)
         {
            okButton.doClick();
         }
      }
      else if (src == promptTF)
      {
         enableControls();
         if (evt.getKeyCode() == KeyEvent.VK_ENTER)
         {
            okButton.doClick();
         }
      }
      else if (src == minDiskSpaceTF)
      {
         enableControls();
         if (evt.getKeyCode() == KeyEvent.VK_ENTER)
         {
            okButton.doClick();
         }
      }
      
      return;
   }

   /**
    * OK needs a non-empty name and a non-empty prompt. The default value always has a combo
    * selection, and the minimum disk space may be blank. For example, name "X" with an empty
    * prompt leaves OK disabled.
    */
   private void enableControls()
   {
      if (nameTF.getText().length() > 0 &&
          promptTF.getText().length() > 0)
      {
         okButton.setEnabled(true);
      }
      else
      {
         okButton.setEnabled(false);
      }      
   }
   
   /**
    * Insets are ordered top, left, bottom, right, which gives a 20-pixel top margin and a 15-pixel
    * left margin around the controls.
    */
   public Insets getInsets()
   {
      // Return the required inset values.
      return new Insets(20, 15, 5, 5);
   }
  
   private void layoutControls()
   {
      // Set the overall layout for the dialog
      JLabel  label = null;

      setLayout(new NVerticalFlowLayout(true, 10));
      
      // Add the information label
      add(new JLabel(application.getString("ID_DRIVE_MACRO_INFO")));
      
      // Add the macro name text field
      label = new JLabel();
      nameTF = new NTextField(30);
      nameTF.setText(name);
      nameTF.addKeyListener(this);
      Loc.setText(label, nameTF, application.getString("ID_A_MACRO_NAME"));
      add(label);
      add(nameTF);
      
      // Add prompt text field 
      label = new JLabel();
      promptTF = new NTextField(30);
      promptTF.setText(prompt);
      promptTF.addKeyListener(this);
      Loc.setText(label, promptTF, application.getString("ID_A_PROMPT_TEXT"));
      add(label);
      add(promptTF);

      // Add default value combo box 
      label = new JLabel();
      valueCB = new JComboBox();
      Loc.setText(label, valueCB, application.getString("ID_A_DEFAULT_VALUE"));
      
      MacrosPanel mp = (MacrosPanel)parent;
      // The three MacrosPanel entries come first, followed by the drive letters A: through Z:, 29
      // items in all.
      valueCB.addItem(MacrosPanel.driveWinSysDirValue);
      valueCB.addItem(MacrosPanel.driveWinDirValue);
      valueCB.addItem(MacrosPanel.driveTempDirValue);
      valueCB.addItem("A:");
      valueCB.addItem("B:");
      valueCB.addItem("C:");
      valueCB.addItem("D:");
      valueCB.addItem("E:");
      valueCB.addItem("F:");
      valueCB.addItem("G:");
      valueCB.addItem("H:");
      valueCB.addItem("I:");
      valueCB.addItem("J:");
      valueCB.addItem("K:");
      valueCB.addItem("L:");
      valueCB.addItem("M:");
      valueCB.addItem("N:");
      valueCB.addItem("O:");
      valueCB.addItem("P:");
      valueCB.addItem("Q:");
      valueCB.addItem("R:");
      valueCB.addItem("S:");
      valueCB.addItem("T:");
      valueCB.addItem("U:");
      valueCB.addItem("V:");
      valueCB.addItem("W:");
      valueCB.addItem("X:");
      valueCB.addItem("Y:");
      valueCB.addItem("Z:");
      // The combo is not editable, so a value that matches no item leaves the current selection
      // alone. In that case the first item added, MacrosPanel.driveWinSysDirValue, stays selected.
      valueCB.setSelectedItem(value);
      add(label);
      add(valueCB);
 
      // Add minimum disk space field
      label = new JLabel();
      minDiskSpaceTF = new NTextField(20);
      minDiskSpaceTF.setText(minDiskSpace);
      minDiskSpaceTF.addKeyListener(this);
      Loc.setText(label, minDiskSpaceTF, application.getString("ID_MIN_DISK_SPACE"));
      add(label);
      add(minDiskSpaceTF);
      
      // An empty label adds a spacer row above the buttons.
      add(new JLabel(""));
            
      // Create a panel for the ok and cancel buttons
      JPanel  commandPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      // A one-row grid gives OK and Cancel equal widths with a 5-pixel gap between them, and the
      // right-aligned outer FlowLayout pushes the pair to the right edge.
      JPanel  buttonPanel = new JPanel(new GridLayout(1, 2, 5, 0));
      
      // Add the ok button 
      okButton = new JButton();
      Loc.setText(okButton, application.getString("OK"));
      okButton.addActionListener(this);
      buttonPanel.add(okButton);
      
      // Add the cancel button
      cancelButton = new JButton("");
      Loc.setText(cancelButton, application.getString("CANCEL"));
      cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);
      
      // Add the button panel to the command panel
      commandPanel.add(buttonPanel);
      
      // Add the command panel to the dialog
      add(commandPanel);
   }
}
