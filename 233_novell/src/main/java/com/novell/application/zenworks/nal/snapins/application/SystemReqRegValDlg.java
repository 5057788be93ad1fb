/*
 * Shows a modal dialog that lists the value names stored under one registry key and lets the user
 * pick one. The names are fetched once from zSnapLib during construction, so the list does not
 * refresh while the dialog is open. launch blocks until OK or Cancel and returns ID_OK or
 * ID_CANCEL; the caller then reads getValue.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqRegValDlg extends NDialog implements ActionListener
{
   public static int ID_CANCEL = 0;
   public static int ID_OK = 1;
   /**
    * Starts at 0, the value of ID_CANCEL, so only the OK button makes launch report ID_OK.
    */
   private int rval;

   private NList list;
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;

   private boolean paintCalled = false;
   private java.awt.Component parent;
   private Shell shell;
   /**
    * This is the registry path whose values are listed, for example one built by
    * SystemReqRegKeyDlg.getKey.
    */
   private String key;

   private zSnapLib snp = new zSnapLib();

   public SystemReqRegValDlg(Shell shell, java.awt.Component parent, String key)
   {
      super(parent, application.getString("ID_RegistryValues"), true);

      this.shell = shell;
      this.parent = parent;
      // The key must be stored before layoutControls runs, because that method fills the list from
      // it.
      this.key = key;

      layoutControls();
      enableControls();

      pack();
   }

   public int launch()
   {
      // The dialog is modal, so show returns only after a button click disposes it.
      show();
      return this.rval;
   }

   /**
    * Gives the string of the selected list entry; callers read it after launch returns ID_OK.
    */
   public String getValue()
   {
      return list.getSelectedString();
   }

   public void actionPerformed(ActionEvent ae)
   {
      Object o = ae.getSource();

      if(o == this.okButton)
      {
         this.rval = SystemReqRegValDlg.ID_OK;
         this.dispose();
      }
      else
      if(o == this.cancelButton)
      {
         this.rval = SystemReqRegValDlg.ID_CANCEL;
         this.dispose();
      }
      else
      if(o == this.helpButton)
      {
         help();
      }
   }

  public void help()
   // --------------------------------------------------------------------------
   {
      shell.launchHelp("novellzfdappman", "avsysrval", this);
   }

   public void paint(java.awt.Graphics g)
   // --------------------------------------------------------------------------
   {
      if(!this.paintCalled)
      {
         this.paintCalled = true;
      }

      super.paint(g);
   }

   private void enableControls()
   {
   }

   public Insets getInsets()
   {
      return new Insets(20, 20, 7, 5);
   }

   private void layoutControls()
   {
      this.setLayout(new BorderLayout(5, 5));
      this.add(new JLabel(application.getString("ID_SelectRegValues"), NALCommonUI.getImageIcon("srlgreg.gif"), SwingConstants.LEFT), BorderLayout.NORTH);

      // create the nodes for the list
      list = new NList();
      // Gets the value names under the key, and each name becomes one list node, added in the
      // order returned.
      Object[] keys = zSnapLib.nwappRegEnumKeyValues(key);

      for (int i=0; i < keys.length; i++)
      {
         NListNode node = new NListNode((String)keys[i]);
         list.addNode(node);
      }

      // add the list to the dialog
      list.setPreferredSize(new Dimension(120, 200));
      list.setMinimumSize(new Dimension(120, 200));
      list.setMaximumSize(new Dimension(120, 200));
      this.add(list, BorderLayout.CENTER);

      Container okCancelPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
      // With the row count fixed at 1, GridLayout adds columns, so the three buttons share one row
      // at equal widths with 5-pixel gaps.
      Container box = new JPanel(new GridLayout(1, 2, 5, 0));

      this.okButton = new JButton();
      Loc.setText(this.okButton, application.getString("OK"));
      this.okButton.addActionListener(this);
      box.add(this.okButton);
      this.cancelButton = new JButton("");
      Loc.setText(this.cancelButton, application.getString("CANCEL"));
      this.cancelButton.addActionListener(this);
      box.add(this.cancelButton);
      okCancelPanel.add(box);
      this.helpButton = new JButton("");
      Loc.setText(this.helpButton, application.getString("HELP"));
      helpButton.addActionListener(this);
      box.add(this.helpButton);
      okCancelPanel.add(box);
      this.add(okCancelPanel, BorderLayout.SOUTH);

   } // end of layoutControls()
}
