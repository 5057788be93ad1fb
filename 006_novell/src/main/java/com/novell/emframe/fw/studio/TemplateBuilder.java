package com.novell.emframe.fw.studio;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaUtil;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.UiHandler;
import com.novell.emframe.dev.UiHandlerContext;
import com.novell.emframe.dev.Version;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.jdom.Document;

public class TemplateBuilder {
  private static String version = null;

  public static String getVersionString(MContext context) {
    if(version == null) {
      Version versionTemp = eMFrameUtils.getVersion(context);
      // Major and minor versions are concatenated with no separator, so 1.2 becomes "12". The
      // result is cached for the life of the class and later contexts are ignored.
      version = "" + versionTemp.getMajor() + versionTemp.getMinor();
    }
    return version;
  }

  /**
    finds the right ui handlers for the given attributes and classname
    returns {@link UiHandler}[]
  */
  public static UiHandler[] getDefaultHandlers(MContext context,
                                                AttributeDefinition[] attributeDefinitions,
                                                String client,
                                                String className,
                                                String[] superClasses,
                                                boolean calledForAux,
                                                boolean makeNamingAttrSingleValued)
                                                                throws IOException {
    
    //no attributes => no handlers
    if(attributeDefinitions == null)
      return null;

    ObjectEntry treeOE = null;
    try {
      //get the tree entry
      treeOE =
              (ObjectEntry)context.getAuthenticationBroker().getProtocolObject("AdminNamespace");
    }
    catch(AuthBrokerException e) {
      D.log(e);
      throw new IOException(e.toString());
    }
    //get the namespace
    AdminNamespace ns = treeOE.getAdminNamespace();

    ArrayList array = new ArrayList();

    //for all the attributes in the class
    //get their syntax types and find the
    //handler.
    for(int i = 0; i < attributeDefinitions.length; i++) {
      //skip object class if it's aux handler
      if(attributeDefinitions[i].getName().equals(SchemaUtil.translateNDAPAttr(treeOE,
                                                  "Object Class"))
         && calledForAux) {
        //do nothing
      }
      //rest  just find the handler for the attribute
      else {
        //figure out if the attribute has to be multivalued or not
        //by looking at the attribute definition
        boolean isMulti = true;
        // An attribute is multivalued unless its schema says single valued. The naming check below
        // can only narrow it further.
        if(attributeDefinitions[i].isSingleValued())
          isMulti = false;

        //if there is a naming value check to see if it's the naming value. If
        //so make it single valued
        boolean isNamingAttribute = false;
        // Schema lookup errors are logged and the attribute is treated as not naming, so it keeps
        // its schema multiplicity.
        try {
          //get the class defnition of the class
          ClassDefinition classDefinition =
                  ns.getSchemaDefinition(treeOE).getClassDefinition(className);

          //check if the class is named by this attribute
          isNamingAttribute = classDefinition.isNamedBy(attributeDefinitions[i].getName());
        }
        catch(Throwable e) {
          D.log(e);
        }
        // A naming attribute becomes single valued only when the caller asks for it.
        if(isNamingAttribute) {
          if(makeNamingAttrSingleValued) {
            isMulti = false;
          }
        }

        //get the syntax of the current attribute.
        String syntaxName = attributeDefinitions[i].getSyntax().getName();

        //get the ui handlers doc if it's installed
        Document doc = GlobalRegistry.getDefaultUiHandlerDoc(
                                          syntaxName,
                                          attributeDefinitions[i].getName(),
                                          className,
                                          superClasses,
                                          isMulti,
                                          attributeDefinitions[i].isReadOnly(),
                                          client);

        // With no handler doc, the attribute is skipped, so the result can be shorter than
        // attributeDefinitions.
        D.assrt(doc != null, "PluginBuilder: no uihandler doc for id; syntax="+syntaxName);
        if(doc != null) {
          try {
            //find the classname from the doc
            String classname = eMFrameUtils.getClassName(doc);
            Class c = Class.forName(classname);
            //instantiate it
            UiHandler uihandler = (UiHandler) c.newInstance();
            //initialize it with the right context
            UiHandlerContext uiHandlerContext =
                    new UiHandlerContext(attributeDefinitions[i],
                                         client,
                                         doc.getRootElement().getChildTextTrim("id"), false, false, false);
            uihandler.init(uiHandlerContext);
            //add it to the list
            array.add(uihandler);
          }
          catch(Exception e) {
            // Any load, instantiation or init failure drops only this attribute's handler.
            D.log(e);
          }
        }
      }
    }

    // The result is never null once attributes are given; it may be empty.
    int length = array.size();
    UiHandler[] handlers = new UiHandler[length];
    handlers = (UiHandler[]) array.toArray(handlers);
    return handlers;
  }

/**
    Get the path of the given skeleton file.
*/
  private static String findSkeletonFile(String skeletonFilename) {
    return "fw/skins/default/devices/default/"+skeletonFilename;
  }

  /**
    creates a template. If a filename is given for the template then
    that template file is reused. Otherwise a temporary file of the
    form temptemplate*.jsp is created and it is deleted at jvm exit.
  */
  public static String createTemplate(MContext context,
                                      UiHandler[] handlers,
                                      String client,
                                      boolean labelAboveControl,
                                      String skeletonFileName,
                                      String[] auxClassExtensions,
                                      boolean allAttributesMandatory,
                                      String moduleName,
                                      String filename,
                                      boolean onExitOnSubmit)
                                      throws IOException {
    return createTemplate(context, handlers, client, labelAboveControl,
                                          skeletonFileName, auxClassExtensions,
                                          allAttributesMandatory, moduleName,
                                          filename, onExitOnSubmit, null);
  }

  /**
    creates a template. If a filename is given for the template then
    that template file is reused. Otherwise a temporary file of the
    form temptemplate*.jsp is created and it is deleted at jvm exit.
  */
  public static String createTemplate(MContext context,
                                      UiHandler[] handlers,
                                      String client,
                                      boolean labelAboveControl,
                                      String skeletonFileName,
                                      String[] auxClassExtensions,
                                      boolean allAttributesMandatory,
                                      String moduleName,
                                      String filename,
                                      boolean onExitOnSubmit,
                                      String defaultXml)
                                      throws IOException {
    //get the right skeleton file for the client
    String modulesHome = context.getWebappHome().getAbsolutePath()+"/portal/modules/";
    String tempDirName = modulesHome + moduleName + "/skins/default/devices/" + client;
    // The skeleton is always taken from the default device directory, whatever the client is.
    String fullSkeletonFilename = modulesHome+findSkeletonFile(skeletonFileName);

    File templateDirectory = new File(tempDirName);
    // mkdirs failure is ignored. createTempFile or FileOutputStream will then throw IOException.
    if(!templateDirectory.exists())
      templateDirectory.mkdirs();

    File templateFile = null;

    // A given filename is overwritten each time. Only generated temp files are removed at JVM
    // exit.
    if(filename != null)
      templateFile = new File(templateDirectory, filename);
    else {
      templateFile = File.createTempFile("temptemplate", ".jsp", templateDirectory);
      //marking it for later cleanup, so that we
      //keep the webapp as tidy as we can
      templateFile.deleteOnExit();
    }

    //create a print writer using the file so that we can write as
    //lines as we want.
    OutputStreamWriter writer =
             new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(templateFile)), "utf-8");
    PrintWriter pw = new PrintWriter(writer);

    //create a buffered reader to read the skeleton for iterative
    //writing.
    BufferedReader skeleton = new BufferedReader(new FileReader(fullSkeletonFilename));

    //print the template
    printTemplate(pw,
                  skeleton,
                  handlers,
                  labelAboveControl,
                  client,
                  auxClassExtensions,
                  allAttributesMandatory,
                  onExitOnSubmit,
                  defaultXml, context);

    //referesh the resource files map, so that this newly added template
    //is picked up.
    NPSCompatUtils.refreshResourceFileMap(moduleName);

    // The writer is closed only after the resource map is refreshed. An exception anywhere before
    // this point leaves both files open.
    pw.close();
    skeleton.close();

    //get the template name
    String templateName = templateFile.getName();
    //remove the .jsp extension
    templateName = templateName.substring(0, (templateName.length() - 4));

    //return the name of the template
    return templateName;
  }

  /**
    prints the template by iteratively reading the skeleton and filling in
    the tabs in it.
  */
  private static void printTemplate(PrintWriter pw,
                                    BufferedReader skeleton,
                                    UiHandler[] handlers,
                                    boolean labelAboveControl,
                                    String client,
                                    String[] auxClassExtensions,
                                    boolean allAttributesMandatory,
                                    boolean onExitOnSubmit,
                                    String defaultXml,
                                    MContext taskContext) {


    String indent = null;
    // With no defaultXml, DEFAULT_XML is never searched for, so any {DEFAULT_XML} line is copied
    // to the output as plain text by the next skipTo.
    if(defaultXml != null) {
      indent = skipTo(pw, skeleton, "DEFAULT_XML");
      pw.println(indent+defaultXml);
    }

    ArrayList headerList = new ArrayList();
    // This is added first so it is always printed first and cannot be added twice by a handler.
    headerList.add("iman:eMFrameScripts");
    for(int i = 0; i < handlers.length; i++) {
      eMFrameUtils.addUnique(headerList, handlers[i].getSharedHeaderCode());
    }

    indent = skipTo(pw, skeleton, "SHARED_HEADER_CODE");
    printSharedCode(pw, headerList, indent, client);
    /*
      Add the shared code additions.
      like <iman:calendarScripts/>
      will be added to the template.
     */
    addInteger64SharedCode(pw);

    indent = skipTo(pw, skeleton, "ONINIT");
    for(int i = 0; i < handlers.length; i++) {
      //printout the init code
      handlers[i].printInitCode(pw, indent);

      //for the first control (ie ui handler) put the focus code
      if(i == 0)
        handlers[0].printFocus(pw, indent);
    }

    //add the returnFromOS() to the init function
    if(headerList.contains("iman:osScripts"))
      pw.println(indent+"returnFromOS();");

    indent = skipTo(pw, skeleton, "ONEXIT");
    for(int i = 0; i < handlers.length; i++) {
      handlers[i].printExitCode(pw, indent);
      handlers[i].printMandatoryCheckCode(pw, indent, allAttributesMandatory);
    }

    //the form is made multipart if any ui handler requires it
    indent = skipTo(pw, skeleton, "FORM_TAG");
    boolean makeMultiPartForm = false;
    for(int i = 0; i < handlers.length; i++) {
      if(handlers[i].makeMultiPartFrom())
        makeMultiPartForm = true;
    }
    // When any handler needs multipart, the whole form must be multipart. The action then adds
    // Autoparse=true.
    String action = makeMultiPartForm ? "webacc?Autoparse=true" : "webacc";
    String extra = makeMultiPartForm ? "enctype=\"multipart/form-data\"" : "";
    String submit = onExitOnSubmit ? "onSubmit=\"return onExit();\"" : "";
    // When multipart is needed, extra is appended directly after the closing quote of action with
    // no space.
    pw.println(indent + "<FORM name=\"form\" method=\"post\" action=\""+action+"\""+extra+" "+submit+">");


    indent = skipTo(pw, skeleton, "SHARED_FORM_CODE");

    //put extension hidden field automatically, if needed
    if(null != auxClassExtensions) {
      if(auxClassExtensions.length > 0) {
        pw.println("\n\n"+indent+"<!-- Automatic Aux Class Extension -->");
        pw.print(indent+"<INPUT type=hidden name=\"eDir$target$auxillaryClassExtension\" value=\"");
        for(int i = 0; i < auxClassExtensions.length; i++) {
          pw.print(FwUtils.getSafeName(auxClassExtensions[i]));
          // Names are comma separated with no trailing comma. For example, {"a","b"} becomes a,b.
          if((i+1) < auxClassExtensions.length) {
            pw.print(",");
          }
        }
        pw.println("\" >");
        pw.println();
      }

    }

    indent = skipTo(pw, skeleton, "CONTROLS");
    if(labelAboveControl) {
      for(int i = 0; i < handlers.length; i++) {
        pw.println();
        pw.println(indent + "<\u0025-- " + handlers[i].getEncodedAttributeName() + " --\u0025>");


        if(handlers[i].getNotificationName() != null) {
          // Only the uih_multivaluedCIList handler also receives its position i.
          if(handlers[i].getNotificationName().equalsIgnoreCase("uih_multivaluedCIList")){
            handlers[i].printLabelAboveControl(pw, indent, taskContext, i);
          } else {
            handlers[i].printLabelAboveControl(pw, indent, taskContext);
          }
        }else {
          handlers[i].printLabelAboveControl(pw, indent, taskContext);
        }

        handlers[i].printScript(pw, indent);
        pw.println(indent + "<TR><TD height=\"9\"></TD></TR>");
      }
    }
    else {
      for(int i = 0; i < handlers.length; i++) {
        pw.println();
        pw.println(indent + "<\u0025-- " + handlers[i].getEncodedAttributeName() + " --\u0025>");

       if(handlers[i].getNotificationName() != null) {
          if(handlers[i].getNotificationName().equalsIgnoreCase("uih_multivaluedCIList")){
            handlers[i].printLabelLeftOfControl(pw, indent, taskContext, i);
          } else {
            handlers[i].printLabelLeftOfControl(pw, indent, taskContext);
          }
        }else {
          handlers[i].printLabelLeftOfControl(pw, indent, taskContext);
        }

        handlers[i].printScript(pw, indent);
        pw.println(indent + "<TR><TD height=\"8\"></TD></TR>");
      }
    }
    skipToEnd(pw, skeleton);
  }

  /**
    Reads the skeleton until the given tab is reached and prints
    out whatever comes before the tab. Returns the part before the
    tab.
  */
  private static String skipTo(PrintWriter pw, BufferedReader skeleton, String tag) {
    String s = null;
    // A tag NAME must appear in the skeleton as {NAME}. Everything on that line from the tag
    // onward is dropped; only the text before it is returned as the indent.
    tag = "{" + tag + "}";

    boolean gotLine = false;
    int index = 0;
    //loop until there is a line
    while(true) {
      try {
        //read a line
        s = skeleton.readLine();
        //check if we got a line
        gotLine = s != null;
      }
      catch(IOException e) {
        D.log(e);
        return null;
      }
      // At end of file s is null, so if the assertion does not stop execution, indexOf throws a
      // NullPointerException. Every tag that printTemplate asks for must be present in the
      // skeleton.
      D.assrt(gotLine, "PluginBuilder: ERROR: didn't find tab " + tag);
      //check if we got the tags
      index = s.indexOf(tag);
      // Lines before the tag are copied to the output unchanged. Tags must therefore appear in the
      // skeleton in the order printTemplate requests them: DEFAULT_XML (only when defaultXml is
      // given), SHARED_HEADER_CODE, ONINIT, ONEXIT, FORM_TAG, SHARED_FORM_CODE, CONTROLS. A tag
      // found out of order consumes the rest of the file.
      if(index != -1) {
        //yes. the tag was found.
        break;
      }
      else
        pw.println(s);
    }
    //extract the bit before the tag
    return s.substring(0, index);
  }

  /**
    Reads to the end of the skeleton file, printing out all
    the lines remaining while doing this.
  */
  private static void skipToEnd(PrintWriter pw, BufferedReader skeleton) {
    String s = null;
    while(true) {
      try {
        //read line
        s = skeleton.readLine();
        //check if line read was ok
        if(s == null)
          return;
        //it was. so print it
        pw.println(s);
      }
      catch(IOException e) {
        D.log(e);
        return;
      }
    }
  }

  /**
    Add any "shared code" additions
  */
  protected static void addInteger64SharedCode(PrintWriter pw) {

    String valuesToBeAdded;
    // These fragments are written on one line with no indent, after the header code. Calendar
    // scripts are emitted twice.
    valuesToBeAdded = "<iman:calendarScripts/>"
                    + "<jsp:include page='<%= c.getPath(\"dev/XmlScripts_inc.jsp\") %>' flush=\"true\" />"
                    + "<LINK rel='stylesheet' href='<%= c.getModulesUrl() + \"/dev/css/hf_style.css\" %>'>"
                    + "<jsp:include page='<%= c.getPath(\"dev/PageScripts_inc.jsp\") %>' flush=\"true\" />"
                    + "<iman:calendarScripts/>";

    pw.println(valuesToBeAdded);
  }

  /**
    prints the shared code.
  */
  private static void printSharedCode(PrintWriter pw, ArrayList list, String indent, String client) {
    String temp = null;

    for(int index = 0; index < list.size(); index++) {
      temp = (String) list.get(index);
      // Null entries, which handlers may contribute as header code, are skipped.
      if(temp == null)
        continue;

      // An entry has the form type:path, for example "js:mymod/x.js", which gives type "js" and
      // path "mymod/x.js".
      String[] array = eMFrameUtils.split(temp, ":");
      if((array == null) || (array.length < 2)) {
        D.log("invalid format of shared code: " + temp);
        continue;
      }
      String codeType = array[0];
      String fullFilename = array[1];
      if(codeType.equalsIgnoreCase("iman"))
        pw.println(indent + "<iman:" + fullFilename + "/>");
      else {
        // For non-iman types the path must contain '/'. Otherwise indexOf returns -1 and substring
        // throws. With "mymod/x.js", moduleName is "mymod" and filename is "/x.js", keeping the
        // leading slash.
        int indexOfSlash = fullFilename.indexOf('/');
        String moduleName = fullFilename.substring(0, indexOfSlash);
        String filename = fullFilename.substring(indexOfSlash, fullFilename.length());
        if(codeType.equalsIgnoreCase("inc"))
          pw.println(indent + "<iman:include page=\"" + fullFilename + "\"/>");
        else if(codeType.equalsIgnoreCase("js")) {
         // On pocket clients, js and css entries produce no output.
         if(client.equalsIgnoreCase("pocket")) {
           D.assrt(false, "js files not supported on pocket");
         }
         else {
          pw.println(indent+"<SCRIPT language=\"JavaScript\" src=\"<c:out value=\"${ContextPath}\"/>/portal/modules/"+moduleName+"/javascripts/"+filename+"\"></SCRIPT>");
         }
        }
        else if(codeType.equalsIgnoreCase("css")) {
         if(client.equalsIgnoreCase("pocket")) {
           D.log("style sheets (css) not supported on pocketpc");
         }
         else {
           pw.println(indent+"<LINK rel=\"stylesheet\" href=\"<c:out value=\"${ContextPath}\"/>/portal/modules/"+moduleName+"/css/"+filename+"\" >");
         }
        }
        else
          D.log("unsupported shared code type");
      }
    }
  }
}
