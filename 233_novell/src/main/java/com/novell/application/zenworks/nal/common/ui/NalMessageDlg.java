package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Displays a message dialog with an OK button.
 * 
 */
public class NalMessageDlg extends NDialog implements ActionListener
{
   /**
    * An AWT TextArea is used inside the Swing dialog; it always gets its own scrollbars.
    */
   protected TextArea textArea;
   protected JButton okButton;

   /**
    * Shows an empty modal dialog with no parent; show() blocks until it is closed.
    */
   public static void main(String[] args)
   {
      NalMessageDlg aMsg = new NalMessageDlg();
      aMsg.pack();
      aMsg.show();
   }
   /*
    * Creates a modal message dialog box with no parent, no title, and no message.
    */
   public NalMessageDlg()
   {
      // No parent window and modal, so the dialog is not tied to any owner frame.
      super(null, true);
      layoutControls();
   }
   /**
    * Creates a message dialog box with no message.
    * 
    * @param parentWindow the parent window for this modal dialog box.
    * @param dlgTitle the title on the dialog box's caption bar.
    * @param isModal true if this dialog box is modal, false otherwise.
    */
   public NalMessageDlg(Component parentWindow, String dlgTitle, boolean isModal)
   {
      super(parentWindow, dlgTitle, isModal);
      layoutControls();
   }
   /**
    * Set a new message in the message dialog box.
    * 
    * @param message the new text to replace the current text.
    */
   public void setMessage(String message)
   {
      textArea.setText(message);
   }
   /**
    * Append a string to the current message in the message dialog box.
    * 
    * @param message the new text to append to the current text.
    */
   public void appendToMessage(String message)
   {
      textArea.append(message);
   }
   /**
     * Layout all the dialog controls.
    */
   protected void layoutControls()
   {
      textArea = new TextArea(20, 80);
      this.getContentPane().setLayout(new BorderLayout());
      this.getContentPane().add(textArea, BorderLayout.CENTER);
      okButton = new JButton(NALCommonUI.getString("okKey"));
      okButton.addActionListener(this);
      // The grid gives buttons equal widths, and the flow panel around it centres the row and
      // keeps its natural size.
      Container buttonPanelA = new JPanel(new GridLayout(1,0,5,5));
      buttonPanelA.add(okButton);
      Container buttonPanelB = new JPanel(new FlowLayout(FlowLayout.CENTER));
      buttonPanelB.add(buttonPanelA);
      this.getContentPane().add(buttonPanelB, BorderLayout.SOUTH);
   }
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == okButton)
      {
         // The only way out handled here; closing through the window frame depends on NDialog.
         closeDialog();
      }
   }
}
