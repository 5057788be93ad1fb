/*
 * Loads the user's roles from the directory and caches them, keyed by id, in maps inherited from
 * RoleList. doUpdateFromDirectory first clears those maps. It then gathers lightweight role
 * entries from the user's role associations and, unless configuration turns this off, from the
 * collections the user owns. Duplicate entries are merged, and each one is converted to a full
 * RoleInfo and added. updateFromReg fills the same maps from the installed registry instead.
 * m_bRolesValid says whether the cached roles can be reused: hasRolesInDirectory reloads while it
 * is false, and invalidate clears it, so calling invalidate and then querying forces a fresh
 * discovery.
 */
package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.authenticator.iMgrAuthenticator;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.fw.util.infos.RoleInfo;
import com.novell.emframe.fw.util.infos.RoleInfoLight;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSRole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;

/**
 * These are the role instances the current user has discovered in the current eDir tree.
 */
public class DirRoleList extends RoleList
{
  /**
   * Built lazily from m_user by isCollectionOwnerMode and rebuilt on every doUpdateFromDirectory,
   * so getRBSUserAssociatedObject returns null until one of those has run.
   */
  private RBSAssociatedObject m_rbsUserAssocObject = null;
  private ObjectEntry         m_user               = null;
  /**
   * Set once roles are loaded from the directory or the registry; with bOnlyValidIfFound it stays
   * false when nothing was found, so the next hasRolesInDirectory call searches again.
   */
  private boolean             m_bRolesValid        = false;

  public DirRoleList(ObjectEntry user)
  {
    m_user = user;
  }

  public RBSAssociatedObject getRBSUserAssociatedObject()
  {
    return m_rbsUserAssocObject;
  }

  /**
   * Written by doUpdateFromDirectory or setCollectionOwner, and returned by isCollectionOwnerMode
   * only while m_bRolesValid holds.
   */
  private boolean m_bCollectionOwner;

  /**
   * Returns true if the user manages any RBS collections.
   */
  public boolean isCollectionOwnerMode(MContext context)
  {
    // use cached version if possible
    if (m_bRolesValid)
      return m_bCollectionOwner;
    // Only the exact, case-sensitive value "false" skips the collection lookup; null or any other
    // value leaves it enabled.
    String s = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.ShowRolesInOwnedCollections.enable"); //$NON-NLS-1$
    if (s != null && s.equals("false"))
    {
      return false;
    }
    // Created here too, so a call made before doUpdateFromDirectory still has an object to query.
    if (m_rbsUserAssocObject == null)
    {
      m_rbsUserAssocObject = new RBSAssociatedObject(m_user);
    }
    try
    {
      // Owning at least one collection counts as collection-owner mode; an exception from the
      // lookup is logged and treated as owning none.
      RBSCollection clist[] = m_rbsUserAssocObject.getOwnedCollections2();
      if (clist == null || clist.length == 0)
      {
        return false;
      }
      return true;
    } catch (Exception e)
    {
      D.log(e);
    }
    return false;
  }

  public void setCollectionOwner(boolean flag)
  {
    m_bCollectionOwner = flag;
  }

  public void doUpdateFromDirectory(MContext context, boolean bOnlyValidIfFound)
  {
    // Returning here leaves the maps, the cached attributes and m_bRolesValid exactly as they
    // were.
    iMgrAuthenticator auth = context.getAuthenticator();
    if (auth == null)
    {
      D.log("DirRoleList: No authentication context found.  Returning without updating roles."); //$NON-NLS-1$
      return;
    }

    // Cached tasks-by-type are removed because the role maps they were built from are about to be
    // rebuilt.
    FwAttr.removeFwAuthAttribute("fw.tasksByType", auth); //$NON-NLS-1$

    // Full names already taken from associations, so a role reached through two associations is
    // added only once.
    Set roles = new HashSet();
    // Cleared before discovery, so if the association lookup throws, the maps end up holding only
    // roles from owned collections.
    m_hmRolesById.clear();
    m_hmAllTasksById.clear();
    ArrayList lightRoles = new ArrayList();

    // Discover the roles associated with this user
    try
    {
      m_rbsUserAssocObject = new RBSAssociatedObject(m_user);
      String roleDiscoveryDomain = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.Role.discoveryDomain"); //$NON-NLS-1$
      // Accepts only "parent", "partition" or "root", compared case-sensitively; anything else,
      // including null, becomes "parent". For example "Root" falls back here, while the
      // dynamic-group domain below accepts it because that check ignores case.
      if (roleDiscoveryDomain == null || (!roleDiscoveryDomain.equals("parent") && !roleDiscoveryDomain.equals("partition") && !roleDiscoveryDomain.equals("root"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      {
        D.log("PrincipalRoleList: Provider.eMFrame.Role.discoveryDomain not valid in config file, setting to parent, value is:" + roleDiscoveryDomain); //$NON-NLS-1$
        roleDiscoveryDomain = "parent"; //$NON-NLS-1$
      }

      // To discover roles via dynamic groups we need to know two additional
      // parameters, so get them first.
      String dynamicGroupDiscoveryDomain = null;
      // Both stay null unless the enable setting is "true" (in any case), and they are then passed
      // to the association lookup as null.
      String dynamicGroupSearchType = null;
      String dynamicGroupEnabled = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.DynamicGroup.enable"); //$NON-NLS-1$
      if (dynamicGroupEnabled == null)
      {
        D.log("RoleList: Provider.eMFrame.DynamicGroup.enable not valid in config file, dynamic groups will not be used for role discovery, value is:" + dynamicGroupEnabled); //$NON-NLS-1$
      } else if (!dynamicGroupEnabled.equalsIgnoreCase("false") && !dynamicGroupEnabled.equalsIgnoreCase("true"))
      {
        D.log("RoleList: Provider.eMFrame.DynamicGroup.enable not valid in config file, dynamic groups will not be used for role discovery, value is:" + dynamicGroupEnabled); //$NON-NLS-1$
      } else
      {
        if (dynamicGroupEnabled.equalsIgnoreCase("true"))
        {
          D.log("dynamicGroupEnabled is true."); //$NON-NLS-1$

          dynamicGroupDiscoveryDomain = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.DynamicGroup.discoveryDomain"); //$NON-NLS-1$
          if (dynamicGroupDiscoveryDomain == null || (!dynamicGroupDiscoveryDomain.equalsIgnoreCase("parent") && !dynamicGroupDiscoveryDomain.equalsIgnoreCase("partition") && !dynamicGroupDiscoveryDomain.equalsIgnoreCase("root"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          {
            D.log("RoleList: Provider.eMFrame.DynamicGroup.discoveryDomain not valid in config file, setting to parent, value is:" + dynamicGroupDiscoveryDomain); //$NON-NLS-1$
            dynamicGroupDiscoveryDomain = "parent"; //$NON-NLS-1$
          }

          dynamicGroupSearchType = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.DynamicGroup.Searchtype"); //$NON-NLS-1$
          // Only the two named search types are accepted, ignoring case; anything else becomes
          // DynamicGroupObjectsOnly.
          if (dynamicGroupSearchType == null || (!dynamicGroupSearchType.equalsIgnoreCase("DynamicGroupObjectsOnly") && !dynamicGroupSearchType.equalsIgnoreCase("DynamicGroupObjects&AuxClasses"))) //$NON-NLS-1$ //$NON-NLS-2$
          {
            D.log("RoleList: Provider.eMFrame.DynamicGroup.Searchtype not valid in config file, setting to DynamicGroupObjectsOnly, value is:" + dynamicGroupSearchType); //$NON-NLS-1$
            dynamicGroupSearchType = "DynamicGroupObjectsOnly"; //$NON-NLS-1$
          }

        } else
        {
          D.log("dynamicGroupEnabled is false."); //$NON-NLS-1$
        }

      }

      // Clear the cached role always
      FwAttr.removeFwAuthAttribute("fw.AssignedTasks", auth); //$NON-NLS-1$
      // Removed before the lookup and set again only when associations come back, so a null result
      // leaves it unset.
      context.removeAuthAttribute("loadFromDirectory"); //$NON-NLS-1$

      // Asks only for associations tagged with the single application name given, searched within
      // the discovery domains chosen above.
      RBSAssociation assc[] = m_rbsUserAssocObject.getSpecifiedRoleAssociations2(new String[]
        { "iManager" }, roleDiscoveryDomain, dynamicGroupDiscoveryDomain, dynamicGroupSearchType); //$NON-NLS-1$ 
      if (assc != null)
      {
        // Mark the context to load from directory on next use
        context.setAuthAttribute("loadFromDirectory", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        for (int i = 0; i < assc.length; i++)
        {
          RBSRole role = assc[i].getRole();
          String name = role.getObjectEntry().getFullName();
          // Compared by full name; duplicates from different associations are skipped here, while
          // overlaps between associations and collections are merged later by
          // combineDuplicateRoles.
          if (roles.contains(name))
          {
            D.log("RoleList: Not adding duplicate role to users roles list - " + name); //$NON-NLS-1$
          } else
          {
            roles.add(name);
            // Collect lightweight role info here; it is converted to a full
            // RoleInfo further below.
            RoleInfoLight rli = new RoleInfoLight(role.getObjectEntry(), role, name, true, context);
            lightRoles.add(rli);
          }
        }
      }
    } catch (Exception e)
    {
      // A failure partway through keeps the light roles collected so far, and the collection step
      // below still runs.
      D.log("RoleList RBS Exception: " + e.toString()); //$NON-NLS-1$
      D.log(e);
    }
    try
    // checks for roles which have been explicitly tagged for a collection
    {
      String s = SystemConfig.getSystemConfig(context).getSetting("Provider.eMFrame.ShowRolesInOwnedCollections.enable"); //$NON-NLS-1$
      if (s != null && s.equals("false"))
      {
        m_bCollectionOwner = false;
      } else
      {
        // Roles tagged on each owned collection are appended to the same list, so a role that is
        // also assigned directly appears twice until the merge below.
        RBSCollection collections[] = m_rbsUserAssocObject.getOwnedCollections2();
        if (collections == null || collections.length == 0)
        {
          m_bCollectionOwner = false;
        } else
        {
          ArrayList tmp = null;
          m_bCollectionOwner = true;
          for (int i = 0; i < collections.length; i++)
          // loop through collections
          {
            RBSCollection collection = collections[i];

            tmp = RoleInfoLight.getRoles(collection);
            lightRoles.addAll(tmp);
          }
        }
      }
    } catch (Exception collEx)
    {
      D.log(collEx);
    }

    // When requested, the roles only count as valid if any were found
    if (bOnlyValidIfFound)
    {
      // For example, a user with no associations and no owned collections leaves this false, so
      // hasRolesInDirectory will query the directory again on its next call.
      m_bRolesValid = lightRoles.size() > 0;
    } else
    {
      m_bRolesValid = true;
    }

    //Below code makes sure we don't display duplicate roles due to direct and indirection association to roles
    lightRoles = combineDuplicateRoles(lightRoles);

    // clear the reg cache since roles have potentially changed
    HttpSession session = context.getRequest().getSession();
    // The session's registry cache may reflect the previous role set, so it is dropped before the
    // new roles are added.
    session.removeAttribute("fw.NPSRegCache"); //$NON-NLS-1$

    Iterator i = lightRoles.iterator();
    while (i.hasNext())
    {
      // For each light role, we will build a complete RoleInfo structure
      RoleInfoLight rliTemp = (RoleInfoLight) i.next();
      // Conversion happens after merging, so each RoleInfo carries the combined categories of its
      // duplicates.
      RoleInfo riTemp = rliTemp.convert(context);

      addRoleInfo(riTemp);
    }

    HashMap mNPSReg = (HashMap) auth.getAttribute("fw.NPSRegCache"); //$NON-NLS-1$
    if (mNPSReg == null)
    {
      mNPSReg = new HashMap();
    }
  }

  /**
   * Updates the RolesInstances from NPS Registration as ready from the RoleInfo objects stored in it.
   */
  public void updateFromReg(MContext context)
  {
    // Each entry is a document whose root has an id child; that id is used to look up the role's
    // tasks separately.
    ArrayList lRoles = Registry.getRegistry("Install").getRolesInView("AllTasks"); //$NON-NLS-1$ //$NON-NLS-2$
    Iterator i = lRoles.iterator();
    while (i.hasNext())
    {
      Document doc = (Document) i.next();
      Element p = doc.getRootElement();
      String roleId = p.getChildTextTrim("id"); //$NON-NLS-1$
      RoleInfo ri = new RoleInfo(doc, context);
      // Modify the tasks in the roleinfo to include dynamically supplied
      // attributes.
      Map tasksFromFileSystem = Registry.getRegistry("Install").getTasksInRoleById(roleId); //$NON-NLS-1$ 
      // The tasks read from the registry replace those parsed from the document before the role is
      // added; the maps are not cleared first.
      ri.setTasks(tasksFromFileSystem, context);
      addRoleInfo(ri);
    }
    // Set to valid even when the registry returned no roles.
    m_bRolesValid = true;
  }

  /**
   * Returns true if the user has roles discovered in the directory.
   */
  public boolean hasRolesInDirectory(FwTaskContext context)
  {
    if (!m_bRolesValid)
    {
      doUpdateFromDirectory(context, true);
    }
    // Counts whatever is in the role map, which updateFromReg also fills.
    return m_hmRolesById.size() > 0;
  }

  public void invalidate(MContext context)
  {
    // Clears only the flag; the cached roles stay in the maps until the next doUpdateFromDirectory
    // clears them.
    m_bRolesValid = false;
  }

  /**
   * Merges the roles found more than once (directly and through a group or container) into one,
   * which gets the categories of all of them.
   */
  private ArrayList combineDuplicateRoles(ArrayList lightRoles)
  {
    // indexOf relies on RoleInfoLight.equals. The first occurrence is kept in its original
    // position, and later equal entries only contribute their categories. For example, [A direct,
    // B, A via collection] becomes [A with both categories, B].
    ArrayList combined = new ArrayList();
    Iterator i = lightRoles.iterator();
    while (i.hasNext())
    {
      RoleInfoLight rli = (RoleInfoLight) i.next();
      int index = combined.indexOf(rli);
      if (index < 0)
      {
        combined.add(rli);
      } else
      {
        RoleInfoLight first = (RoleInfoLight) combined.get(index);
        Iterator cats = rli.getCategories().iterator();
        while (cats.hasNext())
        {
          first.addCategory((ObjectEntry) cats.next());
        }
      }
    }
    return combined;
  }

}
