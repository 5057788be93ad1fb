/*
 * Builds a Swing frame that lets a user browse and edit tracing settings in a tree with three
 * fixed branches: general settings, trace mediums and registered subsystem tracers. The
 * constructor builds the top-level nodes, fills the subsystem and medium branches from the lists
 * held by TracerFactory and MediaManager, then wraps the tree and the detail panels in a split
 * pane. Selecting a node swaps the right side of the split pane for the panel that fits the node's
 * user object. The File and View menus save filter levels, hide the frame, or rebuild both lists
 * from their current contents.
 */
package com.novell.utility.trace;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Frame that shows the general settings, trace mediums and subsystem tracers in a tree.
 */
public class TracerConfigurator
	extends JFrame
{
	/**
	 * Created when the field is declared, so it already exists when the constructor body calls
	 * createTopLevelNodes and builds the model.
	 */
	DefaultMutableTreeNode rootNode =
		new DefaultMutableTreeNode("The Tracer");

	DefaultTreeModel treeModel;
	JTree tracerTree;

	JPanel            detailsPanel      ;
	SubsystemPanel    subsystemPanel    ;
        GeneralPanel      generalPanel    ;
        
	DefaultMutableTreeNode generalNode    ;
	DefaultMutableTreeNode mediumsNode    ;
	DefaultMutableTreeNode subsystemsNode ;

	JSplitPane splitPane;
	JScrollPane subsystemView;
	JScrollPane generalView;

	public TracerConfigurator()
	{
		super("Tracer Configurator");
	
		createTopLevelNodes(rootNode);

		treeModel = new DefaultTreeModel(rootNode);
		tracerTree = new JTree(treeModel);
		tracerTree.getSelectionModel().setSelectionMode
			(TreeSelectionModel.SINGLE_TREE_SELECTION);

		tracerTree.setRootVisible( true );

		// These fill calls run before the selection listener is registered, so adding nodes here
		// triggers no panel switching.
		fillSubsystemNodes();
		fillMediaNodes();

		// Shows the panel matching the selected node on the right side.
		tracerTree.addTreeSelectionListener
		(
			new TreeSelectionListener
			(
				)
				{
					public void
					valueChanged
						(TreeSelectionEvent event)
						{
							// The split pane is only built after this listener is registered, so
							// any event that arrives before then is ignored.
							if (splitPane == null)
							return;

							TreePath path = 
							tracerTree.getSelectionPath();

							if (path == null)
							return;

							DefaultMutableTreeNode node =
								(DefaultMutableTreeNode)
								path.getLastPathComponent();

							if (node == null)
							{
							    splitPane.setRightComponent(detailsPanel);
								return;
							}

							Object nodeInfo = node.getUserObject();
							
							// Tracer nodes are checked first and share one SubsystemPanel, which
							// is pointed at the chosen tracer before its scroll view is shown.
							if (nodeInfo instanceof Tracer)
							{
								subsystemPanel.setTracer((Tracer)nodeInfo);
								splitPane.setRightComponent(subsystemView);
							}
							else if (nodeInfo instanceof TraceMediumConfigurator)
							{
								splitPane.setRightComponent
									(((TraceMediumConfigurator)nodeInfo).getPanel());
							}
							else if (node == generalNode)
							{
								generalPanel.refreshSettings();
								splitPane.setRightComponent
								    (generalView);
							}
							else
							{
								splitPane.setRightComponent(detailsPanel);
							}
						}
				});

		     //Create the scroll pane and add the tree to it. 
		JScrollPane treeScrollPane = new JScrollPane(tracerTree);

		detailsPanel = new JPanel();
		JScrollPane detailsScrollPane =
			new JScrollPane
				(detailsPanel);

		subsystemPanel = new SubsystemPanel();
		subsystemView = new JScrollPane(subsystemPanel);

                generalPanel = new GeneralPanel();
                generalView = new JScrollPane(generalPanel);
                
		//Add the scroll panes to a split pane. 
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT); 
		splitPane.setLeftComponent(treeScrollPane); 
		splitPane.setRightComponent(detailsScrollPane); 

		Dimension minimumSize = new Dimension(100, 50); 
		detailsScrollPane.setMinimumSize(minimumSize); 
		treeScrollPane.setMinimumSize(minimumSize); 
		splitPane.setDividerLocation(100);
		splitPane.setPreferredSize(new Dimension(500, 300));

		getContentPane().add(splitPane);

		addMenuItems();
	}

	/**
	 * Top-level nodes of the tree (in order):
	 * generalNode, mediumsNode, subsystemsNode.
	 */
	private void
	createTopLevelNodes
		(DefaultMutableTreeNode tracerRootNode)
		{
		generalNode = new DefaultMutableTreeNode("General");
		rootNode.add(generalNode);
		mediumsNode =
			new DefaultMutableTreeNode("Mediums");
		rootNode.add(mediumsNode);
		subsystemsNode =
			new DefaultMutableTreeNode("Subsystems");
		rootNode.add(subsystemsNode);
		}

	/**
	 * Add child to the currently selected node.
	 */
	public DefaultMutableTreeNode
	addObject
		(Object child)
		{
		DefaultMutableTreeNode parentNode = null;
		TreePath parentPath = tracerTree.getSelectionPath();

		if (parentPath == null)
		{
			parentNode = rootNode;
		}
		else
		{
			parentNode = (DefaultMutableTreeNode)
				(parentPath.getLastPathComponent());
		}

		return addObject(parentNode, child, true);
		}

	public DefaultMutableTreeNode
	addObject
		(DefaultMutableTreeNode parent,
		Object child)
		{
		return addObject(parent, child, false);
		}

	/**
	 * A null parent becomes the root. The node is inserted through the model, not added to the
	 * parent node, so the model fires an insert event and the JTree redraws; the index
	 * getChildCount() appends the node at the end.
	 */
	public DefaultMutableTreeNode
	addObject
		(DefaultMutableTreeNode parent,
		Object child,
		boolean shouldBeVisible)
		{
		DefaultMutableTreeNode childNode =
			new DefaultMutableTreeNode(child);

		if (parent == null)
		{
			parent = rootNode;
		}	

		//It is key to invoke this on the TreeModel, and NOT DefaultMutableTreeNode
		treeModel.insertNodeInto
			(childNode, parent, parent.getChildCount());

		//Make sure the user can see the lovely new node.
		if (shouldBeVisible)
		{
			tracerTree.expandPath
				(new TreePath
						(parent.getPath()));
			tracerTree.scrollPathToVisible
				(new TreePath(childNode.getPath()));
		}
			
		return childNode;
		}

	/**
	 * This method adds all Tracers registered into the "subsystemsNode".
	 */
	private void
	fillSubsystemNodes()
		{
		Vector tracerList = TracerFactory.tracerList;

		for (int index = 0; index < tracerList.size(); index++)
		{
			addObject(subsystemsNode, tracerList.elementAt(index), true);
		}
		}

	/**
	 * This method adds a TraceMediumConfigurator for each medium in the MediaManager
	 */
	private void
	fillMediaNodes()
		{
		Vector mediumList = MediaManager.mediumList;

		for (int index = 0; index < mediumList.size(); index++)
		{
			TraceMediumConfigurator configurator = null;
			TraceMedium              medium = null;

			medium = (TraceMedium) mediumList.elementAt(index);
			String configuratorClassName =
				medium.getConfiguratorClassName();

			if (configuratorClassName != null)
			{
				try
				{
					Class cls = Class.forName (configuratorClassName);
					configurator =
						(TraceMediumConfigurator) cls.newInstance();

					configurator.setTraceMedia(medium);
				}
				catch (Exception e)
				{
					configurator =
						new GenericTraceMediumConfigurator(medium);
				}
			}
			else
			{
				configurator =
					new GenericTraceMediumConfigurator
						(medium);
			}

			addObject(mediumsNode, configurator, true);
		}
		}

	void
	refreshSubsystemNodes()
	{
		// Children are removed straight from the node, so reload() is needed to tell the tree the
		// model changed before the branch is filled again.
		subsystemsNode.removeAllChildren();
		treeModel.reload();
		fillSubsystemNodes();
	}

	void
	refreshMediaNodes()
	{
		mediumsNode.removeAllChildren();
		treeModel.reload();
		fillMediaNodes();
	}

	private void
	addMenuItems()
		{
		/* General */
		JMenuBar menuBar = new JMenuBar();
		this.setJMenuBar(menuBar);

		/* Top Level Menu */
		JMenu fileMenu = new JMenu("File");
			menuBar.add(fileMenu);

		/* Sub Menu Item(s), in order */
		JMenuItem saveFileItem = new JMenuItem("Save");
		JMenuItem exitItem = new JMenuItem("Exit");

		fileMenu.add(saveFileItem);
		fileMenu.add(exitItem);

		/* Top Level Menu */
		JMenu viewMenu = new JMenu("View");
			menuBar.add(viewMenu);

		/* Sub Menu Item(s), in order */
		JMenuItem refreshItem = new JMenuItem("Refresh");

		viewMenu.add(refreshItem);

		// EVENT BINDING

		/* FILE */
		/* Save: save filter settings
		 */
		saveFileItem.addActionListener
			(new ActionListener()
				{
					public void
					actionPerformed
						(ActionEvent event)
						{
						// Writes each registered tracer's subsystem ID and current level to the
						// filter properties file.
						TracerFactory.saveFilterSettings();
						}
				});

		/* Exit: hide the Configurator frame
		 */
		exitItem.addActionListener
			(new ActionListener()
				{
					public void
					actionPerformed
						(ActionEvent event)
						{
							// Only hides the frame; it is not disposed and can be shown again.
							setVisible(false);
						}
				});

		/* VIEW */
		/* Refresh: refresh subsystem and medium nodes
		 */
		refreshItem.addActionListener
			(new ActionListener()
				{
					public void
					actionPerformed
						(ActionEvent event)
						{
							// Both branches are rebuilt so tracers and mediums registered since
							// the frame was built show up.
							TracerConfigurator.this.refreshSubsystemNodes();
							TracerConfigurator.this.refreshMediaNodes();
						}
				});
		}

	/**
	 * Launches the Configurator as a separate frame
	 */
	public static void
	launchConfigurator
		(String[] argv)
		{
		try
		{
			UIManager.setLookAndFeel
			("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (Exception e)
		{
			System.out.println("Failed to create l&f, e = " +
				e.toString());
		}

		JFrame f = new TracerConfigurator();
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
			}
		});

		f.pack();
		f.setVisible(true);
		}

	/**
	 * Main method
	 */
	public static void
	main
		(String[] argv)
		{
		try
		{
			UIManager.setLookAndFeel
			("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (Exception e){
			System.out.println("Failed to create l&f, e = " +
				e.toString());
		}

		JFrame f = new TracerConfigurator();
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the frame ends the whole process when the configurator runs on its own.
				System.exit(0);
			}
		});

		f.pack();
		f.setVisible(true);
		}
}
