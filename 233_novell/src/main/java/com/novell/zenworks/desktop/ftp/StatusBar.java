package com.novell.zenworks.desktop.ftp;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class StatusBar  {
    
    JPanel statusPanel;
    JLabel displayStringLabel, statusStringLabel;
    
    public StatusBar() {
        // Fills only statusPanel; callers add that panel to their own layout.
        Border border = BorderFactory.createLoweredBevelBorder();        
        // panel for holding status bar
        statusPanel = new JPanel();
        statusPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        statusPanel.setBorder(border);
                        
        // label to display source destination path for fileTransfer
        statusStringLabel = new JLabel("     ");
        
        // label to display the fileTransferStatus
        displayStringLabel = new JLabel("     ");
        
        statusPanel.add(statusStringLabel);        
        statusPanel.add(displayStringLabel);

        statusPanel.setFont(new Font("Arial", Font.BOLD, 12));
        statusPanel.setBackground(Color.lightGray);
        statusPanel.setSize(100, 20);
    }

    /**
     * Shows the transfer's source followed by an arrow, then the status text in a second label.
     */
    public void setText(String fromString, String toLabelString) {
        // src, dest path for file transfer
        statusStringLabel.setText(fromString + "->" );
        // appended file transfer status
        displayStringLabel.setText(toLabelString);
        
        statusPanel.repaint();
    }
    
    public void clearStatus() {
        // src, dest path for file transfer
        statusStringLabel.setText("    ");
        // appended file transfer status
        displayStringLabel.setText("    ");
        
        statusPanel.repaint();        
    }    
}
