/*
 * Answers rights lookups as a map. In collection mode each key names a target and that target's
 * rights cache is returned; in single-cache mode every key gets the same cache.
 */
package com.novell.emframe.fw;

/**
 * This is a helper class passed to tasks (such as the UI ItemEditor) so that they can
 * determine access rights without any knowledge of llBase or EDAS features.
 * To the task, this looks like a simple map whose get(name) call will return a RightsCache
 * object.
 * 
 * If m_rightsCache is set, then that rightsCache is returned for any get() call. 
 *  
 * Otherwise, m_targetCollection is assumed to have targets (eDirectoryAttributes).
 * In this case, the object's name is used as a call to targetCollection.getTarget().  
 * The RightsCache in the target is then returned to the caller.  
 */
public class EdasRightsData extends MapHelper
{
    /**
     * Each constructor sets only one of these two fields, and that choice decides the mode.
     */
    TargetCollection m_targetCollection = null;
    RightsCache m_rightsCache = null;
    
    public EdasRightsData(TargetCollection targetCollection)
    {
        m_targetCollection = targetCollection;
    }

    public EdasRightsData(RightsCache rightsCache)
    {
        m_rightsCache = rightsCache;
    }
    
    /**
     * Returns RightsCache for the specified object.
     * @param object Object ID of a target, or null if m_rightsCache is not null
     * @return RightsCache object for the specified target
     * @see MapHelper#get(java.lang.Object)
     */
    @Override
    public Object get(Object object)
    {
        // The collection takes precedence; the key must be a String target id.
        if (m_targetCollection != null) {
            Target target = m_targetCollection.getTarget((String)object);
            return target.m_rightsCache;
        } else {
            return m_rightsCache;
        }
    }
   
}
