package com.novell.utility.applet;

import com.novell.utility.table.SortableTable;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 *
 *   Interface to view multiple report pages.
 *   The hierarchy of pages is read from an index file
 *   relative to the code base; each line is a path whose
 *   directories are built into a chain of
 *   DefaultMutableTreeNodes shown in a JTree.
 *
 *   Selecting a node reads that node's own index file,
 *   which lists the .csv chart files and the table file
 *   that make up the page. Charts are drawn with Chart and
 *   the table is shown with the SortableTable class.
 *
 *   The applet reads the following name/value pairs:-
 *
 *          Index                 = index.txt (path to index.txt)
 *          Width                 = pixels (JSplitPane width)
 *          Height                = pixels (maximum Panel size)
 *          Background            = color (background colour for all screens)
 *
 *
 * Client Java Applet Navigation Usage.
 *        Navigate - The Navigation class in 'com.novell.utility.applet' package.
 *
 *
 *        Exposed Constructor
 *        -------------------
 *        public Navigate(boolean)
 *
 *
 *        Exposed Public Methods.
 *        -----------------------
 *        public void init();                        - called by the applet viewer
 *        public void start();                       - called by JVM
 *        public void actionPerformed(ActionEvent)   - called by VM when button pressed
 *        public void valueChanged(TreeSelectionEvent) - tree call back
 *
 *
 *        Exposed Protected Static Variables.
 *        --------------------
 *        protected static  Properties printProperties;  - default instance
 *                                                         for default printer.
 *                                                         It can be changed
 *                                                         by any local class
 *                                                         to override default
 *                                                         printer.
 *
 *      Navigation Classes.
 *      ------------------
 *      Navigate                                   - applet sub class of JApplet
 *      DirectoryRenderer                          - Renderer for Navigation tree of JTree
 *      NavTableModel                              - Simplistic applet table model
 *       RowObject                                  - trivial class for table model data points
 *
 *      Use of Navigate.java Navigation class.
 *      --------------------------------------
 *
 *      Navigation should be used in an HTML form as follows:-
 *
 *              <APPLET CODE="Navigate.class"
 *                      CODEBASE="."
 *                      WIDTH=350  HEIGHT=300>
 *                       <PARAM NAME="Index", VALUE="indexjava.txt">
 *                       <PARAM NAME="Width", VALUE="750">
 *                       <PARAM NAME="Height", VALUE="500">
 *                       <PARAM NAME="Background", VALUE="14744319">
 *
 *              </APPLET>
 */


public class Navigate extends JApplet implements TreeSelectionListener,
	ActionListener, Runnable {

    // class variables

    // width of the data panel
    private static final int WIDTH = 500 + 74;

    // height of a chart panel
    private static final int HEIGHT = 360;

    // JTree of all file names
    private JTree tree;

    // Display area for two vertical splits
    private JSplitPane split;

    // JPanel containing all components
    private JPanel contentPanel;

    // free area for each CSV & GIF data panel
    private JPanel    rightPanel;
    // scroll view updated window
    private JScrollPane dataScrollPane;
    // scroll view for tree contents
    private JScrollPane treeScrollPane;

    // print job instance
    private PrintJob job;

    // print button instance
    private JButton printButton;

    // passed in classes current print properties
    protected static  Properties printProperties = new Properties();

    // default HTML document colour (white)
    int bgColor = 0x00FFFFFF;

    /**
     * The node whose page is shown now; run compares against it to skip reloading the same
     * selection.
     */
    DefaultMutableTreeNode currentNode;
    /**
     * dataPath holds the label of the selected node and path holds its index file location;
     * printFrame rebuilds the page from both, so printing needs a completed selection first.
     */
    StringBuffer dataPath;
    StringBuffer path;

    // thread to attach to class
    private Thread  viewThread;


    /**
      * Public constructor
      */

     public Navigate() {
         // The no-argument form, used by an applet host, always sets the event queue client
         // property.
         this(true);
     }


    /**
     * Constructor with a flag parameter
     *
     * @param useDummy whether to defeat the system event queue check
     */

     public Navigate(boolean useDummy) {
         if (useDummy) {
             // use getRootPane to defeat the AppContext queue checks.
             JRootPane rootPane = this.getRootPane();
             // Set on the root pane before any content is added, so the property is already there
             // when Swing reads it.
             rootPane.putClientProperty("defeatSystemEventQueueCheck",
             Boolean.TRUE);
         }
     }


    /**
      * Encapsulates print code in a simple method.
      * Margins for left, right, top and bottom are given in inches.
      * With preview set, the printable panel is only shown in a frame.
      */

    public void printFrame(boolean preview) {

	    // print area margins, in inches
	    double printMarginRight = 0.25;

	    // Each 0.25 inch margin is turned into pixels with the job's resolution; at 72 dpi that is
	    // 18 pixels.
	    double printMarginBottom = 0.25;

	    double printMarginLeft = 0.25;

	    double printMarginTop = 0.25;

            // page counter
	    int    page = 0;
	    int    fontSize = 12;

	    Toolkit kit = getToolkit();
	    // The shared properties are locked so two print calls cannot change the default printer
	    // settings at the same time.
	    synchronized ( printProperties ) {
		job = kit.getPrintJob( null,
		    AppletRes.getString("Print Job Label"), printProperties );
	    }

	    // the print dialog was cancelled
	    if ( job == null ) {
		return;
	    }

	    // Just get the dimensions. We'll refer directly to job later.
	    Dimension pageDimension = job.getPageDimension();
	    int pageResolution = job.getPageResolution();

	    // Example at 72 dpi: topPadding and leftPadding are 18, and the print area is page width
	    // minus 36 by page height minus 36.
	    int topPadding = (int) ( printMarginTop * pageResolution );
	    int leftPadding = (int) ( printMarginLeft * pageResolution );

	    int totalWidth = pageDimension.width -
		(int) ( (printMarginLeft + printMarginRight) * pageResolution );
	    int totalHeight = pageDimension.height -
		(int) ( (printMarginTop + printMarginBottom) * pageResolution );

	    Font font = new Font( AppletRes.getString("Font Type"),
		Font.ITALIC, fontSize );
	    FontMetrics fontMetrics = kit.getFontMetrics( font );
	    // The header text baseline sits one line of text below the top margin, with the divider
	    // line and the body start stacked under it.
	    int baseHeight = topPadding + fontMetrics.getAscent() +
		fontMetrics.getDescent();
	    int topLineSeperator = baseHeight + fontMetrics.getLeading();
	    int topLineY = topLineSeperator + fontMetrics.getHeight();
	    int heightRemaining = totalHeight - topLineY;

	    // Y offset of the page body below the header lines.
	    int yOffset = topLineY;

	    // Panel size after packing, for the X and Y clip compare.
	    Dimension panelSize;

	    // For the image pieces
	    int imageX, nextImageX, imageY, nextImageY;

	    // Create the printable component.
	    JFrame printFrame = new JFrame();
	    // A new copy of the current page is built at print width, so the panel on screen is never
	    // moved or resized.
	    JPanel printPanel =
		fillBox( dataPath.toString(), path.toString(), null,
		totalWidth - 10 );
	    Dimension printPanelSize = printPanel.getSize();
	    JComponent printComponent = new JScrollPane( printPanel );
	    printComponent.setPreferredSize(printPanelSize);

	    printFrame.setContentPane(printComponent);
	    printFrame.setSize(totalWidth - 10, printPanelSize.height);
	    // pack lays out the frame so printPanel has a real size before it is measured for the page
	    // loop.
	    printFrame.pack();

	    if (preview) {
		printFrame.setVisible(true);
		printFrame.show();
		// Preview still ends the job so the job from the dialog is released without printing.
		job.end();
		return;
	    }

	    DateFormat formatter = DateFormat.getDateTimeInstance(
		DateFormat.LONG, DateFormat.SHORT);
	    formatter.setTimeZone(TimeZone.getDefault());

	    String todayString = formatter.format(new Date());
	    int todayStringWidth = fontMetrics.stringWidth( todayString );

	    // The panel is cut into tiles of totalWidth by heightRemaining, read left to right and
	    // then down, one tile for each page.
	    panelSize = printPanel.getSize();

	    // setup to do defaults
	    imageX = 0;
	    imageY = 0;
	    nextImageY = heightRemaining;
	    nextImageX = totalWidth;

	    // loop over both the x and y planes.
	    boolean morePages = true;
	    do {
		Graphics pg = job.getGraphics();
		// Translating by (0, 0) changes nothing; the header is drawn in plain page coordinates.
		pg.translate( 0, 0 );
		pg.setFont( font );
		pg.setColor( Color.black );

		// Draw report header.
		pg.drawString( AppletRes.getString("Report Header"),
		    leftPadding, baseHeight);

		// Draw page count on Y header line. Center on print area.
		page++;
		StringBuffer sb = new
		    StringBuffer(String.valueOf(AppletRes.getString("Part 1 Page Header")));
		sb.append(page);
		sb.append(AppletRes.getString("Part 2 Page Header"));
		String pgString = sb.toString();
		pg.drawString( pgString, leftPadding + (totalWidth -
		    fontMetrics.stringWidth(pgString)) / 2, baseHeight );

		// Draw date on Y header line. Right justify to print area.
		pg.drawString( todayString,
		    leftPadding + totalWidth - todayStringWidth, baseHeight);

		// Draw the header bottom line.
		pg.drawLine(leftPadding, topLineSeperator, leftPadding +
		    totalWidth, topLineSeperator );

		// Draw a page.
		pg.translate( leftPadding - imageX, yOffset - imageY );
		// Shifting by minus imageX and minus imageY and clipping to one tile makes only that slice
		// land in the body area. Example: the second row starts at imageY = heightRemaining.
		pg.setClip( imageX, imageY, totalWidth, heightRemaining );
		printPanel.printComponents( pg );

		// Advance either to the next Page or to the next
		// horizontal piece.
		if ( nextImageX < panelSize.width ) {
		    imageX = nextImageX;
		    nextImageX = nextImageX + totalWidth;
		} else {
		    // Reset the X markers. Stair step down the pixel Y.
		    imageX = 0;
		    nextImageX = totalWidth;
		    if ( nextImageY < panelSize.height ) {
			imageY = nextImageY;
			nextImageY = nextImageY + heightRemaining;
		    } else {
			// The loop stops only after the tile row holding the panel's bottom edge; at least one
			// page always prints.
			morePages = false;
		    }
		}

		// Finished with this page.
		if ( pg != null ) {
		    pg.dispose();
		    pg = null;
		}
	    } while( morePages );
	// Done. Send job to the printer.
	// after all pages have been spooled, end the job
	job.end();
    }


    /**
      * Initalise applet by using passed in name/value pairs from
      * HTML file
      */


    public void init() {

	 // read in master file index.txt
	 String indexFileName;
	 // With no Index parameter the applet shows nothing, because the content pane is never
	 // replaced.
	 indexFileName = getParameter("Index");

	  // make sure we get data
	  if ( indexFileName == null ) {
		return;
	  } else {
		  setContentPane( makeContentPane( indexFileName ) );
	  }
    }


     /**
       * Generate editor panel contents
       */

    public Container makeContentPane( String indexFileName ) {

    BufferedReader inStream = null;
    String value;
    DefaultMutableTreeNode rootNode = null;
    DefaultMutableTreeNode parentNode;
    DefaultMutableTreeNode targetNode;
    DefaultMutableTreeNode tempNode;
    StringTokenizer numtoks;
    int iterations;

    try {
        // The look and feel is optional; if it is missing the default stays and the errors are
        // ignored on purpose.
        UIManager.setLookAndFeel(
	    "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    } catch(ClassNotFoundException cnfe){
    } catch (InstantiationException ie) {
    } catch (IllegalAccessException iae) {
    } catch (UnsupportedLookAndFeelException ulfe) {
    }

    try {

	    // open up a buffered line reader to the index file on the server
	    URL urlfw = new URL(getCodeBase(), indexFileName);
	    // The index is resolved against the code base, but page index files are resolved against
	    // the document base.
	    inStream = new BufferedReader (
		new InputStreamReader (urlfw.openStream() ) );

	    // read in index.txt containing list of HTML document paths
	    value = inStream.readLine();
	    // Each line is a slash path whose last part is a file name; only the directory parts
	    // become tree nodes. Example: "a/b/c/index.txt" gives a, then b, then c.
	    while( value != null ) {
		    // start each path from the root
		    parentNode = rootNode;
		    targetNode = null;
		    numtoks = new StringTokenizer( value, "/" );
		    // the last token is the file name, not a directory
		    iterations = numtoks.countTokens() - 1;
		    for( int depth = 0; depth < iterations; depth++ ) {
			    String tok = numtoks.nextToken();
			    if( tok != null ) {
				    // The first part of every line is the single root, and the first line decides
				    // its name; first parts that differ on later lines are ignored.
				    if( depth == 0 ) {
					    if( rootNode == null ) {
						    rootNode = new DefaultMutableTreeNode( tok );
					    }
					    parentNode = rootNode;
				    } else {
					    // see if the branch exists, keeping children sorted
					    int tempI = 0;
					    // The children stay in ascending string order, because a new name is
					    // inserted before the first sibling that sorts at or after it.
					    for( Enumeration nodeList =
						parentNode.children(); nodeList.hasMoreElements(); ) {

						    tempNode = (DefaultMutableTreeNode)nodeList.nextElement();
						    if( ( tempNode.toString() ).compareTo( tok ) == 0 ) {
							    targetNode   = tempNode;
							    parentNode = tempNode;
							    break;
						    }
                         // Equality was tested just above, so this only ever fires for a sibling
                         // that sorts strictly after tok.
                         if( ( tempNode.toString() ).compareTo( tok ) >= 0 ) {
							    targetNode = new DefaultMutableTreeNode( tok );
							    parentNode.insert( targetNode, tempI );
							    parentNode = targetNode;
							    break;
						    }
						    tempI++;
					    }
					    // no match and no later sibling: append at the end
					    if( parentNode != targetNode ) {
						    tempNode = new DefaultMutableTreeNode( tok );
						    parentNode.add( tempNode );
						    parentNode = tempNode;
					    }
					    // Cleared so the next depth's check cannot match a node left over from
					    // this one.
					    targetNode = null;
				    }
			    }
		    }
		    // retrieve next line record
		    value = inStream.readLine();
	    }
	    inStream.close();
	    inStream = null;

    } catch ( FileNotFoundException fex ) {
	    // A read failure leaves whatever tree was built so far; if nothing was read, the JTree
	    // gets a null root.
	    fex.printStackTrace();
    } catch (IOException ex) {
	    ex.printStackTrace();
	    if( inStream != null ) {
		    try {
			    inStream.close();
		    } catch (IOException ioex) {
			    ioex.printStackTrace();
		    }
	    }
    }

    // build tree row of all HTML listed INDEX file names
    Navigate.this.tree = new JTree( rootNode );
    Navigate.this.tree.setCellRenderer( new DirectoryRenderer( this ) );
    Navigate.this.tree.setRootVisible( true );
    Navigate.this.tree.setShowsRootHandles( true );

    Navigate.this.tree.putClientProperty
	    ( "JTree.lineStyle", "Angled" );
    // Single selection keeps run working on one node, taken from getLastSelectedPathComponent.
    Navigate.this.tree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );


    tree.addTreeSelectionListener( this );
    contentPanel = new JPanel();

    treeScrollPane = new JScrollPane( tree );
    JPanel groupPanel = new JPanel();
    groupPanel.setBackground(new Color(bgColor));
    groupPanel.setLayout(new BoxLayout(groupPanel, BoxLayout.Y_AXIS));
    groupPanel.add( treeScrollPane);
    printButton = new JButton( AppletRes.getString("Print Button"));
    printButton.setAlignmentX(Component.CENTER_ALIGNMENT);
    groupPanel.add(printButton);
    // Printing stays off until a page has loaded, because printFrame needs dataPath and path to be
    // set.
    printButton.setEnabled(false);
    printButton.addActionListener(this);


    // define left side width (tree side)
    int width = 200;
    int height = 400;
    String widthString = getParameter( "Width" );
    String heightString = getParameter( "Height" );
    if( widthString != null ) {
	width = Integer.parseInt( widthString );
    }
    if( heightString != null ) {
	height = Integer.parseInt( heightString );
    }
    // The Width parameter is the width of the whole split. The tree side gets what is left after
    // the data side: with Width 750 that is 750 - 574 - 10 = 166 pixels.
    treeScrollPane.setPreferredSize( new Dimension( (width-WIDTH-10), (height-5) ) );

    // get background colour (if any)
    String backgroundColor = getParameter( "Background" );
    if( backgroundColor != null ) {
	    // Background is a decimal RGB number, such as 14744319; a value that is not a number
	    // throws NumberFormatException.
	    bgColor = Integer.parseInt( backgroundColor );
    }
    contentPanel.setBackground( new Color( bgColor ) );

    // vertical component of split screen
    rightPanel = new JPanel();
    rightPanel.setBackground(new Color(bgColor));
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));

    dataScrollPane = new JScrollPane( rightPanel );
    dataScrollPane.setPreferredSize( new Dimension( (WIDTH+10), (height-5) ) );
    dataScrollPane.setBackground( new Color( bgColor ) );

    split = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, groupPanel, dataScrollPane );
    split.setBorder(new BorderUIResource.LineBorderUIResource(Color.black));
    split.resetToPreferredSizes();
    split.setPreferredSize( new Dimension( width, (height-5) ) );
    split.setBackground( new Color( bgColor ) );

    contentPanel.add( split, BorderLayout.CENTER );
    return contentPanel;
    }


    /**
      * Print page button action
      */

    public void actionPerformed(ActionEvent ae) {
	printFrame(false);
    }


    /**
      * Handle drill down data and image windows
      */

    public void run() {

    DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
    if( node == null ) {
	// Every early return calls stop so the wait cursor is reset and start can make a new thread.
	stop();
	return;
    } else if( currentNode != null && currentNode.equals( node ) ) {
	stop();
	return;
    }

    try {
	    StringBuffer path = new StringBuffer();
	    StringBuffer dataPath = new StringBuffer();

	    TreeNode[] treePath = node.getPath();
	    // Selecting the root alone loads nothing; only nodes below it have pages.
	    if( treePath.length == 1 ) {
		stop();
		return;
	    }

			for ( int i = 0; i < treePath.length; i++ ) {
				String pathEle = new String();
				pathEle = treePath[i].toString();

				// The node path joined with slashes gives the page directory. Example: root/a/b
				// becomes "root/a/b/" plus the index file name.
				path = path.append( pathEle );
				if (( i+1 ) < treePath.length) {
					path = path.append("/");
				}
			}

	    if( treePath.length > 0 )
		dataPath = dataPath.append(treePath[treePath.length-1].toString() );
	    path = path.append( "/" );
	    path = path.append( AppletRes.getString("Index file name") );


	    // urlfw is built against the code base but never read; the document base copy below is the
	    // one opened.
	    URL urlfw = new URL(getCodeBase(), path.toString() );
	    // make sure the node's index file can be opened
	    BufferedReader inStream = new BufferedReader (
		    new InputStreamReader (
			    new URL( getDocumentBase(), path.toString() ).openStream()	) );

			// The stream is opened only to check that the page exists; fillBox opens it again to
			// read it.
			inStream.close();

			// The page is built on this worker thread, not on the Swing event thread.
			rightPanel = fillBox(dataPath.toString(), path.toString(), rightPanel,  WIDTH);
			rightPanel.validate();
	    dataScrollPane.validate();
			this.path = path;
			this.dataPath = dataPath;
			printButton.setEnabled(true);

    } catch (IOException e) {
	    stop();
	    return;
    }

	// Set only after a load succeeds, so a failed node can be chosen again to retry.
	currentNode = node;
	stop();

    }

    /**
     * Resets the cursor and drops the thread reference so the next start can launch a new thread.
     * It also runs as the applet lifecycle stop.
     */
    public void stop() {

	// set cursor to normal setting
	setCursor(Cursor.getDefaultCursor());
	// drop the thread reference
	viewThread = null;
    }

    public void start() {

	// set the cursor to be a watch cursor
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	// if viewthread doesn't exist then create it
	if (viewThread == null) {
		    // No new thread is made while viewThread is set, so selections made during a load do
		    // not start a second one.
		    viewThread = new Thread(this, "Navigate");
			viewThread.start();
	}
    }

    public void valueChanged(TreeSelectionEvent e) {
	    // Every selection change starts a background load; run itself skips the same node or the
	    // root.
	    start();
    }

	private JPanel fillBox( String name,  String filename, JPanel panel,
	int width) {
		// With null, a new panel is made, as for printing; the panel on screen is otherwise
		// cleared and reused.
		if ( panel == null ) {
			panel = new JPanel();
			panel.setBackground(new Color( bgColor ));
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		}

		Vector htmlData = null;
    BufferedReader inStream = null;
		if( panel != null ) {
			panel.removeAll();
			panel.repaint();
			try {
				// open up a buffered line reader to the page's index file on the server
	      inStream = new BufferedReader (
		    new InputStreamReader (
			    new URL( getDocumentBase(), filename ).openStream()	) );

				String value;
   			htmlData = new Vector();
	 			value = inStream.readLine();
				while( value != null ) {
 						// Each line of the page index is the path of one file, relative to the
 						// document base.
 						htmlData.addElement( value );
 						value = inStream.readLine();
	 			}
	 			inStream.close();
				inStream = null;
	   	} catch ( FileNotFoundException fex ) {
		  	fex.printStackTrace();
		  } catch (IOException ex) {
		  	ex.printStackTrace();
	    	if( inStream != null ) {
				try {
					inStream.close();
	      	} catch (IOException ioex) {
		  			ioex.printStackTrace();
				}
    		}
   		}
   		if( htmlData != null ) {
		  	int size =  htmlData.size();
	       	StringTokenizer st;
	       	Vector tempUrls = new Vector();
	       	Vector srcKeyPhrases = new Vector();

				int chartCount = 0;
				boolean failureData = false;
				int tableDataIndex = -1;

				// Parse out charts and images for proper display within app
				for( int i=0;i< size;i++){
					String input = (String) htmlData.elementAt(i);
					// absolute URL of the listed file
					try {
						tempUrls.addElement(new URL(getDocumentBase(), input).toString());
					} catch (MalformedURLException mue) {
						tempUrls.addElement(getDocumentBase().toString() + input);
					}
					st = new StringTokenizer( input, "/" );
					int count = st.countTokens();
					String current = null;
					for(int j=0; j < count; j++) {
						current = st.nextToken();
					}
					// extract name below last "/" and above last "."
					int extLoc = current.lastIndexOf(
						new String("." + AppletRes.getString("CSV Extension")));
					// For CSV files, chartCount counts them, but charts later take the first
					// chartCount entries, so CSV lines must come before any other kind of file.
					if( extLoc != -1 ) {
						current = current.substring(0,extLoc);
					}
					srcKeyPhrases.addElement(current);

					// classify by file extension
	 	  			StringTokenizer oneline = new StringTokenizer( input, "." );
	 	  			String lastTok = null;

					while( oneline.hasMoreElements() ) {
						lastTok = ( String ) oneline.nextElement();
					}
					if(  lastTok != null ) {
						if( lastTok.equals( AppletRes.getString("CSV Extension")) ) {
							chartCount++;
						} else if( lastTok.equals( AppletRes.getString("Table Extension")) ) {
							// The last table or error line wins; with neither, entry 0 is taken to
							// be the table.
							tableDataIndex  = i;
						} else if( lastTok.equals( AppletRes.getString("Error Extension") ) ) {
							tableDataIndex  = i;
							failureData     = true;
						}
					}
	       		}

				if( tableDataIndex == -1 ) {
					tableDataIndex = 0;
					if( chartCount > 0 ) {
						chartCount--;
					}
				}

    			// read the table data file into a vector
    			Vector tempHTMLData = new Vector();
		 		try {
		 			// open up a buffered line reader to the table data file on the server
		      	inStream = new BufferedReader (
		      		new InputStreamReader (
  		    			new URL( (String) tempUrls.elementAt(tableDataIndex) ).openStream()	) );
					String value = inStream.readLine();
					while( value != null ) {
 						tempHTMLData.addElement( value );
 						value = inStream.readLine();
	 				}
	 				inStream.close();
					inStream = null;
				} catch ( FileNotFoundException fex ) {
					fex.printStackTrace();
				  } catch (IOException ex) {
				  	ex.printStackTrace();
					if( inStream != null ) {
						try {
							inStream.close();
      					} catch (IOException ioex) {
				  		ioex.printStackTrace();
					}
				}
			}
			int cols = 0;
  		int rows = 0;
	 		String[] headers = null;
      Object[][] data = null;
			int rowIndex = 0;

      for( int i=0;i< tempHTMLData.size();i++){
        String input = (String) tempHTMLData.elementAt(i);
        StringTokenizer stLine = new StringTokenizer( input, AppletRes.getString("Default separator") );

					if (i == 0) {
		  			// The first line holds the headers and sets the column count; each later line
		  			// becomes one row.
		  			cols = stLine.countTokens();
		  			rows = tempHTMLData.size() - 1;

		  			headers = new String[cols];
		  			data = new Object[rows][cols];
				  	for (int j=0; j < cols; j++) {
    			  		// construct column headers
        		 		headers[j] = stLine.nextToken();
			 		}
		 		} else {
			 		for (int colIndex = 0; colIndex < cols; colIndex++) {
			    		// construct column entries
						Object o = stLine.hasMoreTokens() ? stLine.nextToken() : "";
						data[rowIndex][colIndex] = o;
			 		}
			 		rowIndex++;
				}
	 		}

			// Finished with table data. Ensure that it is not charted
			tempUrls.removeElementAt(tableDataIndex);
			srcKeyPhrases.removeElementAt(tableDataIndex);

    		JComponent directoryLinks = null;
			JComponent label = new JLabel( name );
			label.setAlignmentX(Component.CENTER_ALIGNMENT);

			panel.add( label );
		    NavTableModel tableModel = new NavTableModel(cols, rows, headers, data);
		    SortableTable table = new SortableTable(tableModel, this,
		    	"images/sortascend.gif", "images/sortdescend.gif");
		    table.setShowVerticalLines(true);
		    table.setAutoResizeMode( JTable.AUTO_RESIZE_ALL_COLUMNS );
		    table.setBorder(new BorderUIResource.LineBorderUIResource(Color.black));
		    directoryLinks = new JScrollPane(table);
		    directoryLinks.setBorder(new BorderUIResource.LineBorderUIResource(Color.black));

		    // Height is the header plus one row height for each data row. Example: 10 rows at 16
		    // pixels give 176 pixels.
		    int pixel = ( rows + 1 ) * table.getRowHeight();
		    table.setPreferredScrollableViewportSize(new Dimension(width, pixel));
		    table.sizeColumnsToFit(-1);
		    directoryLinks.setBackground( new Color( bgColor ) );

		    panel.add( directoryLinks );

	       	for( int i=0;i< chartCount;i++){
		    // Each chart is drawn from the listed file at 574 by 360 pixels, the same as WIDTH and
		    // HEIGHT.
		    Chart ang = new Chart();

		    String currPath = (String) tempUrls.elementAt( i );

		    // chart titled by the file name without its extension
		    ang.createChart(this, AppletRes.getString("Chart Font"), Font.PLAIN, 10, 0x00C0E0FF,
			(String) srcKeyPhrases.elementAt( i ),
			currPath, AppletRes.getString("Color file name"), 1,1, 0, 0, 574, 360, 0, 0, 110, 2, AppletRes.getString("Default separator") );
		    JComponent chartBorder = new JScrollPane( ang.getChart() );
		    chartBorder.setMinimumSize( new Dimension( width, HEIGHT ) );
		    chartBorder.setPreferredSize( new Dimension( width, HEIGHT ) );
		    chartBorder.setBackground( new Color( bgColor ) );
		    panel.add( Box.createRigidArea ( new Dimension( 0, 10 ) ) );
		    panel.add( chartBorder );
	       	}
	   	}
       }
	// If the page index could not be read, the panel comes back cleared and empty.
	return panel;
   }

   /**
    * The expansion callbacks do nothing, and nothing registers this class as an expansion
    * listener.
    */
   public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException {

   }

   public void treeWillCollapse(TreeExpansionEvent e) {
   }

   public void treeExpanded(TreeExpansionEvent e) {
   }

   public void treeCollapsed(TreeExpansionEvent e) {
   }


    /**
      * Main entry point for testing code
      */

    public static void main(String args[]) {
		JFrame frame = new JFrame( "Navigator" );
		frame.addWindowListener(new WindowAdapter() {
	    	    public void windowClosing(WindowEvent e) {System.exit(0);}});


		// The test run skips the event queue property and reads index.txt from the code base.
		Navigate navigate = new Navigate(false);
		// No applet host gives a stub here: this one takes the current folder as the code and
		// document base, and gives no parameters.
		navigate.setStub(new AppletStub() {
		    public boolean isActive() { return true; }
		    public URL getDocumentBase() { return getCodeBase(); }
		    public URL getCodeBase() {
			try {
			    return new File(System.getProperty("user.dir")).toURI().toURL();
			} catch (MalformedURLException e) {
			    return null;
			}
		    }
		    public String getParameter(String name) { return null; }
		    public AppletContext getAppletContext() { return null; }
		    public void appletResize(int width, int height) { }
		});
		frame.setContentPane(navigate.makeContentPane("index.txt"));
		frame.pack();
		frame.setVisible(true);
    }

}
