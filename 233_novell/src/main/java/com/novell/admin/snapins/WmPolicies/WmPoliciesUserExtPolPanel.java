/*
 * Property page for editing extensible policies: it keeps a list of ADM template files in one
 * directory attribute and a registry hive in a stream attribute. The constructor reads the stored
 * stream, and layoutControls turns it into the shared AdmRegistryHive that every loaded AdmFile
 * writes into. Selecting a list entry parses that file into a policy tree. Selecting a leaf lets
 * the inner WmScrollWindow place that policy's controls by absolute coordinates in a scroll pane.
 * saveData flushes the open controls and file into the hive, serializes the hive, and writes both
 * attributes only when checkRights found write access.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Description: The user control for the Extensible Policy
 *
 */
public class WmPoliciesUserExtPolPanel extends AdminPage implements ActionListener, DocumentListener {
    // data members
    private static String[] attributeNames = { "WM:ExtPol Policy File Stream",
            "WM:ExtPol ADM File List", "WM:ExtPol Force Apply" };

    /**
     * Created in layoutControls before AddAdmToList can run; each add replaces it with a fresh
     * dialog that starts in the directory of the previous one.
     */
    private FileDialog openFileDialog;

    private JPanel mainPanel;
    private JPanel mainRightPanel;
    private JPanel lowerRightPanel;
    private JPanel mainLeftPanel;

    private JButton addAdmButton;
    private JButton removeAdmButton;

    /**
     * AWT list of ADM paths, index-parallel to fileVector: entry i here and element i there
     * describe the same file, so every add and remove must touch both.
     */
    private List admListView;
    private JList placeHolder;

    private JLabel admLabel;
    private JLabel treeLabel;

    private JTree PolicyTree;
    private JScrollPane treeScrollPane;
    private ScrollPane controlScrollPane;

    private Panel scrollPanel;

    /**
     * Recreated for every tree built from an ADM file; the tree handlers set its lastLeaf and
     * stateSet fields to steer how leaves are drawn.
     */
    private WmPolTreeCellRenderer renderer;
	private DefaultMutableTreeNode previousNode = null;

    /**
     * Lays out the controls of the selected policy; it reads controlScrollPane, scrollPanel and
     * lowerRightPanel from this page, so it is only usable after layoutControls has created them.
     */
    WmScrollWindow sWind;

    private DefaultTreeModel treeModel;

    /**
     * ADM file whose tree is currently shown, or null before the first selection; its writeHive is
     * called before another file replaces it and on save.
     */
    AdmFile aPolFile = null;
	AdmClass aClass;
	/**
	 * Single hive for the whole page, passed into every AdmFile, so settings from several ADM
	 * files go into one stream.
	 */
	AdmRegistryHive aHive;
    /**
     * Set once a policy state is cycled by double click; passed to AdmPolicy.cleanUp each time
     * controls are torn down.
     */
    boolean policyChanged = false;

    /**
     * paramAdm wraps the ADM file list attribute and is rebuilt by every readData; paramPolicy
     * wraps the policy stream attribute and receives the serialized hive.
     */
    WmPoliciesParameters paramAdm;//for external policies
    WmPoliciesParameters paramPolicy;

    byte[] bArray;

    ByteArrayOutputStream os;
    ByteArrayInputStream is;

	/**
	 * Holds the first stream value of the policy attribute from the constructor until
	 * layoutControls reads the hive from it and closes it; null when the attribute has no value.
	 */
	DataInputStream hiveStream;

    private Vector fileVector;

    /**
     * Index of the ADM entry whose tree is loaded, or -1 when none is; item events for the same
     * index are ignored, so resetting it to -1 forces a reload.
     */
    int admIndex = -1;

    /**
     * Computed by checkRights and applied to every editing control by enableControls; saveData
     * stores nothing when it is false.
     */
    boolean canWrite;

    boolean readingData = false;

    /**
     * True only when the object type name is exactly "User Extensible Policies"; it selects the
     * user or machine class of each ADM file and the hive's policy type.
     */
    boolean bUserPolicy = true;

    /** Creates new form */
    public WmPoliciesUserExtPolPanel(InitSnapinInfo snapinInfo,
            AdminPageSnapin snapin, NSObject obj) {
        // The object type decides which half of each ADM file is shown, so it is fixed here before
        // any file is parsed.
        super(snapinInfo, snapin, obj);

    	//test if the type of the object is Computer or User
    	if (super.nsObj.getObjectEntry().getObjectType().getName().equals("User Extensible Policies")) {
    	    bUserPolicy = true;
    	}
    	else {
    	    bUserPolicy = false;
    	}

        this.setLayout(new GridLayout());
        // Only the first value component is read; any further stream values are ignored. Failures
        // are printed, and hiveStream then stays null, which makes layoutControls start from an
        // empty hive.
        AttributeWrapper w = new AttributeWrapper(super.nsObj, "WM:ExtPol Policy File Stream");
        paramPolicy = new WmPoliciesParameters(w);
		Enumeration eVC = w.getValueComponents();
		//read the policy stream
		try {
            if (eVC.hasMoreElements()) {
                hiveStream = new DataInputStream(((StreamValue)eVC.nextElement()).getValue());
            }
        }
        catch (Exception e) {
        	e.printStackTrace();
        }
    }

	/**
	 * Returns the file picked in a file dialog, or null when the dialog is cancelled, because
	 * getFile then yields null. A new dialog is built each time with the previous directory and an
	 * "*.adm" filter, so repeated adds start where the last one ended.
	 */
	File AddAdmToList() {
		//start the dialog off in the last directory, for iterative adds...
		openFileDialog.getMode();
		openFileDialog.getTitle();
		String defFile = openFileDialog.getFile();
		String defDirectory = openFileDialog.getDirectory();

		openFileDialog = new FileDialog(uicommon.getFrame(this));
		defFile="*.adm";
		openFileDialog.setDirectory(defDirectory);
		openFileDialog.setFile(defFile);
		openFileDialog.setVisible(true);
		String temp = openFileDialog.getFile();

		File admFile = null;
		if (temp != null) {
			admFile = new File(openFileDialog.getDirectory(),
				temp);
		}
		return admFile;

	}

    //##############################################################
    //*********************************************Event Handlers***
    public void actionPerformed(ActionEvent e) {
        // Marks the property book modified, except while readData is filling controls, then
        // reapplies the write-rights state.
        if (!readingData) {
            propertyBook.setModified(true, pageSnapin);
        }
        enableControls();
    }



    /**
     * Appends the chosen file to both parallel collections; the list shows the canonical path, and
     * an IOException from getCanonicalPath leaves the file in fileVector with no list entry.
     */
    void addAdmButtonClicked() {
        File fileName = AddAdmToList();
        if (fileName != null) {
            fileVector.addElement(fileName);
            try {
            	admListView.add(fileName.getCanonicalPath());
            }
            catch (IOException iO) {
            }
            propertyBook.setModified(true, pageSnapin);
        }
    }

    /**
     * Loads the ADM file of the newly selected list entry into the tree. It returns early when the
     * index equals admIndex, so repeat events for the same entry do not reparse. Otherwise it
     * tears down the current controls and writes the previous file's settings into the hive before
     * parsing. The path is read from the list text, not from fileVector.
     */
    void admListViewItemStateChanged(ItemEvent event) {
        int index = admListView.getSelectedIndex();
	if(index ==admIndex)
	    return;
	sWind.cleanUpControls();
	admIndex = index;
	if(aPolFile != null)
	    aPolFile.writeHive();
        mainPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        File admFile = (File) fileVector.elementAt(index);
        try {

		String admFileName = (String)admListView.getItem(admIndex);
	    try {
		    FileInputStream fio = new FileInputStream(admFileName);
		    // The new AdmFile shares aHive, so it sees the values already set by other ADM files
		    // or read from the stored stream.
		    aPolFile = new AdmFile(fio, aHive);
		    if(bUserPolicy) {
    		aClass = aPolFile.getUser();
		    }
		    else {
    		aClass = aPolFile.getMachine();
		    }
			// A new JTree is built per file and gets its own renderer and listeners; the handlers
			// below all use the PolicyTree field, so it must point at the tree currently shown.
			PolicyTree = new JTree(aClass);
            renderer = new WmPolTreeCellRenderer(PolicyTree);
            PolicyTree.setCellRenderer(renderer);
		    PolicyTree.addTreeSelectionListener(new WmTree());
		    PolicyTree.addMouseListener(new WmMouse(this));
		    PolicyTree.addKeyListener(new WmKey(this));
		    treeScrollPane.getViewport().add(PolicyTree);
		    PolicyTree.paint(PolicyTree.getGraphics());
            mainPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sWind.policyLabel.setText("         ");
		}
		catch(FileNotFoundException e) {
			NMsgBox mbox1 = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("INVALID_FILE"), WmPolicies.getString("INVALID_ADM_FILE"), 0);
			// When the message box returns 8, the bad entry is removed through the normal remove
			// path, which also resets the tree and the control area.
			if(mbox1.launch()==8) {
        		removeAdmButtonClicked();
	        	return;
			}
		}
    }
    catch (FileNotFoundException e) {
        System.out.println(
            "could not one of the specified files");
        showAdmLoadError();
    }
    catch (EOFException e) {
        System.out.println("Reached EOF");
        showAdmLoadError();
    }
    catch (AdmSyntaxException e) { System.out.println(e.getMessage()); showAdmLoadError(); }
    catch (IOException e) { System.out.println("caught IOException"); showAdmLoadError(); }
    // Runs after every load attempt, whether it succeeded or not.
    removeAdmButton.setEnabled(admListView.isValid());
	}

    /**
     * Restores the normal cursor that the load set to waiting, then reports the unreadable ADM
     * file.
     */
    private void showAdmLoadError() {
        mainPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("INVALID_FILE"), WmPolicies.getString("INVALID_ADM_FILE"), 0).launch();
    }


    /**
     * Document edits mark the page modified unless readData is filling controls; insertUpdate and
     * removeUpdate route here too.
     */
    public void changedUpdate(DocumentEvent e) {
        if (!readingData) {
            propertyBook.setModified(true, pageSnapin);
    }
    }


    /**
     * Asks the NDS namespace for the authenticated user's effective rights on all three handled
     * attributes. canWrite comes from the first entry, the policy file stream attribute, and is
     * false when that entry is null.
     */
    protected void checkRights() throws SPIException {

        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        ObjectEntry currentUser = ((AuthenticationNamespace)ns)
                .getAuthenticatedIdentity(oe);
        int index = 0;
        Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
            currentUser, attributeNames);
        canWrite = (Rights)rights[index] != null
                && rights[index].hasWriteRights();
    }

    /**
     * removeAdmButton is left out because its enabled state follows the list selection instead of
     * the rights.
     */
    private void enableControls() {
        addAdmButton.setEnabled(canWrite);
        admListView.setEnabled(canWrite);
        admLabel.setEnabled(canWrite);
        treeLabel.setEnabled(canWrite);
        PolicyTree.setEnabled(canWrite);
        treeScrollPane.setEnabled(canWrite);
        controlScrollPane.setEnabled(canWrite);
        scrollPanel.setEnabled(canWrite);
    }

    public String[] getHandledAttributeNames() {
        return attributeNames;
    }

    public void insertUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    /**
     * Saves on every page switch and always allows leaving; saveData itself decides whether
     * anything is stored.
     */
    public boolean killActive() {
		saveData();

		return true;
	}

    /**
     * Builds the left column (ADM list with Add and Remove buttons) and the right column (policy
     * tree, a policy label and the control scroll pane). It also turns the stored stream into
     * aHive, falling back to an empty hive with canWrite cleared when reading throws IOException.
     * The order matters: the dialog, the list, fileVector and the scroll pane must exist before
     * sWind and the listeners are created.
     */
    protected void layoutControls() {
		mainPanel = new JPanel(new GridLayout(1,2, 8,3));
		mainPanel.setBorder(new EmptyBorder(0,0,0,50));
			mainLeftPanel = new JPanel(new BorderLayout(8,8));
			mainLeftPanel.setBorder(new EmptyBorder(0,0,0,20));

			admLabel = new JLabel(WmPolicies.getString("ADM_LABEL"));
			mainLeftPanel.add(admLabel, BorderLayout.NORTH);

            try {
            	if(hiveStream == null) {
				     aHive = new AdmRegistryHive();
				}
            	else {
				     aHive = new AdmRegistryHive(hiveStream);
				     try {
				     	hiveStream.close();
				     }
				     catch(Exception e) {
				     	e.printStackTrace();
				     }
				}
                // The type is only set when the hive was built without throwing. After a read
                // error an empty hive is shown read-only, so the stored stream is not overwritten.
                aHive.setPolicyType(bUserPolicy);
            }
            catch (FileNotFoundException e) {
                System.out.println("Could not find testpol.pol");
            }
            catch (IOException e) {
                System.out.println("Generic Read error");
            }
            if (aHive == null) {
                canWrite = false;
                try {
                    aHive = new AdmRegistryHive();
                    aHive.setPolicyType(bUserPolicy);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }



				// The first dialog only seeds AddAdmToList, which reads its directory before
				// building the visible dialog.
				openFileDialog = new FileDialog(uicommon.getFrame(this));
				openFileDialog.setMode(FileDialog.LOAD);

			fileVector = new Vector(5,2);
			admListView = new List(4, false);
			mainLeftPanel.add(admListView, BorderLayout.CENTER);

				JPanel subSouthPanel = new JPanel(new GridLayout(1,3, 8, 8));


				subSouthPanel.add(Box.createRigidArea(new Dimension(5,0)));


					addAdmButton = new JButton();
					addAdmButton.setMargin(new Insets(1,3,1,3));
					Loc.setText(addAdmButton,WmPolicies.getString("ADD"));
				subSouthPanel.add(addAdmButton);

					removeAdmButton = new JButton();
					removeAdmButton.setMargin(new Insets(1,3,1,3));
					Loc.setText(removeAdmButton,WmPolicies.getString("REMOVE"));
					removeAdmButton.setEnabled(false);
				subSouthPanel.add(removeAdmButton);

			mainLeftPanel.add(subSouthPanel, BorderLayout.SOUTH);

			mainRightPanel = new JPanel(new BorderLayout(8,8));

				treeLabel = new JLabel(WmPolicies.getString("POLICY_LABEL"));
			mainRightPanel.add(treeLabel, BorderLayout.NORTH);

			// Placeholder tree until an ADM file is chosen; it gets no mouse or key listeners, so
			// clicks on it do nothing.
			PolicyTree = new JTree(new DefaultMutableTreeNode(WmPolicies.getString("NO_ADM_SELECTED")));
				treeScrollPane = new JScrollPane(PolicyTree);
			mainRightPanel.add(treeScrollPane, BorderLayout.CENTER);

				lowerRightPanel = new JPanel(new BorderLayout(5,3));
					lowerRightPanel.add(new javax.swing.JLabel("             "), BorderLayout.NORTH);

					controlScrollPane = new ScrollPane();
					// Same background color value as every scroll panel built later, so rebuilt
					// panels match the first one.
					controlScrollPane.setBackground(new Color(12632256));
				lowerRightPanel.add(controlScrollPane, BorderLayout.CENTER);

					scrollPanel = new Panel();
					// Null layout, because WmScrollWindow positions each control with explicit
					// bounds.
					scrollPanel.setLayout(null);
					scrollPanel.setBackground(new Color(12632256));
					scrollPanel.setBounds(controlScrollPane.getBounds());
				controlScrollPane.add(scrollPanel);

        // Created after controlScrollPane exists, because its constructor reads that pane's bounds
        // once as the window size.
        sWind = new WmScrollWindow();
        sWind.policyLabel = new Label();
        lowerRightPanel.add(sWind.policyLabel, BorderLayout.NORTH);
        mainRightPanel.add(lowerRightPanel, BorderLayout.SOUTH);
        // Gives the control builder the page and property book that every control receives through
        // setParentRef.
        sWind.setParentRef(pageSnapin, propertyBook);

		mainPanel.add(mainLeftPanel);
		mainPanel.add(mainRightPanel);


			WmItem lItem = new WmItem();
			admListView.addItemListener(lItem);

			// One shared mouse and key listener serves both buttons; they tell the sources apart
			// by identity against the owner's fields.
			WmMouse lMouse = new WmMouse(this);
			addAdmButton.addMouseListener(lMouse);
			removeAdmButton.addMouseListener(lMouse);

			WmKey aKey = new WmKey(this);
			addAdmButton.addKeyListener(aKey);
			removeAdmButton.addKeyListener(aKey);

		this.add(mainPanel);
		enableControls();
	}

    /**
     * Reached for space or carriage return on the tree; it records the selected leaf in the
     * renderer and does not change any policy state.
     */
    void policyTreeKeyPressed(KeyEvent e) {
	DefaultMutableTreeNode currentNode;

	TreePath selPath = PolicyTree.getLeadSelectionPath();
	if(selPath == null) {
		return;
	}

	currentNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
	if(currentNode.isLeaf()) {
		renderer.lastLeaf = currentNode;
	}
	}

    /**
     * A single click on a leaf clears the renderer's lastLeaf. A double click cycles the policy
     * state, rebuilds the policy's controls, and swaps in a fresh scroll pane and panel. Clicks
     * outside any node and on non-leaf nodes do nothing.
     */
    void policyTreeMouseClicked(MouseEvent e) {

		DefaultMutableTreeNode currentNode;
		TreePath selPath = PolicyTree.getPathForLocation(e.getX(), e.getY());

		if(selPath == null) {
			return;
		}

		currentNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
		if(currentNode.isLeaf()) {
			if(e.getClickCount() ==1) {
		  		renderer.lastLeaf = null;
			}
			else if(e.getClickCount() ==2) {
				policyChanged = true;
		  		renderer.stateSet = false;
		  		renderer.lastLeaf = currentNode;

	  			// cleanUpControls sets sWind.policy to null, so the policy is kept here and set
	  			// again before its state is changed.
	  			AdmPolicy tempPolicy = sWind.policy;
	  			sWind.cleanUpControls();
	  			sWind.setPolicy(tempPolicy);
	    		controlScrollPane.remove(scrollPanel);
				scrollPanel = new Panel();
				scrollPanel.setLayout(null);
				scrollPanel.setBackground(new Color(12632256)) ;
				// cycle the policy state on double click
			    switch(sWind.policy.getState()) {
					case 0: {
						sWind.policy.setState(2);
						break;
					}
					case 1: {
					    sWind.policy.setState(0);
						break;
				    }
				    case 2: {
						sWind.policy.setState(1);
						break;
					}
				}

				// Controls are rebuilt after the state change because each control's enabled flag
				// is fixed when it is built.
				if(sWind.policy.partVector != null) {
				    int partCount = sWind.policy.partVector.size();
					for(int i=0; i< partCount; i++) {
			    		sWind.buildControls(i);
				    }
				}
				propertyBook.setModified(true, pageSnapin);
	    		lowerRightPanel.remove(controlScrollPane);
				controlScrollPane = new ScrollPane();
				controlScrollPane.setBounds(228, 332, 338, 113);
				controlScrollPane.setBackground(new Color(12632256)) ;
		   		controlScrollPane.add(scrollPanel);
                lowerRightPanel.add(controlScrollPane);
                lowerRightPanel.updateUI();
				PolicyTree.updateUI();
			}
		}

	}

    /**
     * Replaces the list and fileVector with the stored ADM paths, one entry per value, in stored
     * order, then reapplies the rights state and ends the readingData phase.
     */
    protected void readData() {

        //
        // paramAdm
        //
        AttributeWrapper paramsAttr = new AttributeWrapper(super.nsObj, "WM:ExtPol ADM File List");
        paramAdm = new WmPoliciesParameters(paramsAttr);

        admListView.removeAll();
        fileVector.removeAllElements();
        for (int i = 0; i < paramAdm.vData.size(); i++) {
                admListView.add(paramAdm.vData.elementAt(i).toString());
                fileVector.addElement(new java.io.File(
                        paramAdm.vData.elementAt(i).toString()));
        }
        if (paramAdm.vData.size() == 0) {
            admListView.removeAll();
        }
        enableControls();
        readingData = false;
    }

    /**
     * Removes the selected entry from both parallel collections and resets admIndex. It then
     * always replaces the tree with the placeholder, empties the control area and marks the page
     * modified. This happens even when nothing was selected, and the hive keeps any settings the
     * removed file had written.
     */
    void removeAdmButtonClicked() {
        int index = admListView.getSelectedIndex();
        if (index < 0) {
            removeAdmButton.setEnabled(false);
        }
        else {
            index = admListView.getSelectedIndex();
            admListView.remove(index);
            fileVector.removeElementAt(index);
            admIndex = -1;
            index = admListView.getSelectedIndex();
            if (index < 0) {
                removeAdmButton.setEnabled(false);
            }
        }
        PolicyTree = new JTree(new DefaultMutableTreeNode(WmPolicies.getString("NO_ADM_SELECTED")));
		treeScrollPane.getViewport().add(PolicyTree);
		PolicyTree.paint(PolicyTree.getGraphics());
        PolicyTree.updateUI();
        controlScrollPane.remove(scrollPanel);
        scrollPanel = new Panel();
        scrollPanel.setLayout(null);
        scrollPanel.setBackground(new Color(12632256)) ;
        lowerRightPanel.remove(controlScrollPane);
        controlScrollPane = new ScrollPane();
        controlScrollPane.setBounds(228, 332, 338, 113);
        controlScrollPane.setBackground(new Color(12632256)) ;
        controlScrollPane.add(scrollPanel);
        lowerRightPanel.add(controlScrollPane);
        sWind.policyLabel.setText("         ");
        lowerRightPanel.updateUI();
        propertyBook.setModified(true, pageSnapin);
	}

    public void removeUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    /**
     * cleanUpControls runs first so the open policy's controls are passed to AdmPolicy.cleanUp,
     * then the open file writes its settings into the hive before the hive is serialized. The hive
     * is serialized even without write rights, but only the attributes are stored when canWrite
     * holds. It always returns true.
     */
    public boolean saveData() {
    	sWind.cleanUpControls();
    	if(aPolFile != null)
		aPolFile.writeHive();

        // data to be saved based on canWrite
        os = new ByteArrayOutputStream();
        boolean hiveWritten = false;
		try {
            // If serialization fails, os keeps whatever was written before the error, and that
            // partial content is not stored.
            aHive.write(os);
            hiveWritten = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (canWrite) {
            //for extended policies
            paramAdm.vData = fileVector;//extended policies
            paramAdm.rewrite();
            if (hiveWritten)
                paramPolicy.writeStream(os);
        }
        return true;
    }

    /**
     * The first showing is left to AdminPage; later activations reload the ADM list from the
     * object, which discards list changes that were not saved.
     */
    public void setActive(boolean isFirstTimeShown) {
        if (isFirstTimeShown) {
            super.setActive(isFirstTimeShown);
        }
        else {
            readData();
        }
    }

    //#########################################################
    //**********************************Adapter Classes***
    //**************************************************

    static class WmMouse extends MouseAdapter {
      /**
       * Static listener with an explicit owner; it dispatches by comparing the event source with
       * the owner's current button and tree fields, so a replaced tree only works if it is still
       * the one stored in PolicyTree.
       */
      private final WmPoliciesUserExtPolPanel owner;
      WmMouse(WmPoliciesUserExtPolPanel owner) { this.owner = owner; }

	  public void mouseClicked(MouseEvent event) {
        Object object = event.getSource();
        if (object == owner.removeAdmButton) {
            owner.removeAdmButtonClicked();
        }
        else if (object == owner.addAdmButton) {
            owner.addAdmButtonClicked();
		}
        else if (object == owner.PolicyTree ) {
            owner.policyTreeMouseClicked(event);
        }
      }

    }

    static class WmKey extends KeyAdapter {
      private final WmPoliciesUserExtPolPanel owner;
      WmKey(WmPoliciesUserExtPolPanel owner) { this.owner = owner; }

	  /**
	   * Only space and carriage return activate the source, mirroring a mouse click on the
	   * buttons; every other typed key is ignored.
	   */
	  public void keyTyped(KeyEvent event) {
		  	char keyPress;
		  	keyPress = event.getKeyChar();
            if( keyPress == 0x0020 || keyPress == 0x000d) {
        		Object object = event.getSource();
		    	if (object == owner.addAdmButton) {
            		owner.addAdmButtonClicked();
	        	}
		    	if (object == owner.removeAdmButton ) {
	        		owner.removeAdmButtonClicked();
		    	}
		    	if (object == owner.PolicyTree ) {
		    		owner.policyTreeKeyPressed(event);
		    	}
			}
      }

    }

    /**
     * Reacts to tree selection. A leaf shows its name in the policy label and builds its controls
     * on a new panel in a new scroll pane. Reselecting the leaf already shown only updates the
     * label, because rebuilding would reset the controls. Selecting a non-leaf clears the control
     * area back to window size.
     */
    class WmTree implements TreeSelectionListener {
		public void valueChanged(TreeSelectionEvent e) {
			int partCount =0;
			int i;
			DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)e.getPath().getLastPathComponent();
			if(currentNode.isLeaf()) {

				sWind.policyLabel.setText(new StringBuffer("Settings for ").append(
                        currentNode.getUserObject().toString()).toString());

	  			// The cast assumes every leaf in an ADM tree is an AdmPolicy; leaves of another
	  			// type would throw ClassCastException here.
	  			if (sWind.policy == (AdmPolicy)currentNode) {
                    return;//don't rebuild the document
	  			}

				controlScrollPane.remove(scrollPanel);
		  		scrollPanel = new Panel();
	      		scrollPanel.setLayout(null);
	      		scrollPanel.setBackground(new Color(12632256)) ;
    	  		sWind.setPolicy((AdmPolicy)currentNode);

		      	// A policy with no parts gets no controls and no new scroll pane.
		      	if(sWind.policy.partVector == null) {
		      	    return;
		      	}
			  	partCount = sWind.policy.partVector.size();
			  	for(i=0; i< partCount; i++) {
			    	sWind.buildControls(i);
			  	}
			    lowerRightPanel.remove(controlScrollPane);
			  	controlScrollPane = new ScrollPane();
			    controlScrollPane.setBounds(228, 332, 338, 113);
			  	controlScrollPane.setBackground(new Color(12632256)) ;
			   	controlScrollPane.add(scrollPanel);
			    lowerRightPanel.add(controlScrollPane);

			}
			else {//not a leaf
		      	controlScrollPane.remove(scrollPanel);
				scrollPanel = new Panel();
				scrollPanel.setLayout(null);
				scrollPanel.setBackground(new Color(12632256)) ;
				if(sWind.policy != null && sWind.policy.partVector != null)
				    sWind.cleanUpControls();
			    scrollPanel.setSize(sWind.WINDOWWIDTH, sWind.WINDOWHEIGHT);
		   		controlScrollPane.add(scrollPanel);
	  		}
            lowerRightPanel.updateUI();
		}
    }

    /**
     * Places each part of the current policy top to bottom by absolute bounds, using topLayout as
     * the running y coordinate from 3. One label-plus-control row moves on when the label leaves
     * enough width, otherwise the control wraps below the label. WINDOWWIDTH and WINDOWHEIGHT are
     * taken from controlScrollPane once, at construction.
     */
    class WmScrollWindow  {

        private WmPolCheckBox pCheck;
        private WmPolComboBox pCombo;
        private WmPolDropDownList pDDList;
        private WmPolTextField pEdit;
        private WmPolListBox pList;
        private WmPolSpinDial pSpin;
        private WmPolLabel pLabel;
        private PageSnapin adminPage;
        private PropertyBook propBook;

        public AdmPolicy policy = null;

		private int LEFTX = 2;
		private int XSPACE = 7;
		private int YSPACE = 3;

		private int YHEIGHT = 16;

		private int DDHEIGHT = 22;
		private int SPINWIDTH = 65;
		private int SPINHEIGHT = 21;
		private int EDITWIDTH = 225;
		private int EDITHEIGHT = 22;
		private int COMBOHEIGHT = 23;
		private int CHECKWIDTH = 324;
		private int LABELWIDTH = 324;
		private int BUTTONWIDTH = 90;
		private int BUTTONHEIGHT = 20;
		public int WINDOWWIDTH;
		public int WINDOWHEIGHT;
		private int fontSize;
		private int topLayout = 3;
		public Label policyLabel;

    	public WmScrollWindow() {
    	    WINDOWWIDTH = controlScrollPane.getBounds().width;
    	    WINDOWHEIGHT = controlScrollPane.getBounds().height;
    	    fontSize = 10;
    	}

    	/**
    	 * Lays out part partNo of policy at the current topLayout, then grows scrollPanel to
    	 * WINDOWWIDTH-17 wide and topLayout+10 high. Controls are enabled only when the policy
    	 * state is 1. Parts must be built in index order, because each one starts where the
    	 * previous ended. A type 0 part returns before the panel is resized.
    	 */
    	public void buildControls(int partNo) {
    		boolean controlState = false;
    	  	AdmControl control = (AdmControl)policy.partVector.elementAt(partNo);
    	    int state = policy.getState();
        	if(state == 1)
        		controlState = true;

		  	int type = control.getControlType();
                if(type == 1) {
                	pCheck= (WmPolCheckBox)control.getControl();
			      	pCheck.setParentRef(adminPage, propBook);
                  	pCheck.setBounds(LEFTX, topLayout, CHECKWIDTH, YHEIGHT);
                  	pCheck.setBackground(new Color(12632256)) ;
                  	// A checkbox row advances the cursor by 16+3 = 19 pixels.
                  	topLayout += YHEIGHT + YSPACE;
                  	scrollPanel.add(pCheck);
                   	pCheck.setEnabled(controlState);
                } else if(type == 2) {
					pCombo = (WmPolComboBox)control.getControl();
  					pCombo.setParentRef(adminPage, propBook);
	                // Label width is estimated from the character count: with fontSize 10, 10*3/4
	                // is 7 in integer arithmetic, so a 12-character label gets 84 pixels. The
	                // combo then sits beside it when 84+225+7 = 316 is below WINDOWWIDTH, and
	                // wraps below it otherwise.
	                int labelSize = fontSize * 3 /4 * (pCombo.comboLabel.getText().length());
  					pCombo.comboLabel.setBounds(LEFTX, topLayout, labelSize, YHEIGHT);

		         	if((labelSize + EDITWIDTH + XSPACE) < WINDOWWIDTH) {
		         		pCombo.setBounds(XSPACE+labelSize-1, topLayout, EDITWIDTH, COMBOHEIGHT-2);
		         	}
		         	else {
		         	 	topLayout += YHEIGHT + YSPACE;
		         		pCombo.setBounds(XSPACE-1, topLayout, EDITWIDTH, COMBOHEIGHT-2);
			   		}
	   	    		pCombo.setBackground(java.awt.Color.white) ;
                 	topLayout += COMBOHEIGHT + YSPACE;
                 	scrollPanel.add(pCombo.comboLabel);
                 	pCombo.comboLabel.setEnabled(controlState);
					pCombo.setEditable(true);
                 	pCombo.setEnabled(controlState);
					pCombo.setLightWeightPopupEnabled(false);
		  		  	scrollPanel.add(pCombo);
                } else if(type == 3) {
             		pDDList = (WmPolDropDownList)control.getControl();
  			     	pDDList.setParentRef(adminPage, propBook);
	                int labelSize = fontSize * 3 /4 * (pDDList.ddLabel.getText().length());
                 	pDDList.ddLabel.setBounds(LEFTX, topLayout, labelSize, YHEIGHT);

		 	        if((labelSize + EDITWIDTH + XSPACE) < WINDOWWIDTH) {
		 	     		pDDList.setBounds(XSPACE+labelSize, topLayout, EDITWIDTH, DDHEIGHT);
		 	     	}
		 	     	else	{
		 		    	topLayout += YHEIGHT + YSPACE;
		 			    pDDList.setBounds(XSPACE,topLayout, EDITWIDTH, DDHEIGHT);
			      	}
		            pDDList.setBackground(java.awt.Color.white) ;
		            // Drop-down rows add 3 extra pixels, so one inline row advances 22+3+3 = 28.
		            topLayout += DDHEIGHT + YSPACE + 3;
		            scrollPanel.add(pDDList.ddLabel);
		            pDDList.ddLabel.setEnabled(controlState);
		            scrollPanel.add(pDDList);
		            pDDList.setEnabled(controlState);
                } else if(type == 4) {
					pEdit = (WmPolTextField)control.getControl();
				    pEdit.setParentRef(adminPage, propBook);
	                int labelSize = fontSize * 3/4 * (pEdit.editLabel.getText().length());
                   	pEdit.editLabel.setBounds(LEFTX, topLayout, labelSize, YHEIGHT);

			        if((labelSize + EDITWIDTH+ XSPACE) < WINDOWWIDTH) {
			    		pEdit.setBounds(XSPACE+labelSize, topLayout, EDITWIDTH, EDITHEIGHT);
			    	}
			    	else {
			    		topLayout += YHEIGHT + YSPACE;
			    		pEdit.setBounds(XSPACE,topLayout, EDITWIDTH, EDITHEIGHT);
			    	}
                	topLayout += EDITHEIGHT + YSPACE;
                	scrollPanel.add(pEdit.editLabel);
                	pEdit.editLabel.setEnabled(controlState);
			    	scrollPanel.add(pEdit);
                 	pEdit.setEnabled(controlState);
       		    } else if(type == 5) {
				    pList = (WmPolListBox)control.getControl();
			     	pList.setParentRef(adminPage, propBook);
	                int labelSize = fontSize * 3/4 * (pList.listLabel.getText().length());
                 	pList.listLabel.setBounds(LEFTX, topLayout, labelSize, YHEIGHT);

			     	// List parts show only a button that opens the list, so the fit test uses
			     	// BUTTONWIDTH instead of EDITWIDTH.
			     	if((labelSize + BUTTONWIDTH+ XSPACE) < WINDOWWIDTH) {
			     		pList.showButton.setBounds(XSPACE+labelSize, topLayout, BUTTONWIDTH, BUTTONHEIGHT);
			     	}
			     	else {
			     	    topLayout += YHEIGHT + YSPACE;
			     		pList.showButton.setBounds(XSPACE,topLayout, BUTTONWIDTH, BUTTONHEIGHT);
			     	}
                 	topLayout +=  BUTTONHEIGHT + YSPACE;
		     		scrollPanel.add(pList.listLabel);
                 	pList.listLabel.setEnabled(controlState);
                 	scrollPanel.add(Box.createRigidArea(new Dimension(5,0)));
		     		scrollPanel.add(pList.showButton);
			    	scrollPanel.add(Box.createRigidArea(new Dimension(5,0)));
                 	pList.showButton.setEnabled(controlState);
       		    } else if(type == 6) {
				    pSpin = (WmPolSpinDial)control.getControl();
				    pSpin.setParentRef(adminPage, propBook);
	                int labelSize = fontSize * 3/4 * (pSpin.spinLabel.getText().length());
                    pSpin.spinLabel.setBounds(LEFTX, topLayout, labelSize, YHEIGHT);

			     	// The edit box is SPINWIDTH-14 = 51 wide and the 12-pixel dial starts
			     	// SPINWIDTH-12 = 53 pixels after the edit's x. With an 84-pixel label placed
			     	// inline, the edit is at x 91 and the dial at x 144.
			     	if((labelSize + SPINWIDTH + XSPACE) < WINDOWWIDTH) {
			     		pSpin.spinEdit.setBounds(XSPACE+labelSize, topLayout, SPINWIDTH-14, SPINHEIGHT);
			     		pSpin.spinDial.setBounds(XSPACE+labelSize+SPINWIDTH-12, topLayout, 12, SPINHEIGHT);
			       	}
			       	else	{
				       	topLayout += YHEIGHT + YSPACE;
		     		    pSpin.spinEdit.setBounds(XSPACE,topLayout, SPINWIDTH-14, SPINHEIGHT);
			     		pSpin.spinDial.setBounds(XSPACE+SPINWIDTH-12, topLayout, 12, SPINHEIGHT);
	            	}
                 	topLayout +=  SPINHEIGHT + YSPACE;
                 	scrollPanel.add(pSpin.spinLabel);
                 	pSpin.spinLabel.setEnabled(controlState);
			    	scrollPanel.add(pSpin.spinEdit);
			     	scrollPanel.add(pSpin.spinDial);
                 	// Only the dial follows the policy state; spinEdit is not enabled or disabled
                 	// here.
                 	pSpin.spinDial.setEnabled(controlState);
       		    } else if (type == 7) {
 				    pLabel = (WmPolLabel)control.getControl();
	 			  	// Label parts start at x 1 and span LABELWIDTH with no separate caption.
	 			  	pLabel.setBounds(1, topLayout, LABELWIDTH, (YHEIGHT));
		          	topLayout += YHEIGHT + YSPACE;
                  	scrollPanel.add(pLabel);
                  	pLabel.setEnabled(controlState);
		   		} else if(control.getControlType() == 0) {
				    return;

				 }
		   	scrollPanel.setSize(new Dimension(WINDOWWIDTH-17, topLayout+10));
        }

        /**
         * Hands the current controls back to the policy with the policyChanged flag, empties the
         * panel, and resets the layout cursor and panel size. It also sets policy to null, so
         * callers that keep working on the same policy must save it first.
         */
        public void cleanUpControls() {
            if(policy != null)
		    	policy.cleanUp(policyChanged);
        	scrollPanel.removeAll();
		  	topLayout = 3;
		    policy = null;
		    scrollPanel.setSize(WINDOWWIDTH, WINDOWHEIGHT);
		    lowerRightPanel.updateUI();


        }

        public void setParentRef(PageSnapin ap, PropertyBook pBook) {
            adminPage = ap;
            propBook = pBook;
        }

        /**
         * Cleans up the previous policy's controls only when it had parts. With no previous policy
         * it just resets the panel size, and a previous policy without parts is replaced with no
         * cleanup. The new policy's controls are not built here; callers run buildControls for
         * each part.
         */
        public void setPolicy(AdmPolicy newPolicy) {
            if(policy == null ) {
		    	scrollPanel.setSize(WINDOWWIDTH, WINDOWHEIGHT);
	      		lowerRightPanel.updateUI();
            }
	  		else if(policy.partVector == null) {
		  	}
	  		else {
              	cleanUpControls();
	  	  	}
		  	policy = newPolicy;
	  	}
    }
    //#############################################################################
    //**********************************Item Listener***
    //**************************************************
    class WmItem implements ItemListener {

        /**
         * Forwards list selection events to the page so the tree reloads for the chosen ADM file.
         */
        public void itemStateChanged(ItemEvent anEvent) {
            WmPoliciesUserExtPolPanel.this.admListViewItemStateChanged(anEvent);
        }
    }

}
