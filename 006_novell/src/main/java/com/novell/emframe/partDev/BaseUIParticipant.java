/*
 * Supplies the base lifecycle for a UI participant, with callbacks that do nothing by default and
 * that subclasses override as needed. The final three-argument init stores the handler it is
 * given, and getPartHandler returns it afterwards. By default the participant is neither shown nor
 * forced to show, commits are always allowed, and the confirmation message is empty.
 */
package com.novell.emframe.partDev;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.fw.ParticipantHandler;
import com.novell.emframe.fw.taskMan.FwBaseUIPartInterface;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

public class BaseUIParticipant implements FwBaseUIPartInterface
{
	/**
	 * Stays null until the three-argument init runs, so getPartHandler returns null before that
	 * call.
	 */
	private ParticipantHandler partHandler = null;

	public final ParticipantHandler getPartHandler()
	{
		return partHandler;
	} // getPartHandler

	/**
	 * Initialize a participant.  Stores the handler assigned to it.
	 *
	 * @param context the current context
	 * @param ctrlDoc the current control document
	 * @param partHandler the partHandler to assign to itself
	 */
	public final void init(MContext context, Document ctrlDoc,
			ParticipantHandler partHandler)
	{
		// Only this final overload stores the handler; the two-argument init is a separate hook
		// that leaves this field untouched.
		this.partHandler = partHandler;
	} // init

	/**
	 * Initialize a PartHandler.  Sub-classes may override it.
	 *
	 * @param context the current context
	 * @param ctrlDoc the current control document
	 */
	public void init(MContext context, Document ctrlDoc)
	{
		return ;
	} // init

	/**
	 * If this participant should be shown
	 *
	 * @param context the context
	 * @return true if the part should be shown, false to skip the participant
	 */
	public boolean shouldShow(MContext context)
	{
		// Returns false, so a subclass must override this for the participant to be shown.
		return false;
	} // shouldShow

	/**
	 * Whether this participant must be shown
	 * @param context the current context
	 * @return true if the participant must be shown
	 */
	public boolean mustShow(MContext context)
	{
		return false;
	} // mustShow

	public void onShow(MContext context)
	{
		return;
	} // onShow

	public void onNext(MContext context)
	{
		return;
	} // onNext

	public void onBack(MContext context)
	{
		return;
	} // onBack

	public void onFinish(MContext context)
	{
		return;
	} // onFinish

	public boolean canCommit(MContext context)
	{
		// Commit is allowed unless a subclass vetoes it.
		return true;
	} // canCommit

	public void postProcessing(MContext context)
	{
		return;
	} // postProcessing

	public String getConfirmationMsg(MContext context)
	{
		// Returns an empty string rather than null when there is no message.
		return "";
	} // getConfirmationMsg

	/**
	 * Static, so a subclass can only hide it, not override it; it ignores both arguments.
	 */
	public static void shouldRun(HttpServletRequest req, String pageId)
	{
	} // shouldRun

	public void release()
	{
	} // release

} // class BaseUIParticipant
