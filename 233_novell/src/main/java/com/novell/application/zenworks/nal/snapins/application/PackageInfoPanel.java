/*
 * Shows a read-only identification page for an application object: the package path, version,
 * vendor, locale and help link. checkRights sets the read and modify flags from the effective
 * rights on the handled attributes, and layoutControls builds the widgets. readData decodes the
 * stored path, joins it with the package file name, fills labels from directory attributes, then
 * opens the package itself for its help link and version. When the package version differs from
 * the stored one, the version, description and disconnected version number are written back.
 * canRead and canModify start false, so until checkRights runs nothing is read or saved.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.MsiZenAppPackage;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.ZenAppPackage;
import com.novell.application.zenworks.nal.common.ui.NGridBag;
import com.novell.application.zenworks.nal.common.ui.VFlowLayout;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class PackageInfoPanel extends AdminPage
    implements ActionListener, KeyListener
{
    /**
     * Created empty in layoutControls and filled by readReadOnlyFields and readData, so
     * layoutControls must run first.
     */
    private JLabel manufacturerLabel;
	private JLabel versionLabel;
    private JLabel localeLabel;
	private JLabel helpLabel;
	
	private final String TYPE="zenappDistributionType";
	private final String PATHS="zenappPackagePaths";
	private final String NAME="zenappPackageName";
	private final String IDENTIFIER="zenappPackageIdentifier";
	private final String VENDOR="zenappPackageVendor";
	private final String VERSION="zenappPackageVersion";
	private final String LOCALE="zenappPackageLocale";
	private final String DESCRIPTION="zenappPackageDescription";
	
	/**
	 * Passed to getPropertyEffectiveRights and searched by getAttrIndex; checkRights takes both
	 * flags from entry 0 of the rights returned for this list.
	 */
	private final String[] handledAttributes =
	{
	   PATHS,
	   NAME,
	   IDENTIFIER,
	   VENDOR,
	   VERSION,
	   LOCALE
	};
	
    /**
     * Shows the package directory joined with the package file name; it is never editable.
     */
    private NTextField       m_pathTF;
    /**
     * Kept so shutdownSnapin can remove the listener registered when the attribute was read or
     * created; null when the object has no paths attribute.
     */
    private NDSObjectAttribute pathsAttrib;
    /**
     * Null when the object has no package name attribute, in which case saveData creates the
     * attribute instead of modifying it.
     */
    private NDSObjectAttribute nameAttrib;
    private Rights[] rights;
    private boolean canModify = false;
    private boolean canRead = false;
    /**
     * Decoded from the first value of the paths attribute; it stays null when the attribute is
     * missing or empty, and readData then leaves the path field and the package labels untouched.
     */
    private PackagePathData packagePathData;
    /**
     * Static, so all panel instances share it; each readData that reaches the package replaces it,
     * and it is null until then.
     */
    private static MsiZenAppPackage zenAppPackage = null;
    
    /**
     * Field initializers run after the AdminPage constructor returns, so this relies on
     * super.nsObj being set by that constructor.
     */
    private NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

	/**
	 * Constructor
	 * @param initInfo InitSnapinInfo object
	 * @param pageSnapin AdminPageSnapin object
	 * @param nsobj NSObject object
	 */
	public PackageInfoPanel( InitSnapinInfo initInfo, AdminPageSnapin pageSnapin, NSObject nsobj)
	{
		super( initInfo, pageSnapin, nsobj);
	}//PackageInfoPanel constructor
	
	/**
	 * Returns the package opened by the most recent readData of any instance, or null; readData
	 * closes the package before it returns.
	 */
	public static ZenAppPackage getZenAppPackage() {
		return zenAppPackage;
	}	
	
	public void shutdownSnapin()
	{
		// Removing the listener only when the attribute was found avoids a call on null for
		// objects without package paths.
		if (this.pathsAttrib != null)
		{
			this.pathsAttrib.removePropertyChangeListener( this);
		}

		super.shutdownSnapin();
	}//shutdownSnapin
	/**
	 * Returns a list of the names of the attributes that this panel should
	 * read and manage. This may or may not be the same set of attributes that
	 * is listed in the attrs file.
	 */
	public String[] getHandledAttributeNames()
	{
		// Returns the array itself, so a caller that changes it also changes what checkRights and
		// getAttrIndex use.
		return handledAttributes;
	}//getHandledAttributeNames

    /**
	 * Returns the index of an attribute in the handledAttributes array.
	 * @param attrName String identifying the requested attribute
	 * @return -1 if not in the array
	 */
	protected int getAttrIndex(String attrName)
	{
		// Case-sensitive linear search; for example, "zenappPackageVendor" returns 3 and an
		// unknown name returns -1.
		for (int i = 0; i < handledAttributes.length; i++)
		{
			if (handledAttributes[i].equals( attrName))
			{
			    return i;
			}
		}

		return -1;
    }//getAttrIndex

    /**
     * Reads the user's rights and updates the indicator flags.
     * @throw Spi Exception in case of failure determining attribute rights
     */
    protected void checkRights()
	    throws SPIException
    {       
        ObjectEntry objectEntry = super.nsObj.getObjectEntry();
        
        NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();

        // Asks the namespace for the rights that the authenticated identity holds on each handled
        // attribute of this object.
        this.rights = ns.getPropertyEffectiveRights( objectEntry,
            ns.getAuthenticatedIdentity( objectEntry),
            getHandledAttributeNames());
        // Only the first entry of the result decides both flags.
        this.canModify = this.rights[0].hasWriteRights();
        this.canRead = this.rights[0].hasReadRights();
    }//checkRights
	
	public Insets getInsets()
	{
		// Keeps a fixed 10-pixel margin on every side of the page.
		return new Insets( 10, 10, 10, 10);
	}//getInsets
	
    protected void layoutControls()
    {
        manufacturerLabel = new JLabel("", JLabel.LEFT);
        localeLabel = new JLabel("", JLabel.LEFT);
		versionLabel = new JLabel("", JLabel.LEFT);
		helpLabel = new JLabel("", JLabel.LEFT);
		
        setLayout( new VFlowLayout(0));

        JPanel pathPanel = new JPanel();
        pathPanel.setLayout( new FlowLayout(FlowLayout.LEFT) );
        
        JLabel label = new JLabel( application.getString( "ID_PackagePath"), JLabel.RIGHT);        
        pathPanel.add( label);
        
        m_pathTF = new NTextField();
        m_pathTF.addActionListener( this);
        m_pathTF.setEditable( false);
        pathPanel.add( m_pathTF);
        
		// c1 places the captions in column 0 and c2 places the values; both gridy values advance
		// together so each caption shares a row with its value label.
		GridBagConstraints c1 = NGridBag.getConstraints( 0);
		GridBagConstraints c2 = NGridBag.getConstraints( 1, 2);
		c1.gridy = 0;
		c2.gridy = 0;
		
		JPanel propsPanel = new JPanel();

		propsPanel.setBorder( new TitledBorder( application.getString( "ID_OtherInfo")));
		propsPanel.setLayout( new GridBagLayout());
		
		propsPanel.add( new JLabel( application.getString( "ID_VersionKey"), JLabel.RIGHT), c1);
		propsPanel.add( versionLabel, c2);		
		c1.gridy++;
		c2.gridy++;
		propsPanel.add( new JLabel( application.getString( "ID_Vendor"), JLabel.RIGHT), c1);
		propsPanel.add( manufacturerLabel, c2);
		c1.gridy++;
		c2.gridy++;
		propsPanel.add( new JLabel( application.getString( "ID_Locale"), JLabel.RIGHT), c1);
        propsPanel.add( localeLabel, c2);
		c1.gridy++;
		c2.gridy++;
		propsPanel.add( new JLabel( application.getString( "ID_HelpLink"), JLabel.RIGHT), c1);
		propsPanel.add( helpLabel, c2);		
		
        
        this.add( pathPanel);        
        this.add( propsPanel);
        
        // The field is already non-editable; without both rights it is also disabled.
        if ( ( this.canModify == false ) || ( this.canRead == false ) )
        {
            m_pathTF.setEnabled( false);
        }        
    }
    
    protected void readData()
	{
        String verString = "";
        
        // Without read rights nothing is loaded and the modified state is left as it was.
        if ( this.canRead == true )
        {   //Read the package path data
            this.readPackagePathsAttribute();

            //Read the package file name
            this.nameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( this.NAME);
            if ( this.nameAttrib != null )
            {
                String fileName = CAttribReader.readSTRING(
                    this.nameAttrib, this);
                if( ( this.packagePathData != null ) )
                {
                    if ( this.packagePathData.m_path.startsWith("http") ) // URL paths use a forward slash
                    	m_pathTF.setText( this.packagePathData.m_path + "/" + fileName );
                    else
                    	m_pathTF.setText( this.packagePathData.m_path + "\\" + fileName );
                    
                    // Only ZenAppPackageException is caught; its stack trace is printed and the
                    // labels keep whatever text was already set.
                    try
                    {
                        // Stored values are loaded before the package is opened, so the comparison
                        // below checks the package version against the stored one.
                        this.readReadOnlyFields();
                        
                        // 2 selects an MSI package source
                        zenAppPackage = (MsiZenAppPackage)ZenAppPackage.getZenAppPackage(
                        	2, this.packagePathData.m_path, fileName);
                        
                        helpLabel.setText(zenAppPackage.readConfigFromPackage("ARPHELPLINK"));
                        
                        String verString1 = zenAppPackage.getPackageVersion();
                        String currentVer = versionLabel.getText();

                        // Compared ignoring case: stored "1.0" against package "1.1" triggers the
                        // write-back, and an empty stored version differs from any non-empty
                        // package version.
                        if(!verString1.equalsIgnoreCase(currentVer))
                        {
                        	this.modifyFields(verString1, zenAppPackage.getPackageDesc());
                            versionLabel.setText( verString1);
                        }

                        // Closes the package after its version and description have been read; the
                        // static field still refers to it.
                        zenAppPackage.closePackage();
                    }
                    catch( ZenAppPackageException zape )
                    {
                        zape.printStackTrace();
                    }
                }
            }
            // Clears the modified state after loading, including after any attribute writes made
            // by modifyFields.
            super.propertyBook.setModified( false, super.pageSnapin);
        }
	}//readData
    
    private void readReadOnlyFields()
    {        
        //Read the version attribute
        NDSObjectAttribute verAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( this.VERSION);
        byte[] verBytes = null;

        // The octet-string bytes become text through the platform default charset; an empty result
        // leaves the label unchanged.
        String verString = new String(CAttribReader.readOCTET_STRING( verAttrib, this));
        if ( verString.length() != 0 )
        {
            versionLabel.setText( verString);                
        }

        // A null vendor string leaves the label unchanged.
        String manuString = CAttribReader.readSTRING( (NDSObjectAttribute)super.nsObj.getAttribute( this.VENDOR), this);
        if ( manuString != null )
        {
            manufacturerLabel.setText( manuString);
        }

        //Read the locale attribute
        NDSObjectAttribute localeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( this.LOCALE);

        // Uses the same conversion as the version, and an empty locale keeps the previous label
        // text.
        String localeString = new String(CAttribReader.readOCTET_STRING( localeAttrib, this));
        if ( localeString.length() != 0 )
        {
            localeLabel.setText ( localeString);
        }
    }

    private void modifyFields( String version, String desc )
    {
        //Modify the version attribute
        CAttribModifier.modifyOCTET_STRING( (NDSObjectAttribute)super.nsObj.getAttribute( this.VERSION), version.getBytes());
		// The package description is stored as a case-ignore string next to the new version.
		CAttribModifier.modifyCI_STRING( (NDSObjectAttribute)super.nsObj.getAttribute( this.DESCRIPTION), desc);

        //Increment the DisconnectedVersionNumber, or create it if it is missing
        NDSObjectAttribute dvnAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( "zenappDisconnectedVersionNumber");
        if( dvnAttrib != null )
        {
            // Parses the attribute's text form, which must be a plain decimal number or a
            // NumberFormatException follows; for example, "4" becomes 5.
            int dvn = new Integer( dvnAttrib.toString() ).intValue();
            dvn++;
            CAttribModifier.modifyINTEGER( dvnAttrib, dvn);
        }
        else
        {
            // A missing counter is created at 1. If creation fails, an error box is shown and
            // focus restored, but the version and description writes above stay in place.
            int dvn = 1;
            try
            {
                CAttribCreator.createINTEGER( super.nsObj, "zenappDisconnectedVersionNumber", dvn, this );
            }
            catch ( SPIException se)
            {
                NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( super.shell, se, application.getString("DATA_NOT_SAVED"));
                msgBox.setVisible( true);

                fixFocus();
            }
        }
    }

	public boolean killActive()
        {        

        // Adds no checks of its own and defers to AdminPage.
        return super.killActive();
        }
	
    public boolean saveData()
    {
        // Without modify rights nothing is written and the page still reports success.
        if ( this.canModify == true )
        {
            try
            {
                if ( m_pathTF.isModified() )
                {   //Update the package path attribute
                    String displayText = m_pathTF.getText();
                    // Splits at the last backslash: "\\srv\pkgs\app.msi" gives the path
                    // "\\srv\pkgs" and the file "app.msi"; text with no backslash makes
                    // lastIndexOf return -1, and substring then throws
                    // StringIndexOutOfBoundsException.
                    int sepIndex = displayText.lastIndexOf('\\');
                    String path = displayText.substring( 0, sepIndex);
                    // Rebuilds the path data from the field text with m_version set to 1.
                    this.packagePathData = new PackagePathData();
                    this.packagePathData.m_version = 1;
                    this.packagePathData.m_path = path;
                    String fileName = (m_pathTF.getText()).substring( sepIndex + 1);

					// The name value comes from the static package's name rather than the parsed
					// file name, so readData must have opened a package first.
					if(this.nameAttrib==null)
						nameAttrib= CAttribCreator.createCE_STRING(super.nsObj,this.NAME,zenAppPackage.getPackageName(),this);
					else
						CAttribModifier.modifyCE_STRING(this.nameAttrib, zenAppPackage.getPackageName());
					
                }
            }
            catch ( SPIException se )
            {
                //Display an error message to the user
               NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
                   super.shell, se, application.getString("DATA_NOT_SAVED"));
               // The error box explains the failed write; focus is then restored and false reports
               // that the save did not complete.
               msgBox.setVisible( true);
               fixFocus();
               return false;
            }
        }
        
        // Also reached when nothing needed saving.
        return true;
	}

    public void actionPerformed( ActionEvent event)
    {
        Object theSource = event.getSource();
    }

    public void keyPressed( KeyEvent e )
    {
		// Any key press marks the page modified, whatever the key.
		setModified();
    }

    public void keyTyped( KeyEvent e ) 
    {
    }

    public void keyReleased( KeyEvent e )
    {
    }

	/**
	 * Indicates that a change to the data has been made
	 *
	 */
    private void setModified()
    {
        super.propertyBook.setModified( true, super.pageSnapin);
    }

    private void readPackagePathsAttribute()
    {
		// Only the first value component is decoded, and any further values are ignored.
		this.pathsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( this.PATHS);
		if ( this.pathsAttrib != null )
		{
            Enumeration e = this.pathsAttrib.getValueComponents();
			if ( e.hasMoreElements())
			{
				try
				{
					// Any failure while decoding is turned into an AdminError, and the listener is
					// registered only after a successful decode.
					InputStream byteStream = new ByteArrayInputStream( ((HexValue)e.nextElement()).getValue());
					this.packagePathData = new PackagePathData( byteStream);
					byteStream.close();
					this.pathsAttrib.addPropertyChangeListener( this);
				}
				catch( Exception fse)
				{
					throw new AdminError( 1, getClass().getName());
				}
			}
        }
	}

	private void createPackagePathsAttribute() throws SPIException
	{
		// pathsAttrib is cleared first, so it stays null if building the new attribute fails;
		// packagePathData must be non-null before this is called.
		byte[] attribBytes = null;
        this.pathsAttrib = null;
        try
        {
	        attribBytes = this.packagePathData.toByteArray();
            NDSAttributeDefinition attrDef = (NDSAttributeDefinition)this.ns.getAttributeDefinition(
                super.nsObj.getObjectEntry(), this.PATHS);
            this.pathsAttrib = new NDSObjectAttribute( attrDef);
            // The serialized path data becomes the attribute's single octet-string value, which is
            // added to the object before the listener is attached.
            ValueComponent component = NDSSyntax.SYN_OCTET_STRING.createValueComponent( attribBytes);
            this.pathsAttrib.addComponent( component);
            super.nsObj.addAttribute( this.pathsAttrib);
            this.pathsAttrib.addPropertyChangeListener( this);
        }
        catch ( NamespaceException ne)
        {
            throw new AdminError( 2, getClass().getName());
        }
		catch (ComponentCreationException ce)
		{
			throw new AdminError( 3, getClass().getName());
		}
    }

	private void modifyPackagePathsAttribute()
	{
		byte[] attribBytes = null;
		try
		{
			// Does nothing unless both the path data and the attribute exist; otherwise all
			// existing values are replaced by one value holding the serialized data.
			if ( this.packagePathData != null &&  this.pathsAttrib != null )
			{
				attribBytes = this.packagePathData.toByteArray();
				this.pathsAttrib.removeAllComponents();
				ValueComponent component = NDSSyntax.SYN_OCTET_STRING.createValueComponent( attribBytes);
				this.pathsAttrib.addComponent( component);
			}
		}
		catch (ComponentCreationException ce)
		{
			throw new AdminError( 3, getClass().getName());
		}
		catch ( NamespaceException ne)
		{
			throw new AdminError( 2, getClass().getName());
		}
	}
}//PackageInfoPanel
