/*
 * Callback told whether a dialog was completed, applied or cancelled; only the first two receive
 * the settings.
 */
package com.novell.nps.configManager;

/**
 * Told how a configuration dialog ended.
 */
public interface ConfigurationComplete
{
    public void configureComplete(ConfigData allSettings);

    public void configureApply(ConfigData allSettings);

    public void configureCancel();
}
