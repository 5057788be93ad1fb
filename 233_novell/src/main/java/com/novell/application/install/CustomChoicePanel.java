/*
 * Shows the product tree for a custom install and, for the node the user picks, its long
 * description, cumulative disk space and the titles of the property panels registered for it, with
 * a button that opens those panels in a separate frame. The widgets are built lazily the first
 * time onTop runs, and every onTop rebuilds the tree from the driver's root product node through
 * setTreeContents and addTreeNodes. Tree selection events drive valueChanged, which refreshes the
 * details area; selectedNode is the state shared by the tree code, that refresh and onProperties.
 * onTop sets the toolkit's current section to 2 and registers this panel, while onNext and
 * onCancel set it back to 1 and clear the registration.
 */
package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.ui.NITreeCellRenderer;
import com.novell.application.install.ui.NITreeData;
import com.novell.application.install.ui.NITreeNode;
import com.novell.application.install.util.PleaseWaitBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Stack;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The Custom Hallway / Choice Panel
 */
public class CustomChoicePanel extends PropertyPanel implements TreeSelectionListener, ActionListener 
{
	Driver driver;
	MultiLineLabel title;
	PropertiesMsgFile mf;

	/**
	 * One entry in the property-panel list: the icon on the left and the panel title beside it, on
	 * a white background.
	 */
	static class ListObject extends JPanel 
	{
		private CustomChoicePanel owner;
		public ListObject(CustomChoicePanel o, Image icon, String text) 
		{
			super();
			this.owner = o;
			this.owner = o;
			setLayout(new BorderLayout(6,6));
			JComponent ici = new FeImagePanel(icon);
			ici.setBackground(Color.white);
			add(ici, BorderLayout.WEST);
            JComponent label = new JLabel(text);
			label.setFont(Driver.getInstance().getFont());
			label.setBackground(java.awt.Color.white);
			label.setForeground(Color.black);
            setBackground(Color.white);
            add(label, BorderLayout.CENTER);
        }
    }
	private JPanel gridWrapper = new JPanel();
	private DescriptionPanel descriptionBox;
	private DescriptionPanel detailsBox;
	private MultiLineLabel descriptionLabel = new MultiLineLabel();
	JTree tree;
	JScrollPane treeScroll;
	/**
	 * Node whose details are shown. It is null until setTreeContents first runs, and valueChanged
	 * compares against it to skip reselection of the same node.
	 */
	NITreeNode selectedNode;
	NITreeNode root;
	DefaultTreeModel model;
	NITreeCellRenderer renderer;
	JLabel diskSpace;
	JLabel propertyLabel;
	ZipImage zipimg;
	FeButton propButton;
	PanelManager pm;
	JPanel tabList;
	JScrollPane sp;
	JScrollPane descSp;
	/**
	 * Guards the one-time createComponents and layoutComponents calls in onTop.
	 */
	boolean initialized = false;

	public CustomChoicePanel() 
	{
		super("","custom.html","customChoicePanel");
		this.driver = Driver.getInstance();
		this.pm = driver.getPM();
		this.selectedNode = null;
		this.mf = driver.getMsgFile();
		setTitle(ToolKit.getDefaultToolKit().getCustomizeScreenTitle());
		setHelpFile(ToolKit.getDefaultToolKit().getCustomizeScreenHelp());
		this.setDisplayableInCustomize(true);
	}

	/**
	 * Builds every widget but places none, so layoutComponents must follow, since it adds these
	 * fields to their containers. The placeholder "Product Tree" root and model created here are
	 * replaced by setTreeContents.
	 */
	private void createComponents() {
		//Message key: CustomChoicePanel.SelectLabel
		title = new MultiLineLabel(mf.getMessage("CustomChoicePanel.SelectLabel"));
		title.setBounds(getInsets().left,getInsets().top,330,26);
		title.setSize(300,40);
		title.setFont(font);
		title.setForeground(java.awt.Color.black);
		//Message key: Column.Description
		descriptionBox = new DescriptionPanel(mf.getMessage("Column.Description"), descriptionLabel);
		descriptionBox.setFont(font);
		descriptionLabel.setFont(font);
		descriptionLabel.setForeground(Color.black);
		//Message key in next line: CustomChoicePanel.DiskSpace
		diskSpace = new JLabel(mf.getMessage("CustomChoicePanel.DiskSpace",new Object[] {""}));
		diskSpace.setFont(font);
		diskSpace.setForeground(java.awt.Color.black);
		//Message key: FeButton.Properties
		propertyLabel = new JLabel(mf.getMessage("FeButton.Properties"));
		propertyLabel.setFont(font);
		propertyLabel.setForeground(Color.black);
		//Message key: CustomChoicePanel.Description
		detailsBox = new DescriptionPanel(mf.getMessage("CustomChoicePanel.Description"));
		detailsBox.setFont(font);
		tabList = new JPanel();
		tabList.setBackground(Color.white);
		sp = new JScrollPane(tabList);
		//Message key: FeButton.Configure
		propButton = new FeButton(mf.getMessage("FeButton.Configure"));
		propButton.setFont(font);
		propButton.addActionListener(this);
		tree = new JTree();
		treeScroll = new JScrollPane(tree);
		root = new NITreeNode(new NITreeData("Product Tree"));
		model = new DefaultTreeModel(root);
		renderer = new NITreeCellRenderer();
		tree.setModel(model);
		tree.setCellRenderer(renderer);
		tree.addTreeSelectionListener(this);
		tree.addKeyListener(this);
		tree.putClientProperty("JTree.lineStyle","Angled");
	}

	/**
	 * Positions come from constraint strings: two are read from the message file, and the tree
	 * wrapper's own string pins the tree scroll pane to all four edges of the wrapper.
	 */
	private void layoutComponents() {
		detailsBox.setLayout(new XmFormLayout(mf.getMessage("CustomChoicePanel.boxConstraints")));
		detailsBox.add("DiskLabel",diskSpace);
		detailsBox.add("Box",descriptionBox);
		detailsBox.add("PropertyLabel",propertyLabel);
		detailsBox.add("SelectBox",sp);
		detailsBox.add("Edit",propButton);
		gridWrapper.setLayout(new XmFormLayout("Tree.top=form.top,Tree.bottom=form.bottom,Tree.left=form.left,Tree.right=form.right"));
		gridWrapper.add("Tree",treeScroll);
		setLayout(new XmFormLayout(mf.getMessage("CustomChoicePanel.panelConstraints")));
		add("Label",title);
		add("Tree",gridWrapper);
		add("SelectBox",detailsBox);
	}

	/**
	 * Creation is wrapped in a wait box because it happens only once, while the tree and details
	 * are rebuilt on every visit, so changes made on other panels show up here.
	 */
	public void onTop(boolean parentBackButtonVisible) 
	{
		super.onTop(parentBackButtonVisible);

		ToolKit.getDefaultToolKit().setCurrentSection(2);
		ToolKit.getDefaultToolKit().setCustomChoicePanel(this);

		if (!this.initialized) 
		{
			PleaseWaitBox pwb = new PleaseWaitBox(ToolKit.getDefaultToolKit().getDriverUI(),
					mf.getMessage("Driver.Wait"),
					mf.getMessage("CustomHallway.CreatingWindow"));
			createComponents();
			layoutComponents();
			this.initialized = true;
			pwb.dispose();
		}

		pm.setCancelVisible(false);
		setTreeContents();
		getPropertyPanelManager().setTitle(getTitle());
		requestFocus();
	}

	/**
	 * Fixed margins of 2 pixels at top and bottom and none at the sides; createComponents also
	 * reads them to place the title.
	 */
	public Insets getInsets() 
	{
		return(new Insets(2,0,2,0));
	}

	/**
	 * Replaces the model with one rooted at the driver's root product node, picks the root icons
	 * by type (module, product, otherwise bundle), adds the selected descendants, expands rows,
	 * then selects the root and fills the details itself.
	 */
	public void setTreeContents() 
	{
		InstallNodeProxy root = null;
		tree.removeAll();

		// prepare for tree expansion
		ZipImage zipimg = new ZipImage();
		java.awt.Image moduleCollapsedImg = zipimg.getImage("modl.gif");
		java.awt.Image productCollapsedImg = zipimg.getImage("prdct.gif");
		java.awt.Image bundleCollapsedImg = zipimg.getImage("bndl.gif");
		java.awt.Image moduleExpandedImg = zipimg.getImage("modl-s.gif");
		java.awt.Image productExpandedImg = zipimg.getImage("prdct.gif");
		java.awt.Image bundleExpandedImg = zipimg.getImage("bndl-s.gif");
		java.awt.Image collapsedTreeImg = productCollapsedImg;
		java.awt.Image expandedTreeImg = productExpandedImg;

		try
		{
			root = driver.getRootProductNode();
		}
		catch (Exception e)
		{
			driver.log.writeLogFile(driver, 1, 4, 3, "getRootProductNode returned null in Summary.setTreeContents()");
			driver.log.writeLogFile(driver, 1, 1, 3, "Fatal error.  Could not find the root product node");
			driver.abortError(e);
		}

		root.unSetChangeable();
		if (root instanceof InstallModule) 
		{
			collapsedTreeImg = moduleCollapsedImg;
			expandedTreeImg = moduleExpandedImg;
		} 
		else if (root instanceof InstallProduct)
		{
			collapsedTreeImg = productCollapsedImg;
			expandedTreeImg = productExpandedImg;
		} 
		else
		{
			collapsedTreeImg = bundleCollapsedImg;
			expandedTreeImg = bundleExpandedImg;
		}
		NITreeData treeObject = new NITreeData(root);
		
		treeObject.setIcon(collapsedTreeImg);
		treeObject.setExpandedIcon(expandedTreeImg);
		NITreeNode newroot = new NITreeNode(treeObject);
		this.root = newroot;
		this.model = new DefaultTreeModel(newroot);
		tree.setModel(model);
        tree.expandRow(0);
		// selectedNode is set before setSelectionPath, so valueChanged sees the same node and
		// returns early; that is why the description, disk space and tab list are filled in below.
		this.selectedNode = newroot;
		addTreeNodes(newroot);
		// The row count is read once before the loop, so only the rows counted at this point are
		// expanded.
		int n = tree.getRowCount();
		for(int i=0; i<n; i++)
			tree.expandRow(i);
		tree.setSelectionPath(new TreePath(selectedNode));
		InstallNodeProxy selectedObj = ((NITreeData)(selectedNode.getUserObject())).getNObject();
		descriptionLabel.setText(selectedObj.getLongDescription());
		long nodeDiskSpace = calculateSelectedDiskSpace(selectedNode);
		String diskSpaceString = "";
		// Totals of 10000 or less show as an empty figure: 5000 leaves the placeholder blank,
		// while 20000 is passed to Util.formatMB.
		if (nodeDiskSpace <= 10000)
			diskSpaceString = "";
		else
			diskSpaceString = Util.formatMB(nodeDiskSpace);
		diskSpace.setText(mf.getMessage("CustomChoicePanel.DiskSpace",new Object[] {diskSpaceString}));
		setTabListContents(selectedObj, true);
	}

	/**
	 * Walks the install hierarchy depth-first with an explicit stack rather than recursion. Each
	 * displayable child of a popped node that is selected and is not an InstallFile gets a tree
	 * node with icons chosen by type. It is appended under its parent and pushed so that its own
	 * children are visited. The children of one parent are appended in index order, even though
	 * the stack visits sibling subtrees in reverse.
	 */
	public void addTreeNodes(NITreeNode node) 
	{
		InstallNodeProxy inode = null;
		Stack stack = new Stack();

		// prepare for tree expansion
		ZipImage zipimg = new ZipImage();
		java.awt.Image moduleCollapsedImg = zipimg.getImage("modl.gif");
		java.awt.Image productCollapsedImg = zipimg.getImage("prdct.gif");
		java.awt.Image bundleCollapsedImg = zipimg.getImage("bndl.gif");
		java.awt.Image moduleExpandedImg = zipimg.getImage("modl-s.gif");
		java.awt.Image productExpandedImg = zipimg.getImage("prdct.gif");
		java.awt.Image bundleExpandedImg = zipimg.getImage("bndl-s.gif");
		java.awt.Image collapsedTreeImg = productCollapsedImg;
		java.awt.Image expandedTreeImg = productExpandedImg;
		
		stack.push(node);
		while(!stack.empty()) 
		{
			NITreeNode mom = (NITreeNode)stack.pop();
            inode = ((NITreeData)mom.getUserObject()).getNObject();
			int c = inode.getDisplayableChildCnt();
			if(c > 0) 
			{
				for(int i = 0; i < c; i++)
				{
					InstallNodeProxy kid = inode.getDisplayableChild(i);
					if (kid.selected() && !(kid instanceof InstallFile))
					{
						if (kid instanceof InstallModule)
						{
							collapsedTreeImg = moduleCollapsedImg;
							expandedTreeImg = moduleExpandedImg;
						}
						else if (kid instanceof InstallProduct)
						{
							collapsedTreeImg = productCollapsedImg;
							expandedTreeImg = productExpandedImg;
						}
						else
						{
							collapsedTreeImg = bundleCollapsedImg;
							expandedTreeImg = bundleExpandedImg;
						}
						NITreeData treeObject = new NITreeData(kid);
						treeObject.setIcon(collapsedTreeImg);
						treeObject.setExpandedIcon(expandedTreeImg);
						NITreeNode expanded = new NITreeNode(treeObject);
						addTreeNode(mom, expanded, true);
						stack.push(expanded);
					}
				}
			}
		}
	}

	/**
	 * Lists the titles of the panels that the panel manager holds for the node's ID name, in a
	 * two-column grid with at least three rows. For example, 5 panels give rows = 5/2 = 2, so the
	 * grid is 3 by 2, and 7 panels give 3, so the grid is 4 by 2.
	 */
	private void setTabListContents(InstallNodeProxy inode, boolean set) 
	{
		ZipImage zipimg = new ZipImage();
		java.awt.Image icon = zipimg.getImage("fltr.gif");
		int tabCount = pm.getPanelCount(inode.getIDName());
		tabList.removeAll();
		if (tabCount > 0) 
		{
			int rows = tabCount/2;
			if (rows < 2)
				rows = 2;
			tabList.setLayout(new GridLayout(rows+1,2,0,0));

			for (int i=0;i<tabCount;i++) 
			{
				String panelTitle = pm.getPanelTitle(inode.getIDName(), i);
				ListObject item = new ListObject(this,icon,panelTitle);
				tabList.add(item);
			}
		}
		// The list is rebuilt while the panel may be showing, so it is validated and repainted to
		// show the new entries.
		tabList.invalidate();
		tabList.validate();
		tabList.repaint();
		// The Configure button is enabled only when set is true and at least one panel exists.
		if (set && (tabCount > 0))
			propButton.setEnabled(true);
		else
			propButton.setEnabled(false);
	}

	/**
	 * Returns the node's cumulative disk space, or 0 when its tree data holds no install object.
	 */
	public long calculateSelectedDiskSpace(NITreeNode node) 
	{
		long space=0;
		InstallNodeProxy inode = null;

        NITreeData treeObject = (NITreeData)node.getUserObject();
		inode = treeObject.getNObject();
		if(inode != null) 
		{
			space = inode.getCumulativeDiskSpace();
		}
        else
            space = 0;

		return(space);
	}

    /**
     * Appends node as the last child through the model so the tree is notified, unless parent
     * already has a child with the same name. In that case, when isExpanded is true, the given
     * node's path is expanded instead.
     */
    public void addTreeNode(NITreeNode parent, NITreeNode node, boolean isExpanded) 
	{
		int count = 0;

		if (!childExists(parent, node))
		{
			count = getTreeModel().getChildCount(parent);
			getTreeModel().insertNodeInto(node, parent, count);
		}
        else if (isExpanded)
        {
			expandTreeNode(node);
		}
	}

	public void expandTreeNode(NITreeNode node) 
	{
		if (node != null) 
		{
			tree.expandPath(new TreePath(node));
		}
	}
    
    /**
     * Builds the full path from the model root down to node, whereas new TreePath(node) holds only
     * the node itself.
     */
    public TreePath getPath(NITreeNode node) 
	{
        return(new TreePath(getTreeModel().getPathToRoot(node)));
    }
    
    public DefaultTreeModel getTreeModel() 
	{
        return((DefaultTreeModel)tree.getModel());
    }
    
	/**
	 * Matches children by the names in their NITreeData, not by identity, so two distinct nodes
	 * with equal names count as duplicates.
	 */
	public boolean childExists(NITreeNode parent, NITreeNode node)
	{
		// iterate the children of this parent to verify uniqueness
        String n1 = getNITreeNodeName(node);
		String n2 = null;
		NITreeNode child = null;
		NITreeData childData = null;
		boolean found = false;

		for (int i = 0; i < parent.getChildCount(); i++)
		{
			child = (NITreeNode)parent.getChildAt(i);
			childData = this.getNITreeData(child);

			if (childData != null)
				n2 = childData.getName();

			if (n2 != null && n2.equals(n1))
			{
				found = true;
				break;
			}
		}
		return(found);
	}

	public String getNITreeNodeName(NITreeNode node)
	{
		return(getNITreeData(node).getName());
	}

	public NITreeData getNITreeData(NITreeNode node)
	{
		return((NITreeData)node.getUserObject());
	}

	/**
	 * Leaving forward or by cancel sets the toolkit back to section 1 and drops this panel's
	 * registration; both methods always allow the move.
	 */
	public boolean onNext() 
	{
        ToolKit.getDefaultToolKit().setCurrentSection(1);
		ToolKit.getDefaultToolKit().setCustomChoicePanel(null);
		return true;
	}

	public boolean onCancel() 
	{
        ToolKit.getDefaultToolKit().setCurrentSection(1);
		ToolKit.getDefaultToolKit().setCustomChoicePanel(null);
		return(true);
	}

	/**
	 * Ignores a selection of the node already shown. Otherwise it records the node and refreshes
	 * the description, disk space and property list in the same way setTreeContents does.
	 */
	public void valueChanged(TreeSelectionEvent e) 
	{
		Object nodeTmp = e.getPath().getLastPathComponent();

		if(nodeTmp != null) 
		{

			NITreeNode node = (NITreeNode)nodeTmp;
			if (node == selectedNode)
				return;

			this.selectedNode = node;
			Object selectedObject = ((NITreeData)(selectedNode.getUserObject())).getNObject();
			InstallNodeProxy selectedObj = (InstallNodeProxy)selectedObject;
			descriptionLabel.setText(selectedObj.getLongDescription());
			String diskSpaceString = "";
			long nodeDiskSpace = calculateSelectedDiskSpace(selectedNode);
			if (nodeDiskSpace <= 10000)
				diskSpaceString = "";
			else
				diskSpaceString = Util.formatMB(nodeDiskSpace);
			diskSpace.setText(mf.getMessage("CustomChoicePanel.DiskSpace",new Object[] {diskSpaceString}));
			setTabListContents(selectedObj, true);
		}
	}

	public void actionPerformed(ActionEvent ae) 
	{
		if (ae.getSource() == propButton) 
		{
			onProperties();
		}
	}

	/**
	 * Opens a new AdvancedFrame for the selected node. Its custom panels are registered into the
	 * frame's own property panel manager first, and only then is the window initialized.
	 */
	public void onProperties() 
	{
		AdvancedFrame frame = new AdvancedFrame(Driver.getInstance().getDriverUI());
		Object selectedObject = ((NITreeData)(selectedNode.getUserObject())).getNObject();
		InstallNodeProxy selectedObj = (InstallNodeProxy)selectedObject;
		pm.registerCustomPanels(selectedObj.getNodeID(),frame.getPropertyPanelManager());
		frame.initializeWindow();
	}

	public void keyReleased(KeyEvent evt) 
	{
		super.keyReleased(evt);
	}

	/**
	 * Returns the install object behind the current selection. selectedNode is null until
	 * setTreeContents has run, so this must not be called before onTop.
	 */
	public InstallNodeProxy getSelectedNode()
	{
		return ((NITreeData)(selectedNode.getUserObject())).getNObject();
	}
}
