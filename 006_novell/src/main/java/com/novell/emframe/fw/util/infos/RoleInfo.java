/*
 * Holds one role's id, display-name sources, category display names, sort order and task
 * documents. Three constructors fill it from explicit values or from a role XML document, and each
 * falls back to the FwResources unnamed-role key when neither a resource file nor a default name
 * is found. getDisplayName prefers the localized resource string and falls back to the default
 * name. Tasks are supplied as a map by setTasks and sorted on demand by sortTasks.
 */
package com.novell.emframe.fw.util.infos;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.util.PluginDocComparator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

public class RoleInfo extends Info
{
    private String m_sId;

    private String m_sResourceFile;
    private String m_sResIdDisplayName;
    private String m_sDefaultDisplayName;
    /**
     * Keys are category ids and values are their display names; isInCategory and
     * getCategoryDisplayName look up by id.
     */
    private HashMap /*<String,String>*/ m_htCategoriesByDisplayName;

    /**
     * The insertion order of this map is the task order; sortTasks reorders it in place.
     */
    private LinkedHashMap m_lhmTaskDocsById;
    /**
     * Kept between 0 and 1000 by initOrder.
     */
    private int m_order = -1;
    /**
     * Reset by setTasks, so sortTasks sorts each new map only once.
     */
    private boolean m_bTasksAreSorted;

    public RoleInfo( String id,
                     String resFile,
                     String displayNameId,
                     String defaultDisplayName,
                     HashMap categories,
                     int order )
    {

        m_sId = id;
        // A null categories map becomes an empty one, so the category lookups never meet null
        // here.
        m_htCategoriesByDisplayName = categories == null ? new HashMap() : categories;

        // Any order other than -1 is taken as given and then clamped to 0..1000.
        initOrder(order);

        // The display-name key is kept only together with a resource file; without a file,
        // displayNameId is ignored.
        if( resFile != null ){
            m_sResourceFile    = resFile;
            m_sResIdDisplayName = displayNameId;
        }
        if( defaultDisplayName != null ){
            m_sDefaultDisplayName = eMFrameUtils.trimQuotes( defaultDisplayName );

            // Unescape "\." sequences to plain dots.
            m_sDefaultDisplayName = eMFrameUtils.replaceSubString( m_sDefaultDisplayName, "\\.", "." );
        }
        if( m_sResourceFile == null && m_sDefaultDisplayName == null ){
            m_sResourceFile    = "FwResources";
            m_sResIdDisplayName = "eMFrameConsts.RES_RBS_UNNAMEDROLENAME";
        }
    }

    public RoleInfo( String newId,
                     String defaultDisplayName,
                     Document roleDoc,
                     HashMap categories,
                     MContext context )
    {
	m_sId = newId;
	doc = roleDoc;
	Element root = roleDoc.getRootElement();

	m_sResourceFile = root.getChildTextTrim( "resource-properties-file" );
	m_sResIdDisplayName = root.getChildTextTrim( "display-name-key" );

        // Used as passed; unlike in the first constructor, a null map is not replaced here.
        m_htCategoriesByDisplayName = categories;

	// The name found in the document wins; defaultDisplayName is used only when the document
	// yields neither a resource file nor a display name.
	m_sDefaultDisplayName = eMFrameUtils.getDisplayName(roleDoc, context);
	if( m_sResourceFile == null && m_sDefaultDisplayName == null )
	    m_sDefaultDisplayName = defaultDisplayName;

	if( m_sResourceFile == null && m_sDefaultDisplayName == null ){
	    m_sResourceFile    = "FwResources";
	    m_sResIdDisplayName = "eMFrameConsts.RES_RBS_UNNAMEDROLENAME";
	}

        initOrder( -1 );
    }

    /* Inspect roleDoc and its categories to create the role info. */
    public RoleInfo( Document roleDoc, MContext context )
    {
        Element root = roleDoc.getRootElement();
    	doc = roleDoc;
        m_sId = root.getChildTextTrim( "id" );

        //The short resource string file of the localized version of the role's display name 
        m_sResourceFile = root.getChildTextTrim( "resource-properties-file" );

        //The resource id of the localized version of the role's display name 
        m_sResIdDisplayName = root.getChildTextTrim( "display-name-key" );

        //Build this role's category map
        List categories = root.getChildren( "role-category-assignment" );
        m_htCategoriesByDisplayName = new HashMap( categories.size() );

        Iterator iterCategores = categories.iterator();
        while( iterCategores.hasNext()){
            Element categoryElement = (Element)iterCategores.next();
            String catId = categoryElement.getTextTrim();
            // Category ids with no document in the Install registry are skipped, so the role is
            // not counted as being in that category.
            Document catDoc = Registry.getRegistry("Install").getCategoryDoc( catId );
            if( catDoc == null )
                continue;

            String sCatDisplayName = eMFrameUtils.getDisplayName(catDoc, context);
            m_htCategoriesByDisplayName.put( catId, sCatDisplayName );
        }
        m_sDefaultDisplayName = eMFrameUtils.getDisplayName(roleDoc, context);
        if( m_sResourceFile == null && m_sDefaultDisplayName == null ){
            m_sResourceFile    = "FwResources";
            m_sResIdDisplayName = "eMFrameConsts.RES_RBS_UNNAMEDROLENAME";
        }

        initOrder( -1 );
    }

    public void setTasks( Map tasksByIdMap, MContext context )
    {
        // The copy keeps the iteration order of the given map, and later changes to that map do
        // not affect this role.
        m_lhmTaskDocsById = new LinkedHashMap( tasksByIdMap );
        m_bTasksAreSorted = false;
    }

    public void sortTasks( MContext context ){
        if( m_bTasksAreSorted ){
            return;
        }
        // The comparator orders the task documents by value; the flag set next stops another call
        // from sorting again until setTasks.
        FwUtils.sortLinkedHashMapByValue( m_lhmTaskDocsById, new PluginDocComparator(context) );
        m_bTasksAreSorted = true;
    }

    public String getDisplayName( MContext context )
    {
        String strRoleDisplayName = null;

        // If a key is set but the lookup returns null, the default display name is returned; with
        // no key the lookup is skipped.
        if( m_sResIdDisplayName != null )
            strRoleDisplayName = eMFrameUtils.getLocalizedString( m_sResourceFile, m_sResIdDisplayName, context );
        if( strRoleDisplayName == null )
            strRoleDisplayName = m_sDefaultDisplayName;

        return strRoleDisplayName;
    }

    /** Returns a this Role's map of Tasks by their own Ids */
    public HashMap getTaskDocsById()
    {
        return m_lhmTaskDocsById;
    }

    public String getId()
    {
        return m_sId;
    }


    private void initOrder( int order )
    {
        // -1 means read the order from the document's order element. Text 1500 gives 1000 after
        // clamping. Text that does not parse leaves -1, which the clamp turns into 0. With no
        // order element, ids starting with base. get 300 and all others get 500.
        if( order == -1 ){
            String sOrder = getDocument().getRootElement().getChildTextTrim("order");
            if( sOrder != null ){
                try{
                    m_order = Integer.parseInt( sOrder );
                }catch( Exception e ){
                    D.log("Error Parsing Order for Role:" + getId() + ".  :" + e.getLocalizedMessage(), 2 );
                    D.log( e, 2, 3);
                }
            }else{
                m_order = getId().startsWith("base.") ? 300 : 500;
            }
        }else{
            m_order = order;
        }
        m_order = Math.max(m_order,0);
        m_order = Math.min(m_order,1000);
    }

    public int getOrder()
    {
        return m_order;
    }

    /** Returns the map mapping Categroy ids to Category DisplayNames for all categories that this role is in. */
    public Map getCategoryDisplayNamesByIdMap()
    {
        return m_htCategoriesByDisplayName;
    }

    /** Returns the Display Name for a given category id. Returns null if this role does not belong to the
     *  category represented by the given id.
     */
    public String getCategoryDisplayName( String id )
    {
        return (String)m_htCategoriesByDisplayName.get(id);
    }

    public boolean isInCategory( String categoryId )
    {
        return m_htCategoriesByDisplayName.containsKey(categoryId);
    }
}
