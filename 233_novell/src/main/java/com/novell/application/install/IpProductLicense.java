/*
 * A license proxy for the Ip copies that carries attributes only. Every operation throws
 * IllegalStateException with a message from a new PropertiesMsgFile, and hasAValidLicense always
 * answers false.
 */
package com.novell.application.install;

import com.novell.application.install.util.PropertiesMsgFile;

import javax.swing.JFrame;

/**
 * Ip copy (serialClone) of a ProductLicense. It carries the attributes only; it holds no licence,
 * so it validates and installs nothing.
 */
public class IpProductLicense extends IpInstallObject implements ProductLicenseProxy, Cloneable, java.io.Serializable
{
	static final long serialVersionUID = 1L;

	void throwMethodNotImplemented()
	{
		throw new IllegalStateException((new PropertiesMsgFile()).getMessage("InstallNode.MethodNotImplemented"));
	}

	public void preInstallValidate() { throwMethodNotImplemented(); }
	public void registerPanels(PanelManager manager, int propFileEntryID, String dirName) { throwMethodNotImplemented(); }

	public int validate(LicenseEnvelope licEnvFile, JFrame ui, String dirName, String drive, int licVerb, byte[] embeddedCrypto)
	{
		throwMethodNotImplemented();
		// This line is never reached, since the call above always throws; it only satisfies the
		// int return type.
		return -1;
	}

	public void saveSettingsToResponseFile() { throwMethodNotImplemented(); }
	public boolean hasAValidLicense() { return false; }
	public void install() { throwMethodNotImplemented(); }
}
