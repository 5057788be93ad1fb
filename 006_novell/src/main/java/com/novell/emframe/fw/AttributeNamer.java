/*
 * Lets an administrator edit custom display names for directory attributes and object classes,
 * stored under Attribute.<safe name> and ObjectType.<safe name> keys in a default CustomResources
 * properties file plus one file per available language in the custom folder under the modules
 * path. execute loads every file once into propertyObject, a table keyed by "default" or by
 * language code, and then routes on nextState: the initial state lists attributes and classes and
 * marks which already have names, showEditDlg copies current names into request attributes,
 * setDisplayName edits the in-memory tables and write saves every table to disk. Edits stay in
 * memory on this instance until a write request, while getCustomResourcesValue separately serves
 * merged lookups for the client locale.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class AttributeNamer extends MTask {
    /**
     * Read once when the class loads, so languages added later are not edited or written until the
     * class is loaded again.
     */
    private static final String[] langs = FwUtils.getAvailableLanguages();
    /**
     * Loaded on the first execute and kept on the instance, so unsaved edits carry over between
     * requests handled by the same object.
     */
    private Hashtable propertyObject = null;
    /**
     * Set by writePropertiesFile when any file fails and checked right after writeOutAllFiles; one
     * failed file is enough to report an error although the other files may already be written.
     */
    private boolean writeFailed = false;
    
    @Override
    public void execute( MContext context ) {
        
        if ( propertyObject == null ) {
            propertyObject = readAllFiles( context );
        }
        
        HttpServletRequest req = context.getRequest();
        String nextState = req.getParameter( "nextState" );
        if ( nextState == null || nextState.equals( "initialState" ) ) {
            // ====================================================================
            // Load Initial Form
            // ====================================================================
            doInitialState( context );
        } else {
            if ( nextState.equals( "write" ) ) {
                writeOutAllFiles( context );
                if ( writeFailed ) {
                    eMFrameUtils.setMessage( "error", "System Error",
                            "Unable to save changes.", context );
                } else {
                    String title = eMFrameUtils.getLocalizedString( "FwResources",
                            "Success", context );
                    String body = eMFrameUtils.getLocalizedString( "FwResources",
                            "ChangesSaved", context );
                    eMFrameUtils.setMessage( "success", title, body, context );
                }
                setUIPage( "dev/GenConf.jsp" );
            } else if ( nextState.equals( "setDisplayName" ) ) {
                String type = req.getParameter( "type" );
                // Any type other than "attribute" is treated as an object class.
                String prefix = (type.equals( "attribute" ) ? "Attribute."
                        : "ObjectType.");
                String attributeName = req.getParameter( "attributeName" );
                String key = prefix + FwUtils.getSafeName( attributeName );
                String defaultDisplayName = req.getParameter( "default" );
                
                Properties defaultProperties = (Properties) propertyObject
                        .get( "default" );
                // A blank or missing name removes the key rather than storing an empty one, so
                // that entry is no longer counted as customized.
                if ( defaultDisplayName != null
                        && !defaultDisplayName.trim().equals( "" ) ) {
                    defaultProperties.setProperty( key, defaultDisplayName );
                } else {
                    defaultProperties.remove( key ); // "" is not allowed
                }
                
                // Each language's name arrives in a request parameter named by its language code,
                // and each language table is updated or cleared on its own.
                for ( int i = 0; i < langs.length; ++i ) {
                    String xlang = langs[i];
                    String displayName = req.getParameter( xlang );
                    Properties properties = (Properties) propertyObject
                            .get( langs[i] );
                    if ( displayName != null && !displayName.trim().equals( "" ) ) {
                        properties.put( key, displayName );
                    } else {
                        properties.remove( key ); // "" is not allowed
                    }
                }
                
                setUIPage( "fw/Close.jsp" );
            } else if ( nextState.equals( "showEditDlg" ) ) {
                String type = req.getParameter( "type" );
                String prefix = (type.equals( "attribute" ) ? "Attribute."
                        : "ObjectType.");
                String attributeName = req.getParameter( "attributeName" );
                outputValues( req, prefix, attributeName );
                setUIPage( "fw/AttributeNamer_addValueDlg.jsp" );
            } else {
                eMFrameUtils.setMessage( "error", "System Error",
                        "Invalid state.", context );
            }
            
        }
    }
    
    private void doInitialState( MContext context ) {
        DirUtils dirUtils = context.getDirUtils();
        String[] attrs = dirUtils.getSortedAttrs();
        String[] classes = dirUtils.getSortedClasses();
        
        context.getRequest().setAttribute( "attributes", attrs );
        context.getRequest().setAttribute( "classes", classes );
        
        String[] customizedAttributes = findCustomizedDisplays( "attribute",
                attrs );
        // "objects" is not "attribute", so class names are looked up under the ObjectType. prefix.
        String[] customizedClasses = findCustomizedDisplays( "objects", classes );
        
        context.getRequest().setAttribute( "customizedAttributes",
                customizedAttributes );
        context.getRequest().setAttribute( "customizedClasses",
                customizedClasses );
        
    }
    
    /**
     * Rebuilds the merged table on every call: the default file becomes the Properties defaults
     * and the client-locale file's entries are copied on top, so a language value overrides the
     * default one and missing keys fall back.
     */
    private final static Properties getCustomResources( MContext context ) {
        Properties customResources = null;
        
        customResources = (Properties) context.getSession().getAttribute(
                "CustomResources" );
        
        String lang = (String) context.getRequest().getSession().getAttribute(
                "ClientLocale" );
        
        Properties langCustomResources = readPropertiesFile( context,
                "/custom/CustomResources" + "_" + lang + ".properties" );
        Properties defaultCustomResources = readPropertiesFile( context,
                "/custom/CustomResources" + ".properties" );
        
        if ( defaultCustomResources != null ) {
            // Passed as defaults rather than copied, so getProperty sees the default entries but
            // putAll, keySet and store do not include them.
            customResources = new Properties( defaultCustomResources );
        } else {
            customResources = new Properties();
        }
        
        if ( langCustomResources != null ) {
            customResources.putAll( langCustomResources );
        }
        
        // The merged table is cached in the session under CustomResources, which writeOutAllFiles
        // removes after edits are saved.
        context.getSession().setAttribute( "CustomResources", customResources );
        
        return customResources;
    }
    
    public final static String getCustomResourcesValue( String key,
            MContext context ) {
        Properties p = getCustomResources( context );
        return p.getProperty( key );
        
    }
    
    /**
     * A missing or unreadable file becomes an empty Properties, so every language in langs and
     * "default" always has a table and later lookups never see null here.
     */
    private Hashtable readAllFiles( MContext context ) {
        Hashtable hashtable = new Hashtable();
        
        Properties properites = readPropertiesFile( context,
                "/custom/CustomResources" + ".properties" );
        if ( properites == null ) {
            properites = new Properties();
        }
        hashtable.put( "default", properites );
        
        for ( int i = 0; i < langs.length; ++i ) {
            properites = readPropertiesFile( context, "/custom/CustomResources"
                    + "_" + langs[i] + ".properties" );
            if ( properites == null ) {
                properites = new Properties();
            }
            hashtable.put( langs[i], properites );
        }
        
        return hashtable;
    }
    
    private void writeOutAllFiles( MContext context ) {
        // Unset the cached values.
        context.getSession().removeAttribute( "CustomResources" );
        writeFailed = false;
        
        // The custom folder is created first so that writing the properties files does not fail
        // just because the folder is missing.
        File directory = new File( iManager.getAbsModulesPath()
                + "/custom" );
        if ( !directory.exists() ) {
            directory.mkdirs();
        }
        
        Properties properties = (Properties) propertyObject.get( "default" );
        writePropertiesFile( properties, "/custom/CustomResources"
                + ".properties", context );
        
        for ( int i = 0; i < langs.length; ++i ) {
            properties = (Properties) propertyObject.get( langs[i] );
            writePropertiesFile( properties, "/custom/CustomResources" + "_"
                    + langs[i] + ".properties", context );
        }
    }
    
    private void writePropertiesFile( Properties properites, String path,
            MContext context ) {
        try {
            OutputStream out = new BufferedOutputStream( new FileOutputStream(
                    iManager.getAbsModulesPath()
                            + path ) );
            // Properties.store writes every entry in the table, including ones removed or never
            // edited, replacing the whole file.
            properites.store( out, null );
            out.close();
        } catch (FileNotFoundException e) {
            writeFailed = true;
            D.log( e );
        } catch (IOException e) {
            writeFailed = true;
            D.log( e );
        }
    }
    
    /**
     * A name counts as customized when the default table holds its key or, failing that, the first
     * language table that holds it; each name is added at most once.
     */
    private String[] findCustomizedDisplays( String type, String[] objects ) {
        
        ArrayList list = new ArrayList();
        String prefix = (type.equals( "attribute" ) ? "Attribute."
                : "ObjectType.");
        
        for ( int x = 0; x < objects.length; ++x ) {
            
            Properties properties = (Properties) propertyObject.get( "default" );
            String displayName = properties.getProperty( prefix
                    + FwUtils.getSafeName( objects[x] ) );
            
            if ( displayName == null ) { // Not in the default file, so look
                                         // in each language file
                
                for ( int y = 0; y < langs.length; ++y ) {
                    properties = (Properties) propertyObject.get( langs[y] );
                    displayName = properties.getProperty( prefix
                            + FwUtils.getSafeName( objects[x] ) );
                    if ( displayName != null ) {
                        list.add( objects[x] );
                        break;
                    }
                }
            } else {
                list.add( objects[x] );
            }
            
        }
        
        // The list is copied into a plain String array in the same order as the input names.
        String[] rv = new String[list.size()];
        Iterator itr = list.iterator();
        for ( int i = 0; i < list.size(); ++i ) {
            rv[i] = (String) itr.next();
        }
        
        return rv;
        
    }
    
    private void outputValues( HttpServletRequest req, String prefix,
            String attributeName ) {
        outputValuesImpl( (Properties) propertyObject.get( "default" ), prefix,
                attributeName, req, "default" );
        // Empty locale for the default display name
        String attributeDisplayName = FwUtils.getAttributeDisplayName(
                attributeName, new Locale( "" ), attributeName );
        req.setAttribute( "defaultFromFw", attributeDisplayName );
        
        for ( int i = 0; i < langs.length; ++i ) {
            
            Properties properties = (Properties) propertyObject.get( langs[i] );
            
            outputValuesImpl( properties, prefix, attributeName, req, langs[i] );
            
            attributeDisplayName = FwUtils.getAttributeDisplayName(
                    attributeName, FwUtils.instantiateLocale( langs[i] ),
                    attributeName );
            // Each language gets an attribute named by its code plus "FromFw", matching the
            // "defaultFromFw" attribute set above.
            req.setAttribute( langs[i] + "FromFw", attributeDisplayName );
            
        }
    }
    
    /**
     * An attribute is set only when a custom name exists, so the dialog gets nothing for that
     * language when no name is stored.
     */
    private void outputValuesImpl( Properties properties, String prefix,
            String attributeName, HttpServletRequest req, String lang ) {
        if ( properties != null ) {
            String displayName = properties.getProperty( prefix
                    + FwUtils.getSafeName( attributeName ) );
            if ( displayName != null ) {
                req.setAttribute( lang + "DisplayName", displayName );
            }
        }
        
    }
    
    /**
     * Returns null when the file is missing; on any other error the Properties object is returned
     * with whatever entries loaded before the failure.
     */
    private static Properties readPropertiesFile( MContext context,
            String resourceFilename ) {
        Properties customResources = null;
        try {
            InputStream in = new BufferedInputStream( new FileInputStream(
                    iManager.getAbsModulesPath()
                            + resourceFilename ) );
            customResources = new Properties();
            customResources.load( in );
            in.close();
        } catch (FileNotFoundException e) {
            // A missing file is not an error
        } catch (Throwable e) {
            // Errors other than a missing file are only logged; the caller still receives the
            // Properties object if it was created before the failure.
            D.log( e );
        }
        
        return customResources;
    }
    
}
