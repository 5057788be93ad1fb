/*
 * Creator panel for a new volume object, where the user names a host server, by typing or
 * browsing, and picks one of that server's volumes. initSnapin must run first, since it caches the
 * shell, frame, parent entry, schema and NDS namespace that every other method reads.
 * layoutControls must run before the action handler, canCreate or getAttributes, because they read
 * the text field and combo box it builds. Browsing fills the combo from the server's file-system
 * children. canCreate checks that the chosen name is one of those volumes, and getAttributes turns
 * the two fields into the "Host Server" and "Host Resource Name" attribute values.
 */
package com.novell.admin.ndssnapins.classes.volume;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class
VolumeCreatorSnapinPanel extends CreatorSnapinPanel implements ActionListener, KeyListener
{
	/**
	 * Takes the parent entry from the creator context; that entry is the container the volume is
	 * created in and the base for later lookups. A failed schema lookup is swallowed, and the
	 * method returns true in every case.
	 */
	public boolean
	initSnapin( InitSnapinInfo info)
	{
		shell = info.getShell();
		parentFrame = shell.getShellFrame();
		parentOE = ((CreatorSnapinContext)info.getSnapinContext()).getObjectEntry();
		AdminNamespace ns = (AdminNamespace) parentOE.getNamespace();

		nsName = ns.getUniqueID();
		try
		{
			schemaDef = ns.getSchemaDefinition(parentOE);
		}
		catch( SPIException spe)
		{}
		// The namespace is taken from the parent's object type and cast, so the parent entry must
		// belong to an NDS namespace.
		ndsns = (NDSNamespace) parentOE.getObjectType().getNamespace();

		return true;
	}

	public void
	shutdownSnapin()
	{}

	public String
	getSnapinName()
	{
		return snapinName;
	}

	public String
	getSnapinDescription()
	{
		return 	snapinDescription;
	}
    /**
     * These two names are the same attributes that getAttributes builds values for.
     */
    public String[]
    getHandledAttributeNames()
    {
    	String [] strArray = { "Host Server", "Host Resource Name" };
    	return strArray;
    }
    public void
    onPostCreate(ObjectEntry parent)
    {}

    /**
     * Each attribute object is built once and reused; on later calls its components are cleared
     * first, so it holds only the current field value. Any failed definition lookup or value
     * creation returns null instead of a partial array. A full result is always ordered server
     * first, then volume.
     */
    public ObjectAttribute[]
    getAttributes()
    {
    	if (serverAttr == null)
    	{
    		NDSAttributeDefinition attrDef = null;
    		try {
    		    attrDef = (NDSAttributeDefinition) ndsns.getAttributeDefinition(parentOE, "Host Server");
    		}
    		catch (NamespaceException NSe)
    		{return null;}
    		catch (SPIException SPIe)
    		{return null;}
    		serverAttr = new NDSObjectAttribute(attrDef);
    	}
    	else
    		serverAttr.removeAllComponents();
    	try
    	{
    		// The raw text of the server field is stored as a distinguished-name value without
    		// further checks here; canCreate is where that name is resolved.
    		serverAttr.addComponent( NDSSyntax.SYN_DIST_NAME.createValueComponent( textField.getText() ));
    	}
    	catch (ComponentCreationException c)
    	{return null;}
    	catch (NamespaceException NS)
    	{return null;}

    	if (volAttr == null)
    	{
			NDSAttributeDefinition attrDef = null;
			try
			{
				attrDef = (NDSAttributeDefinition) ndsns.getAttributeDefinition(parentOE, "Host Resource Name");
			}
			catch (NamespaceException NSe)
			{return null;}
			catch (SPIException SPIe)
			{return null;}
			volAttr = new NDSObjectAttribute(attrDef);
    	}
    	else
    		volAttr.removeAllComponents();
    	try
    	{
    		// The combo is editable, so the selected item can be text the user typed rather than a
    		// listed volume.
    		volAttr.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(volComboBox.getSelectedItem()));
    	}
    	catch (ComponentCreationException c)
    	{return null;}
    	catch (NamespaceException NS)
    	{return null;}

		ObjectAttribute[] returnAttr = new ObjectAttribute[2];
    	returnAttr[0] = serverAttr;
    	returnAttr[1] = volAttr;
    	return returnAttr;
    }

    /**
     * An empty server field shows NO_SERVER and fails. Otherwise it resolves the server, finds its
     * file-system entry and scans its volumes for a case-insensitive match, failing with NO_VOLUME
     * if there is none. Every failing path shows a dialog except a failed child listing, which
     * returns false silently.
     */
    public boolean
    canCreate()
    {
    	ObjectEntry oe = null;
    	if (textField.getText().length() != 0)
    	{
    		try	// get server
    		{
    			// The typed name is resolved from the tree root; if that fails, INVALID_OBJECT is
    			// shown and focus goes back to the field for correction.
    			oe = ndsns.getObjectEntry( parentOE.getRoot(), textField.getText());
    		}
    		catch ( SPIException spe)
    		{
       			NMsgBox repairMsg = new NMsgBox( parentFrame, volume.getString("ERROR"), volume.getString("INVALID_OBJECT"), 3);
    			repairMsg.setVisible( true);
    			textField.requestFocus();
    			return false;
    		}

			FSNamespace fsns = (FSNamespace) shell.getNamespaceSnapin(FSNamespace.name);
			ObjectEntry serverEntry = null;
			try
			{	// Start at root and always pick to first definition of server name
				// Name components are applied from the last array element to the first, each
				// looked up under the previous result. A part that fails to resolve is skipped and
				// current stays put. For example, {"S","O"} looks up "O" under the root, then "S"
				// under O's entry.
				ObjectEntry current = parentOE.getRoot();
				String [] nameArray = ndsns.getNameComponents( oe);
				for( int i = nameArray.length - 1; i > -1; i--)
				{
					try
					{
						current = ndsns.getObjectEntry( current, nameArray[ i]);
					}
					catch( SPIException spi3)
					{}	// ignore
				}

				// Look under the server to find the volumes.
				serverEntry = fsns.getObjectEntry( current, current.getName());
			}
			catch (SPIException spi)
			{
				NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox( shell, spi);
				dialog.setVisible( true);
				return false;
			}
			Enumeration children=null;
			try
			{
				children = fsns.getChildren( serverEntry);
			}
			catch(SPIException spe)
			{
				return false;
			}

    		// Loop through all the volume of the server for a match of the users typing.
    		boolean match=false;
    		// If nothing is selected or typed, typedName is null and no volume can match, which
    		// leads to NO_VOLUME.
    		String typedName = (String)volComboBox.getSelectedItem();
    		while( children.hasMoreElements())
    		{
    			String voln =((ObjectEntry) children.nextElement()).getName();

    			if (voln.indexOf("+") == -1)	// names containing '+' are skipped
    			{	// if the volume is found the loop is exited early.
    				if( typedName != null && typedName.equalsIgnoreCase( voln))
    				{
    					match = true;	// A match is found.
    					break;
    				}
    			}
    		}

    		if (match == false)
    		{
    	   			NMsgBox repairMsg = new NMsgBox( parentFrame, volume.getString("ERROR"), volume.getString("NO_VOLUME"), 3);
    	    			repairMsg.setVisible( true);
    	    			return false;
    		}
    		else
    			return true;
    	}
    	else
    	{
   			NMsgBox repairMsg = new NMsgBox( parentFrame, volume.getString("ERROR"), volume.getString("NO_SERVER"), 3);
			repairMsg.setVisible( true);
			return false;
    	}
    }

    public void
    onNameSet(String name)
    {}

	/**
	 * Handles the browse button. Resolving the parent's class definition comes first, and a
	 * NamespaceException ends the handler. The selector is then limited to the single object type
	 * "NCP Server". The chosen entry fills the server field and is listed in the file-system
	 * namespace to refill the volume combo.
	 */
	public void
	actionPerformed( ActionEvent ae)
	{
		Object source = ae.getSource();

		ObjectEntry [] selected;
		String[] browseAcceptedObjectTypeNames = null;
		   try
		   {
				schemaDef.getClassDefinition(parentOE.getObjectType().getName());
		   } catch (NamespaceException ex)
		   {
			   return;
		   }

		   if (source == browser)
			  browseAcceptedObjectTypeNames = new String [] {"NCP Server"};

		// Only one entry can be picked, and the selector's context is set to the parent entry.
		ObjectEntrySelector subordinateSelector = new ObjectEntrySelector( parentFrame);
		subordinateSelector.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION);

		ObjectType [] selectedObjectTypes = new ObjectType[ browseAcceptedObjectTypeNames.length];
		NamespaceSnapin snapin = parentOE.getObjectType().getNamespace();
		for (int i = 0; i < selectedObjectTypes.length; i++)
		{
			selectedObjectTypes[ i] = new ObjectType( browseAcceptedObjectTypeNames[ i], snapin, false);
		}
		subordinateSelector.setFilter( "", selectedObjectTypes);

		subordinateSelector.setContext( parentOE);

		subordinateSelector.show();

		selected = subordinateSelector.getSelectedObjectEntries();
		// A null selection ends the handler and leaves both fields unchanged.
		if( selected == null)
			return;

		if ((source == browser) && (selected.length > 0))
		{
			// The unrooted name is written, and the field is flagged as modified so it counts as a
			// user edit.
			textField.setText(ndsns.getUnrootedName( selected[0]));
			 textField.setModified(true);


		}

		FSNamespace fsns = (FSNamespace) shell.getNamespaceSnapin(FSNamespace.name);
		ObjectEntry oe = null;
		try
		{
			// The file-system entry for the picked server is looked up by the server's own name
			// beneath it; canCreate uses the same pattern.
			oe = fsns.getObjectEntry( selected[0], selected[0].getName());
		}
		catch (SPIException spi)
		{
			NSPIExceptionMsgBox dialog = new NSPIExceptionMsgBox( shell, spi);
			dialog.setVisible( true);
			return;
		}

		Enumeration children=null;
		try
		{
			children = fsns.getChildren( oe);
		}
		catch(SPIException spe)
		{
			return;
		}
		// Old items are cleared so volumes from a previously chosen server do not remain.
		if( volComboBox.getItemCount() > 0)
			volComboBox.removeAllItems();
		while( children.hasMoreElements())
		{
			String voln =((ObjectEntry) children.nextElement()).getName();
			// Names containing '+' are left out here, as they are in canCreate's match loop, so
			// the list and the check agree.
			if (voln.indexOf("+") == -1)
				volComboBox.addItem(voln);
		}
		// The first volume is preselected so the editable field shows a listed name, which
		// canCreate will then accept.
		if (volComboBox.getItemCount() > 0)
			volComboBox.setSelectedIndex(0);
   }

	// Key Listener interface methods
	public void
	keyTyped( KeyEvent ke)
	{}

	public void
	keyReleased( KeyEvent ke)
	{}
	
	/**
	 * Enter triggers the inherited create() and Escape the inherited cancel(). The listener sits
	 * on the server field and on the combo's child components, so both keys work in either
	 * control.
	 */
	public void
	keyPressed( KeyEvent ke)
	{
		if( ke.getKeyCode() == KeyEvent.VK_ENTER)
		{
			create();
		}
		else
			if( ke.getKeyCode() == KeyEvent.VK_ESCAPE)
			{
				cancel();
			}
	}

	public void
	layoutControls()
	{
	   textField = new NTextField();
	   textField.addKeyListener(this);
	   // The browse button is fixed at 20 by 20 for both preferred and minimum size, so the layout
	   // keeps it square beside the text field.
	   browser = new JButton(uicommon.getImageIcon("Browser.gif")) {
			  public Dimension
			  getPreferredSize()
			  {
			     return new Dimension( 20, 20);
			  }
			  public Dimension getMinimumSize() {
				  return new Dimension( 20, 20);
			  }
			};

		NLabelLayout labelL = new NLabelLayout(NLabelLayout.LEFT, 5, 20);

		setLayout(labelL);
    	labelL.setHorizGap(5);

		JLabel serverLabel = new JLabel();
		Loc.setText(serverLabel,textField,volume.getString("HOST_SERVER"));

		JPanel panel1 = new JPanel( new BorderLayout(5,0));
		panel1.add(textField, BorderLayout.CENTER);

		JPanel panel2 = new JPanel( new GridLayout( 1,1));
		panel2.add( browser);

		panel1.add(panel2, BorderLayout.EAST);
		add(serverLabel);
		add(panel1);

		textField.getPreferredSize();

		JLabel volLabel = new JLabel();
		volComboBox = new JComboBox();

		volComboBox.setEditable(true);
		Loc.setText(volLabel,volComboBox,volume.getString("PHS_VOLUME"));
		volComboBox.setPreferredSize(new Dimension(200, 5));
		// Keys typed into an editable combo reach its child components rather than the combo
		// itself, so the listener is added to each child present at this point.
		Component volC[] = volComboBox.getComponents();
		for (int vC = 0; vC < volC.length; vC++)
			volC[vC].addKeyListener(this);


	    add(volLabel);
  		add(volComboBox);

		browser.addActionListener( this);
		textField.setName( "Volume");
		browser.setName( "Browse");
		volComboBox.setName("Volumes");
	}	// end of volume creator's layoutControls

	private NTextField textField;
	private JComboBox volComboBox;
	private JButton browser;

   /**
    * Created on the first successful getAttributes call and reused afterward.
    */
   private NDSObjectAttribute serverAttr;  // save this object once its created
   private NDSObjectAttribute volAttr;  	 // save this once its created
   private NDSNamespace ndsns;

	private ObjectEntry parentOE;
	private SchemaDefinition schemaDef;
	private String nsName;
	/**
	 * Both strings are looked up when the panel is constructed, so a missing resource key causes
	 * AdminError during construction.
	 */
	private final String snapinName = volume.getString("SNAPIN_NAME");
	private final String snapinDescription = volume.getString( "SNAPIN_DESC");
	private Shell shell;
	private JFrame parentFrame;

	private static final int NAMESPACE_EXCEPTION = 1;
	
}
