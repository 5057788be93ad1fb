/*
 * Tree cell renderer that replaces the default icon with per-depth images named by applet
 * parameters: Levels gives a count N, and for each depth i from 1 to N, Levelei and Levelci name
 * the expanded and collapsed images. The constructor loads these once into two arrays indexed by
 * depth minus one; rendering picks from them by node depth and keeps the default icon wherever no
 * image was given.
 */
package com.novell.utility.applet;

import java.awt.Component;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class DirectoryRenderer extends DefaultTreeCellRenderer {
	private ImageIcon[] levelsExpanded;
	private ImageIcon[] levelsCollapsed;
	private int levels = 0;			//from html file

	public DirectoryRenderer(JApplet applet) {
		String s = applet.getParameter("Levels");
		if (s != null) {
			levels = Integer.parseInt(s);
		}

		levelsExpanded = new ImageIcon[levels];
		levelsCollapsed = new ImageIcon[levels];
		String eImg = null; //expanded
		String cImg = null; //collapsed
		String strTemp1 = null;
		String strTemp2 = null;
		String strEName = "";
		String strCName = "";

		// Index i-1 matches DefaultMutableTreeNode.getLevel, where the root is 0; with Levels=2
		// the root uses Levele1 and Levelc1, and its children use Levele2 and Levelc2.
		for(int i = 1; i <=levels; i++) {
			eImg = null; //expanded
			cImg = null; //collapsed

			StringBuffer b = null;

			b = new StringBuffer("Levele");
			b.append(i);
			strEName = b.toString();

			b = new StringBuffer("Levelc");
			b.append(i);
			strCName = b.toString();

			strTemp1 = applet.getParameter(strEName.toString());
			strTemp2 = applet.getParameter(strCName.toString());

			if (strTemp1 != null) {
				eImg = strTemp1;
			}
			if (strTemp2 != null) {
				cImg = strTemp2;
			}

			if (eImg != null) {
				try {
					URL url = new URL(applet.getCodeBase(), eImg);
					if (url != null) {
						Image img = applet.getImage(url);
						ImageIcon icon = new ImageIcon(img);
						levelsExpanded[i - 1] = icon;
					}
				}
				catch (java.net.MalformedURLException e) {}
			}

			// Collapsed images are located by appending the name to the code base string rather
			// than resolving it as a URL context, and only these are scaled to 16x16 pixels.
			if (cImg != null) {
				try {
					URL url = new URL(applet.getCodeBase() + cImg);
					if (url != null) {
						Image tmpImg = applet.getImage(url);
						Image img = tmpImg.getScaledInstance(16, 16, Image.SCALE_DEFAULT);
						ImageIcon icon = new ImageIcon(img);
						levelsCollapsed[i - 1] = icon;
					}
				}
				catch (java.net.MalformedURLException e) {}
			}
		}
	}
	public Component getTreeCellRendererComponent(
                        JTree tree,
                        Object value,
                        boolean sel,
                        boolean expanded,
                        boolean leaf,
                        int row,
                        boolean hasFocus) {
		super.getTreeCellRendererComponent(
                        tree, value, sel,
                        expanded, leaf, row,
                        hasFocus);
		if (levelsCollapsed != null && levelsExpanded != null) {
			int lev = levels + 1;
			int num = 0;
			int i = 0;
			num = getLevel(value);
			// Nodes at depth Levels or deeper keep the default icon; with Levels=2, a grandchild
			// of the root, at depth 2, is left alone.
			if (num >= levels || num < 0) {
				return this;
			}

			ImageIcon icon = null;
			if (expanded) {
				icon = levelsExpanded[num];
			}
			else {
				icon = levelsCollapsed[num];
			}
			if (icon != null) {
				setIcon(icon);
			}
			return this;
		}
		else {
			return this;
		}
	}
	/**
	 * Assumes each tree value is a DefaultMutableTreeNode, such as a DirectoryNode; any other
	 * value throws ClassCastException.
	 */
	protected int getLevel(Object value) {
		return ((DefaultMutableTreeNode)value).getLevel();
	}
}
