package com.novell.emframe.dev;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Base for pages in a property book; subclasses override the show, save, apply and canCommit
 * hooks, which do nothing here.
 */
public abstract class PropertyBookPage extends Plugin
{
    public PropertyBook m_propertyBook = null;

    /**
     * Sets the m_IsDirty if a field has changed on this page.
     */
    public boolean m_IsDirty = false;

    protected Chapter m_chapter = null;

    protected Properties m_parameters = null;

    /**
     * Filename of the help file for this snapin.
     */
    protected String m_helpfile = null;

    /**
     * The page document.
     */
    protected Document m_pageDoc = null;

    /**
     * Display name loaded in the init method.
     */
    protected String m_displayName = null;

    /**
     * Template used to draw the page.
     */
    protected String m_template = null;

    /**
     * Id of the page, used to order the pages in the book.
     */
    protected String m_id = null;

    /**
     * True if the page definition contains an "xml" element.
     */
    public boolean m_isXML = false;

    /**
     * Array of strings representing the attribute names that this page is interested knowing about. This
     * field is returned by the getHandledAttributeNames() method. Page developers should
     * specify all the attribute names they are interested in receiving event
     * notifications about
     */
    protected String[] m_handledAttributeNames = null;

    /**
     * Array of strings representing the attribute names that this page is
     * interested in getting the objects passed around for, but is not interested
     * in listening to when changed.
     */
    protected String[] m_delayedAttributes = null;

    /**
     * Cached properties object on the server that gets passed for the JSP to pull information from.
     */
    protected Properties m_JSPDataObject = null;

    public void init(PluginContext context, Document doc)
    {
        org.jdom.Element root = doc.getRootElement();

        m_helpfile = root.getChildTextTrim("help-file");

        Element chapter = root.getChild("chapter");

        if (chapter != null)
        {
            String chapterId = chapter.getChildTextTrim("id");
            String resourceKey = chapter.getChildTextTrim("display-name-key");
            String resourceBundle = chapter.getChildTextTrim("resource-properties-file");

            // A chapter element without an id leaves the page without a chapter.
            if((chapterId != null) && (chapterId.length() > 0))
            {
                // unordered, get it if it exists or create one if it doesn't
                m_chapter = Chapter.createChapter(chapterId, resourceBundle, resourceKey);
            }
        }

        // Every handled-attribute-name element contributes one name, in document order; none gives
        // an empty array, not null.
        List list = root.getChildren("handled-attribute-name");
        ArrayList attributeNames = new ArrayList();

        java.util.Iterator iterator = list.iterator();

        while (iterator.hasNext())
        {
            org.jdom.Element element = (org.jdom.Element)iterator.next();
            attributeNames.add(element.getTextTrim());
        }

        List delayedAttributes = new ArrayList();
        // Each delayed-attributes element contributes its trimmed text as a single name.
        List delayedElements = root.getChildren("delayed-attributes");
        Iterator iter = delayedElements.iterator();

        while(iter.hasNext())
        {
            org.jdom.Element element = (org.jdom.Element)iter.next();
            delayedAttributes.add(element.getTextTrim());
        }

        m_delayedAttributes = (String [])
            delayedAttributes.toArray(
                new String[delayedAttributes.size()]);

        m_handledAttributeNames = (String [])
            attributeNames.toArray(
                new String[attributeNames.size()]);

        m_pageDoc = doc;

        m_displayName = eMFrameUtils.getDisplayName(root, context);
        m_template = root.getChildTextTrim("merge-template");
        // A null id makes getId fall back to the class name, which then drives ordering in
        // PageOrderedComparator.
        m_id = root.getChildTextTrim("id");
        m_isXML = root.getChild("xml") != null;
    }

    /** The form the book calls (its context is a TaskContext); pages override either form. */
    public void init(TaskContext context, Document doc) { init((PluginContext) context, doc); }

    public Chapter getChapter() { return m_chapter; }

    public void setChapter(Chapter chapter) { m_chapter = chapter; }

    /**
     * Return the help file name for this property page.
     *
     * @return The help file name, or null if not set.
     */
    public String getHelpFilename() { return m_helpfile; }

    public String getName(TaskContext context) { return m_displayName; }

    public String getTemplate() { return m_template; }

    /**
     * Return the id for this property page.
     *
     * @return The id of the page, or the class name if not set in the xml.
     */
    public String getId() { return (m_id != null) ? m_id : this.getClass().getName(); }

    /**
     * Method in which the pages should perpare to be displayed to the user. This should
     * be set if the page is the default page or if the page is displayed by a command
     * from a previous page.
     */
    public void show(PropertyPageContext context) throws PageException
    { show(context, context.getResultStrings()); }

    /**
     * Method in which the pages should perpare to be displayed to the user. This should
     * be set if the page is the default page or if the page is displayed by a command
     * from a previous page.
     */
    public void show(TaskContext context, Properties resultStrings) throws PageException {}

    /**
     * Method in which the pages store the temporary data in the Java properties.
     */
    public void cache(PropertyPageContext context) throws PageException
    { save(context, context.getResultStrings()); }

    public void save(TaskContext context, Properties resultStrings) throws PageException {}

    /**
     * Method in which the pages apply the data to the Object being managed.
     */
    public void commit(PropertyPageContext context) throws PageException
    { apply(context, context.getResultStrings()); }

    public void apply(TaskContext context, Properties resultStrings) throws PageException {}

    public void canCommit(TaskContext context, Properties resultStrings) throws PageException {}

    /**
     * Method in which the pages test the data applying to the Object being managed
     * to make sure it can apply.
     */
    public void canCommit(PropertyPageContext context) throws PageException
    { canCommit(context, context.getResultStrings()); }

    // Method in which the pages should perform any cleanup.
    public void release() {}

    public String[] getHandledAttributeNames()
    { return m_handledAttributeNames; }

    /**
     * Method in which the TaskService can find out if the task should be run on any
     * of the supported device types. This method is only used in a server environment.
     *
     * @param req Contains the servers request object.
     * @param sServiceName Contains the Page name
     * @throws Exception thrown when this task must be restricted from being run.
     * The message in the exception should contain a short message for the failure, not the whole page page.
     */
    static public void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        Document doc = GlobalRegistry.getPluginDocument(sServiceName);
        List children = doc.getRootElement().getChildren("supported-device-type");
        // TODO At some point this probably wont work anymore with wireless.
        ArrayList supportedDevices = new ArrayList();
        boolean shouldBeRun = false;

        // With no supported-device-type elements, only browser, mozilla and default sessions are
        // accepted.
        if ((children == null) || (children.size() == 0))
        {
            supportedDevices.add("browser");
            supportedDevices.add("mozilla");
            supportedDevices.add("default");
        }
        else
        {
            java.util.Iterator iter = children.iterator();

            while (iter.hasNext())
            {
                org.jdom.Element element = (org.jdom.Element)iter.next();
                supportedDevices.add(element.getTextTrim());
            }
        }

        // A session with no DeviceType attribute gives null, which never matches, so the page is
        // refused.
        String device = (String)req.getSession().getAttribute("DeviceType");

        if (supportedDevices.contains(device))
            shouldBeRun = true;

        if (!shouldBeRun)
        { throw new Exception("Device not supported"); }
    }

    public String[] getDelayedAttributes()
    { return m_delayedAttributes; }
}
