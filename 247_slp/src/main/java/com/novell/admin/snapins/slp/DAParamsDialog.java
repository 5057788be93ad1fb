/*
 * Shows a modal dialog that lists a DA's parameters as "name = value" lines sorted by name. The
 * user can add entries through a second modal dialog and delete selected ones. Each recorded add
 * or delete changes the list, appends a three-string record of sign, name and value to updates,
 * and sets modified. Nothing is written back to the object here, since nsObj only supplies the
 * title. popup blocks until OK hides the dialog, and afterwards isModified and getUpdates give the
 * outcome.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DAParamsDialog extends JDialog implements ActionListener, 
      ListSelectionListener {

   private JList list;
   private JButton addButton;
   private JButton delButton;
   private JButton okButton;

   private JDialog addDialog;
   private JButton addOkButton;
   private JButton addCancelButton;

   private NTextField paramTF;
   private NTextField valueTF;

   /**
    * Set by every recorded add or delete. Only setModified clears it.
    */
   private boolean modified = false;
   /**
    * Change log returned by getUpdates: String[3] records of {"+" or "-", name, value} in the
    * order the user made them. It is created after the constructor fills the list, so the initial
    * entries are not logged.
    */
   Vector updates;
   Frame parent;

   public DAParamsDialog(Frame parent, NSObject nsObj, Hashtable prop) {
      // The title formats the object's name into the localized DA_PARAMS_TITLE pattern.
      super(parent, (new MessageFormat(SLP.getString("DA_PARAMS_TITLE"))).format(
            new Object[] {nsObj.getObjectEntry().getName()}), true);

      this.parent = parent;

      layoutControls();

      Enumeration keys = prop.keys();
      Enumeration elements = prop.elements();
      // Walks keys and elements in step, relying on a Hashtable enumerating both in the same
      // order. A pair is listed only when looking up its key with SLP.getString throws AdminError.
      // When the lookup succeeds, the entry is left out and the looked-up text is not used.
      for (int i = 0 ; i < prop.size() ; i++) {
         String key = (String)keys.nextElement();
         String value = (String)elements.nextElement();

         try {
            value = SLP.getString(key);
         } catch (AdminError ae) {
            addToList((DefaultListModel)list.getModel(), key, value);
         }
      }

      updates = new Vector();
   }

   /**
    * Dispatches on the event source. The add path refreshes the delete button only after the modal
    * add dialog is hidden, because showing that dialog blocks until OK or Cancel.
    */
   public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();

      if (source == addButton) {
         addButtonPressed();
         enableControls();
      }
      else if (source == delButton) {
         deleteButtonPressed();
         enableControls();
      }
      else if (source == okButton) {
         setVisible(false);
      }
      else if (source == addOkButton) {
         addDialog.setVisible(false);
         String param = paramTF.getText();
         String value = valueTF.getText();
         // An empty name records nothing and leaves both fields' text in place for the next
         // opening. A name that is already listed leaves the list unchanged but is still logged as
         // an add.
         if (param.length() > 0) {
            addToList((DefaultListModel)list.getModel(), param, value);
            updates.addElement(new String[]{ "+", param, value });
            modified = true;
            paramTF.setText("");
            valueTF.setText("");
         }
      }
      else if (source == addCancelButton) {
         addDialog.setVisible(false);
      }
   }

	/**
	 * Pops up the "Add" dialog, making sure everything is layed out.
	 */
	private void addButtonPressed() {
   
      // Built on first use and then kept, so later presses reuse the same text fields and buttons.
      if (addDialog == null) {
         addDialog = NConeFactory.novellJDialog(new JDialog((Frame)null, SLP.getString("ADD_PARAMS_DIALOG"), true), "", "Dialog");
         JPanel addPanel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(true, 10)), "", "Panel");
         addDialog.setContentPane(addPanel);
   
         // param text field
         paramTF = new NTextField(25);
         JLabel label = NConeFactory.novellJLabel(new JLabel(), SLP.getString("DA_PARAM_NAME"), "Label");
         JPanel np = NConeFactory.novellJPanel(new JPanel(new FlowLayout()), "", "Panel");
         Loc.setText(label, paramTF, SLP.getString("DA_PARAM_NAME"));
         np.add(label);
         np.add(paramTF);
         addPanel.add(np, "Left");
   
         // value text field
         valueTF = new NTextField(25);
         label = NConeFactory.novellJLabel(new JLabel(), SLP.getString("DA_PARAM_VALUE"), "Label");
         np = NConeFactory.novellJPanel(new JPanel(new FlowLayout()), "", "Panel");
         Loc.setText(label, valueTF, SLP.getString("DA_PARAM_VALUE"));
         np.add(label);
         np.add(valueTF);
         addPanel.add(np, "Left");
   
         // ok, cancel buttons
         np = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.CENTER)), "", "Panel");
         addOkButton = NConeFactory.novellJButton(new JButton(), SLP.getString("OK"), "Button");
         addOkButton.addActionListener(this);
         Loc.setText(addOkButton, SLP.getString("OK"));
         np.add(addOkButton);
         addCancelButton = NConeFactory.novellJButton(new JButton(), SLP.getString("CANCEL"), "Button");
         addCancelButton.addActionListener(this);
         Loc.setText(addCancelButton, SLP.getString("CANCEL"));
         np.add(addCancelButton);   
         addPanel.add(np, "Left");
   
         // The size is the panel's preferred size plus fixed padding, computed once when the
         // dialog is built.
         int width = addPanel.getPreferredSize().width + 8;
         int height = addPanel.getPreferredSize().height + 27;
         addDialog.setSize(width, height);
      }
      addDialog.setLocationRelativeTo(this);
      paramTF.requestFocus();
      addDialog.setVisible(true);
	}

   /**
    * Inserts the passed in string into the model list.
    */
   private void addToList(DefaultListModel model, String param, String value) {
      // Keeps the model sorted by name, using case-sensitive String.compareTo against the text
      // before the first " = " of each entry. A name equal to a listed one is dropped. Otherwise
      // it goes before the first larger name, or at the end. Example: with "a = 1" and "c = 3"
      // listed, b compares greater than a and less than c, so it is inserted at index 1.
      if ((param != null) && (param.length() > 0)) {
         String temp = new StringBuffer().append(param).append(" = ").append(value).toString();
         int j;
         for (int i = 0 ; i < model.getSize() ; i++) {
            j = param.compareTo(((String)model.getElementAt(i)).substring(0,
		         ((String)model.getElementAt(i)).indexOf(" = ")));
            if (j == 0) {
               return;
            }
            if (j < 0) {
               model.insertElementAt(temp, i);
               return;
            }
         }
         model.addElement(temp);
      }
   }

   private void deleteButtonPressed() {
   
      if (list.getSelectedValues().length > 0) {
         int[] selection = list.getSelectedIndices();
         // Removes from the highest selected index down so the lower indices stay valid. For
         // selection {1, 3}, index 3 goes first, then 1.
         for (int i=selection.length-1 ; i >= 0 ; i--) {
            String string = (String)(list.getModel().getElementAt(selection[i]));
            int j = string.indexOf(" = ");
            // Splits at the first " = ", and j+3 skips its three characters to reach the value.
            updates.addElement(new String[]{ "-", string.substring(0,j), string.substring(j+3) });
            ((DefaultListModel)list.getModel()).removeElementAt(selection[i]);
            modified = true;
         }
      }
   }

   /**
    * Enables/Disables the Delete button based on the 
    * selected values in the list.
    */
   private void enableControls() {
      // Delete Button
      if (list.getSelectionModel().isSelectionEmpty()) {
         delButton.setEnabled(false);
      }
      else {
         delButton.setEnabled(true);
      }
   }

   public Enumeration getUpdates() {
      return updates.elements();
   }

   public boolean isModified() {
      return modified;
   }

   protected void layoutControls() {
      getContentPane().setLayout(new NVerticalFlowLayout(true, 10));
   
      NTitledPanel topNTP = new NTitledPanel(SLP.getString("DA_PARAMS_LABEL"), new BorderLayout(0, 10));
   
      list = NConeFactory.novellJList(new JList(new DefaultListModel()), "", "List");
      list.addListSelectionListener(this);
      JComponent scrollPane = NConeFactory.novellJScrollPane(new JScrollPane(list), "", "ScrollPane");
      scrollPane.setPreferredSize(new Dimension(250, 150));
      topNTP.add(scrollPane, BorderLayout.NORTH);
   
      addButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(SLP.getString("ADDBUTTON")), "Button");
      Loc.setText(addButton, SLP.getString("ADDBUTTON"));
      addButton.addActionListener(this);
   
      delButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(SLP.getString("DELETEBUTTON")), "Button");
      Loc.setText(delButton, SLP.getString("DELETEBUTTON"));
      delButton.addActionListener(this);
   
      JPanel np = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
      np.add(addButton);
      np.add(delButton);
   
      topNTP.add(np, BorderLayout.SOUTH);
      getContentPane().add(topNTP, "Left");
   
      np = NConeFactory.novellJPanel(new JPanel(), "", "Panel");
      okButton = NConeFactory.novellJButton(new JButton(), SLP.getString("OK"), "Button");
      okButton.addActionListener(this);
      Loc.setText(okButton, SLP.getString("OK"));
      np.add(okButton);
      getContentPane().add(np, "Left");

      int width = getContentPane().getPreferredSize().width + 8;
      int height = getContentPane().getPreferredSize().height + 27;
      setSize(width, height);
   }

   /**
    * Displays the dialog on the screen.
    */
   public void popup() {
      // Runs before showing so the delete button matches the current selection. setVisible then
      // blocks until OK hides this modal dialog.
      enableControls();
      setLocationRelativeTo(parent);
      setVisible(true);
   }

   /**
    * Lets the caller clear the flag. The updates log is not reset by this.
    */
   public void setModified(boolean m) {
      modified = m;
   }

   public void valueChanged(ListSelectionEvent event) {
      if (event.getSource() == list) {
         enableControls();
      }
   }
}
