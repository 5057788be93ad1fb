package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.utility.nmsgbox.NMsgBox;

import novell.jclient.JCContext;

/**
 *  Page snapin for a Sub CA object. It loads the PKI native library,
 *  sets the tree name, then creates a SubCAPanel to control the administration
 *  of that object.
 */
public final class SubCASnapin extends AdminPageSnapin
{	// SubCASnapin
	
	// ------------------------------------------------------------
	
	/** Required method: Standard Administrator calling parameters
	 * 
	 * @param info The InitSnapinInfo for this page.
	 */
	

	public boolean initSnapin(InitSnapinInfo info)

	{ // initSnapin
		boolean bResult = false;

		if (super.initSnapin(info)) 
		{ // success
			super.tabName = pki.getString("SUB_CA_ID_PAGE_TAB");
			super.menuName = pki.getString("SUB_CA_ID_PAGE_TAB");		
			super.snapin_name = pki.getString("SUB_CA_ID_PAGE_NAME");
			super.snapin_description =
				pki.getString("SUB_CA_ID_PAGE_DESCRIPTION");
			
			// Type 1 shows the unsupported panel and reports success without loading the native
			// library.
			int OSType = OSUtil.getOStype();
			if( OSType == 1 )
			{ // unsupported OS type
			    
	            // display the UnsupportedPanel
	            super.thePanel = new UnsupportedPanel( super.info, this, super.nsObj );
	            return true;
			}
			
			try
			{
				// Every PKIWrap call depends on this library, so a missing library aborts the
				// snapin.
				System.loadLibrary("pkiwrap");
			}
			catch(UnsatisfiedLinkError Error)
			{	// can't load library
				NMsgBox NoLib = new NMsgBox( super.shell.getShellFrame(), 
				pki.getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"), 
				pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"),
				3, null, null);
				NoLib.show();
				return false;
			} // catch no library

			ObjectEntryCollection objectEntries = 			super.shell.getViewSelections();

			// Check it to make sure that we only have only one object selected.
			if (objectEntries.hasMultipleElements()) 
			{ // more than one object selected
				return false;
			} // if too many selections made

			ObjectEntry objectEntry = objectEntries.getFirstElement();
			String tree = objectEntry.getRoot().getName();
			NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();

			if (OSType == 3)
			{
				Object objeffect = null;
				
				try
				{
					objeffect = ns.getContext(objectEntry);
				}
				catch (SPIException spie)	{   }	// just checking
				
				if( objeffect instanceof JCContext )
				{
					// Drops the leading period and also the last character of the tree name.
					if (tree.charAt(0) == '.')
					{	// the extra period is left in - pull it
						tree = tree.substring(1,tree.length()-1);
					} // if first char . we don't want that
											
		// *** part of jclient workaround ***
					JCContext POCO = (JCContext)objeffect;
					// The numeric context handle is read from the text between '=' and ',' in the
					// context's string form and passed to the native library; that format change
					// breaks parsing.
					String Handle = POCO.toString();
					int BeforeHandle = Handle.indexOf('=');
					int AfterHandle = Handle.indexOf(',');
					String ContextNum = Handle.substring(BeforeHandle+1,AfterHandle);
					
					Integer ContextInt = new Integer(ContextNum);
	// *** pass the context number taken from the JClient context
	// *** to the native library
										     
					int FinalNum = ContextInt.intValue();
					PKIWrap.SetIdentity( FinalNum );
				}
	} // if OS type 3

			// Now set the tree name to get the tree DN

			if (PKIWrap.SetTreeName(tree) != 0)
			{	// we got an error
				NMsgBox setTreeMsgBox = new NMsgBox(
					super.shell.getShellFrame(),
					pki.getString("SET_TREE_ERROR_TITLE"),
					pki.getString("SET_TREE_ERROR_MSG"), 
					3, null, null);
				setTreeMsgBox.show();
			} // unable to set the tree name

			String serverDN = ns.getFullyTypedName(objectEntry);
			super.thePanel = new SubCAPanel(super.info, this, ns, super.nsObj, tree,
				serverDN);
			bResult = true;
		} // if superclass initSnapin SUCCEEDED
		
		return bResult;
	} // initSnapin
	
} // SubCASnapin
