/*
 * Shows a progress dialog for a JFSProcess worker: an image canvas, two text labels the worker
 * updates, and a Cancel button. The worker has to be attached with setProcess before any cancel
 * path runs. Cancel, the Escape key and closing the window all call cancel, which suspends the
 * worker, asks for confirmation and then stops or resumes it. The dialog is built modal, but
 * JFSProcess.run clears modality before showing it so the worker thread can go on; when the worker
 * finishes, dispose also flushes the canvas image.
 */
package com.novell.admin.jfssnapins;

import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

// the wait dialog
final class JFSProcessDlg extends JDialog implements KeyListener, ActionListener
{
   private JButton cancelButton = new JButton(Res.getString("CANCEL"));
   private Frame frame;
   private JLabel objectLabel = new JLabel(" "), locationLabel = new JLabel(" ");
   private String locationPattern;
   private JFSGraphicCanvas canvas;
   private JFSProcess process;

   void setProcess(JFSProcess process)
   {
      this.process = process;
   }

   // Sets the text in the object label (the label below the canvas)
   void setObjectLabel(String text)
   {
      objectLabel.setText(text);
   }

   // Sets the text in the location label - adds the location passed to the location pattern
   void setLocationLabel(String location)
   {
      // locationPattern is a MessageFormat pattern whose {0} receives location.
      locationLabel.setText(MessageFormat.format(locationPattern, new Object[]{location}));
   }

   public void setVisible(boolean b)
   {
      // center it on its parent
      Rectangle bounds = new Rectangle();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      int left = 0, top = 0;
      // Centres on the parent frame only when it is showing and has a real size, otherwise on the
      // whole screen, then clamps into the screen; e.g. frame x 100, width 800 and dialog width
      // 300 give left 100 + 250 = 350, and a 1024 wide screen keeps min(350, 724) = 350.
      if (frame.isVisible() && frame.getSize().width != 0 && frame.getSize().height != 0)
         bounds = frame.getBounds();
      else
         bounds.setBounds(0,0, screenSize.width, screenSize.height);
      left = Math.max(0, bounds.x + (bounds.width - getSize().width) / 2);
      top = Math.max(0, bounds.y + (bounds.height - getSize().height) / 2);
      setLocation(
         Math.min(left, screenSize.width - getSize().width),
         Math.min(top, screenSize.height - getSize().height));

      super.setVisible(b);
   }

   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == cancelButton)
         cancel();
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }

   public void keyPressed(KeyEvent e)
   {
      switch (e.getKeyCode())
      {
         case KeyEvent.VK_ESCAPE:
            cancel();
            break;
      }
   }

   // cancel - called when User cancels the operation
   void cancel()
   {		
		// pause the process while the user confirms
		process.cleanSuspend();

      // cleanSuspend only sets a flag; the worker pauses itself at its next isThreadRunning check,
      // so it may process more items while this box is open.
      NMsgBox box = new NMsgBox(frame,
         Res.getString("STOP_OPERATION"),
         Res.getString("ARE_YOU_SURE_MSG"),
         2);

      box.setVisible(true);
      // Button code 8 stops the operation: the stop flag is set before resuming so that a worker
      // which suspended itself wakes and stops at its next check, and the tree is then refreshed
      // to show what was already done; any other button just resumes.
      if (box.getPressedButton() == 8)
      {
			process.cleanStop();
			process.cleanResume();
         setVisible(false);
         canvas.flush();
         process.refreshTree();
      }
      else
         process.cleanResume();
	}

   public void dispose()
   {
      super.dispose();
      // Also releases the canvas image when the worker's run ends.
      canvas.flush();
   }

   JFSProcessDlg(Frame frame, String title, JFSGraphicCanvas canvas, String locationPattern, Dimension size)
   {
      super(frame, title);
      this.frame = frame;
      this.canvas = canvas;
      this.locationPattern = locationPattern;

      int borderGap = Res.getInt("BORDER_GAP");
      Container contentPane = getContentPane();

      if (contentPane instanceof JComponent)  // JFC
         ((JComponent)contentPane).setBorder(BorderFactory.createEmptyBorder(borderGap, borderGap, borderGap, borderGap));

      setResizable(false);
      setModal(true);

      // create topPanel
      JPanel topPanel = new JPanel();
      topPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
      JPanel topSubPanel = new JPanel();
      topPanel.add(topSubPanel);
      topSubPanel.setLayout(new GridLayout(1,1));
      topSubPanel.add(this.canvas);

      // create labels
      contentPane.setLayout(new BorderLayout());

      JPanel labelPanel = new JPanel();
      labelPanel.setLayout(new GridLayout(2,1));
      labelPanel.add(objectLabel);
      labelPanel.add(locationLabel);

      JPanel centerPanel = new JPanel();
      centerPanel.setLayout(new BorderLayout());
      centerPanel.add("North", topPanel);
      centerPanel.add("Center", labelPanel);

      // create the button panel at bottom
      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new NUniformFlowLayout());
      buttonPanel.add(cancelButton);
      buttonPanel.setBorder(new EmptyBorder(borderGap, borderGap, borderGap, borderGap));
      cancelButton.addActionListener(this);

      // add to dialog
      contentPane.add("North", centerPanel);
      contentPane.add("Center", buttonPanel);

      addKeyListener(this);
      pack();
      // The caller's size replaces the size pack computed.
      setSize(size);

      class WinListener extends WindowAdapter
      {
         /**
          * Closing the window goes through the same confirmation as Cancel instead of closing at
          * once.
          */
         public void windowClosing(WindowEvent evt)
         {
            cancel();
         }
      }
      addWindowListener(new WinListener());
      C1Hooks.registerWindow(this);
      cancelButton.setName("Cancel");
   }
}
