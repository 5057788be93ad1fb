/*
 * Rebuilds the status bar on each selection in a fixed order. Shell-scope snapins are found and
 * initialized only when firstTime is set, while selection and view snapins are shut down and found
 * again every time. Both groups live in static lists, so every StatusBar instance shares them and
 * reinit affects them all. Items are added shell snapins first, then the selection's, and only
 * snapins whose initSnapin returned true are kept and later shut down.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ConsoleOneSnapinType;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.StatusBarSnapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.application.console.snapin.scope.Scope;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The bar at the bottom of the main window. Like the toolbar, it is rebuilt for each selection
 * from the status bar snapins registered for the shell, the selection's namespace and type, and
 * the current views.
 */
class StatusBar extends JPanel
{
	/** The snapins whose items are shown now. */
	private static Array trackedSnapins = new Array();

	/** Shell-scope snapins are looked up again on the next switch while this is true. */
	private static boolean firstTime = true;
	/**
	 * Shell-scope snapins, kept across switches until reinit or shutDown.
	 */
	private static Array shellSnapins = new Array();

	StatusBar()
	{
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		setPreferredSize(new Dimension(100, 24));
	}

	void reinit()
	{
		firstTime = true;
	}

	static void switchStatusBar(ObjectEntryCollection collection, StatusBar statusBar,
		String viewNames[], ObjectEntry viewObject, boolean enableViews)
	{
		statusBar.removeAll();
		InitSnapinInfo initSnapinInfo = new InitSnapinInfo(MainShell.getInstance(),
			Shell.SNAPIN_STATUSBARITEM);
		initSnapinInfo.setTracking(false);

		if (firstTime)
		{
			// The old shell snapins are shut down before the new lookup so a reinit does not leave
			// them running alongside their replacements.
			shutDownTrackedSnapins(shellSnapins);
			addSnapins(Registry.getSnapins(new GlobalScope(Shell.SNAPIN_STATUSBARITEM), initSnapinInfo),
				initSnapinInfo, shellSnapins);
			firstTime = false;
		}

		shutDownTrackedSnapins(trackedSnapins);
		Array scopes = new Array();
		ConsoleOneSnapinType type = Shell.SNAPIN_STATUSBARITEM;
		// With an empty selection no namespace scopes are built, and only the global view scopes
		// below can apply.
		if (collection.hasSomeElements())
		{
			ObjectEntry oe = collection.getFirstElement();
			String ns = oe.getNamespaceUniqueID();
			// Example: one entry of type T in namespace N, with views V1 and V2 and enableViews
			// true, gives NamespaceScope, NamespaceTypeScope, two NamespaceViewScopes and two
			// GlobalViewScopes, six scopes in all. A multiple selection replaces the first two
			// with one MultiSelectNamespaceScope.
			if (collection.hasMultipleElements())
				scopes.add(new MultiSelectNamespaceScope(type, ns));
			else
			{
				scopes.add(new NamespaceScope(type, ns));
				// A single selected entry must have an object type here, and viewNames must be
				// non-null whenever enableViews is true.
				scopes.add(new NamespaceTypeScope(type, ns, oe.getObjectType().getName()));
			}
			if (enableViews)
				for (int i = 0; i < viewNames.length; i++)
					scopes.add(new NamespaceViewScope(type, ns, viewNames[i]));
		}
		if (enableViews)
			for (int i = 0; i < viewNames.length; i++)
				scopes.add(new GlobalViewScope(type, viewNames[i]));
		addSnapins(Registry.getSnapins((Scope[])Utilities.jglArrayToArray(scopes, Scope.class),
			initSnapinInfo), initSnapinInfo, trackedSnapins);

		for (int i = 0; i < shellSnapins.size(); i++)
			statusBar.addItem((StatusBarSnapin)shellSnapins.at(i));
		for (int i = 0; i < trackedSnapins.size(); i++)
			statusBar.addItem((StatusBarSnapin)trackedSnapins.at(i));
		statusBar.revalidate();
		statusBar.repaint();
	}

	/**
	 * Initializes the snapins; those whose initSnapin returns true are tracked.
	 */
	private static void addSnapins(Array snapins, InitSnapinInfo initSnapinInfo, Array tracked)
	{
		for (int i = 0; i < snapins.size(); i++)
		{
			StatusBarSnapin s = (StatusBarSnapin)snapins.at(i);
			try
			{
				// A snapin that declines or throws is not tracked, so it gets no shutdownSnapin
				// call later.
				if (s.initSnapin(initSnapinInfo))
					tracked.add(s);
			}
			catch (Exception ex)
			{
				D.reportSnapinError(ex);
			}
		}
	}

	private void addItem(StatusBarSnapin s)
	{
		try
		{
			Component item = s.getStatusBarItem();
			// A snapin may return null, in which case nothing is added to the bar.
			if (item != null)
				add(item);
		}
		catch (Exception ex)
		{
			D.reportSnapinError(ex);
		}
	}

	private static void shutDownTrackedSnapins(Array snapins)
	{
		for (int i = 0; i < snapins.size(); i++)
		{
			try
			{
				((Snapin)snapins.at(i)).shutdownSnapin();
			}
			catch (Exception ex)
			{
				D.reportSnapinError(ex);
			}
		}
		// The list is cleared even when shutdowns threw, so each tracked snapin is shut down at
		// most once.
		snapins.clear();
	}

	static void shutDown()
	{
		shutDownTrackedSnapins(trackedSnapins);
		shutDownTrackedSnapins(shellSnapins);
	}
}
