package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TaskContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
	Caches the effective rights of a trustee on the attributes of a target object.
	You can fill the cache with a call to
	public void readRights(String[] attributes)
       ...or simply get a single piece of info returned by 
	public Object get (Object key)
*/
 
public class RightsCache extends MapHelper {

    AdminNamespace   m_namespace   =   null;
    SchemaDefinition m_schema      =   null; 
    HashMap          m_rightsCache =   new HashMap();
    DirUtils         m_dirUtils    =   null;
    ObjectEntry      m_targetOE    =   null;
    ObjectEntry      m_trusteeOE   =   null;

    RightsCache(){ }

    public RightsCache (ObjectEntry oTargetOE, ObjectEntry oTrusteeOE, TaskContext context) throws SPIException {
        m_targetOE     =  oTargetOE;
        m_trusteeOE    =  oTrusteeOE;
        m_namespace    =  m_targetOE.getAdminNamespace();
        m_schema       =  m_namespace.getSchemaDefinition(m_targetOE);
        m_dirUtils     =  context.getDirUtils();
    }

    /**
        Returns an (eMFrame) RightsBean corresponding to the input key.
          If the cache does NOT already have this info, looks it up first
          Then returns it...
    */
    @Override
    public Object get (Object key) {

        Object o=null;

        // Attribute names are normalized through DirUtils before lookup, so the cache is keyed by
        // the real name and different spellings of one attribute share a single entry.
        String sKey    = m_dirUtils.getRealName ((String)key);

        o = m_rightsCache.get (sKey);

        if (o!=null) {	//...found in cache?  return it.
            return o;	
            }
        else		//if not, read it into the cache, then get it from there
        {
            String[] sKeys = {sKey};
            // On a miss only this one key is read; if the read fails or the attribute is not
            // returned, the second lookup yields null and get returns null.
            readRights (sKeys);
            o=m_rightsCache.get (sKey);
            }

        return o;
        }

    /**
       Reads the rights of the attributes not yet in the cache and puts them
        into the cache for get() to then find there.  DOES NOT delete the previous rights!
        Errors are logged.
    */
    public void readRights (String[] sKeys)
    {
	int i=0;
        ArrayList sKeyList = new ArrayList();

		//skip attributes that are already cached
		for (int iCount = 0; iCount < sKeys.length; iCount++)
		{
			// A key already in the cache is never read again, so cached rights stay as they were
			// until this object is discarded.
			if ( m_rightsCache.get (sKeys[iCount]) == null )
			{
				sKeyList.add (sKeys[iCount]);
			}
		}

		// If every key was cached, the array is empty and the directory calls below still run with
		// zero attributes.
		sKeys = (String[])sKeyList.toArray(new String [sKeyList.size ()]);


        try {
            
		//This removes duplicate Keys
		if ( sKeys != null && sKeys.length > 0)
		{
        	    // Duplicates are dropped through a HashSet, which also loses the caller's order;
        	    // the cache is keyed by name, so order does not matter.
        	    Set mySet = new HashSet (Arrays.asList(sKeys));
		    sKeys = new String[mySet.size()];
		    sKeys = (String [])mySet.toArray (sKeys);
		}

		    m_namespace.getPropertyEffectiveRights(m_targetOE, m_trusteeOE, sKeys);

		Map<String, NDSPropertyRights> PropMap =
			m_namespace.getOrderedPropertyEffectiveRights(m_targetOE, m_trusteeOE, sKeys);

		Set keySet = PropMap.keySet();
		String[] sAttrNames = (String[])keySet.toArray(new String[keySet.size()]);

		// Only names returned by the namespace are cached; a requested attribute missing from the
		// result map simply stays uncached.
		for (i = 0; sAttrNames != null && i < sAttrNames.length; i++) {
		    AttributeDefinition attrDef = m_schema.getAttributeDefinition(sAttrNames[i]);
		    //read-only attributes can be read but never written
		    if (attrDef.isReadOnly()) {
		        m_rightsCache.put(sAttrNames[i], new RightsBean(true, false));
		        }
		    else {
		        m_rightsCache.put(sAttrNames[i], new RightsBean(PropMap.get(sAttrNames[i])));
		        }
		    }
		}
        catch (Exception e)	{
		// The index points at the attribute being processed in the loop; a failure before the loop
		// logs the first key, and with an empty key array this line itself throws.
		D.log("Attribute does not exist: " + sKeys[i]);
		D.log(e);
        	}
        } //readRights
    } //public class RightsCache ...
