/*
 * Supplies the zh_CN locale's text for the advanced setting panels as a fixed table of key/value
 * pairs that java.util.ResourceBundle resolves at run time. The keys cover common button and
 * dialog labels, the texts for the completion, fault, impersonation, persistence, priority and
 * termination choices, the titles of the panes that hold those choices, and one dialog font. A
 * caller asks ResourceBundle.getBundle for the base name with a Chinese locale and then looks up
 * these keys. ListResourceBundle calls getContents on the first lookup and caches the pairs from
 * then on. Every value except the font is a String written with Unicode escapes, so the source
 * stays ASCII-only.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name, the base name plus the _zh_CN suffix, so
 * renaming or moving it breaks lookup for that locale. It needs a public no-argument constructor,
 * which the implicit default constructor supplies. A key missing here is searched for in the
 * parent bundle of the lookup chain, if there is one. A key found nowhere raises
 * MissingResourceException.
 */
public class AdvancedSettingPanelsResourceBundle_zh_CN extends ListResourceBundle {

	/**
	 * ListResourceBundle reads this array to build its lookup table. Each row must therefore be a
	 * two-element pair with a non-null String key and a non-null value, or the first lookup fails
	 * with an exception.
	 */
	public Object[][] getContents() {
		// The same static array is returned on every call rather than a new one. Callers see the
		// exact rows declared below, in declaration order.
		return contents;
	}

	/**
	 * Lookup is by exact, case-sensitive key, so renaming a key here without renaming it where the
	 * panels ask for it makes the lookup fall back to a parent bundle or throw
	 * MissingResourceException. Text rows are meant for getString. DIALOG_FONT holds a
	 * java.awt.Font, so it must be read with getObject and cast; getString on that key throws
	 * ClassCastException. The Font is built once, when the class initializes, as bold at 12 points
	 * under the family name given in its escaped string. Keys can be grouped in any order, because
	 * ListResourceBundle turns the array into a keyed table.
	 */
	private static final Object[][] contents = {

			/** common labels */
			{"ADD", "\u6dfb\u52a0"},//$NON-NLS-1$ //$NON-NLS-2$
			{"DELETE", "\u5220\u9664"},//$NON-NLS-1$ //$NON-NLS-2$
			{"ERROR", "\u9519\u8bef"},//$NON-NLS-1$ //$NON-NLS-2$
			{"WARNING", "\u8b66\u544a"},//$NON-NLS-1$ //$NON-NLS-2$
			{"INFORMATION", "\u4fe1\u606f"},//$NON-NLS-1$ //$NON-NLS-2$
			{"CANCEL", "\u53d6\u6d88"},//$NON-NLS-1$ //$NON-NLS-2$
			{"CLOSE", "\u5173\u95ed"},//$NON-NLS-1$ //$NON-NLS-2$
			{"HELP", "\u5e2e\u52a9"},//$NON-NLS-1$ //$NON-NLS-2$
			{"OK", "\u786e\u5b9a"},//$NON-NLS-1$ //$NON-NLS-2$
			{"APPLY", "\u5e94\u7528"},//$NON-NLS-1$ //$NON-NLS-2$



			/** Completion */

			{"COMPLETION_LABEL_DES",
				"\u6b64\u64cd\u4f5c\u5b8c\u6210\u542f\u52a8\u540e\uff0c\u60a8\u8981\u7981\u6b62\u6b64\u64cd\u4f5c\u7684\u91cd\u5b89\u6392\u673a\u5236\u5417\uff1f"},//$NON-NLS-1$ 
				{"COMPLETION_LABEL_DISABLE_ACTION", "\u5b8c\u6210\u540e\u7981\u7528\u6b64\u884c\u52a8(&D)"},//$NON-NLS-1$ //$NON-NLS-2$
				{"COMPLETION_LABEL_REBOOT_DES", "\u6b64\u64cd\u4f5c\u5b8c\u6210\u8fd0\u884c\u540e\uff0c\u60a8\u8981\u91cd\u542f\u52a8\u5de5\u4f5c\u7ad9\u5417\uff1f"},//$NON-NLS-1$ 
				{"COMPLETION_LABEL_REBOOT", "\u5b8c\u6210\u540e\u91cd\u542f\u52a8(&R)"},//$NON-NLS-1$ //$NON-NLS-2$
				{"COMPLETION_LABEL_PROMPT", "\u91cd\u542f\u52a8\u524d\u63d0\u793a\u7528\u6237(&P)"},//$NON-NLS-1$ //$NON-NLS-2$
				{"CHOICE_DES_TITLE", "\u8bf4\u660e"},//$NON-NLS-1$ //$NON-NLS-2$
				/**
				 * Fault
				 */
				{"FAULT_LABEL_COMBOX", "\u6b64\u64cd\u4f5c\u4e0d\u80fd\u8fd0\u884c\u65f6\uff0c\u60a8\u8981\u4ec0\u4e48\u53d1\u751f\uff1a"},//$NON-NLS-1$ 
				{"FAULT_SCHED_DISABLE_ACTION", "\u7981\u7528\u6b64\u884c\u52a8"},//$NON-NLS-1$ //$NON-NLS-2$
				{"FAULT_SCHED_RETRY", "\u6bcf\u5206\u949f\u91cd\u8bd5"},//$NON-NLS-1$ //$NON-NLS-2$
				{"FAULT_SCHED_IGNORE", "\u5ffd\u7565\u8be5\u9519\u8bef\u5e76\u6b63\u5e38\u91cd\u65b0\u5b89\u6392\u65e5\u7a0b"},//$NON-NLS-1$ 
				{"FAULT_SCHED_RETRY_DES", "\u6b64\u5b89\u6392\u5668\u5c06\u8bd5\u56fe\u6bcf 60 \u79d2\u949f\u8fd0\u884c\u6b64\u64cd\u4f5c\u3002"},//$NON-NLS-1$ 
				{"FAULT_SCHED_IGNORE_DES",
					"\u5c06\u5ffd\u7565\u6b64\u64cd\u4f5c\u8fd0\u884c\u65f6\u53d1\u751f\u7684\u9519\u8bef\uff0c\u6b64\u64cd\u4f5c\u5c06\u88ab\u5b89\u6392\u5728\u4e0b\u4e00\u4e2a\u5b89\u6392\u7684\u65f6\u95f4\u8fd0\u884c\u3002"},//$NON-NLS-1$
				{"FAULT_SCHED_DISABLE_ACTION_DES",
					"\u7981\u6b62\u6b64\u64cd\u4f5c\uff0c\u8fd9\u6837\u5c31\u4e0d\u4f1a\u8bd5\u56fe\u5728\u5c06\u6765\u8fd0\u884c\u6b64\u64cd\u4f5c(\u9664\u975e\u60a8\u624b\u5de5\u518d\u6b21\u5141\u8bb8\u6b64\u64cd\u4f5c\u3002)"},//$NON-NLS-1$ 
				/**
				 *Impersonation
				 */
				{"IMPERSONATION_LABEL_COMBOX", "\u6b64\u64cd\u4f5c\u8fd0\u884c\u65f6\uff0c\u60a8\u8981\u6b64\u64cd\u4f5c\u6a21\u62df\u4ec0\u4e48\uff1a"},//$NON-NLS-1$ 
				{"IMPERSONATION_SCHED_INTERACTIVE_USER", "\u4ea4\u4e92\u7528\u6237"},//$NON-NLS-1$ //$NON-NLS-2$
				{"IMPERSONATION_SCHED_SYSTEM", "\u7cfb\u7edf"},//$NON-NLS-1$ //$NON-NLS-2$
				{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "\u4e0d\u5b89\u5168\u7cfb\u7edf"},//$NON-NLS-1$ //$NON-NLS-2$
				{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES",
					"\u6b64\u884c\u52a8\u5c06\u5728\u7528\u6237\u767b\u5f55\u5de5\u4f5c\u7ad9\u7684\u60c5\u51b5\u4e0b\u8fd0\u884c\u3002\u8fd9\u6837\uff0c\u5206\u914d\u7ed9\u5de5\u4f5c\u7ad9\u7528\u6237\u5bf9\u8c61\u7684\u6743\u9650\u5c31\u4f1a\u7ed9\u4e88\u6b64\u884c\u52a8\u3002\u901a\u5e38\u662f\u7528\u6237\u7684\u8bbf\u95ee\u6743\u9650\u3002\u5bf9\u4e8e Windows NT\uff0c\u5982\u679c\u4ec5\u7ed9\u4e88\u9ed8\u8ba4\u7528\u6237\u6743\u9650\uff0c\u5219\u6b64\u884c\u52a8\u5c06\u4e0d\u80fd\u6539\u53d8\u8981\u6709\u7ba1\u7406\u5458\u6743\u9650\u624d\u53ef\u6539\u53d8\u7684\u8bbe\u7f6e\u3002"},//$NON-NLS-1$
				{"IMPERSONATION_SCHED_SYSTEM_DES",
					"\u6b64\u884c\u52a8\u5c06\u4f5c\u4e3a\u672c\u5730\u670d\u52a1\u5728\u80cc\u666f\u4e0b\u8fd0\u884c\u3002\u8c03\u7528\u7ed9\u4e88\u6b64\u884c\u52a8\u65f6\uff0c\u5b83\u5728\u672c\u5730\u7cfb\u7edf\u8fd0\u884c\u3002\u6b64\u884c\u52a8\u88ab\u7ed9\u4e88\u5de5\u4f5c\u7ad9\u7ba1\u7406\u5458\u6743\u9650\u3002\u4ec5\u5728\u6b64\u884c\u52a8\u4e0d\u9700\u4efb\u4f55\u7528\u6237\u5e72\u6d89\u65f6\u4f7f\u7528\u6b64\u884c\u52a8\u3002\uff08\u5373\uff0c\u4e0d\u663e\u793a\u9700\u7528\u6237\u952e\u5165\u7684\u63a5\u53e3\uff09\u5bf9\u4e8e Windows 95/98\uff0c\u6b64\u9009\u9879\u6307\u5b9a\uff0c\u6b64\u884c\u52a8\u5c06\u4f7f\u7528\u5de5\u4f5c\u7ad9\u7684\u6743\u9650\u3002"},//$NON-NLS-1$ 
				{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES",
					"\u5bf9\u4e8e Windows NT\uff0c\u6b64\u8bbe\u7f6e\u5728\u80cc\u666f\u4e0b\u8fd0\u884c\u6b64\u884c\u52a8\uff0c\u4f46\u540c\u65f6\u5b83\u4e5f\u5141\u8bb8\u6b64\u884c\u52a8\u4e0e\u7528\u6237\u4ea4\u6d41\u3002\u6b64\u65b9\u6cd5\u4e0d\u5b89\u5168\uff0c\u56e0\u5b83\u5141\u8bb8\u5728\u7528\u6237\u548c\u7cfb\u7edf\u7a7a\u95f4\u4e4b\u95f4\u8fd0\u884c\u5730\u5740\u6620\u5c04\u3002\u8fd9\u5728 Windows NT \u901a\u5e38\u662f\u4e0d\u5141\u8bb8\u7684\u3002\u6ce8\u518c\u5904\u6216\u6587\u4ef6\u7cfb\u7edf\u7684\u88ab\u4fdd\u62a4\u533a\u9700\u8981\u4fee\u6539\u53ca\u9700\u8981\u7528\u6237\u63a5\u53e3\u6765\u6267\u884c\u65f6\uff0c\u53ef\u4f7f\u7528\u6b64\u9009\u9879\u3002\u4f46\u5982\u6709\u53ef\u80fd\uff0c\u5c31\u5e94\u907f\u514d\u4f7f\u7528\u6b64\u9009\u9879\u3002"},//$NON-NLS-1$
				{"REMAIN_PERSISTENT_AFTER_REBOOT_DES",
					"\u5982\u8981\u6b64\u64cd\u4f5c\u5728\u673a\u5668\u91cd\u542f\u52a8\u540e\u8fd0\u884c\uff0c\u6b64\u64cd\u4f5c\u9700\u4fdd\u5b58\u5728\u672c\u5730\u673a\u5668\u4e0a\u3002\u8fd9\u4f7f\u5b89\u6392\u5668\u5728\u6307\u5b9a\u65f6\u95f4\u91cd\u6fc0\u6d3b\u6b64\u64cd\u4f5c\u3002"},//$NON-NLS-1$
				{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "\u8ba1\u7b97\u673a\u91cd\u542f\u52a8\u540e\u8fd0\u884c(&R)"},//$NON-NLS-1$ //$NON-NLS-2$
				/**
				 * Priority
				 */
				{"PRIORITY_LABEL_COMBOX", "\u6b64\u64cd\u4f5c\u6709\u4f55\u4f18\u5148\u7ea7\uff1a"},//$NON-NLS-1$ 
				{"PRIORITY_SCHED_NONE", "\u884c\u52a8\u9ed8\u8ba4"},//$NON-NLS-1$ //$NON-NLS-2$
				{"PRIORITY_SCHED_ABOVE_NORMAL", "\u6b63\u5e38\u4ee5\u4e0a"},//$NON-NLS-1$ //$NON-NLS-2$
				{"PRIORITY_SCHED_NORMAL", "\u6b63\u5e38"},//$NON-NLS-1$ //$NON-NLS-2$
				{"PRIORITY_SCHED_BELOW_NORMAL", "\u6b63\u5e38\u4ee5\u4e0b"},//$NON-NLS-1$ //$NON-NLS-2$
				{"PRIORITY_SCHED_DES", "\u4f7f\u7528\u8fd9\u4e9b\u8bbe\u7f6e\u786e\u5b9a\u6b64\u5b89\u6392\u884c\u52a8\u5bf9\u4e8e\u5176\u5b83\u5b89\u6392\u884c\u52a8\u7684\u4f18\u5148\u7ea7\u3002\u5982\u6b64\u884c\u52a8\u53d1\u751f\u5728\u6b63\u5e38\u5de5\u4f5c\u65f6\u95f4\uff0c\u5e94\u5c06\u5206\u914d\u5176\u4e00\u4e2a\u4f4e\u4e8e\u6b63\u5e38\u4f18\u5148\u7ea7\u7684\u4f18\u5148\u7ea7\uff0c\u8fd9\u6837\u4fbf\u4e0d\u4f1a\u5f71\u54cd\u7528\u6237\u671f\u671b\u7684\u5de5\u4f5c\u7ad9\u8fd0\u884c\u60c5\u51b5\u3002"},//$NON-NLS-1$ 
				/**
				 *Termination 
				 */
				{"TERMINATE_ACTION_DES",
					"\u5982\u6b64\u64cd\u4f5c\u5728\u60a8\u6307\u5b9a\u7684\u51e0\u5206\u949f\u540e\u4ecd\u8fd0\u884c\uff0c\u60a8\u53ef\u7ec8\u6b62\u6b64\u64cd\u4f5c\u3002\u6b64\u64cd\u4f5c\u5c06\u88ab\u91cd\u5b89\u6392\u4ee5\u5728\u4e0b\u4e00\u5b89\u6392\u65f6\u95f4\u8fd0\u884c\u3002"},//$NON-NLS-1$ 
				{"TERMINATE_ACTION_CHECKBOX", "\u5728\u6b64\u65f6\u95f4\u540e\u4e2d\u6b62\u8be5\u884c\u52a8(&T)\uff1a"},//$NON-NLS-1$ //$NON-NLS-2$
				{"TERMINATE_ACTION_SPINNER_LABEL", "\u5206\u949f"},//$NON-NLS-1$ //$NON-NLS-2$


				/** pane titles */
				{"COMPLETION_PANE_TITLE", "\u5b8c\u6210"},//$NON-NLS-1$ //$NON-NLS-2$
				{"FAULT_PANE_TITLE", "\u9519\u8bef"},//$NON-NLS-1$ //$NON-NLS-2$
				{"IMPERSONATION_PANE_TITLE", "\u6a21\u62df"},//$NON-NLS-1$ //$NON-NLS-2$
				{"PERSISTENT_PANE_TITLE", "\u6301\u4e45"},//$NON-NLS-1$ //$NON-NLS-2$
				{"PRIORITY_PANE_TITLE", "\u4f18\u5148\u7ea7"},//$NON-NLS-1$ //$NON-NLS-2$
				{"TIME_LIMIT_PANE_TITLE", "\u65f6\u95f4\u9650\u5236"},//$NON-NLS-1$ //$NON-NLS-2$








				/** dialog font */
				{"DIALOG_FONT", new Font("\u5bf9\u8bdd", Font.BOLD, 12)},//$NON-NLS-1$ //$NON-NLS-2$
	};
}
