/*
 * Builds the ordered lists of snapin scopes the shell looks up for an object entry, a selection, a
 * view or a placeholder, one method per snapin type. Each builder gathers Scope objects in a JGL
 * Array and converts it to a Scope[] with Utilities.jglArrayToArray. Views, pages, namespaces and
 * map entries list scopes from the exact type out to global, while menus run from global in to the
 * exact type. The shared helpers getSubTypes and getInheritedTypes walk the type graph into a
 * de-duplicated list of type names. The add* helpers then turn that list into NamespaceTypeScope
 * or PlaceholderScope entries.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ConsoleOneSnapinType;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceBaseTypeScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceLeafTypesScope;
import com.novell.application.console.snapin.scope.NamespaceMultiSelectPopupMenuScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTreeObjectsScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.application.console.snapin.scope.PlaceholderScope;
import com.novell.application.console.snapin.scope.Scope;
import com.objectspace.jgl.Array;

class Scopes
{

	/**
	 *	placeholder()
	 */
	static Scope[] placeholder(ObjectEntry thisOE)
	{
		// The placeholder ID stands in as the type name inside the fixed "PlaceholderNamespace"
		// namespace, so the result holds exactly one scope.
		String placeholderNS = PlaceholderNamespace.getPlaceholderID(thisOE);
		Scope[] scopes =
		{
			new NamespaceTypeScope(Shell.SNAPIN_PLACEHOLDER, "PlaceholderNamespace", placeholderNS)
		};
		return scopes;
	}


	/**
	 *	placeholderPlaceholderParent()
	 */
	static Scope[] placeholderPlaceholderParent(ObjectEntry placeholderOE, ObjectEntry placeHolderParent)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_PLACEHOLDER;
		// The parent's namespace comes from the entry itself, not from its ObjectType's namespace
		// as in most builders below.
		String parentNS = placeHolderParent.getNamespaceUniqueID();
		String parentObjType = placeHolderParent.getObjectType().getName();
		String placeholderObjType = placeholderOE.getObjectType().getName();

		Array typeNames = new Array();


		// Order runs from most to least specific: the parent's exact type first, then a
		// PlaceholderScope for each of its sub and inherited types, then the plain placeholder
		// type.
		typeNames.add(new PlaceholderScope(scope, parentNS, parentObjType, placeholderObjType));
		addExtraPlaceholderTypesSpecificToGeneral(scope, placeHolderParent, placeholderObjType, typeNames);

		// Unlike placeholder(), this last scope uses the placeholder's object type name, not the
		// placeholder ID.
		typeNames.add(new NamespaceTypeScope(scope, "PlaceholderNamespace", placeholderObjType));

		return (Scope[]) Utilities.jglArrayToArray(typeNames, Scope.class);
	}


	/**
	 *	placeholderNaturalParent()
	 */
	static Scope[] placeholderNaturalParent(ObjectEntry thisOE)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_PLACEHOLDER;
		String nsUniqueID = thisOE.getNamespaceUniqueID();
		String thisObjType = thisOE.getObjectType().getName();
		Array typeNames = new Array();

		// The exact type leads and the sub and inherited types follow it, with no namespace or
		// global scope appended.
		typeNames.add(new NamespaceTypeScope(scope, nsUniqueID, thisObjType));
		addExtraTypesSpecificToGeneral(scope, thisOE, typeNames);

		return (Scope[]) Utilities.jglArrayToArray(typeNames, Scope.class);
	}


	/**
	 *	namespace()
	 */
	static Scope[] namespace(ObjectEntry thisOE)
	{
		// Namespace of the associated ObjectEntry's ObjectType
		ConsoleOneSnapinType scope = Shell.SNAPIN_NAMESPACE;
		// The namespace is taken from the object type, while the extra types added next use
		// thisOE.getNamespaceUniqueID(), so the two IDs are read from different places.
		String nsUniqueID = thisOE.getObjectType().getNamespace().getUniqueID();
		String thisObjType = thisOE.getObjectType().getName();
		Array typeNames = new Array();

		typeNames.add(new NamespaceTypeScope(scope, nsUniqueID, thisObjType));
		addExtraTypesSpecificToGeneral(scope, thisOE, typeNames);

		return (Scope[]) Utilities.jglArrayToArray(typeNames, Scope.class);
	}


	/**
	 *	mapObjectEntry()
	 */
	static Scope[] mapObjectEntry(ObjectEntry thisOE)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_MAP_OBJECTENTRY;
		String nsUniqueID = thisOE.getObjectType().getNamespace().getUniqueID();
		String thisObjType = thisOE.getObjectType().getName();

		Array typeNames = new Array();

		typeNames.add(new NamespaceTypeScope(scope, nsUniqueID, thisObjType));
		addExtraTypesSpecificToGeneral(scope, thisOE, typeNames);

		// Namespace and global scopes come last here, so a lookup walking this list in order meets
		// the broadest match only after every type-level scope.
		typeNames.add(new NamespaceScope(scope, nsUniqueID));
		typeNames.add(new GlobalScope(scope));

		return (Scope[]) Utilities.jglArrayToArray(typeNames, Scope.class);
	}


	/**
	 *	menubar()
	 */
	static Scope[] menubar(ObjectEntry thisOE, java.lang.String[] viewUniqueIDs)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_MENU;
		Array scopes = new Array();
		java.lang.String thisOEType = thisOE.getObjectType().getName();
		java.lang.String thisOENS = thisOE.getObjectType().getNamespace().getUniqueID();

		// Menus are built from the broadest scope inward: global, then one global-view scope per
		// view, then namespace, namespace-view, container or leaf, inherited and sub types, and
		// the exact type last.
		scopes.add(new GlobalScope(scope));
		// A null view array only drops the view scopes; an empty array has the same effect because
		// the loop never runs.
		if (viewUniqueIDs!=null)
			for (int i = 0; i < viewUniqueIDs.length; i++)
				scopes.add(new GlobalViewScope(scope, viewUniqueIDs[i]));

		scopes.add(new NamespaceScope(scope, thisOENS));
		if (viewUniqueIDs!=null)
			for (int i = 0; i < viewUniqueIDs.length; i++)
				scopes.add(new NamespaceViewScope(scope, thisOENS, viewUniqueIDs[i]));

		// Containers and leaves share the same namespace but get different group scopes, so a menu
		// snapin can target all container types or all leaf types at once.
		if (thisOE.getObjectType().isContainer())
			scopes.add(new NamespaceContainerTypesScope(scope, thisOENS));
		else
			scopes.add(new NamespaceLeafTypesScope(scope,thisOENS));

		// The extra types are added in reverse, so the most general ancestor comes before the sub
		// types and the exact type added below.
		addExtraTypesGeneralToSpecific(scope, thisOE, scopes);

		scopes.add(new NamespaceTypeScope(scope, thisOENS, thisOEType));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	menubarNoSelection()
	 */
	static Scope[] menubarNoSelection(ObjectEntry curSelObjEntry, java.lang.String[] viewUniqueIDs)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_MENU;
		Array scopes = new Array();
		// With nothing selected, only global and namespace scopes are built, and the entry serves
		// just to supply the namespace.
		java.lang.String nsUniqueID = curSelObjEntry.getObjectType().getNamespace().getUniqueID();

		scopes.add(new GlobalScope(scope));

		if (viewUniqueIDs!=null)
			for (int i = 0; i < viewUniqueIDs.length; i++)
				scopes.add(new GlobalViewScope(scope, viewUniqueIDs[i]));

		scopes.add(new NamespaceScope(scope, nsUniqueID));
		if (viewUniqueIDs!=null)
			for (int i = 0; i < viewUniqueIDs.length; i++)
				scopes.add(new NamespaceViewScope(scope, nsUniqueID, viewUniqueIDs[i]));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	menubarMultipleSameTypes()
	 */
	static Scope[] menubarMultipleSameTypes(ObjectEntryCollection oec, java.lang.String[] viewUniqueIDs)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_MENU;
		Array scopes = new Array();
		// Every entry is assumed to share the first element's type and namespace, so that one
		// entry stands for the whole selection.
		ObjectEntry thatOE = oec.getFirstElement();
		java.lang.String baseObjType = thatOE.getObjectType().getName();
		java.lang.String nsUniqueID = thatOE.getObjectType().getNamespace().getUniqueID();

		scopes.add(new GlobalScope(scope));
		if (viewUniqueIDs!=null)
			for (int i = 0; i < viewUniqueIDs.length; i++)
				scopes.add(new GlobalViewScope(scope, viewUniqueIDs[i]));

		// For a multiple selection, the multi-select scopes replace the namespace and
		// namespace-view scopes, and viewUniqueIDs feed only the global-view scopes.
		scopes.add(new MultiSelectNamespaceScope(scope, nsUniqueID));
		scopes.add(new MultiSelectNamespaceBaseTypeScope(scope, nsUniqueID, baseObjType));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	menubarMultipleDifferentTypes()
	 */
	static Scope[] menubarMultipleDifferentTypes(ObjectEntryCollection oec, java.lang.String[] viewUniqueIDs)
	{
		D.out("Scopes::menubarMultipleDifferentTypes");
		ConsoleOneSnapinType scope = Shell.SNAPIN_MENU;
		Array scopes = new Array();
		// The namespace comes from the first element alone; the types of the other selected
		// entries are not read.
		java.lang.String nsUniqueID = oec.getFirstElement().getObjectType().getNamespace().getUniqueID();

		scopes.add(new GlobalScope(scope));
		if (viewUniqueIDs!=null)
			for (int i = 0; i < viewUniqueIDs.length; i++)
				scopes.add(new GlobalViewScope(scope, viewUniqueIDs[i]));

		// The base-type scope is left out here because the selected entries do not share one type.
		scopes.add(new MultiSelectNamespaceScope(scope, nsUniqueID));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	singleSelectionPopupMenu()
	 */
	static Scope[] singleSelectionPopupMenu(ObjectEntry thisOE)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_POPUP_MENU;
		java.lang.String thisOEType = thisOE.getObjectType().getName();
		java.lang.String thisOENS = thisOE.getObjectType().getNamespace().getUniqueID();
		boolean isContainer = thisOE.getObjectType().isContainer();

		Array scopes = new Array();

		scopes.add(new GlobalScope(scope));
		scopes.add(new NamespaceScope(scope, thisOENS));

		if (isContainer)
			scopes.add(new NamespaceContainerTypesScope(scope, thisOENS));
		else
			scopes.add(new NamespaceLeafTypesScope(scope,thisOENS));

		addExtraTypesGeneralToSpecific(scope, thisOE, scopes);

		scopes.add(new NamespaceTypeScope(scope, thisOENS, thisOEType));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	popupMenuMultipleSameTypes()
	 */
	static Scope[] popupMenuMultipleSameTypes(ObjectEntryCollection oec)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_POPUP_MENU;
		Array scopes = new Array();
		ObjectEntry thatOE = oec.getFirstElement();
		java.lang.String baseObjType = thatOE.getObjectType().getName();
		java.lang.String nsUniqueID = thatOE.getObjectType().getNamespace().getUniqueID();

		scopes.add(new GlobalScope(scope));
		// This scope is built from the namespace ID alone, without the snapin type passed to the
		// other scopes.
		scopes.add(new NamespaceMultiSelectPopupMenuScope(nsUniqueID));

		scopes.add(new MultiSelectNamespaceScope(scope, nsUniqueID));
		scopes.add(new MultiSelectNamespaceBaseTypeScope(scope, nsUniqueID, baseObjType));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	popupMenuMultipleDifferentTypes()
	 */
	static Scope[] popupMenuMultipleDifferentTypes(ObjectEntryCollection oec)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_POPUP_MENU;
		Array scopes = new Array();
		java.lang.String nsUniqueID = oec.getFirstElement().getObjectType().getNamespace().getUniqueID();

		scopes.add(new GlobalScope(scope));
		scopes.add(new NamespaceMultiSelectPopupMenuScope(nsUniqueID));

		scopes.add(new MultiSelectNamespaceScope(scope, nsUniqueID));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	viewPopupMenu()
	 */
	static Scope[] viewPopupMenu(java.lang.String namespaceUniqueID, java.lang.String viewID)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_POPUP_MENU;
		// Only two scopes are built, global view first, and no type or namespace scope is
		// involved.
		Scope[] scopes =
		{
			new GlobalViewScope(scope, viewID),
			new NamespaceViewScope(scope, namespaceUniqueID, viewID),
		};
		return scopes;
	}


	/**
	 *	view()
	 */
	static Scope[] view(ObjectEntry thisOE)
	{
		ConsoleOneSnapinType scope = Shell.SNAPIN_VIEW;
		java.lang.String thisOEType = thisOE.getObjectType().getName();
		java.lang.String thisOENS = thisOE.getObjectType().getNamespace().getUniqueID();

		Array scopes = new Array();
		// Here childIsContainer decides whether the tree-objects scope is added, and it can become
		// true even for a leaf.
		boolean childIsContainer = ShellStubs.isContainer(thisOE);

		if (!childIsContainer)												// Otherwise treat it as one if view snapins are registered for it
		{
			boolean viewSnapins = false;
			ViewSnapinContext vsc = new ViewSnapinContext(thisOE);
			InitSnapinInfo initSnapinInfo = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_VIEW, vsc);
			initSnapinInfo.setTracking(false);

			// The probe uses viewCheck rather than view, so view does not call itself, and the
			// probe list never holds the tree-objects scope. Registry.checkSnapins returns whether
			// any view snapin matches that list.
			Scope[] scopes2 = viewCheck(thisOE);
			viewSnapins = Registry.checkSnapins(scopes2, initSnapinInfo);

			if (viewSnapins)
				childIsContainer = true;
		}

		// This flag depends only on the object type and picks between the container and leaf group
		// scopes, independent of childIsContainer above.
		boolean container = thisOE.getObjectType().isContainer();

		scopes.add(new NamespaceTypeScope(scope, thisOENS, thisOEType));

		if (container)
			scopes.add(new NamespaceContainerTypesScope(scope, thisOENS));
		else
			scopes.add(new NamespaceLeafTypesScope(scope,thisOENS));

		// For example, a leaf type with a registered view snapin gets a leaf-types scope and also
		// a tree-objects scope.
		if (childIsContainer)
			scopes.add(new NamespaceTreeObjectsScope(scope, thisOENS));

		addExtraTypesSpecificToGeneral(scope, thisOE, scopes);

		scopes.add(new NamespaceScope(scope, thisOENS));
		scopes.add(new GlobalScope(scope));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	viewCheck()
	 */
	static Scope[] viewCheck(ObjectEntry thisOE)
	{
		// Builds the same list as view() except for the tree-objects scope, so it can be evaluated
		// without any registry lookup.
		ConsoleOneSnapinType scope = Shell.SNAPIN_VIEW;
		java.lang.String thisOEType = thisOE.getObjectType().getName();
		java.lang.String thisOENS = thisOE.getObjectType().getNamespace().getUniqueID();

		Array scopes = new Array();
		boolean container = thisOE.getObjectType().isContainer();

		scopes.add(new NamespaceTypeScope(scope, thisOENS, thisOEType));

		if (container)
			scopes.add(new NamespaceContainerTypesScope(scope, thisOENS));
		else
			scopes.add(new NamespaceLeafTypesScope(scope,thisOENS));

		addExtraTypesSpecificToGeneral(scope, thisOE, scopes);

		scopes.add(new NamespaceScope(scope, thisOENS));
		scopes.add(new GlobalScope(scope));

		return (Scope[]) Utilities.jglArrayToArray(scopes, Scope.class);
	}


	/**
	 *	page()
	 */
	static Scope[] page(ObjectEntry thisOE)
	{
		Array typeNames = new Array();
		ConsoleOneSnapinType scope = Shell.SNAPIN_PAGE;
		java.lang.String thisOEType = thisOE.getObjectType().getName();
		java.lang.String thisOENS = thisOE.getObjectType().getNamespace().getUniqueID();

		boolean isContainer = thisOE.getObjectType().isContainer();

		typeNames.add(new NamespaceTypeScope(scope, thisOENS, thisOEType));

		if (isContainer)
			typeNames.add(new NamespaceContainerTypesScope(scope, thisOENS));
		else
			typeNames.add(new NamespaceLeafTypesScope(scope,thisOENS));

		// This is the only builder that filters the extra types, so a page snapin registered for
		// an excluded ancestor is not offered for this type.
		addExtraTypesSpecificToGeneralWithExclusions(scope, thisOE, typeNames);	// skips inherited types excluded for pages

		typeNames.add(new NamespaceScope(scope, thisOENS));
		typeNames.add(new GlobalScope(scope));

		return (Scope[]) Utilities.jglArrayToArray(typeNames, Scope.class);

	}


	/**
	 *  addExtraTypesGeneralToSpecific()
	 */
	static void addExtraTypesGeneralToSpecific(Object scope, ObjectEntry thisOE, Array scopes)
	{
		Array typeNames = new Array();
		java.lang.String thisOENS = thisOE.getNamespaceUniqueID();

		// Specific NamespaceType
		getSubTypes(thisOE, typeNames);
		getInheritedTypes(thisOE.getObjectType(), typeNames);

		// The list is walked backwards to put general before specific; for collected names [S, B,
		// D], scopes are added for D, then B, then S.
		for (int i = (typeNames.size() - 1); i >= 0; i--)
			scopes.add(new NamespaceTypeScope(scope, thisOENS, (String)typeNames.at(i)));

	}


	/**
	 *  addExtraTypesSpecificToGeneralWithExclusions()
	 */
	static void addExtraTypesSpecificToGeneralWithExclusions(Object scope, ObjectEntry thisOE, Array scopes)
	{
		Array typeNames = new Array();
		java.lang.String thisOENS = thisOE.getNamespaceUniqueID();
		java.lang.String thisOEType =  thisOE.getObjectType().getName();

		// Specific NamespaceType
		getSubTypes(thisOE, typeNames);
		getInheritedTypes(thisOE.getObjectType(), typeNames);

		// The exact type is not in typeNames, so only sub and inherited types are filtered; the
		// exact type scope was added by the caller.
		int numberOfTypeNames = typeNames.size();
		String alreadyIgnoredNS = null;
		String alreadyIgnoredType = null;
		String uniqueString = null;
		for (int i = 0; i < numberOfTypeNames; i++)
		{
			alreadyIgnoredNS = thisOENS;
			alreadyIgnoredType = (String)typeNames.at(i);
			// The key joins namespace, exact type and candidate type with "$"; for namespace "ns",
			// type "user" and inherited "top", it is "ns$user$top".
			uniqueString = alreadyIgnoredNS + "$" + thisOEType + "$" + alreadyIgnoredType;
			// Only the key's presence in the map matters; the value stored under it is never read
			// here.
			if (!ShellStubs.excludedInheritedTypesForPages.containsKey(uniqueString))
				scopes.add(new NamespaceTypeScope(scope, thisOENS, (String)typeNames.at(i)));
		}
	}


	/**
	 *  addExtraTypesSpecificToGeneral()
	 */
	static void addExtraTypesSpecificToGeneral(Object scope, ObjectEntry thisOE, Array scopes)
	{
		Array typeNames = new Array();
		java.lang.String thisOENS = thisOE.getNamespaceUniqueID();

		// Specific NamespaceType
		getSubTypes(thisOE, typeNames);
		getInheritedTypes(thisOE.getObjectType(), typeNames);

		int numberOfTypeNames = typeNames.size();

		// Names are kept in collection order: the sub types, each followed by its ancestors, then
		// the ancestors of the entry's own type.
		for (int i = 0; i < numberOfTypeNames; i++)
			scopes.add(new NamespaceTypeScope(scope, thisOENS, (String)typeNames.at(i)));
	}


	/**
	 *  addExtraPlaceholderTypesSpecificToGeneral()
	 *
	 *	Adds a PlaceholderScope for each sub and inherited type of thisOE.
	 */
	static void addExtraPlaceholderTypesSpecificToGeneral(Object scope, ObjectEntry thisOE, String placeholderObjType, Array scopes)
	{
		Array typeNames = new Array();
		java.lang.String thisOENS = thisOE.getNamespaceUniqueID();

		// Specific NamespaceType
		getSubTypes(thisOE, typeNames);
		getInheritedTypes(thisOE.getObjectType(), typeNames);

		int numberOfTypeNames = typeNames.size();

		// Every scope pairs the same placeholder type with one of the parent's sub or inherited
		// types in the parent's namespace.
		for (int i = 0; i < numberOfTypeNames; i++)
			scopes.add(new PlaceholderScope(scope, thisOENS, (String)typeNames.at(i), placeholderObjType));
	}


	/**
	 *  getInheritedTypes.
	 *
	 *	Collects the names of all ancestor types of objectType into typeNames, without duplicates.
	 */
	static void getInheritedTypes(ObjectType objectType, Array typeNames)
	{
		// The walk is depth first: for a type with parents B and C, where both have parent D, the
		// result is [B, D, C], and D is not added twice.
		ObjectType[] parentTypes = objectType.getParentTypes();

		if (parentTypes == null) return;

		for (int i = 0; i < parentTypes.length; i++)
		{
			// A null parent ends the whole loop, so parents after it at this level and their
			// ancestors are not collected.
			if (parentTypes[i] == null)
			{
				D.out("A parent is null for ObjectType " + objectType.getName());
				return;
			}
			// The duplicate check only stops a repeat name; the recursion below still runs for a
			// parent already seen.
			if (!typeNames.contains(parentTypes[i].getName()))
				typeNames.add(parentTypes[i].getName());
			getInheritedTypes(parentTypes[i], typeNames);
		}
	}



	/**
	 *  getSubTypes.
	 *
	 *  Collects the names of the entry's sub types and their ancestor types into typeNames, without duplicates.
	 */
	static void getSubTypes(ObjectEntry objEntry, Array typeNames)
	{
		// The sub types come from the entry, not from its ObjectType, and each one is followed at
		// once by its own ancestors.
		ObjectType[] subTypes = objEntry.getSubTypes();

		if (subTypes == null) return;

		for (int i = 0; i < subTypes.length; i++)
		{
			// As in getInheritedTypes, a null entry stops the loop and skips the remaining sub
			// types.
			if (subTypes[i] == null)
			{
				D.out("A SubType is null for ObjectEntry " + objEntry.getName());
				return;
			}
			if (!typeNames.contains(subTypes[i].getName()))
				typeNames.add(subTypes[i].getName());
			getInheritedTypes(subTypes[i], typeNames);
		}
	}

}
