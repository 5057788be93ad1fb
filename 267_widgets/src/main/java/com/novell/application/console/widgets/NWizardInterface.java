/*
 * Callbacks the wizard makes on a page: arrival, next target, help, finish.
 */
package com.novell.application.console.widgets;

public interface NWizardInterface
{
    public int onActivate(int direction);
    public int nextPage();
    public void help();
    public boolean finish();
}
