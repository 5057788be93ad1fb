/*
 * Builds a wizard panel that lists, one row each, the displayable products found by walking the
 * product tree from the root node, with an icon, name and cumulative size, and checks disk space
 * before moving on. onTop relabels the navigation buttons and calls setSummaryContents, which
 * walks the tree twice: once to clear every node's summary flag and count products for the grid's
 * row count, then again to add rows and to total space and file counts on each product's topmost
 * destination location. Those locations collect in locationList, which onNext merges by disk name
 * and checks against available space. onBack and a successful onNext put the button labels back.
 */
package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Summary will be used to display list of all the products that
 * have been selected for installation.
 * 
 */

public class Summary extends PropertyPanel
{

    JLabel title;
    static final int    EMPTY = 1;
    static final int    CUSTOMIZE = 2;

    /**
     * Driver singleton, cached once in the constructor and used for logging, the message file and
     * the root product node.
     */
    Driver      driver;
    /**
     * Message file that supplies every label, button text and dialog string on this panel.
     */
    PropertiesMsgFile   mf;

    /**
     * One row of the summary list: product icon, product name and size.
     */
    static class ListObject extends JPanel
    {
        private Summary owner;

        /**
         * Constructor
         *
         * @param    owner     the Summary class that owns this object.
         * @param    icon      the icon shown for the product.
         * @param    product   the name of the product.
         * @param    size      the disk space text shown for the product.
         *
         */
        public ListObject(Summary owner, Image icon, String product, String size)
        {
            this.owner = owner;
            this.owner = owner;
            // Gaps of 6 pixels; the name takes the centre, so the size label stays pinned to the
            // right edge of each row.
            setLayout(new BorderLayout(6,6));
            add(new FeImagePanel(icon), "West");
            JLabel prodLabel = new JLabel(product);
            prodLabel.setFont(Driver.getInstance().getFont());
            JLabel sizeLabel = new JLabel(size);
            sizeLabel.setFont(Driver.getInstance().getFont());
            add(prodLabel, "Center");
            add(sizeLabel, "East");
        }
    }

    /** 
     * Set to true when it is the first time to display the tab.
     */
    boolean             firstTab = true;
       
    /**
     * Panel listing the selected products.
     */
    public  JPanel      list;
    private JPanel      gridWrapper = new JPanel();
	/**
	 * Topmost destination locations gathered by setSummaryContents, with no two equal entries;
	 * onNext later folds together entries that share a disk name.
	 */
	Vector				locationList = new Vector();
    /**
     * Scroller which lets the list pane to be scrolled.
     */
   JScrollPane sp;
    /**
     * Pixels scrolled per arrow click, set on both scroll bars.
     */
    private static final int SCROLL_INCREMENT = 28;

    /**
     * Constructor for the class Summary.
     */
    public Summary() 
    {
        super("", "summary.html", "summary");
        setHelpFile(ToolKit.getDefaultToolKit().getSummaryScreenHelp());
        Vector  panels = new Vector(3, 3);
        driver = Driver.getInstance();
        mf = driver.getMsgFile();
        setTitle(ToolKit.getDefaultToolKit().getSummaryScreenTitle());

        // Log levels are passed straight to the log writer; the message falls back to the English
        // text when the key is absent.
        driver.log.writeLogFile(driver, 1, 3, 0, 
            mf.getMessage("Summary.Creation", "Creating the object Summary"));
        
        title = new JLabel(mf.getMessage("Summary.SummaryText"));
        title.setFont(font);

        // When the lookup yields an empty string, built-in constraints are used: the title spans
        // the top 20 pixels, and the scrolled list, named Tree, starts 5 pixels below it and fills
        // the rest.
        String primaryConstraints = mf.getMessage(
                "Summary.PrimaryConstraints");
		if(primaryConstraints.equals(""))
			primaryConstraints = "Title.top=form.top," +
				"Title.left=form.left," +
				"Title.right=form.right," +
				"Title.bottom=form.top+20," +
				"Tree.top=Title.bottom+5," +
				"Tree.bottom=form.bottom," +
				"Tree.left=form.left," +
				"Tree.right=form.right";
        // The names passed to add below, Title and Tree, must match the names used in the
        // constraint string.
        setLayout(new XmFormLayout( primaryConstraints) );

        add("Title", title);

        list = new JPanel();
        // The list goes inside a scroll pane so a long product list can be scrolled instead of
        // being cut off.
        sp = new JScrollPane(list);
        sp.getVerticalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
        sp.getHorizontalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
        add("Tree", sp);
    }

    /**
     * Margins of 0 top, 6 left, 2 bottom and 2 right around the panel's content.
     */
    public  Insets  getInsets() 
    {
        return new Insets(0, 6, 2, 2);
    }

    /**
     * Builds the current selected product list and the list of
     * destination locations.  Called when the panel comes to the top.
     */
    public  void setSummaryContents()
    {
        Image               icon = null;
        InstallNodeProxy    rootNode = null;
        InstallNodeProxy    node = null;
    	Vector				nodes = new Vector();
		InstallLocationProxy location = null;
        ListObject          listObj;
		// Both are emptied first because onTop calls this on every visit, so rows and locations
		// would otherwise pile up from earlier visits.
		locationList.removeAllElements();
		list.removeAll();
   	    // One product icon is loaded here and shared by every row.
   	    ZipImage            zi = new ZipImage();
        icon = zi.getImage("prdct.gif");
        zi.getImage("prdct-s.gif");
            
        WalkTreeStack       wt = new WalkTreeStack(1);
        try
        {
            rootNode = driver.getRootProductNode();
        }
        catch (Exception didntFindRoot)
        {
            driver.log.writeLogFile(driver, 1, 4, 3, 
                "getRootProductNode returned null in Summary.setTreeContents()");
            driver.log.writeLogFile(driver, 1, 1, 3,  
                mf.getMessage("Summary.NoRootProduct", 
                "Fatal error.  Could not find the root product node"));
            driver.abortError(didntFindRoot);
        }
        wt.push(rootNode);
        int count = 0;
        // First pass: clears the summary flag on every visited node, which the second pass relies
        // on to list each product once, and counts displayable products.
        while((node = wt.getNextNode()) != null)
        {
            ((InstallNode)node).setSummaryFlag(false);
            if((node instanceof InstallProduct) && node.displayable())
			{
                count++;
			}
        }

        // must have a mimimum of 14 maximum of no more than all selected 
        // products +1
        if(count < 14)
        {
            count = 14;
        }
        // GridLayout makes every row the same height, so the floor of 14 keeps a short list from
        // stretching: 3 products give 15 rows, while 20 products give 21.
        list.setLayout(new GridLayout(count + 1, 1, 0, 0));

        // Walk the SELECTED tree so that the Summary Panel has all the 
        // same Proxies
        wt = new WalkTreeStack(1);
        wt.push(rootNode);
        while((node = wt.getNextNode()) != null)
        {
            // we are only interested in InstallNodes not InstallFiles 
            // or InstallSettings.
            if(!(node instanceof InstallProduct) && 
               !(node instanceof InstallBundle))
            {
                // Only products and bundles go on to the next check.
                continue;
            }

            // Bundles are dropped here as well, so only displayable products not yet listed get a
            // row; the flag set next stops a product reached a second time from being listed
            // twice.
            if(!(node instanceof InstallProduct) || 
               !node.displayable() || 
               ((InstallNode)node).summaryFlag())
            {
                continue;
            }

            ((InstallNode)node).setSummaryFlag(true);
            String diskSize = null;
			
			long diskSpace = node.getCumulativeDiskSpace();

            // A positive size shows as formatted megabytes plus the MB label; zero or negative
            // shows a single space, so the size label still takes its slot.
            if(diskSpace > 0)
            {
                diskSize = Util.formatMB(diskSpace) + " " + mf.getMessage("MB");
            }
            else
            {
                diskSize = " ";
            }

            listObj = new ListObject(this, icon, 
                node.getDescriptiveName(), diskSize);
            list.add(listObj);

			try
			{
	            int cnt = node.getDestinationLocationCnt(true);
				if(cnt > 0)
				{
					// A product whose parent at index 0 is already in nodes adds nothing to the
					// totals; the product is still put in nodes, so its own children are skipped
					// in the same way.
					if(nodes.contains(node.getParent(0)) || cnt <= 0)
					{
						// parent already counted
					}
					else
					{
						// The walk climbs to the topmost location, so every product under the same
						// root location adds to one shared total.
						location = node.getDestinationLocation(0);
						while(location.getParentLocation() != null)
						{
							location = location.getParentLocation();
						}
						location.validate(false);
						location.unSetValidated();
						// When this call first meets a root location, it resets that location's
						// space and file counters, so totals from an earlier visit do not carry
						// over.
						if(!locationList.contains(location))
						{
							locationList.addElement(location);
							location.initDiskSpace();
							location.initNumberOfFiles();
						}
						// Adds this product's cumulative space and file count to its root
						// location.
						location.addDiskSpaceNeeded(diskSpace);
						location.addNumberOfFiles(node.getNumberOfFiles());
					}
					nodes.addElement(node);
				}
			}
			catch(InstallException e)
			{
				// A location lookup failure is only printed; the row stays in the list and the
				// loop goes on.
				e.printStackTrace();
			}
        }
    }

    /**
     * Undoes the Customize and Finish labels that onTop puts on the navigation buttons.
     */
    private void restoreButtonLabels()
    {
        ppm.setAdvancedLabel(mf.getMessage("FeButton.Advanced"));
        ppm.setNextLabel(mf.getMessage("FeButton.Next"));
    }

    public boolean onCancel()
    {
		return true;
	}

    public boolean onBack()
    {
        restoreButtonLabels();
        return(true);
    }

	/**
     * When this panel pops to top we will build and display the list.
     */
    public void onTop(boolean now)
    {
        // The Advanced and Next buttons become Customize and Finish while this panel is on top.
        ppm.setAdvancedLabel(mf.getMessage("FeButton.Customize"));
        ppm.setNextLabel(mf.getMessage("FeButton.Finish"));
        setSummaryContents();
    }

    public boolean onNext()
	{
		long				retVal = 0;
		long				clusterSize = 0;
		InstallLocationProxy	location = null;
		Hashtable			volumeList = new Hashtable();


		// The base class can veto first; in that case no disk check runs and the labels stay as
		// they are.
		if(!super.onNext())
		{
			return(false);
		}

		// The first location seen for each disk name is kept, and later ones fold their space and
		// file counts into it and are removed. For example, C at 10 MB, D, then C at 5 MB leaves C
		// at 15 MB and D. The i-- stops the element that shifts into slot i from being skipped.
		for(int i = 0; i < locationList.size(); i++)
		{
			location = (InstallLocationProxy)locationList.elementAt(i);
			String volumeName = location.getDiskName();
			if(volumeList.get(volumeName) == null)
			{
				volumeList.put(volumeName, location);
			}
			else
			{
				InstallLocationProxy kept = 
					(InstallLocationProxy)volumeList.get(volumeName);
				kept.addDiskSpaceNeeded(location.getDiskSpaceNeeded());
				kept.addNumberOfFiles(location.getNumberOfFiles());
				locationList.removeElementAt(i);
				i--;
			}
		}

		for(int i = 0; i < locationList.size(); i++)
		{
			WizardFrame	wf = null;

			long				diskSpace = 0;
			long				fsSpace = 0;
			long				availDiskSpace = 0;

			location = (InstallLocationProxy)locationList.elementAt(i);
			if(location != null)
			{
				try
				{
					// If either call throws, clusterSize becomes -1, which drops the per-file
					// allowance below; availDiskSpace keeps whatever it held before the throw,
					// which is 0 if getDiskSpaceAvail was never reached.
					clusterSize = location.getClusterSize();
					availDiskSpace = location.getDiskSpaceAvail();
				}
				catch(InstallException e)
				{
					clusterSize = -1;
				}
				if(Driver.debugSummary())
				{
					System.out.println("Summary.saveSettings: name " + 
									   location.getDiskName());
					System.out.println("Summary.saveSettings: " + 
									   "clusterSize " + clusterSize);
					System.out.println("Summary.saveSettings: " + 
									   "availDiskSpace " + availDiskSpace);
				}

				// A negative available figure skips the check for this disk.
				if(availDiskSpace >= 0)
				{
					if(clusterSize < 0)
					{
						fsSpace = 0;
					}
					else
					{
						// Allows one cluster per file: a 4096-byte cluster and 1000 files add
						// 4,096,000 to the space needed.
						fsSpace = clusterSize * location.getNumberOfFiles();
					}

					diskSpace = location.getDiskSpaceNeeded() + fsSpace;
					if(Driver.debugSummary())
					{
						System.out.println("Summary.saveSettings: " +
										   "diskSpaceNeeded " + 
										   location.getDiskSpaceNeeded());
						System.out.println("Summary.saveSettings: " +
										   "maxAdditionalDiskSpace " + 
										   fsSpace);
						System.out.println("Summary.saveSettings: " +
										   "numberOfFiles " + 
										   location.getNumberOfFiles());
						System.out.println("Summary.saveSettings: " +
										   "totalNeededDiskSpace " + 
										   diskSpace);
					}

					// On a shortfall, a box shows the disk name, the space needed and the space
					// available, both formatted.
					if(diskSpace > availDiskSpace)
					{
						Object[] objs = new Object[3];
						objs[0] = location.getDiskName();
						objs[1] = Util.formatMB(diskSpace);
						objs[2] = Util.formatMB(availDiskSpace);

						wf = Driver.getInstance().getDriverUI();
						MessageBox mb2 = new MessageBox(wf, 
							mf.getMessage("Summary.NoDiskSpace.Title"), 
							mf.getMessage("Summary.NoDiskSpace.Question", 
							objs), 1, 0);
						mb2.setButtonLabel(0, 
							mf.getMessage("Summary.NoDiskSpace.Cancel"));
						mb2.setButtonLabel(1, 
							mf.getMessage("Summary.NoDiskSpace.Continue"));
						retVal = mb2.display();

						// A result of 7 keeps the user on this panel; any other result goes on to
						// check the next disk.
						if(retVal == 7)
						{
							return(false);
						}
					}
				}
			}
		}

        restoreButtonLabels();
        return(true);
    }
}
