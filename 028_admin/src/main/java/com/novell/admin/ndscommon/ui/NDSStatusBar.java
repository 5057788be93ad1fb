/*
 * Builds a status bar of two equal cells side by side, 3 pixels apart, each a lowered-bevel panel
 * holding one label. The labels start with localized prefixes for the user and the tree.
 * setLoginUser and setTree set each label to its prefix, a space and the given name.
 */
package com.novell.admin.ndscommon.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NDSStatusBar extends JPanel {

    /**
     * Field initializers run after super(...) and before the rest of the constructor body, so both
     * labels already exist when the constructor adds them.
     */
    private String             loginUser      = NDSCommonUI.getString("userKey");
    private String             tree           = NDSCommonUI.getString("treeKey");
    private JLabel             loginUserLabel = new JLabel(loginUser);
    private JPanel             loginUserPanel;
    private JLabel             treeLabel      = new JLabel(tree);
    private JPanel             treePanel;
    
    public void setLoginUser(String username)
    {
        loginUserLabel.setText(loginUser+" "+username);
        loginUserLabel.repaint();
    }
    
    public void setTree(String treename)
    {
        treeLabel.setText(tree+" "+treename);
        treeLabel.repaint();        
    }

    public NDSStatusBar() 
    {
        super(new GridLayout(1,2,3,0));
        loginUserPanel = new JPanel(new BorderLayout());
        loginUserPanel.setBorder(BorderFactory.createLoweredBevelBorder());
        loginUserPanel.add(loginUserLabel,"Center");
        add(loginUserPanel);
        treePanel = new JPanel(new BorderLayout());
        treePanel.setBorder(BorderFactory.createLoweredBevelBorder());
        treePanel.add(treeLabel, "Center");
        add(treePanel);
    }
}
