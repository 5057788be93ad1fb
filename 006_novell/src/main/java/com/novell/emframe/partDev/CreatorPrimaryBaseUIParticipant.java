/*
 * Adds the create-object variant of the primary participant, where subclasses supply
 * performOperation and optionally the target type and prompt. Its target type list is rebuilt from
 * getType on every call rather than cached. The parent's doSearch calls getValidTargetTypes and
 * getValidObjectTypeDisplayName through dynamic dispatch, so it reaches these versions.
 * validTargets reads the chosen target names from the request, but it accepts every input.
 */
package com.novell.emframe.partDev;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CreatorPrimaryBaseUIParticipant extends PrimaryBaseUIParticipant
{
	/**
	 * <code>getValidTargetTypes</code> gets list of valid types that can be added
	 *
	 * @return a list of strings. Each string represents an entity type (ex. subject types)
	 */
	public List getValidTargetTypes()
	{
		// Builds a fresh one-element list on each call, so a subclass getType that depends on the
		// context takes effect each time. The parent's version caches its list instead.
		List validTargetsList = new ArrayList();
		validTargetsList.add(getType(getContext()));
		return validTargetsList;
	}

	/**
	 * <code>getType</code> should be overloaded by subclasses. Based on the participant taskmap
	 * configuration, an object in this case can be a just a single object 'User' or can represent
	 * a container restriction 'Container' like 'Person::o=eng'
	 *
	 * @param context a <code>MContext</code> value
	 * @return a <code>String</code> value
	 */
	public String getType(MContext context)  {return "User";}

	/**
	 * <code>performOperation</code> should be overloaded to provide
	 * specific implementation of the CreatorPrimaryBaseUIParticipant.
	 */
	public abstract void performOperation();

	/**
	 * this method will not be used for this class.
	 */
	protected void readData() throws PluginException {}

	/**
	 * <code>validTargets</code> this method checks if the
	 * target defined in the taskmap has been used by the user. if so it
	 * checks if the input value is valid ( does entry with that name exists or not ).
	 *
	 * @return a <code>boolean</code> value
	 */
	protected boolean validTargets() {
		// A request attribute of this name takes precedence over a request parameter with the same
		// name.
		String nick = (String) getRequest().getAttribute("targetNames");
		if (nick == null)
			nick = getRequest().getParameter("targetNames");

		// Because exists always returns true, validTargets returns true whether or not a name was
		// supplied.
		if(nick != null)
		{
			if(exists(nick))
				return true;
			return false;
		}

		return true;
	}

	/**
	 * Ignores its argument.
	 */
	private boolean exists(String nick) {
		// Every target is treated as existing
		return true;
	}

	/**
	 * <code>getValidObjectTypeDisplayName</code> returns the display name for the
	 * selection page for this participant. Overload to provide valid prompt behavior
	 * @return a <code>String</code> value
	 */
	protected String getValidObjectTypeDisplayName()
	{
		// Reads the prompt from the "BaseResources" bundle for this context, so doSearch sets
		// TC.prompt whenever the lookup returns non-empty text.
		return eMFrameUtils.getLocalizedString("BaseResources","CreateUser.ContainerName",getContext());
	}

}
