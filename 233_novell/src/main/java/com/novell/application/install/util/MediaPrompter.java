/*
 * Contract for prompting for the media a Browsable describes; cancellation surfaces as
 * InstallCancelException.
 */
package com.novell.application.install.util;

public interface MediaPrompter{
    public void prompt(Browsable mediaInfo) throws InstallCancelException; 
}
