/*
 * Shows, in a read-only modal dialog, which applications the given directory object inherits and
 * where each one appears. The constructor builds the window, then readData fetches the inherited
 * folders through ZenApp and fills an NALTree. The tree has three levels: each folder under a
 * hidden root, seven launch-point nodes under each folder, and application nodes under those
 * launch points. An application's location bit mask decides which launch points it appears under.
 * The object's type decides which applications are shown. The OK button closes the dialog and Help
 * opens the help topic.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.Application;
import com.novell.application.zenworks.nal.common.lib.structs.Folder;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class InheritedAppsDlg extends NDialog implements ActionListener
{
	/**
	 * Namespace of oe's object type, taken in the constructor; readData uses it to turn folder and
	 * application names into object entries.
	 */
	private NDSNamespace	ns;
	private ObjectEntry	oe;

	private Shell		shell;
	/**
	 * Invisible parent of every folder node; it has no icon and is never filled except through
	 * readData.
	 */
	private InheritTreeNode	root;
	private NALTree	tree;
	private JButton		okButton, helpButton;

	/**
	 * Icons for the Tree Node Launch Points.
	 */
 	private ImageIcon		launcherIcon,
				startMenuIcon,
				desktopIcon,
				systemTrayIcon,
				forceRunIcon,
				startBarIcon,
				forceCacheIcon;

	/**
	 * Names for the Tree Node Launch Points.
	 */
 	private String		LAUNCHER	= "",
				START_MENU	= "",
				DESKTOP	= "",
				SYSTEM_TRAY	= "",
				FORCE_RUN	= "",
				START_BAR	= "",
				FORCE_CACHE	= "";


	/**
	 * Becomes true on the first paint so that the initial focus request runs only once.
	 */
	private boolean		paintCalled = false;

   /**
    * Draws each tree row as an opaque label with the node's icon and name, using the List colours
    * from UIManager so selected rows look like list selections.
    */
   private static class InheritTreeCellRenderer extends JLabel
      implements TreeCellRenderer
   {
      private InheritedAppsDlg owner;

      public InheritTreeCellRenderer(InheritedAppsDlg own)
      {
         super();
         owner = own;
         // Opacity is needed or the background colours set per row would not be painted.
         setOpaque(true);
         return;
      }

      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
         boolean expanded, boolean leaf, int row, boolean hasFocus)
      {
         if (selected)
         {
            setForeground( UIManager.getColor("List.selectionForeground") );
            setBackground( UIManager.getColor("List.selectionBackground") );
         }
         else
         {
            setForeground( UIManager.getColor("List.foreground") );
            setBackground( UIManager.getColor("List.background") );
         }
         // The cast holds because every node placed in this tree, root included, is an
         // InheritTreeNode; the root's icon is null.
         setIcon(((InheritTreeNode)value).getImageIcon());
         this.setText(((InheritTreeNode)value).getName());
         return this;
      }
   }

	/**
	 * InheritTreeNode class
	 *
	 * This class is for storing the information needed for
    * nodes in the NALTree.
	 *
	 */
	private static class InheritTreeNode extends NALTreeNode
	{
		private String name;
		private ImageIcon image;
		private InheritedAppsDlg owner;

		public InheritTreeNode(InheritedAppsDlg own, String n, ImageIcon i)
		{
			super();
			owner = own;
			name = n;
			image = i;
		}

		public String getName()
		{
			return name;
		}

		public ImageIcon getImageIcon()
		{
			return image;
		}
	}

	/**
	 * Constructor for Inherited Apps Dialog
	 * @param shell Console shell
	 * @param oe ObjectEntry for object that applications are being inherited
	 * from
	 */
	public InheritedAppsDlg(Shell shell, ObjectEntry oe)
	{
		// Modal dialog owned by the shell frame; the empty title is replaced just below once the
		// namespace can name the object.
		super(shell.getShellFrame(), "", true);

		this.shell = shell;
		this.oe = oe;

		// The cast assumes the object lives in an NDS namespace; other namespaces would fail here
		// with a ClassCastException.
		ns = (NDSNamespace)this.oe.getObjectType().getNamespace();

		setTitle(application.getString("ID_inheritedAppsCaptionKey") + ns.getUnrootedName(oe));

		launcherIcon = NALCommonUI.getImageIcon("standard.gif");
		startMenuIcon = NALCommonUI.getImageIcon("start.gif");
		desktopIcon = NALCommonUI.getImageIcon("desktop.gif");
		systemTrayIcon = NALCommonUI.getImageIcon("tray.gif");
		forceRunIcon = NALCommonUI.getImageIcon("force.gif");
		startBarIcon = NALCommonUI.getImageIcon("sstartbar.gif");
		forceCacheIcon = NALCommonUI.getImageIcon("forcecache.gif");

		LAUNCHER = application.getString("ID_inheritLauncherKey");
		START_MENU = application.getString("ID_inheritStartMenuKey");
		DESKTOP = application.getString("ID_inheritDesktopKey");
		SYSTEM_TRAY = application.getString("ID_inheritSystemTrayKey");
		FORCE_RUN = application.getString("ID_inheritForceRunKey");
		START_BAR = application.getString("ID_Quick Launch");
		FORCE_CACHE = application.getString("ID_Force_Cache");

		// layoutControls must run before readData, because readData adds nodes to the tree and
		// root that layoutControls creates.
		layoutControls();
		readData();
		pack();
		// The fixed 500 by 400 size set after pack replaces the packed size, so the scroll pane
		// rather than the tree content sets the window size.
		setSize(500, 400);
	}

	/**
	 * Button listener
	 *
	 */
	public void actionPerformed(ActionEvent ev)
	{
		// The base dialog sees the event first; after that, only OK and Help are handled here.
		super.actionPerformed(ev);
		Object source = ev.getSource();
		if (source == okButton)
		{
			dispose();
		}
        else if (source == helpButton)
        {
        	shell.launchHelp("novellzfdappman", "inheritapp", this);
        }
	}

	/**
	* Overridden to set initial component focus
	*/
	public void paint(Graphics g)
	{
		// Focus is requested from paint because the button must be showing before it can take
		// focus; the flag keeps later repaints from taking focus back.
		if (!paintCalled)
		{
			paintCalled = true;
			okButton.requestFocus();
		}
		super.paint(g);
	}

	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 10));

		// The root's label "ROOT" is never shown to the user, since the renderer only draws the
		// rows the tree displays.
		root = new InheritTreeNode(this, "ROOT", null);
		tree = new NALTree(root);
      tree.setCellRenderer(new InheritTreeCellRenderer(this));

		add(new JScrollPane(tree), BorderLayout.CENTER);


		JPanel panel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
  		helpButton = new JButton(application.getString("ID_HELP"));
		helpButton.addActionListener(this);

		panel.add(okButton);
  		panel.add(helpButton);

		JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		southPanel.add(panel);

		add(southPanel, BorderLayout.SOUTH);
	}

	private void readData()
	{
		try
		{
			// Returns a Vector of Folder objects; if it is null, the tree stays empty and no error
			// is shown.
			Vector v = ZenApp.nwappGetInheritedApps(oe);
			if (v == null)
				return;

			for (int i = 0; i < v.size(); i++)
			{
				Folder folder = (Folder)v.elementAt(i);
				// Drops the first character of the stored name before looking the object up, so
				// each name must have at least one character or substring throws.
				String name = folder.m_Name.substring(1, folder.m_Name.length());
		 		ObjectEntry entry = ns.getObjectEntry(oe.getRoot(), name);
				// The icon file name is the object type name plus ".gif", so each folder gets the
				// icon of its own object type.
				ImageIcon icon = uicommon.getImageIcon(entry.getObjectType().getName() + ".gif");

				InheritTreeNode node = new InheritTreeNode(this, name, icon);
				tree.addNode(root, node);

				// All seven launch-point nodes are added under every folder, even when no
				// application uses them, so each folder shows the same seven-child layout.
				InheritTreeNode launcherNode = new InheritTreeNode(this, LAUNCHER, launcherIcon);
				InheritTreeNode startMenuNode = new InheritTreeNode(this, START_MENU, startMenuIcon);
				InheritTreeNode desktopNode = new InheritTreeNode(this, DESKTOP, desktopIcon);
				InheritTreeNode systemTrayNode = new InheritTreeNode(this, SYSTEM_TRAY, systemTrayIcon);
				InheritTreeNode forceRunNode = new InheritTreeNode(this, FORCE_RUN, forceRunIcon);
				InheritTreeNode startBarNode = new InheritTreeNode(this, START_BAR, startBarIcon);
				InheritTreeNode forceCacheNode = new InheritTreeNode(this, FORCE_CACHE, forceCacheIcon);
				tree.addNode(node, launcherNode);
				tree.addNode(node, startMenuNode);
				tree.addNode(node, desktopNode);
				tree.addNode(node, systemTrayNode);
				tree.addNode(node, forceRunNode);
				tree.addNode(node, startBarNode);
				tree.addNode(node, forceCacheNode);

				Vector vec = folder.m_Vector;
				for (int j = 0; j < vec.size(); j++)
				{
					Application app = (Application)vec.elementAt(j);
					String appname = app.m_Name.substring(1, app.m_Name.length());
					ObjectEntry appEntry = ns.getObjectEntry(oe.getRoot(), appname);
					ImageIcon appicon = uicommon.getImageIcon(appEntry.getObjectType().getName() + ".gif");

					// Each bit of the mask adds one more node under one launch point: 0x1
					// launcher, 0x4 start menu, 0x8 desktop, 0x20 system tray, 0x2 force run, 0x80
					// start bar, 0x100 force cache.
					long		mask = app.m_LocationMask;
					// bit 0x40 marks workstation associations; the other bits select the launch points
					if (oe.getObjectType().getName().equals("Workstation"))
					{
						if ((mask & 0x40L) != 0)
						{
							if ((mask & 0x1L) != 0)
							{
								// A new node is built for each placement, so one application can
								// appear under several launch points at once.
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(launcherNode, appNode);
							}

							if ((mask & 0x4L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(startMenuNode, appNode);
							}

							if ((mask & 0x8L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(desktopNode, appNode);
							}

							if ((mask & 0x20L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(systemTrayNode, appNode);
							}

							if ((mask & 0x2L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(forceRunNode, appNode);
							}

  							if ((mask & 0x80L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(startBarNode, appNode);
							}

							if ((mask & 0x100L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(forceCacheNode, appNode);
							}
						}
					}
					else
					{
						// For objects other than Workstations, only masks with 0x40 cleared are
						// shown; mask 0x0C, for example, places the application under start menu
						// and desktop.
						if ((mask & 0x40L) == 0)
						{
							if ((mask & 0x1L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(launcherNode, appNode);
							}

							if ((mask & 0x4L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(startMenuNode, appNode);
							}

							if ((mask & 0x8L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(desktopNode, appNode);
							}

							if ((mask & 0x20L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(systemTrayNode, appNode);
							}

							if ((mask & 0x2L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(forceRunNode, appNode);
							}

  							if ((mask & 0x80L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(startBarNode, appNode);
							}

							if ((mask & 0x100L) != 0)
							{
								InheritTreeNode appNode = new InheritTreeNode(this, appname, appicon);
								tree.addNode(forceCacheNode, appNode);
							}
						}
					}
				}
			}
		}
		catch (ZenAppExceptions zae)
		{
			// A failure partway through leaves the nodes added so far in the tree; the message box
			// reports the ZenApp error text.
			zae.printStackTrace();

			new NMsgBox(shell.getShellFrame(), application.getString("ERROR"),
			application.getString("ID_unableToReadInheritanceKey") + "\n" + zae.getMessage(), 3).show();
		}
		catch (SPIException spe)
		{
			// Directory-service errors get their own message box type; any other exception type is
			// not caught here.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spe, application.getString("ERROR"));
			msgBox.setVisible(true);
		}
	}
}
