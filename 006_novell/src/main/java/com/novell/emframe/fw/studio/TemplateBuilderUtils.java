package com.novell.emframe.fw.studio;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.CustomNpmFile;
import com.novell.emframe.fw.iManager;
import com.novell.emframe.fw.util.iManagerJDOMFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.XMLOutputter;

public class TemplateBuilderUtils {

    /**
     * Pads values below 10 to two digits, so 7 becomes "07" while 2024 stays "2024".
     */
    private static final String convertToString(long val) {
        return (val < 10 ? "0" : "") + val;
    }

    /**
     * Builds a suffix of the form _YYYYMMDD_HHMMSS from the local clock, for example
     * _20240307_091502; every field is two digits except the year.
     */
    public static final String getDatePostfix() {
        Calendar calendar = new GregorianCalendar();
        StringBuffer sb = new StringBuffer("_");

        sb.append(convertToString(calendar.get(Calendar.YEAR)));
        // Calendar months are zero based, so one is added to give 1 to 12.
        sb.append(convertToString(calendar.get(Calendar.MONTH) + 1)); // January is 0
        sb.append(convertToString(calendar.get(Calendar.DATE)) + "_");
        sb.append(convertToString(calendar.get(Calendar.HOUR_OF_DAY)));
        sb.append(convertToString(calendar.get(Calendar.MINUTE)));
        sb.append(convertToString(calendar.get(Calendar.SECOND)));

        return sb.toString();
    }

    /**
     * Validates the user supplied containment input
     * @param strRbsCollection The user supplied containment container
     * @param strObject The user supplied containment object
     * @param strObjectType The object type of the finished blade that we're validating
     * @param context The manager for context information
     * @return void This will throw a PageException on error/invalid decisions
     */
    public static void validateContainment(String strRbsCollection, String strObject,
                                           String strObjectType, MContext context) throws PluginException {
        //   C -- Containment object (Required)
        if ((strObject == null) || (strObject.length() == 0)) {
            String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.MustEnterTaskName", context);
            throw new PageException(strHeader, strBody);
        }

        //   CC -- Container consists on a string (a collection somewhere) (Required)
        if ((strRbsCollection == null) || (strRbsCollection.length() == 0)) {
            String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.MustEnterRbsCollectionName", context);
            throw new PageException(strHeader, strBody);
        }

        //   OT -- Object Type (Required, valid Name)
        D.assrt((strObjectType != null && strObjectType.length() > 0), "NO Object Type Name");

        //   OC: does the container <CC> exist and is it an rbsCollection2?
        AuthenticationBroker authBroker = context.getAuthenticationBroker();

        ObjectEntry treeOE = (ObjectEntry) authBroker.getAPIObject("NDSNamespace");
        NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
        ObjectEntry oeContainer = null;

        try {
            // get object entry for the container
            oeContainer = namespace.getObjectEntry(treeOE, strRbsCollection);
            // The container is put into the history before its type is checked, so it is recorded
            // even when validation then fails.
            context.addToHistory(oeContainer);
            // A container that exists but has a type other than rbsCollection2 is thrown into the
            // general catch below and reported with the same message as a missing container.
            if (!oeContainer.getObjectType().getName().equals("rbsCollection2")) {
                throw new Exception();
            }
        } catch (SPIException spiEx) {
            String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.RbsCollectionDoesNotExist", context);
            throw new PageException(strHeader, strBody);
        } catch (Exception anyEx) {
            String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.RbsCollectionDoesNotExist", context);
            throw new PageException(strHeader, strBody);
        }

        // get the module object entry for what we're going to tag the object in subordinates
        ObjectEntry oeModule;
        Object[] args;
        boolean doesExist = false;
        try {
            // The module looked up is the container's name prefixed with "custom.", and the new
            // object must not already exist beneath it.
            oeModule = namespace.getObjectEntry(treeOE, "custom." + strRbsCollection);
            doesExist = namespace.doesExist(oeModule, strObject);
        }// a lookup failure is treated as "does not exist"
        catch (SPIException spiEx) {
            // A failed lookup of the module is treated as the object not existing, so validation
            // passes.
            doesExist = false;
        }

        /*
            check if the specific object we got passed in (<C>) is already
            located somewhere in subordinates of the module custom.<CC>
          */
        if (doesExist) {
            args = new Object[1];
            args[0] = strObject;
            String strHeader = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Error", context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.AlreadyExists", context);

            // The object name fills the {0} placeholder of the already exists message.
            strBody = eMFrameUtils.formatMessage(strBody, args);
            throw new PageException(strHeader, strBody);
        }
    }


    /**
     * This takes in uihandler.xml document and checks to see if it will support the given device
     *
     * @param uihandlerDoc A document from the uihandler.xml file
     * @param deviceName   The device type name to look for
     */
    final static boolean doesSupportDevice(Document uihandlerDoc, String deviceName) {

        List list = uihandlerDoc.getRootElement().getChildren("supported-device-type");
        for (int k = 0; k < list.size(); k++) {
            Element element = (Element) list.get(k);
            // Device names are compared after trimming the element text, and the comparison is
            // case sensitive.
            if (element.getTextTrim().equals(deviceName))
                return true;
        }
        return false;
    }

    /**
     * Merges the params of the secondary element into the primary element. Attributes already
     * set on a primary param are kept; params missing from the primary are added as copies.
     *
     * @param primary   The element that receives the merged params
     * @param secondary The element whose params are merged in
     * @return The primary element
     */
    final static Element combineElements(Element primary, Element secondary) {

        // Merged params are written into primary itself, which is also what is returned.
        Element resultElement = (Element) primary.clone();

        List params = secondary.getChildren("param");
        Iterator paramsIter = params.iterator();
        while (paramsIter.hasNext()) {
            Element secondaryParam = (Element) paramsIter.next();
            String paramName = secondaryParam.getAttributeValue("name");
            Element primaryParam = findParam(primary, paramName);
            if (primaryParam != null) {
                List attributes = secondaryParam.getAttributes();
                Iterator attrIter = attributes.iterator();

                while (attrIter.hasNext()) {
                    Attribute xmlAttribute = (Attribute) attrIter.next();
                    String name = xmlAttribute.getName();
                    String value = xmlAttribute.getValue();
                    // A secondary attribute is copied only when the primary param lacks it or has
                    // it empty, so non empty primary values always win.
                    if (primaryParam.getAttributeValue(name) == null || primaryParam.getAttributeValue(name).length() == 0) {
                        primaryParam.setAttribute(name, value);
                    }
                }
            } else {
                // Params the primary lacks are added as clones so the secondary tree is not
                // changed.
                primary.addContent((Element) secondaryParam.clone());
            }
        }
        return primary;
    }

    public static Element combineElements(Element primary, String secondaryStr) {

        Element secondary = null;
        try {
            secondary = iManager.getSaxBuilder().build(
                    new StringReader(secondaryStr)).getRootElement();
        } catch (Exception e) {
            D.log(e);
        }
        return combineElements(primary, secondary);
    }

    /**
     * Builds the options XML for an attribute and merges it into the given control element.
     *
     * @param controlXml The control element that may have been loaded from a custom xml
     * @return The merged control element as a UTF-8 XML string, or "" on failure
     */
    final static String getXmlOptionsString(Document uihandlerDoc, AttributeDefinition attributeDefinition, boolean required, Element controlXml, MContext context) {

        // The generated options are built first and then merged into controlXml, so values already
        // present on the control take priority over the generated defaults.
        String newXml = getXmlOptionsString(uihandlerDoc, attributeDefinition, required, context);
        Element resultElement = combineElements(controlXml, newXml);

        try {
            java.io.ByteArrayOutputStream targetStream = new java.io.ByteArrayOutputStream();
            XMLOutputter outputter = new XMLOutputter();
            outputter.setEncoding("UTF-8");
            outputter.output(resultElement, targetStream);
            // The same UTF-8 encoding is used for the outputter and for turning the bytes back
            // into a string, so the declared encoding matches the content.
            return targetStream.toString("UTF-8");
        } catch (java.io.IOException e) {
            D.log(e);
        }
        // An empty string is the result when serialisation fails.
        return "";
    }

    /**
     * Returns the first direct param child whose name attribute equals paramName, or null when
     * there is none.
     */
    private static Element findParam(Element root, String paramName) {
        List params = root.getChildren("param");
        Iterator paramsIter = params.iterator();
        while (paramsIter.hasNext()) {
            Element paramElement = (Element) paramsIter.next();
            if (paramElement.getAttributeValue("name").equals(paramName)) {
                return paramElement;
            }
        }
        return null;
    }

    /**
     * This returns the xml options for attribute such as read only, single valued and custom
     * params.
     *
     * @param uihandlerDoc     A document from the uihandler.xml file
     * @param attribute        The ADS attribute api object
     * @param required         true if the attribute is required for the class definition
     * @param context          The manager for context information
     * @return A string of XML that should be used to populate the 'options' field of the template
     */
    final static String getXmlOptionsString(Document uihandlerDoc, AttributeDefinition attribute, boolean required, MContext context) {

        StringBuffer options = new StringBuffer();
        options.append("<control>");

        //Look through the uihandler.xml document for each piece...
        Element root = uihandlerDoc.getRootElement();

        String displayName = "";
        displayName = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.ReadOnly", context);

        // A read only attribute always gets a fixed true readOnly param; otherwise the param
        // appears, changeable and false, only when the handler declares read-only-enabled.
        if (attribute.isReadOnly()) {
            options.append("<param name=\"readOnly\" displayName=\"" + displayName + "\" type=\"boolean\" changeable=\"false\" helpTextKey=\"Studio.params.readonly\" resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.ReadOnly\"><value>true</value></param>");
        } else if (root.getChild("read-only-enabled") != null) {
            options.append("<param name=\"readOnly\" displayName=\"" + displayName + "\" type=\"boolean\" changeable=\"true\" helpTextKey=\"Studio.params.readonly\" resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.ReadOnly\"><value>false</value></param>");
        }

        displayName = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.SingleValued", context);

        // The singleValued param is always emitted: fixed true for a single valued attribute,
        // changeable only when the handler declares single-valued-enabled, and fixed false
        // otherwise.
        if (attribute.isSingleValued()) {
            options.append("<param name=\"singleValued\" displayName=\"" + displayName + "\" type=\"boolean\" changeable=\"false\" helpTextKey=\"Studio.params.singleValued\" resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.SingleValued\"><value>true</value></param>");
        } else if (root.getChild("single-valued-enabled") != null) {
            options.append("<param name=\"singleValued\" displayName=\"" + displayName + "\" type=\"boolean\" changeable=\"true\" helpTextKey=\"Studio.params.singleValued\" resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.SingleValued\"><value>false</value></param>");
        } else { // multi valued attribute whose handler can't toggle single valued
            options.append("<param name=\"singleValued\" displayName=\"" + displayName + "\" type=\"boolean\" changeable=\"false\" helpTextKey=\"Studio.params.singleValued\" resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.SingleValued\"><value>false</value></param>");
        }

        displayName = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.Mandatory", context);

        // add mandatory parameter
        options.append("<param name=\"mandatory\" displayName=\"" + displayName +
                "\" type=\"boolean\" changeable=\"" + (!required) +
                "\" helpTextKey=\"Studio.params.mandatory\" " +
                "resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.Mandatory\">" +
                "<value>" + required + "</value></param>");


        displayName = eMFrameUtils.getLocalizedString("FwResources", "TaskBuilder.customLabel", context);

        // add customLabel parameter
        options.append("<param name=\"customLabel\" displayName=\"" + displayName +
                "\" type=\"string\" changeable=\"true\" helpTextKey=\"Studio.params.customLabel\" " +
                "resourceFile=\"FwResources\" displayNameKey=\"TaskBuilder.customLabel\">" +
                "<value></value></param>");

        List list = root.getChildren("param");

        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            Element element = (Element) iter.next();
            String name = element.getChildTextTrim("name");

            //set the display name to the display name keyed lookup not the displayname tag.
            displayName = eMFrameUtils.getDisplayName(element, context);

            String type = element.getChildTextTrim("param-type");
            String displayNameKey = element.getChildTextTrim("display-name-key"); //add for resource file
            String requiredParam = element.getChildTextTrim("required");
            // A missing required element is written out as required="false".
            if (requiredParam == null) {
                requiredParam = "false";
            }
            String helpKey = element.getChildTextTrim("help-text-key");
            String resourceFile = element.getChildTextTrim("resource-properties-file");

            String initialValue = ""; // add initial value here if it exists
            Element initialValueElement = element.getChild("initial-value");
            if (initialValueElement != null) {
                // The value element is added only when the handler declares an initial value;
                // otherwise the param has no value child.
                initialValue = "<value>" + eMFrameUtils.xmlEncode(initialValueElement.getTextTrim()) + "</value>";
            }
            // Each handler param is always marked changeable, with its display name taken from the
            // keyed lookup above.
            options.append("<param name=\"" + eMFrameUtils.xmlEncode(name) + "\" type=\"" + eMFrameUtils.xmlEncode(type) + "\" displayName=\"" + eMFrameUtils.xmlEncode(displayName) + "\" changeable=\"true\" required=\"" + eMFrameUtils.xmlEncode(requiredParam) + "\" helpTextKey=\"" + eMFrameUtils.xmlEncode(helpKey) + "\" resourceFile=\"" + eMFrameUtils.xmlEncode(resourceFile) + "\" displayNameKey=\"" + eMFrameUtils.xmlEncode(displayNameKey) + "\">" + initialValue + "</param>");
        }

        options.append("</control>");
        return options.toString();
    }

    /**
     * Creates an element holding the given text as its only content.
     */
    public final static Element newElement(String name, String text) {
        Element ret = new Element(name);
        ret.setText(text);
        return ret;
    }

    /*
      Builds an <install> document holding a <module> and a delete object <task>
      for the given object type.
        */
    public static Document createXmlForDeleteTask(String objectTypeName, String version) {
        final String id = "MyTaskId";
        final String required_version = "2.0.0";
        final String class_name = "java:com.novell.emframe.fw.DeleteObjectTask";
        final String merge_template = "fw.DelObject";
        final String error_tempate = "dev.GenFatal";
        final String description = "";
        final String resource_properties_file = "FwResources";
        final String display_name_key = "TempateBuilder.TempTaskName";

        //Create the base xml files
        Element task = new org.jdom.Element("task");
        // The module element carries the caller's version, while the task's own version and
        // required version are fixed at 2.0.0.
        Element module = CustomNpmFile.makeModuleElement(version);

        // make the task portion
        task.addContent(newElement("id", id));
        task.addContent(newElement("version", "2.0.0"));
        task.addContent(newElement("required-version", required_version));    //required_version
        task.addContent(newElement("class-name", class_name));                //class_name
        task.addContent(newElement("merge-template", merge_template));            //merge_template
        task.addContent(newElement("error-template", error_tempate));        //error_tempate
        task.addContent(newElement("description", description));                //description

        task.addContent(newElement("resource-properties-file", resource_properties_file)); //resource_properties_file
        task.addContent(newElement("display-name-key", display_name_key));        //display_name_key

        task.addContent(newElement("role-assignment", ""));

        // The object type appears both as a task child and as the objectTypeName url parameter
        // below, so both have to change together.
        task.addContent(newElement("object-type-name", objectTypeName));


        // declare the rights assignment
        org.jdom.Element rights = new org.jdom.Element("rights-assignment");
        rights.addContent(newElement("attribute-name", "[Entry Rights]"));
        rights.addContent(newElement("privilege", "Browse"));
        rights.addContent(newElement("privilege", "Delete"));
        task.addContent(rights);

        // declare the object-type-name param
        org.jdom.Element urlParam = new org.jdom.Element("url-param");
        urlParam.addContent(newElement("param-key", "objectTypeName"));
        urlParam.addContent(newElement("param-value", objectTypeName));
        task.addContent(urlParam);

        // make the root install portion
        Element root = new Element("install");
        // The module is added before the task so it comes first in the install document.
        root.addContent(module);        //add the module to the install
        root.addContent(task);            //add the task to the install
        return new org.jdom.Document(root);
    }


    static String outputNPM(Document document, MContext context, File templateFile, String client, boolean isPage) throws IOException, JDOMException {

        CustomNpmFile npm = new CustomNpmFile(context);

        if (templateFile != null) {
            // The template is packed under the custom default skin path for the given client
            // device, keeping its own file name.
            String name = "currentwebapp/portal/modules/custom/skins/default/devices/" + client + "/" + templateFile.getName();
            java.io.BufferedInputStream sourceStream = new BufferedInputStream(new java.io.FileInputStream(templateFile));
            npm.addNpmEntry(name, sourceStream);
            sourceStream.close();
        }

        // Pages go into the plugin xml of the package and everything else into the install xml; a
        // clone is passed either way so the caller's document is left untouched.
        if (isPage) {
            Element dstElement = (Element) document.getRootElement().clone();
            npm.addPluginXml(dstElement);
        } else {
            Element dstElement = (Element) document.getRootElement().clone();
            npm.addInstallXml(dstElement);
        }

        npm.writeFile();
        // Returns the next version reported by the package after it has been written.
        return npm.getNextVersion().toString();
    }

    /**
     * Removes the given plugin from all the plugin files in the given directory.
     *
     * @param directory A directory containing XML files.
     * @param pluginId  The plugin ID for the plugin that should be removed.
     */
    public static void removePluginXmlFromDirectory(File directory, String pluginId) throws IOException, JDOMException {

        // A missing path or a plain file is a no-op rather than an error.
        if (!directory.exists() || !directory.isDirectory())
            return;

        File[] files = directory.listFiles();
        // Subdirectories are walked recursively and every other file is handed to
        // removePluginXmlFromFile, whatever its extension.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                removePluginXmlFromDirectory(files[i], pluginId);
            } else {
                removePluginXmlFromFile(files[i], pluginId);
            }
        }
    }

    /**
     * Removes the given plugin from the given file.
     *
     * @param file     A file to remove the plugin's entry from.
     * @param pluginId The plugin ID for the plugin that should be removed.
     */
    public static void removePluginXmlFromFile(File file, String pluginId) {

        if (file == null)
            return;
        if (!file.exists())
            return;

        try {
            BufferedInputStream inStream = new BufferedInputStream(new FileInputStream(file));
            org.jdom.input.SAXBuilder saxBuilder = new org.jdom.input.SAXBuilder(false);

            // prevent XXE
            saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

            Document pluginsDoc = saxBuilder.build(inStream);
            inStream.close();
            String moduleName = "";
            Element root = pluginsDoc.getRootElement();

            List list = root.getChildren();
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                Element element = (Element) iter.next();
                String type = element.getName();
                if ("module".equals(type))
                    moduleName = element.getChildTextTrim("id");

                if ("task".equals(type) || "page".equals(type) || "private-page".equals(type)) {
                    String id = element.getChildTextTrim("id");

                    if (id != null) {
                        if (id.equals(pluginId)) {
                            // The id matches the plugin id exactly, so the task or page is dropped
                            // from the document through the iterator, which keeps the loop's
                            // position valid.
                            iter.remove();
                        } else if (id.startsWith(moduleName + ".") || id.indexOf(".") != -1) {
                        } else {
                            // unqualified id: compare it qualified with the module name
                            id = moduleName + "." + id;
                            if (id.equals(pluginId)) {
                                iter.remove();
                            }
                        }
                    }
                }
                if ("object-creator".equals(type)) {
                    // Object creators are matched only on their exact id text, without trimming
                    // and without module qualification.
                    String id = element.getChildText("id");
                    if (id != null) {
                        if (id.equals(pluginId))
                            iter.remove();
                    }
                }
            }

            // The whole document is rewritten to the same file even when nothing was removed, so
            // formatting is normalised on every call.
            XMLOutputter outputter = new XMLOutputter("   ", true);
            outputter.setTrimAllWhite(true);
            BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(file));
            outputter.output(pluginsDoc, outStream);
            outStream.close();

        } catch (Throwable t) {
            D.log(t);
        }
    }

    public static boolean hasPropertyPagePluginRights(File directory, String pluginId, String userCN) throws IOException, JDOMException {
        boolean bRet = false;

        if (!directory.exists() || !directory.isDirectory())
            return bRet;

        File[] files = directory.listFiles();
        // Every file is checked even after a match is found, so the result is true if any file
        // anywhere in the tree grants the rights.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                if (hasPropertyPagePluginRights(files[i], pluginId, userCN))
                    bRet = true;
            } else {
                if (hasPropertPageRights(files[i], pluginId, userCN))
                    bRet = true;
            }
        }
        return bRet;

    }

    public static boolean hasPropertPageRights(File file, String pluginId, String userCN) {
        boolean bRet = false;
        if (file != null) {
            if (file.exists()) {
                try {
                    BufferedInputStream inStream = new BufferedInputStream(new FileInputStream(file));
                    org.jdom.input.SAXBuilder saxBuilder = new org.jdom.input.SAXBuilder(false);
                    // prevent XXE
                    saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

                    Document pluginsDoc = saxBuilder.build(inStream);
                    inStream.close();
                    Element root = pluginsDoc.getRootElement();

                    List list = root.getChildren();
                    Iterator iter = list.iterator();
                    while (iter.hasNext()) {
                        Element element = (Element) iter.next();
                        String type = element.getName();
                        // Only page and private-page entries are checked, and only when both the
                        // trimmed id and the trimmed created-by text match exactly.
                        if ("page".equals(type) || "private-page".equals(type)) {
                            String id = element.getChildTextTrim("id");
                            if (id != null) {
                                if (id.equals(pluginId)) {
                                    String user = element.getChildTextTrim("created-by");
                                    if (user != null) {
                                        if (user.equals(userCN))
                                            return true;
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    D.log(e);
                }
            }
        }
        return bRet;
    }

    /**
     * Add a plugin element to the given file.
     */
    public static void addPluginXml(File customXmlFile, Element element) throws IOException, JDOMException {

        Document pluginsDoc = null;

        if (customXmlFile.exists()) {
            BufferedInputStream inStream = new BufferedInputStream(new FileInputStream(customXmlFile));
            org.jdom.input.SAXBuilder saxBuilder = new org.jdom.input.SAXBuilder(false);
            // prevent XXE
            saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            pluginsDoc = saxBuilder.build(inStream);
            inStream.close();
        } else {
            // When the file does not exist yet, a new document with a plugins root is created and
            // written out.
            pluginsDoc = new Document(new Element("plugins"));
        }

        Element root = pluginsDoc.getRootElement();
        // The element is appended without checking for an existing entry with the same id.
        root.addContent(element);

        XMLOutputter outputter = new XMLOutputter("   ", true);
        outputter.setTrimAllWhite(true);
        BufferedOutputStream outStream = new java.io.BufferedOutputStream(new java.io.FileOutputStream(customXmlFile));
        outputter.output(pluginsDoc, outStream);
        outStream.close();
    }

    public static void addInstallXml(File customXmlFile, Element element, String version) throws IOException, JDOMException {

        Document pluginsDoc = null;

        if (customXmlFile.exists()) {
            BufferedInputStream inStream = new BufferedInputStream(new FileInputStream(customXmlFile));
            org.jdom.input.SAXBuilder saxBuilder = new org.jdom.input.SAXBuilder(false);
            // prevent XXE
            saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            pluginsDoc = saxBuilder.build(inStream);
            inStream.close();
        } else {
            // A new file starts with an install root.
            pluginsDoc = new Document(new Element("install"));
        }

        Element root = pluginsDoc.getRootElement();
        Element module = root.getChild("module");
        // The install document has one module whose version is set to the given one, whether it is
        // created, added or overwritten.
        if (module == null) {
            module = CustomNpmFile.makeModuleElement(version);
            root.addContent(module);
        } else {
            Element versionElement = module.getChild("version");
            if (versionElement == null) {
                module.addContent(newElement("version", version));
            } else {
                versionElement.setText(version);
            }
        }
        // The element is appended after the module and any earlier entries.
        root.addContent(element);

        XMLOutputter outputter = new XMLOutputter("   ", true);
        outputter.setTrimAllWhite(true);
        BufferedOutputStream outStream = new java.io.BufferedOutputStream(new java.io.FileOutputStream(customXmlFile));
        outputter.output(pluginsDoc, outStream);
        outStream.close();
    }

    /**
     * Formats a given pattern with one argument.
     *
     * @param pattern       A string with one or more <code>{#}</code>'s in it. Where # means a number starting from 0.
     * @param strToUseArg1  The string used in the place of <code>{0}</code>.
     * @return The pattern with <code>{0}</code> replaced with <b>strToUseArg1</b>
     */
    public static String format(String pattern, String strToUseArg1) {
        String strToUse[] = new String[1];
        strToUse[0] = strToUseArg1;
        // Each format overload packs its arguments into an array in order, so the first argument
        // fills {0}.
        return eMFrameUtils.formatMessage(pattern, strToUse);
    }

    /**
     * Formats a given pattern with two arguments.
     *
     * @param pattern       A string with one or more <code>{#}</code>'s in it. Where # means a number starting from 0.
     * @param strToUseArg1  The string used in the place of <code>{0}</code>.
     * @param strToUseArg2  The string used in the place of <code>{1}</code>.
     * @return The pattern with <code>{0}</code> and <code>{1}</code> replaced
     */
    public static String format(String pattern, String strToUseArg1, String strToUseArg2) {
        String strToUse[] = new String[2];
        strToUse[0] = strToUseArg1;
        strToUse[1] = strToUseArg2;
        return eMFrameUtils.formatMessage(pattern, strToUse);
    }

    /**
     * Formats a given pattern with three arguments.
     *
     * @param pattern       A string with one or more <code>{#}</code>'s in it. Where # means a number starting from 0.
     * @param strToUseArg1  The string used in the place of <code>{0}</code>.
     * @param strToUseArg2  The string used in the place of <code>{1}</code>.
     * @param strToUseArg3  The string used in the place of <code>{2}</code>.
     * @return The pattern with <code>{0}</code>, <code>{1}</code> and <code>{2}</code> replaced
     */
    public static String format(String pattern, String strToUseArg1, String strToUseArg2, String strToUseArg3) {
        String strToUse[] = new String[3];
        strToUse[0] = strToUseArg1;
        strToUse[1] = strToUseArg2;
        strToUse[2] = strToUseArg3;
        return eMFrameUtils.formatMessage(pattern, strToUse);
    }

    public static ArrayList discoverPages(MContext context) {

        ArrayList pageList = new ArrayList();

        String xmlDirPath = iManager.getAbsModulesPath() + "/custom/plugins";
        java.io.File directory = new File(xmlDirPath);
        // Only .xml files directly inside custom/plugins are read; the listing is null when the
        // directory is missing, which the check below handles.
        File files[] = directory.listFiles(new ExtensionFilter(".xml"));
        org.jdom.input.SAXBuilder saxBuilder = new org.jdom.input.SAXBuilder(false);
        // prevent XXE
        saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        saxBuilder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

        // Documents are built with the iManager JDOM factory.
        saxBuilder.setFactory(iManagerJDOMFactory.getInstance());


        Document doc = null;
        if (files != null) {
            for (int i = 0; i < files.length; ++i) {
                try {
                    doc = saxBuilder.build(files[i]);

                } catch (Exception e) {
                    D.log(e);
                    continue;
                }

                Element root = doc.getRootElement();
                List list = root.getChildren();

                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    // Page data is created for every child, but only page and private-page entries
                    // are added to the list.
                    PageData pageData = new PageData();
                    pageData.setFileName(files[i].getAbsolutePath());
                    Element pageRoot = (Element) iter.next();
                    String strType = pageRoot.getName();

                    if (strType.equals("private-page") || strType.equals("page")) {
                        Element chapter = pageRoot.getChild("chapter");
                        //set the display name to the display name keyed lookup not the displayname tag.

                        // The lookup reads the url-params of its document's root, so the page is given as its own
                        // document, as the registry keeps it.
                        pageData.setPageDisplayName(eMFrameUtils.getDisplayName(new Document((Element) pageRoot.clone()), context));
                        pageData.setPageId(pageRoot.getChildTextTrim("id"));
                        // The chapter display name is the raw display-name-key text, not a
                        // localized string.
                        pageData.setChapterDisplayName(chapter == null ? null : chapter.getChildTextTrim("display-name-key"));
                        pageData.setMergeTemplate(pageRoot.getChildTextTrim("merge-template"));
                        pageList.add(pageData);
                    }
                }
            }
        }


        return pageList;
    }
}
