/*
 * Edits the identification attributes of a directory object in a property page: extra common
 * names, a description and, unless the snapin reports MOD, a read-only data source, a report
 * context and the read-only catalog directory. The constructor caches the object entry,
 * checkRights fills the rights array, layoutControls builds widgets from those rights and readData
 * fills them from the object's attributes. The first key press or list change marks the property
 * book modified and detaches the key and list listeners; saveData writes back only modified fields
 * and reattaches those listeners. killActive checks an edited report context before the page may
 * be left.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class IdentificationPanel extends com. novell.admin.common.ui.AdminPage implements java.awt.event.FocusListener, java.awt.event.KeyListener, com.novell.application.console.widgets.events.MvedListener, java.awt.event.ActionListener
{

    /**
     * Attribute names read and written by this page; their order in getHandledAttributeNames
     * decides which rights slot belongs to each.
     */
    private static final String CN = "CN";
    private static final String RPT_DATA_SRC = "Report Data Source";
    private static final String RPT_CATALOG_DIR = "Report Catalog Directory";
    private static final String DESCRIPTION = "Description";
    private static final String RPT_CONTEXT = "Report Context";

    /**
     * Loaded from Catalog resources each time layoutControls runs and shared by every instance;
     * the anonymous panels and the scroll pane read them when sizing themselves.
     */
    public static int    EDIT_FIELD_WIDTH;
    public static int    EDIT_FIELD_HEIGHT;
    public static int    DESCRIPTION_HEIGHT;

	private NSizedTextField  dataSourceTF = null;
	private NSizedTextField  volumeTF = null;
	private NSizedTextField  contextTF = null;
	private JButton 	   contextButton = null;
	private JPanel		   contextJPanel = null;
	private NTextField     pathTF = null;
	private NSizedMved     otherNameMved = null;
    private NSizedTextArea descriptionTA = null;

    private NDSObjectAttribute dataSourceAttrib = null;
    private NDSObjectAttribute directoryAttrib = null;
    private NDSObjectAttribute descriptionAttrib = null;
    private NDSObjectAttribute otherNameAttrib = null;
	private NDSObjectAttribute contextAttrib = null;

	/**
	 * Effective rights in the same order as getHandledAttributeNames: slot 0 is CN, 3 is
	 * Description and 4 is Report Context. layoutControls reads it, so checkRights must run first.
	 */
	private Rights[]  rights;
	private ObjectEntry obj;
	private boolean    paintCalled = false;
	/**
	 * Set by readData when the data source attribute reads "NDS Reporting", ignoring case; it
	 * turns on context loading and context validation.
	 */
	private boolean	isNDSReporting = false;


	/**
	 * Listeners are attached on activation and removed again in killActive, so each activation and
	 * deactivation pair leaves one registration.
	 */
	public void setActive (boolean isActive)
	{
		super.setActive (isActive);
		otherNameMved.requestFocus();
        addAllListeners();
	}

	/**
	 * Leaving the page is refused when an edited report context names something that cannot be
	 * looked up or is not a container.
	 */
	public boolean killActive ()
	{
		removeAllListeners();
		if (isNDSReporting && contextTF.isModified())
		{
			NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
			String reformedContext = getReformedContext(contextTF.getText());
			// an empty or unparsable context is accepted
			boolean isContainer = true;
			// A null result means the text is not in NDS:\\ form, and an empty result comes from
			// plain "NDS:\\"; neither is looked up.
			if (reformedContext != null)
			{
				if (reformedContext.length() > 0)
				{
					ObjectEntry contextEntry = null;
					try
					{
						contextEntry = ns.getObjectEntry(reformedContext);
						isContainer = contextEntry.getObjectType().isContainer();
					}
					catch(SPIException spe)
					{
						// A failed lookup counts as an invalid context.
						isContainer = false;
					}
				}
			}

			if (!isContainer)
			{
				String msg = MessageFormat.format(Catalog.getString("invalidReportContext"),
													  new Object[] { contextTF.getText()} );
				NMsgBox msgBox = new NMsgBox(super.parentFrame,
							 Catalog.getString("invalidReportContextTitle"),
							 msg, 3);
				msgBox.setVisible(true);
				fixFocus();
				contextTF.requestFocus();
				// Listeners were removed at the top of this method and the page stays active, so
				// they must be put back before returning false.
				addAllListeners();
				return false;
			}
		}
		return super.killActive();
	}

	private void addAllListeners()
	{
		otherNameMved.addMvedListener(this);
	    descriptionTA.addKeyListener( this );
		descriptionTA.addFocusListener( this );
        contextTF.addKeyListener( this );
		contextButton.addActionListener (this);
	}

	/**
	 * Each widget is checked for null because shutdown can come before layoutControls has created
	 * the widgets.
	 */
	private void removeAllListeners()
	{
		if (otherNameMved != null)
			otherNameMved.removeMvedListener(this);
		if (descriptionTA != null)
		{
			descriptionTA.removeKeyListener(this);
			descriptionTA.removeFocusListener(this);
		}
		if (contextTF != null)
			contextTF.removeKeyListener(this);
		if (contextButton != null)
			contextButton.removeActionListener (this);
	}

	/**
	 * Focus can only go to the names editor once it is showing, so the first paint requests it and
	 * later paints do not.
	 */
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
			otherNameMved.requestFocus();
		}
		super.paint(g);
	}

	/**
	 * Detaches the page from widgets and from every attribute it still holds before the base class
	 * shuts down.
	 */
	public void shutdownSnapin ()
	{
		removeAllListeners();
		if (dataSourceAttrib != null)
			dataSourceAttrib.removePropertyChangeListener(this);
		if (directoryAttrib != null)
			directoryAttrib.removePropertyChangeListener(this);
		if (descriptionAttrib != null)
			descriptionAttrib.removePropertyChangeListener(this);
		if (otherNameAttrib != null)
			otherNameAttrib.removePropertyChangeListener(this);
		if (contextAttrib != null)
			contextAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}


    public String[] getHandledAttributeNames()
    {
        // The rights lookup returns entries in this order, so adding or reordering names shifts
        // the rights indexes used in layoutControls.
        String[] names =
        {
            CN,
            RPT_CATALOG_DIR,
            RPT_DATA_SRC,
            DESCRIPTION,
			RPT_CONTEXT,
        };

        return names;
    }

    /* (non-Javadoc)
     * @see com.novell.admin.common.ui.AdminPage#checkRights()
     */
    protected void checkRights ()
    throws SPIException
    {
		// Rights are those of the identity currently authenticated for this object, not of the
		// object itself.
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
		ObjectEntry identity = ns.getAuthenticatedIdentity(obj);
		rights = ns.getPropertyEffectiveRights(obj, identity, getHandledAttributeNames());
    }

    /* (non-Javadoc)
     * @see com.novell.admin.common.ui.AdminPage#layoutControls()
     */
    protected void layoutControls()
    {
		JPanel main = new JPanel(new NVerticalFlowLayout(true, 10));

		// Each resource must be an Integer, or the cast throws.
		EDIT_FIELD_WIDTH = ((Integer)Catalog.getObject("editFieldWidthKey")).intValue();
		EDIT_FIELD_HEIGHT = ((Integer)Catalog.getObject("editFieldHeightKey")).intValue();
		DESCRIPTION_HEIGHT = ((Integer)Catalog.getObject("descriptionTextAreaHeight")).intValue();

		otherNameMved = new NSizedMved(64);
		descriptionTA = new NSizedTextArea(1024);

		dataSourceTF = new NSizedTextField(32);
		contextTF = new NSizedTextField(256);
		// The volume and path fields are display-only and are left out of focus traversal.
		volumeTF = new NSizedTextField(256) { public boolean isFocusTraversable() { return false; } };
		pathTF =  new NTextField() { public boolean isFocusTraversable() { return false; } };
		contextButton = new JButton(uicommon.getImageIcon("Browser.gif")) {
			public Dimension getPreferredSize() { return new Dimension(20,20); }
			public Dimension getMinimumSize() { return new Dimension(20,20); }
		};

        // Unlike slots 3 and 4, slot 0 is not checked for null, so the rights query must return a
        // CN entry.
        if ( ! ((NDSPropertyRights)rights[0]).canModify() )
              otherNameMved.setEditable( false );

        // other names
        main.add(createPanel(new JLabel(Catalog.getString("idOtherNameLabelKey")), otherNameMved), "Left");

        // description
        if (rights[3] == null ||  ((NDSPropertyRights)rights[3]).canModify())
        {
        }
        else
        {
            descriptionTA.setEditable( false );
            descriptionTA.setBackground( uicommon.bgColor );
        }

		// Using JScroll bars
		JScrollPane sp = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			                             JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
				public Dimension getPreferredSize() {
					return new Dimension( EDIT_FIELD_WIDTH, DESCRIPTION_HEIGHT);
				}

				public float getAlignmentX() {
					return JScrollPane.LEFT_ALIGNMENT;
				}
		};

    	sp.getViewport().add(descriptionTA);
		main.add(createPanel(new JLabel(Catalog.getString("idPageDescriptionKey")), sp), "Left");

		// Data source, report context and catalog directory appear only when the snapin is not
		// MOD.
		if (!pageSnapin.isMOD())
		{
			dataSourceTF.setEditable(false);
			dataSourceTF.setHighlighter(null);

			main.add(createPanel(new JLabel(Catalog.getString("idDataSrcLabelKey")), dataSourceTF), "Left");

			JPanel tempPanel = new JPanel (new BorderLayout(5, 0) );
			tempPanel.add(contextTF, BorderLayout.CENTER);
			tempPanel.add(contextButton, BorderLayout.EAST);

			// Without modify right on Report Context, both the field and its browse button are
			// disabled, so a context cannot be entered either way.
			if (rights[4] == null || ((NDSPropertyRights)rights[4]).canModify())
			{
			}
			else
			{
				contextTF.setEditable(false);
				contextTF.setBackground(uicommon.bgColor);
				contextButton.setEnabled(false);
			}
			contextJPanel = createPanel(new JLabel(Catalog.getString("idContextLabelKey")),
												   tempPanel);

			main.add(contextJPanel, "Left");

		    volumeTF.setEditable(false);
			volumeTF.setHighlighter(null);
		    pathTF.setEditable(false);
			pathTF.setHighlighter(null);

			// Labels and fields sit in matching two-row grids, so each label lines up with its
			// field.
			Container dirPanel = new NTitledPanel (Catalog.getString("catalogDirectory"), new BorderLayout(10, 0));
			Container dirLabelPanel = new JPanel (new GridLayout(2, 1, 10, 5));
			JLabel tempLabel = new JLabel();
			Loc.setText(tempLabel, volumeTF, Catalog.getString("rcDirVolume"));
			dirLabelPanel.add (tempLabel);
			tempLabel = new JLabel();
			Loc.setText(tempLabel, pathTF, Catalog.getString("rcDirPath"));
			dirLabelPanel.add (tempLabel);

			Container dirControlPanel = new JPanel (new GridLayout(2, 1, 10, 5));
			dirControlPanel.add (volumeTF);
			dirControlPanel.add (pathTF);

			dirPanel.add (dirLabelPanel, BorderLayout.WEST);
			dirPanel.add (dirControlPanel, BorderLayout.CENTER);

			main.add (dirPanel, "Left");
		}

        add(main, BorderLayout.CENTER);

        // set component names
        descriptionTA.setName( "descriptionTextArea" );
        otherNameMved.setName( "otherNameEditor" );
        volumeTF.setName( "volumeTextField" );
        pathTF.setName( "pathTextField" );
        dataSourceTF.setName("dataSourceTextField");
        contextTF.setName("contextTextField");
        contextButton.setName("contextButton");
    }

    /**
     * Binds the label to its field through Loc using the label's own text, then lays them out side
     * by side.
     */
    private JPanel createPanel(JLabel label, Component textField)
    {
		Loc.setText(label, textField, label.getText());

        JPanel retval = new JPanel(new BorderLayout(10,0));
		// Text fields, panels and multi-value editors are boxed at EDIT_FIELD_WIDTH by
		// EDIT_FIELD_HEIGHT; anything else, such as the description scroll pane, keeps its own
		// size, and its label is pinned to the top.
		if (textField instanceof NTextField ||
            textField instanceof JPanel ||
            textField instanceof NMved)
		{
			JPanel tmp = new JPanel(new BorderLayout(0,0)) {
				public Dimension getPreferredSize() {
					return new Dimension( EDIT_FIELD_WIDTH, EDIT_FIELD_HEIGHT);
				}
				public Dimension getMinimumSize() {
					return getPreferredSize();
				}
			};
			tmp.add(textField, BorderLayout.CENTER);
			retval.add(label, BorderLayout.WEST);
			retval.add(tmp, BorderLayout.EAST);
		}
		else
		{
			JPanel tmp = new JPanel(new BorderLayout(0,0));
			tmp.add(label, BorderLayout.NORTH);
			retval.add(tmp, BorderLayout.WEST);
			retval.add(textField, BorderLayout.EAST);
		}
        return retval;
    }


    /**
     * Each field is cleared before reading, so an attribute missing from the object leaves the
     * field empty rather than keeping an earlier value.
     */
    protected void readData ()
    {
		if (!pageSnapin.isMOD())
		{
			volumeTF.setText("");
			pathTF.setText("");
			directoryAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(RPT_CATALOG_DIR);
			if (directoryAttrib != null)
			{
				final Enumeration en = directoryAttrib.getValueComponents();
				// Only the first value of the catalog directory is shown, split into volume and
				// path.
				if (en.hasMoreElements())
				{
					PathFacade tmp = (PathFacade)((ValueList)en.nextElement()).createFacade();
					volumeTF.setText (tmp.getVolume());
					pathTF.setText (tmp.getPath());
				}
			}

			dataSourceTF.setText("");
			dataSourceAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(RPT_DATA_SRC);
            if (dataSourceAttrib != null)
			{
				dataSourceTF.setText( dataSourceAttrib.toString() );
				if (dataSourceAttrib.toString().equalsIgnoreCase("NDS Reporting"))
					isNDSReporting = true;
			}
			if (isNDSReporting)
			{
				contextTF.setText("");
				contextAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(RPT_CONTEXT);
				if (contextAttrib != null)
				{
					AttributeReader.readStrAttr( contextAttrib, contextTF, this );
				}
			}
			else
				if (contextJPanel != null)
				{
					contextJPanel.setEnabled(false);
					contextJPanel.setVisible(false);
				}
		}

		descriptionTA.setText("");
		descriptionAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DESCRIPTION);
		if ( descriptionAttrib != null )
		{
			AttributeReader.readStrAttr( descriptionAttrib, descriptionTA, this );
		}

		otherNameMved.clear();
		otherNameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(CN);
		if ( otherNameAttrib != null )
		{
			AttributeReader.readMultiCN(super.nsObj, otherNameAttrib, otherNameMved,
								this);
		}
    }

    /**
     * Each field is written only if modified: a missing attribute is created, an existing one is
     * changed, then the field's flag is cleared. Fields saved before an SPIException keep their
     * cleared flags; later ones stay modified.
     */
    public boolean saveData ()
	{
		try
		{
            if ( otherNameMved.isModified() )
            {
                if ( otherNameAttrib == null )
                {
                    otherNameAttrib = AttributeCreator.createStrAttr(
                                    super.nsObj, CN,
                                    otherNameMved, NDSSyntax.SYN_CI_STRING, this);
                }
                else
                {
                    AttributeModifier.modifyMultiCN(
								super.nsObj, otherNameAttrib,
								otherNameMved);
                }
                otherNameMved.setModified( false );
            }

			if ( descriptionTA.isModified() )
			{
				if ( descriptionAttrib == null )
				{
					descriptionAttrib = AttributeCreator.createStrAttr(super.nsObj, DESCRIPTION,
									descriptionTA, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(descriptionAttrib, descriptionTA, NDSSyntax.SYN_CI_STRING);
				}
				descriptionTA.setModified( false );
			}

			if (contextTF.isModified())
			{
				if (contextAttrib == null)
				{
					contextAttrib = AttributeCreator.createStrAttr(super.nsObj,
									RPT_CONTEXT, contextTF, NDSSyntax.SYN_CI_STRING, this);
				}
				else
				{
					AttributeModifier.modifyStrAttr(contextAttrib, contextTF, NDSSyntax.SYN_CI_STRING);
				}
				contextTF.setModified(false);
			}
		}
		catch ( SPIException spe )
		{
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, spe,
					Catalog.getString("dataNotSavedKey"));
			msgBox.setVisible(true);
			fixFocus();
			return false;
		}

	    // keyPressed and mvedChanged detach these listeners after the first change, so they are
	    // reattached for the next edit to mark the book modified.
	    otherNameMved.addMvedListener(this);
		descriptionTA.addKeyListener( this );
        contextTF.addKeyListener( this );

		return true;
	}

    public IdentificationPanel( InitSnapinInfo info,
                                AdminPageSnapin aps,
                                NSObject nsObj )
    {
        super( info, aps, nsObj );
        // Cached for checkRights, which runs outside the constructor.
        obj = nsObj.getObjectEntry();
        setLayout(new BorderLayout(10,10));
    }

	//
    // Listeners
    //


	public void focusGained(java.awt.event.FocusEvent e)
	{
	}

	/**
	 * Moving the caret to 0 scrolls the description back to its start when focus leaves it.
	 */
	public void focusLost(java.awt.event.FocusEvent e)
	{
		final Object source = e.getSource();
		if (source == descriptionTA)
			descriptionTA.setCaretPosition(0);
	}


	public void keyPressed(java.awt.event.KeyEvent e)
	{
		// One key press is enough to mark the page changed; the listeners are then dropped so
		// later keys do no repeat work.
		super.propertyBook.setModified(true, pageSnapin);
		otherNameMved.removeMvedListener(this);

		descriptionTA.removeKeyListener( this );
        contextTF.removeKeyListener( this );
	}

	public void keyReleased(java.awt.event.KeyEvent e)
	{
	}

	public void keyTyped(java.awt.event.KeyEvent e)
	{
	}

	/**
	 * Marks the page changed after a change in the names list and drops the listeners as
	 * keyPressed does.
	 */
	public void mvedChanged( com.novell.application.console.widgets.events.MvedEvent e )
	{
		super.propertyBook.setModified(true, pageSnapin);
		otherNameMved.removeMvedListener(this);

	    descriptionTA.removeKeyListener( this );
	}

	public void actionPerformed(java.awt.event.ActionEvent ae) {
		if (ae.getSource() == contextButton)
			contextButtonPressed();
	}

	// Turns "NDS:\\TREE\A\B" into "TREE/B.A"; returns null for other forms
   	private String getReformedContext(String origContext)
   	{
		String retval = null;
		// Only the NDS:\\ form without '/' or '.' is converted; typed dotted or slashed names give
		// null.
		if ((origContext.indexOf('/') == -1) &&
		    (origContext.indexOf('.') == -1) &&
		    origContext.startsWith("NDS:\\\\"))
		{
			char[] context = origContext.toCharArray();
			StringBuffer tmpContext = new StringBuffer(100);

			int length = context.length;
			// Index 6 is just past the six characters of "NDS:\\", where the tree name begins.
			int index = 6;
			while ((index < length) && (context[index] != '\\'))
				index++;

			// Copies the tree name up to the next backslash. For "NDS:\\" alone nothing is copied
			// and the result is an empty string.
			tmpContext.append(context, 6, index - 6);
			int start = index + 1;
			boolean isFirst = true;
			char nameSep = '/';
			// Walks the parts right to left. For "NDS:\\TREE\A\B" it first finds "B" and appends
			// "/B", then "A" and appends ".A", giving "TREE/B.A"; with no parts after the tree
			// name the loop never runs and the result is "TREE".
			for (int end = length-1; end >= start; end--)
			{
				while((end >= start) && (context[end] != '\\'))
					end--;

				tmpContext.append(nameSep);
				if (isFirst)
				{
					isFirst = false;
					nameSep = '.';
				}
				tmpContext.append(context, end+1, length - (end+1));
				// Shrinking length to the found backslash makes the next copy stop before the part
				// just appended.
				length = end;
			}
			retval = tmpContext.toString();
		}
		return retval;
	}

	private void contextButtonPressed(){
		// Set up the list of ObjectTypes to filter
		String[] objects = {"Country","Locality","Organization","Organizational Unit","Top"};

		// start at the entered context or at the current object
		ObjectEntry curObj = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)curObj.getObjectType().getNamespace();

		String newContext = getReformedContext(contextTF.getText());

		// The browser opens at the entered context only if it converts and resolves; otherwise it
		// opens at the current object.
		if (newContext != null)
		{
			if (newContext.length() > 0)
			{
				try
				{
					curObj = ns.getObjectEntry(newContext);
				}
				catch(SPIException e)
				{
					curObj = super.nsObj.getObjectEntry();
				}
			}
		}

		// A non-container start is replaced by its parent so the browser opens inside a container.
		if (!curObj.getObjectType().isContainer())
			curObj = curObj.getParent();

		ObjectEntrySelector objSelector = new ObjectEntrySelector(super.parentFrame, curObj );
		// The filter limits selection to the container types listed above. Only one entry may be
		// picked, and the tree root is allowed.
		objSelector.setFilter("", objects);
		objSelector.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION );
		objSelector.setRootSelectable( true );
		objSelector.show();
		fixFocus();

		ObjectEntry selectObject[] = objSelector.getSelectedObjectEntries();
		if ((selectObject == null) || (selectObject.length <= 0))
		{
			return;
		}

		// Builds the NDS:\\ form that getReformedContext reads, adding components from the last
		// one down and stopping at the first empty one; components [B, A] under root TREE give
		// "NDS:\\TREE\A\B".
		String[] vals = ns.getNameComponents(selectObject[0]);

		StringBuffer namearr = new StringBuffer(100);

		namearr.append("NDS:\\\\");
		namearr.append(selectObject[0].getRoot().getName());

		for (int i = vals.length-1; (i >= 0) && !vals[i].equals(""); i--)
		{
			namearr.append('\\');
			namearr.append(vals[i]);
		}

		contextTF.setText(namearr.toString());
		// setText alone does not count as a user edit here, so the field and the property book are
		// both marked modified for saveData and killActive to see the change.
		contextTF.setModified(true);
		super.propertyBook.setModified(true, pageSnapin);
	}
}
