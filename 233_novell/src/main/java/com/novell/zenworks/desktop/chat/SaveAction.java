/*
 * Saves a text pane's content to a file the user picks in a chooser filtered to txt files. The
 * dialogs and the write run on a new thread. A wait cursor shows on the frame until the user
 * cancels or a save is attempted.
 */
package com.novell.zenworks.desktop.chat;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;

class SaveAction extends AbstractAction {

  JFileChooser chooser;
  private SimpleFilter txtFilter;
  JFrame frame;
  JTextPane textPane;

  public SaveAction(String text, ImageIcon icon, JFrame frame, JTextPane textPane) {
    super(text, icon);
    // With a null frame, the action keeps null fields and builds no chooser.
    if (frame == null) {
      return;
    }
    this.frame = frame;
    this.textPane = textPane;
    chooser = new JFileChooser();
    chooser.setCurrentDirectory(new File("."));
    txtFilter = new SimpleFilter("txt", BundleEx.getStrValue("TEXT_FILES_TYPE"));
    chooser.setFileFilter(txtFilter);
  }

  public void actionPerformed(ActionEvent e) {
    // An empty pane has nothing to save, so no dialog opens.
    if (textPane.getText().length() <= 0) {
      return;
    }
    frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    chooser.setApproveButtonToolTipText(BundleEx.getStrValue("MENU_FILE_SAVE"));
    chooser.setDialogTitle(BundleEx.getStrValue("MENU_FILE_SAVE"));
    new Thread() {
      public void run() {
        while (true) {
          int r = chooser.showSaveDialog(frame);
          if (r != JFileChooser.APPROVE_OPTION) {
            frame.setCursor(Cursor.getPredefinedCursor(
                Cursor.DEFAULT_CURSOR));
            return;
          }
          frame.repaint();
          File file = chooser.getSelectedFile();
          // Only an explicit No reopens the chooser; Yes, or closing the confirm box, overwrites
          // the file.
          if (file.exists()) {
            int ret = JOptionPane
                .showConfirmDialog(frame,
                    BundleEx.getStrValue("FILE_ALREADY_EXISTS"),
                    BundleEx.getStrValue("MENU_FILE_SAVE"),
                    JOptionPane.YES_NO_OPTION);
            if (ret == JOptionPane.NO_OPTION) {
              continue;
            }
          }
          try {
            Writer w = new FileWriter(file);
            // Written through the pane's editor kit, so the file uses the format of the pane's
            // document type.
            textPane.getEditorKit().write(w, textPane.getDocument(), 0,
                textPane.getDocument().getLength());
            w.close();
          }
          catch (Exception e) {
            e.printStackTrace();
          }
          // Leaves the loop after one write attempt, whether or not it failed.
          break;
        }
        // Refreshes the listing so the new file shows the next time.
        chooser.rescanCurrentDirectory();
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
    .start();
  }

}
