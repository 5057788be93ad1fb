/*
 * Shows a list of packages at the top of a vertical split and the selected package's vendor and
 * version in a tabbed details area below it. The constructor builds one list label per PackageInfo
 * in the given Array, so list row i maps to packages.at(i), and the selection listener relies on
 * that mapping. On each selection change the listener writes vendor and version into shared value
 * labels, using a localized not-available text for empty values. The first row is selected during
 * construction. The first move of the panel replays page-down and page-up keys on the list, then
 * gives it focus.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.NList;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class PackagePanel extends JPanel implements ComponentListener
{
	/**
	 * Package records in list order; element i here matches row i of nList.
	 */
	private Array packVect;
	private JFrame parentFrame;
	private JScrollPane sp;
	NList nList;
	JTextArea text;

	/**
	 * Reads the enclosing panel's resource, vendorValueLabel and versionValueLabel, so those must
	 * exist before the first selection event arrives.
	 */
	class PackageListListener implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e)
		{
			int index = nList.getSelectedIndex();
			// A negative index means nothing is selected, so the labels keep their previous text.
			if(index < 0)
				return;
			System.out.println("selected index "+index);
			PackageInfo pack = (PackageInfo)packVect.at(index);
			String vendor = pack.getVendor();
			// A null or empty vendor falls back to the not-available text; version below gets the
			// same treatment in two steps.
			if(vendor != null && !vendor.equals(""))
				vendorValueLabel.setText(vendor);
			else
				vendorValueLabel.setText(resource.getString("Key_String_NotAvailable"));
			String version = pack.getVersion();
			if(version == null)
                versionValueLabel.setText(resource.getString("Key_String_NotAvailable"));
			else
				if(version.equals(""))
					versionValueLabel.setText(resource.getString("Key_String_NotAvailable"));
				else
					versionValueLabel.setText(version);
			// getFont and getFontMetrics resolve to the enclosing PackagePanel, because the
			// listener has no such methods of its own.
			Font font = getFont();
			FontMetrics fm = getFontMetrics(font);
			int width1 = fm.stringWidth(vendorValueLabel.getText());
			int width2 = fm.stringWidth(versionValueLabel.getText());
			// Sizes only the vendor value label, to the wider of the two texts plus 20 pixels. For
			// example, widths of 120 and 80 give a size of 140 by 13.
			int width = width1>width2?width1:width2;
			vendorValueLabel.setPreferredSize(new Dimension(width+20, 13));
		}
	}

	/**
	 * Static, so it reaches the panel only through the owner passed in, using the owner's parent
	 * frame to place the dialog.
	 */
	static class FileDetailsListener extends MouseAdapter
	{
		private PackagePanel owner;

		public void mouseClicked(MouseEvent e)
		{
			if(e.getClickCount() == 2)
			{
				System.out.println("trying to open file dialog");
				FileDetailsDialog fd = new FileDetailsDialog(owner.parentFrame);
				// pack() sizes the dialog before it is positioned and shown.
				fd.pack();

				int x = owner.parentFrame.getBounds().x;
				int y = owner.parentFrame.getBounds().y;
				int h = owner.parentFrame.getBounds().height;
				int w = owner.parentFrame.getBounds().width;
				System.out.println("heiht "+h+" width "+w+" X "+x+" Y "+y);
				System.out.println((x+w/2-fd.getPreferredSize().width/2));
				System.out.println((y+h-fd.getPreferredSize().height/2));
				// Centers the dialog over the frame. For example, a frame at x 100 that is 800
				// wide and a dialog 300 wide give 100+400-150 = 350; y is found the same way from
				// the heights.
				fd.setLocation(x+w/2-fd.getPreferredSize().width/2, y+h/2-fd.getPreferredSize().height/2);
				fd.setVisible(true);
			}
		}

		FileDetailsListener(PackagePanel owner)
		{
			this.owner = owner;
			this.owner = owner;
		}
	}

	ResourceBundle resource;
	/* Vendor Name, Version*/
	JLabel vendorLabel, versionLabel;
	JLabel vendorValueLabel, versionValueLabel;
	JPanel vendorPanel, versionPanel;
	JScrollPane dependentListScrollPane;
	NList dependentList;
	/**
	 * Horizontal alignment for the icon labels in both lists. It is set in the constructor before
	 * either list is filled.
	 */
	int alignment;
	/**
	 * Zero until the first componentMoved event and 1 afterwards, so the key replay runs once.
	 */
	private int movedOnce;
	JSplitPane split;

	PackagePanel(Array packages, JFrame parent)
	{
		packVect = packages;
		parentFrame = parent;

		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");

		this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), this.getBorder()));
		setLayout(new BorderLayout(2, 5));
		addComponentListener(this);

		nList = new NList(false, true);
		PackageListListener listListener = new PackageListListener();
		nList.addListSelectionListener(listListener);
		alignment = SwingConstants.LEFT;

		// Each package becomes a JLabel with its name and a shared icon, added in the same order
		// as packages.
		Vector packVect1 = new Vector();
		System.out.println("size of pack Vector "+packages.size());
		for(int i=0;i<packages.size();i++)
		{
			PackageInfo pack = (PackageInfo)packages.at(i);
			JLabel label = new JLabel(pack.getName(), uicommon.getImageIcon("Products.gif"), alignment);
			packVect1.addElement(label);
		}
		System.out.println("size of pack Vector "+packages.size());
		nList.addNodes(packVect1);
		// This anonymous subclass fixes the scroll pane's preferred size at 200 by 200, whatever
		// the list holds.
		sp = new JScrollPane(nList)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(200, 200);
			}
		};

		JTabbedPane jtp = new JTabbedPane(JTabbedPane.TOP);
		JButton detailButton = new JButton(resource.getString("Key_String_Details"));
		JButton dependentButton = new JButton("Dependent Files");

		JPanel detailPanel = new JPanel(new NVerticalFlowLayout());
		detailPanel.setBorder(BorderFactory.createEtchedBorder());

		vendorPanel = new JPanel(new BorderLayout(10, 1));
		vendorLabel = new JLabel(resource.getString("Key_String_Vendor"));
		vendorLabel.setForeground(Color.black);
		vendorValueLabel = new JLabel("");
		vendorValueLabel.setForeground(Color.black);
		vendorValueLabel.setPreferredSize(new Dimension(250, 20));
		vendorPanel.add(vendorLabel, BorderLayout.WEST);
		vendorPanel.add(vendorValueLabel, BorderLayout.CENTER);

		versionPanel = new JPanel(new BorderLayout(10, 1));
		versionLabel = new JLabel(resource.getString("Key_String_Version"));
		versionLabel.setForeground(Color.black);
		// This initial text is replaced by the block after setSelectedIndex(0).
		versionValueLabel = new JLabel("3.0.2");
		versionValueLabel.setPreferredSize(new Dimension(250, 20));
		versionValueLabel.setForeground(Color.black);
		versionPanel.add(versionLabel, BorderLayout.WEST);
		versionPanel.add(versionValueLabel, BorderLayout.CENTER);

		detailPanel.add(vendorPanel);
		detailPanel.add(versionPanel);
		jtp.addTab(resource.getString("Key_String_Details"), detailPanel);

		// Must run after alignment is set above, because the dependent labels use it.
		layoutDependentList();

		// The top component is the package list; the bottom is the tab pane wrapped in a scroll
		// pane.
		split = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		split.setLeftComponent(sp);
		JScrollPane pp = new JScrollPane(jtp);
		split.setRightComponent(pp);

		this.add(split);

		FontMetrics fm = getFontMetrics(getFont());
		int width1 = fm.stringWidth(resource.getString("Key_String_Vendor"));
		int width2 = fm.stringWidth(resource.getString("Key_String_Version"));
		int width = width1>width2?width1:width2;
		vendorLabel.setPreferredSize(new Dimension(width+20, 13));
		// The block below fills the labels from packages.at(0) directly, so the code assumes at
		// least one package is present.
		nList.setSelectedIndex(0); 
		{
			PackageInfo pack = (PackageInfo)packages.at(0);
			String vendor = pack.getVendor();
			if(vendor != null && !vendor.equals(""))
				vendorValueLabel.setText(vendor);
			else
				vendorValueLabel.setText(resource.getString("Key_String_NotAvailable"));
				String version = pack.getVersion();
	
			// Version must be non-null here; an empty string maps to the not-available text.
			if(version.equals(""))
				versionValueLabel.setText(resource.getString("Key_String_NotAvailable"));
			else
				versionValueLabel.setText(version);
		}
		// The titled border wraps the earlier compound border and shows the package count at the
		// bottom right, for example "12 applications found".
		this.setBorder(BorderFactory.createTitledBorder(this.getBorder(), Integer.toString(packages.size())+" applications found", TitledBorder.RIGHT, TitledBorder.BOTTOM));
	}

	/**
	 * Places the divider at half the given value. For example, 600 puts it at 300.
	 */
	public void setDividerLocation(int loc)
	{
		System.out.println(loc/2);
		split.setDividerLocation(loc/2);
	}

	private void layoutDependentList()
	{
		dependentList = new NList(false, false);
		dependentList.addMouseListener(new FileDetailsListener(this));
		Vector packVect1 = new Vector();
		// The dependent list holds two fixed file entries, not values taken from the package
		// records.
		JLabel label1 = new JLabel("file1", uicommon.getImageIcon("products.gif"), alignment);
		JLabel label2 = new JLabel("file2", uicommon.getImageIcon("products.gif"), alignment);
		packVect1.addElement(label1);
		packVect1.addElement(label2);
		System.out.println("size of pack Vector "+packVect.size());
		dependentList.addNodes(packVect1);

		dependentListScrollPane = new JScrollPane(dependentList);
		dependentListScrollPane.setBorder(BorderFactory.createCompoundBorder (BorderFactory.createEmptyBorder(10, 10, 10, 10), dependentListScrollPane.getBorder()));
	}

	public String getSelectedString()
	{
		return nList.getSelectedString();
	}

	public void componentShown(ComponentEvent e)
	{}

	public void componentHidden(ComponentEvent e)
	{}

	/**
	 * Acts only on the first move: it sends page-down and then page-up to the list and focuses it.
	 * Later moves do nothing.
	 */
	public void componentMoved(ComponentEvent e)
	{
		if(movedOnce == 0)
		{
			System.out.println("moved");
			movedOnce = 1;
	 		nList.processKeyEvent(new KeyEvent( nList, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,KeyEvent.VK_PAGE_DOWN));
			nList.processKeyEvent(new KeyEvent( nList, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,KeyEvent.VK_PAGE_UP));
			nList.requestFocus();
		}
	}

	public void componentResized(ComponentEvent e)
	{
	}
}
