package com.novell.admin.ndscommon.ui;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.ndscommon.editors.NetworkAddressEditor;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Class to implement a dialog for creating network addresses.
 */
public class CreateNetworkAddressDlg extends NDialog
    implements ActionListener, EditorListener
{
   /**
    * Created in the constructor with address type 0L and flag true, and reports back through
    * processEditorEvent.
    */
   private NetworkAddressEditor editor;
   /**
    * Stays null unless OK is pressed with a valid address, so a null result means the dialog was
    * cancelled or closed without one.
    */
   private ValueList vl = null;
   private JButton cancelButton;
   private JButton okButton;
   private JButton helpButton;
   private Shell shell;

   /**
    * Return the network address value list created by this dialog.
    * This method should be called from the calling dialog when 
    * it returns from show(). Ex:
    * <blockquote>
    * CreateNetworkAddressDlg dlg = new CreateNetworkAddressDlg(shell);
    * dlg.show();
    * if (dlg.getValueList() != null) 
    * <blockquote>
    * // insert the value list into the model
    * // and notify the panel that the model changed     
    * <blockquote>
    */
   public ValueList getValueList()
   {
      return vl;
   }

   public void actionPerformed(ActionEvent evt)
   {
      Object source = evt.getSource();
      if (source == okButton)
      {
         // An invalid address shows a message and leaves the dialog open, so the user can correct
         // the entry and vl stays null.
         if (!editor.validateAddress())
         {
            NMsgBox msgBox = new NMsgBox(
            shell.getShellFrame(), 
            NDSCommonUI.getString("invalidAddressTitleKey"),
            NDSCommonUI.getString("invalidAddressMessageKey"), 
            3);
            msgBox.show();
         }
         else
         {
            // The value list is built from the editor's current type and address before dispose,
            // so it is ready once show() returns.
            vl = NetAddressFacade.createValueList(editor.getSelectedAddressType(), editor.getSelectedAddress());
            dispose();
         }
      }
      else if (source == cancelButton)
      {
         dispose();
      }
      else if ((source == helpButton) || evt.getActionCommand().equals("HELP")) {
          shell.launchHelp("novellconsoleone", "netaddresseditor", this);
      }
      // Runs after this dialog's own handling for every action, including OK and Cancel, which
      // have already disposed the dialog.
      super.actionPerformed(evt);
   }   
	
   public void processEditorEvent(EditorEvent evt)
   {
      // An editor event with ID 2 closes the dialog without building a value list, so getValueList
      // returns null.
      if (evt.getID() == 2)
         dispose();    
   }
   
   public CreateNetworkAddressDlg(Shell sh)
   {
      super(sh.getShellFrame(), NDSCommonUI.getString("createNetworkAddressTitleKey"), true);
      
      shell = sh;

      setLayout(new BorderLayout(0,5));
      
      editor = new NetworkAddressEditor(0L, true);
      editor.setShell(shell);
      editor.addListener(this);
      add(editor, BorderLayout.CENTER);
      // Focus is requested before the buttons are added and before pack.
      editor.setEditorFocus();
      
       // button panel
      JPanel btns = new JPanel(new FlowLayout());
      okButton = new JButton(NDSCommonUI.getString("okKey"));
      btns.add(okButton);
      okButton.addActionListener(this);
      cancelButton = new JButton(NDSCommonUI.getString("cancelKey"));
      btns.add(cancelButton);
      cancelButton.addActionListener(this);
      helpButton = new JButton();
      Loc.setText(helpButton, NDSCommonUI.getString("helpKey"));
      btns.add(helpButton);
      helpButton.addActionListener(this);
      
      // Register the F1 key for launching help
      // from any place in the dialog
      btns.registerKeyboardAction(this, 
                                  "HELP", 
                                  KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), 
                                  JComponent.WHEN_IN_FOCUSED_WINDOW);
      
      // Name the buttons so they can be found programmatically.
      okButton.setName("Ok");
      cancelButton.setName("Cancel");
      helpButton.setName("Help");
      
      add(btns, BorderLayout.SOUTH);
      
      // pack sizes the dialog after both the editor and the button panel have been added.
      pack();
   }
}
