/*
 * Builds a modal, packed about box whose title and image come from the shared resource bundle. The
 * product id picks the key stem through PRODUCTS, and OK only disposes the dialog.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal about box of a remote management tool: the tool's splash image and an OK button.
 * The product id names the tool and its release, e.g. "FTP5" or "Diagnostics5".
 */
public class ZenworksAboutDialog extends JDialog
{
	// product id -> stem of its ZEN_<stem>_TITLE and ZEN_<stem>5_ICON keys
	private static final String[][] PRODUCTS = {
		{ "FTP5", "FTP" },
		{ "Diagnostics5", "DIAG" },
	};

	public ZenworksAboutDialog(JFrame owner, String productId)
	{
		super(owner, true);
		// An id that is not in PRODUCTS is used as the stem itself. "Foo" reads ZEN_Foo_TITLE and
		// ZEN_Foo5_ICON, while "FTP5" reads ZEN_FTP_TITLE and ZEN_FTP5_ICON.
		String stem = productId;
		for (int i = 0; i < PRODUCTS.length; i++)
		{
			if (PRODUCTS[i][0].equals(productId))
				stem = PRODUCTS[i][1];
		}
		// ResourceBundle.getString throws MissingResourceException when the key is absent, so an
		// unknown stem fails here.
		setTitle(uicommon.getString("ZEN_" + stem + "_TITLE"));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JLabel(uicommon.getImageIcon(uicommon.getString("ZEN_" + stem + "5_ICON"))),
			BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton(uicommon.getString("okKey"));
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		buttonPanel.add(ok);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
	}
}
