/*
 * Lists NDS directory contents through JNDI, using the Novell NdsInitialContextFactory, with the
 * host argument as the provider URL. buildTree returns the Organization and Organizational Unit
 * children of one container as name/type pairs. getWorkStations turns "[Root]" into the top-level
 * container names from buildTree. It then hands each container to getWorkStation, which returns
 * that container's workstations and appends sub-containers to the same list, so a recursive call
 * walks the tree level by level. isContainer(host, dn) checks one entry's object class values.
 * getWorkStations1 and getContexts reach similar results with a single filtered directory search.
 * Each public method opens its own InitialDirContext.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * All the work is done by static methods. The public constructor holds no state.
 */
public class WSLister
{
  public WSLister()
  {
  }

  /**
   * Command-line entry. args[0] is the provider URL and args[1] the container DN, so at least two
   * arguments are required. Standard error is redirected to standard output so all diagnostics
   * share one stream. The buildTree result is seen only through its console prints.
   */
  public static void main(String[] args) throws NamingException
  {
    String dn = args[1];
    String url = args[0];
    System.setErr(System.out);
    new WSLister();
    buildTree(url, dn);
  }

  /**
   * Returns the Organization and Organizational Unit children directly under p_dn, or under the
   * provider's initial context when p_dn is null, as a flat Vector of name/type pairs. For
   * children Acme (Organization) and Sales (Organizational Unit), the result is [Acme, O, Sales,
   * OU]. Other classes and children with no class name are left out. Only one level is examined.
   */
  public static Vector buildTree(String host, String p_dn) throws NamingException
  {
    String ldapRoot = host;
    Vector containers = new Vector();

    Hashtable env = new Hashtable();
    String factory = "com.novell.service.nds.naming.NdsInitialContextFactory";

    String dn = p_dn;
    boolean lookUpdnSuccesful = true;
    env.put(Context.INITIAL_CONTEXT_FACTORY, factory);
    System.out.println("tree :" + ldapRoot);
    env.put(Context.PROVIDER_URL, ldapRoot );

      try
      {
          DirContext ctx = new InitialDirContext(env);
          if(dn != null)
          {
              System.out.println("dn: " + dn);
              // If the lookup returns null, the flag is cleared and the empty vector is returned.
              // Otherwise the listing runs against the looked-up container instead of the root.
              Object dnObj = ctx.lookup(dn);
              if(dnObj == null)
              {
                  lookUpdnSuccesful = false;
              }
              else
              {
                  ctx = (DirContext)dnObj;
              }
          }
          if(lookUpdnSuccesful == false)
          {
              return containers;
          }

          // An empty name lists the current context, which is the container reached above.
          NamingEnumeration names = ctx.list("");

        // every container is stored as a pair: its name followed by "O" or "OU"
        while (names.hasMoreElements()) {
          NameClassPair nc = (NameClassPair) names.next();
          String ncls = (nc).getClassName();
          if(null != ncls)
          {
              if(1 == isContainer(ncls))
              {
                  containers.addElement(nc.getName());
                  containers.addElement("O");
              }
              else if(2 == isContainer(ncls))
              {
                  containers.addElement(nc.getName());
                  containers.addElement("OU");
              }
          }
        }

      }
      catch (NamingException e)
      {
        // The exception is rethrown unchanged, so a connection or lookup failure reaches the
        // caller, whereas a null lookup only yields an empty result.
        throw e;
      }

     return containers;
  }

  /**
   * Classifies an NDS naming class name by exact, case-sensitive match: 1 for Organization, 2 for
   * Organizational Unit, 0 for anything else. sClass must be non-null; callers check that first.
   */
  private final static int isContainer(String sClass)
  {
      if(sClass.equals("com.novell.service.nds.naming.local.OrganizationDirContext"))
          return 1;
      if(sClass.equals("com.novell.service.nds.naming.local.OrganizationalUnitDirContext"))
          return 2;
      return 0;

  }

  /**
   * Collects workstation DNs starting at p_dn. "[Root]", with or without surrounding quotes and in
   * any case, stands for all top-level containers from buildTree. p_dn must not be null. Because
   * the method is synchronized static, calls to it, to isContainer(host, dn) and to getWorkStation
   * run one at a time on the class lock.
   */
  public synchronized static Vector getWorkStations(String p_host, String p_dn, boolean p_recursive) throws NamingException
  {
      long startTime = System.currentTimeMillis();
      String ldapRoot = p_host;
      Vector containers = new Vector();
      Vector allWorkstations = new Vector();
      if(p_dn.equalsIgnoreCase("[Root]") || p_dn.equalsIgnoreCase("\"[Root]\""))
      {
          Vector tree = buildTree(p_host, null );
          int nArraySize = tree.size();
          // The step of 2 keeps only the names from buildTree's name/type pairs. For example,
          // [Acme, O, Sales, OU] gives containers [Acme, Sales].
          for(int ninx=0; ninx < nArraySize; ninx=ninx+2)
          {
              containers.addElement( tree.elementAt(ninx));
          }

      }
      else
          containers.addElement(p_dn);

    Hashtable env = new Hashtable();
      String factory = "com.novell.service.nds.naming.NdsInitialContextFactory";

    env.put(Context.INITIAL_CONTEXT_FACTORY, factory);

    env.put(Context.PROVIDER_URL, ldapRoot);

    try
    {
      InitialDirContext ctx = new InitialDirContext(env);
      // getWorkStation appends sub-containers to the list, so it may grow while iterating
      for(int i = 0; i < containers.size();)
      {
          // Each call scans one container. It returns that container's workstations and appends
          // its container children to containers as child.parent DNs. The loop ends once no new
          // containers have been appended.
          Vector workStations = getWorkStation(ctx, containers.elementAt(i).toString(), containers);
          for(int j = 0; j < workStations.size(); j++)
          {
              allWorkstations.addElement(workStations.elementAt(j));
          }
          // Without p_recursive, the loop stops after containers.elementAt(0). Only that one
          // container is scanned, and any sub-containers just appended are left unvisited.
          if(!p_recursive)
              break;
          i++;
      }
        long endTime = System.currentTimeMillis();
        // Elapsed time of the scan in milliseconds.
        System.out.println(endTime - startTime );
    }
    catch(NamingException e)
    {
        System.out.println("naming Exception");
        // getWorkStation catches its own NamingExceptions and buildTree runs before this try
        // block. The only call here that can throw is creating the InitialDirContext.
        throw e;
    }

    return allWorkstations;

  }

  /**
   * Opens its own connection and reports whether p_dn has an object class value of Organization or
   * Organizational Unit. The values' string form is compared, ignoring case, with "Class Name
   * Organizational Unit" and "Class Name Organization". A null lookup, no matching value, or any
   * NamingException, including an unreachable host, all return false. Callers therefore cannot
   * tell a failure from a non-container.
   */
  public synchronized static boolean isContainer(String p_host, String p_dn)
  {
      Hashtable env = new Hashtable();
      String factory = "com.novell.service.nds.naming.NdsInitialContextFactory";

    env.put(Context.INITIAL_CONTEXT_FACTORY, factory);

    env.put(Context.PROVIDER_URL, p_host);

    try
    {


      InitialDirContext ctx = new InitialDirContext(env);
          Object dnObj = ctx.lookup(p_dn);
          if (dnObj == null)
          {
          }
          else
          {
              DirContext ncCtx = (DirContext) dnObj;
            // Get a particular attribute
            NamingEnumeration all = ncCtx.getAttributes("",
                new String[] {  "object class" }
            ).getAll();

            while (all.hasMoreElements())
            {
              NamingEnumeration All = ( (Attribute) all.next()).getAll();

                while (All.hasMoreElements())
                {
                  Object classValue = All.nextElement();
                  if (classValue.toString().equalsIgnoreCase("Class Name Organizational Unit"))
                  {
                        return true;
                  }
                  else if(classValue.toString().equalsIgnoreCase("Class Name Organization"))
                  {
                      return true;
                  }

                }

            }
          }
    }
    catch(NamingException e)
    {
       return false;
    }

    return false;

  }

 /**
  * Scans the direct children of dn. Container children, judged by class name through isContainer,
  * are appended to the caller's containers vector and skipped. Every other child is looked up by
  * its full DN, and its object class values are checked for "Class Name WorkStation". Matches are
  * returned upper-cased. Errors are printed or ignored, never thrown, so a partial list may come
  * back.
  */
 private synchronized static Vector getWorkStation(DirContext ctx, String dn, Vector containers  )
  {
        System.out.println("dn: " + dn);
        Vector workStations = new Vector();
      try
      {
          Object dnObj = ctx.lookup(dn);
          if (dnObj == null) {
              System.out.println("lookup() returned null.");
          }
          else
          {
            NamingEnumeration ctxList = ((DirContext)dnObj).list("");

            while (ctxList.hasMoreElements())
            {
                NameClassPair nc = (NameClassPair) ctxList.next();
                // Names use the NDS dotted form. Child WS1 under Sales.Acme gives WS1.Sales.Acme,
                // and that is also the form queued for sub-containers.
                String childDn = nc.getName() + "." + dn;
                // A child reporting a null class name is not treated as a container.
                if(null != nc.getClassName() && 0 != isContainer(nc.getClassName()))
                {
                    containers.addElement(childDn);
                    continue;
                }
                try
                {


                      // The child is looked up from ctx by its full DN. A NamingException for one
                      // child is swallowed below, so the remaining children are still scanned.
                      Object childObj = ctx.lookup(childDn);
                     if (childObj == null)
                     {
                     }
                     else
                     {
                      DirContext ncCtx = (DirContext) childObj;
                      NamingEnumeration all = ncCtx.getAttributes("",
                         new String[] {  "object class" }
                       ).getAll();

                       while (all.hasMoreElements())
                       {
                         NamingEnumeration All = ( (Attribute) all.next()).getAll();

                           while (All.hasMoreElements())
                           {
                             Object classValue = All.nextElement();
                             if (classValue.toString().equalsIgnoreCase("Class Name WorkStation"))
                             {
                                 // Upper-casing makes names uniform; for example, ws1.sales.acme
                                 // becomes WS1.SALES.ACME. getWorkStations1 does not do this.
                                 workStations.addElement(childDn.toUpperCase());
                             }
                             else if(classValue.toString().equalsIgnoreCase("Class Name Organizational Unit"))
                             {
                             }

                           }
                    }

                   }
                }
                catch(NamingException Ex)
                {
                }
              }
          }
      }
      catch (NamingException e)
      {
        // A failure on the container itself is printed, and whatever was gathered, possibly
        // nothing, is still returned. Sub-containers appended before the failure stay in
        // containers.
        System.out.println("\nException thrown: " + e);
      }

          System.out.println("Found " + workStations.size() + " workstations");
          for (int j = 0; j < workStations.size(); j++) {
            System.out.println(workStations.elementAt(j));
          }

    return workStations;

  }

    /** list contents of specified Context
     *
     */
    public static Vector getWorkStations1( String p_host,
        String p_dn,
        boolean p_recursive )
        throws NamingException
    {
        // Finds workstations with one directory search instead of walking containers. The filter
        // (Object Class=Workstation) is applied under dn, one level deep, or across the whole
        // subtree when p_recursive is set. Names come from SearchResult.getName, which JNDI gives
        // relative to the search base. Unlike getWorkStations, the names are therefore neither
        // full DNs nor upper-cased.
        String host = p_host;
        String dn = p_dn;
        DirContext ctx;
        Vector workstations = new Vector();

        // Set up init environment to get a connection to the Directory Server
        Hashtable env = new Hashtable();
        env.put( Context.INITIAL_CONTEXT_FACTORY,
            "com.novell.service.nds.naming.NdsInitialContextFactory" );
        env.put( Context.PROVIDER_URL, host );

        try {
            ctx = new InitialDirContext( env );

            SearchControls sc = new SearchControls();
            if (p_recursive) {
                //  Do the filter at subordinates
                sc.setSearchScope( SearchControls.SUBTREE_SCOPE);
            }
            else {
                //  for all items in the one level
                sc.setSearchScope( SearchControls.ONELEVEL_SCOPE);
            }
            String urlSearchFilter;

            urlSearchFilter = "(Object Class=Workstation)";
            Enumeration results;
             results = ctx.search(dn, urlSearchFilter, sc);

            SearchResult result;

            while (results.hasMoreElements()) {
                result = (SearchResult) results.nextElement();
                String name = result.getName();
                workstations.addElement(name);
            }
            System.out.println("found "+workstations.size()+"workstations");

        }//outmost try
        catch (InvalidSearchFilterException ex)
        {
         System.out.println(ex);
         // InvalidSearchFilterException is a subclass of NamingException and is caught first so it
         // is printed before being rethrown. Any other NamingException goes straight to the
         // caller.
         throw ex;
        }

        catch (NamingException ex) {

           throw ex;
        }
      return workstations;
    }






    /** list contents of specified Context
      *
      */
    public static Vector getContexts(String p_host,
        String p_dn,
        boolean p_recursive)
        throws NamingException

    {
        // Finds Organization and Organizational Unit objects under dn with a single search, as a
        // search-based counterpart to buildTree. The names are relative to dn. With subtree scope,
        // dn itself is searched as well as everything below it. Each name is printed as it is
        // collected.
        String host = p_host;
        String dn = p_dn;

        DirContext ctx;
        Vector contexts = new Vector();

        System.out.println("getting context");
        // Set up init environment to get a connection to the Directory Server
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY,
                "com.novell.service.nds.naming.NdsInitialContextFactory");
        env.put(Context.PROVIDER_URL, host);


        try {
            ctx = new InitialDirContext(env);

            SearchControls sc = new SearchControls();



                if (p_recursive) {
                    //  Do the filter at subordinates
                    sc.setSearchScope( SearchControls.SUBTREE_SCOPE);
                }
                else {
                    //  for all items in the one level
                    sc.setSearchScope( SearchControls.ONELEVEL_SCOPE);
                }


            String urlSearchFilter;

            // The OR filter matches an entry that satisfies either class term. The attribute name
            // is written with a space, as in getWorkStations1's filter.
            urlSearchFilter = "(|(Object Class=Organization)"+
                                 "(Object Class=Organizational Unit))";
            Enumeration results;
             results = ctx.search(dn, urlSearchFilter, sc);

            SearchResult result;

            while (results.hasMoreElements()) {
                result = (SearchResult) results.nextElement();
                String name = result.getName();
                System.out.println(name);
                contexts.addElement(name);

            }
            System.out.println("found "+contexts.size()+"workstations");

        }//outmost try
        catch (InvalidSearchFilterException ex)
        {
         System.out.println(ex);
         throw ex;
        }

        catch (NamingException ex) {

           throw ex;
        }
      return contexts;
  }




}
