/*
 * Builds and drives the embedded SWT browser for the main window and for any pop-up windows its
 * pages open. initBrowser lays the parent out as a three-column grid: an optional toolbar and
 * address row, the browser filling the middle, then a status label and a progress bar. One
 * instance registers itself as the listener for all its browser and widget events, so each
 * callback tells its sources apart by event type or widget. showBrowserStuff and isOnlyLocalhost
 * are read only inside initBrowser, so they must be set before it runs, and setMainUrl needs the
 * browser that initBrowser creates.
 */
package com.novell.emframe.bootstrap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.CloseWindowListener;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.browser.LocationListener;
import org.eclipse.swt.browser.OpenWindowListener;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.browser.StatusTextEvent;
import org.eclipse.swt.browser.StatusTextListener;
import org.eclipse.swt.browser.TitleEvent;
import org.eclipse.swt.browser.TitleListener;
import org.eclipse.swt.browser.VisibilityWindowListener;
import org.eclipse.swt.browser.WindowEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class iManagerBrowser implements OpenWindowListener, TitleListener, StatusTextListener, ProgressListener,
		LocationListener, Listener, VisibilityWindowListener, CloseWindowListener {
	/**
	 * Placeholder until setMainUrl supplies the real address.
	 */
	private String		mainUrl			= "_blank";
	private boolean		showBrowserStuff	= false;
	private boolean		isOnlyLocalhost	= true;
	private int		tomcatPort		= 48080;
	private Browser		browser;
	private Text		location;
	private Label		status;
	private ProgressBar	progressBar;
	private Control		newShell;

	public iManagerBrowser() {

	}

	/**
	 * 
	 * @param parent
	 */
	public void initBrowser(Composite parent) {
		Display display = parent.getDisplay();
		GridLayout parentLayout = new GridLayout();
		parentLayout.numColumns = 3;
		parent.setLayout(parentLayout);
		GridData gridData = new GridData();

		ToolItem back = null;
		ToolItem forward = null;
		ToolItem stop = null;
		ToolItem refresh = null;
		ToolItem go = null;

		// The toolbar and address field exist only in this mode; otherwise back, forward, stop,
		// refresh, go and location stay null, which is why their listeners are added under the
		// same flag.
		if (this.showBrowserStuff) {
			ToolBar bar = new ToolBar(parent, SWT.NONE);
			back = new ToolItem(bar, SWT.PUSH);
			back.setText("Back");
			forward = new ToolItem(bar, SWT.PUSH);
			forward.setText("Forward");
			stop = new ToolItem(bar, SWT.PUSH);
			stop.setText("Stop");
			refresh = new ToolItem(bar, SWT.PUSH);
			refresh.setText("Refresh");
			go = new ToolItem(bar, SWT.PUSH);
			go.setText("Go");
			gridData = new GridData();
			// Spans all three columns, so the toolbar sits alone on its row.
			gridData.horizontalSpan = 3;
			bar.setLayoutData(gridData);

			Label label = new Label(parent, SWT.NONE);
			label.setText("Address");
			location = new Text(parent, SWT.BORDER);
			gridData = new GridData();
			gridData.horizontalAlignment = GridData.FILL;
			// With the 'Address' label in column one, the field takes the other two columns and
			// stretches with the window.
			gridData.horizontalSpan = 2;
			gridData.grabExcessHorizontalSpace = true;
			location.setLayoutData(gridData);

		}

		// SWT.MOZILLA asks for the Mozilla-based engine rather than the platform default.
		browser = new Browser(parent, SWT.MOZILLA);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = 3;
		gridData.grabExcessHorizontalSpace = true;
		// Grabbing space in both directions gives the browser all the room the other rows leave.
		gridData.grabExcessVerticalSpace = true;
		browser.setLayoutData(gridData);

		status = new Label(parent, SWT.NONE);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		// The status text takes two columns and the progress bar the third, filling the last row.
		gridData.horizontalSpan = 2;
		status.setLayoutData(gridData);
		progressBar = new ProgressBar(parent, SWT.NONE);
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.END;
		progressBar.setLayoutData(gridData);

		// When remote access is allowed, an extra empty label spanning two columns starts a new
		// row below the status row.
		if (isOnlyLocalhost == false) {
			Label lb = new Label(parent, SWT.NONE);
			gridData = new GridData(GridData.FILL_HORIZONTAL);
			gridData.horizontalSpan = 2;
			lb.setLayoutData(gridData);

		}
		// These four listeners are added in both modes; the location and toolbar listeners follow
		// only when those widgets exist.
		browser.addOpenWindowListener(this);
		browser.addTitleListener(this);
		browser.addStatusTextListener(this);
		browser.addProgressListener(this);

		if (this.showBrowserStuff) {

			browser.addLocationListener(this);
			back.addListener(SWT.Selection, this);
			forward.addListener(SWT.Selection, this);
			stop.addListener(SWT.Selection, this);
			refresh.addListener(SWT.Selection, this);
			go.addListener(SWT.Selection, this);
			location.addListener(SWT.DefaultSelection, this);
		}
		return;
	}

	/**
	 * Shared handler for toolbar clicks and Enter in the address field. Buttons are told apart by
	 * their label text, so renaming a button means changing the matching string here too.
	 */
	public void handleEvent(Event event) {
		if (event.widget instanceof ToolItem) {
			String string = ((ToolItem) event.widget).getText();
			if (string.equals("Back"))
				browser.back();
			else if (string.equals("Forward"))
				browser.forward();
			else if (string.equals("Stop"))
				browser.stop();
			else if (string.equals("Refresh"))
				browser.refresh();
			else if (string.equals("Go"))
				browser.setUrl(location.getText());
		} else if (event.widget instanceof Listener) {
			browser.setUrl(location.getText());
		} else if (event.widget instanceof Text) {
			// Enter in the address field arrives as DefaultSelection and loads whatever text the
			// field holds.
			browser.setUrl(location.getText());

		}
	}

	public void changed(StatusTextEvent event) {
		status.setText(event.text);
	}

	/**
	 * Registered only when showBrowserStuff is true, the only case where location is non-null.
	 */
	public void changed(LocationEvent event) {
		location.setText(event.location);
	}

	public void changing(LocationEvent event) {
	}

	public void changed(ProgressEvent event) {
		// A total of zero would divide by zero, so such events are ignored.
		if (event.total == 0)
			return;
		// Percent done, multiplying before dividing to keep integer precision: 30 of 120 units
		// gives 30*100/120 = 25, within the bar's default range of 0 to 100.
		int ratio = event.current * 100 / event.total;
		progressBar.setSelection(ratio);
	}

	public void completed(ProgressEvent event) {
		progressBar.setSelection(0);
	}

	/**
	 * Called when a page opens a new window: a fresh top-level shell with its own browser is
	 * handed back through event.browser, so the engine loads into it. The shell is not opened
	 * here; show opens it when the engine reports it visible.
	 */
	public void open(WindowEvent event) {

		Shell shell = new Shell();
		shell.setText("embedded");
		shell.setLayout(new FillLayout());
		Browser browser = new Browser(shell, SWT.MOZILLA);
		browser.addVisibilityWindowListener(this);
		browser.addCloseWindowListener(this);
		// Registering this class again lets a pop-up open further pop-ups and have its shell
		// shown, hidden, closed and titled by its page.
		browser.addOpenWindowListener(this);
		browser.addTitleListener(this);
		event.browser = browser;
	}

	public void close(WindowEvent event) {
		Browser browser = (Browser) event.widget;
		Shell shell = browser.getShell();
		shell.close();
	}

	public void hide(WindowEvent event) {
		Browser browser = (Browser) event.widget;
		Shell shell = browser.getShell();
		shell.setVisible(false);
	}

	public void show(WindowEvent event) {
		Browser browser = (Browser) event.widget;
		Shell shell = browser.getShell();
		// Position and size from the engine are optional and are applied only when present; the
		// requested size goes through computeSize as width and height hints.
		if (event.location != null)
			shell.setLocation(event.location);
		if (event.size != null) {
			Point size = event.size;
			shell.setSize(shell.computeSize(size.x, size.y));
		}
		shell.open();
	}

	/**
	 * Every browser created here, main or pop-up, reports titles here, and the title goes to the
	 * shell holding that browser, replacing the main window's initial text.
	 */
	public void changed(TitleEvent event) {
		Browser browser = (Browser) event.widget;
		Shell shell = browser.getShell();
		shell.setText(event.title);
	}

	public Browser getBrowser() {
		return browser;
	}

	public void setBrowser(Browser browser) {
		this.browser = browser;
	}

	public Text getLocation() {
		return location;
	}

	public void setLocation(Text location) {
		this.location = location;
	}

	public String getMainUrl() {
		return mainUrl;
	}

	/**
	 * Navigates at once, so initBrowser must already have created the browser; called before that,
	 * this throws NullPointerException.
	 */
	public void setMainUrl(String mainUrl) {
		this.mainUrl = mainUrl;
		this.browser.setUrl(mainUrl);
	}

	public boolean isShowBrowserStuff() {
		return showBrowserStuff;
	}

	/**
	 * Read only by initBrowser, so it must be set before that call.
	 */
	public void setShowBrowserStuff(boolean showBrowserStuff) {
		this.showBrowserStuff = showBrowserStuff;
	}

	public boolean isOnlyLocalhost() {
		return isOnlyLocalhost;
	}

	public void setOnlyLocalhost(boolean isOnlyLocalhost) {
		this.isOnlyLocalhost = isOnlyLocalhost;
	}

	public int getTomcatPort() {
		return tomcatPort;
	}

	public void setTomcatPort(int tomcatPort) {
		this.tomcatPort = tomcatPort;
	}

}
