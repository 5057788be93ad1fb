/*
 * Handles one advanced selection request by dispatching on the nextState parameter. The
 * initial-form path fills the caller's result strings with flat, indexed properties describing the
 * object types, auxiliary types, attributes, operators, values and auxiliary classes. Types come
 * either from an XML criterion, which readXMLIds parses, or from comma-separated request
 * parameters. They are handed to a type info callback class, named by a request parameter and
 * loaded by reflection. The request, context, result strings and callback result live in fields
 * only while execute runs, and its finally block clears them, so the private helpers work only
 * when called from inside execute.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.AdvSelTypeInfo;
import com.novell.emframe.dev.AdvSelTypeInfoCallback;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

public class AdvancedSelection extends Task {
    private static final long serialVersionUID = 1L;
    /**
     * Set at the start of execute and nulled in its finally block; the private helpers read these
     * fields instead of taking parameters.
     */
    private HttpServletRequest m_req;
    private TaskContext        m_context;
    private Properties         m_resultStrings;
    /**
     * Holds the callback result for the current request; it is null outside execute and after a
     * failed callback.
     */
    private AdvSelTypeInfo     m_attributeInfo = null;
    
    /**
     * A missing nextState, "initialState" or any unrecognised value all show the initial form, and
     * only "doReturnCriterion" takes the other path, compared without case, so
     * nextState=DORETURNCRITERION also reaches doReturnCriterion. The helper's boolean is returned
     * as is.
     */
    @Override
    public boolean execute( TaskContext context,
                            Properties  resultStrings ) {
        try {
            m_context       = context;
            m_resultStrings = resultStrings;
            
            // Load the HttpServletRequest object
            m_req = m_context.getRequest();
            
            String nextState = m_req.getParameter( "nextState" );
            if ( nextState == null
                    || nextState.equalsIgnoreCase( "initialState" ) ) {
                return showInitialForm();
            } else if ( nextState
                    .equalsIgnoreCase( "doReturnCriterion" ) ) {
                return doReturnCriterion();
            } else // BAD STATE
            {
                return showInitialForm();
            }
        } finally {
            // Runs on every return and on exceptions, so this Task instance keeps no
            // request-scoped objects between calls.
            D.log( "execute: clearing memory references..." );
            // Clear references for garbage collection
            m_context = null;
            m_req = null;
            m_resultStrings = null;
            m_attributeInfo = null;
        }
    }
    
    /**
     * Reads the requested types and auxiliary types, queries the type info
     * callback and puts the attributes, operations, values and auxiliary
     * classes into the result strings.
     */
    private boolean showInitialForm( ) {
        ArrayList<String> typeIds = new ArrayList<String>();
        ArrayList<String> auxTypeIds = new ArrayList<String>();
        
        // Take the types either from the initial criterion XML or from the
        // comma separated AS.Types / AS.AuxTypes parameters
        String initialCriterion = m_req
                .getParameter( "AS.InitialCriterion" );
        // An empty criterion string counts as no criterion, so the parameter path is taken.
        boolean bHaveCriterion = (initialCriterion != null && initialCriterion
                .length() > 0);
        if ( bHaveCriterion ) {
            // On a parse failure readXMLIds gives ["*"] for the types group but an empty list for
            // the auxiliary group.
            typeIds = readXMLIds( initialCriterion, "AS.XML.types" );
            auxTypeIds = readXMLIds( initialCriterion,
                                     "AS.XML.auxTypes" );
            D.log( "showInitialForm: Retrieving type and auxtype info from initial criterion." );
            
            // The ids taken from the XML are written back as comma-separated AS.Types and
            // AS.AuxTypes, the same form the parameter path reads.
            String tmp = eMFrameUtils.commaSepStr( typeIds );
            m_resultStrings.setProperty( "AS.Types", tmp );
            D.log( "showInitialForm:    Setting AS.Types to '" + tmp + "'" );
            
            tmp = eMFrameUtils.commaSepStr( auxTypeIds );
            m_resultStrings.setProperty( "AS.AuxTypes", tmp );
            D.log( "showInitialForm:    Setting AS.AuxTypes to '" + tmp + "'" );
            
        } else {
            String tmp = m_req.getParameter( "AS.Types" );
            typeIds = eMFrameUtils.commaSplit( tmp );
            tmp = m_req.getParameter( "AS.AuxTypes" );
            auxTypeIds = eMFrameUtils.commaSplit( tmp );
            D.log( "showInitialForm: Retrieving type and auxtype info from AS.Types and AS.AuxTypes." );
        }
        D.log( "showInitialForm: type[]    = " + typeIds.toString() );
        D.log( "showInitialForm: auxtype[] = " + auxTypeIds.toString() );
        
        // Only non-empty ids are numbered, so the keys stay dense: ids ["user","","group"] give
        // AS.Types.0 and AS.Types.1 with AS.Types.count=2.
        int count = 0;
        String typeId = "";
        String typeDname = "";
        for ( int i = 0; i < typeIds.size(); i++ ) {
            typeId = typeIds.get( i );
            if ( typeId != null && typeId.length() > 0 ) {
                m_resultStrings.put( "AS.Types." + count + ".id", typeId );
                // The wildcard "*" gets the localized OS.All label instead of a directory lookup.
                if ( typeId.equals( "*" ) ) {
                    typeDname = eMFrameUtils.getLocalizedString(
                                                                 "FwResources",
                                                                 "OS.All",
                                                                 m_context );
                } else {
                    typeDname = m_context.getDirUtils()
                            .getObjectTypeDisplayName( typeId, m_context );
                }
                // A null or empty display name falls back to the localized ObjectType.Unknown
                // text.
                if ( typeDname == null || typeDname.length() == 0 ) {
                    typeDname = eMFrameUtils.getLocalizedString(
                                                                 "FwResources",
                                                                 "ObjectType.Unknown",
                                                                 m_context );
                }
                m_resultStrings.put( "AS.Types." + count + ".dname", typeDname );
                count++;
            }
        }
        
        m_resultStrings.put( "AS.Types.count", "" + count );
        // The count is written as 0 first, and then nothing else is produced when no usable type
        // exists.
        if ( count == 0 ) {
            D.log( "showInitialForm: ERROR -- No types specified." );
            return false;
        }
        
        // Auxiliary ids are keyed by their list position while count tallies only the non-empty
        // ones, so ["","aux"] writes AS.AuxTypes.1.id with AS.AuxTypes.count=1.
        count = 0;
        String auxTypeId = "";
        for ( int i = 0; i < auxTypeIds.size(); i++ ) {
            auxTypeId = auxTypeIds.get( i );
            if ( auxTypeId != null && auxTypeId.length() > 0 ) {
                m_resultStrings.put( "AS.AuxTypes." + i + ".id", auxTypeId );
                count++;
            }
        }
        m_resultStrings.put( "AS.AuxTypes.count", "" + count );
        
        // Determine the callback implementation, NDS by default
        String typeInfoCallback = m_req
                .getParameter( "AS.TypeInfoCallBack" );
        // The callback class name comes from the request; a missing or empty value selects the NDS
        // callback.
        if ( typeInfoCallback == null || typeInfoCallback.length() == 0 ) {
            D.log( "showInitialForm: No AdvSelTypeInfoCallback specified. Using NDS default." );
            typeInfoCallback = "com.novell.emframe.fw.NDSTypeInfoCallback";
        }
        D.log( "showInitialForm: InfoCallback=" + typeInfoCallback );
        
        boolean bErr = false; // checks for error instantiating the interface
        // Invoke the callback
        try {
            m_attributeInfo = null; // ensure the value is null
            
            // The class is loaded without initialisation through this class's loader. asSubclass
            // throws ClassCastException when the class does not implement AdvSelTypeInfoCallback,
            // and the catch below turns that into the startup error.
            Class objClass = Class.forName( typeInfoCallback, false, AdvancedSelection.class.getClassLoader() )
                    .asSubclass( AdvSelTypeInfoCallback.class );
            Object callback = objClass.newInstance();
            
            // toArray with a zero-length array allocates a String[] of the right size.
            String[] saTyp = new String[0];
            saTyp = typeIds.toArray( saTyp );
            String[] saAux = new String[0];
            saAux = auxTypeIds.toArray( saAux );
            
            m_attributeInfo = ((AdvSelTypeInfoCallback)callback)
                    .getInfo( m_context, saTyp, saAux );
            
        } catch (Throwable t) {
            // Throwable is caught so that class loading, instantiation and getInfo failures all
            // reach the same error path.
            D.log( "showInitialForm: couldn't call callback.getInfo(). reason="
                    + t.toString() );
            bErr = true;
        }
        
        // A failure, a null result or zero attributes sets a localized error message that carries
        // both type lists, and the form ends with false.
        if ( bErr
                || m_attributeInfo == null
                || m_attributeInfo.length() < 1 ) {
            // Show startup error
            eMFrameUtils.setMessage( "error",
                                      eMFrameUtils.getLocalizedString(
                                                                       "FwResources",
                                                                       "AS.Browser.AdvSel",
                                                                       m_context ),
                                      eMFrameUtils.getLocalizedString(
                                                                       "FwResources",
                                                                       "AS.Browser.StartupError",
                                                                       m_context ),
                                      typeIds.toString() + "+"
                                              + auxTypeIds.toString(),
                                      m_context );
            return false;
        }
        
        // AS.Attrib.0 to AS.Attrib.(count-1) list the attribute names in callback order.
        count = m_attributeInfo.length();
        m_resultStrings.put( "AS.Attrib.count", "" + count );
        for ( int i = 0; i < count; i++ ) {
            m_resultStrings.put( "AS.Attrib." + i,
                                 m_attributeInfo.getAttributeName( i ) );
        }
        
        // Load the operations
        String[] ops     = m_attributeInfo.getAllOps();
        // Each operator's display name is looked up with the operator id as the key in the
        // callback's own resource bundle.
        String resBundle = m_attributeInfo.getOpResourceBundle();
        count = ops.length;
        m_resultStrings.put( "AS.Ops.count", "" + count );
        for ( int i = 0; i < count; i++ ) {
            // The operator id
            m_resultStrings.put( "AS.Ops." + i + ".id", ops[i] );
            // The localized operator name
            m_resultStrings.put( "AS.Ops." + i + ".dname", eMFrameUtils
                    .getLocalizedString( resBundle, ops[i], m_context ) );
        }
        
        // Now put unary operations [i.e.single sided])
        String[] uniOps = m_attributeInfo.getUniOps();
        count = uniOps.length;
        m_resultStrings.put( "AS.UniOps.count", "" + count );
        // Unary operators are published by id only, with no display names.
        for ( int i = 0; i < count; i++ ) {
            m_resultStrings.put( "AS.UniOps." + i + ".id", uniOps[i] );
        }
        
        // Put the "default" list of operations in the table
        m_resultStrings.put( "AS.AttribOps.0.key", m_attributeInfo
                .getDefaultName() );
        // Slot 0 always holds the default operator list. Its count comes from getDefaultOpsLength
        // rather than from the array, and entries are written only when getDefaultOps is non-null.
        m_resultStrings.put( "AS.AttribOps.0.count", ""
                + m_attributeInfo.getDefaultOpsLength() );
        ops = m_attributeInfo.getDefaultOps();
        if ( ops != null ) {
            for ( int i = 0; i < ops.length; i++ ) {
                m_resultStrings.put( "AS.AttribOps.0." + i,
                                     ops[i] );
            }
        }
        
        // Put all of the attribute specific operations onto the output,
        // indexed from 1 after the default entry
        int count0 = 1;
        // Attributes without specific operators are skipped, so the slots stay dense. For example,
        // three attributes where only the second has operators give slot 1 keyed by that
        // attribute's name, and AS.AttribOps.count=2 counting the default slot.
        for ( int i = 0; i < m_attributeInfo.length(); i++ ) {
            ops = m_attributeInfo.getAttributeOps( i );
            if ( ops != null ) {
                m_resultStrings.put( "AS.AttribOps." + count0
                        + ".key", m_attributeInfo
                                .getAttributeName( i ) );
                m_resultStrings.put( "AS.AttribOps." + count0
                        + ".count", "" + ops.length );
                for ( int j = 0; j < ops.length; j++ ) {
                    m_resultStrings.put( "AS.AttribOps."
                            + count0 + "." + j, ops[j] );
                }
                count0++; // increase parent index
            }
        } // for
        // count0 ends one past the last used slot, so the total includes slot 0.
        m_resultStrings
                .put( "AS.AttribOps.count", ""
                        + count0 );
        
        // Load the attribute values the same way
        count = 0;
        // Value lists start at slot 0 with no default entry, and attributes whose values are null
        // are skipped.
        for ( int i = 0; i < m_attributeInfo.length(); i++ ) {
            String[] values = m_attributeInfo.getAttributeValues( i );
            if ( values != null ) {
                m_resultStrings.put( "AS.AttribVals." + count
                        + ".key", m_attributeInfo
                                .getAttributeName( i ) );
                m_resultStrings.put( "AS.AttribVals." + count
                        + ".count", "" + values.length );
                for ( int j = 0; j < values.length; j++ ) {
                    m_resultStrings.put( "AS.AttribVals."
                            + count + "." + j, values[j] );
                } // for
                count++;
            }
        }
        m_resultStrings
                .put( "AS.AttribVals.count", "" + count );
        
        // Load the available auxiliary classes
        String[] auxClasses = m_attributeInfo.getAuxClasses();
        // When the callback returns no auxiliary class array, none of the AS.AllAuxTypes keys are
        // written, the count included.
        if ( auxClasses != null ) {
            String auxClassId = null;
            String auxClassDname = null;
            count = 0;
            for ( int i = 0; i < auxClasses.length; i++ ) {
                auxClassId = auxClasses[i];
                if ( auxClassId != null ) {
                    m_resultStrings.put( "AS.AllAuxTypes."
                            + count + ".id", auxClassId );
                    // Display names come from the directory utilities, with the same Unknown
                    // fallback as the main types.
                    auxClassDname = m_context.getDirUtils()
                            .getObjectTypeDisplayName( auxClassId,
                                                       m_context );
                    if ( auxClassDname == null || auxClassDname.length() == 0 ) {
                        auxClassDname = eMFrameUtils.getLocalizedString(
                                                                         "FwResources",
                                                                         "ObjectType.Unknown",
                                                                         m_context );
                    }
                    m_resultStrings.put( "AS.AllAuxTypes." + i
                            + ".dname", auxClassDname );
                    count++;
                }
            }
            m_resultStrings.put( "AS.AllAuxTypes.count", ""
                    + count );
            // Logs the raw array length, which still includes the null entries the loop skipped.
            D.log( "showInitialForm: Number of defined AuxTypes = "
                    + auxClasses.length );
        }
        return true;
    }
    
    /**
     * Accepts the doReturnCriterion state without writing any result strings and always reports
     * success.
     */
    private boolean doReturnCriterion( ) {
        return true;
    }
    
    /**
     * Reads the trimmed text of every child of the group element whose tag is
     * the localized value of grpTagId. On failure the types group defaults to
     * "*", any other group to an empty list.
     */

    private ArrayList<String> readXMLIds( String c, String grpTagId ) {
        // Tag being sought
        String GRP_TAG = eMFrameUtils.getLocalizedString(
                                                          "FwResources",
                                                          grpTagId,
                                                          m_context );
        // The group tag name is itself a localized string, so the element looked for depends on
        // the FwResources bundle.
        ArrayList<String> ids = new ArrayList<String>();
        
        try {
            Reader r = new StringReader( c );
            // The criterion string is parsed with the SAXBuilder obtained from iManager; a
            // malformed document throws into the catch below.
            Document doc = iManager.getSaxBuilder().build( r );
            Element root = doc.getRootElement();
            // JDOM's getChild returns null when the group is absent, and the exception from
            // calling getChildren on it is handled by the same catch, so a missing group falls
            // back like malformed XML.
            Element grp = root.getChild( GRP_TAG );
            
            List idTags = grp.getChildren();
            Iterator i = idTags.iterator();
            Element id = null;
            while ( i.hasNext() ) {
                id = (Element) i.next();
                // Every child is taken whatever its tag, and a blank child yields an empty string
                // that showInitialForm later skips.
                ids.add( id.getTextTrim() );
            }
        } catch (Exception e) {
            D.log( "readXMLIds: Unable to read <id> values for " + grpTagId
                    + ".  Returning empty array." );
            // Only the types group gets the "*" default, so unusable XML still selects all types.
            if ( grpTagId.equals( "AS.XML.types" ) ) // Make the default
                                                     // for no input be *
            {
                ids.add( "*" );
                return ids;
            }
            // A new empty list is returned, discarding any ids already read before the failure.
            return new ArrayList<String>();
        }
        
        return ids;
    } // readXMLIds()
}
