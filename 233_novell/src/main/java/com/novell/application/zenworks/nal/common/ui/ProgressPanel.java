/*
 * Shows an icon above an operation label, a progress label and a progress bar, and forwards text
 * and bar-range updates straight to those components without keeping any state of its own.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressPanel
   extends JPanel
{
   private JLabel operationLabel;
   private JLabel progressLabel;
   private JProgressBar bar;


   public ProgressPanel(Image symbol, String opText, String prText)
   {
      super(new BorderLayout(0, 10));

      JPanel panel1 = new JPanel(new BorderLayout(0, 10));
         JLabel iconLabel = new JLabel(new ImageIcon(symbol));
         panel1.add(iconLabel, BorderLayout.NORTH);

         JPanel panel2 = new JPanel(new GridLayout(2, 1, 0, 5));
            operationLabel = new JLabel(opText);
            // panel2 uses GridLayout, which ignores the BorderLayout names passed here, so its
            // rows follow add order: this label first, panel3 second.
            panel2.add(operationLabel, BorderLayout.NORTH);

            JPanel panel3 = new JPanel(new GridLayout(2, 1, 0, 5));
               progressLabel = new JLabel(prText);
               bar = new JProgressBar();
            panel3.add(progressLabel);
            panel3.add(bar);
            panel2.add(panel3, BorderLayout.CENTER);
         panel1.add(panel2, BorderLayout.CENTER);
      // Placed NORTH so extra height in this panel stays empty below the content instead of
      // stretching it.
      this.add(panel1, BorderLayout.NORTH);
   }

   public void setOperationText(String newText)
   {
      operationLabel.setText(newText);
   }

   public void setProgressText(String newText)
   {
      progressLabel.setText(newText);
   }

   public void setMinimum(int value)
   {
      bar.setMinimum(value);
   }

   public void setMaximum(int value)
   {
      bar.setMaximum(value);
   }

   public void setValue(int value)
   {
      bar.setValue(value);
   }
}
