/*
 * Supplies the text of the inventory server object's property page and its role-change messages
 * through the standard ListResourceBundle mechanism. ResourceBundle picks this class for the zh_TW
 * locale from its name suffix, reads the rows returned by getContents once on the first lookup,
 * and then answers getString calls from that table. The rows before the role-change block map keys
 * straight to Unicode-escaped literals. The two-digit ERRORnn rows from ERROR00 onward are
 * assembled from the private English sentence constants joined by NEW_LINE, so one sentence serves
 * many keys. Every value is fixed when the class is initialized, and nothing changes it
 * afterwards.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * A key not listed here, for example ERROR09 or ERROR3, is looked up in whatever parent bundle
 * ResourceBundle's candidate-locale search attached. The lookup ends in MissingResourceException
 * if no bundle in that chain has the key.
 */
public class INV_SRV_OBJ_PolicyResources_zh_TW extends ListResourceBundle
{
	/**
	 * This sentence is the entire value of every ERRORnn row that names it, so editing it here
	 * changes all of those messages at once.
	 */
	private static final String ROLL_CHANGE_NOT_ALLOWED									= "This change of role is not allowed. See the online documentation for the allowed roles.";
	/**
	 * The two literals form a constant expression, so the join happens at compile time. The first
	 * literal ends with the space that keeps "Policy" and "so" apart. Rows such as ERROR01 place
	 * this sentence first and follow it with NEW_LINE and a scan sentence.
	 */
	private static final String CONFIGURE_INVENTORY_POLICY								= "Configure the Workstation Inventory Policy " +
																						  "so that the workstations attached will be scanned for.";
	/**
	 * The second literal starts with the space between "data" and "in". ERROR03, ERROR13 and
	 * ERROR84 return this sentence alone. ERROR83 appends NEW_LINE after it, so that value ends
	 * with a line break.
	 */
	private static final String CONFIGURE_ROOL_UP_POLICY								= "Specify the next destination server for roll-up of data" +
																						  " in the Roll-Up Policy for this server.";
	/**
	 * Most rows that use this sentence put it first. For example, ERROR23 is this sentence,
	 * NEW_LINE, then FORCE_FULL_SCANS_INDIRECT, which renders as two lines.
	 */
	private static final String CONFIGURE_DB_POLICY										= "Configure the Database Location Policy for the server.";
	/**
	 * Used for transitions that need no policy edit, such as ERROR65, ERROR68 and ERROR73.
	 * ROLL_CHANGE_NOT_ALLOWED is the separate text for refused transitions.
	 */
	private static final String ALLOWED													= "This change of role does not require any policy modifications.";
	/**
	 * The DIRECT, INDIRECT and DIRECT_INDIRECT variants differ in which workstations the full scan
	 * covers: those of this server, those of a lower-level server, or both. A row that mentions a
	 * full scan uses one of them as its last line; ERROR10 uses this one alone.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT									= "Enable full scan for all the workstations associated with this server.";
	/**
	 * Follows NEW_LINE in rows such as ERROR15 and ERROR42, and is the whole value of ERROR62.
	 */
	private static final String FORCE_FULL_SCANS_INDIRECT								= "Enable full scan for all the workstations associated with the lower level server.";
	/**
	 * Only ERROR24, ERROR63 and ERROR64 use this variant. Each time it comes after NEW_LINE, at
	 * the end of a message that starts with CONFIGURE_DB_POLICY.
	 */
	private static final String FORCE_FULL_SCANS_DIRECT_INDIRECT						= "Enable full scan for all the workstations directly associated with this server or workstations associated with lower level " +
																						  " server which are rolled-up to this server.";
	/**
	 * Used alone as ERROR32, ERROR45 and ERROR72. In rows such as ERROR02, ERROR82 and ERROR85 it
	 * is placed on a second line after the roll-up sentence.
	 */
	private static final String REMOVE_DB_POLICY							 			= "Remove the Database Location Policy " +
																						  " associated with this server.";
	private static final String REMOVE_INVENTORY_POLICY									= "Remove the Workstation Inventory Policy " +
																						  " associated with this server.";
	/**
	 * ERROR30, ERROR40 and ERROR41 return this sentence alone. ERROR21 and ERROR50 put it on its
	 * own line between two other sentences.
	 */
	private static final String REMOVE_ROLL_UP_POLICY									= "Remove the Roll-up Policy associated with this server.";
	/**
	 * The separator between sentences in the composed messages. ERROR05 joins four sentences with
	 * three of these, giving four lines. ERROR12 uses two in a row, which leaves an empty line
	 * between the roll-up sentence and the database sentence.
	 */
	private static final String NEW_LINE												= "\n";

	/**
	 * The resources for the server object property page
	 */
	private static final Object[][] m_contents = 
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "invserverobject_property" },
		{ "INV_SRV_ROLE_TITLE", "\u5eab\u5b58\u4f3a\u670d\u5668\u8077\u80fd" },
		{ "INV_SRV_ROLE_LBL", "\u5eab\u5b58\u4f3a\u670d\u5668\u8077\u80fd" },
		{ "TIME_LBL", "\u4e1f\u68c4\u6383\u63cf\u8cc7\u6599\u6642\u9593" },
		{ "SCAN_DIR_TITLE", "\u6383\u63cf\u76ee\u9304\u8def\u5f91" },
		{ "SCAN_DIR_LBL", "\u6383\u63cf\u76ee\u9304\u8def\u5f91" },
		{ "FULL_SCAN_TITLE", "\u5b8c\u6574\u6383\u63cf\u7d44\u614b" },
		{ "FULL_SCAN_CHK1", "\u958b\u555f\u5de5\u4f5c\u7ad9\u6383\u63cf" },
		{ "FULL_SCAN_CHK2", "\u555f\u52d5\u5b8c\u6574\u6383\u63cf" },
		{ "INV_SRV_OBJ_MSG_TITLE", "\u5eab\u5b58\u670d\u52d9\u7269\u4ef6" },
		{ "ERROR1", "\u7121\u6cd5\u66f4\u65b0 SCANDIR \u76ee\u9304\u7684\u6b0a\u9650\u3002" },
		{ "ERROR2", "\u7121\u6cd5\u70ba\u300c\u6383\u7784\u76ee\u9304\u300d\u8def\u5f91\u6539\u8b8a\u4f3a\u670d\u5668\u540d\u7a31\u3002\u6383\u7784\u76ee\u9304\u5c07\u4e0d\u6703\u8b8a\u66f4\u3002 " },
		{ "ERROR4", "\u7121\u6cd5\u70ba\u300c\u5eab\u5b58\u670d\u52d9\u7269\u4ef6\u300d\u66f4\u65b0 NDS \u5c6c\u6027\u3002" },
		{ "ERROR5", "\u6307\u5b9a\u7684\u76ee\u9304\u8def\u5f91\u4e0d\u5b58\u5728\u3002\u8acb\u6539\u8b8a\u8def\u5f91\u6216\u662f\u5efa\u7acb\u6307\u5b9a\u7684\u76ee\u9304\u3002" },
		{ "ERROR6", "\u4e0d\u5141\u8a31\u6307\u5b9a\u7684\u8077\u80fd\u8b8a\u66f4\uff0c\u8acb\u9078\u64c7\u6709\u6548\u7684\u8077\u80fd\u3002" },
		{ "ERROR7", "\u300c\u5eab\u5b58\u898f\u5247\u300d\u5df2\u7d93\u95dc\u806f\u5230\u6b64\u300c\u5eab\u5b58\u670d\u52d9\u300d\u7269\u4ef6\u3002\u8acb\u5c07\u300c\u5eab\u5b58\u898f\u5247\u300d\u95dc\u806f\u5230\u4e0d\u540c\u7684\u300c\u5eab\u5b58\u670d\u52d9\u300d\u7269\u4ef6\u3002" },
		{ "ERROR8", "\u7121\u6cd5\u79fb\u9664\u73fe\u5b58\u7684\u5171\u7528\u76ee\u9304\u3002\u8acb\u4ee5\u7ba1\u7406\u8005\u6b0a\u9650\u767b\u5165\u3002" },
		{ "ERROR9", "\u6240\u6307\u5b9a\u7684\u300c\u6383\u7784\u76ee\u9304\u300d\u8def\u5f91\u4e0d\u5b58\u5728\u3002\u8acb\u6539\u8b8a\u8def\u5f91\u6216\u662f\u5efa\u7acb\u6307\u5b9a\u7684\u76ee\u9304\u3002" },
		{ "ERROR101", "\u6b0a\u9650\u4e0d\u8db3\u3002\u300c\u6383\u7784\u76ee\u9304\u300d\u8def\u5f91\u4e26\u672a\u8b8a\u66f4\u3002" },
		{ "ERROR111", "\u7121\u6cd5\u8b80\u53d6\u73fe\u5b58\u7684\u5171\u7528\u76ee\u9304\u3002\u300c\u6383\u7784\u76ee\u9304\u300d\u8def\u5f91\u4e26\u672a\u8b8a\u66f4\u3002\u8acb\u4ee5\u7ba1\u7406\u8005\u6b0a\u9650\u767b\u5165\u3002" },
		{ "WARNING4", "\u7121\u6cd5\u5728 Windows 95/Windows 98 \u5de5\u4f5c\u7ad9\u4e0a\u6539\u8b8a\u300c\u6383\u7784\u76ee\u9304\u300d\u8def\u5f91\u3002\u8acb\u7531 Windows NT/2000 \u4e3b\u63a7\u53f0\u8b8a\u66f4\u4f4d\u7f6e\u3002" },
		{ "MENU_NAME", "\u5eab\u5b58\u670d\u52d9\u7269\u4ef6\u5167\u5bb9" },
		{ "SNAPIN_NAME", "\u5eab\u5b58\u670d\u52d9\u7269\u4ef6\u898f\u5247\u5d4c\u5165\u7a0b\u5f0f" },
		{ "SNAPIN_DESCR", "\u5eab\u5b58\u670d\u52d9\u7269\u4ef6\u898f\u5247\u5d4c\u5165\u7a0b\u5f0f\u63cf\u8ff0" },
		{ "TAB_NAME", "\u5eab\u5b58\u670d\u52d9\u7269\u4ef6" },
		{ "DATABASE_CHK_STRING", "\u9023\u63a5\u5230\u300c\u8cc7\u6599\u5eab\u300d" },
		{ "WORKSTATION_CHK_STRING", "\u5de5\u4f5c\u7ad9\u5df2\u9023\u63a5" },
		
		// Role-change messages, not yet translated
		{ "ERROR00", ROLL_CHANGE_NOT_ALLOWED },
		{ "ERROR01", CONFIGURE_INVENTORY_POLICY						+ 
					 NEW_LINE + FORCE_FULL_SCANS_DIRECT								},
		{ "ERROR02", CONFIGURE_ROOL_UP_POLICY								+ 
					 NEW_LINE + REMOVE_DB_POLICY									},
		{ "ERROR03", CONFIGURE_ROOL_UP_POLICY 												},
		{ "ERROR04", CONFIGURE_INVENTORY_POLICY						+ 
					 NEW_LINE + CONFIGURE_ROOL_UP_POLICY							+ 
					 NEW_LINE + FORCE_FULL_SCANS_DIRECT								},
		{ "ERROR05", CONFIGURE_INVENTORY_POLICY						+ 
					 NEW_LINE + CONFIGURE_ROOL_UP_POLICY							+ 
					 NEW_LINE + REMOVE_DB_POLICY									+
					 NEW_LINE + FORCE_FULL_SCANS_DIRECT								},
		{ "ERROR06", ROLL_CHANGE_NOT_ALLOWED 												},
		{ "ERROR07", ROLL_CHANGE_NOT_ALLOWED 												},
		{ "ERROR08", ROLL_CHANGE_NOT_ALLOWED 												},
		{ "ERROR10", FORCE_FULL_SCANS_DIRECT 												},
		{ "ERROR11", ROLL_CHANGE_NOT_ALLOWED 												},
		{ "ERROR12", CONFIGURE_ROOL_UP_POLICY								+ 
					 NEW_LINE + NEW_LINE + REMOVE_DB_POLICY 						+ 
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT							},
		{ "ERROR13", CONFIGURE_ROOL_UP_POLICY 									 			},
		{ "ERROR14", CONFIGURE_ROOL_UP_POLICY 									 			},
		{ "ERROR15", REMOVE_DB_POLICY 										+ 
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT							},
		{ "ERROR16", ROLL_CHANGE_NOT_ALLOWED 								 			},
		{ "ERROR17", ROLL_CHANGE_NOT_ALLOWED 								 			},
		{ "ERROR18", ROLL_CHANGE_NOT_ALLOWED 								 			},
		{ "ERROR20", REMOVE_ROLL_UP_POLICY 									+
					 CONFIGURE_DB_POLICY											},
		{ "ERROR21", CONFIGURE_INVENTORY_POLICY								+	
					 CONFIGURE_DB_POLICY									+ 
					 NEW_LINE + REMOVE_ROLL_UP_POLICY 								+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT								},
		{ "ERROR22", ROLL_CHANGE_NOT_ALLOWED 								 			},
		{ "ERROR23", CONFIGURE_DB_POLICY 									+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT								},
		{ "ERROR24", CONFIGURE_DB_POLICY							 		+
					 NEW_LINE + CONFIGURE_INVENTORY_POLICY						+ 
					 NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT						},
		{ "ERROR25", CONFIGURE_INVENTORY_POLICY 							 				},
		{ "ERROR26", ROLL_CHANGE_NOT_ALLOWED 								 			},
		{ "ERROR27", ROLL_CHANGE_NOT_ALLOWED 								 			},
		{ "ERROR28", ROLL_CHANGE_NOT_ALLOWED 								 			},
		{ "ERROR30", REMOVE_ROLL_UP_POLICY 									},
		{ "ERROR31", CONFIGURE_INVENTORY_POLICY 							+
		 			 NEW_LINE + REMOVE_ROLL_UP_POLICY								+ 
		 			 FORCE_FULL_SCANS_DIRECT											},
		{ "ERROR32", REMOVE_DB_POLICY 								 			},
		{ "ERROR33", ROLL_CHANGE_NOT_ALLOWED								 			},
		{ "ERROR34", CONFIGURE_INVENTORY_POLICY 							 				},
		{ "ERROR35", CONFIGURE_INVENTORY_POLICY								+ 
					 NEW_LINE + REMOVE_DB_POLICY									+ 
					 NEW_LINE + FORCE_FULL_SCANS_DIRECT								},
		{ "ERROR36", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR37", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR38", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR40", REMOVE_ROLL_UP_POLICY 									},
		{ "ERROR41", REMOVE_ROLL_UP_POLICY 									},
		{ "ERROR42", REMOVE_DB_POLICY 											+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT								},
		{ "ERROR43", CONFIGURE_INVENTORY_POLICY								+ 
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT								},
		{ "ERROR44", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR45", REMOVE_DB_POLICY 											 				},
		{ "ERROR46", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR47", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR48", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR50", CONFIGURE_DB_POLICY 										+ 
					 NEW_LINE + REMOVE_ROLL_UP_POLICY						 	   	+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT 								},
		{ "ERROR51", CONFIGURE_DB_POLICY 										+ 
					 NEW_LINE + REMOVE_ROLL_UP_POLICY							 	   	+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT 								},
		{ "ERROR52", CONFIGURE_INVENTORY_POLICY 								},
		{ "ERROR53", CONFIGURE_DB_POLICY 										+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT 								},
		{ "ERROR54", CONFIGURE_DB_POLICY 										+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT 								},
		{ "ERROR55", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR56", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR57", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR58", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR60", CONFIGURE_DB_POLICY 										+ 
					 NEW_LINE + REMOVE_ROLL_UP_POLICY								+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT 								},
		{ "ERROR61", CONFIGURE_DB_POLICY 										+
					 NEW_LINE + FORCE_FULL_SCANS_INDIRECT 								},
		{ "ERROR62", FORCE_FULL_SCANS_INDIRECT 											},
		{ "ERROR63", CONFIGURE_DB_POLICY 										+
					 NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT 							},
		{ "ERROR64", CONFIGURE_DB_POLICY 										+
					 NEW_LINE + FORCE_FULL_SCANS_DIRECT_INDIRECT 							},
		{ "ERROR65", ALLOWED 												 		},
		{ "ERROR66", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR67", CONFIGURE_DB_POLICY 									 			},
		{ "ERROR68", ALLOWED	 								 			},
		{ "ERROR70", REMOVE_ROLL_UP_POLICY 										},
		{ "ERROR71", REMOVE_ROLL_UP_POLICY 										},
		{ "ERROR72", REMOVE_DB_POLICY 									 			},
		{ "ERROR73", ALLOWED 												 		},
		{ "ERROR74", ALLOWED 												 		},
		{ "ERROR75", REMOVE_DB_POLICY 									 			},
		{ "ERROR76", REMOVE_DB_POLICY 									 			},
		{ "ERROR77", ROLL_CHANGE_NOT_ALLOWED 											 	},
		{ "ERROR78", REMOVE_DB_POLICY 									 			},
		{ "ERROR80", ALLOWED 											 		},
		{ "ERROR81", ALLOWED 											 		},
		{ "ERROR82", CONFIGURE_ROOL_UP_POLICY								+
					 NEW_LINE + REMOVE_DB_POLICY						 		},
		{ "ERROR83", CONFIGURE_ROOL_UP_POLICY		 							+ NEW_LINE								},
		{ "ERROR84", CONFIGURE_ROOL_UP_POLICY		 				 					},
		{ "ERROR85", CONFIGURE_ROOL_UP_POLICY								+ 
					 NEW_LINE + REMOVE_DB_POLICY									},
		{ "ERROR86", CONFIGURE_ROOL_UP_POLICY								+ 
					 NEW_LINE + REMOVE_DB_POLICY									},
		{ "ERROR87", CONFIGURE_ROOL_UP_POLICY								},
		{ "ERROR88", ROLL_CHANGE_NOT_ALLOWED 											 	},
	};

	/**
	 * Returns the resources for server properties
	 */
	protected Object[][] getContents()
	{
		// Returns the static array itself rather than a copy. ListResourceBundle builds its key
		// table from these rows on the first lookup, so every row must stay a pair of a String key
		// and a value. A null key or value makes that build fail with NullPointerException.
		return m_contents;
	}
}
