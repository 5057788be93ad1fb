/*
 * Builds and shows a modal dialog listing every registered snapin package as a button over a
 * splash image, and clicking a button opens an AboutSnapinDlg for that package. The constructor
 * calls layoutControls, which places a title panel, a scroll pane of package buttons and an OK
 * panel at fixed pixel bounds from Constants on an image label that has no layout manager.
 * setVisible centres the dialog on its parent frame or on the screen. The OK button, Space or
 * Escape hides and disposes the dialog.
 */
package com.novell.application.aboutdlg;

import com.novell.application.console.shell.Registry;
import com.novell.application.console.shell.SnapinCollectionInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public final class AboutSnapinsDlg extends JDialog implements ActionListener, KeyListener
{
	/**
	 * Used both for centring and as the owner of each per-package dialog; the constructor casts
	 * the parent to JFrame to fill it.
	 */
	private JFrame              parentFrame       = null;
	/**
	 * Holds one button per registered package, in the order the registry enumerates them.
	 */
	private ArrayList           m_infoLabels      = new ArrayList();
	private JButton             okButton          = null;
	/**
	 * Overwritten on each loop pass, so after layout it refers only to the last package; each
	 * button keeps its own copy.
	 */
	private SnapinCollectionInfo sci              = null; // The snapin details.
	
	private void layoutControls()
	{
		Container content = getContentPane();
		content.setLayout(new BorderLayout());
		int cHeight = Constants.ABOUT_SNAPINS_HEIGHT, cWidth = Constants.ABOUT_SNAPINS_WIDTH;
		
		JPanel aboutTextPanel = NConeFactory.novellJPanel(new JPanel(), "",""); // accessible name
		aboutTextPanel.setLayout(new VerticalFlowLayout());
		aboutTextPanel.setOpaque(false);
		// With the default constants this sits at insets plus (18, 74), 28 pixels above the scroll
		// pane, and is 302 by 265 pixels.
		aboutTextPanel.setBounds(getInsets().left + Constants.ABOUT_SNAPINS_TEXT_LEFT, getInsets().top + Constants.ABOUT_SNAPINS_TEXT_TOP-28, cWidth-98, cHeight);

		JLabel dialogTitle = NConeFactory.novellJLabel(new JLabel(Res.getString("REGISTERED_SNAPINS"), SwingConstants.LEFT), Loc.removeHotChar(Res.getString("REGISTERED_SNAPINS")),""); // accessible name
		Font boldFont = dialogTitle.getFont();
		int fontSize = boldFont.getSize();
		String fontName = boldFont.getName();
		// OR-ing keeps any italic style of the label font while adding bold, and the title is also
		// one point larger.
		int fontStyle = boldFont.getStyle() | Font.BOLD;
		Font titleFont = new Font(fontName, fontStyle, fontSize+1);
		dialogTitle.setFont(titleFont);
		aboutTextPanel.add(dialogTitle,"Left");
		// An empty label added below the title.
		aboutTextPanel.add(NConeFactory.novellJLabel(new JLabel("", SwingConstants.CENTER), "", ""),null); // accessible name

		JPanel snapinsPanel = NConeFactory.novellJPanel(new JPanel(), "",""); // accessible name
		snapinsPanel.setLayout(new VerticalFlowLayout());
		snapinsPanel.setOpaque(false);

		JScrollPane sp = NConeFactory.novellJScrollPane(new JScrollPane(snapinsPanel), "",""); // accessible name
		sp.getViewport().setBackground(Color.white);
		sp.setBorder(BorderFactory.createEmptyBorder(0,0,1,1));
		sp.setOpaque(false);
		// Placed at insets plus (18, 102) and sized 301 by 265 pixels with the default constants.
		sp.setBounds(getInsets().left + Constants.ABOUT_SNAPINS_TEXT_LEFT, getInsets().top + Constants.ABOUT_SNAPINS_TEXT_TOP, cWidth-99, cHeight);

		// Registry.getSnapinPackages yields SnapinCollectionInfo objects; an empty enumeration
		// leaves the scroll pane empty.
		for( Enumeration packages = Registry.getSnapinPackages(); packages.hasMoreElements(); ) 
		{
			sci = (SnapinCollectionInfo)packages.nextElement();
			AboutSnapinsButton label;
			label = new AboutSnapinsButton(sci.getPackageName(), sci.getIcon());
			label.setHorizontalAlignment(SwingConstants.LEFT);
			label.setSci(sci);           
			label.addActionListener(
				new ActionListener()
					{
						public void actionPerformed(ActionEvent evt)
						{
							// The package comes from the clicked button rather than from the sci
							// field, which by then holds only the last package.
							AboutSnapinsButton l = (AboutSnapinsButton)evt.getSource();
							AboutSnapinDlg about = new AboutSnapinDlg(parentFrame, l.getSci());
							about.setVisible(true);
						}
					}
				);
			
			m_infoLabels.add(label);
			// Adds the button that was just appended to m_infoLabels.
			snapinsPanel.add((JButton)m_infoLabels.get(m_infoLabels.size()-1),"Center");
		}
		
		JPanel okpanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.LEFT)), "",""); // accessible name
		okpanel.setOpaque(false);
		okpanel.setBounds(getInsets().left + Constants.ABOUT_SNAPINS_BUTTON_LEFT, getInsets().top + Constants.ABOUT_SNAPINS_BUTTON_TOP, cWidth, cHeight);
		okButton = NConeFactory.novellJButton(new JButton(Res.getString("OK_BTTN")), Loc.removeHotChar(Res.getString("OK_BTTN")),""); // accessible name
		// The OK button is the only component whose actions reach this dialog's actionPerformed;
		// package buttons use their own listener.
		okButton.addActionListener(this);
		okButton.addKeyListener(this);
		okButton.setOpaque(true);
		okpanel.add(okButton);

		Image aboutImage = Res.getImage(Constants.ABOUT_SNAPINS_SPLASH_IMAGE);
		JLabel imagePane = NConeFactory.novellJLabel(new JLabel(new ImageIcon(aboutImage)),"",""); // accessible name
		// A null layout makes the setBounds calls above take effect, so the three panels are drawn
		// at absolute positions over the image.
		imagePane.setLayout(null);
		imagePane.add(aboutTextPanel);
		imagePane.add(sp);
		imagePane.add(okpanel);
		
		content.add(imagePane, BorderLayout.CENTER);
	}

	/**
	 * Displays the about box centered with respect to the parent frame.
	 */
	public void setVisible(boolean vis)
	{
		if (vis)
		{
			Rectangle bounds = new Rectangle();
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			// A hidden or zero-sized parent falls back to centring on the whole screen. Example: a
			// parent at (100, 50) sized 800 by 600 and a 400 by 300 dialog give x = 100 + 200 =
			// 300 and y = 50 + 150 = 200.
			if (parentFrame != null && parentFrame.isVisible() && parentFrame.getSize().width != 0 && parentFrame.getSize().height != 0)
			{
				bounds = parentFrame.getBounds();
			}
			else
			{
				bounds.setBounds(0, 0, screen.width, screen.height);
			}
			// max(0, ...) keeps the left and top edges on screen when the dialog is larger than
			// the area; the min below keeps the right and bottom edges on screen.
			int x = Math.max(0, bounds.x + (bounds.width - getSize().width) / 2);
			int y = Math.max(0, bounds.y + (bounds.height - getSize().height) / 2);
			setLocation(Math.min(x, screen.width - getSize().width), Math.min(y, screen.height - getSize().height));
			// Focus goes to the OK button so that its key listener receives Space and Escape.
			okButton.requestFocus();
		}
		super.setVisible(vis);
	}

	/***************************************************************************
	 * actionPerformed
	 *   Handle button presses, namely the OK button.
	 **************************************************************************/
	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() == okButton)
		{
			setVisible(false);
			// Disposing releases the dialog's native resources, so a closed dialog is not shown
			// again.
			dispose();
		}
	}
	/***************************************************************************
	 * keyTyped, keyPressed, keyReleased
	 *   Handle key presses, namely escape and space to close the dialog
	 **************************************************************************/
	public void keyTyped(KeyEvent evt)
	{
	}
	
	public void keyPressed(KeyEvent evt)
	{
	}
	
	public void keyReleased(KeyEvent evt)
	{
		// The dialog closes on the release of Space or Escape, not on the press.
		if(evt.getKeyCode()==KeyEvent.VK_SPACE||evt.getKeyCode()==KeyEvent.VK_ESCAPE)
		{
			setVisible(false);
			dispose();
		}
	}
	
	public AboutSnapinsDlg(Frame parent) {
		super(parent, Res.getString("ABOUT_SNAPINS_TITLE"), true);
		// A parent that is not a JFrame makes this cast throw ClassCastException.
		parentFrame = (JFrame)parent;
		layoutControls();
		
		addKeyListener(this);
		
		// Packing after layout sizes the window to its content, the image label.
		pack();
		setResizable(false);
	}
}
