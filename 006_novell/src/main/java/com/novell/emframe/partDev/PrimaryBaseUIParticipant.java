/*
 * Prepares and opens the target chooser for a participant. doSearch writes the chooser flags into
 * request attributes, resolves the valid target types and passes them to
 * eMFrameUtils.setupTargetChooser, then selects the search page. Subclasses control the outcome by
 * overriding isMooEnabled, getValidTargetTypes and getValidObjectTypeDisplayName. The class also
 * keeps an error flag, message and title, which are always set and cleared together.
 */
package com.novell.emframe.partDev;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.ParticipantHandler;
import com.novell.emframe.fw.taskMan.FwBaseUIPartInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public abstract class PrimaryBaseUIParticipant extends ParticipantHandler implements FwBaseUIPartInterface
{
	/**
	 * The UI page that doSearch selects after the chooser is set up.
	 */
	protected static final String TEMPLATE_SEARCH = "dev/TC.jsp";

	/**
	 * <code>isMooEnabled</code> should be overloaded by the subclasses to tell the system of multiple object
	 * operations is required in that context
	 *
	 * @return a <code>boolean</code> value
	 */
	protected boolean isMooEnabled() {
		// One flag drives both multiple-object and advanced selection in doSearch, so false turns
		// off both of them.
		return false;
	}

	//Some variables to hold the object types list and the ObjectType display name

	private List m_validTargetTypes;
	/**
	 * Never assigned in this class, so unless a subclass overrides the getter, the display name is
	 * null and doSearch sets no prompt.
	 */
	private String m_validObjectTypeDisplayName;
	private Vector m_validTarget;

	//Some variables to hold error and message related stuff

	private boolean bError = false;
	/**
	 * Written only by setError and reset to null by clearError.
	 */
	private String sErrorMsg;
	private String sErrorTitle;

	/**
	 * <code>doSearch</code> sets up the target chooser attributes and
	 * invokes the appropriate page to search for the targets.
	 */
	public void doSearch()
	{
		MContext context = getContext();
		HttpServletRequest req = context.getRequest();

 		// Concatenating with an empty string turns the boolean into the text "true" or "false",
 		// which is what the chooser attributes hold.
 		req.setAttribute("TC.multipleObjectEnabled", ""+isMooEnabled());
 		req.setAttribute("TC.advancedSelectionEnabled", ""+isMooEnabled());
 		req.setAttribute("TC.showObjectTypeSelectionInMultiSelect", "false");
 		req.setAttribute("TC.showObjectTypeSelectionInAdvancedSelect", "true");
 		// Tells the task framework which state to enter once the chooser returns.
 		req.setAttribute("Task.nextState","selectTarget");

		//use the display name as the chooser prompt when one is available
		if (getValidObjectTypeDisplayName() != null && getValidObjectTypeDisplayName().length()>0)
			req.setAttribute("TC.prompt", getValidObjectTypeDisplayName());

		List targetTypes = getValidTargetTypes();
		// Every element must be a String, or toArray throws ArrayStoreException. The default list
		// holds only "User".
		String targetsTypesArray[] = (String [])targetTypes.toArray(new String[targetTypes.size()]);

 		// The chooser is set up before the page is chosen, so the request is complete when TC.jsp
 		// renders.
 		eMFrameUtils.setupTargetChooser(targetsTypesArray, getContext());
		setUIPage(TEMPLATE_SEARCH);
	}
	/**
	 * <code>getValidTargetTypes</code> gets list of valid types that can be added
	 *
	 * @return a list of strings. Each string represents an entity type (ex. subject types)
	 */
	protected List getValidTargetTypes()
	{
		// The list is created once on the first call and reused for the life of the object, so
		// later changes in context do not alter it.
		if(m_validTargetTypes == null)
		{
			m_validTargetTypes = new ArrayList();
			// getType is private and cannot be overridden, so this default list is always ["User"]
			// unless getValidTargetTypes itself is overridden.
			m_validTargetTypes.add(getType(getContext()));
		}
		return m_validTargetTypes;
	}

	/**
	 * <code>getType</code> returns the object type used for the target list.
	 * An object in this case can be a just a single object 'User' or can represent
	 * a container restriction 'Container' like 'Person::o=eng'
	 *
	 * @param context a <code>MContext</code> value
	 * @return a <code>Object</code> value
	 */
	private Object getType(MContext context)
	{
		return "User";
	}

	/**
	 * <code>getValidObjectTypeDisplayName</code> returns the display name for the selection page
	 * for this participant. Overload to provide valid prompt behavior
	 * @return a <code>String</code> value
	 */
	protected String getValidObjectTypeDisplayName() {
		return m_validObjectTypeDisplayName;
	}

	/**
	 * <code>setError</code> Sets the error message and the error message title to be shown.
	 *
	 * @param title a <code>String</code> value
	 * @param error a <code>String</code> value
	 */
	public final void setError (String title, String error) {
		// Sets the flag together with both texts; clearError resets all three in one step.
		bError = true;
		sErrorMsg = error;
		sErrorTitle = title;
	}

	/**
	 * <code>clearError</code> clears any error messages that were set using the <code>setError</code> method
	 */
	public final void clearError () {
		sErrorMsg = null;
		sErrorTitle = null;
		bError = false;
		return;
	}
}
