/*
 * Modal dialog that shows six checkboxes for application search options and converts between their
 * checked states and an integer bit mask. The constructor builds the controls, packs the dialog
 * and then checks each box whose bit is set in the incoming flags, so a flags value of -1 checks
 * all six. launch blocks until OK or Cancel disposes the dialog and returns which one was pressed.
 * getFlags can be called afterwards to read the selection back as a mask.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SAROptionsDlg extends NDialog implements ActionListener
{
   public static int ID_CANCEL = 0;
   public static int ID_OK     = 1;

   /**
    * Holds ID_OK or ID_CANCEL; it starts at 0, which equals ID_CANCEL, so closing the window
    * without either button reports cancel.
    */
   private int rval;

   private JCheckBox standardCB,
                     registryCB,
                     iniCB,
                     copyFilesCB,
                     iconCB,
                     textFileCB;

   private JButton okButton,
                   cancelButton;

   private boolean paintCalled = false;
   private Component parent;

   /**
    * Bits read from flags: 0x01 text file, 0x02 standard, 0x04 registry, 0x08 INI, 0x10 copy
    * files, 0x20 icon; other bits are ignored.
    */
   public SAROptionsDlg(Component parent, int flags)
   {
      super(parent,
            application.getString("ID_AppLaunchSearchOptions"),
            true);

      this.parent = parent;
      // The checkbox fields are created here, so this must run before the flag checks below touch
      // them.
      layoutControls();
      pack();

      // check the appropriate checkboxes
      if ((flags & 0x02) != 0)
      {
         standardCB.setSelected(true);
      }
      if ((flags & 0x04) != 0)
      {
         registryCB.setSelected(true);
      }
      if ((flags & 0x08) != 0)
      {
         iniCB.setSelected(true);
      }
      if ((flags & 0x10) != 0)
      {
         copyFilesCB.setSelected(true);
      }
      if ((flags & 0x20) != 0)
      {
         iconCB.setSelected(true);
      }
      if ((flags & 0x01) != 0)
      {
         textFileCB.setSelected(true);
      }
   }

   // modal
   public int launch()
   {
      // The dialog is modal, so show() returns only after actionPerformed has set rval and
      // disposed it.
      show();
      return rval;
   }

   /**
    * Returns -1 when all six boxes are checked, otherwise the OR of the checked boxes' bits; for
    * example, registry plus INI gives 0x04 | 0x08 = 12, and nothing checked gives 0.
    */
   public int getFlags()
   {
      int flags = 0;

      if (standardCB.isSelected() &&
          registryCB.isSelected() &&
          iniCB.isSelected() &&
          copyFilesCB.isSelected() &&
          iconCB.isSelected() &&
          textFileCB.isSelected())
      {
         // all options selected
         return    -1;
      }

      if (standardCB.isSelected())
      {
         flags |= 0x02;
      }
      if (registryCB.isSelected())
      {
         flags |= 0x04;
      }
      if (iniCB.isSelected())
      {
         flags |= 0x08;
      }
      if (copyFilesCB.isSelected())
      {
         flags |= 0x10;
      }
      if (iconCB.isSelected())
      {
         flags |= 0x20;
      }
      if (textFileCB.isSelected())
      {
         flags |= 0x01;
      }

      return flags;
   }

   /**
    * Both buttons record their result in rval before dispose(), which lets the blocked launch()
    * return that value.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object o = e.getSource();

      if (o == okButton)
      {
         rval = ID_OK;
         dispose();
      }
      else if (o == cancelButton)
      {
         rval = ID_CANCEL;
         dispose();
      }
   }

   public void paint(Graphics g)
   {
      if (!paintCalled)
      {
         paintCalled = true;
      }
      super.paint(g);
   }

   private void layoutControls()
   {

      Container contentPane = this;

      contentPane.setLayout(new BorderLayout(0,10));
      contentPane.add(new JLabel(application.getString("ID_SelectSearchOptFromList")),
                      BorderLayout.NORTH);

      // The grid fills row by row, so the add order below gives rows standard/copy files,
      // registry/icon and INI/text file.
      JPanel crtlPanel = new JPanel(new GridLayout(3,2,10,5));
      standardCB = new JCheckBox();
      Loc.setText(standardCB, application.getString("ID_StandardSettings"));

      registryCB = new JCheckBox();
      Loc.setText(registryCB, application.getString("ID_exportRegistrySettingsKey"));

      iniCB = new JCheckBox();
      Loc.setText(iniCB, application.getString("ID_IniSettings"));

      copyFilesCB = new JCheckBox();
      Loc.setText(copyFilesCB, application.getString("ID__CopyFilesSettings"));

      iconCB = new JCheckBox();
      Loc.setText(iconCB, application.getString("ID_Ic_onSettings"));

      textFileCB = new JCheckBox();
      Loc.setText(textFileCB, application.getString("ID__TextFileSettings"));


      crtlPanel.add(standardCB);
      crtlPanel.add(copyFilesCB);
      crtlPanel.add(registryCB);
      crtlPanel.add(iconCB);
      crtlPanel.add(iniCB);
      crtlPanel.add(textFileCB);

      contentPane.add(crtlPanel, BorderLayout.CENTER);

      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
      JPanel cp          = new JPanel(new GridLayout(1,2,5,0));

      okButton = new JButton(application.getString("ID_OK"));
      okButton.addActionListener(this);
      cp.add(okButton);

      cancelButton = new JButton(application.getString("ID_CANCEL"));
      cancelButton.addActionListener(this);
      cp.add(cancelButton);

      buttonPanel.add(cp);

      contentPane.add(buttonPanel, BorderLayout.SOUTH);

   }
}
