/*
 * Deletes the books listed in a packed request parameter on a background thread while the browser
 * polls for progress. execute() dispatches on nextState: missing or "initialState" starts the
 * thread and redirects to a progress page, and "refresh" reports counts until the thread sets
 * m_threadDone. It then redirects with nextState=finished, which builds the result message, while
 * "cancel" sets m_stopThread. The request handlers and the thread share m_DeletingCount,
 * m_booksNotDeleted, m_errors and both flags through this instance, so later requests must reach
 * the same object.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.utils.Utils;
import com.novell.rbs.RBSBook;

import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/** 
 * This task will delete individual or multiple books.
 *
 */
public class DeleteBooks extends Task
{
	private static final long serialVersionUID = 1L;
	
	private TaskContext m_context;
	private Properties m_resultStrings;
	private AdminNamespace m_ns;
	private ObjectEntry m_treeOE;
	private HttpServletRequest m_req;
	private ArrayList m_errors = new ArrayList();
	private DeleteThread m_deleteThread;
	private boolean m_stopThread;
	private boolean m_threadDone;
	
	private String m_mainProgressMessage = "";
	private String m_alreadyMessage = "";
	private String m_abortMessage = "";
	
	private String[] m_bookList;
	private int m_booksNotDeleted = 0;
	private int m_totalBookCount = 0;
	private int m_DeletingCount = 0;
	
	public DeleteBooks()
	{
		super();
	}

	public boolean execute(TaskContext context, Properties resultStrings)
	{
		m_context = context;
		m_resultStrings = resultStrings;
		m_treeOE = RBSUtil.getTreeOE(m_context);
		m_ns = m_treeOE.getAdminNamespace();
		m_req = m_context.getRequest();

		String nextState = m_req.getParameter("nextState");
		
		// A nextState other than initialState, refresh, cancel or finished does nothing and
		// returns true.
		if (nextState != null  && !nextState.equals("initialState"))
		{
			if (nextState.equalsIgnoreCase("refresh"))
			{
				return refresh();	
			}
			else if (nextState.equalsIgnoreCase("cancel"))
			{
				return cancel();	
			}
			else if (nextState.equalsIgnoreCase("finished"))
			{
				return finished();	
			}
		}
		else
		{
			return initialState();
		}
		return true;
	}
	
	public boolean initialState()
	{
		m_bookList = eMFrameUtils.unpack(m_req.getParameter("PackedBooksToDelete"), m_context);
		
		// An empty book list starts no thread and sets no merge template.
		if (m_bookList.length > 0)
		{
			m_mainProgressMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteBooks", m_context.getLocale());
			m_abortMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.AbortStop", m_context.getLocale());
			m_totalBookCount = m_bookList.length;
			m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());
			
			// The progress page merges fw.GenericProgress with nextState=refresh, so each poll
			// returns to refresh(); the three messages give its initial text.
			String url = new String("webacc?"
					+"taskId="+ eMFrameUtils.urlEncode(m_req.getParameter("taskId"), m_context)
					+"&merge=fw.GenericProgress" 
					+"&User.context=" + m_req.getParameter("User.context") 
					+"&nextState=refresh"
					+"&progressCount=" 
					+"&mainProgressMessage=" + m_mainProgressMessage
					+"&alreadyMessage="+m_alreadyMessage
					+"&abortMessage="+m_abortMessage
					);
					
			m_resultStrings.put("UrlTask.url", url );
			Utils.setMergeTemplate(m_context, "fw.UrlTask");
			
			// start new delete book thread
			m_stopThread = false;
			m_threadDone = false;
			m_deleteThread = new DeleteThread();
			m_deleteThread.start();

		}
		return true;
	}
	
	private boolean refresh()
	{
		String taskId = m_req.getParameter("taskId");
		String userContext = m_req.getParameter("User.context");
		
		if (!m_threadDone) // still working..
		{
			m_resultStrings.put("progressCount", "");
			
			// A count of 0 means the thread has not reached its first book yet; otherwise the
			// message shows, for example, 3 of 10 as the values {"3", "10"}.
			if (m_DeletingCount == 0)
			{
				m_alreadyMessage = eMFrameUtils.getLocalizedString("FwResources", "RBS.Initializing", m_context.getLocale());
			}
			else 
			{				
				String[] values = { 	Integer.toString(m_DeletingCount),
										Integer.toString(m_totalBookCount) };
				
				m_alreadyMessage = eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteBookNumber", m_context.getLocale()), values);
			}
			
			m_resultStrings.put("mainProgressMessage", m_mainProgressMessage);
			m_resultStrings.put("alreadyMessage", m_alreadyMessage);
			m_resultStrings.put("abortMessage", m_abortMessage);
		}
		else //work finished or was aborted...check for errors
		{
			String url = new String(
					"webacc?taskId=" + eMFrameUtils.urlEncode(taskId, m_context) +
					"&User.context=" + userContext +
					"&nextState=finished");
					
			// Without errors the finished page uses the success template and asks for a refresh;
			// any error switches to the error template.
			if (m_errors.isEmpty())
			{
				url += "&merge=dev.GenMsg" +
					"&GeneralMsg.Mode=success" +
					"&dev.refreshOV=true";
			}
			else
			{
				url += "&merge=dev.MooGenErr" + 
					"&GeneralMsg.Mode=error";
			}
			
			m_resultStrings.put("UrlTask.url", url );
			Utils.setMergeTemplate(m_context, "fw.UrlTask");
		}
		
		return true;
	}
	
	/**
	 * Setting the stop flag ends the delete loop before its next book; a book already in progress
	 * still completes. The reported count is m_DeletingCount, so cancelling during book 4 of 10
	 * reports 4 and 10 whether or not book 4 was deleted.
	 */
	private boolean cancel()
	{
		m_stopThread = true;
		String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteBookRequestAborted", m_context.getLocale());
		String strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteBook", m_context.getLocale())
							 +"\n";
		
		String[] values = { 	Integer.toString(m_DeletingCount),
								Integer.toString(m_totalBookCount) };
		
		eMFrameUtils.setMessage("success", strTitle, eMFrameUtils.formatMessage(strBody, values), m_context);
		return true;
	}

	private boolean finished()
	{

		if (m_errors.isEmpty())
		{
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteBookRequestSucceeded", m_context.getLocale());
			String strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteBook", m_context.getLocale())
								 +"\n";
			String[] values = { 	Integer.toString(m_DeletingCount),
									Integer.toString(m_totalBookCount) };
			
			eMFrameUtils.setMessage("success", strTitle, eMFrameUtils.formatMessage(strBody, values), m_context);
		}
		else // Some books were not deleted...
		{
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteBookRequestError", m_context.getLocale());
			String strBody = "\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.NumberDeleteBook", m_context.getLocale())
								 +"\n" + eMFrameUtils.getLocalizedString("FwResources", "RBS.BooksNotDeleted", m_context.getLocale());
			// On errors the deleted count is the total minus the failures; 10 books with 2
			// failures report 8 of 10.
			String[] values = { 	Integer.toString(m_totalBookCount - m_booksNotDeleted),
									Integer.toString(m_totalBookCount) };
										 
			
			eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, eMFrameUtils.formatMessage(strBody, values), m_errors);
		}
		
		return true;
	}
	
	/**
	 * Each error entry holds four strings: the book name, a localized failure text, the exception
	 * message and an empty string. A failed lookup records the raw list entry and skips the book;
	 * a failed delete records the unrooted name.
	 */
	private void doBookDelete()
	{
		// clear errors from any previous run
		m_errors.clear();
		
		String dynamicGroupSearchType = FwUtils.getDynamicSearchType(m_context);
		
		// the cancel flag is checked before each book
		for (int index=0;index < m_bookList.length && !m_stopThread;index++)
		{
			ObjectEntry bookOE = null;
			// Set before any work so refresh shows the book currently being processed, counting
			// from 1.
			m_DeletingCount = index + 1;
			
			try
			{
				bookOE = m_ns.getObjectEntry(m_treeOE, m_bookList[index]);
			}
			catch (Exception exc)
			{
				D.log(exc);
				m_booksNotDeleted++;
				m_errors.add(new String[] { m_bookList[index], 
						eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteBookRequestFailed", m_context.getLocale()), 
							eMFrameUtils.getExceptionMessage(exc, m_context), ""});
				
				continue;
			}
			
			RBSBook rbsBook = new RBSBook(bookOE);

			// A failure to clear the content membership is ignored and the delete below is still
			// attempted.
			try
			{
				// remove the DynamicGroup search settings from all the content groups in this book
				rbsBook.setContentMembership(null, dynamicGroupSearchType);
				rbsBook.update();
			}
			catch(Exception e)
			{
				//bad, but continue
			}

			try
			{
				// perform the delete
				m_ns.delete(rbsBook.getObjectEntry());
			}
			catch (Exception exc)
			{
				D.log(exc);
				m_booksNotDeleted++;
				m_errors.add(new String[] { 	m_ns.getUnrootedName(rbsBook.getObjectEntry()), 
											eMFrameUtils.getLocalizedString("FwResources", "RBS.DeleteBookRequestFailed", m_context.getLocale()), 
											eMFrameUtils.getExceptionMessage(exc, m_context), 
											""});
				continue;
			}

		}

	}
	
	/**
	 * Runs doBookDelete and then sets m_threadDone, including after a cancel, which lets refresh()
	 * move on to the finished page.
	 */
	class DeleteThread extends Thread
	{
		public DeleteThread()
		{
			super();
			// Priority 4 is one below Thread.NORM_PRIORITY (5); as a daemon the thread does not
			// keep the JVM running.
			this.setPriority( 4 ); // lower priority..
			this.setDaemon(true);
		}

		public void run()
		{
			doBookDelete();
			m_threadDone = true;
		}
	}

}
