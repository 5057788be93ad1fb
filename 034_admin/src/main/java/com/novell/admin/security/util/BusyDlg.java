/*
 * Shows a dialog with a message, up to two detail lines, a progress bar that cycles by a fixed
 * step, and an optional Cancel button. Callers advance the bar with updateProgressBar, refill the
 * detail lines with changeLabel1 and changeLabel2, and poll getCanceled. Both the Cancel button
 * and the window's close box only set that flag and disable the button; nothing here closes the
 * dialog.
 */
package com.novell.admin.security.util;

import com.novell.admin.ndssnapins.classes.pki.pki;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * This class is a busy dialog which includes a progress bar.
 */
public class BusyDlg extends NDialog implements ActionListener
{
  private int minimum;
  private int maximum;
  private int step;
  private boolean canceled;

  // A format for these strings is {0}
  private String update1;
  /**
   * Both patterns also drive layout: an empty pattern gets no label and takes 30 pixels off the
   * dialog height in getPreferredSize.
   */
  private String update2;

  private JProgressBar progressBar;
  private JButton cancelButton;
  private JLabel updateLabel1;
  private JLabel updateLabel2;
  private JPanel labelPanel;
  private JPanel buttonPanel;

  public BusyDlg(Shell shell, String title, String message, String update1,
    String update2, int minimum, int maximum, int step, boolean modal,
    boolean cancelable)
  {
    super(shell.getShellFrame(), title, modal);
    this.minimum = minimum;
    this.maximum = maximum;
    this.step = step;
    // update1 and update2 must be set before getPreferredSize is first called below, since it
    // reads their lengths; a null pattern throws there.
    this.update1 = update1;
    this.update2 = update2;

    canceled = false;

    setLayout(new BorderLayout(0,0));

    labelPanel = new JPanel(new NVerticalFlowLayout(false,10));
    NWrapLabel messageLabel = new NWrapLabel(message);
    // The wrap width is the dialog width minus 30, so the message fits inside the fixed dialog
    // width.
    messageLabel.setWidthInPixels(getPreferredSize().width - 30);
    labelPanel.add(messageLabel, "Left");

    if (update1.length() > 0)
    {
      updateLabel1 = new JLabel(update1);
      labelPanel.add(updateLabel1, "Left");
    }

    if (update2.length() > 0)
    {
      updateLabel2 = new JLabel(update2);
      labelPanel.add(updateLabel2, "Left");
    }

    progressBar = new JProgressBar(minimum, maximum);
    progressBar.setPreferredSize(new Dimension((Dimension)pki.getObject(
      "PROGRESS_BAR_DIMENSION")));
    // The bar starts at 0, not at minimum.
    progressBar.setValue(0);
    labelPanel.add(progressBar, "Left");
    // Reset this panel's width to the dialog's width so the labels wrap.
    labelPanel.setPreferredSize(new Dimension(getPreferredSize().width,
      labelPanel.getPreferredSize().height));

    buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    cancelButton = new JButton();
    Loc.setText(cancelButton, pki.getString("CANCEL_BTN"));
    cancelButton.addActionListener(this);

    // The Cancel button is always created, so processEvent can disable it even when it is not
    // shown.
    if (cancelable)
      buttonPanel.add(cancelButton);

    add(labelPanel, "North");
    add(buttonPanel, "South");
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == cancelButton)
    {
      canceled = true;
      cancelButton.setEnabled(false);
    }
  }

  public void changeLabel1(String newDetail)
  {
    // Precondition: update1 was non-empty at construction; otherwise updateLabel1 was never
    // created.
    updateLabel1.setText(MessageFormat.format(update1,
      new Object[] {newDetail}));
  }

  public void changeLabel2(String newDetail)
  {
    updateLabel2.setText(MessageFormat.format(update2,
      new Object[] {newDetail}));
  }

  public boolean getCanceled()
  {
    return canceled;
  }

  public Dimension getPreferredSize()
  {
    int height = ((Integer)pki.getObject("BUSY_DLG_HEIGHT")).intValue();
    // Example: a base height of 150 with both patterns empty gives 90.
    if (update1.length() == 0)
      height -= 30;
    if (update2.length() == 0)
      height -= 30;
    return new Dimension(((Integer)pki.getObject("BUSY_DLG_WIDTH")).intValue(),
      height);
  }

  /**
   * Treat closing the window as a cancel.
   */
  protected void processEvent(AWTEvent event)
  {
    // Closing events are not passed on to the superclass, so the close box never closes the
    // dialog; it only sets the cancel flag, as the button does.
    if (event.getID() == WindowEvent.WINDOW_CLOSING)
    {
      canceled = true;
      cancelButton.setEnabled(false);
    }
    else
      super.processEvent(event);
  }

  public void updateProgressBar()
  {
    // The bar wraps instead of stopping. With minimum 0, maximum 100 and step 30, the values go 0,
    // 30, 60, 90; then 120 exceeds the maximum and resets to 0.
    int newValue = progressBar.getValue() + step;
    if (newValue > maximum)
      newValue = minimum;
    progressBar.setValue(newValue);
  }
}
