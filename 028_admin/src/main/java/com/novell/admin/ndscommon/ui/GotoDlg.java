/*
 * Modal dialog that lets the user type an object name and moves the console to that object. The OK
 * button and the Enter key in the name field both run okPressed. It resolves the name in the
 * namespace of the current tree selection and rebuilds the entry from the tree root one component
 * at a time. It then selects a container in the tree, or selects a leaf's parent in the tree and
 * the leaf itself in the view. A failed lookup keeps the dialog open with the text selected for
 * editing; a successful one disposes it.
 */
package com.novell.admin.ndscommon.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GotoDlg extends NDialog implements ActionListener, KeyListener
{
   /**
    * Owner frame for the not-found message box; it is the shell frame captured in the constructor.
    */
   private Frame parentFrame;
   private Shell shell;
   /**
    * Reassigned on every okPressed from the current tree selection, so each lookup uses the
    * namespace of whatever is selected at that moment.
    */
   private NDSNamespace ns;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;
   private NTextField nameTF;
   private String initialString;
      
   public void actionPerformed (ActionEvent evt)
   {
      super.actionPerformed(evt);
      
      Object source = evt.getSource();
     
      if (source == okButton)
      {
         okPressed();
      }
      else if (source == cancelButton)
      {
         this.dispose();
      }
      else if (source == helpButton)
      {
         help();
      }
   }

   public void keyPressed(KeyEvent evt)
   {
      // Enter in the name field takes the same path as the OK button, so both confirm the dialog
      // identically.
      if (evt.getKeyCode() == KeyEvent.VK_ENTER)
      {
         okPressed();
      }
   }

   /**
    * Required by KeyListener; only key presses trigger any action.
    */
   public void keyReleased(KeyEvent ke) {}
   public void keyTyped(KeyEvent ke) {}
   
   protected void help()
   {
      shell.launchHelp("novellconsoleone", "goto", this);
   }

   /**
    * Handle the ok button being pushed and also the enter key being
    * presses in the text field.
    *
    */
   private void okPressed()
   {
      // first check if we can find the object
      this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // Requires a current tree selection; it supplies both the namespace and the root under which
      // the typed name is resolved.
      ObjectEntry treeSelection = shell.getTreeSelection();
      ns = (NDSNamespace)(treeSelection.getObjectType().getNamespace());

      try
      {
         ObjectEntry obj;
         ObjectEntry tempObj;
         
         // Get the string and eliminate any leading period
         String name = nameTF.getText();
         // A leading period is dropped, so ".a.b" and "a.b" resolve to the same object.
         if (name.startsWith("."))
            name = name.substring(1);

         // This first lookup checks that the name exists and yields the entry whose name
         // components drive the walk below; an unknown or malformed name throws SPIException,
         // which jumps to the not-found handling.
         obj = ns.getObjectEntry(treeSelection.getRoot(), name);
        
         // syntax check the name
         String comp_names[] = ns.getNameComponents(obj);
         // only set again when the found object is not a container
         obj = null;

         // The walk starts at the root entry and applies components from the last array element
         // back to the first, each looked up under the previous result; for components {A, B, C}
         // the chain is root, C, B, A.
         int i = comp_names.length-1;
         tempObj = ns.getObjectEntry(null, treeSelection.getRoot().getName());
         while (i > -1)
         {
            tempObj = ns.getObjectEntry(tempObj, comp_names[i--]);
         }
         
         // A container is shown as the tree selection; a leaf cannot be, so its parent is selected
         // in the tree and the leaf is selected in the view.
         if (tempObj.getObjectType().isContainer())
         {
            // Tell Shell to select the new container
            shell.setTreeSelection(tempObj);
         }
         else
         {
            // The object found is not a container
            shell.setTreeSelection(tempObj.getParent());
            // obj stays null for containers, so the view selection below happens only for leaf
            // objects.
            obj = tempObj;
         }

         if (obj != null)
         {
            // select the object in the view panel
            shell.setViewSelections(new DefaultObjectEntryCollection(obj));
            shell.ensureViewObjectIsVisible(obj);
         }
      }
      catch (SPIException spiEx)
      {
         // Not found or error parsing name
         this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         // On failure the cursor is restored, the user hears a beep and sees a message, and focus
         // returns to the name field with its text selected; the early return keeps the dialog
         // open.
         this.getToolkit().beep();
         NMsgBox msgBox = new NMsgBox(parentFrame,
                                      NDSCommonUI.getString("objectNotFoundCaptionKey"),
                                      NDSCommonUI.getString("objectNotFoundMsgKey"),
                                      1);
         msgBox.show();
         this.requestFocus();
         nameTF.selectAll();
         nameTF.requestFocus();
         return;
      }

      // Dismiss the dialog after successful find
      this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      // Reached only after a successful lookup and selection.
      this.dispose();
   }
   
   private void layoutControls()
   {
      this.setLayout(new BorderLayout(0,10));
      
      // Name label and text fields
      JPanel nameFieldPanel = new JPanel(new BorderLayout(0,1));
      JLabel nameLabel = new JLabel();
      nameTF = new NTextField(20);
      Loc.setText(nameLabel, nameTF, NDSCommonUI.getString("contextKey"));
      nameFieldPanel.add(nameLabel, BorderLayout.NORTH);
      // Prefills the field with the string passed to the constructor.
      nameTF.setText(initialString);
      nameTF.addKeyListener(this);
      nameFieldPanel.add(nameTF, BorderLayout.SOUTH);
      this.add(nameFieldPanel, BorderLayout.NORTH);
      
      // Buttons
      JPanel buttonPanel = new JPanel(new GridLayout(1,3,5,0));
      JPanel centeringPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
      // The OK button always reports itself as the default button; Cancel and Help opt out of
      // default status.
      okButton = new JButton(NDSCommonUI.getString("okKey")) {
         public boolean isDefaultButton() {
            return true;
         }
      };
      buttonPanel.add(okButton);
      okButton.addActionListener(this);
      cancelButton = new JButton(NDSCommonUI.getString("cancelKey"));
      cancelButton.setDefaultCapable(false);
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);
      helpButton = new JButton();
      Loc.setText(helpButton, NDSCommonUI.getString("helpKey"));
      buttonPanel.add(helpButton);
      helpButton.setDefaultCapable(false);
      helpButton.addActionListener(this);
      centeringPanel.add(buttonPanel);
      this.add(centeringPanel, BorderLayout.SOUTH);
      
      // Name the controls so they can be found programmatically.
      nameTF.setName("Name");
      okButton.setName("Ok");
      cancelButton.setName("Cancel");
      helpButton.setName("Help");
    }

   /**
    * The fields are assigned before layoutControls because it reads initialString; pack then sizes
    * the dialog to the laid-out controls.
    */
   public GotoDlg(Shell shl, String initialString)
   {
      super(shl.getShellFrame(), NDSCommonUI.getString("gotoDlgCaptionKey"), true);
      this.shell = shl;
      this.parentFrame = shl.getShellFrame();
      this.initialString = initialString;
      this.setResizable(false);
      layoutControls();
      pack();
   }
}
