/*
 * Supplies the Korean-locale key/value pairs for the same keys as the base scheduled-policy
 * bundle. The standard ResourceBundle lookup picks this class when the requested locale is Korean,
 * and any key missing here falls back to the base bundle. Each entry pairs a string key with its
 * displayed value. Every value is a String except DIALOG_FONT, which holds a java.awt.Font, so
 * that key must be read with getObject, because getString would throw ClassCastException. The
 * snapin page reads keys such as POLICY_SCHEDULE_PAGE_TAB, INVALID_ENTRY_ERROR and
 * POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *
 *  <p>ScheduledPolicyResourceBundle korean is a derived class from the resource bundle
 *  {@link java.util.ListResourceBundle ListResourceBundle} and is a resource bundle for the schedule management
 *  snapin that provides the strings used in the schedule management snapin.
 *
 *
 */
public class ScheduledPolicyResourceBundle_ko extends ListResourceBundle
{
	/**
	 * Return the contents of the ListBundle as an array of Object
	 * where each entry is an array of length two with key/value pair for
	 * each resource bundle key
	 *
	 * @return java.lang.Object[][]
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself rather than a copy, so every instance shares one
		// table and a caller that changed it would affect all later lookups. ListResourceBundle
		// reads this array once, on the first key lookup, to build its internal map. A null key or
		// value in any row makes that first lookup fail with NullPointerException. If a key
		// appeared twice, the later row would win. Keys are case sensitive, so "Error" would not
		// match "ERROR".
		return m_contents;
	}

	/**
	 * Array of the key/value pairs.
	 *
	 */
	private static final Object[][] m_contents =
	{
		{	"ADD",						"\uCD94\uAC00"	},
		{	"DELETE",					"\uC0AD\uC81C"	},
		{	"ERROR",							"\uC624\uB958"	},
		{	"WARNING",						"\uACBD\uACE0"	},
		{	"INFORMATION",					"\uC815\uBCF4"	},

		{	"REMOVE",						"\uC0AD\uC81C"		},
		{	"REMOVEALL",					"\uBAA8\uB450 \uC0AD\uC81C..."		},
		{	"CANCEL",						"\uCDE8\uC18C"	},
		{	"CLOSE",							"\uB2EB\uAE30"		},
		{	"HELP",							"\uB3C4\uC6C0\uB9D0" },
		{	"OK",							"\uD655\uC778"},
		{	"CONFIRM_DELETE",				"\uC774 \uBAA9\uB85D\uC5D0\uC11C \uBAA8\uB4E0 \uD56D\uBAA9\uC744 \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?" },
		//independent page
		{	"POLICY_SCHEDULE",					"\uC815\uCC45 \uC77C\uC815"		},
		{	"POLICY_SCHEDULE_PAGE_TAB",			"\uC815\uCC45 \uC77C\uC815"		},
		{	"POLICY_SCHEDULE_PAGE_MENU",		"\uC815\uCC45 \uC77C\uC815"		},
		{	"POLICY_SCHEDULE_PAGE_NAME",		"\uC815\uCC45 \uC77C\uC815"		},
		{	"POLICY_SCHEDULE_PAGE_DESCRIPTION",		"\uC0AC\uC6A9\uC790 \uBC0F \uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uC815\uCC45\uC5D0 \uB300\uD55C \uC815\uCC45 \uC77C\uC815"		},
		{	"POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION",		"Netware \uC11C\uBC84 \uC815\uCC45\uC5D0 \uB300\uD55C \uC815\uCC45 \uC77C\uC815"		},
		
		{ 	"LABEL_USE_DEFAULT_PACKAGE", 		"\uAE30\uBCF8 \uD328\uD0A4\uC9C0 \uC77C\uC815 \uC0AC\uC6A9:" },
		{ 	"LABEL_USE_POLICY_PACKAGE", 			"\uC774 \uC815\uCC45 \uC77C\uC815 \uC0AC\uC6A9:" },
		
		//resource bundle strings
		{	"DATA_ON_PAGE_MAY_NOT_BE_VALID",	"\uC77C\uBD80 \uD398\uC774\uC9C0 \uB370\uC774\uD130\uAC00 \uC798\uBABB\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
		{	"INVALID_ENTRY_ERROR",				"\uC798\uBABB \uC785\uB825\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uD45C\uC2DC\uB41C \uB370\uC774\uD130\uAC00 \uC644\uC804\uD558\uC9C0 \uC54A\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},
		{	"INVALID_ENTRY_ERROR_TITLE",		"\uC785\uB825\uC774 \uC798\uBABB\uB418\uC5C8\uC2B5\uB2C8\uB2E4" },
		{	"CAN_ONLY_ADD_SELF",				"\uC790\uC2E0\uC758 \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uB97C \uCD94\uAC00\uD560 \uC218 \uC788\uB294 \uAD8C\uD55C\uB9CC \uC788\uC2B5\uB2C8\uB2E4. \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uB97C \uBAA9\uB85D\uC5D0 \uCD94\uAC00\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?" },
		{	"SELF_EXISTS",						"\uC790\uC2E0\uC758 \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uB97C \uCD94\uAC00\uD560 \uAD8C\uD55C\uB9CC \uC788\uC2B5\uB2C8\uB2E4.\n\uBAA9\uB85D\uC5D0 \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uAC00 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4."},
		{	"ADD_FAILED",						"\uC608\uC0C1\uD558\uC9C0 \uC54A\uC740 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4.\n\uC77C\uBD80 \uD56D\uBAA9\uC774 \uCD94\uAC00\uB418\uC9C0 \uC54A\uC558\uC744 \uC218\uB3C4 \uC788\uC2B5\uB2C8\uB2E4." },
		{	"SOME_NOT_ADDED",						"\uC77C\uBD80 \uD56D\uBAA9\uC774 \uBAA9\uB85D\uC5D0 \uCD94\uAC00\uB418\uC9C0 \uC54A\uC558\uC744 \uC218\uB3C4 \uC788\uC2B5\uB2C8\uB2E4." },		
		{	"DATA_NOT_SAVED",					"\uC77C\uBD80 \uB370\uC774\uD130\uAC00 \uC81C\uB300\uB85C \uC800\uC7A5\uB418\uC9C0 \uC54A\uC558\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
		{	"CAN_ONLY_DELETE_SELF",				"\uC790\uC2E0\uC758 \uC0AC\uC6A9\uC790 \uAC1C\uCCB4\uB97C \uC0AD\uC81C\uD560 \uC218 \uC788\uB294 \uAD8C\uD55C\uB9CC \uC788\uC2B5\uB2C8\uB2E4."},
		{	"PROFILE_NOT_ADDED",				"\uD504\uB85C\uD30C\uC77C\uC774 \uCD94\uAC00\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
		{	"INVALID_PROFILE",					"\uC785\uB825\uB41C \uD504\uB85C\uD30C\uC77C \uAC1C\uCCB4\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n\uC720\uD6A8\uD55C \uD504\uB85C\uD30C\uC77C \uAC1C\uCCB4\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624." },
		{	"INVALID_DATE_OR_TIME",					"\uC785\uB825\uD55C \uC2DC\uAC04\uACFC \uB0A0\uC9DC\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
		{	"OPERATION_VETOED",				"\uB2E4\uB978 \uC2A4\uB0C5\uC778\uC5D0\uC11C \uC791\uC5C5\uC744 \uAC70\uBD80\uD588\uC2B5\uB2C8\uB2E4.\n\uC77C\uBD80 \uAD00\uACC4\uAC00 \uC81C\uB300\uB85C \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC744 \uC218\uB3C4 \uC788\uC2B5\uB2C8\uB2E4." },
		{	"RELATIONS_NOT_CORRECT",				"\uCD94\uAC00\uB418\uAC70\uB098 \uC0AD\uC81C\uB41C \uAC1C\uCCB4\uC640 \uC774 \uAC1C\uCCB4 \uC0AC\uC774\uC758 \uC5F0\uACB0\uC774\n\uC81C\uB300\uB85C \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC73C\uBA74 \uC9C1\uC811 \uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },
		{	"NO_RIGHTS",						"\uC774 \uAC1C\uCCB4\uB97C \uC561\uC138\uC2A4\uD560 \uC218 \uC788\uB294 \uAD8C\uD55C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."},
		{	"NO_RIGHTS_TITLE",						"\uAD8C\uD55C \uC5C6\uC74C"},
		
		{	"MENU_NAME",						"\uC2A4\uCF00\uC904\uB7EC..."},
		{	"TAB_NAME", 						"\uC2A4\uCF00\uC904\uB7EC"},
		{	"SNAPIN_DESC",						"\uC2A4\uCF00\uC904\uB7EC"},
		{	"SNAPIN_NAME",						"\uC2A4\uCF00\uC904\uB7EC"},
		{	"SCHEDULE_DESC",					"\uBA85\uB839 \uC2A4\uCF00\uC904\uB7EC \uC124\uC815"},
		
		{	"DIALOG_FONT", new java.awt.Font("\uB300\uD654", Font.BOLD, 12)}
	};


	
}
