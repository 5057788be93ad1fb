package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.ui.ImageLoader;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/** Panel displaying a logo image.
 */
public class LogoPanel  extends JPanel
{
	/**
	 * Shared by all instances; logo file names are resolved relative to this image folder.
	 */
	private static final ImageLoader imageLoader = new ImageLoader("/com/novell/admin/ndssnapins/pki/images/");

	/** Called to create a panel displaying the logo */
	public LogoPanel(String logoFile)
	{
		JPanel graphicPanel = new JPanel(new BorderLayout());

		try
		{
			// The label is built inside the try so that a missing image leaves graphicPanel empty.
			JLabel wgraphic = new JLabel(new ImageIcon(imageLoader.get(logoFile)));
			wgraphic.setBorder(new BevelBorder(BevelBorder.LOWERED));
			wgraphic.setVerticalAlignment(SwingConstants.TOP);
			graphicPanel.add(wgraphic, BorderLayout.CENTER);
		}
		catch (NullPointerException e) {} //image not available: leave the panel empty

		// The graphic panel is added even when it is empty.
		this.add(graphicPanel, BorderLayout.CENTER);
	}
}
