package com.novell.admin.ndssnapins.classes.profile;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.LoginScriptStreamFactory;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import javax.swing.JFrame;

/**
 *	<p>This is the CreatorSnapinPanel which provides the necessary
 *	behavior for defining the default Login Script attribute which
 *	is enumerated during the Profile object creation process.</p>
 *
 *<p>The class accomplishes this by providing the necessary handler
 *	callbacks required by Creator.</p>
 */
public final class ProfileCreatorSnapinPanel
extends CreatorSnapinPanel
{
    /**
     * Error codes handed to AdminError together with this class name; only NAMESPACE_EXCEPTION and
     * COMPONENT_CREATION_EXCEPTION are raised in this class.
     */
    private final static int COMPONENT_CREATION_EXCEPTION = 1;

    private final static int NAMESPACE_EXCEPTION = 2;

    private final static int INCOMPATIBLE_COMPONENT = 3;

    private final static int MAP_FAILED_EXCEPTION = 4;

    private final static int WRONG_VALUE_COMPONENT = 5;

    /**
     * Attribute name used both to claim the attribute from Creator and to look up its definition,
     * so both must stay the same string.
     */
    private final static String LOGIN_SCRIPT = "Login Script";

    /**
     *	<p>Snapin Description Strings</p>
     */
    private final String snapinName = Profile.getString( Profile.CRT_SNAPIN_NAME );

    private final String snapinDescription = Profile.getString( Profile.CRT_SNAPIN_DESC );

    private Shell shell;

    private JFrame parentFrame;

    private NDSObjectAttribute loginScriptAttrib = null;

    // parent information
    private ObjectEntry parentOE = null;

    // the namespace the default attribute is queried from
    private NDSNamespace ndsns = null;

    // unfortunate responder to the canCreate query
    private boolean canCreate = true;

    /**
     *	<p>Mandatory Lifecycle routines</p>
     */
    public boolean initSnapin( final InitSnapinInfo initInfo )
    {
        // Parent frame and parent entry are read once here; getAttributes depends on parentOE and
        // ndsns being set before it runs.
        shell = initInfo.getShell();
        parentFrame = shell.getShellFrame();
        parentOE = ((CreatorSnapinContext)initInfo.getSnapinContext()).getObjectEntry();
        // Assumes the parent's namespace is NDS; any other namespace makes this cast throw.
        ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    /**
     *	<p>Mandatory Accessor methods</p>
     */
    public String getSnapinName()
    {
        return snapinName;
    }

    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    public String[] getHandledAttributeNames()
    {
        return new String[] {LOGIN_SCRIPT};
    }

    public void layoutControls()
    {
        // unused Creator entrypoint
    }

    /**
     * Builds a Login Script attribute holding a single empty stream value. The attribute is
     * rebuilt on every call and never stored in loginScriptAttrib.
     */
    public ObjectAttribute[] getAttributes()
    {
        try
        {
            AdminNamespace adminNS = ndsns;
            NDSAttributeDefinition loginScriptDef = (NDSAttributeDefinition)adminNS.getAttributeDefinition( parentOE, LOGIN_SCRIPT );
            ObjectAttribute loginScriptAttribute = new NDSObjectAttribute( loginScriptDef );
            Object loginScriptValue = null;
            // An empty script is the default value given to every new Profile object.
            LoginScriptStreamFactory loginScriptSF = new LoginScriptStreamFactory("");
            // place the value component onto the fresh root component
            loginScriptAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( loginScriptSF ) );
            return new ObjectAttribute[] { loginScriptAttribute } ;
        }
        catch( SPIException e )
        {
            // An SPIException is shown to the user rather than thrown, so this path falls through
            // and returns null with canCreate cleared.
            new NSPIExceptionMsgBox( shell, e ).setVisible( true );
            canCreate = false;
        }
        catch( NamespaceException e )
        {
            // canCreate is cleared before throwing so a later canCreate query still reports
            // failure.
            canCreate = false;
            throw new AdminError( NAMESPACE_EXCEPTION, getClass().getName() );
        }
        catch ( ComponentCreationException e )
        {
            canCreate = false;
            throw new AdminError( COMPONENT_CREATION_EXCEPTION, getClass().getName() );
        }
        return null;    // only reached after an SPIException has been reported
    }

    public void onNameSet( final String newObjName )
    {
    }

    /**
     * Stays true until getAttributes fails and never resets, so one failure blocks creation for
     * the rest of this instance's life.
     */
    public boolean canCreate()
    {
        return canCreate;
    }

    // Creator entrypoint where the object creation has completed as successful
    public void onPostCreate( final ObjectEntry newOE )
    {
        // unused Creator entrypoint
    }
}
