/*
 * Builds a property-book page that shows one trustee's effective rights to an object, with a list
 * of attribute names on the left and a card on the right listing the rights held for the selected
 * item. The RightsObject supplies the schema and computes every rights value, and tObj holds the
 * trustee, which the user can replace through an object selector dialog. setActive builds the
 * controls on first activation and refreshes whenever a property change has marked the data stale.
 * List selection flows through PropertyRightsPanel to PrivilegesPanel, which switches a CardLayout
 * between an entry-rights card and a property-rights card. Releasing Escape in the list, the
 * trustee field or the checkbox notifies every registered RightsListener.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.testing.C1Automation;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
* Page showing the effective rights of a trustee to the entry
* and to the attributes of an object
*/
public class EffectiveRightsPanel extends JPanel implements ActionListener, PropertyChangeListener{

    /**
     * Static, so every instance shares it, and each constructor reassigns it with the same cached
     * image.
     */
    private static Image blank;
    private static ImageIcon blankIcon;
    private static final int NAMESPACE_EXCEPTION = 1;
    private Image arrow;
    private ImageIcon arrowIcon;
    /**
     * Source of the namespace, the schema and all effective-rights calculations for the object
     * this page describes.
     */
    private RightsObject rObj;
    /**
     * Trustee whose rights are shown. layoutControls reads its name, so it must be non-null before
     * the first activation.
     */
    private ObjectEntry tObj;
    /**
     * When true, layoutControls adds a label row naming the object's DN above the trustee row.
     */
    private boolean inMpec;
    /**
     * Set by propertyChange and by each activation, and cleared once setActive or browserPressed
     * has refreshed the view.
     */
    private boolean needToRead;
    /**
     * The constructor sets this to true, so addAttrListener returns without fetching the ACL
     * attribute while it stays set.
     */
    private boolean listenersAdded;
    private boolean isContainer;

    private NList list;
    private NTextField trusteeField;
    private JButton browserBtn;
    private PropertyRightsPanel propRightsPanel;
    private Shell shell;
    private PropertyBook propertyBook;
    private PageSnapin pageSnapin;
    /**
     * Makes paint request list focus only once per activation; killActive clears it again.
     */
    private boolean focusRequested;
    private Vector rightsListeners;

    /**
     * Kept so shutdownPage can detach this page from the same attribute instance it was registered
     * on.
     */
    private ObjectAttribute acl = null;

    /**
     * Effective property rights of the trustee for every visible schema attribute, recomputed by
     * layoutControls and refresh. getDataObject searches it linearly, and its entries may be null.
     */
    private NDSPropertyRights[] allProps;

    /**
     * Add a rights listener.  Listeners are notified when the ESC key
     * is released in this page.
     * @param rl
     * @return void
     */
    public void addRightsListener( RightsListener rl )
    {
        // The listener vector is created lazily, so it stays null until the first listener is
        // added.
        if( rightsListeners == null ) {
            rightsListeners = new Vector();
        }

        // Adding a listener that is already present does nothing, so it is notified only once per
        // Escape.
        if( !rightsListeners.contains( rl ) ) {
            rightsListeners.addElement( rl );
        }
    }

    /**
     * Remove a rights listener.
     * @param rl
     * @return void
     */
    public void removeRightsListener( RightsListener rl )
    {
        // This is a no-op when no listener was ever added or when rl is not registered.
        if( rightsListeners != null ) {
            if( rightsListeners.contains( rl ) ) {
                rightsListeners.removeElement( rl );
            }
        }
    }


    /**
     * Enumerates the names of the schema's attribute definitions in ascending string order. It
     * skips hidden definitions and the two pseudo names "[Nothing]" and "[Anything]". Each
     * instance can be walked only once because the iterator is never reset.
     */
    private class AllAttributesEnumeration implements Enumeration
    {
        private com.objectspace.jgl.OrderedSet set = null;
        private com.objectspace.jgl.OrderedSetIterator osi = null;

        public boolean hasMoreElements()
        {
            if (osi != null) {
                return !(osi.atEnd());
            }
            else {
                return false;
            }
        }

        public Object nextElement()
        {
            Object o = null;
            if (osi != null) {
                // The current element is read before the iterator is advanced, so each call moves
                // exactly one position forward.
                o = osi.get();
                osi.advance();
            }
            return o;
        }

        AllAttributesEnumeration(AttributeDefinition[] attrDefs)
        {
            // The LessString predicate keeps the names in ascending string order no matter what
            // order the schema returns them in.
            set = new com.objectspace.jgl.OrderedSet(new com.objectspace.jgl.predicates.LessString());

            for (int i = 0; i < attrDefs.length; i++) {
                if (!(attrDefs[i].isHidden())) {
                    if (!(attrDefs[i].getName().equals("[Nothing]")) && !(attrDefs[i].getName().equals("[Anything]"))) {
                        set.add(attrDefs[i].getName());
                    }
                }
            }

            osi = set.begin();
        }
    }

	/**
	 * Focus is requested on the first paint after activation. It happens at most once per
	 * activation because killActive resets focusRequested.
	 */
	public void paint(java.awt.Graphics g)
   	{
		super.paint(g);
		if (!focusRequested) {
		    setListFocus();
		    focusRequested = true;
		}
   	}

	/**
	 * On activation the ACL listener is attached, the controls are built if list is still null,
	 * and a refresh is forced. On deactivation a refresh still runs if a property change marked
	 * the data stale. The build must come first because refresh reads the list selection.
	 */
	public void setActive(boolean active) {
    	if (active) {
        	this.addAttrListener();
            if (list == null) this.layoutControls();
            needToRead = true;
		}
    	if (needToRead) {
        	this.refresh();
        	needToRead = false;
		}
	}


	/**
	 * Always allows the page to be left; it only rearms the one-time focus request done in paint.
	 */
	public boolean killActive()
   	{
		focusRequested = false;
		return true;
	}

	/**
	 * Undoes the registrations made by the constructor and by addAttrListener. The flag is cleared
	 * only when an ACL attribute was actually held.
	 */
	public void shutdownPage()
   	{
    	if (listenersAdded) {
        	if (acl != null) {
            	acl.removePropertyChangeListener(this);
	        listenersAdded = false;
        	}
    	}
    	rObj.getNSObject().removePropertyChangeListener(this);
   	}

	/**
	 * Adds a fixed margin of 10 pixels on every side to whatever insets the border supplies.
	 */
	public Insets getInsets()
	{
    	Insets ins = super.getInsets();

	// 10 pixels around the outside for some extra margins
		return new Insets(ins.top+10,ins.left+10,ins.bottom+10,ins.right+10);
	}


   /**
    * Only marks the data stale. The rights are reloaded on the next setActive, not inside the
    * change event.
    */
   public void propertyChange(PropertyChangeEvent event) {
    	needToRead = true;
   }

	/**
	 * The page is detached from the button while the selector dialog runs, so further actions from
	 * the button are not handled until browserPressed returns.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == browserBtn) {
			browserBtn.removeActionListener(this);
			browserPressed();
			browserBtn.addActionListener(this);
		}
   	}

	public void setListFocus() {
		list.getList().requestFocus();
	}

	/**
	 * Opens the selector at the current trustee, or at the object itself if there is none. A
	 * non-container starting point is replaced by its parent so the dialog opens on a container.
	 * "[Public]" is offered as an extra special entry. After a choice the trustee field, the
	 * rights and the focus are all updated.
	 */
	private void browserPressed()
	{
    	ObjectEntry Selection = tObj;
    	if (Selection == null) {
	        Selection = rObj.getNSObject().getObjectEntry();
    	}
		if (Selection != null) {
        	if (Selection.getObjectType().isContainer() == false) {
            	Selection = Selection.getParent();
			}
		}
		ObjectEntrySelector dialog = new ObjectEntrySelector(this.shell.getShellFrame());
    	// A non-container "Top" type in the object's namespace, used only to build the "[Public]"
    	// pseudo entry under the object's tree root.
    	ObjectType type = new ObjectType("Top", rObj.getNSObject().getObjectEntry().getObjectType().getNamespace(), false);
    	ObjectEntry oe = new ObjectEntry("[Public]", type, rObj.getNSObject().getObjectEntry().getRoot());
    	ObjectEntry list[] = {oe};
    	dialog.setSpecialCaseObjectEntries(list);
		if (Selection != null) {
			dialog.setContext(Selection);
		}
		dialog.show();

		ObjectEntry oes[] = dialog.getSelectedObjectEntries();

		// A null result means nothing was chosen. When several entries are returned, only the
		// first becomes the trustee.
		if (oes != null) {
            tObj = oes[0];
            trusteeField.setText(this.rObj.getNameSpace().getUnrootedName(oes[0]));
            // The unrooted name of the tree root comes back empty, so the root is shown as
            // "[Root]" instead of a blank field.
            if(trusteeField.getText().equals("")) {
                trusteeField.setText("[Root]");
            }
    	    refresh();
    	    // Cleared because the view was just rebuilt for the new trustee.
    	    needToRead = false;

		}

    	// Posted whether or not a trustee was chosen, after the dialog has closed.
    	PageEvent evt = new PageEvent(this.propertyBook, 6);
    	this.shell.postSnapinEvent(evt);
		this.list.getList().requestFocus();
	}

	/**
	 * Does nothing when the list has no selection. Otherwise it recomputes allProps for the
	 * current trustee. It then fetches entry rights for "[Entry Rights]" and property rights by
	 * name for anything else, including "[All Attributes Rights]". Finally it shows the matching
	 * card.
	 */
	private void refresh()
	{
    	RightsData mainData = null;
    	String selection = list.getSelectedString();
    	if (selection != null) {
        	allProps = rObj.getArrayOfEffectivePropertyRights(tObj, createAllPropsArray());
        	if (selection.equals("[Entry Rights]")) {
                mainData = rObj.getEffectiveObjectRights(tObj);
        	} else {
                mainData = rObj.getEffectivePropertyRights(tObj, selection);
        	}
        	propRightsPanel.showCard(selection, mainData);
    	}
	}

	/**
	 * Registers at most once. If the object has no ACL attribute, the flag stays false and the
	 * next activation tries again.
	 */
	private void addAttrListener() {
    	if (!listenersAdded) {
        	acl = rObj.getACLAttribute();
        	if (acl != null) {
            	acl.addPropertyChangeListener(this);
            	listenersAdded = true;
        	}
    	}
	}

	/**
	 * Order matters here. The list and trusteeField must exist before PropertyRightsPanel is
	 * built, because its constructor and PrivilegesPanel's constructor read the list selection and
	 * attach key listeners to both. The initial list holds only the attributes the object's class
	 * uses.
	 */
	private void layoutControls()
	{
		this.setLayout(new BorderLayout(0,10));

    	allProps = rObj.getArrayOfEffectivePropertyRights(tObj, createAllPropsArray());

    	list = new NList(fillPropertyList(false));
    	// Sorting happens before the special nodes are inserted, so those two nodes stay at the
    	// top instead of being sorted among the attribute names.
    	list.sort();

    	insertSpecialNodes();
    	// Index 0 is "[All Attributes Rights]" whenever insertSpecialNodes succeeded, so the page
    	// opens on that entry.
    	list.setSelectedIndex(0);

    	// One click on a scroll arrow moves exactly one text row in the list's font.
    	list.getVerticalScrollBar().setUnitIncrement(this.getFontMetrics(list.getList().getFont()).getHeight());

    	JPanel objectInfo = new JPanel(new BorderLayout(0,5));
    	JPanel pn = new JPanel(new BorderLayout(5,0));

		if (inMpec){
			objectInfo.add(new JLabel(rights.getString("effectiveRightsToKey")), "West");
			objectInfo.add(new JLabel(rObj.getDN()), "Center");
		}

    	trusteeField = new NTextField(30);
    	// The "[Public]" pseudo trustee is shown by its own name, and every other trustee by its
    	// unrooted name.
    	if (tObj.getName().equals("[Public]")) {
            trusteeField.setText("[Public]");
    	} else {
            trusteeField.setText(this.rObj.getNameSpace().getUnrootedName(tObj));
    	}
    	if(trusteeField.getText().equals("")) {
            trusteeField.setText("[Root]");
    	}

        trusteeField.setEditable(false);
	String imgName2 = "Browser.gif";

   	browserBtn = new JButton(uicommon.getImageIcon(imgName2)) {
        public Dimension getPreferredSize() 
        {
            return new Dimension(20, 20);
        }
        public Dimension getMinimumSize() {
            return getPreferredSize();
        }
    };

   	browserBtn.addActionListener(this);
   	// Without read rights to the ACL, the trustee cannot be changed from this page.
   	if(!rObj.aclReadRights())
        browserBtn.setEnabled(false);


   	JLabel jl = new JLabel();
	Loc.setText(jl, trusteeField, rights.getString("forTrusteeLabelKey"));

	pn.add(browserBtn, "East");
	pn.add(jl, "West");
	pn.add(trusteeField, "Center");
	objectInfo.add(pn, "South");

	list.setName("PropertyList");
	trusteeField.setName("Trustee");
	browserBtn.setName("Browse");
    propRightsPanel = new PropertyRightsPanel(this);

    this.add(objectInfo, BorderLayout.NORTH);
    this.add(propRightsPanel, BorderLayout.CENTER);
	}

	/**
	 * Puts "[All Attributes Rights]" at index 0 and "[Entry Rights]" at index 1. Each gets the
	 * arrow icon only if the class uses that pseudo attribute. An SPIException shows a message box
	 * and leaves the list without the missing nodes. A NamespaceException is rethrown as an
	 * AdminError.
	 */
	private void insertSpecialNodes() {
    	try {
        	SchemaDefinition schemaDefinition = rObj.getNameSpace().getSchemaDefinition(rObj.getNSObject().getObjectEntry());
        	AttributeDefinition[] attrDefs = schemaDefinition.getAttributeDefinitions();
        	ClassDefinition classDef = schemaDefinition.getClassDefinition(rObj.getNSObject().getObjectEntry().getObjectType().getName());

        	AllAttributesEnumeration attrs = new AllAttributesEnumeration(attrDefs);

        	//   Class using the attribute??  If so use the arrow
            if(classDef.isClassUsingAttribute("[All Attributes Rights]")) {
                list.insertNodeAt(new NListNode("[All Attributes Rights]", arrowIcon, 2),0);
            } else {
                list.insertNodeAt(new NListNode("[All Attributes Rights]", blankIcon, 2),0);
            }
            if(classDef.isClassUsingAttribute("[Entry Rights]")) {
                list.insertNodeAt(new NListNode("[Entry Rights]", arrowIcon, 2),1);
            } else {
                list.insertNodeAt(new NListNode("[Entry Rights]", blankIcon, 2),1);
            }
    	} catch (SPIException ex) {
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, ex);
        	msgBox.setVisible(true);
    	} catch (NamespaceException nse) {
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
    	}
	}

	/**
	 * With showAll true it returns every visible attribute, marking the ones the class uses with
	 * the arrow and the rest with the blank icon. With showAll false it returns only the used
	 * ones, all with arrows. For example, if the schema has A, B and C and the class uses B, true
	 * yields A blank, B arrow, C blank and false yields only B arrow. After an SPIException the
	 * nodes gathered so far are returned.
	 */
	private Vector fillPropertyList(boolean showAll)
	{
    	Vector outList = new Vector();

    	try {
        	/*
         	* Get the enumeration of all attributes from schema and check to see
         	* if it is a class using attribute.  If so use the arrow
       	 	*/
        	SchemaDefinition schemaDefinition = rObj.getNameSpace().getSchemaDefinition(rObj.getNSObject().getObjectEntry());
        	AttributeDefinition[] attrDefs = schemaDefinition.getAttributeDefinitions();
        	ClassDefinition classDef = schemaDefinition.getClassDefinition(rObj.getNSObject().getObjectEntry().getObjectType().getName());
        	AllAttributesEnumeration attrs = new AllAttributesEnumeration(attrDefs);

	    	if (showAll) {
            	while (attrs.hasMoreElements()) {
                	String elementAt = (String)attrs.nextElement();
                	if (classDef.isClassUsingAttribute(elementAt))
                    	outList.addElement(new NListNode(elementAt, arrowIcon, 2));
                	else
                    	outList.addElement(new NListNode(elementAt, blankIcon, 2));
            	}
        	} else {
            	while (attrs.hasMoreElements()) {
                	String elementAt = (String)attrs.nextElement();
                	if (classDef.isClassUsingAttribute(elementAt))
                    	outList.addElement(new NListNode(elementAt, arrowIcon, 2));
            	}
        	}
    	} catch (SPIException spiex) {
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spiex);
        	msgBox.setVisible(true);
    	} catch (NamespaceException nse) {
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
    	}
    	return outList;
	}

	/**
	 * Returns every visible attribute name in sorted order, for computing allProps. After an
	 * SPIException it shows the error and returns a one-element array holding "", so callers
	 * always receive a non-null array.
	 */
	private String[] createAllPropsArray() {
    	String[] outList;
    	Vector theList = new Vector();

    	try {
        	/*
         	* Get the names of all attributes from schema
         	*/
        	SchemaDefinition schemaDefinition = rObj.getNameSpace().getSchemaDefinition(rObj.getNSObject().getObjectEntry());
        	AttributeDefinition[] attrDefs = schemaDefinition.getAttributeDefinitions();
        	ClassDefinition classDef = schemaDefinition.getClassDefinition(rObj.getNSObject().getObjectEntry().getObjectType().getName());
        	AllAttributesEnumeration attrs = new AllAttributesEnumeration(attrDefs);
        	while (attrs.hasMoreElements()) {
            	theList.addElement((String)attrs.nextElement());
        	}
        	outList = new String[theList.size()];
        	for (int i=0; i<theList.size(); i++) {
            	outList[i] = (String)theList.elementAt(i);
        	}
    	} catch (SPIException spiex) {
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spiex);
        	msgBox.setVisible(true);
        	outList = new String[1];
        	outList[0] = "";
    	} catch (NamespaceException nse) {
            throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
    	}
    	return outList;
	}

	/**
	 * Only state is set up here. The controls are built on the first setActive(true), and
	 * needToRead starts true so that activation also refreshes. The object's property changes are
	 * watched from construction until shutdownPage.
	 */
	public EffectiveRightsPanel(InitSnapinInfo iInfo, PageSnapin panel, RightsObject rObj, ObjectEntry tObj, boolean inMpec)
	{
		this.shell = iInfo.getShell();
    	PageSnapinContext pageContext = (PageSnapinContext)iInfo.getSnapinContext();
    	this.propertyBook = pageContext.getPropertyBook();
    	this.needToRead = true;
    	this.listenersAdded = true;
    	this.focusRequested = false;
    	this.inMpec = inMpec;
    	this.rObj = rObj;
    	this.tObj = tObj;
    	rObj.getNSObject().addPropertyChangeListener(this);

        // Both icons come from the shared image cache. The arrow marks attributes the object's
        // class uses, and the blank one keeps the other rows aligned.
        arrow = uicommon.getCachedImage("arrow.gif");
        arrowIcon = new ImageIcon(arrow);
        blank = uicommon.getCachedImage("blank.gif");
        blankIcon = new ImageIcon(blank);
	}

	/**
	 * Holds the attribute list and its label on the left, the privileges display on the right and
	 * the show-only checkbox at the bottom. It turns list selections and checkbox changes into
	 * card updates on the parent page.
	 */
	private class PropertyRightsPanel extends JPanel implements ListSelectionListener, ItemListener, KeyListener {

	    private JCheckBox reorderCB;
    	private PrivilegesPanel privilegesPanel;
    	private EffectiveRightsPanel parentPage;

    	public void keyPressed(KeyEvent event)
    	{
    	}

    	public void keyTyped(KeyEvent event)
    	{
    	}

    	/**
    	 * The same handler is attached to the trustee field, the list and the checkbox, so Escape
    	 * in any of them reaches the rights listeners.
    	 */
    	public void keyReleased(KeyEvent event)
    	{
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            /*
             * Escape notifies the rights listeners.
             */

                parentPage.dispatch();
            }
	}


	    /**
	     * A checked box rebuilds the list from every visible attribute, and an unchecked box
	     * rebuilds it from only those the class uses. The special nodes are inserted again after
	     * sorting. The selection then returns to index 0 and the view is refreshed.
	     */
	    public void itemStateChanged(ItemEvent ie) {
        	if (ie.getSource() == reorderCB) {
                if (reorderCB.isSelected()) {
                    parentPage.list.removeAllNodes();
                    parentPage.list.addNodes(fillPropertyList(true));
	        }
                else {
                    parentPage.list.removeAllNodes();
                    parentPage.list.addNodes(fillPropertyList(false));
                }

                parentPage.list.sort();
                parentPage.insertSpecialNodes();
                parentPage.list.getList().repaint();
                parentPage.list.setSelectedIndex(0);
                parentPage.refresh();
                parentPage.setListFocus();
                parentPage.list.getVerticalScrollBar().setValue(1);
         	}
	    }

	    /**
	     * Entry rights and "[All Attributes Rights]" are computed fresh for the trustee. Any other
	     * name is looked up in the allProps snapshot taken by the last layoutControls or refresh.
	     */
	    public void valueChanged(ListSelectionEvent evt) {
            String selection = parentPage.list.getSelectedString();
            RightsData mainData;
            if (selection.equals("[Entry Rights]")) {
                mainData = parentPage.rObj.getEffectiveObjectRights(tObj);
            } else if (selection.equals("[All Attributes Rights]")) {
                mainData = parentPage.rObj.getEffectivePropertyRights(tObj, selection);
            } else {
                mainData = getDataObject(selection);
            }
            privilegesPanel.showCard(selection, mainData);
	    }

	    void showCard(String selectedItem, RightsData data) {
            privilegesPanel.showCard(selectedItem, data);
	    }

	    /**
	     * Scans allProps for the first non-null entry whose attribute name matches. If none
	     * matches, it returns a PropertyRightsData with zero privileges, built with true as its
	     * second argument, whereas a match uses false.
	     */
	    private RightsData getDataObject(String selection) {
           RightsData dObj = null;
    	   for (int i=0; i<parentPage.allProps.length; i++) {
            	if (parentPage.allProps[i] != null) {
                    if (parentPage.allProps[i].getAttributeName().equals(selection)) {
                        dObj = new PropertyRightsData(parentPage.allProps[i].getPrivileges(), false);
                        break;
                    }
        	    }
    	   }
    	   if (dObj == null) {
            dObj = new PropertyRightsData(0,true);
    	   }
           return dObj;
    	}

    	/**
    	 * Must be constructed after the parent's list and trusteeField exist, because it places
    	 * the list, listens to it and attaches key listeners to both. PrivilegesPanel also reads
    	 * the list's current selection.
    	 */
    	PropertyRightsPanel(EffectiveRightsPanel parent) {
            parentPage = parent;
            this.setLayout(new BorderLayout(5, 5));

    	    JPanel panelLeft = new JPanel(new BorderLayout(0,5));
	        JLabel label = new JLabel(rights.getString("EffectiveRightsPropertyKey"));
	        Loc.setText(label,parentPage.list.getList(), rights.getString("EffectiveRightsPropertyKey"));
    	    
		panelLeft.add(label, BorderLayout.NORTH);
            panelLeft.add(parentPage.list, BorderLayout.CENTER);
	        parentPage.list.getList().addListSelectionListener(this);

            reorderCB = new JCheckBox();
            Loc.setText(reorderCB, rights.getString("showOnlySpecificPropertiesKey"));
            reorderCB.setSelected(false);
            reorderCB.addItemListener(this);

    	    JPanel panelTop = new JPanel();
    	    NVerticalFlowLayout panelTopLayout = new NVerticalFlowLayout();
    	    panelTopLayout.setExternalPadTop(0);
    	    panelTop.setLayout(panelTopLayout);
	        privilegesPanel = new PrivilegesPanel(parentPage);
            panelTop.add(new JLabel(rights.getString("EffectiveRightsKey")), "Left");
	        panelTop.add(privilegesPanel, "Left");
            parentPage.trusteeField.addKeyListener(this);
            parentPage.list.getList().addKeyListener(this);
            reorderCB.addKeyListener(this);

            add(panelLeft, BorderLayout.CENTER);
            add(panelTop, BorderLayout.EAST);
            add(reorderCB, BorderLayout.SOUTH);
            reorderCB.setName("ShowOnly");
        }
	}

	private void dispatch()
	{
    	// A fresh RightsEvent is built for each listener, in the order the listeners were
    	// registered.
    	if( null != rightsListeners )
    	{
        	for (Enumeration e = rightsListeners.elements() ; e.hasMoreElements() ;) {
		        RightsEvent re = new RightsEvent( 27, this );
			    RightsListener rl = (RightsListener)e.nextElement();
			    rl.processRightsEvent( re );
            }
    	}
	}

	/**
	 * Switches between an entry-rights card and a property-rights card and caches the text of the
	 * last shown privileges for automation queries.
	 */
	private class PrivilegesPanel extends JPanel  implements C1Automation
	{
    	private ObjRightsCard objectCard;
    	private PropRightsCard propertyCard;
    	private CardLayout cardLayout;
    	final private String OBJECT_CARD = "Object";
    	final private String PROPERTY_CARD = "Property";
    	private EffectiveRightsPanel parentPage;
    	private String sPrivileges;

    	/**
    	 * Every name other than "[Entry Rights]" selects the property card, including "[All
    	 * Attributes Rights]". data must therefore be ObjectRightsData for the entry card and
    	 * PropertyRightsData otherwise, because each card casts it.
    	 */
    	void showCard(String it, RightsData data) {
            if (it.equals("[Entry Rights]")) {
                cardLayout.show(this, OBJECT_CARD);
                objectCard.setPrivileges(data);
                sPrivileges = objectCard.getPrivileges();
            } else {
                cardLayout.show(this, PROPERTY_CARD);
                propertyCard.setPrivileges(data);
		sPrivileges = propertyCard.getPrivileges();
            }
    	}


	// C1Automation API
	//
	public Vector c1AutomationInvoke(Vector parms)
	{
		// Element 0 of parms is the command name, compared without regard to case. Only
		// "getPrivileges" is supported, and it returns the pipe-separated string from the last
		// showCard. Any other command returns -1 followed by a message.
		Vector rets = new Vector();
	
		if ( ((String) parms.elementAt(0)).equalsIgnoreCase("getPrivileges") )
		{
	    	rets.addElement(sPrivileges);
		}
		else
		{
	    	rets.addElement( new Integer(-1) );
	    	rets.addElement( "Unsupported PrivilegePanel::c1Automation API" );
		}
	
		return rets;
	}

    	/**
    	 * Computes the data for the list's current selection, which layoutControls set to index 0.
    	 * It then adds both cards and calls showCard last, so a card is visible and sPrivileges is
    	 * filled from the start.
    	 */
    	PrivilegesPanel(EffectiveRightsPanel parent) {
            parentPage = parent;

            RightsData mainData;
            String selection = parentPage.list.getSelectedString();
            if (selection.equals("[Entry Rights]")) {
                mainData = parentPage.rObj.getEffectiveObjectRights( tObj );
            } else {
                mainData = parentPage.rObj.getEffectivePropertyRights( tObj, selection );
            }
            cardLayout = new CardLayout();
            this.setLayout(cardLayout);

            objectCard = new ObjRightsCard(parentPage);
            this.add( OBJECT_CARD, objectCard );
            propertyCard = new PropRightsCard(parentPage);
            this.add( PROPERTY_CARD, propertyCard );
            showCard( selection, mainData );
            this.setName("PrivilegeList");
    	}
	
	}

	/**
	 * Shows a property's effective rights in five fixed labels. The labels start out holding all
	 * five right names, and setPrivileges overwrites them.
	 */
	static class PropRightsCard extends JPanel
	{
    	RightsPanel rightsPanel;
    	private JLabel oneRight, twoRight, threeRight, fourRight, fiveRight;
        private String supervisor_string;
        private String compare_string;
        private String read_string;
        private String write_string;
        private String self_string;
    	private EffectiveRightsPanel parentPage;

    	/**
    	 * Granted rights are packed into the top labels in the order compare, read, write, self,
    	 * supervisor, and the remaining labels are left empty. For example, with only read and
    	 * write granted, the first label shows read, the second shows write, and the last three
    	 * are blank. The labels are disabled on every call.
    	 */
    	void setPrivileges(RightsData data) {
            Vector localVec = new Vector();
            oneRight.setText("");
            twoRight.setText("");
            threeRight.setText("");
            fourRight.setText("");
            fiveRight.setText("");
            if (((PropertyRightsData)data).hasCompareRights()) {
                localVec.addElement(compare_string);
            }
            if (((PropertyRightsData)data).hasReadRights()) {
                localVec.addElement(read_string);
            }
            if (((PropertyRightsData)data).hasWriteRights()) {
                localVec.addElement(write_string);
            }
            if (((PropertyRightsData)data).hasSelfRights()) {
                localVec.addElement(self_string);
            }
            if (((PropertyRightsData)data).hasSupervisorRights()) {
                localVec.addElement(supervisor_string);
            }
            Enumeration e = localVec.elements();
            if (e.hasMoreElements()) {
                oneRight.setText((String)e.nextElement());
            }
            if (e.hasMoreElements()) {
                twoRight.setText((String)e.nextElement());
            }
            if (e.hasMoreElements()) {
                threeRight.setText((String)e.nextElement());
            }
            if (e.hasMoreElements()) {
                fourRight.setText((String)e.nextElement());
            }
            if (e.hasMoreElements()) {
                fiveRight.setText((String)e.nextElement());
            }
            oneRight.setEnabled(false);
            twoRight.setEnabled(false);
            threeRight.setEnabled(false);
            fourRight.setEnabled(false);
            fiveRight.setEnabled(false);
    	}

    	/**
    	 * Appends the trimmed text of each non-empty label, top to bottom, each followed by "|".
    	 * For example, labels holding "R" and "W" with the rest cleared give "R|W|".
    	 */
    	String getPrivileges() {
            String tmpString = new String();
            JLabel tmpLabel = oneRight;
            int tmpCount = 5;
            for (int i = 0; i < tmpCount; i++) {
                switch (i) {
    	            case 0: tmpLabel = oneRight;
    	                    break;
    	            case 1: tmpLabel = twoRight;
    	                    break;
    	            case 2: tmpLabel = threeRight;
    	                    break;
    	            case 3: tmpLabel = fourRight;
    	                    break;
    	            case 4: tmpLabel = fiveRight;
    	                    break;
                }
                String text;
                if ((text=tmpLabel.getText()) != "") {
    	            tmpString = tmpString + text.trim() + "|";
                }
            }
            return tmpString;


    	}

    	PropRightsCard(EffectiveRightsPanel parent) {

            parentPage = parent;
            supervisor_string = rights.getString("supervisorKey");
            compare_string = rights.getString("compareKey");
            read_string = rights.getString("readKey");
            write_string = rights.getString("writeKey");
            self_string = rights.getString("addSelfKey");

            this.setLayout(new BorderLayout());
    	    oneRight = new JLabel(self_string);
    	    twoRight = new JLabel(write_string);
    	    threeRight = new JLabel(read_string);
    	    fourRight = new JLabel(compare_string);
    	    fiveRight = new JLabel(supervisor_string);
    	    rightsPanel = new RightsPanel(parentPage);
    	    rightsPanel.add(oneRight);
    	    rightsPanel.add(twoRight);
    	    rightsPanel.add(threeRight);
    	    rightsPanel.add(fourRight);
    	    rightsPanel.add(fiveRight);
            // The scroll pane asks for exactly the rights panel's preferred size and reports a
            // left alignment.
            JScrollPane scroll =
            	    new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
        	    {
                	public Dimension getPreferredSize()
    	            {
                    return new Dimension( PropRightsCard.this.rightsPanel.getPreferredSize().width,
                    PropRightsCard.this.rightsPanel.getPreferredSize().height );
                	}

                	public float getAlignmentX() {return (float)0.0;}
       	    };
            scroll.getViewport().add(rightsPanel);
            add(scroll, BorderLayout.CENTER);
    	}
	}

	/**
	 * Shows entry rights in five fixed labels. Granted rights are packed in the order browse,
	 * create, delete, rename, supervisor. The labels are disabled once in the constructor rather
	 * than on each setPrivileges.
	 */
	static class ObjRightsCard extends JPanel
	{
    	RightsPanel rightsPanel;
    	private JLabel oneRight, twoRight, threeRight, fourRight, fiveRight;
        private String supervisor_string;
        private String browse_string;
        private String add_string;
        private String delete_string;
        private String rename_string;
    	private EffectiveRightsPanel parentPage;

    	/**
    	 * data must be an ObjectRightsData because each check casts it.
    	 */
    	void setPrivileges(RightsData data) {
            Vector localVec = new Vector();
            oneRight.setText("");
            twoRight.setText("");
            threeRight.setText("");
            fourRight.setText("");
            fiveRight.setText("");

            if (((ObjectRightsData)data).hasBrowseRights()) {
                localVec.addElement(browse_string);
            }
            if (((ObjectRightsData)data).hasAddRights()) {
                localVec.addElement(add_string);
            }
            if (((ObjectRightsData)data).hasDeleteRights()) {
                localVec.addElement(delete_string);
            }
            if (((ObjectRightsData)data).hasRenameRights()) {
                localVec.addElement(rename_string);
            }
            if (((ObjectRightsData)data).hasSupervisorRights()) { 
                localVec.addElement(supervisor_string);
            }

            Enumeration e = localVec.elements();
            if (e.hasMoreElements()) {
                oneRight.setText((String)e.nextElement());
            }
            if (e.hasMoreElements()) {
                twoRight.setText((String)e.nextElement());
            }
            if (e.hasMoreElements()) {
                threeRight.setText((String)e.nextElement());
            }
            if (e.hasMoreElements()) {
                fourRight.setText((String)e.nextElement());
            }
            if (e.hasMoreElements()) {
                fiveRight.setText((String)e.nextElement());
            }
    	}

    	String getPrivileges() {
            String tmpString = new String();
            JLabel tmpLabel = oneRight;
            int tmpCount = 5;
            for (int i = 0; i < tmpCount; i++) {
                switch (i) {
    	        case 0: tmpLabel = oneRight;
    	                break;
    	        case 1: tmpLabel = twoRight;
    	                break;
    	        case 2: tmpLabel = threeRight;
    	                break;
    	        case 3: tmpLabel = fourRight;
    	                break;
    	        case 4: tmpLabel = fiveRight;
    	                break;
                }
                String text;
                if ((text=tmpLabel.getText()) != "") {
    	            tmpString = tmpString + text.trim() + "|";
                }
            }
            return tmpString;
    	}

    	ObjRightsCard(EffectiveRightsPanel parent) {
            parentPage = parent;
            supervisor_string = rights.getString("supervisorKey");
            browse_string = rights.getString("browseKey");
            add_string = rights.getString("createKey");
            delete_string = rights.getString("deleteKey");
            rename_string = rights.getString("renameKey");
            this.setLayout(new BorderLayout());
    	    oneRight = new JLabel(browse_string);
    	    twoRight = new JLabel(add_string);
    	    threeRight = new JLabel(delete_string);
    	    fourRight = new JLabel(rename_string);
    	    fiveRight = new JLabel(supervisor_string);
    	    rightsPanel = new RightsPanel(parentPage);
    	    rightsPanel.add(oneRight);
    	    rightsPanel.add(twoRight);
    	    rightsPanel.add(threeRight);
    	    rightsPanel.add(fourRight);
    	    rightsPanel.add(fiveRight);
    	    oneRight.setEnabled(false);
    	    twoRight.setEnabled(false);
    	    threeRight.setEnabled(false);
    	    fourRight.setEnabled(false);
    	    fiveRight.setEnabled(false);
            JScrollPane scroll =
            	    new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
        	{
            	// The width is fixed at 100 pixels, and the height follows the rights panel's
            	// preferred height.
            	public Dimension getPreferredSize()
            	{
                	Dimension dim =new Dimension(100 , 
                    ObjRightsCard.this.rightsPanel.getPreferredSize().height);
                	return dim;
            	}

            	public float getAlignmentX() {return (float)0.0;}
        	};
            scroll.getViewport().add(rightsPanel);
            add(scroll, BorderLayout.CENTER);
    	}
	}

	/**
	 * Stacks exactly five rows in a one-column grid, uses the list background colour so the card
	 * looks like a list, and adds a 10-pixel margin on every side.
	 */
	static class RightsPanel extends JPanel
	{
    	private EffectiveRightsPanel parentPage;

    	// five privilege labels
    	RightsPanel(EffectiveRightsPanel parent) {
        	parentPage = parent;
        	setLayout(new GridLayout(5,1));
        	setBackground(UIManager.getColor("List.background"));
    	}

    	public Insets getInsets()
    	{
            Insets ins = super.getInsets();

            // 10 pixels around the outside for some extra margins
            return new Insets(ins.top + 10, ins.left + 10, ins.bottom + 10, ins.right + 10);
    	}
	}

}
