package com.novell.admin.snapins.creator;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueEditorException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.snapins.editors.EditorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.objectspace.jgl.Array;

/**
 * Editor snapins are loaded into static state shared by every caller in the JVM.
 */
final class EditorRegistry
{
	private static Array editorSnapins = new Array();
	private static boolean loaded = false;

	static void registerSnapins(Shell shell)
	{
		// Not synchronized; the loaded flag alone prevents a reload.
		if (loaded == false)
		{
			EditorSnapin eSnapin = null;
			InitSnapinInfo initIF = new InitSnapinInfo(shell, "EDITOR_SNAPIN");
			Snapin[] snapins = shell.loadSnapins(new GlobalScope("EDITOR_SNAPIN"));
			for (int i = 0; i < snapins.length; i++)
			{
				// Every snapin found in the EDITOR_SNAPIN scope must be an EditorSnapin, otherwise
				// the cast throws.
				eSnapin = (EditorSnapin) snapins[i];
				eSnapin.initSnapin(initIF);
				editorSnapins.add(eSnapin);
			}
			loaded = true;
		}
	}

	static ValueEditor getEditor(ValueComponent vc, AttributeDefinition attrDef, ObjectEntry objectEntry)
	{
		EditorSnapin eSnapin = null;
		ValueEditor valueEditor = null;
		ValueEditor emptyEditor = null;

		for (int i = 0; i < editorSnapins.size(); i++)
		{
			eSnapin = (EditorSnapin) editorSnapins.at(i);
			try
			{
				if ((vc != null) && (eSnapin != null))
				{
					// we have a special case here. First look for non-default editors.
					// If the default(string) editor is all that we can find, use it if possible.
					// But if another is found, that is probably because someone else is trying
					// to override the default, so we want to use theirs.
					if (vc.getSyntax().toString().equals("Distinguished Name") && eSnapin.getSnapinName().equals("StringValueEditorSnapin"))
					{
						emptyEditor = eSnapin.getEditor(vc, attrDef, objectEntry);
					}
					else
					{
							valueEditor = eSnapin.getEditor(vc, attrDef, objectEntry);
							if (valueEditor != null)
							{
								// The first non-null editor in load order wins.
								return valueEditor;
							}
					}
				}
			}
			catch (ValueEditorException veE)
			{
				// no editor could be found
			}
		}

		// Reached only when no preferred editor matched; the fallback may be null too.
		if (valueEditor == null && emptyEditor != null) {
			return emptyEditor;
		}

		return valueEditor;
	}
}
