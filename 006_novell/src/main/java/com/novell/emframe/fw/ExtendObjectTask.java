/*
 * Drives a multi-step servlet task that lists, adds and removes auxiliary object classes on one or
 * more directory objects. The nextState parameter of each request picks a step in execute. That
 * step unpacks the chosen targets from eDir$target, records their display name and count, and
 * calls a private helper that reads or updates objects through the AdminNamespace obtained from
 * the authentication broker. Helpers report only through the shared result Properties and the UI
 * page, and return false after putting an error message into the context. When an added class has
 * mandatory attributes, a generated JSP form and an eDirAccessService read take the place of a
 * direct update, and later doEDAS or progress requests hand off to that service.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.SchemaUtil;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.eDirAccessService;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.studio.TemplateBuilder;
import com.novell.webaccess.common.I18NServletRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class ExtendObjectTask extends Task {
// ////////////////////////////////////////////////////////////////////////////
  private static final long serialVersionUID = 1L;
  public static final String HTMLPARAM_OBJECTNAME = "DeleteObjectName";
  public static final String STR_TARGETOBJECT = "objectTypeName";

  /**
   * Request, context and result map are replaced on every execute call, and the private helpers
   * read them, so the helpers only work after execute has assigned these fields.
   */
  HttpServletRequest req;
  TaskContext m_context;
  Properties m_resultStrings;
  Vector objectVector=null;
  /**
   * Set to true by any step that unpacks more than one target; doShowExtensions and doShowClasses
   * read it to choose between single-object and multi-object handling.
   */
  public boolean isMultipleObject = false;

// ////////////////////////////////////////////////////////////////////////////
  public boolean execute ( TaskContext context , Properties resultStrings )
  {
     if(objectVector==null)
     {
       objectVector=new Vector(10);
     }

     m_context = context;
     m_resultStrings = resultStrings;
     req = context.getRequest();
     String scripting;

     scripting = req.getParameter("scripting");
     if ((scripting != null) && scripting.equalsIgnoreCase("true"))
     {
     }

     String nextState = req.getParameter( "nextState" );
     // A missing nextState or initialState starts the flow with the target chooser; every later
     // step arrives with nextState set by the previous page.
     if ( nextState == null ||
          ( nextState != null && nextState.equalsIgnoreCase( "initialState" ) ) )
     {
        // show initial page
        m_resultStrings.put( "Task.nextMerge", req.getParameter( "merge" ) );
        // The chooser's submission comes back as doShowExtensions, which is the listing step.
        m_resultStrings.put( "Task.nextState", "doShowExtensions" );
        m_resultStrings.put( "Task.Icon.name", "dir/auxclass.gif" );
        m_resultStrings.put( "Task.Icon.alt",
          eMFrameUtils.getLocalizedString( "BaseResources",
          "ExtendIconAlt", context ) );
        m_resultStrings.put( "Task.displayName",
          eMFrameUtils.getLocalizedString( "BaseResources",
          "ExtendObjectTaskDisplayName", context ) );
        m_resultStrings.put( "TC.prompt",
          eMFrameUtils.getLocalizedString( "BaseResources",
          "ExtendPrompt", context ) );
        // Lets the chooser return several objects, which the later steps then treat as a
        // multi-object run.
        m_resultStrings.put( "TC.multipleObjectEnabled", "true" );

        setUIPage( "dev/TC.jsp" );
        eMFrameUtils.setupTargetChooser( null, context );

        return true;
     }

     if ( nextState.equalsIgnoreCase( "doShowExtensions" ) )
     {
         // Targets travel packed in eDir$target, and after unpacking their count decides between
         // single-object and multi-object behaviour.
         String[] targets = eMFrameUtils.unpack( req.getParameter("eDir$target"),
                                  context );
           m_resultStrings.put("Task.targetDisplayName", getTargetDisplayName(targets));
         m_resultStrings.put("Task.targetCount", targets.length + "");
         if (targets.length > 1)
         {
            isMultipleObject = true;
         }
       return doShowExtensions( targets );
     }
     else if ( nextState.equalsIgnoreCase( "doShowClasses" ) )
     {
       String[] targets = eMFrameUtils.unpack( req.getParameter("eDir$target"),
                                  context );
           m_resultStrings.put("Task.targetDisplayName", getTargetDisplayName(targets));
           m_resultStrings.put("Task.targetCount", targets.length + "");
           if (targets.length > 1)
           {
              isMultipleObject = true;
           }
       return doShowClasses( targets );
     }
     else if ( nextState.equalsIgnoreCase( "doExtendObject" ) )
     {
       // replaceNonAsciiWithAscii is given the &#160; entity and a space, so a class name posted
       // with that entity can match a schema class name containing spaces.
       String  className = eMFrameUtils.replaceNonAsciiWithAscii(req.getParameter("className"),
                  "&#160;"," ");
       String[] targets = eMFrameUtils.unpack( req.getParameter("eDir$target"),
                                  context );
           m_resultStrings.put("Task.targetDisplayName", getTargetDisplayName(targets));
           m_resultStrings.put("Task.targetCount", targets.length + "");
           if (targets.length > 1)
           {
              isMultipleObject = true;
           }
       // After a successful extension the listing is rebuilt for the same targets; a failure
       // returns false with the error already recorded by doExtendObject.
       if (doExtendObject(className, targets)) {
         return doShowExtensions(targets);
       } else {
         return false;
       }
     }
     else if ( nextState.equalsIgnoreCase( "doRemoveObject" ) )
     {
       String className = eMFrameUtils.replaceNonAsciiWithAscii(req.getParameter("className"),
                  "&#160;"," ");
       String[] targets = eMFrameUtils.unpack( req.getParameter("eDir$target"),
                                  context );
           m_resultStrings.put("Task.targetDisplayName", getTargetDisplayName(targets));
           m_resultStrings.put("Task.targetCount", targets.length + "");
           if (targets.length > 1)
           {
              isMultipleObject = true;
           }
       // Removal follows the same pattern as extension: on success the listing is rebuilt, and on
       // failure the recorded error stands and false is returned.
       if (doRemoveClass(className,targets)) {
         return doShowExtensions(targets);
       } else {
         return false;
       }
     }

     else if(nextState.equalsIgnoreCase("doRemoveClasses"))
     {
       // doRemoveClasses only lists the auxiliary classes common to every target; it changes
       // nothing and, unlike the other steps, sets no Task.targetCount.
       String[] targets = eMFrameUtils.unpack( req.getParameter("eDir$target"),
                    context );
             m_resultStrings.put("Task.targetDisplayName", getTargetDisplayName(targets));
             if (targets.length > 1)
             {
                isMultipleObject = true;
             }
      // Goes straight to the intersection listing, even when only one target was chosen.
      return doShowExtensionsMulObj(targets);

     }

     else if ( nextState.equalsIgnoreCase( "doEDAS" ) )
     {
        String[] targets = eMFrameUtils.unpack( req.getParameter("eDir$target"),
                      context );
          // doEDAS hands the posted form to eDirAccessService; with several targets the progress
          // page is shown, and its later progress or progress.cancel requests reach the next
          // branch.
          eDirAccessService edas = new eDirAccessService();
          boolean result = edas.execute(context, m_resultStrings);
          if (targets.length > 1)
          {
             setUIPage( "fw/Progress.jsp" );
          }
       return result;
     }
     else if ( nextState.equalsIgnoreCase( "progress" ) ||
               nextState.equalsIgnoreCase( "progress.cancel" ) )
     {
       eDirAccessService edas = new eDirAccessService();
       return edas.execute(context, m_resultStrings);
     }
     // Any other nextState value returns true without setting page data or a page.
     return true;
  }

  private AttributeDefinition[] filterAttributeArray(AttributeDefinition[] ada) {

    // Sized one shorter than the input, so the input must hold exactly one attribute named Object
    // Class or objectClass, compared without case; doExtendObject only calls it after finding that
    // name. Example: [Object Class, cn, sn] gives [cn, sn].
    AttributeDefinition[] newArray = new AttributeDefinition[ada.length-1];

    int j=0;
    for(int i=0; i<ada.length; i++)
    {
        if(!ada[i].getName().equalsIgnoreCase("Object Class") &&
           !ada[i].getName().equalsIgnoreCase("objectClass")) {
            newArray[j++] = ada[i];
        }
    }

    return newArray;
  }


// ////////////////////////////////////////////////////////////////////////////
  private boolean doExtendObject( String className, String[] targets )
  {
    // For each target, adds the class at once when it has no mandatory attributes beyond Object
    // Class; otherwise it prepares a generated form, with current values read by
    // eDirAccessService, so the user can supply those attributes.
    String aDN = null;
    ObjectEntry targetOE = null;
    NSObject nsObj = null;
    boolean mandatoryAttrTobeShown = false;

    AuthenticationBroker broker = m_context.getAuthenticationBroker ();
    ObjectEntry treeOE = null;
    try
    {
      // The broker's AdminNamespace protocol object is the tree entry, and its namespace resolves
      // each target DN and performs the updates; without it nothing can be read, so the error is
      // recorded and false returned.
      treeOE = (ObjectEntry) broker.getProtocolObject( "AdminNamespace" );
    }
    catch ( AuthBrokerException e )
    {
      D.log( e );
      eMFrameUtils.setErrorMessage( e, m_context );
      return false;
    }

    AdminNamespace ns = ( AdminNamespace ) treeOE.getNamespace();
    AttributeDefinition[] attributeDefs = null;
    try
    {
      for(int j=0; j<targets.length; j++)
      {
        aDN = targets[j];
        targetOE = ns.getObjectEntry(treeOE, aDN);

        // Get schema definition for specific partition
        SchemaDefinition sd = ns.getSchemaDefinition(targetOE);
        // Schema is read per target, so the class is looked up in the schema of the partition
        // where that object lives.
        ClassDefinition cd = sd.getClassDefinition(className);
        nsObj = ns.getDetails(targetOE);

        // Only mandatory attributes matter here: with none the class is added right away, and with
        // some, values must be collected from the user first.
        attributeDefs = cd.getMandatoryAttributes();
        ObjectAttribute[] oaa=null;


           if (attributeDefs.length != 0) {
           /* The "Object Class" attribute may show up in the list of
            * mandatory attributes.  As all objects must have such
            * an attribute, it is removed from the list.
            */
            for(int i=0; i<attributeDefs.length; i++)
            {
                // The Object Class name is translated for the target's namespace, so the match
                // fits that namespace's naming; only the first match is removed.
                String objclassAttr = SchemaUtil.translateNDAPAttr(targetOE, "Object Class");
                if(attributeDefs[i].getName().equals(objclassAttr))
                {
                   // re make attributeDefs w/o objectclass in it
                   attributeDefs = filterAttributeArray(attributeDefs);
                   break;
                }
            }
            if(attributeDefs.length == 0) { // There were no mandatory attributes!
               oaa = new ObjectAttribute[0];
               // An empty attribute array adds the class with no values, and update writes the
               // change to the directory before the next target is handled.
               nsObj.addAuxiliaryClassDefinition(cd,oaa);
               ns.update(nsObj);
            } else { // show the mandatory attributes
               // Targets that need values are not updated in this loop; only the flag is set, and
               // attributeDefs keeps the list from the last target processed.
               mandatoryAttrTobeShown = true;
            }
           } else {
                  oaa = new ObjectAttribute[0];
                  nsObj.addAuxiliaryClassDefinition(cd,oaa);
                  ns.update(nsObj);
                }
        }

    if(mandatoryAttrTobeShown) {
        mandatoryAttrTobeShown = false;
        // Mandatory attributes have to be shown for the auxiliary class
        // Get the superclasses of the auxiliary class
        String client = ((com.novell.emframe.fw.FwTaskContext) m_context)
        .getUserInfo().getHtmlDirectory();
        DirUtils dirUtils = ((FwTaskContext) m_context).getDirUtils ();
        // The superclasses are passed to TemplateBuilder together with the attribute definitions
        // to build one display handler per attribute.
        String[] superClasses = dirUtils.getSuperClasses(className);

        // Build display objects for each attribute no matter what
        UiHandler[] handlers = TemplateBuilder.getDefaultHandlers(m_context, attributeDefs,client,
                                       className, superClasses, true, false);
        // Generated templates are cached under the modules temp skin directory of the user's
        // client type.
        String tempDir = iManager.getAbsModulesPath()+"/temp/skins/default/devices/"+
                         client+"/";

        // Build safe id for attribute
        String sDirectory = null;
        // The access domain of the active namespace kind goes into the template name, so NDS and
        // LDAP logins get separate templates; for any other namespace kind it stays null and is
        // concatenated as the text null.
        if ( ns instanceof NDSNamespace )
        {
            sDirectory = broker.getAuthNdapAccessDomain ();
        }
        else if ( ns instanceof LDAPNamespace )
        {
            sDirectory = broker.getAuthLdapAccessDomain ();
        }

        // The safe name combines a fixed prefix, the directory domain, the class name and the
        // version string, so one template file exists per class, directory and version.
        String safeclassName =
            dirUtils.getSafeName("auxcreator" +
                                 sDirectory + className +
                                 TemplateBuilder.getVersionString( m_context ) );

        // Is template already there?
        File file = new File(tempDir+safeclassName+".jsp");
        // The template is generated only when the file is absent, so later requests for the same
        // class reuse the existing file.
        if (!file.exists()) {
            // Generate template for attribute
            TemplateBuilder.createTemplate(m_context,handlers,client,false,
                               "TemplateBuilder_skeletonAuxExtension.jsp", null, true,
                               "temp",safeclassName+".jsp",true);
        }

        // Set setUIPage to use the new template
        setUIPage("temp/"+safeclassName+".jsp");

         // Save all parameters required to display
         m_resultStrings.put("auxillaryClassExtension", dirUtils.getSafeName(className));
         m_resultStrings.put("Task.displayName",eMFrameUtils.
                      getLocalizedString("BaseResources",
                      "ExtendObjectTaskDisplayName",m_context));


         // Each attribute label is stored under the attribute's safe name followed by DisplayName,
         // which is how the generated form finds it.
         for (int cntr=0; cntr<attributeDefs.length; cntr++) {
          String temp = dirUtils.getSafeName(attributeDefs[cntr].getName())+"DisplayName";
          m_resultStrings.put(temp, dirUtils.getAttributeDisplayName(
                                             attributeDefs[cntr].getName(),
                                             m_context));
         }

         // Call EDAS to read the current values
         eDirAccessService edas = new eDirAccessService();
         // The EDAS read fills the result strings with the targets' current values for the form;
         // eDir$target is repacked so the service sees the same targets.
         req.setAttribute("eDirCommand", "read");
         req.setAttribute("eDirSearch", "*");
         ((I18NServletRequest)req).setParameter("eDir$target",
            eMFrameUtils.pack(targets, m_context));
         edas.init(m_context,null);
         edas.execute(m_context,m_resultStrings);

         // Set EDAS rights
         m_context.getRequest().setAttribute("edasRights", new EdasRightsData(
                    new FakeRightsCache()));
    }
    // Also returns true when a form is prepared instead of an update; the page set above is what
    // the caller renders.
    return true;
    }
    catch(Exception e)
    {
      // Any failure stops the loop, and targets processed before it keep their update.
      D.log(e);
      eMFrameUtils.setErrorMessage( e, m_context );
      return false;
    }
  }

// ////////////////////////////////////////////////////////////////////////////
  private boolean doRemoveClass( String className , String[] targets )
  {
    // Removes the named auxiliary class from every target in order, looking the class up in each
    // target's partition schema.
    String aDN = null;
    ObjectEntry oe = null;
    NSObject nsObj = null;

    AuthenticationBroker broker = m_context.getAuthenticationBroker ();
    ObjectEntry treeOE = null;
    try
    {
      treeOE = (ObjectEntry) broker.getProtocolObject( "AdminNamespace" );
    }
    catch ( AuthBrokerException e )
    {
      D.log( e );
      eMFrameUtils.setErrorMessage( e, m_context );
      return false;
    }

    AdminNamespace ns = ( AdminNamespace ) treeOE.getNamespace();
    try
    {
      for(int i=0; i<targets.length; i++)
      {
        aDN = targets[i];
        oe = ns.getObjectEntry(treeOE, aDN);

        // Get schema definition for specific partition
        SchemaDefinition sd = ns.getSchemaDefinition(oe);
        ClassDefinition cd = sd.getClassDefinition(className);

        nsObj = ns.getDetails(oe);
        // The deletion reaches the directory only through update; a failure on one target leaves
        // earlier targets changed and later ones untouched.
        nsObj.deleteAuxiliaryClassDefinition(cd);
        ns.update(nsObj);

      }

    return true;
    }
    catch(Exception e)
    {
      D.log(e);
      eMFrameUtils.setErrorMessage( e, m_context );
      return false;

    }
  }

  /**
   * Lists, for several targets, only the auxiliary classes that every one of them carries, plus a
   * preview entry per target.
   */
  private boolean doShowExtensionsMulObj(String[] targets) {
    String aDN = null;
    ObjectEntry oe = null;
    NSObject nsObj = null;
    ClassDefinition[] defs = null;
    // Holds one list of auxiliary class names per target, in target order.
    List[] classLists = new ArrayList[targets.length];

    AuthenticationBroker broker = m_context.getAuthenticationBroker ();
    ObjectEntry treeOE = null;
    try
    {
      treeOE = (ObjectEntry) broker.getProtocolObject( "AdminNamespace" );
    }
    catch ( AuthBrokerException e )
    {
      D.log( e );
      eMFrameUtils.setErrorMessage( e, m_context );
      return false;
    }

    AdminNamespace ns = ( AdminNamespace ) treeOE.getNamespace();

    try
    {
      for(int i=0; i<targets.length; i++)
      {
        aDN = targets[i];
        oe = ns.getObjectEntry(treeOE, aDN);
        // Each target is added to the context's history as it is read.
        m_context.addToHistory(oe);
        nsObj = ns.getDetails(oe);
        defs = nsObj.getClassDefinitions();
        classLists[i] = new ArrayList();

        // PreviewFilter.N keys give the page each target's DN and type icon, with N counting from
        // 0 in target order.
        m_resultStrings.put("PreviewFilter." + i + ".name",
            aDN);
        m_resultStrings.put("PreviewFilter." + i + ".typeIcon",
            m_context.getDirUtils().getObjectTypeImageName(oe.getTypeName()));

        for(int j=0; j<defs.length; j++) {
          if(defs[j].isAuxiliary())
           classLists[i].add(defs[j].getName());
        }
      }
      m_resultStrings.put("PreviewFilter.count", "" + targets.length);
      m_resultStrings.put("isMultipleObject", "" + isMultipleObject);
    // Intersect the lists so the last one holds the classes common to all targets
    for(int i=0; i<classLists.length-1; i++)
    {
     // Example: for A{x,y}, B{y,z} and C{y,w}, B becomes {y} and then C becomes {y}.
     classLists[i+1].retainAll(classLists[i]);
    }

    int classes = 0;

    // for list of elements inserted
    for(int i=0; i<classLists[classLists.length-1].size(); i++)
    {
      // auxClass.N keys are numbered from 0 in the order of the last target's list.
      m_resultStrings.put( "auxClass." + classes, classLists[classLists.length-1].get(i) );
      classes++;
    }


    m_resultStrings.put( "auxClass.count", "" + classes );

    return true;
    }
    catch(SPIException e)
    {
      eMFrameUtils.setErrorMessage( e, m_context );
      return false;
    }
  }

 // ////////////////////////////////////////////////////////////////////////////
  private boolean doShowExtensions( String[] targets )
  {
      // Several targets go to the intersection listing; otherwise only targets[0] is read.
      if(isMultipleObject)
      {
       return doShowExtensionsMulObj(targets);
      }
     String aDN = null;
      ObjectEntry oe = null;
      NSObject nsObj = null;
      ClassDefinition[] defs = null;

      AuthenticationBroker broker = m_context.getAuthenticationBroker ();
      ObjectEntry treeOE = null;
      try
      {
        treeOE = (ObjectEntry) broker.getProtocolObject( "AdminNamespace" );
      }
      catch ( AuthBrokerException e )
      {
        D.log( e );
        eMFrameUtils.setErrorMessage( e, m_context );
        return false;
      }

      AdminNamespace ns = ( AdminNamespace ) treeOE.getNamespace();
      aDN = targets[0];
      try
      {
        oe = ns.getObjectEntry(treeOE, aDN);
        m_context.addToHistory(oe);
        nsObj = ns.getDetails(oe);
        defs = nsObj.getClassDefinitions();
        int classes = 0;
        // For classes [Top, Person, A1, A2] where only A1 and A2 are auxiliary, the result is
        // auxClass.0=A1, auxClass.1=A2 and auxClass.count=2.
        for(int i=0; i<defs.length; i++) {
          if(defs[i].isAuxiliary())
          {
            m_resultStrings.put( "auxClass." + classes, defs[i].getName() );
            classes++;
          }
        }
        m_resultStrings.put( "auxClass.count", "" + classes );

        return true;
      }
      catch(SPIException e)
      {
        eMFrameUtils.setErrorMessage( e, m_context );
        return false;
      }

  }

// ////////////////////////////////////////////////////////////////////////////
  private boolean doShowClasses( String[] targets )
  {
    // Collects the names of auxiliary classes already on the first target, which are hidden from
    // the offer list in single-object mode.
    Vector vCurrent = new Vector();
      String aDN = null;
      ObjectEntry oe = null;
      NSObject nsObj = null;
      ClassDefinition[] defs = null;

      AuthenticationBroker broker = m_context.getAuthenticationBroker ();
      ObjectEntry treeOE = null;
      try
      {
        treeOE = (ObjectEntry) broker.getProtocolObject( "AdminNamespace" );
      }
      catch ( AuthBrokerException e )
      {
        D.log( e );
        eMFrameUtils.setErrorMessage( e, m_context );
        return false;
      }

      AdminNamespace ns = ( AdminNamespace ) treeOE.getNamespace();
      aDN = targets[0];
      try
      {
        oe = ns.getObjectEntry(treeOE, aDN);
        nsObj = ns.getDetails(oe);
        defs = nsObj.getClassDefinitions();
        for(int i=0; i<defs.length; i++) {
          if(defs[i].isAuxiliary()) {
            vCurrent.add(new String(defs[i].getName()));
          }
        }

        // Candidate classes come from the schema read at the tree entry, not from the target's own
        // partition.
        SchemaDefinition sd = ns.getSchemaDefinition(treeOE);
        defs = sd.getClassDefinitions();
        // Sorted by name ignoring case, so the offer list appears alphabetical.
        Arrays.sort( defs, new Comparator()
        {
          public int compare ( Object o1 , Object o2 )
          {
            ClassDefinition c1 = ( ClassDefinition ) o1;
            ClassDefinition c2 = ( ClassDefinition ) o2;
            return c1.getName().compareToIgnoreCase( c2.getName() );
          }
        } );

        int classes = 0;
        for(int j=0; j<defs.length; j++)
        {
          String className = new String(defs[j].getName());
          boolean tempMultipleObj = false;
           // With several targets nothing is hidden, since vCurrent only holds the first target's
           // classes; with one target, classes it already has are hidden.
           if(isMultipleObject)
             tempMultipleObj = false;
           else if(vCurrent.contains(className))
             tempMultipleObj = true;


          // Only auxiliary classes not hidden above are offered, and the Partition and
          // federationBoundary classes are never offered.
          if(defs[j].isAuxiliary() && !tempMultipleObj)
          {
            // Filter out certain auxiliary classes
            if(defs[j].getName().equals("Partition"))
               continue;
            if(defs[j].getName().equals("federationBoundary"))
               continue;


            // Check if the class has any mandatory attributes
            if (defs[j].getMandatoryAttributes().length != 0) {
              // auxClassHasMandatory.N tells the page which choices will lead to the attribute
              // form in doExtendObject.
              m_resultStrings.put( "auxClassHasMandatory." + classes, "true" );
            } else {
              m_resultStrings.put( "auxClassHasMandatory." + classes, "false" );
            }

            m_resultStrings.put( "auxClass." + classes, className );
            classes++;
          }
        }

        m_resultStrings.put( "auxClass.count", "" + classes );
      }
      catch(SPIException e)
      {
        // The exception is only logged and the method still returns true, so the page renders with
        // whatever keys were set before it.
        D.log("SPIException: " + e.getMessage());
      }
      return true;
  }

  /**
   * With more than one target, the localized General.nObjects pattern is formatted with the count,
   * so 3 targets give that pattern with 3 filled in; with one target, its DN is returned as is.
   */
  private String getTargetDisplayName(String[] targets){
    String targetDisplayName;
    if (targets.length > 1)
    {
      String[] params = new String[1];
      params[0] = "" + targets.length;
      String pattern = eMFrameUtils.getLocalizedString(
        "DevResources", "General.nObjects", m_context);
      targetDisplayName = eMFrameUtils.formatMessage(pattern, params);
    }
    else
    {
      targetDisplayName = targets[0];
    }
    return targetDisplayName;
  }
}
