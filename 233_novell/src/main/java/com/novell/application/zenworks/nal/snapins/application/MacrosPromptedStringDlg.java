/*
 * Shows a dialog for editing one prompted-string macro: its name, prompt, default value, minimum
 * disk space and maximum string length. The constructor stores the given strings and builds text
 * fields and two IntegerSpinners seeded with them. It then enables or disables OK and packs the
 * window. launch shows the dialog and returns ID_OK or ID_CANCEL as stored by actionPerformed, and
 * the getters read back the current widget contents. Key releases in any field and value changes
 * in either spinner both run enableControls, which allows OK only when the name, prompt and
 * default value are all non-empty.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MacrosPromptedStringDlg
extends NDialog
implements ActionListener, KeyListener, IntegerSpinnerListener
{
   /**
    * ID_CANCEL equals rval's default of 0, so if no button handler ever stores a code, launch
    * reports cancel.
    */
   public static int ID_OK;
   public static int ID_CANCEL;
   static
   {
      ID_OK = 1;
      ID_CANCEL = 0;
   }

   private boolean            paintCalled = false;
   
   // Gui components
   private NTextField         nameTF;
   private NTextField         promptTF;
   private NTextField         valueTF;
   private IntegerSpinner     minDiskSpaceSpinner;
   private IntegerSpinner     maxStrLenSpinner;
   private JButton            okButton;
   private JButton            cancelButton;

   private int                rval;
   private String             name;
   private String             prompt;
   private String             value;
   private String             minDiskSpace;
   /**
    * The numeric settings arrive as strings and are passed to the spinners through setText.
    */
   private String             maxStrLen;
   private Component          parent;
  
   public MacrosPromptedStringDlg(Component parent, String name, String prompt, String value, String minDiskSpace, String maxStrLen)
   {
      super(parent, application.getString("ID_PROMPTED_STR_MACROS"), true);
      this.parent = parent;
      this.name = name;
      this.prompt = prompt;
      this.value = value;
      this.maxStrLen = maxStrLen;
      this.minDiskSpace = minDiskSpace;
      // layoutControls must run first, because enableControls reads fields that it creates; pack
      // comes last so the window is sized to every component.
      layoutControls();
      enableControls();
      pack();
   }
   
   /**
    * Returns the code that actionPerformed stored before disposing the dialog.
    */
   public int launch()
   {
      show();
      return rval;
   }
   
   public String getName()
   {
      return nameTF.getText();
   }

   /**
    * The getters read the widgets, not the constructor arguments, so they return the user's edits.
    */
   public String getValue()
   {
      return valueTF.getText();
   }
   
   public String getPrompt()
   {
      return promptTF.getText();
   }
   
   /**
    * Returns the spinner's integer as decimal text, not the raw text typed into it.
    */
   public String getMinDiskSpace()
   {
      return String.valueOf(minDiskSpaceSpinner.getIntValue());
   }
   
   public String getMaxStrLen()
   {
      return String.valueOf(maxStrLenSpinner.getIntValue());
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
    * Focus is requested on the first paint, once the dialog is showing. Selecting all the text
    * lets typing replace the existing name.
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
    * Enter acts as OK in the name, prompt, default value and spinner fields. Typing in any of them
    * refreshes the OK button.
    */
   public void keyReleased(KeyEvent evt)
   {
      Object src = evt.getSource();
      
      if (src == nameTF)
      {
         enableControls();
         if (evt.getKeyCode() == KeyEvent.VK_ENTER)
         {
            // doClick fires actionPerformed only when OK is enabled, so Enter is ignored until the
            // name, prompt and default value all hold text.
            okButton.doClick();
         }
      }
      else if (src == promptTF || src == valueTF)
      {
         enableControls();
         if (evt.getKeyCode() == KeyEvent.VK_ENTER)
         {
            okButton.doClick();
         }
      }
      else if (src == minDiskSpaceSpinner)
      {
         enableControls();
         if (evt.getKeyCode() == KeyEvent.VK_ENTER)
         {
            okButton.doClick();
         }
      }

      else if (src == maxStrLenSpinner)
      {
          enableControls();
          if (evt.getKeyCode() == KeyEvent.VK_ENTER)
          {
             okButton.doClick();
          }
       }
      
      return;
   }
   
   // IntegerSpinnerListener Methods
   public void integerSpinnerChanged(IntegerSpinnerEvent ise)
   {
      Object src = ise.getSource();
      
      if (src == minDiskSpaceSpinner)
      {
         enableControls();
      }
      else if (src == maxStrLenSpinner)
      {
         enableControls();
      }
   }

   /**
    * All three text fields must be non-empty; the spinner values are not checked. For example,
    * name "A", prompt "B" and an empty default value leave OK disabled.
    */
   private void enableControls()
   {
      if (nameTF.getText().length() > 0 &&
          promptTF.getText().length() > 0 && 
          valueTF.getText().length() > 0)
          
      {
         okButton.setEnabled(true);
      }
      else
      {
         okButton.setEnabled(false);
      }      
   }
   
   /**
    * Insets are ordered top, left, bottom, right: a 20-pixel top margin and a 15-pixel left
    * margin.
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
      add(new JLabel(application.getString("ID_ENTER_STR_MACRO_INFO")));
      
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

      // Add default value field 
      label = new JLabel();
      valueTF = new NTextField(30);
      valueTF.setText(value);
      valueTF.addKeyListener(this);
      Loc.setText(label, valueTF, application.getString("ID_A_DEFAULT_VALUE"));
      add(label);
      add(valueTF);
 
 
      // Each spinner sits under its label in its own vertical panel, p1 or p2, and a left-aligned
      // row with no horizontal gap places the two panels side by side.
      JPanel spinnerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
      NVerticalFlowLayout nvfl = new NVerticalFlowLayout();
      JPanel p1 = new JPanel(nvfl);
      nvfl = new NVerticalFlowLayout();
      JPanel p2 = new JPanel(nvfl);
 

      // The default-value field's minimum height is used as the height of both spinners, so the
      // spinners line up with the text fields above them.
      int height = valueTF.getMinimumSize().height;
      
      // Add minimum disk space field
      label = new JLabel();
      minDiskSpaceSpinner = new IntegerSpinner("0", 1, 0L, 9999999L);
      minDiskSpaceSpinner.setText(minDiskSpace);
      minDiskSpaceSpinner.addKeyListener(this);
      minDiskSpaceSpinner.addIntegerSpinnerListener(this);
      minDiskSpaceSpinner.setPreferredSize(new Dimension(minDiskSpaceSpinner.getPreferredSize().width, height));
      Loc.setText(label, minDiskSpaceSpinner, application.getString("ID_MIN_DISK_SPACE"));
      p1.add(label);
      p1.add(minDiskSpaceSpinner);

      // Add maximum string length field
      label = new JLabel();
      maxStrLenSpinner = new IntegerSpinner("2", 1, 2L, 255L);
      // Both spinners take their width from the disk-space spinner's preferred width, so the two
      // columns match.
      maxStrLenSpinner.setPreferredSize(new Dimension(minDiskSpaceSpinner.getPreferredSize().width, height));
      maxStrLenSpinner.setText(maxStrLen);
      maxStrLenSpinner.addKeyListener(this);
      maxStrLenSpinner.addIntegerSpinnerListener(this);
      Loc.setText(label, maxStrLenSpinner, application.getString("ID_MAX_STR_LEN"));
      p2.add(label);
      p2.add(maxStrLenSpinner);
      spinnerPanel.add(p1);

      // Force spacing between the Minimum Disk Space field and the Max String Length field.
      Box b = Box.createHorizontalBox();
      b.add(Box.createHorizontalStrut(5));
      
      spinnerPanel.add(b);
      spinnerPanel.add(p2);
 
      add(spinnerPanel);
      
      // An empty label adds a spacer row above the buttons.
      add(new JLabel(""));
            
      // Create a panel for the ok and cancel buttons
      JPanel  commandPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      // The one-row grid makes OK and Cancel equal in width with a 5-pixel gap, and the
      // right-aligned outer panel places them at the right edge.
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
