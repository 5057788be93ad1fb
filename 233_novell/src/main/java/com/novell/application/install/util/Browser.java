/*
 * Shows a modal dialog for picking a path from a `Browsable` source. The source is drawn as a tree
 * of containers on the left and a sorted list of leaf objects on the right, with the chosen path
 * echoed in a text field. `browse()` saves the starting path and builds the tree. `setUpTree` asks
 * the source to split its current path into segments and opens the tree one segment at a time.
 * Each opening runs `rebuildTree` → `buildTree` → `buildChildList`/`qualifyList`, which put
 * qualifying containers into the tree model and leaves into `listdata`. Selections in the tree,
 * the list and the text field all rewrite the source's path. OK, Cancel, or a double-click on a
 * non-container node close the dialog and record the outcome in `buttonPressed`. Listing and
 * authentication calls run inside `PleaseWaitAction` subclasses. A failing node is retried after
 * re-authentication, up to five times, before it is marked unavailable.
 */
package com.novell.application.install.util;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.ui.NIListCellRenderer;
import com.novell.application.install.ui.NITreeCellRenderer;
import com.novell.application.install.ui.NITreeData;
import com.novell.application.install.ui.NITreeNode;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Acts as its own listener for buttons, the text field, the tree, the list and focus, so every
 * handler shares the same `browsable` path, tree model and list data.
 */
public class Browser extends JDialog
                     implements  ActionListener,
                                TreeSelectionListener,
                                ListSelectionListener,
                                FocusListener,
                                BrowserUpdate
                     

{
    private final static boolean debug = false;    // Prints more info to std console.

    /**
     * Open-folder image placed on a parent's tree entry by `setUpTree` once that parent has been
     * opened along the parsed path; it is flushed in `cleanUpAndDispose`.
     */
    Image fldrOpenImage;

    JLabel pathLabel;

    /**
     * Holds the current path as text; pressing Enter here reopens the tree along whatever was
     * typed (command name "text").
     */
    protected JTextField    fileNameTF;
    protected JScrollPane listScroll;
    
    protected JScrollPane treeScroll;
    
    private JSplitPane  splitPanel;

    /**
     * Invisible top of the tree model; the visible browser root created by `setRoot` is its first
     * child, and `getBrowserRoot` relies on that.
     */
    protected NITreeNode root;

    protected NITreeCellRenderer  renderer;

    protected DefaultTreeModel model;

    protected JList             listPanel;

    JPanel jct3dPanel;

    JTree               treePanel;

    /**
     * Path the source had when `browse()` started; Cancel writes it back so the caller sees the
     * original path unchanged.
     */
    private String              savePath;
    Browsable           browsable;
    private String              path;

    DescriptionPanel descriptionBox;

    private GridBagLayout   gridbag = new GridBagLayout();
    private MultiLineLabel descriptionLabel = new MultiLineLabel();

    private String descriptionText;
    private boolean haveDescriptionBox;

    private final static int NUMBER_OF_GIFS = 21;

    /**
     * Table of class name to image name pairs, filled by `initNDSClassInfo`; row i here matches
     * slot i of `imageList`.
     */
    private String[][] ndsClassInfo = new String[NUMBER_OF_GIFS][2];
    /**
     * Images loaded in the same order as `ndsClassInfo`, so `getImage` can return `imageList[i]`
     * for a class matched at row i.
     */
    private Image[] imageList = new Image[NUMBER_OF_GIFS];

    /**
     * Static, so it is shared by every `Browser` instance; set by `buildTree` and both selection
     * handlers to the last node opened or chosen.
     */
    static NITreeNode selectedNode = null;
    boolean inItemSelected;
    private JFrame  frame;

    private PropertiesMsgFile  mf;
    private ZipImage zip;

    private int row;
    /**
     * True only while `valueChanged` is rebuilding the selected node. The tree listener then
     * ignores selection events, and `buildTree` leaves the selection and expansion alone.
     */
    private boolean justbeforebuild = false;

    /**
     * Backing vector for the leaf list. `qualifyList` appends to it and passes it to
     * `setListData`, and `buildTree` empties it before each rebuild.
     */
    protected Vector listdata = new Vector();

    //For sorting:
    private Locale  loc = Locale.getDefault();
    /**
     * Locale-aware comparer used by `QuickSorter` to order children by name in the default locale.
     */
    private Collator col = Collator.getInstance(loc);

    /**
     * Set by each constructor after `browserInit`; the mouse adapter uses it as the source and
     * target of relayed mouse events.
     */
    Browser thisbrowser = null;

    /**
     * Outcome read by the caller through `returnButtonPressed`: `OKAY` or `CANCEL` once closed,
     * and 0 before any choice or after OK failed validation.
     */
    private int     buttonPressed;

    public static int OKAY = 1;
    public static int CANCEL = 2;

    private boolean disposed=false;
    /**
     * Failure counter shared by `rebuildTree`, which raises it on each re-authenticated retry, and
     * `makeNodeUnavailable`, which disables a node once it reaches 5; callers reset it to 0 before
     * each rebuild.
     */
    private int retries;

    /**
     * Constructor for the Browser object.
     *
     * @param browsable <code>Browsable</code> the populated management object.
     * @param frame     <code>JFrame</code> the frame from which the Browser is called.
     */
    public Browser( Browsable browsable, JFrame frame )
    {
        // The third argument makes the dialog modal to the frame, so `setVisible(true)` in
        // `browse()` blocks until the dialog is disposed.
        super(frame, "Browser", true);
               
        // Without a title argument the dialog is titled "Browser" and has no description box.
        browserInit( browsable, frame, false );
        thisbrowser = this;
    }

    /**
     * Constructor for the Browser object.
     *
     * @param browsable <code>Browsable</code> the populated management object.
     * @param frame     <code>JFrame</code> the frame from which the Browser is called.
     * @param title     <code>String</code> the title of the Browser.
     */
    public Browser( Browsable browsable, JFrame frame, String title )
    {
        super(frame, title, true );
        
        browserInit( browsable, frame, false );
        thisbrowser = this;
    }

    /**
     * Constructor for the Browser object.
     *
     * @param browsable <code>Browsable</code> the populated management object.
     * @param frame     <code>JFrame</code> the frame from which the Browser is called.
     * @param title     <code>String</code> the title of the Browser.
     * @param haveDescriptionBox the Browser displays a description box.
     */
    public Browser( Browsable browsable,
                    JFrame frame,
                    String title,
                    boolean haveDescriptionBox )
    {
        super( frame, title, true );
        
        // Only this constructor can turn on the description box, which changes the layout built in
        // `createScreen`.
        browserInit( browsable, frame, haveDescriptionBox );
        thisbrowser = this;                
    }
    
    
    /**
     * Initializes the Browser.
     */
    private void browserInit( Browsable browsable, JFrame frame, boolean haveDescriptionBox )
    {            
        // Every constructor funnels through here. Images must be loaded before `createScreen`, and
        // `haveDescriptionBox` must be set before it, because the layout depends on the flag.
        this.browsable = browsable;
        this.frame     = frame;
        this.haveDescriptionBox = haveDescriptionBox;
        inItemSelected = false;
        
        mf = new PropertiesMsgFile();
        zip = new ZipImage();
        
        // The class table must be filled before the loop below, which reads its image-name column
        // for each of the `NUMBER_OF_GIFS` slots.
        initNDSClassInfo();
        
        for( int i=0; i<NUMBER_OF_GIFS;i++)
        {
            imageList[i] = zip.getImage(ndsClassInfo[i][1]);
        }
        
        fldrOpenImage = zip.getImage("fldropen.gif");

        createScreen();

        // Size depends on the OS type reported by `Util`: 425 pixels high when it returns 1, and
        // 475 otherwise.
        if(Util.getOStype() == 1)
        {
            this.setSize(450,425);
        }
        else
        {
            this.setSize(450,475);
        }
    }
    

    /**
     * Generates the Browser Window.
     */
    private void createScreen()
    {            
        // Builds every component and attaches listeners, but does not fill the tree; that waits
        // for `browse()`, so a freshly built dialog shows only the hidden root.
        FeButton okButton    = new FeButton(mf.getMessage("FeButton.Ok"));
        FeButton cancelButton  = new FeButton(mf.getMessage("FeButton.Cancel"));

        pathLabel = new JLabel(mf.getMessage("Browser.pathLabel"));
        
        // Component names given with `setName` below ("ok", "cancel", "text") are what
        // `actionPerformed` switches on, so renaming them breaks event handling.
        fileNameTF = new JTextField(250); 
        treePanel = new JTree();
    
        treePanel.putClientProperty("JTree.lineStyle", "Angled");    
        // Hidden root of the model; `setRoot` later adds the visible browser root under it and
        // hides this one.
        root = new NITreeNode(new NITreeData("Product Tree"));
        model = new DefaultTreeModel(root);
        renderer = new NITreeCellRenderer();
        treePanel.setModel( model );
        treePanel.setCellRenderer( renderer );
    
        treeScroll = new JScrollPane();
        treeScroll.getViewport().add( treePanel );
    
        listPanel = new JList();
        // Mode 0 is single selection, so `getSelectedValue` in the list handler always refers to
        // exactly one entry.
        listPanel.setSelectionMode(0);
        listPanel.setCellRenderer( new NIListCellRenderer() );
        listPanel.addListSelectionListener(this);
        listPanel.addFocusListener(this);
    
        listScroll = new JScrollPane( listPanel );
        listScroll.getViewport().add( listPanel );
    
        splitPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, false, treeScroll, listScroll );
        splitPanel.setOneTouchExpandable(false);
        splitPanel.setDividerLocation(200);
        splitPanel.add(treeScroll,JSplitPane.LEFT);
        splitPanel.add(listScroll,JSplitPane.RIGHT);
            
        jct3dPanel = new JPanel();
        // Form layout whose constraint string pins each named child's edges to the form or to
        // another child, with pixel offsets; here the split pane is inset 4 pixels on every side.
        jct3dPanel.setLayout( new XmFormLayout(
                            "SplitPanel.top=form.top+4," +
                            "SplitPanel.left=form.left+4," +
                            "SplitPanel.right=form.right-4," +
                            "SplitPanel.bottom=form.bottom-4"));
        jct3dPanel.add("SplitPanel",splitPanel);

        String layout;
        // Places the path label and text field on top, OK and Cancel along the bottom, and the
        // tree/list panel in between; the panel's bottom edge is appended below because it depends
        // on the description box.
        layout = new String(
                 "PathLabel.top=form.top+5," +
                 "PathLabel.left=form.left+10," +
                 "PathLabel.bottom=PathLabel.top+20," +
                 "PathLabel.right=PathLabel.left+40," +
                 "FileNameTF.top=PathLabel.top," +
                 "FileNameTF.left=PathLabel.right+10" +
                 ",FileNameTF.bottom=PathLabel.bottom," +
                 "FileNameTF.right=form.right-10," +
                 "OK.top=form.bottom-40,"+
                 "OK.left=form.right-250,"+
                 "OK.bottom=form.bottom-10," +
                 "OK.right=form.right-150," +
                 "Cancel.top=OK.top," +
                 "Cancel.left=form.right-130," +
                 "Cancel.bottom=OK.bottom," +
                 "Cancel.right=form.right-30" +
                 ",Jct3dPanel.top=FileNameTF.bottom+10," +
                 "Jct3dPanel.left=form.left+10," +
                 "Jct3dPanel.right=form.right-10");

        //create a description box if specified
        if ( haveDescriptionBox )
        {
            // With a description box the panel stops 125 pixels above the bottom, and the box
            // fills from 120 to 50 pixels above it, above the buttons.
            layout = layout.concat(
                ",Jct3dPanel.bottom=form.bottom-125," +
                        "DescBox.top=form.bottom-120,"+
                        "DescBox.left=form.left+10," +
                        "DescBox.bottom=form.bottom-50,"+
                        "DescBox.right=form.right-10");
                    
            descriptionBox = new DescriptionPanel(mf.getMessage("Column.Description"), descriptionLabel);  
            // Fills the box right away from the source's current path, so the box shows the
            // qualifier text for the starting path before any selection.
            setDescriptionText();              
        }
        else
        {
            // Without a description box the panel extends down to just above the buttons.
            layout = layout.concat(",Jct3dPanel.bottom=form.bottom-50");
        }
            
        getContentPane().setLayout(new XmFormLayout(layout));

        getContentPane().add("OK",okButton);
        getContentPane().add("Cancel",cancelButton);
    
        getContentPane().add("PathLabel",pathLabel);
        getContentPane().add("FileNameTF",fileNameTF);
        getContentPane().add("Jct3dPanel",jct3dPanel);
        if (haveDescriptionBox)
            getContentPane().add("DescBox",descriptionBox);
    
        cancelButton.setName("cancel");
        okButton.setName("ok");                
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        fileNameTF.addActionListener(this);
        fileNameTF.addFocusListener(this);
        
        fileNameTF.setName("text");
    }
    

    /**
     * Puts up the browser modal to the frame.
     */
    public void browse()
    {
        // Saved before `initialize` so Cancel can restore the path as it was on entry, even after
        // `setUpTree` resets and rebuilds it.
        savePath=browsable.getPath();        
        try
        {
            browsable.initialize();
                
            // Tree listeners are added only after the tree is built, so the selections made while
            // opening the starting path don't reach `valueChanged`.
            setUpTree();
        
            treePanel.addTreeSelectionListener( this );
            treePanel.addFocusListener(this);
            treePanel.addMouseListener( new Browser.SymbolMouseAdapter(this) );
            fileNameTF.setText(browsable.getPath());
        
            requestFocus();                
            // Blocks here while the modal dialog is open; when it returns, the dialog has been
            // disposed and `buttonPressed` holds the outcome.
            setVisible(true);            
        }
        catch (Throwable t)
        {
            // Any failure during setup, including the `InstallException` that `setUpTree` throws
            // after showing its message, closes the dialog without a result.
            t.printStackTrace();

            cleanUpAndDispose();                        
        }
    }
    
    /**
     * Gives the tree double-click behavior and forwards single clicks and releases to the dialog
     * itself as fresh events.
     */
    class SymbolMouseAdapter extends MouseAdapter 
    { 
        Browser browser;
        
        public SymbolMouseAdapter(Browser b)
        {
            browser = b;
        }
        
        public void mousePressed(MouseEvent event)
        {
            MouseEvent relayEvent;
            
            // A double-click on a container toggles its expansion. A double-click on any other
            // node accepts that node's full path as the result and closes the dialog, the same way
            // OK does.
            if ( event.getClickCount() == 2 )
            {
                // Returns -1 when the click is not on a row, which makes `getPathForRow` return
                // null and skips the block.
                int rowX = treePanel.getRowForLocation(event.getX(),
                                                    event.getY());

                TreePath path = treePanel.getPathForRow(rowX);

                if ( (path != null) && (path != new TreePath(root.getPath())) )
                {
                    NITreeNode node = (NITreeNode)path.getLastPathComponent();
                    
                    if (((NITreeData) node.getUserObject()).getbrObject().isContainer())
                    {
                        if (treePanel.isExpanded(path))
                        {
                            treePanel.collapsePath(path);
                        }
                        else
                        {
                            treePanel.expandPath(path);
                        }                
                    }
                    else
                    {
                        buttonPressed = OKAY;
                        // The `BRObject` name holds the full path (`qualifyList` stores
                        // `browsable.getPath()` there), while the `NITreeData` name is only the
                        // last segment.
                        browsable.setPath( ((NITreeData) node.getUserObject()).getbrObject().getName() );
                        browser.cleanUpAndDispose();
                    }
                }
            }
            else if ( event.getClickCount() == 1 ) // single click
            {
                // Relays the press to the dialog as a new event with the dialog as source, a click
                // count of 1 and no popup trigger.
                relayEvent = new MouseEvent( thisbrowser,
                                             event.getID(),
                                             event.getWhen(),
                                             event.getModifiers(),
                                             event.getX(),
                                             event.getY(),
                                             1,
                                             false );
                thisbrowser.dispatchEvent( relayEvent );
            }

        }
        public void mouseReleased( MouseEvent event )
        {
            MouseEvent relayEvent;
            
            // Consumes the tree's own release and relays a copy to the dialog, just as
            // single-click presses are relayed.
            event.consume();            
                                
            relayEvent = new MouseEvent( thisbrowser, event.getID(), event.getWhen(),
                        event.getModifiers(),
                        event.getX(), event.getY(),
                        1, false );
            
            thisbrowser.dispatchEvent( relayEvent );
        }
    }
    
    /**
     * Detaches the selected node from its parent by name. It needs a selection with a parent;
     * `removebogusNode` ignores a null parent.
     */
    public void removeThisNode()
    {       
        NITreeNode n = null;
        NITreeNode parent = null;

        n = (NITreeNode) treePanel.getLastSelectedPathComponent();
        parent = (NITreeNode) n.getParent();

        String name = ((NITreeData) n.getUserObject()).getName();

        removebogusNode( name, parent );

        treePanel.clearSelection();
    }
    
    /**
     * Adds a container child named `name` of class `className` under the selected tree node and
     * expands it. It leaves the tree unchanged if a child with that name, ignoring case, already
     * exists.
     */
    public void insertintoThisNode(String className, String name)
    {
        NITreeNode node = null;
        TreePath path;

        node = (NITreeNode) treePanel.getLastSelectedPathComponent();
        path = treePanel.getSelectionPath();
        
        try
        {
            // Now insert that new object as an Objectshell into the
            // top part of the treeview.
            BRObject newBrObj = new BRObject();
            newBrObj.setClassName(className);
            newBrObj.setContainer(true);

            // Appending and then removing the segment computes the child's full path without
            // changing the source's current path. For example, a current path P with name "X"
            // stores whatever `getPath` reports for P plus "X", and the source then returns to P.
            browsable.append(name);
            newBrObj.setName(browsable.getPath());
            browsable.remove();

            // Left unauthenticated so that selecting it later in `valueChanged` goes through the
            // authentication check first.
            newBrObj.setAuthenticated(false);

            Image img = getImage(newBrObj.getClassName());
            newBrObj.setImage(img);

            ImageIcon icon = new ImageIcon(newBrObj.getImage());
            NITreeData treeData = new NITreeData( name, icon );
            treeData.setbrObject( newBrObj );

            // Create a new TreeNode for the new object.
            NITreeNode newNode = new NITreeNode( treeData );

            // Taken before the duplicate check; it becomes the insertion index, so the new node
            // goes after the existing children.
            int count = model.getChildCount( node );
        
            if (thisNodeExists(name, node))
                return;

            updateModel(newNode, node, count);           
            
            treePanel.expandPath(path);

            treePanel.putClientProperty("JTree.lineStyle", "Angled");
        }
        catch (InstallException e)
        {
            // A failure from the source during the append, path read or remove drops the insertion
            // silently and leaves the model unchanged.
            return;
        }
    }
    
    /**
     * Sets if the Browser is visible.
     * @param visible <code>boolean</code> true if the Browser should be visible.
     */
    public void setVisible(boolean visible)
    {        
        // Centers on the screen before showing. For example, a 450×475 dialog on a 1024×768 screen
        // lands at (287, 146).
        if (visible == true)
        {                    
            Rectangle b = getBounds();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation((screenSize.width - b.width) / 2, (screenSize.height - b.height) / 2);                
        }
        
        super.setVisible(visible);
    }


    /**
     * Sets the Root node of the screen if necessary, then opens the
     * tree along the parsed path.
     */
    void setUpTree()
        throws InstallException
    {
        // List the top levels for high level nodes.
        // Recurse with the rest of the nodes.
        NITreeNode rootRoot = getBrowserRoot();

        // The browser root is created only on the first call; later calls, such as re-entering a
        // path in the text field, reuse it and its existing children.
        if (rootRoot == null)
            rootRoot = setRoot();        

        if (rootRoot==null)
        {
            new MessageBox(frame, mf.getMessage("Browser.Error"), mf.getMessage("Browser.rootNodeNullErr"));
            throw new InstallException();
        }

        String [] arrayStrings;

        try
        {
            // The source splits its current path into segments, and a parse failure is treated as
            // an empty path, so only the root level is built.
            arrayStrings = browsable.parse();
        } catch (InstallException e)
        {
            arrayStrings = null;
        }

        if (arrayStrings == null)
            arrayStrings = new String[0];

        // Clears the source's path so the root level lists from the top; the loop then rebuilds
        // the path one segment at a time with `append`.
        browsable.setPath(null);
        
        if (!rebuildTree( rootRoot ))
        {   
            new MessageBox(frame, mf.getMessage("Browser.Error"), mf.getMessage("Browser.buildImplsError"));
            throw new InstallException();
        }

        NITreeNode rootNode = rootRoot;
        NITreeNode parentNode;

        NITreeData treeData;

        // Walks down one level per segment. For segments ["A","B","C"], A and B must be tree
        // children and are rebuilt to show their contents. The last segment C is rebuilt only if
        // authentication holds, or is looked up in the leaf list and selected if it is not a tree
        // node.
        for ( int i=0; i < arrayStrings.length; )
        {            
            if (rootNode == null)
                break;
            
            parentNode = rootNode;

            // Captured before `findInTree` moves `rootNode` down, so the open-folder icon below is
            // set on the parent whose child was just found.
            treeData = (NITreeData) rootNode.getUserObject();
            System.out.println("arrayStings["+i+"] = " + arrayStrings[i]);

            rootNode = findInTree( rootNode, arrayStrings[i] );

            if (rootNode != null )
            {
                browsable.append( arrayStrings[i] );

                // Don't find in tree if current object is a leaf.
                if (i < (arrayStrings.length - 1))
                {
                    retries = 0;
                    if (rebuildTree(rootNode))
                        treeData.setIcon(new ImageIcon(fldrOpenImage));
                    else 
                    {
                        makeNodeUnavailable( rootNode, retries );
                        
                        // A child that cannot be built stops the walk: the null check at the top
                        // of the next pass breaks out, leaving the rest of the path unopened.
                        rootNode = null;
                    }
                }
                else
                {
                    boolean authorized = true;
                    //check authentication if rootNode went through qualification
                    if (!isAuthenticated())
                        authorized = validateAuthentication(true);
                    
                    if (authorized)
                    {
                        retries = 0;
                        if (!rebuildTree( rootNode ))
                            makeNodeUnavailable( rootNode, retries );
                    }
                }
            }
            else
            {
                // A segment that is not a container child may be a leaf; `buildTree` for the
                // parent put leaves into `listdata`, so it is searched there by exact name.
                int listIndex = findInList( arrayStrings[i] );
                
                if (listIndex != -1 )
                    listPanel.setSelectedValue( listdata.elementAt(listIndex), true );
            }
            
            i++; 
        }
    }
    
    /**
     * Only reports and disables when the retry counter reached 5, which happens when `rebuildTree`
     * failed five times after successful re-authentication. Earlier failures, such as a failed
     * authentication, leave the node selectable.
     */
    private void makeNodeUnavailable( NITreeNode node, int tries )
    {
        // After too many failed attempts, tell the user and mark
        // the node as unavailable.
        if( tries >= 5 )
        {
            NITreeData treeData = ((NITreeData) node.getUserObject());
            BRObject brObj = treeData.getbrObject();
        
            new MessageBox(frame, mf.getMessage("Browser.Error"), mf.getMessage("Browser.Unbrowsable"));
            
            // `valueChanged` checks this flag and clears any later selection of the node, so it
            // can't be rebuilt again.
            brObj.setAvailable(false);            
        }
    }

    /**
     * Matches the name to the list of the leaves.
     *
     */
    int findInList(String name)
    {        
        // Compares the segment names stored in `NITreeData`, case-sensitively, unlike
        // `findInTree`; it returns -1 when nothing matches.
        for ( int i=0; i < listdata.size(); i++ )
        {            
            if (name.equals(((NITreeData) listdata.elementAt(i)).getName()))
            {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Finds the child of the node with the given name, ignoring case.
     *
     */
    NITreeNode findInTree(NITreeNode node, String name)
    {
        BRObject brObj = null;
        Enumeration e = null;
        // Counts children from 1, so a match's stored row becomes parent row plus its position;
        // for example, the third child of a node with row 3 gets row 6.
        int i = 1;         

        for ( e = node.children(); e.hasMoreElements(); i++)
        {
            NITreeNode currentNode = (NITreeNode) e.nextElement();
            String currentValue = ((NITreeData) currentNode.getUserObject()).getName();
            
            int rowNumber = ((NITreeData) node.getUserObject()).getRow();

            if (name.equalsIgnoreCase(currentValue))
            {
                ((NITreeData) currentNode.getUserObject()).setRow(rowNumber + i);
                return currentNode;
            }            
        }

        return null;
    }
    
        
    /**
     * Creates the browser root node below the tree's root.
     *
     * @return NITreeNode
     */
    NITreeNode setRoot()
    {        
        // Built with an empty name, so selecting the root sets the source's path to an empty
        // string; its class and image come from the "Browser.brRoot" message, which
        // `initNDSClassInfo` also maps to the root image.
        BRObject object = new BRObject();
        object.setName(new String());
        object.setClassName(mf.getMessage("Browser.brRoot"));
        object.setImage(getImage(mf.getMessage("Browser.brRoot")));
        object.setContainer(true);        
        // Marked authenticated so that the root can be opened without an authentication prompt.
        object.setAuthenticated(true);
        
        ImageIcon imgIcon = new ImageIcon( object.getImage() );
        NITreeData treeData = new NITreeData(object.getClassName(),imgIcon );
                        
        NITreeNode node = new NITreeNode(treeData);
        NITreeNode rootNode = (NITreeNode) treePanel.getModel().getRoot();
        rootNode.add(node);
        
        // Expands the hidden root and hides it, so the browser root appears as the top visible
        // row.
        treePanel.expandRow( 0 );      
        treePanel.setRootVisible(false);
        treeData.setbrObject(object);
        node.setUserObject( treeData );
         
        return node;
    }

    /**
     * Returns the browser root node, or null if it has not been created.
     *
     * @return NITreeNode
     */
    private NITreeNode getBrowserRoot()
    {
        // Relies on `setRoot` being the only code that adds children to the hidden root, so its
        // first child is the browser root.
        NITreeNode rootNode = (NITreeNode) treePanel.getModel().getRoot();
        
        if (rootNode.getChildCount() > 0)
            return (NITreeNode) rootNode.getFirstChild();
        
        return null;        
    }
    
    /**
     * Builds the children of the selected node: containers go into the
     * tree, leaves into the list.
     *
     * @param selectedNode The node that is being opened.
     * @return boolean success or failure.
     */
    
    private boolean buildTree( NITreeNode selectedNode ) throws InstallException 
    {
        // Clean data.
        if (!listdata.isEmpty()) 
        {            
            // Leaves from the previous node are dropped and the list view is refreshed, so a
            // failed rebuild leaves the list empty rather than stale.
            listdata.removeAllElements();
            listPanel.setListData(listdata);
        }

        Browser.selectedNode = selectedNode; // This will enable persistent selection.                        
        // Lists children at the source's current path. Callers must have set that path to the node
        // being opened (`setUpTree` via `append`, `valueChanged` via `setPath`), since the node
        // itself is not consulted.
        Vector list = buildChildList();
        
        if ( list == null )
        {            
            // A null listing (interrupted or failed inside `getList`) counts as failure; an empty
            // listing counts as success.
            return false;
        }
        
        qualifyList( selectedNode, list );

        // Clear vector informat.        
        list.removeAllElements();

        // When called from the tree selection handler, the selection is already on this node, and
        // setting it again would re-enter the handler.
        if (!justbeforebuild)
        {
            TreePath path = new TreePath(selectedNode.getPath());
            treePanel.setSelectionPath(path);
            treePanel.expandPath(path);
        }
        
        // Revalidate needed so that the scrollPane can tell
        // there are new objects in there, and draw a scrollbar.
        listScroll.revalidate();
        listScroll.repaint();

        return true;
    }
    

    /**
     * Lists the objects at the current path, sorted by name.
     *
     */
    private Vector buildChildList() throws InstallException 
    {        
        // Each name from the source becomes a `BRObject` wrapped in `NITreeData`, with its type
        // and container flag queried from the source by that name.
        Vector list = new Vector( 10,10 );
        BRObject object = null;
        String name = null;
        Enumeration e = null;

        e = getList();

        if ( e == null )
        {       
            return null;
        }
                                
        String path = browsable.getPath();        
        
        while (e != null && e.hasMoreElements())
        {            
            name = (String) e.nextElement();            
            
            object = new BRObject();
            NITreeData treeData = new NITreeData( object );

            object.setName(name);
            object.setClassName(browsable.getType(object.getName()));
            object.setContainer(browsable.isContainer(object.getName()));
            
            list.addElement(treeData);                        
        }

        // Sorts only when the source has a current path; at the top level, after `setUpTree` sets
        // the path to null, entries keep the source's order.
        if (browsable.getPath() != null )  
        {
            QuickSorter qSort = new QuickSorter();
            qSort.sort(list);            
            e = null;
        }

        return list;
    }

    /**
     * Removes the child with the given name from a node.
     *
     * @param nodeName
     * @param n
     */
    private void removebogusNode( String nodeName, NITreeNode n )
    {        
        // Removes at most the first child whose name matches, ignoring case, and does nothing for
        // a null parent.
        if( n == null )
            return;
    
        int count = model.getChildCount( n );
        
        for ( int i = 0 ; i < count; i++ )
        {
            DefaultMutableTreeNode child = (NITreeNode) model.getChild(n,i);    
            String childName = ((NITreeData)child.getUserObject()).getName();

            if ( childName.equalsIgnoreCase(nodeName))
            {
                // Goes through the model rather than the node, so the tree view is notified of the
                // removal.
                model.removeNodeFromParent( child );                
                return;
            }
        }
    }

    /**
     * Queryies the existance of an object.
     *
     * @param objName
     * @param n
     * @return The boolean denoting existance
     */
    private boolean thisNodeExists(String objName, NITreeNode n)
    {        
        // Case-insensitive, the same as `removebogusNode`, so "Vol" and "VOL" count as the same
        // child.
        int count = model.getChildCount( n );

        for ( int i = 0 ; i < count; i++ )
        {
            DefaultMutableTreeNode lchild = (NITreeNode) model.getChild(n ,i);
            DefaultMutableTreeNode child = (NITreeNode) lchild;
            String childName = ((NITreeData)child.getUserObject()).getName();

            if ( childName.equalsIgnoreCase(objName))
            {                
                return true;
            }
        }
        
        return false;
    }

    /** 
     * @param newNode
     * @param parent
     * @param num
     */
    private void updateModel( NITreeNode newNode, NITreeNode parent, int num )
    {
        // Inserts through the model so the tree view updates. The new node's stored row is parent
        // row plus index plus 1; for example, index 2 under a parent with row 4 gets row 7.
        String test = ((NITreeData) newNode.getUserObject()).getName();        
        String par = ((NITreeData) parent.getUserObject()).getName();
        
        model.insertNodeInto( newNode, parent, num );
        
        int row = ((NITreeData) parent.getUserObject()).getRow();        
        ((NITreeData) newNode.getUserObject()).setRow ( row + num + 1 );

        // Scrolls to the parent's stored row, which is kept by `findInTree` and this method rather
        // than read from the JTree.
        treePanel.scrollRowToVisible( ((NITreeData) parent.getUserObject()).getRow() );        
        treeScroll.revalidate();
        treeScroll.repaint();
    }

    
    /**
     * If OK is presses, validate.
     *
     * @param evt
     */
    public void actionPerformed( ActionEvent evt )
    {
        try
        {
            // Dispatches on the component name set in `createScreen`, so the OK button, Cancel
            // button and Enter in the text field each take one branch.
            String command = ((Component)evt.getSource()).getName();        

            
            // OK takes the text field as the result, even if it was typed rather than picked, and
            // closes only when the source validates it.
            if (command.equals("ok"))
            {
                // Need to set what in the TF into browsable...
                browsable.setPath( fileNameTF.getText() );
                
                buttonPressed = OKAY;
                
                System.out.println(".........Planning to return path " +browsable.getPath());
                
                if ( browsable.validate(false, false) )
                    cleanUpAndDispose();
                else
                {
                    new MessageBox( frame, mf.getMessage("Browser.validationError"), mf.getMessage("Browser.validationErrorDesc") );
                    // A failed validation clears the OK outcome and keeps the dialog open so the
                    // user can correct the path.
                    buttonPressed = 0;
                    return;
                }
                
                System.out.println("after cleanup and dispose ");
                
            }
            else if (command.equals("cancel"))
            {                
                buttonPressed = CANCEL;
                // Cancel restores the path saved by `browse()`, so the caller's source ends with
                // the path it started with.
                browsable.setPath(savePath);
                cleanUpAndDispose();
                System.out.println("after cleanup and dispose ");       
            }
            else if (command.equals("text"))
            {                
                // Enter in the text field reopens the tree along the typed path. `setUpTree`
                // reuses the existing browser root and adds only missing children.
                path = fileNameTF.getText();             
                browsable.setPath(path);
        
                System.out.println("setPath after change returned " + browsable.getPath());
                listPanel.removeAll();
                
                setUpTree();
            }
        } catch (InstallException e)
        {
            e.printStackTrace();
                
            return;
        }
    }
    
    /**
     * @param node
     * @return boolean
     */
    private boolean rebuildTree( NITreeNode node )
    {   
        // Builds the node's children and retries after an `InstallException` while `retries` is
        // below 5 and the failure is not a cancel. Each retry first confirms or requests
        // authentication, and any failure clears the tree selection.
        boolean authenticated;
        int count=0;
        
        // The current path is read here but not used by the rebuild itself.
        String path = browsable.getPath();
        try
        {
            if (!buildTree( node ))
            {
                return false;
            }
        } catch (InstallException e)
        {
            // An error has occured, so try and authenticate, if thats easy.
            
            e.printStackTrace();
            // A cancel from the authentication prompt arrives as `InstallCancelException` (see
            // `validateAuthentication`) and ends the retries at once.
            if (!(e instanceof InstallCancelException) && (retries < 5))
            {                
                try
                {
                    // First check if we are authenticated. If we aren't,
                    // ask for authentication. If authenticated after that,
                    // try again.
                    authenticated = isAuthenticated();
                    if (!authenticated)
                        authenticated = validateAuthentication(true);
    
                    if (authenticated)
                    {
                        // The counter is a field, so callers see how many retries happened; after
                        // the fifth, the guard above stops recursion and `makeNodeUnavailable`
                        // disables the node.
                        retries++;
                        return rebuildTree(node);
                    }
                } catch (Exception e2)
                {
                    //also cannot validate, so assume that is the only problem.
                    if (debug)
                        e2.printStackTrace();
                    treePanel.clearSelection();
                    return false;
                }                
            }
            treePanel.clearSelection();
            return false;
        }

        //Everything went well, so return that we were rebuilt    
        return true;
    }
    
    /**
     * Handles a selection in the tree: shows its path and rebuilds
     * the selected node.
     *
     */
    public void valueChanged( TreeSelectionEvent evt )
    {        
        // Opens the selected tree node. It shows the node's full path, authenticates if the node
        // needs it, and rebuilds its children. If a step fails, it restores the previous path and
        // drops the selection.
        TreePath path = null;        
        // If in the middle of rebuilding the tree, just return.
        if( justbeforebuild )
            return;
    
        // First, set the box.
        // Qualify.
        // Then rebuilt the Jlist
        
        NITreeNode lastNode;
        BRObject browserobj;

        if( evt.getSource() == treePanel )
        {
            path = treePanel.getSelectionPath();
            if (path==null)
                return;
            
            lastNode = (NITreeNode) path.getLastPathComponent();
            browserobj = ((NITreeData) lastNode.getUserObject()).getbrObject();

            // Nodes disabled by `makeNodeUnavailable` cannot be selected; the selection is cleared
            // at once.
            if (!browserobj.getAvailable())
            {                
                treePanel.clearSelection();
                return;
            }            

            String thisName = ((NITreeData)lastNode.getUserObject()).getName();
            String objName = browserobj.getName();
            String oldPath = browsable.getPath();
            
            // Set the box with the new path.
            browsable.setPath( browserobj.getName() );
            // The path is updated before the rebuild because `buildChildList` lists whatever the
            // source's current path is.
            fileNameTF.setText(browsable.getPath());

            System.out.println(".....value of getpath now is "+ browsable.getPath());
            
            selectedNode = lastNode;

            // Only nodes created by `insertintoThisNode` or `qualifyList` start unauthenticated.
            // Once one succeeds, the flag stays set and later selections skip the prompt.
            if( !browserobj.isAuthenticated() )
            {
                try
                {
                    if (!isAuthenticated() && !validateAuthentication(true))
                    {
                       // The message is the source's user name followed by the error text.
                       new MessageBox(frame, mf.getMessage("Browser.authenticateError"),
                           browsable.getUser() + mf.getMessage("Browser.authenticateErrMsg"));

                        treePanel.removeSelectionPath(path);
                        browsable.setPath(oldPath);
                        fileNameTF.setText(browsable.getPath());
                    }
                    else
                    {//auth succeeded, set auth field for better buildTree
                        browserobj.setAuthenticated(true);
                    }
                }
                catch (InstallException e)
                {
                    treePanel.removeSelectionPath(path);
                    browsable.setPath(oldPath);
                    fileNameTF.setText(browsable.getPath());
                    return;
                }
            }

            if (browserobj.isAuthenticated())
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // Rebuild tree.
                justbeforebuild = true;
                retries = 0;
                boolean rebuilt = rebuildTree(lastNode );
                justbeforebuild = false;
                
                if( !rebuilt )
                {
                    // Disables the node only if the retries ran out. The previous path is restored
                    // either way so the text field matches the source again.
                    makeNodeUnavailable( lastNode, retries );

                    treePanel.removeSelectionPath(path);
                    browsable.setPath(oldPath);
                    fileNameTF.setText(browsable.getPath());
                }
                else if (treePanel.getSelectionPath() != path)
                {
                    treePanel.setSelectionPath(path);
                }

                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            
            treePanel.scrollRowToVisible( treePanel.getLeadSelectionRow() );
            
            treeScroll.revalidate();
            treeScroll.repaint();
        }               
    }


    /**
     * Handles a selection in the list: shows its path.
     *
     * @param event
     */
    public void valueChanged( ListSelectionEvent event )
    {        
        // Showing a leaf from the list sets the source's path to the leaf's full path. The tree is
        // not changed, and the description box is refreshed when present.
        NITreeData treeData = null;
         
        if ( event.getSource() == listPanel )
        {
            // Acts only on the final event of a selection gesture, so dragging across entries does
            // not rewrite the path for each one.
            if ( event.getValueIsAdjusting() == false )
            {
                treeData = (NITreeData) listPanel.getSelectedValue();
                
                if ( treeData != null )
                {
                    BRObject browserobj = treeData.getbrObject();     
                    
                    browsable.setPath( browserobj.getName() );
                    fileNameTF.setText(browsable.getPath());                    
                    // A new detached node wrapping the leaf's data, since leaves have no node in
                    // the tree model.
                    selectedNode = new NITreeNode(treeData);
        
                    if (haveDescriptionBox)
                        setDescriptionText();
                }
                
                listScroll.revalidate();
                listScroll.repaint();
            }
        }
    }

    /**
     * Searches the class table for the image of a class,
     * ignoring case.
     *
     * @param ndsClass
     * @return The image value
     */
    private Image getImage(String ndsClass)
    {
        // The bound 21 equals `NUMBER_OF_GIFS`, the size of both tables.
        for ( int i = 0; i < 21; i++ )
        {
            if (ndsClass.equalsIgnoreCase(ndsClassInfo[i][0]))
            {
                return imageList[i];
            }            
        }
        // Class not in the table: use the "Unknown" image.
        return imageList[17];
    }

    /**
     *     ndsClassInfo[x][0]==class names
     *     ndsClassInfo[x][1]==image names
     *      
     */
    private void initNDSClassInfo()
    {                
        // The class names in column 0 are matched against class strings from the source, ignoring
        // case, in `getImage`; column 1 holds image names looked up from the message file and
        // loaded in `browserInit`.
        ndsClassInfo[0][0] = new String("Servers");
        ndsClassInfo[0][1] = new String(mf.getMessage("NINotTranslatable.brImg3"));
        
        ndsClassInfo[1][0] = new String("BinderyObject");
        ndsClassInfo[1][1] = new String(mf.getMessage("NINotTranslatable.brImg2"));
        
        ndsClassInfo[2][0] = new String("Server");
        ndsClassInfo[2][1] = new String(mf.getMessage("NINotTranslatable.brImg1"));

        ndsClassInfo[3][0] = new String("Server Container");
        ndsClassInfo[3][1] = new String(mf.getMessage("NINotTranslatable.brImg4"));
        
        ndsClassInfo[4][0] = new String("Organization");
        ndsClassInfo[4][1] = new String(mf.getMessage("NINotTranslatable.brImg5"));
        
        ndsClassInfo[5][0] = new String("Organizational Unit");
        ndsClassInfo[5][1] = new String(mf.getMessage("NINotTranslatable.brImg6"));

        ndsClassInfo[6][0] = new String("Printer");
        ndsClassInfo[6][1] = new String(mf.getMessage("NINotTranslatable.brImg7"));
        
        ndsClassInfo[7][0] = new String("Tree");
        ndsClassInfo[7][1] = new String(mf.getMessage("NINotTranslatable.brImg8"));
        
        ndsClassInfo[8][0] = new String("User");
        ndsClassInfo[8][1] = new String(mf.getMessage("NINotTranslatable.brImg9"));

        ndsClassInfo[9][0] = new String("Volume");
        ndsClassInfo[9][1] = new String(mf.getMessage("NINotTranslatable.brImg10"));
        
        
        // The root row's class name comes from the same message that `setRoot` uses for the
        // browser root's class, so the root gets this row's image.
        ndsClassInfo[10][0] = new String(mf.getMessage("Browser.brRoot"));
        ndsClassInfo[10][1] = new String(mf.getMessage("NINotTranslatable.RootImg"));
        
        ndsClassInfo[11][0] = new String("Directory");
        ndsClassInfo[11][1] = new String(mf.getMessage("NINotTranslatable.brImg11"));
        
        ndsClassInfo[12][0] = new String("File");
        ndsClassInfo[12][1] = new String(mf.getMessage("NINotTranslatable.brImg12"));
        
        ndsClassInfo[13][0] = new String("Bindery");
        ndsClassInfo[13][1] = new String(mf.getMessage("NINotTranslatable.brImg13"));
        
        ndsClassInfo[14][0] = new String("FileSystem");
        ndsClassInfo[14][1] = new String(mf.getMessage("NINotTranslatable.brImg14"));
        
        ndsClassInfo[15][0] = new String("NameSpace");
        ndsClassInfo[15][1] = new String(mf.getMessage("NINotTranslatable.brImg15"));
        
        ndsClassInfo[16][0] = new String("Group");
        ndsClassInfo[16][1] = new String(mf.getMessage("NINotTranslatable.brImg17"));
                        
        // This row's index, 17, is the fallback that `getImage` returns for unmatched classes, so
        // moving it changes the default icon.
        ndsClassInfo[17][0] = new String("Unknown");
        ndsClassInfo[17][1] = new String(mf.getMessage("NINotTranslatable.brImg16"));        

        ndsClassInfo[18][0] = new String("Alias");
        ndsClassInfo[18][1] = new String(mf.getMessage("NINotTranslatable.brImg18"));        
        
        ndsClassInfo[19][0] = new String("Country");
        ndsClassInfo[19][1] = new String(mf.getMessage("NINotTranslatable.brImg19"));        

        ndsClassInfo[20][0] = new String("Locality");
        ndsClassInfo[20][1] = new String(mf.getMessage("NINotTranslatable.brImg20"));        

    }
    
    /**
     * Asks the source for the qualifier description of its current path, and shows an empty label
     * when there is none.
     */
    private void setDescriptionText()
        {
        descriptionText = browsable.getQualifierDescription(browsable.getPath());
        if (descriptionText != null)
            descriptionLabel.setText(descriptionText);
        else
            descriptionLabel.setText("");
        }

    /**
     * Prepares Browser for Disposal.
     *
     */
    private void cleanUpAndDispose()
    {        
        // Releases the resources of every loaded image before disposing; the null check skips
        // slots whose image was not loaded.
        for( int i=0; i<NUMBER_OF_GIFS; i++)
        {
            if( imageList[i] != null )
                imageList[i].flush();
        }
        
        fldrOpenImage.flush();              
        dispose();
    }
    
    /**
     * In-place quicksort of `NITreeData` entries by their `BRObject` names, compared with the
     * locale collator.
     */
    class QuickSorter
    {
        public void sort(Vector list)
        {
            // An empty vector gives bounds (0, -1), which the first check in `vectorSort` returns
            // on at once.
            vectorSort(list, 0, list.size() - 1);
        }

        private void vectorSort(Vector list, int lowbound, int upbound)
        {
            int lowIndex = lowbound;
            int highIndex = upbound;

            if (lowbound >= upbound)
                return;

            // Partitions around the middle element. For example, for names ["c","a","b"] the pivot
            // is "a": the scans stop at 0 and 1, and swapping gives ["a","c","b"] with low 1 and
            // high 0. The halves (0,0) and (1,2) then sort to ["a","b","c"].
            Object midPart = list.elementAt((lowbound + upbound) / 2);
        
            while (true)
            {
                // The scans stop on elements equal to the pivot, so the pivot itself keeps each
                // index inside the range during the first pass.
                while(defaultCompare(list.elementAt(lowIndex), midPart) < 0)
                    lowIndex++;
            
                while(defaultCompare(list.elementAt(highIndex), midPart) > 0)
                    highIndex--;
            
                // After the swap both indices move past the swapped pair, and the loop ends once
                // they cross, leaving [lowbound, highIndex] ≤ pivot ≤ [lowIndex, upbound].
                if (lowIndex <= highIndex)
                {
                    Object temp = list.elementAt(lowIndex);
                    list.setElementAt(list.elementAt(highIndex), lowIndex++);
                    list.setElementAt(temp, highIndex--);
                }
            
                if (lowIndex > highIndex)
                    break;
            }
        
            vectorSort(list, lowbound, highIndex);
            vectorSort(list, lowIndex, upbound);
        }

        //performs a basic comparation
        private int defaultCompare( Object o1, Object o2 )
        {
            String left = ( (NITreeData) o1).getbrObject().getName();
            String right = ( (NITreeData) o2).getbrObject().getName();
            return col.compare(left, right);
        }
    }

    public void focusLost(FocusEvent event)
    {
    }
    
    /**
     * When the list gains focus with nothing selected, its first entry is selected. That fires the
     * list handler, which sets the path to that entry.
     */
    public void focusGained(FocusEvent event)
    {
        if( event.getSource() == listPanel )
        {   
            if (listPanel.getSelectedValue() == null)
            {
                if (listdata != null)
                {
                    if (!listdata.isEmpty())
                        listPanel.setSelectedValue( listdata.elementAt(0), true );
                }
            }
        }
    }

    /**
     * Runs the source's authentication check inside a wait display and keeps the answer in
     * `authenticate` for `validateAuthentication` to read after `display` returns.
     */
    static class AuthenticateAction extends PleaseWaitAction
    {
        private final Browser browser;
        boolean authenticate;
        boolean forceValidate;
        
        public void action()
            throws Exception
            {
            authenticate =
                browser.browsable.validateAuthentication(forceValidate);
            }
        
        AuthenticateAction(Browser browser) 
            {
            this.browser = browser;
            }
    }

    /**
     * Turns an interruption into `InstallCancelException`, which `rebuildTree` treats as "stop
     * retrying". Runtime and install exceptions pass through, and any other exception counts as
     * not authenticated.
     */
    private boolean validateAuthentication(boolean force)
        throws InstallException
        {
        try
            {
            // `forceValidate` must be set before `display`, since the action reads it when it
            // runs.
            AuthenticateAction a = new AuthenticateAction(this);;
            a.forceValidate = force;
            a.display(mf.getMessage("Browser.Authenticating"));
            return a.authenticate;
            }
        catch (InterruptedException ie)
            {
            throw new InstallCancelException(""); 
            }
        catch (RuntimeException re)
            {
            throw re;
            }
        catch (InstallException ie)
            {
            throw ie;
            }
        catch (Exception e)
            {
            if (debug)
                e.printStackTrace();

            return false;
            }
        }

    /**
     * Runs the source's is-authenticated query inside a wait display and keeps the answer in
     * `authenticated`.
     */
    static class IsAuthenticatedAction extends PleaseWaitAction
    {
        private final Browser browser;
        boolean authenticated;
        
        public void action()
            throws Exception
            {
            authenticated = browser.browsable.isAuthenticated();
            }
        
        IsAuthenticatedAction(Browser browser) 
            {
            this.browser = browser;
            }
    }

    /**
     * Unlike `validateAuthentication`, an interruption here just reports "not authenticated".
     * Callers then fall through to `validateAuthentication`, where an interruption does cancel.
     */
    private boolean isAuthenticated()
        throws InstallException
        {
        try
            {
            IsAuthenticatedAction a = new IsAuthenticatedAction(this);;
            a.display(mf.getMessage("Browser.CheckingAuthentication"));
            return a.authenticated;
            }
        catch (InterruptedException ie)
            {
            return false;
            }
        catch (RuntimeException re)
            {
            throw re;
            }
        catch (InstallException ie)
            {
            throw ie;
            }
        catch (Exception e)
            {
                if (debug)
                    e.printStackTrace();

            return false;
            }
        }

    /**
     * Runs the source's listing of the current path inside a wait display and keeps the names in
     * `elements`.
     */
    static class ListObjectsAction extends PleaseWaitAction
    {
        private final Browser browser;
        Enumeration elements;
        
        public void action()
            throws Exception
            {
            elements = browser.browsable.list();
            }
        
        ListObjectsAction(Browser browser) 
            {
            this.browser = browser;
            }
    }

    /**
     * Returns null on interruption or a non-runtime, non-install failure, and `buildChildList`
     * reports null upward as a failed build.
     */
    private Enumeration getList()
        throws InstallException
        {
        try
            {
            ListObjectsAction a = new ListObjectsAction(this);;
            a.display(mf.getMessage("Browser.ListingObjects"));
            return a.elements;
            }
        catch (InterruptedException ie)
            {
            return null; 
            }
        catch (RuntimeException re)
            {
            throw re;
            }
        catch (InstallException ie)
            {
            throw ie;
            }
        catch (Exception e)
            {
                if (debug)
                    e.printStackTrace();

            return null;
            }
        }

    /**
     * Filters the listing through the source's `qualify`, skipping namespaces named "Internet".
     * Qualifying containers become tree children of `node`, inserted in list order and skipping
     * names already present. Qualifying leaves are appended to `listdata`.
     */
    private void qualifyList( NITreeNode node, Vector list ) throws InstallException
    {   
        int i = 0;       
        // Insertion index for new containers. Existing children are not counted, so on a repeat
        // rebuild new nodes are inserted at the front.
        int count = 0;
        int elements = 0;

        if ( (elements = list.size()) == 0 )
            return;

        BRObject brObj;        
        String symbol;
        
        for ( i = 0; i < elements; i++ )
        {   
            brObj = ((NITreeData) list.elementAt(i)).getbrObject();
            symbol = brObj.getName();
            
            // Skip the "Internet" namespace.
            if ( (symbol.equalsIgnoreCase("Internet") &&
                (symbol.equalsIgnoreCase("Internet"))) &&
                (browsable.getType(symbol).equalsIgnoreCase("Namespace")) )
            {
                continue;
            }

            if ( browsable.qualify(symbol) )
            {
                browsable.append(symbol);
                // From here on the object's name is its full path (current path plus symbol),
                // while the tree/list label keeps just the symbol.
                brObj.setName(browsable.getPath());
                browsable.remove();

                // New entries always start unauthenticated, so opening one in the tree first goes
                // through the authentication check in `valueChanged`.
                brObj.setAuthenticated(false);
        
                Image img = getImage(brObj.getClassName());
                brObj.setImage(img);
                ImageIcon icon = new ImageIcon(brObj.getImage());
                
                NITreeData temp = new NITreeData( symbol, icon);
                temp.setbrObject(brObj);
                NITreeNode address = new NITreeNode(temp);
                address.setUserObject(temp);

                if ( brObj.isContainer() )
                {
                    if ( thisNodeExists(symbol, node ))
                    {
                        temp = null;
                        address = null; 
                    }
                    else
                    {
                        updateModel(address, node, count);
                        count++;
                    }
                }
                else
                {
                    listdata.addElement(temp);
                    // The list view is refreshed after each leaf, so it shows leaves as they
                    // qualify.
                    listPanel.setListData(listdata);
                }
            }
        }
    }
/**
 * Meaningful after `browse()` returns: 1 for OK or a double-clicked leaf, 2 for Cancel, and 0 when
 * closed any other way.
 */
public int returnButtonPressed()
    {
    return buttonPressed;
    }

/**
 * Hides the dialog before disposing, which releases the modal `setVisible(true)` call in
 * `browse()`.
 */
public void dispose()
    {
    setVisible(false);
    super.dispose();
    System.out.println("Just disposed the screen notify object..");        
    disposed=true;       
    }


/**
 * Wait action with an empty body, used only to show a wait display with no work.
 */
class NoOpAction extends PleaseWaitAction
        {
        public void action()
                throws Exception
                {
                }
        }
/**
 * Shows an empty wait display for at least 100 ms and ignores any exception it raises.
 */
private void bogusModal()
        {
        try
            {  
            PleaseWaitAction a = new NoOpAction();
            a.setMinimumDisplayTime(100);
            a.display("");
            return;
            }
        catch (Exception e)
            {
            return;
            }
        }

/**
 * Prints the tree post-order, children before their parent, with both the display name and the
 * `BRObject` name (full path) of each node. Every node must carry a `BRObject`.
 */
void printTree( NITreeNode node )
{
    NITreeData treeData;
    NITreeNode n;
    Enumeration e;        

    // If not leaf node, recursive callback.
    for ( e = node.children(); e.hasMoreElements() ;)
    {            
        n = (NITreeNode) e.nextElement();
    
        printTree(n);
    }

    treeData = (NITreeData) node.getUserObject();
    BRObject brObj = treeData.getbrObject();
    String name1 = treeData.getName();
    String name2 = brObj.getName();

    if (name1 != null)
        System.out.println("Treedata name = " + name1 );
    if (name2 != null)
        System.out.println("Brobject name = " + name2 );
}
}
