package com.novell.utility.mpec;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTree;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Modal dialog for enabling, disabling and reordering the tabs and pages of the given
 * PropertyBookModel, which it edits in place; getResult reports whether OK or Cancel closed it.
 */
class PageOptions extends JDialog 
						implements ActionListener, TreeSelectionListener, KeyListener
{
/**
 * Set in layoutControls and read by the tree's preferred size; with the dialog not resizable the
 * tree stays 300 by 550.
 */
static int TREE_PANEL_HEIGHT;
static int TREE_PANEL_WIDTH;

	public static final int OK_BUTTON = 0;
	public static final int CANCEL_BUTTON = 1;

	private static final String IMAGE_PATH = "/com/novell/utility/mpec/images/";

	//Tree of tabs/pages
	private NJTree tabsTree = null;
	
	//Tree Label
	private JLabel tabsTreeLabel = null;
	
	//Right hand buttons for disabling/enabling pages
	private MyButton disableButton = null;
	private MyButton enableButton = null;
	
	//Right hand buttons for moving pages
	private MyButton moveUpButton = null;
	private MyButton moveDownButton = null;
	
	//Bottom buttons
	private MyButton okButton = null;
	private MyButton cancelButton = null;
	private MyButton helpButton = null;

	private PropertyBookModel thePBModel = null;	
	private boolean dirty = false;
	/**
	 * Only onOK and onCancel change this.
	 */
	private int result = CANCEL_BUTTON;

	private void layoutControls()
	{
		setResizable(false);
		getContentPane().setLayout(new BorderLayout(10, 5));

		TREE_PANEL_HEIGHT = 550;
		TREE_PANEL_WIDTH = 300;

		// Panel holding the tree
		Container moreInfoPanel = NConeFactory.novellJPanel( new JPanel(new BorderLayout(5, 5)), "", "" );
		
		VerticalFlowLayout btnPanelLayout = new VerticalFlowLayout();
		
		// Panel holding the buttons on the right
		Container buttonPanel = NConeFactory.novellJPanel( new JPanel( btnPanelLayout), "", "" );
		
		// Create the Disable Button
		disableButton = new MyButton();
		NConeFactory.novellJButton( disableButton, Loc.removeHotChar( MPEC.res.getString("DisableKey")), "" );
		Loc.setText( disableButton, MPEC.res.getString("DisableKey") );
		disableButton.addActionListener( this );

		// Create the Enable Button
		enableButton = new MyButton();
		NConeFactory.novellJButton( enableButton, Loc.removeHotChar( MPEC.res.getString("EnableKey")), "" );
		Loc.setText( enableButton, MPEC.res.getString("EnableKey") );
		enableButton.addActionListener( this );		
		
		// Create the Move Up Button
		moveUpButton = new MyButton();
		NConeFactory.novellJButton( moveUpButton, Loc.removeHotChar( MPEC.res.getString("MoveUpKey")), "" );
		Loc.setText( moveUpButton, MPEC.res.getString("MoveUpKey") );
		moveUpButton.addActionListener( this );		
		
		// Create the Move Down Button
		moveDownButton = new MyButton();
		NConeFactory.novellJButton( moveDownButton, Loc.removeHotChar( MPEC.res.getString("MoveDownKey")), "" );
		Loc.setText( moveDownButton, MPEC.res.getString("MoveDownKey") );
		moveDownButton.addActionListener( this );		

		// Create the OK Button
		okButton = new MyButton();
		NConeFactory.novellJButton( okButton, Loc.removeHotChar( MPEC.res.getString("OKKey")), "" );
		Loc.setText( okButton, MPEC.res.getString("OKKey") );
		okButton.addActionListener( this );		
		
		// Create the Cancel Button
		cancelButton = new MyButton();
		NConeFactory.novellJButton( cancelButton, Loc.removeHotChar( MPEC.res.getString("CancelKey")), "" );
		Loc.setText( cancelButton, MPEC.res.getString("CancelKey") );
		cancelButton.addActionListener( this );		

		// Create the Help Button
		helpButton = new MyButton();
		NConeFactory.novellJButton( helpButton, Loc.removeHotChar( MPEC.res.getString("HelpKey")), "" );
		Loc.setText( helpButton, MPEC.res.getString("HelpKey") );
		helpButton.addActionListener( this );		

		// Add the buttons, with spacer labels between the groups
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(new JLabel("   "));
		buttonPanel.add(disableButton);
		buttonPanel.add(enableButton);
		buttonPanel.add(moveUpButton);
		buttonPanel.add(moveDownButton);
		buttonPanel.add(new JLabel("   "));
		buttonPanel.add(helpButton);
		
		//Create and configure the Tree
		tabsTree = new NJTree()
		{
			public Dimension getPreferredSize()
			{return new Dimension( TREE_PANEL_WIDTH, TREE_PANEL_HEIGHT );}
		};
		
		DefaultTreeCellRenderer treeRenderNode = new MyRenderer();
		treeRenderNode.setLeafIcon(new ImageIcon(getImage("Page.gif")));
  		treeRenderNode.setOpenIcon(new ImageIcon(getImage("Tab.gif")));
		treeRenderNode.setClosedIcon(new ImageIcon(getImage("Tab.gif")));

		tabsTree.setCellRenderer(treeRenderNode);
		tabsTree.addTreeSelectionListener(this);
		tabsTree.setEditable(false);
		tabsTree.setShowsRootHandles(false);
		
		JScrollPane scroller = NConeFactory.novellJScrollPane( new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
												ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED)
		{
			public float getAlignmentX()
			{ return LEFT_ALIGNMENT; }
		}, "", "" );

		scroller.getViewport().add( tabsTree );
		
		// Create the Tree Label
		tabsTreeLabel = NConeFactory.novellJLabel( new JLabel(), Loc.removeHotChar( MPEC.res.getString("TreeTitleKey")), "" );
		Loc.setText( tabsTreeLabel, tabsTree, MPEC.res.getString("TreeTitleKey") );		

		// Set the layout
		moreInfoPanel.add(scroller, BorderLayout.CENTER);
		
		getContentPane().add(tabsTreeLabel, BorderLayout.NORTH);		
		getContentPane().add(moreInfoPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.EAST);	
		
		tabsTree.requestFocus();
		pack();
	}


	/**
	 * Hidden root, one child per available tab and one grandchild per available page, in model
	 * order; unavailable nodes never reach the tree, so the dialog cannot change them.
	 */
	private void populateTree()
	{
    		PropertyBookNode tabNode = null;
    		PropertyBookNode pageNode = null;
    	
		// Create the root node
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
		DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);
    	
		// Remaining Enumerations
		DefaultMutableTreeNode insertTabNode = null;
		DefaultMutableTreeNode insertPageNode = null;
		Enumeration tabEnum = null;
		Enumeration pageEnum = null;
	
		// Run Enumerations to populate remaining nodes
		tabEnum = thePBModel.getTabs();
		while ( tabEnum.hasMoreElements() )
		{
			tabNode = (PropertyBookTab) tabEnum.nextElement();
			if (tabNode.isAvailable() == false)
				continue;
			insertTabNode = new DefaultMutableTreeNode( (PropertyBookTab) tabNode );
			treeModel.insertNodeInto( insertTabNode, rootNode, rootNode.getChildCount() );

			pageEnum = ((PropertyBookTab) tabNode).getPages();
			while (pageEnum.hasMoreElements())
			{
				pageNode = (PropertyBookPage) pageEnum.nextElement();
				if (pageNode.isAvailable() == false)
					continue;
				insertPageNode = new DefaultMutableTreeNode( (PropertyBookPage) pageNode );
				treeModel.insertNodeInto( insertPageNode, insertTabNode, insertTabNode.getChildCount() );
			}
		}
		
		// Set the model
		tabsTree.setModel(treeModel);
		
		// Configure the tree
		tabsTree.setShowsRootHandles(true);
		tabsTree.setRootVisible(false);
			
		// Set the default selection
		tabsTree.setSelectionRow(0);
		tabsTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
			
		// Put focus on the tree if configure window is just opened, so user can immediately start pressing the keys
		tabsTree.requestFocus();
	}
	
	public PropertyBookModel getPBModel()
	{
		return thePBModel;
	}

	/**
	 * Returns null when the resource is missing. The leading slash makes the lookup absolute, so
	 * the class only picks which class loader searches.
	 */
	private Image getImage(String fileName)
	{
		Image image = null;
		String file = new StringBuffer().append(IMAGE_PATH).append(fileName).toString();
		URL url = MPEC.res.getClass().getResource(file);
	
		if (url != null)
			image = Toolkit.getDefaultToolkit().getImage(url);
	
		return image;
	}
	
	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		// Only Escape is handled, closing the dialog as Cancel.
		D.out("Key pressed...");
		// Catch escape key
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			onCancel();
			this.getParent().requestFocus();
		}		
	}

	/**
	 * Move up or down is enabled only when a sibling exists that way, and exactly one of enable or
	 * disable is on, matching the node's state.
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
			// Get the selection path
			TreePath path = e.getPath();
			
			// Get the selected node
			DefaultMutableTreeNode theNode = (DefaultMutableTreeNode) path.getLastPathComponent();
			PropertyBookNode userObject = (PropertyBookNode) theNode.getUserObject();
			
			// Set the selection path as the current selection
			if (tabsTree.getSelectionPath() == null)
			{
				tabsTree.setSelectionPath( path );
			}
			
			// Check to see if move up needs to be disabled
			if (theNode.getPreviousSibling() == null)
				moveUpButton.setEnabled(false);
			else
				moveUpButton.setEnabled(true);
			
			// Check to see if move down needs to be disabled
			if (theNode.getNextSibling() == null)
				moveDownButton.setEnabled(false);
			else
				moveDownButton.setEnabled(true);
				
			// Check to see if we should enable the disable button
			if (userObject.isEnabled())
			{
				disableButton.setEnabled(true);
				enableButton.setEnabled(false);
			}
			else
			{
				disableButton.setEnabled(false);
				enableButton.setEnabled(true);
			}

			// Repaint the dialog
			repaint();
	}

	public void actionPerformed(ActionEvent e)
	{
		if ( e.getSource() == helpButton )
		{
			onHelp();
		}
		else if ( e.getSource() == okButton )
		{
			onOK();
		}
		else if ( e.getSource() == enableButton )
		{
			onEnable();
		}
		else if ( e.getSource() == disableButton )
		{
			onDisable();
		}
		else if ( e.getSource() == moveUpButton )
		{
			onMoveUp();
		}
		else if ( e.getSource() == moveDownButton )
		{
			onMoveDown();
		}
		else if ( e.getSource() == cancelButton )
		{
			onCancel();
		}
		// Once any edit has been made OK stays enabled; nothing turns it off again.
		if( dirty == true )
		{
			// Enable the OK button
			okButton.setEnabled( true );
		}

		return;
	}
	
	private void onHelp()
	{
		D.out("Help for PageOptions not enabled yet.");
		ShellStubs.launchHelp("novellconsoleone","pageoptions", this);
		return;
	}
	
	/**
	 * The warning is shown, then the dialog closes with OK; launch's return value is not read.
	 */
	private void onOK()
	{
		// Warn the user before closing
		new NMsgBox(this,
			MPEC.res.getString("WarningTitleKey"),
			MPEC.res.getString("WarningTextKey"), 1).launch();
		
		result = OK_BUTTON;
		this.dispose();
		this.getParent().requestFocus();	
	}

	// Attempts to enable the selected component 
	private void onEnable()
	{
		// Cause OK button to be enabled
		dirty = true;
		// Get the tree path
		DefaultMutableTreeNode theNode = (DefaultMutableTreeNode) (tabsTree.getSelectionModel().getSelectionPath().getLastPathComponent());
		PropertyBookNode userObject = (PropertyBookNode) theNode.getUserObject();
		// Set the selection node (tab or page) to enabled
		userObject.setEnabled( true );
			
		// Check to see if the node has children by determining it's instance
		if (userObject instanceof PropertyBookTab)
		{
			// If the node has children, set them all to enabled
			PropertyBookNode nextUserObject = null;
			DefaultMutableTreeNode childNode = null;
			Enumeration e = theNode.children();
			while (e.hasMoreElements())
			{
				childNode = (DefaultMutableTreeNode) e.nextElement();
				nextUserObject = (PropertyBookNode) childNode.getUserObject();
				nextUserObject.setEnabled(true);
			}
		}
		else
		{
			// Check to see if the node parent is enabled, and enable it if not.
			// A page should never be enabled unless its parent tab is enabled.	
			PropertyBookNode parentObject = (PropertyBookNode) ((DefaultMutableTreeNode) theNode.getParent()).getUserObject();
			if (!parentObject.isEnabled())
				parentObject.setEnabled(true);
		}

		// The selection is now enabled, so only the disable button is turned on
		disableButton.setEnabled(true);
		enableButton.setEnabled(false);

		// Reset the focus on the tree nodes
		tabsTree.requestFocus();

		// Repaint the dialog
		repaint();
	}
	
	// Attempts to disable the selected component.  (Check to see if it's the last
	// one before disabling, i.e. you cannot disable the last page of the tree.)
	private void onDisable()
	{
		// Cause OK button to be enabled
		dirty = true;
		// Get the tree path
		DefaultMutableTreeNode theNode = (DefaultMutableTreeNode) (tabsTree.getSelectionModel().getSelectionPath().getLastPathComponent());
		PropertyBookNode userObject = (PropertyBookNode) theNode.getUserObject();
	
		// Ensure at least one page stays enabled.
		if (!thePBModel.canDisableNode(userObject)) 
		{
			new NMsgBox(this, MPEC.res.getString("DisableErrorTitleKey"),
				MPEC.res.getString("DisableErrorTextKey"), 1).launch();
			return;
		}
	
		//	 Success!  Can disable something in the tree...
		userObject.setEnabled(false);
	
		// Check to see if the node has children by determining it's instance
		if (userObject instanceof PropertyBookTab)
		{
			// If the node has children, set them all to disabled
			PropertyBookNode nextUserObject = null;
			DefaultMutableTreeNode childNode = null;
			Enumeration e = theNode.children();
			while (e.hasMoreElements())
			{
				childNode = (DefaultMutableTreeNode) e.nextElement();
				nextUserObject = (PropertyBookNode) childNode.getUserObject();
				nextUserObject.setEnabled(false);
			}
		}
		else
		{
			// Check to see if the parent node has all children disabled.
			// If so, disable the parent node too.
			boolean parentNodeDisabled = true;
			DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) theNode.getParent();
			PropertyBookNode nextUserObject = null;
			DefaultMutableTreeNode childNode = null;
			Enumeration e = parentNode.children();
			while (e.hasMoreElements())
			{
				childNode = (DefaultMutableTreeNode) e.nextElement();
				nextUserObject = (PropertyBookNode) childNode.getUserObject();
				if (nextUserObject.isEnabled())
				{
					parentNodeDisabled = false;
					break;
				}
			}
			if (parentNodeDisabled == true)
			{
				userObject = (PropertyBookNode) parentNode.getUserObject();
				userObject.setEnabled(false);
			}
		}
	
		// Since we just disabled the selection, the enable button will always be turned on
		disableButton.setEnabled(false);
		enableButton.setEnabled(true);
	
		// Reset the focus on the tree nodes
		tabsTree.requestFocus();
		
		// Repaint the dialog
		repaint();
	}
	
	// The tricky part on moving sub nodes is changing the moveUp/Down buttons only
	// if they are at the end of the list.  The check will occur in the valueChanged event.
	private void onMoveUp()
	{
		// Cause OK button to be enabled
		dirty = true;
		TreePath moveUpPath = tabsTree.getSelectionModel().getSelectionPath();
		DefaultMutableTreeNode moveUpNode = (DefaultMutableTreeNode) moveUpPath.getLastPathComponent();
		PropertyBookNode moveUpUserObject = (PropertyBookNode) moveUpNode.getUserObject();
		
		// Move the element in the model
		thePBModel.moveNode(moveUpUserObject, PropertyBookModel.MOVE_UP);
		
		// Move the element in the tree
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode) moveUpNode.getParent();
		// insert removes the node from its parent before adding it, so a node at index 2 lands at
		// index 1.
		parent.insert(moveUpNode, parent.getIndex(moveUpNode) - 1);
		
		// Reload the model and tree
		((DefaultTreeModel) tabsTree.getModel()).reload(parent);
	
		// restore the current selection
		tabsTree.setSelectionPath(moveUpPath);
		tabsTree.makeVisible(moveUpPath);
		
		// put focus back on the selected node
		tabsTree.requestFocus();
		repaint();
	}

	// The tricky part on moving sub nodes is changing the moveUp/Down buttons only
	// if they are at the end of the list.  The check will occur in the valueChanged event.
	private void onMoveDown()
	{
		// Cause OK button to be enabled
		dirty = true;
		TreePath moveDownPath = tabsTree.getSelectionModel().getSelectionPath();
		DefaultMutableTreeNode moveDownNode = (DefaultMutableTreeNode) moveDownPath.getLastPathComponent();
		PropertyBookNode moveDownUserObject = (PropertyBookNode) moveDownNode.getUserObject();
		
		// Move the element in the model
		thePBModel.moveNode(moveDownUserObject, PropertyBookModel.MOVE_DOWN);
		
		// Move the element in the tree
		DefaultMutableTreeNode thisMoveDownParent = (DefaultMutableTreeNode) moveDownNode.getParent();
		// Once the node is removed its later siblings shift down one, so a node at index 1
		// inserted at 2 ends up after its former next sibling.
		thisMoveDownParent.insert(moveDownNode, thisMoveDownParent.getIndex(moveDownNode) + 1);
		
		// Reload the tree
		((DefaultTreeModel) tabsTree.getModel()).reload(thisMoveDownParent);
	
		// restore the current selection
		tabsTree.setSelectionPath(moveDownPath);
		tabsTree.makeVisible(moveDownPath);
	
		// put focus back on the selected node
		tabsTree.requestFocus();
	
		// Repaint the dialog
		repaint();
	}
	
	/**
	 * Edits already made go straight into the model and are not undone here; the caller tells a
	 * cancel apart only through getResult.
	 */
	private void onCancel()
	{
		result = CANCEL_BUTTON;
		this.dispose();
		this.getParent().requestFocus();
	}
	
	public int getResult()
	{
		return result;
	}
	
	public Insets getInsets()
	{
		return new Insets( 30, 10, 10, 10 );
	}
	
	public PageOptions(Frame parentFrame, String title,  PropertyBookModel thePBModel)
	{
		super(parentFrame, title, true); 
		// layoutControls must run before populateTree: selecting the first row there fires
		// valueChanged, which uses the side buttons.
		layoutControls();
		// The model has to be stored before populateTree reads it.
		this.thePBModel = thePBModel;
		
		populateTree();
		addKeyListener(this);
		// OK stays off until an edit sets dirty.
		okButton.setEnabled( false );
	}
}
