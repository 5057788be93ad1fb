package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.ZenAppPackage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal picker for a package property name and its data. launch() reports which button closed it.
 */
public class NewPropertiesDlg extends NDialog implements ActionListener, KeyListener {
   public static int ID_OK = 1;
   public static int ID_CANCEL = 0;
   /**
    * Starts at 0, which equals ID_CANCEL. Closing the window without pressing a button therefore
    * reports cancel.
    */
   private int rval;

   private JComboBox nameJB;
   private NTextField dataTF;
   private JButton okButton;
   private JButton cancelButton;
   private boolean paintCalled = false;
   private String valueName;
   private String valueData;
   private Vector m_packageProperties = new Vector();

   /**
    * Creates a new instance of the dialog.
    *
    * @param parent The parent component.
    */
   public NewPropertiesDlg(Component parent, ZenAppPackage zenAppPackage) {
      super(parent, application.getString("ID_selectPropertyCaptionKey"), true);
      // Without a package the list stays empty, which leaves OK disabled.
      if (zenAppPackage != null) m_packageProperties = zenAppPackage.getPackageProperties();
      layoutControls();
      pack();
   }

   /**
    * Shows the dialog and returns the ID of the button that closed it.
    */
   public int launch() {
      // Returns only after a button handler has stored rval and disposed the dialog.
      show();
      return(rval);
   }

   public String getValueName() {
      // Throws when nothing is selected, so read this only after launch() returned ID_OK.
      return ((PackagePropertyData)nameJB.getSelectedItem()).getName();
   }

   public String getValueData() {
      return dataTF.getText();
   }

   public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();

      if (source == nameJB) {
         // Choosing a property replaces whatever was typed with that property's stored value.
         String value = ((PackagePropertyData)nameJB.getSelectedItem()).getValue();
         dataTF.setText(value);
      } else if (source == okButton) {
         rval = ID_OK;
         dispose();
      } else if (source == cancelButton) {
         rval = ID_CANCEL;
         dispose();
      }
   }

   /**
    * Paints the dialog and sets focus to the appropriate component.
    */
   public void paint(Graphics graphics) {
      // Focus is requested on the first paint because the field cannot take focus before the
      // window is showing.
      if (!paintCalled) {
         paintCalled = true;
         dataTF.requestFocus();
         dataTF.selectAll();
      }
      super.paint(graphics);
   }

   public void keyReleased(KeyEvent e) {
      if (e.getSource() == dataTF) {
         // Enter acts like OK. While OK is disabled, the click does nothing.
         if (e.getKeyCode() == e.VK_ENTER) {
            okButton.doClick();
         }
      }
   }

   /**
    * This method has been implemented only because KeyListener has it.
    */
   public void keyTyped(KeyEvent e) {
   }

   /**
    * This method has been implemented only because KeyListener has it.
    */
   public void keyPressed(KeyEvent e) {
   }

   /**
    * Lays out the controls in the dialog box.
    */
   private void layoutControls() {
      setLayout(new BorderLayout(0, 10));

      // Create a panel to hold the name text box and data
      // text box.
      JPanel namep = new JPanel(new BorderLayout(0, 5));

      JPanel fnp0 = new JPanel(new BorderLayout(0, 1));
      JLabel fnl = new JLabel();
      nameJB = new JComboBox(m_packageProperties);
      // A heavyweight popup can draw over heavyweight components and past the dialog's edge.
      nameJB.setLightWeightPopupEnabled(false);
      Loc.setText(fnl, nameJB, application.getString("ID_valueNameKey"));
      fnp0.add(fnl, BorderLayout.NORTH);
      fnp0.add(nameJB, BorderLayout.SOUTH);
      namep.add(fnp0, BorderLayout.NORTH);

      /**
       * This panel contains the data text field component.
       */

      JPanel datap = new JPanel(new BorderLayout(0, 1));
      JLabel lnl = new JLabel();
      dataTF = new NTextField(20);
      dataTF.addKeyListener(this);
      dataTF.setText(valueData);
      Loc.setText(lnl, dataTF, application.getString("ID_valueDataKey"));
      datap.add(lnl, BorderLayout.NORTH);
      datap.add(dataTF, BorderLayout.SOUTH);
      namep.add(datap, BorderLayout.SOUTH);

      add(namep, BorderLayout.CENTER);

      /**
       * Parent JPanel contains two buttons.
       */

      // Create a parent panel containing child panels holding
      // the OK and Cancel buttons. This is necessary so that
      // the buttons are sized approprietly.
      JPanel p1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

      // Child panel - Holds the OK and cancel buttons.
      JPanel wp = new JPanel(new GridLayout(1, 2, 5, 0));

      // OK button
      okButton = new JButton(application.getString("ID_OK"));
      okButton.addActionListener(this);
      // An empty property list means no selection, so OK stays disabled.
      if (nameJB.getSelectedItem() != null)
         okButton.setEnabled(true);
      else
         okButton.setEnabled(false);
      wp.add(okButton);

      // Cancel button
      cancelButton = new JButton(application.getString("ID_CANCEL"));
      cancelButton.addActionListener(this);
      wp.add(cancelButton);

      p1.add(wp);
      add(p1, BorderLayout.SOUTH);
      // Registered after the combo is filled, so the initial selection does not copy a value into
      // the data field.
      nameJB.addActionListener(this);
      dataTF.addKeyListener(this);
   }
}
