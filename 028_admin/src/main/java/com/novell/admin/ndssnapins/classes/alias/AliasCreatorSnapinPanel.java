/*
 * Supplies the creation panel for an alias object: a text field plus a browse button, whose text
 * becomes the single "Aliased Object Name" attribute of the new object. initSnapin must run first
 * to capture the parent entry, its namespace and its schema, and layoutControls then builds the
 * widgets that every later method reads. Key and document events keep the OK button enabled only
 * while the field has text. The browse button fills the field from a selector limited to classes
 * the parent may contain, and canCreate checks the typed name before getAttributes turns it into a
 * distinguished-name value.
 */
package com.novell.admin.ndssnapins.classes.alias;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public final class AliasCreatorSnapinPanel extends CreatorSnapinPanel implements ActionListener, KeyListener, DocumentListener {
	
	/**
	 * Both lookups run at construction, and alias.getString throws on a missing key, so the panel
	 * cannot be built unless both strings exist.
	 */
	private final String snapinName = alias.getString("SNAPIN_NAME");
	private final String snapinDescription =  alias.getString("SNAPIN_DESC");
    
	private JFrame parentFrame;
	
	private NTextField aliasTF;
	private JButton aliasButton;
	
	private NDSObjectAttribute aliasAttrib;
	private NDSNamespace ndsns;
	private ObjectEntry parentOE;	
	private SchemaDefinition schemaDef;
	private String nsName;
	
	/**
	 * Caches the shell frame, which later owns the message box and the selector, and the parent
	 * entry taken from the creator context. A schema lookup failure is caught, and initialisation
	 * still reports success. OK starts disabled until the field gains text.
	 */
	public boolean initSnapin(InitSnapinInfo isi){
		parentFrame = isi.getShell().getShellFrame();
		CreatorSnapinContext csc = (CreatorSnapinContext)isi.getSnapinContext();
		parentOE = csc.getObjectEntry();
		AdminNamespace ns = (AdminNamespace)parentOE.getNamespace();
		nsName = ns.getUniqueID();
		try{
			schemaDef = ns.getSchemaDefinition(parentOE);
		}
		catch(SPIException spie){
		}
		ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
		setOKButtonEnabled(false);
		return true;
	}
	
	public void shutdownSnapin(){
		
	}
	
	public String getSnapinName(){
		return snapinName;
	}
	
	public String getSnapinDescription(){
		return snapinDescription;
	}	
	
	/**
	 * This panel claims only this one attribute, the one getAttributes builds.
	 */
	public String[] getHandledAttributeNames(){
		String[] retVal = {"Aliased Object Name"};
		return retVal;
	}
	
	/**
	 * Reuses one attribute object across calls. The first call fetches the definition and wraps
	 * it, and later calls clear the old components, so the attribute always holds exactly one
	 * value: the current field text as a distinguished name. Any lookup or value-creation failure
	 * returns null instead of an array.
	 */
	public ObjectAttribute[] getAttributes(){
		NDSAttributeDefinition ad = null;
		if(aliasAttrib == null){
			try{
				ad = (NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE, "Aliased Object Name");
			}
			catch(NamespaceException ne){
				return null;
			}
			catch(SPIException spie){
				return null;
			}
			aliasAttrib = new NDSObjectAttribute(ad);
		}
		else{
			aliasAttrib.removeAllComponents();
		}
		
		try{
			aliasAttrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(aliasTF.getText()));
		}
		catch(ComponentCreationException cce){
			return null;
		}
		catch(NamespaceException ne){
			return null;
		}
		ObjectAttribute[] aliasAttribs = {aliasAttrib};
		return aliasAttribs;
	}
	
	/**
	 * Only ever disables OK, so an empty alias field keeps OK off whatever name is set; enabling
	 * is left to the key and document listeners.
	 */
	public void onNameSet(String name){
		if(aliasTF.getText().length() < 1){
			setOKButtonEnabled(false);
		}

	}
	
	/**
	 * An empty field passes here. Otherwise the text is resolved from the parent's root, and an
	 * SPIException is taken to mean no such object: an error box is shown, focus returns to the
	 * field and creation is blocked.
	 */
	public boolean canCreate(){
		ObjectEntry aliasOE = null;
		boolean aliasEntryExists = true;
		if(aliasTF.getText().length() == 0){
			return true;
		}
		try{
			aliasOE = ndsns.getObjectEntry(parentOE.getRoot(), aliasTF.getText());
		}
		catch(SPIException spie){
			aliasEntryExists = false;
		}
		if(!aliasEntryExists){
			NMsgBox msgbox = new NMsgBox(parentFrame, alias.getString("ERROR"), alias.getString("INVALID_OBJECT"),
					3);
			msgbox.setVisible(true);
			aliasTF.requestFocus();
			return false;		
		}
		return true;		
	}
	
	public void layoutControls(){
		aliasTF = new NTextField();
		aliasTF.getDocument().addDocumentListener(this);
		aliasTF.addKeyListener(this);
		// A fixed 20 by 20 size keeps the icon button square beside the field, and it can never
		// become the dialog's default button.
		aliasButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension( 20, 20 );
			}
			public Dimension getMinimumSize()
			{
				return new Dimension( 20, 20 );
			}
			public boolean isDefaultCapable()
			{
				return false;
			}
		};

		JPanel p = new JPanel(new BorderLayout(5, 0));
		JPanel entryline = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		entryline.setBorder(new EmptyBorder(0, 0, 0, 0));
		JLabel aliasLabel = new JLabel();
		entryline.add(aliasLabel);
		entryline.add(aliasTF);
		// The label text comes from the ALIAS resource key.
		Loc.setText(aliasLabel, aliasTF, alias.getString("ALIAS"));
		JPanel bfHelper = new JPanel(new GridLayout(1,1));
		bfHelper.add(aliasButton);
		bfHelper.setBorder(new EmptyBorder(0,5,0,0));
		entryline.add(bfHelper);
		// Keeps the field's natural height but widens it to 200 pixels.
		Dimension tfDim = aliasTF.getPreferredSize();
		aliasTF.setPreferredSize(new Dimension(200, tfDim.height));
		setLayout(new BorderLayout());
		add("Center", entryline);
		// The panel listens to its own button as well as the field, so one object handles clicks,
		// keys and text changes.
		aliasButton.addActionListener(this);
		aliasButton.addKeyListener(this);
		aliasTF.setName("Alias");
		aliasButton.setName("Browse");
	}
	
	public void onPostCreate(ObjectEntry oe){
	
	}
	
	public void actionPerformed(ActionEvent ae){
		if(ae.getSource() == aliasButton){
			launchBrowser();
		}
	}

	public void keyTyped(KeyEvent ke){
		// Don't care
	}
	
	/**
	 * Runs after every key release, so a deletion that empties the field turns OK off here.
	 */
	public void keyReleased(KeyEvent ke){
		if(aliasTF.getText().length() > 0){
			setOKButtonEnabled(true);
		}
		else{
			setOKButtonEnabled(false);
		}		
	}
	
	/**
	 * Enter on the browse button opens the selector, and Enter on the field submits through
	 * create(). Escape on either one cancels.
	 */
	public void keyPressed(KeyEvent ke){
		if(ke.getKeyCode() == KeyEvent.VK_ENTER){
			if(ke.getSource() == aliasButton){
				launchBrowser();
			}
			else{
				create();
			}
		}
		else if(ke.getKeyCode() == KeyEvent.VK_ESCAPE){
			cancel();
		}
	}	
	
	/**
	 * Every insertion, including the setText done after browsing, enables OK when the field is
	 * non-empty.
	 */
	public void insertUpdate(DocumentEvent de){
		if(aliasTF.getText().length() > 0){
			setOKButtonEnabled(true);
		}
		else{
			setOKButtonEnabled(false);
		}	
	}
	
	public void removeUpdate(DocumentEvent de){
		
	}
	
	public void changedUpdate(DocumentEvent de){
		
	}
	
	/**
	 * The filter holds every schema class that the parent's type can contain. For example, if the
	 * schema offers 40 classes and 3 may sit under the parent, the selector lists only those 3. If
	 * classDefs is null, targetClasses stays null and is passed to the filter as is.
	 */
	private void launchBrowser(){
		String[] targetClasses = null;
		Vector tcVect = new Vector();
    	ClassDefinition[] classDefs = schemaDef.getClassDefinitions();
		String otName = parentOE.getObjectType().getName();
    	if(classDefs != null){
    		for(int i=0; i<classDefs.length; i++){
    			if(schemaDef.canContain(otName, classDefs[i].getName())){
    				tcVect.addElement(classDefs[i].getName());
    			}
    		}
    		targetClasses = new String[tcVect.size()];
    		for(int i=0; i<tcVect.size(); i++){
    			targetClasses[i] = (String)tcVect.elementAt(i);
    		}
    	}	
    	ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, parentOE);
    	oes.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
    	oes.setFilter("", targetClasses);
    	oes.show();
    	ObjectEntry[] selectedOEs = oes.getSelectedObjectEntries();
    	// A null result means the selection was cancelled. Otherwise only the first chosen entry
    	// is used: its unrooted name fills the field, and the field is marked modified.
    	if(selectedOEs == null) return; //cancelled
    	if(selectedOEs.length > 0){
    		String targetDn = ndsns.getUnrootedName(selectedOEs[0]);
			aliasTF.setText(targetDn);
			aliasTF.setModified(true);
    	}
	}
	
}
