package com.novell.emframe.dev;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.emframe.fw.FwPropertyPageContext;
import com.novell.emframe.fw.FwTaskContext;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.HiddenPluginsInfo;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This defines a Task abstraction that Tasks can subclass which is analogous
 * to a property book.
 * Tasks that do not lend themselves to this paradigm should subclass Task. In
 * general the structure of this class is to produce a frameset/jsps that will
 * allow a user to access properties defined on pages passed to the PropertyBook
 * through the {@link #addPage(PropertyBookPage)} function. The PropertyBook will
 * display all the pages passed to it. Chapters in this book ( which are
 * defined in the page defination XML documents ) will be displayed as vertical
 * tabs, and the pages in each chapter will be shown as horizontal tabs.
 */
public abstract class PropertyBook extends Task implements Runnable
{
    //----------------------------------------------------------------
    //
    //  Final
    //
    //----------------------------------------------------------------

    // Reserved tags used in the XML task description file
    private static final String KEY_PAGE_ASSIGNMENT = "page-assignment";

    private static final String KEY_ICON_NAME = "Book.Icon.name";
    private static final String KEY_ICON_ALT = "Book.Icon.alt";
    private static final String KEY_DISPLAY_NAME = "Task.displayName";
    private static final String PAGE_HELP_FILE = "Help.file";

    // Tags we save and send to the jsps
    private static final String KEY_COMMAND = "nextState";
    private static final String KEY_CURRENTPAGE = "activePage";
    private static final String KEY_NEXTPAGE = "nextPage";
    private static final String KEY_NEXTPAGE_BY_PAGEID = "nextPageByPageId";

    // Templates used by this class
    private static final String TEMPLATE_ERROR_PAGE = "fw.ErrorPage";
    private static final String TEMPLATE_FRAME_HEADER = "fw.BookFrameHeader";
    private static final String TEMPLATE_FRAMESET = "fw.BookFrameSet";

    //----------------------------------------------------------------
    //
    //  State
    //
    //----------------------------------------------------------------

    // Stuff passed into the execute function

    protected TaskContext m_context = null;
    protected HttpServletRequest m_req = null;
    protected Vector /* PropertyBookPage */ m_allPages = new Vector();
    protected Vector /* PropertyBookPage */ m_pages = new Vector();
    protected String m_command = null;

    public String m_displayName = null;
    public String m_iconUrl = null;
    public String m_iconAlt = null;

    protected org.jdom.Document[] m_pageDocs = null; // XML page assignment
    protected HashMap m_initialParams = null; // initialization parameters
    protected Hashtable m_cache = null;
    protected int m_currentPageId = -1;
    protected String[] m_handledAttributeNames = null;

    private String m_merge = null; //name of template we are to merge

    protected String m_id = null;

    /**
     * A list of attributes that will only be read when a page is displayed.
     */
    protected String m_delayedAttributes[] = null;

    /**
     * "pageOrders" as defined in the XML file
     */
    protected String m_pageOrders = null;

    //----------------------------------------------------------------
    //	Execute
    //----------------------------------------------------------------

    /**
     * Execution starts here
     */
    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        // The book works on its own context wrapper so that the result strings passed to the
        // legacy context stay the ones pages write into; see PropertyBookContext.
        m_context = new PropertyBookContext((LegacyTaskContext)context,
            ((LegacyTaskContext)context).getResultStrings());
        m_req = m_context.getRequest();

        // A missing command is treated like "initialState", so the first request to the task
        // builds the book and its frameset.
        m_command = context.getRequest().getParameter(KEY_COMMAND);

        try {
            if (((m_command == null)
                || m_command.equals("initialState")
                || m_command.equals("selectTarget"))) {
                initialState();
            }
            else if (m_command.equals("search")) {
                doSearch();
                outputMisc();
            }
            else if (m_command.equals("show")) {
                doShow();
                outputMisc();
            }
            else if (m_command.equals("apply") || m_command.equals("ok")) {
                doApply();
                outputMisc();
            }
            else if (m_command.equals("refreshAllValues")) {
                doRefresh();
                outputMisc();
            }
            else if (m_command.equals("menubar")) {
                outputMenubar(false);
                outputMisc();
                setMerge(TEMPLATE_FRAME_HEADER);
            }
            else if (m_command.equals("showPageOrder")) {
                outputMenubar(true);
                outputMisc();
                // Disabled pages are those present in m_allPages but removed from m_pages. They
                // are reported by their index in m_allPages, the same index space the page-order
                // dialog sends back and convertToRealIds expects.
                ArrayList disabledPages = FwUtils.difference(m_allPages, m_pages);
                String[] disabledIds = new String[disabledPages.size()];
                int i = 0;
                for (Iterator iter = disabledPages.iterator(); iter.hasNext();) {
                    PropertyBookPage page = (PropertyBookPage)iter.next();
                    disabledIds[i++] = "" + getPageIndexById(page.getId(), m_allPages);
                }
                m_req.setAttribute("disabledIds", disabledIds);
                setMerge("fw.PageOrder");
            }
            else if (m_command.equals("savePageOrder")) {
                // The dialog's own window is closed once the order is saved, by sending a script
                // URL to the confirmation template.
                savePageOrder();
                outputData("GeneralMsg.Url", "javascript: window.close()");
                setMerge("dev.GenConf");
            }
            else if (m_command.equals("progress")) {
                updateMooProgressDialog();
            }
            else if (m_command.equals("progress.cancel")) {
                abortMooUpdate();
            }
            else if (m_command.equals("refresh")) {
                refresh();
                doShow();
                outputMisc();
            }
            else {
                // Any unknown command falls into the catch below and ends on the general error
                // page with a fatal mode, not on a merge template.
                throw new Exception("Invalid value for nextstate: " + m_command);
            }
        }
        catch (Throwable e) {
            // Every failure in a command handler is turned into an error page here, so execute
            // always returns true and never lets the exception reach the caller.
            log(e);
            eMFrameUtils.setErrorMessage(e, m_context);
            outputData("GeneralMsg.Mode", "fatal");
            setUIPage("dev/GenErr.jsp");
            return true;
        }

        // The merge name uses dots as separators and maps to a JSP path. For example,
        // "fw.BookFrameSet" becomes "fw/BookFrameSet.jsp".
        setUIPage(m_merge.replace('.', '/') + ".jsp");

        return true;
    }

    private void doRefresh() throws BookException
    {
        D.log("Refreshing . . . ");
        m_req.setAttribute("isRefresh", "true");

        int nextPageId;
        // A page id, when given, takes precedence over the numeric page index. An unknown id gives
        // -1 and ends in the "no page to show" error below.
        String nextPage = getParameter(m_req, KEY_NEXTPAGE_BY_PAGEID);

        if (nextPage != null) {
            nextPageId = getPageIndexById(nextPage);
        }
        else {
            nextPageId = getParameterAsInt(m_req, KEY_NEXTPAGE);
        }

        if (nextPageId >= 0) {
            showPage(nextPageId);
            return;
        }

        // This point is reached only when neither parameter named a page in m_pages.
        D.assrt(false, "PropertyBook: No page to show");

        String header = eMFrameUtils.getLocalizedString("DevResources",
                "GeneralMsg.MsgTitleDefault", m_context);

        String body = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.MsgBodyDefault",
                m_context);

        throw new BookException(header, body);
    }

    /**
     * The request carries page positions in m_allPages. They are stored as page ids so the saved
     * preferences stay valid when the set or order of pages changes later.
     */
    private void savePageOrder()
    {
        String[] pageIndices = eMFrameUtils.unpack(m_req.getParameter("pageOrder"), m_context);
        String pack = eMFrameUtils.pack(convertToRealIds(pageIndices), m_context);
        m_context.setPersistentData("fwPrefs", getPrefrencesKey() + ".pageOrder", pack);

        pageIndices = eMFrameUtils.unpack(m_req.getParameter("disabledPages"), m_context);
        pack = eMFrameUtils.pack(convertToRealIds(pageIndices), m_context);
        m_context.setPersistentData("fwPrefs", getPrefrencesKey() + ".disabledPages", pack);

        setLocalizedSuccessMessage("FwResources", "Success", "Book.PageOrderSave");
    }

    /**
     * Each entry must be a decimal index inside m_allPages. A non-numeric entry throws
     * NumberFormatException, and an out-of-range one throws ArrayIndexOutOfBoundsException. For
     * example, {"2","0"} becomes the ids of the third and first pages.
     */
    private String[] convertToRealIds(String[] pageIndices)
    {
        String[] ids = new String[pageIndices.length];

        for (int i = 0; i < pageIndices.length; i++) {
            int index = Integer.parseInt(pageIndices[i]);

            PropertyBookPage page = (PropertyBookPage)m_allPages.elementAt(index);
            ids[i] = page.getId();
        }

        return ids;
    }

    //----------------------------------------------------------------
    //	Initial State
    //----------------------------------------------------------------

    private void initialState() throws BookException
    {
        // Step 1: Calculate the delayed attributes
        List /* String */ allDelayedAttributes = new ArrayList();
        // Pages list attributes that should only be read when they are shown. The union over all
        // pages is gathered before readData so the subclass can skip them; duplicates are kept.
        for (Iterator iter = m_pages.iterator(); iter.hasNext();) {
            PropertyBookPage page = (PropertyBookPage)iter.next();
            String[] delayedAttributes = page.getDelayedAttributes();

            if (delayedAttributes != null) {
                for (int i = 0; i < delayedAttributes.length; i++) {
                    allDelayedAttributes.add(delayedAttributes[i]);
                }
            }
        }

        m_delayedAttributes = (String[])allDelayedAttributes.toArray(
                new String[allDelayedAttributes.size()]);

        // Step 2: Read the data

        boolean valid = readData();

        // When the book data can't be read, the search view is shown instead of the frameset and
        // no pages are created.
        if (!valid) {
            if (m_iconUrl != null) {
                outputData("Task.Icon.name", m_iconUrl);
            }
            if (m_iconAlt != null) {
                outputData("Task.Icon.alt", m_iconAlt);
            }

            doSearch();
            outputMisc();
            return;
        }

        // Step 3: instantiate and initialize the pages
        instantiatePages();

        // step 4: order the pages
        if (m_pageOrders != null) {
            // The task XML order is applied first and the user's saved order second, so a saved
            // preference decides the final order of the pages it names.
            String[] pageOrder = m_pageOrders.split(",");

            if (pageOrder != null) {
                //Sort the pages according to 'pageOrder list'
                Collections.sort(m_pages, new PageOrderedComparator(pageOrder));
            }
        }

        String pack = m_context.getPersistentData("fwPrefs", getPrefrencesKey() + ".pageOrder");

        if (pack != null) {
            String[] order = eMFrameUtils.unpack(pack, m_context);
            Collections.sort(m_pages, new PageOrderedComparator(order));
        }

        // step 5: Save all pages, so they are available when the pages
        // are reordered by the user.
        m_allPages.addAll(m_pages);

        // step 6: Remove disabled tasks
        pack = m_context.getPersistentData("fwPrefs", getPrefrencesKey() + ".disabledPages");
        if (pack != null) {
            String[] disabledPageIds = eMFrameUtils.unpack(pack, m_context);

            // Disabled pages are matched by id. An id that no longer exists is ignored.
            for (Iterator iter = m_pages.iterator(); iter.hasNext();) {
                PropertyBookPage propertyBookPage = (PropertyBookPage)iter.next();

                for (int i = 0; i < disabledPageIds.length; i++) {
                    if (propertyBookPage.getId().equals(disabledPageIds[i])) {
                        iter.remove();
                        break;
                    }
                }
            }
        }

        // step 7: We have to remove unsupported pages
        if ((m_pages != null) && (m_pages.size() >= 1)) {
            Vector tempAttrs = null;
            Vector unsupportedPages = new Vector();
            Vector supportedAttr = new Vector();
            Vector goodAttrs = new Vector();
            boolean pageDirty = false;

            AdminNamespace ns = DirUtils.getAdminNamespace(m_context);

            // The schema check is done only for an LDAP namespace; otherwise every page is kept.
            if (ns instanceof LDAPNamespace) {
                try {
                    for (Iterator iterator = m_pages.iterator(); iterator.hasNext();) {
                        PropertyBookPage propertyBookPage = (PropertyBookPage)iterator.next();
                        pageDirty = false;
                        supportedAttr = new Vector();
                        String[] attributesFromPage = propertyBookPage.getHandledAttributeNames();
                        if (attributesFromPage != null) {
                            for (int i = 0; i < attributesFromPage.length; i++) {
                                // A page is removed at its first unsupported attribute. The
                                // contains check keeps later unsupported attributes of the same
                                // page from calling remove a second time.
                                if (!ns.isSupported("attr", attributesFromPage[i])) {
                                    if (!unsupportedPages.contains(
                                        propertyBookPage.getId())) {
                                        unsupportedPages.add(propertyBookPage.getId());
                                        iterator.remove();
                                        pageDirty = true;
                                    }
                                }
                                else {
                                    supportedAttr.add(attributesFromPage[i]);
                                }
                            }// end-for

                            // For a removed page, the attributes that the schema does support are
                            // remembered so they can be taken out of the handled list below.
                            if (pageDirty == true) {
                                goodAttrs.addAll(supportedAttr);
                            }
                        }
                    }
                }
                catch (Exception e) {
                    // A schema lookup failure stops the check for the remaining pages, but the
                    // book still opens with the pages left at that point.
                    log(e);
                }
            }// end-if

            // step 8: Collect the attributes handled by the remaining pages
            ArrayList allHandledAtts = new ArrayList();

            // The handled names are built only from the pages that survived the disabled and
            // unsupported filtering. Names handled by several pages appear several times.
            for (Iterator iterator = m_pages.iterator(); iterator.hasNext();) {
                PropertyBookPage propertyBookPage = (PropertyBookPage)iterator.next();
                String[] attributesFromPage = propertyBookPage.getHandledAttributeNames();

                if (attributesFromPage != null) {
                    for (int i = 0; i < attributesFromPage.length; i++) {
                        allHandledAtts.add(attributesFromPage[i]);
                    }
                }
            }

            m_handledAttributeNames = (String[])allHandledAtts.toArray(
                    new String[allHandledAtts.size()]);

            // Remove all attributes in the goodAttrs list
            if (goodAttrs.size() > 0) {
                tempAttrs = new Vector();

                for (int i = 0; i < m_handledAttributeNames.length; i++) {
                    if (!goodAttrs.contains(m_handledAttributeNames[i])) {
                        tempAttrs.add(m_handledAttributeNames[i]);
                    }
                }

                m_handledAttributeNames = (String[])tempAttrs.toArray(
                        new String[tempAttrs.size()]);
            }

            // Step 9: Find out which page to display
            String initialPageId = (String)m_initialParams.get("initialPageId");
            if (initialPageId == null) {
                outputData(KEY_CURRENTPAGE, "0");
            }
            else {
                int pageIndex = getPageIndexById(initialPageId);
                if (pageIndex < 0) {
                    printErrorMessage("Could not find page: " + initialPageId);
                    outputData(KEY_CURRENTPAGE, "0");
                }
                else {
                    outputData(KEY_CURRENTPAGE, "" + pageIndex);
                }
            }

            // Step 10: show the frameset
            setMerge(TEMPLATE_FRAMESET);
        }
        else {
            // This is reached when every page was filtered out, or none could be created.
            String strError = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources",
                    "Book.NoPagesMessage", m_context);

            throw new BookException(strError, strBody);
        }
    }

    //----------------------------------------------------------------
    //			Initialize the Task
    //----------------------------------------------------------------

    /**
     * Returns a unique string that pages can use to store preference data
     */
    protected String getPrefrencesKey()
    {
        // The key is built from the task id, so books that share an id also share stored page
        // order and disabled pages.
        return "fw.PropertyBook." + m_id;
    }

    /**
     * Reads the task description: display name, id, icon, the page documents,
     * the page order and the initial request parameters.
     */
    @Override
    public void init(TaskContext context, org.jdom.Document doc)
    {
        m_displayName = eMFrameUtils.getDisplayName(doc, context);
        // m_id feeds getPrefrencesKey. A missing id element leaves it null and the key ends in
        // "null".
        m_id = doc.getRootElement().getChildTextTrim("id");

        Properties params = eMFrameUtils.getUrlParams(doc);
        m_iconUrl = params.getProperty(KEY_ICON_NAME);
        m_iconAlt = params.getProperty(KEY_ICON_ALT);

        // parse the XML, find the pages.

        ListIterator iter = doc.getRootElement().getChildren(KEY_PAGE_ASSIGNMENT).listIterator();
        org.jdom.Document pagedoc = null;

        // read the page defs
        ArrayList temp = new ArrayList();

        // Page assignments with no registered plugin document are logged and skipped, so
        // m_pageDocs can be shorter than the list in the XML.
        while (iter.hasNext()) {
            org.jdom.Element currentPage = (org.jdom.Element)iter.next();
            String strId = currentPage.getTextTrim();
            pagedoc = GlobalRegistry.getPluginDocument(strId);

            if (pagedoc != null) {
                temp.add(pagedoc);
            }
            else {
                PropertyBook.printErrorMessage("Could not find XML description of page: " + strId);
            }
        }

        m_pageDocs = new Document[temp.size()];
        m_pageDocs = (Document[])temp.toArray(m_pageDocs);

        Element pageOrdersElement = doc.getRootElement().getChild("pageOrders");
        if (pageOrdersElement != null) {
            m_pageOrders = pageOrdersElement.getTextTrim();
        }

        // save the initial parameters into a Hashmap
        m_initialParams = new HashMap();
        HttpServletRequest req = context.getRequest();
        Enumeration myenum = req.getParameterNames();
        String key = null;
        while (myenum.hasMoreElements()) {
            key = (String)myenum.nextElement();
            m_initialParams.put(key, req.getParameter(key));
        }
    }

    /**
     * Checks whether the task can run. If the task lists supported device
     * types, the current device must be one of them. Otherwise at least one
     * of the assigned pages must run on the current device; pages that can't
     * are recorded in the hidden tasks list.
     */
    public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
    {
        Task.shouldRun(req, sServiceName);

        TaskContext context = eMFrameFactory.getTaskContext(req);

        org.jdom.Document doc = FwUtils.getTaskDocument(context, sServiceName);
        org.jdom.Element root = doc.getRootElement();

        // A task that lists supported device types is checked only against that list, and its
        // pages are not verified individually.
        List children = doc.getRootElement().getChildren("supported-device-type");

        if ((children != null) && (children.size() > 0)) {
            ArrayList supportedDevices = new ArrayList();

            for (Iterator iter = children.iterator(); iter.hasNext();) {
                Element element = (Element)iter.next();
                supportedDevices.add(element.getTextTrim());
            }

            // The session attribute must equal one of the listed texts exactly. A missing
            // attribute means the device is not supported.
            String device = (String)req.getSession().getAttribute("DeviceType");
            if (!supportedDevices.contains(device)) {
                throw new Exception("Device not supported");
            }

            return;
        }
        else {
            // get the list of pages
            List list = root.getChildren("page-assignment");
            Iterator iter = list.iterator();
            // Pages that can't run are added to the session's hidden task list. That list must
            // already exist as an ArrayList under this key.
            ArrayList hiddenTasks = (ArrayList)context.getAuthAttribute("fw.HiddenTasks");

            boolean hasPage = false;

            while (iter.hasNext()) {
                Element element = (Element)iter.next();
                String pageId = element.getTextTrim();

                Document pageDoc = GlobalRegistry.getPluginDocument(pageId);

                if (pageDoc != null) {
                    // Returns the reason why the page can't run on the current device,
                    // or null if it can.
                    Throwable error = FwUtils.callVerifyForDeviceMethod(context, pageDoc);

                    if (error != null) { // page is unsupported by device
                        String roleName = eMFrameUtils.getLocalizedString("FwResources",
                                "Book.pageUnavailable", context);

                        hiddenTasks.add(new HiddenPluginsInfo(error, pageDoc, roleName));
                    }
                    else {
                        hasPage = true;
                    }
                }
            }

            // none of the pages can run on this device
            if (hasPage == false) {
                throw new PluginException(null,
                    eMFrameUtils.getLocalizedString("FwResources",
                        "Book.noPagesSuceededIsPluginAvailable", context));
            }
        }
    }

    //----------------------------------------------------------------
    //	Pages
    //----------------------------------------------------------------

    /**
     * Override this method to do any initilization you want before the page is
     * added to the page list
     */
    protected void addPage(PropertyBookPage page)
    {
        // The back reference is set before the page joins the list, so a page can reach its book
        // from here on.
        page.m_propertyBook = this;

        // check for a chapter...if none make it go into the 'Base.other' chapter'
        if (page.getChapter() == null) {
            // Every page ends up with a chapter, which outputMenubar relies on when it groups
            // pages.
            page.setChapter(Chapter.createChapter("base.other",
                    "com.novell.emframe.base.resources.BaseResourceBundle", "OtherChapterName"));
        }

        m_pages.addElement(page);
    }

    protected PropertyBookPage getPage(int index)
    {
        // The index is a position in the filtered m_pages, not in m_allPages. An index out of
        // range throws ArrayIndexOutOfBoundsException.
        return (PropertyBookPage)m_pages.elementAt(index);
    }

    //----------------------------------------------------------------
    // Initialize the pages
    //----------------------------------------------------------------

    /**
     * Instantiates and inits all of the pages we were constructed with.
     */
    protected void instantiatePages() throws BookException
    {
        // Having no page documents at all is an error. Having documents whose pages all fail to
        // load is reported later, by initialState.
        if ((m_pageDocs == null) || (m_pageDocs.length < 1)) {
            String strHeader = eMFrameUtils.getLocalizedString("FwResources", "Book.noPages",
                    m_context);
            String strBody = eMFrameUtils.getLocalizedString("FwResources", "Book.noPagesDetails",
                    m_context);

            throw new BookException(strHeader, strBody);
        }

        for (int pageIndex = 0; pageIndex < m_pageDocs.length; pageIndex++) {
            PropertyBookPage p = null;
            p = getInstance(m_pageDocs[pageIndex]);

            if (p != null) {
                try {
                    addPage(p);
                }
                catch (Throwable e) {
                    D.log("Unabled to add page: id="
                            + m_pageDocs[pageIndex].getRootElement().getChildTextTrim("id"));
                    D.log(e);
                }
            }
        }
    }

    protected PropertyBookPage getInstance(org.jdom.Document doc)
    {
        return getInstance(doc, true);
    }

    /**
     * We call this directly while building the device plugin document. We don't
     * want to check the supported-devices list in this case since it will get
     * double counted because we are in the midst of building it.
     */
    protected PropertyBookPage getInstance(org.jdom.Document doc, boolean verifyDevice)
    {
        String strPageClassName = null;
        String strPageId = null;

        PropertyBookPage p = null;

        try {
            strPageId = doc.getRootElement().getChildTextTrim("id");

            if ((strPageId == null) || (strPageId.length() < 1)) {
                printErrorMessage("Skipping page because it has no id.");
                return null;
            }

            strPageClassName = eMFrameUtils.getClassName(doc);

            if ((strPageClassName == null) || (strPageClassName.length() < 1)) {
                printErrorMessage("skippin page (" + strPageId
                    + ") because it is missing a class-name");
                return null;
            }

            // check to see if this is a supported device
            if (verifyDevice) {
                Throwable error = FwUtils.callVerifyForDeviceMethod(m_context, doc);
                if (error != null) {
                    printErrorMessage("skipping page (" + strPageId
                        + ") because it does not run in the current environment"
                        + " or support the current device");
                    return null;
                }
            }

            // The page class needs a public no-argument constructor and must extend
            // PropertyBookPage. Otherwise the catch below skips the page.
            Class commandClass = Class.forName(strPageClassName);
            p = (PropertyBookPage)commandClass.newInstance();
            p.init(m_context, doc);
        }

        // No Throwable is allowed to escape because then we could not recover
        // to run other pages, instead we just catch and log.
        catch (Throwable e) {
            printErrorMessage("PropertyBook: Could not instanciate page class: " + strPageClassName
                + " Skipping page: " + strPageId);
            log(e);
            p = null;
        }

        return p;
    }

    /**
     * When all is true the menu is built from m_allPages (page-order dialog), otherwise from the
     * visible m_pages. The emitted ".id" is the page's index in that chosen vector.
     */
    private final void outputMenubar(boolean all)
    {
        // the first hashtable maps chapterid string --> chapter index
        // the second hashtable maps chapterid string --> number of pages in that chapter
        Hashtable hChapterIndex = new Hashtable();
        Hashtable hPageIndex = new Hashtable();
        PropertyBookPage currentPage = null;
        Chapter currentChapter = null;
        int chapterCounter = 0;

        int index = 0;

        Vector pages = all ? m_allPages : m_pages;
        m_context.getRequest().setAttribute("pages", pages);

        int size = pages.size();

        for (index = 0; index < size; index++) {
            currentPage = (PropertyBookPage)(pages.get(index));
            currentChapter = currentPage.getChapter();

            // Chapters get indices in the order they first appear in the page list, and pages are
            // numbered within their chapter. For example, pages A(ch x), B(ch y), C(ch x) produce
            // chapter.0.0, chapter.1.0 and chapter.0.1, with chapter.0.count = 2.
            Integer chapterIndex = (Integer)hChapterIndex.get(currentChapter.getId());

            if (chapterIndex == null) {
                // this is a new chapter
                chapterIndex = new Integer(chapterCounter);
                chapterCounter++;

                hChapterIndex.put(currentChapter.getId(), chapterIndex);
            }

            Integer pageIndex = (Integer)hPageIndex.get(currentChapter.getId());

            if (pageIndex == null) {
                pageIndex = new Integer(0);
                hPageIndex.put(currentChapter.getId(), pageIndex);
            }

            outputData("chapter." + chapterIndex + "." + pageIndex + ".name",
                currentPage.getName(m_context));
            outputData("chapter." + chapterIndex + "." + pageIndex + ".id", "" + index);

            hPageIndex.put(currentChapter.getId(), new Integer(pageIndex.intValue() + 1));
        }

        Enumeration eChapters = hPageIndex.keys();
        Integer numberOfPages = null;
        String strChapterId = null;

        // Hashtable enumeration order is not defined, but each chapter's keys use its stored
        // index, so the output does not depend on that order.
        while (eChapters.hasMoreElements()) {
            strChapterId = (String)eChapters.nextElement();
            numberOfPages = (Integer)hPageIndex.get(strChapterId);

            Integer chapterIndex = (Integer)hChapterIndex.get(strChapterId);

            outputData("chapter." + chapterIndex + ".count", "" + numberOfPages.intValue());
            outputData("chapter." + chapterIndex + ".name", "" + Chapter.getName(strChapterId,
                    m_context));
        }

        outputData("chapter.count", "" + chapterCounter);
    }

    //----------------------------------------------------------------
    //	Out Stuff
    //----------------------------------------------------------------

    protected void outputMisc() throws BookException
    {
        outputData(KEY_DISPLAY_NAME, getDisplayName());
    }

    //----------------------------------------------------------------
    //	Show Page
    //----------------------------------------------------------------

    protected void doShow() throws BookException
    {
        PropertyBookPage p = null;

        // A missing or non-numeric current page gives -1, which skips caching and just shows the
        // next page.
        int currentPageId = getParameterAsInt(m_req, KEY_CURRENTPAGE);
        int nextPageId = -1;

        String nextPage = getParameter(m_req, KEY_NEXTPAGE_BY_PAGEID);

        if (nextPage != null) {
            nextPageId = getPageIndexById(nextPage);
        }
        else {
            nextPageId = getParameterAsInt(m_req, KEY_NEXTPAGE);
        }

        if (currentPageId >= 0) {
            p = getPage(currentPageId);

            // cache the page data
            try {
                PropertyPageContext pageContext = new FwPropertyPageContext(p, (FwTaskContext)
                        m_context);
                p.cache(pageContext);
            }
            catch (PageException e) {
                log(e);
                outputData("Page.error", "true");
                eMFrameUtils.setErrorMessage(e, m_context);
                // When the current page rejects its input, the user stays on that page whatever
                // page was requested.
                nextPageId = currentPageId;
            }
            catch (Throwable e) {
                log(e);
                setLocalizedErrorMessage("FwResources", "InternalError", "Book.illegalPageAction");
                setMerge(TEMPLATE_ERROR_PAGE);

                return;
            }
        }

        if (nextPageId >= 0) {
            showPage(nextPageId);
            return;
        }

        D.assrt(false, "PropertyBook: No page to show");

        String header = eMFrameUtils.getLocalizedString("DevResources",
                "GeneralMsg.MsgTitleDefault", m_context);

        String body = eMFrameUtils.getLocalizedString("DevResources", "GeneralMsg.MsgBodyDefault",
                m_context);

        throw new BookException(header, body);
    }

    // a call from the book to check the status and determine if we can apply or not.
    protected void canCommit() throws PluginException
    {
    }

    protected void doApply() throws PluginException
    {
        PropertyBookPage p = null;

        int currentPageId = getParameterAsInt(m_req, KEY_CURRENTPAGE);

        // Without a current page, nothing is cached and page 0 is treated as current for the
        // redisplay after apply.
        if (currentPageId == -1) {
            currentPageId = 0;

        }
        else {

            p = getPage(currentPageId);

            // cache any page data
            try {
                PropertyPageContext pageContext = new FwPropertyPageContext(p, (FwTaskContext)
                        m_context);
                p.cache(pageContext);
            }
            catch (PageException e) {
                log(e);
                outputData("Page.error", "true");
                eMFrameUtils.setErrorMessage(e, m_context);
                showPage(currentPageId);
                return;
            }
            catch (Throwable e) {
                log(e);
                setLocalizedErrorMessage("FwResources", "InternalError", "Book.illegalPageAction");
                setMerge(TEMPLATE_ERROR_PAGE);

                return;
            }
        }

        // A book-level refusal stops the apply before any page is checked or written. With "ok",
        // the error page closes the window and reloads the caller.
        try {
            canCommit();
        }
        catch (PluginException e) {
            if (m_command.equals("ok")) {
                outputData("GeneralMsg.Url", "javascript: "
                    + "opener.parent.location = 'webacc?taskId="
                    + ((FwTaskContext)m_context).getTaskId() + "&taskComplete=true';"
                    + "window.close()");
            }

            eMFrameUtils.setErrorMessage(e, m_context);
            setMerge("dev.GenErr");
            return;
        }

        // In threaded mode the write runs in run() and this request only returns the progress
        // page. Page canCommit and commit are not called on that path.
        if (shouldThreadUpdate()) {
            Thread updateThread = new Thread(this);
            updateThread.start();
            setMerge("fw.Progress");

            if (m_command.equals("apply")) {
                outputData("Progress.onComplete", "refreshPropertyBook");
            }
            else {
                outputData("Progress.onComplete", "closeCallingTask");
            }
        }
        else {
            // "apply" stays on the current page with a success message, while "ok" marks the task
            // complete.
            if (writeDataAndApplyPages(currentPageId)) {
                if (m_command.equals("apply")) {
                    showPage(currentPageId);
                    setLocalizedSuccessMessage("FwResources", "Success", "ChangesSaved");
                }
                else {
                    // The frame level attribute is set only when "ok" completes the task.
                    taskCompleteFlag = true;
                    m_req.setAttribute("Task.frameLevel", "1");
                }
            }
        }
    }

    /**
     * Writes the data in the update thread; failures are logged and reported
     * as an error page.
     */
    @Override
    public void run()
    {
        // This runs on its own thread after doApply has answered the request, so the error merge
        // set here can only affect later output of this object.
        try {
            writeData();
        }
        catch (Throwable e) {
            D.assrt(false, "TargetCollection.update should not have throw in Moo mode!");
            log(e);
            setLocalizedErrorMessage("FwResources", "Book.updateFailed", "Book.internalError");
            setMerge(TEMPLATE_ERROR_PAGE);
        }
    }

    /**
     * There are three phases in a fixed order: every page must pass canCommit before anything is
     * written, then the book writes its data, then the dirty pages commit. The first failure stops
     * the sequence and returns false.
     */
    private boolean writeDataAndApplyPages(int currentPageId)
    {
        PropertyBookPage currentPage = null;

        Enumeration ePage = m_pages.elements();
        while (ePage.hasMoreElements()) {
            currentPage = (PropertyBookPage)ePage.nextElement();

            // check for system consistency
            try {
                currentPage.canCommit(new FwPropertyPageContext(currentPage,
                        (FwTaskContext)m_context));
            }
            catch (PageException e) {
                log(e);
                // The rejecting page is shown so the user sees the error in context.
                int pageindex = getPageIndexById(currentPage.getId());
                showPage(pageindex);
                eMFrameUtils.setErrorMessage(e, m_context);
                outputData("Page.error", "true");
                return false;
            }
            catch (Throwable e) {
                log(e);
                setLocalizedErrorMessage("FwResources", "Book.updateFailed",
                    "Book.internalError");
                setMerge(TEMPLATE_ERROR_PAGE);
                return false;
            }
        }

        try {
            writeData();
        }
        catch (BookException e) {
            log(e);
            showPage(currentPageId);

            eMFrameUtils.setErrorMessage(e, m_context);

            return false;
        }
        catch (Throwable e) {
            log(e);
            setLocalizedErrorMessage("FwResources", "Book.updateFailed", "Book.internalError");
            setMerge(TEMPLATE_ERROR_PAGE);
            return false;
        }

        // Commit the dirty pages.
        ePage = m_pages.elements();
        while (ePage.hasMoreElements()) { // Go through all pages
            currentPage = (PropertyBookPage)ePage.nextElement();

            // Only pages marked dirty commit. showPage marks every page it shows, so any page the
            // user has opened counts as dirty. The flag is cleared only after a successful commit.
            if (currentPage.m_IsDirty) { // only commit dirty pages
                try {
                    PropertyPageContext pageContext = new FwPropertyPageContext(currentPage,
                            (FwTaskContext)m_context);
                    currentPage.commit(pageContext);
                    currentPage.m_IsDirty = false;
                }
                catch (PageException e) {
                    log(e);
                    int pageindex = getPageIndexById(currentPage.getId());
                    showPage(pageindex);
                    eMFrameUtils.setErrorMessage(e, m_context);
                    outputData("Page.error", "true");
                    return false;
                }
                catch (Throwable e) {
                    log(e);
                    setLocalizedErrorMessage("FwResources", "Book.updateFailed",
                        "Book.internalError");
                    setMerge(TEMPLATE_ERROR_PAGE);
                    return false;
                }
            }
        }

        return true;
    }

    //----------------------------------------------------------------
    //
    //----------------------------------------------------------------

    private void showPage(int pageIndex)
    {
        PropertyBookPage page = getPage(pageIndex);

        // Page output has to come from the page's own data object, never the book's.
        D.assrt(getJSPDataObjectOrNull() == null, "PropetyBook m_JSPDataObject should never be used.");

        try {
            PropertyPageContext pageContext = new FwPropertyPageContext(page, (FwTaskContext)
                    m_context);
            page.show(pageContext);

            // Showing a page marks it dirty so it takes part in the next commit, even if its
            // values are unchanged.
            page.m_IsDirty = true;

            String helpfile = page.getHelpFilename();

            // The page's data object is merged into the result strings once and then cleared, so a
            // later show doesn't reapply stale values.
            if (page.m_JSPDataObject != null) {
                pageContext.getResultStrings().putAll(page.m_JSPDataObject);
                page.m_JSPDataObject = null;
            }

            // Get request variables from Properties object
            Properties resultStrings = pageContext.getResultStrings();
            // Every result string is copied into a request attribute so the page template can read
            // it.
            if (resultStrings != null) {
                for (Enumeration myenum = resultStrings.propertyNames(); myenum.hasMoreElements();) {
                    String key = (String)myenum.nextElement();
                    m_req.setAttribute(key, resultStrings.getProperty(key));
                }
            }

            outputData(KEY_CURRENTPAGE, "" + pageIndex);

            outputData(PAGE_HELP_FILE, helpfile);

            // how to display this page
            String template = page.getTemplate();

            // A page without a template can't be rendered, so it goes to the error page like any
            // other failure.
            if ((template == null) || (template.length() < 1)) {
                log("Merge template is missing");
                throw new Exception();
            }

            setMerge(template);
        }

        catch (PageException e) {
            log(e);
            eMFrameUtils.setErrorMessage(e, m_context);
            setMerge(TEMPLATE_ERROR_PAGE);
            outputData(KEY_CURRENTPAGE, "" + pageIndex);
            outputData("Page.error", "true");
        }
        catch (Throwable e) {
            log(e);
            setLocalizedErrorMessage("FwResources", "InternalError", "Book.illegalPageAction");
            setMerge(TEMPLATE_ERROR_PAGE);
            outputData(KEY_CURRENTPAGE, "" + pageIndex);
        }
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    /**
     * Returns the request parameter as an int, or -1 if it is missing or not a number
     */
    private static int getParameterAsInt(HttpServletRequest req, String key)
    {
        String strInteger;

        // A null parameter makes parseInt throw, so a missing value and a value such as "abc" both
        // give -1, while "3" gives 3.
        try {
            strInteger = req.getParameter(key);
            return Integer.parseInt(strInteger);
        }
        catch (Exception e) {
            return -1;
        }
    }

    protected static void printErrorMessage(String message)
    {
        PropertyBook.log("======================================================================");
        PropertyBook.log("PropertyBook: " + message);
        PropertyBook.log("======================================================================");
    }

    /**
     * Returns the page that is saved under that id
     */
    public PropertyBookPage getPageById(String pageId)
    {
        int size = m_pages.size();

        for (int index = 0; index < size; index++) {
            PropertyBookPage page = (PropertyBookPage)m_pages.get(index);
            // Ids are matched against the visible pages only; disabled or unsupported pages are
            // not found.
            if (page.getId().equals(pageId)) {
                return page;
            }
        }

        return null;
    }

    /**
     * Returns the page index corresponding to the page id, or -1
     */
    int getPageIndexById(String pageId)
    {
        return getPageIndexById(pageId, m_pages);
    }

    /**
     * Returns the index in the given pages corresponding to the page id, or -1
     */
    int getPageIndexById(String pageId, Vector pages)
    {
        int index = 0;
        // The index is counted in the given vector, so the same id can have different indices in
        // m_pages and m_allPages.
        for (Iterator iter = pages.iterator(); iter.hasNext(); index++) {
            PropertyBookPage page = (PropertyBookPage)iter.next();

            if (page.getId().equals(pageId)) {
                return index;
            }
        }

        return -1;
    }

    //----------------------------------------------------------------
    //
    //----------------------------------------------------------------

    public String getInitialParameter(String key)
    {
        return (String)m_initialParams.get(key);
    }

    public Hashtable getCache()
    {
        // The cache is created lazily on first use and stays for the life of the book.
        if (m_cache == null) {
            m_cache = new Hashtable();
        }

        return m_cache;
    }

    //----------------------------------------------------------------
    //
    //----------------------------------------------------------------

    /**
     * Reads data from system used by PropertyBook to populate itself. Only
     * general data that is visible for all pages, such as data shown in header
     * and status bar should be read. Subclasses should send the correct error
     * message if something goes wrong.
     *
     * @return True if data could be read successfuly, or false if the user
     *         should try again.
     */
    protected abstract boolean readData() throws BookException;

    /**
     * Subclasses should write the data that the pages read and should check if
     * the user still can apply.
     */
    protected abstract void writeData() throws BookException;

    /**
     * Subclasses should send the correct error message if something goes wrong.
     */
    protected abstract void doSearch();

    /**
     * If the shouldThreadUpdate() method returns true, the subclass must
     * override this method. Also the property book frame will consider this
     * method to be the one which updates the progress.
     */
    protected void updateMooProgressDialog() throws BookException
    {
    }

    /**
     * This method is called when a user cancelled the moo progress dialog.
     */
    protected void abortMooUpdate() throws BookException
    {
    }

    /**
     * Refresh this object from the world. If the data can not be read, throws a
     * BookException
     */
    protected void refresh() throws BookException
    {
    }

    /**
     * Override this function if you want the Book to do the update in a thread
     * and display a progress dialog.
     *
     * @return true if a progress dialog should be displayed, false otherwise.
     */
    protected boolean shouldThreadUpdate()
    {
        return false;
    }

    //----------------------------------------------------------------
    //
    //----------------------------------------------------------------

    protected final void setMerge(String merge)
    {
        m_merge = merge;
    }

    /**
     * Helper function that can be used for writing messages to the UI.
     */
    private void setLocalizedErrorMessage(String resourceFile, String headerKey, String bodyKey)
    {
        String strHeader = eMFrameUtils.getLocalizedString(resourceFile, headerKey, m_context);
        String strBody = eMFrameUtils.getLocalizedString(resourceFile, bodyKey, m_context);

        eMFrameUtils.setMessage("error", strHeader, strBody, m_context);
    }

    /**
     * Helper function that can be used for writing messages to the UI.
     */
    private void setLocalizedSuccessMessage(String resourceFile, String headerKey, String bodyKey)
    {
        // The UI page chosen before the message is restored afterwards, so adding a success
        // message doesn't change which page is rendered.
        String uiPage = getUIPage();
        String strHeader = eMFrameUtils.getLocalizedString(resourceFile, headerKey, m_context);
        String strBody = eMFrameUtils.getLocalizedString(resourceFile, bodyKey, m_context);

        eMFrameUtils.setMessage("success", strHeader, strBody, m_context);
        setUIPage(uiPage);
    }

    /**
     * Used by subclasses and pages to output data to the jsps. This will be
     * stored in the request as attributes
     */
    protected final void outputData(String key, String value)
    {
        // A null key is ignored. A null value is stored as an empty string so templates never read
        // a null attribute.
        if (key != null) {
            if (value == null) {
                value = "";
            }

            m_req.setAttribute(key, value);
        }
    }

    /**
     * Important: don't modify the array returned by the method.
     */
    public String[] getHandledAttributeNames()
    {
        // The returned array is the book's own field, not a copy; it is null until initialState
        // has built it.
        return m_handledAttributeNames;
    }

    @Override
    public void release()
    {
        super.release();

        // Each page is released on its own, so one page failing doesn't stop the others from being
        // released.
        for (Iterator iterator = m_pages.iterator(); iterator.hasNext();) {
            PropertyBookPage propertyBookPage = (PropertyBookPage)iterator.next();

            try {
                propertyBookPage.release();
            }
            catch (Throwable e) {
                D.log(e);
            }
        }
    }

    //----------------------------------------------------------------
    //
    //----------------------------------------------------------------

    class PropertyBookContext extends LegacyTaskContext
    {
        private Properties m_data;

        PropertyBookContext(LegacyTaskContext context, Properties data)
        {
            // The context is rebuilt from the request's framework context and then made like the
            // passed one. Only the result strings are replaced, by the given data.
            super((FwTaskContext)FwUtils.getMContext(context.getRequest()));
            m_data = data;
            makeLike(context);
        }

        @Override
        public Properties getResultStrings()
        {
            return m_data;
        }
    }

    //----------------------------------------------------------------
    //
    //----------------------------------------------------------------

    /** delegate the log call to D.log */
    protected static void log(String message)
    {
        D.log(message);
    }

    /** delegate the log call to D.log */
    protected static void log(Throwable e)
    {
        D.log(e);
    }

    /**
     * Return true if the attribute with the given name is supported.
     */
    public boolean isAttributeSupported(String attributeName) throws BookException
    {
        AdminNamespace ns = DirUtils.getAdminNamespace(m_context);

        try {
            // Any namespace error is rethrown as a BookException, so callers can't mistake a
            // failed lookup for an unsupported attribute.
            if (!ns.isSupported("attr", attributeName)) {
                return false;
            }
        }
        catch (Exception e) {
            throw new BookException(e);
        }

        return true;
    }
}
