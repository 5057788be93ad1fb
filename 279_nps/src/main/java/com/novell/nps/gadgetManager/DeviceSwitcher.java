/*
 * Lets a user choose which device type the portal renders for by storing it in the user's session.
 * init sets the normal state and registers the setDevice action. onSetDevice, also reached through
 * processRequest, accepts either the reset keyword, which restores the default and re-derives the
 * device from the User-Agent header, or a name listed among the system resource map's available
 * devices. The gadget's XML output is only an empty root element carrying the state attribute.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.debug.Debug;
import com.novell.nps.i18n.ResourceFileManager;
import com.novell.nps.i18n.ResourceFileMap;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * <p>
 * In this gadget, we are updating the user's requested device type stored in the
 * user's session.
 * </p>
 * <p>
 * The devices available are determined by the resource files that are installed
 * with the portal. When the setDevice action is invoked, the
 * <code>onSetDevice</code> method is called to update the user's session.
 * </p>
 */

public class DeviceSwitcher extends BaseGadgetInstance
{
	/** Indicates the code type for logging messages from this class */
	public static final String DT = "DeviceSwitcher";

	/**
	 * Request parameter holding the device name; ACTION_SET_DEVICE is the action registered in
	 * init.
	 */
	public static final String PARAM_DEVICE_NAME = "name";
	public static final String ACTION_SET_DEVICE = "setDevice";

	public static final String STATE_NORMAL = "normal";

	/**
	 * <p>
	 * Called when a gadget is initialized by the gadget manager. By calling
	 * <code>setState</code> we indicate which XSL template should be applied
	 * to our XML output (see getData below).
	 * </p>
	 * <p>
	 * We want the user to be able to select their device. When they do so, our
	 * <code>onSetDevice</code> method will get called to execute that action.
	 * </p>
	 */

	public void init(String[] initArgs)
	{
		// The state is set before any output is produced, so writeGadgetXMLStartTagWithState
		// writes state="normal".
		setState(STATE_NORMAL);
		addActionListener(this, ACTION_SET_DEVICE);
	}

	/**
	 * Called by the {@link GadgetManager} to get the gadget's data. This method
	 * simply calls getData.
	 * 
	 * @param req
	 *            the request from the browser
	 * @param out
	 *            the stream that writes out the gadget's XML contribution
	 * @param domDocument
	 *            The DOM document intended to contain this gadget's XML data.
	 * @exception GadgetInstanceException
	 *                thrown if a gadget related exception occurs during
	 *                execution.
	 */

	public void getNormalData(HttpServletRequest req, BufferedWriter out, Document domDocument) throws GadgetInstanceException
	{
		getData(req, out, domDocument);
	} // getNormalData

	/**
	 * Same output as getNormalData, under the lowercase spelling that matches STATE_NORMAL.
	 */
	public void getnormalData(HttpServletRequest req, BufferedWriter out, Document domDocument) throws GadgetInstanceException
	{
		getData(req, out, domDocument);
	} // getnormalData

	public void getData(HttpServletRequest req, BufferedWriter out, Document domDocument) throws GadgetInstanceException
	{
		try
		{
			// The start and end tags are written back to back, so the gadget adds no child
			// content. For example, with state normal and root name R the output is <R
			// state="normal"> followed by its end tag.
			writeGadgetXMLStartTagWithState(out);
			writeGadgetXMLEndTag(out);
		}
		catch (IOException e)
		{
			throw new GadgetInstanceException(e.getLocalizedMessage());
		}
	} // getData

	public void writeGadgetXMLStartTagWithState(BufferedWriter out) throws IOException
	{
		StringBuffer xmlTag = new StringBuffer();

		xmlTag.append("<");
		xmlTag.append(getRootNodeName());

		String state = getState();

		// A null state leaves the attribute out entirely; a non-null value is appended as is.
		if (state != null)
		{
			xmlTag.append(" state=\"");
			xmlTag.append(state);
			xmlTag.append("\"");
		}

		xmlTag.append(">");
		out.write(xmlTag.toString());
	}

	/**
	 * <p>
	 * Update the user's session to request a specific device type. The name
	 * RESETDEVICESETTINGS restores the default device type, derived from the
	 * browser's User-Agent header.
	 * </p>
	 * <p>
	 * We are not actually going to rerender this gadget with the user's
	 * requested device type, since the browser needs to do a refresh so that
	 * the new device is used.
	 * </p>
	 */

	public void onSetDevice(HttpServletRequest req) throws GadgetInstanceException
	{
		String deviceName = req.getParameter(PARAM_DEVICE_NAME);
		// The reset keyword is matched ignoring case and takes priority over the device list. Both
		// session keys are updated together in each branch.
		if ((deviceName != null) && deviceName.equalsIgnoreCase("RESETDEVICESETTINGS"))
		{
			session.setAttribute("DEVICE_TYPE", "default");
			session.setAttribute("DeviceType", "default");
			String value = req.getHeader("User-Agent");
			// Falls back to the lowercase header name; with no header at all, only the two
			// device-type keys are reset.
			if (value == null)
				value = req.getHeader("user-agent");
			if (value != null)
			{
				session.setAttribute("Browser.id", value);
				session.setDeviceType(value);
			}
		}
		else if ((deviceName != null) && isValidDevice(deviceName))
		{
			// Only names found exactly in the system's available devices are stored. A null or
			// unknown name changes nothing and is logged only when level 1 logging is enabled.
			session.setAttribute("DEVICE_TYPE", deviceName);
			session.setAttribute("DeviceType", deviceName);
		}
		else if (Debug.isLoggable(1))
		{
			Debug.log(DT, "The device specified (" + deviceName + ") is not a valid device available to the portal.");
		}
	}

	public void processRequest(HttpServletRequest req) throws GadgetInstanceException
	{
		// Every request this gadget processes is treated as a device change.
		onSetDevice(req);
	}
	private boolean isValidDevice(String deviceName)
	{
		ResourceFileMap rfm = ResourceFileManager.getSystemResourceFileMap();
		// With no system resource map or device collection, no name is valid.
		if (rfm != null)
		{
			Collection systemDevices = rfm.getAvailableDevices();
			if (systemDevices != null)
			{
				if (systemDevices.contains(deviceName))
					return true;
			}
		}
		return false;
	}
}
