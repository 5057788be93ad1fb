package com.novell.emframe.dev;

import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.Target;
import com.novell.emframe.fw.TargetCollection;

import java.util.Properties;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The DirPropertyBookPage is representative of a general eDirectory based
 * property page.
 * <p>
 * Section Documentation
 * <p>
 * <dl>
 * <dt><i>moo-enabled</i>
 * <dd>Indicates that this page can safetly be set on a page which is being used
 * to set many objects.  If this tag is not found, then the target must be a
 * single object.
 * </dl>
 * <dl>
 * <dt><i>object-type-name</i>
 * <dd>names the object types this page is shown for.
 * </dl>
 */
public class DirPropertyBookPage extends PropertyBookPage {
	/** The NSObject associated with this page. */
	protected NSObject m_nsobj = null;

	/** The MOO Manager associated with this page. */
	protected MOOManager m_mooManager = null;

	/** If true, then this page supports MOO. */
	protected boolean m_mooEnabled = false;

	/** List of attributes override to send to EDAS server. */
	private String[] m_attributesForEdas = new String[0];

	/** The custom data handlers used when fetching data from eDirectory. */
	private Properties m_customHandlers = new Properties();

	/**
	 * Return the PropertyBook owning this DirPropertyBookPage.
	 */
	public DirPropertyBook getDirPropertyBook() {
		// m_propertyBook is assigned by DirPropertyBook.addPage, and that method only ever sets it
		// to a DirPropertyBook.
		return (DirPropertyBook) m_propertyBook;
	}

	public void init(TaskContext context, Document doc) {
		super.init(context, doc);
	}

	public void init(PluginContext context, Document doc) {
		// Call the superclass' method.
		super.init(context, doc);

		// Here is where we estimate moo-enabled support.
		Element root = doc.getRootElement();
		// Only the tag's presence counts, not its content. Without it, DirPropertyBook.addPage
		// drops this page for an MOO.
		if (root.getChild("moo-enabled") != null)
			m_mooEnabled = true;

		// Record the attributes to return to EDAS.
		// If no override is provided in the page, grab everything
		// from the schema...
		m_attributesForEdas = FwUtils.extractAttributesForEDAS(root);
		// When no attribute override is given, or it is empty, all sorted schema attributes are
		// requested.
		if (m_attributesForEdas == null || m_attributesForEdas.length == 0)
			m_attributesForEdas = context.getDirUtils().getSortedAttrs();
			
		// Extract all custom data handlers
		FwUtils.extractCustomDataHandlers(m_customHandlers, doc);
	}

	public void save(TaskContext context, Properties resultStrings)
			throws PageException {
		try {
			// All the targets store in the collection (the property book).
			getDirPropertyBook().m_targets.write(m_customHandlers, context);

		} catch (eDirAccessServiceException e) {
			throw new PageException(e);
		}
	}

	public void show(TaskContext context, Properties resultStrings)
			throws PageException {
		try {
			// All the targets store in the collection (the property book).
			TargetCollection targets = getDirPropertyBook().m_targets;
			Target primaryTarget = targets.getTarget("target");

			// Read the data from the EDAS server into the TargetObjects
			// object.
			primaryTarget.read("target",
					getAttributesForEDAS((PropertyPageContext) context),
					m_customHandlers, false, context);

			// Always set the edasRights on the HTTP request..
			context.getRequest().setAttribute("edasRights",
					targets.getEdasRightsData());

		} catch (eDirAccessServiceException e) {
			throw new PageException(e);
		}
	}

	/**
	 * Return true if this page supports MOO.
	 */
	protected boolean doesSupportMoo() {
		return m_mooEnabled;
	}

	/* (non-Javadoc)
	 * @see com.novell.emframe.dev.PropertyBookPage#getAttributesForEDAS(com.novell.emframe.dev.PropertyPageContext)
	 */
	public String[] getAttributesForEDAS(PropertyPageContext context) {
		return m_attributesForEdas;
	}
}
