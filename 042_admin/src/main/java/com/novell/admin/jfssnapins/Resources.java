/*
 * Supplies the fixed, English default text and layout sizes for the file-system snapins through
 * the standard resource-bundle lookup. Code looks up an entry by its string key and gets back
 * either a display string or a size object. Most strings are message patterns whose numbered
 * placeholders are filled in by the caller before display. Failure messages come in parallel
 * families per operation (delete, move, copy), per object kind (file, folder) and per cause (veto,
 * unknown, displayed). Each family has a plural form, a counted singular form and a no-count form,
 * so the caller picks a key from the failure count and whether the object is a file or a folder.
 * All entries live in one static array that the bundle machinery reads to build its key table.
 */
package com.novell.admin.jfssnapins;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * As the bundle named only by the base name, with no locale suffix, this class is the one that
 * ResourceBundle.getBundle falls back to when no locale-specific variant of Resources supplies a
 * key. A localized variant is found by name and chained as a child of this bundle by getBundle,
 * not by inheritance, so the final modifier does not stop localization. A translated bundle must
 * use exactly the same keys for its lookups to replace these values.
 */
public final class Resources extends ListResourceBundle  { 
    /**
     * ListResourceBundle calls this to get its key/value pairs, each inner array being {String
     * key, Object value}, and uses them to build the table behind getObject and getString. Because
     * some values are an Integer or a Dimension rather than a String, the layout keys must be read
     * with getObject and cast. Calling getString on them fails with a ClassCastException. For
     * example, getObject("NAME_DLG_SIZE") yields a Dimension whose width is 350 and height is 145,
     * and getObject("BORDER_GAP") yields the Integer 10. A key missing from this table and from
     * any locale variant makes the lookup throw MissingResourceException.
     */
    public Object[][] getContents() {
	// Returns the shared static array itself rather than building a new one, so every call hands
	// back the same rows in the same order as they are declared below.
	return contents;
    }

    // IMPORTANT!!!
    // NEVER TOUCH THESE KEYS.

    private static final Object[][] contents = 
    {
	// "<TERM in source for static text (quoted) lookup>", <"term in bundle">
	{ "NAMING_FAILURE",                                                                        "Naming Failure"                                         },
	{ "INVALID_PATTERN",                                                                       "{0}  is an invalid character.\n\nPlease retry this operation with a valid file name."                }, // {0} is replaced with the invalid character
	{ "CANT_MOVE_SAME_PLACE",                                                                  "Can not move a file to the same place that it is currently at."         },
	{ "NEW_FAILURE_VETO_MSG",                                                                  "Creating a new folder failed because it is being accessed by another snapin."               },
	{ "FILE_SNAPIN_LOCATION",                                                                  "File"                                                   }, // For Node browser
	{ "NEW_SNAPIN_LOCATION",					           				   "File"						    },
	{ "NEW_SNAPIN_SUB_LOCATION", 							           "New"					            },
	{ "EDIT_SNAPIN_LOCATION",                                                                  "Edit"                                                   }, // For Node browser
	{ "VIEW_SNAPIN_LOCATION",                                                                  "View"                                                   }, // For Node browser
	{ "CANCEL",                                                                                "Cancel"                                                 }, // For the Cancel button
	{ "OK",                                                                                    "OK"                                                     }, // For the Ok button
	{ "HELP",                                                                                  "Help"                                                   }, // For the Help button
	{ "DISPLAY_DESC",                                                                          "Menu snapins for the Java FileSystem Namespace"        }, // For browsing
	{ "EXTEND_DESC",		                                                                   "Federates the LocalVolumesNamespace to the Java FileSystem Namespace"},
	{ "DISPLAY_NAME",                                                                          "Java FileSystem Display Snapin"}, // For browsing
	{ "EXTEND_NAME",			                                                           "Java FileSystem Extend Children Snapin"},
	{ "FILE_MENU_SNAPIN_NAME",                                                                 "Java FileSystem File Menu Snapin"                       },
	{ "NEW_MENU_SNAPIN_NAME",                                                                  "New Folder File Menu Snapin"                                },
	{ "EDIT_MENU_SNAPIN_NAME",                                                                 "Java FileSystem Edit Menu Snapin"                       },
	{ "VIEW_MENU_SNAPIN_NAME",                                                                 "Java FileSystem View Menu Snapin"                       },
	{ "POPUP_MENU_SNAPIN_NAME",                                                                "Java FileSystem Popup Menu Snapin"                      },
	{ "FILE_MENU_SNAPIN_DESC",                                                                 "Java FileSystem File Menu items"                        },
        { "NEW_MENU_SNAPIN_DESC",                                                                  "Java FileSystem New Folder Menu items"                         },
	{ "EDIT_MENU_SNAPIN_DESC",                                                                 "Java FileSystem Edit Menu items"                        },
	{ "VIEW_MENU_SNAPIN_DESC",                                                                 "Java FileSystem View Menu items"                        },
	{ "POPUP_MENU_SNAPIN_DESC",                                                                "Java FileSystem Popup Menu items"                       },
	{ "RENAME_TITLE",                                                                          "Rename"                                                 }, // Title for Rename dialog box
	{ "RENAME_LABEL",                                                                          "New name:"                                              }, // Label on Rename dialog
	{ "STOP_OPERATION",                                                                        "Stop Operation"                                         }, // For stopping slow file operations
	{ "ARE_YOU_SURE_MSG",                                                                      "Are you sure you want to stop this operation?"          },
	{ "RENAME_FAILURE",                                                                        "Rename Failure"                                         },
	{ "RENAME_FAILURE_UNKNOWN_FILE_MSG",                                                       "Renaming failed for an unknown reason.\n\nYou may not have rights to rename, or you may be accessing this file from another application."      },
	{ "RENAME_FAILURE_UNKNOWN_FOLDER_MSG",                                                     "Renaming failed for an unknown reason.\n\nYou may not have rights to rename, or you may be accessing this file from another application."      },
	{ "RENAME_FAILURE_VETO_FILE_MSG",                                                          "Renaming failed because this file is being access by another snapin."               },
	{ "RENAME_FAILURE_VETO_FOLDER_MSG",                                                        "Renaming failed because this folder is being access by another snapin."               },
	{ "RENAME_FAILURE_ALREADY_EXISTS",                                                         "Rename failed because an object with this name already exists at this location. (Note: Names are not case sensitive.)" },
	{ "NAME_FAILURE",                                                                          "New Folder Failure"                                                  },
	{ "NEW_FAILURE_UNKNOWN_MSG",                                                               "Creating a new folder failed for an unknown reason.\n\nYou may not have rights to create a new folder." },           
	{ "NEW_FAILURE_ALREADY_EXISTS",                                                            "Creating a new folder failed because an object with the same name already exists at this location. (Note: Names are not case sensitive.)"          },
	{ "CANT_MOVE_FILE",                                                                        "You are attempting to move a file named  \"{0}\"  over a folder at  \"{1}\"  that has the same name.\n\nThis file will not move."                   }, // {0} is replaced with the name of the file you are moving, and {1} is the given name of the target
	{ "CANT_MOVE_FOLDER",                                                                      "You are attempting to move a folder named  \"{0}\"  over a file at  \"{1}\"  that has the same name.\n\nThis folder will not move.\n"               }, // {0} is replaced with the name of the folder you are moving, and {1} is the given name of the target
	{ "CANT_COPY_FILE",                                                                        "You are attempting to copy a file named  \"{0}\"  over a folder at  \"{1}\"  that has the same name.\n\nThis file will not copy.\n"               }, // {0} is replaced with the name of the file you are copying, and {1} is the given name of the target
	{ "CANT_COPY_FOLDER",                                                                      "You are attempting to copy a folder named  \"{0}\"  over a file at  \"{1}\"  that has the same name.\n\nThis folder will not copy.\n"             }, // {0} is replaced with the name of the folder you are copying, and {1} is the given name of the target
	{ "CUT",                                                                                   "Cut"                                                    },
	{ "COPY",                                                                                  "Copy"                                                   },
	{ "PASTE",                                                                                 "Paste"                                                  },
        { "JFS_EDITMENU_SNAPIN",                                                                   "Java FileSystem EditMenu Snapin"                 	    },
	{ "EDIT",                                                                                  "Edit..."                                                },
	{ "REFRESH",                                                                               "Refresh"                                                },
	{ "DELETE",                                                                                "Delete"                                                 },
	{ "RENAME",                                                                                "Rename..."                                              },
        { "NEW_FOLDER",                                                                            "Folder..."                                                  },
        { "POPUP_NEW_FOLDER",                                                                      "New Folder..."                                                  },
	{ "DELETE_READONLY_QRY",                                                                   "Delete Readonly Query"                                  },
	{ "READONLY_MSG_PATTERN",                                                                  "{0} is read only - cannot delete."                      }, // {0} is replaced with the given name of the file
	{ "TRANSACTIONAL_MSG_PATTERN",                                                             "{0} is marked Transactional - cannot delete."           }, // {0} is replaced with the given name of the file
	{ "TRANSACTIONAL_RENAME_MSG_PATTERN",                                                      "{0} is marked Transactional - cannot rename."           }, // {0} is replaced with the given name of the file
	{ "TRANSACTIONAL_MOVE_MSG_PATTERN",                                                        "{0} is marked Transactional - cannot move."             }, // {0} is replaced with the given name of the file
	{ "COPYOVER_FILE_MSG_PATTERN",                                                             "A file named  \"{0}\"  already exists.\n\nDo you want to overwrite this file?" }, // {0} is replaced with the given name of the file that will copied over
	{ "MOVEOVER_FOLDER_MSG_PATTERN",                                                           "A folder named  \"{0}\"  already exists.\n\nDo you want to overwrite all existing files that have the same name as files you are moving over?"     }, // {0} is replaced with the given name of the folder that will be moved over
	{ "COPYOVER_FOLDER_MSG_PATTERN",                                                           "A folder named  \"{0}\"  already exists.\n\nDo you want to overwrite all existing files that have the same name as files you are copying over?"     }, // {0} is replaced with the given name of the folder that will be copied over
	{ "DUPLICATE_FILE",                                                                        "Duplicate File"                                         }, // Used in the status label of the dialog for file copyovers
	{ "DUPLICATE_FOLDER",                                                                      "Duplicate Folder"                                       }, // Used in the status label of the dialog for folder copyovers
	{ "IMAGE_PATH",                                                                            "/com/novell/admin/jfssnapins/images/"                                       }, // do not localize
	{ "COPYING",                                                                               "Copying..."                                             },
	{ "MOVING",                                                                                "Moving..."                                              },
	{ "DELETING",                                                                              "Deleting..."                                            },
	{ "DELETE_IMAGE",                                                                          "Delete.gif"                                             },
	{ "MOVE_IMAGE",                                                                          "Move.gif"                                                 },
	{ "COPY_IMAGE",                                                                            "Copy.gif"                                               }, // do not localize
	{ "TO_PATTERN",                                                                            "To: {0}"                                                }, // {0} is replaced with the pathname of the target
	{ "DELETE_FROM_PATTERN",                                                                   "From: {0}"                                              }, // {0} is replaced with the pathname of the target
	{ "NEW_TITLE",                                                                             "New Folder"                                             }, // The title of the dialog box
	{ "NEW_LABEL",                                                                             "New folder name:"                                       }, // The label of the textfield used to get the new name
	{ "SELECTION_FAILED",                                                                      "Selection Retrieval Failed"                             },
	{ "DELETION_FAILURES",                                                                     "Deletion Failures"                                      },
	{ "DELETION_FAILURE",                                                                      "Deletion Failure"                                       },
	{ "MOVE_FAILURES",                                                                         "Move Failures"                                          },
	{ "MOVE_FAILURE",                                                                          "Move Failure"                                           },
	{ "COPY_FAILURES",                                                                         "Copy Failures"                                          },
	{ "COPY_FAILURE",                                                                          "Copy Failure"                                           },
  	{ "FILE_MULTI_VETO_DELETE_ERR_PATTERN",                                                    "{0} files failed deletion because they are being accessed from another snapin."                           }, // {0} is replaced with the number of files that failed
  	{ "FILE_SINGLE_VETO_DELETE_ERR_PATTERN",                                                   "{0} file failed deletion because it is being accessed from another snapin."                               }, // {0} is replaced with "1" for now
  	{ "FILE_SOLE_VETO_DELETE_ERR_PATTERN",                                                     "This file failed deletion because it is being accessed from another snapin."                                  },
  	{ "FOLDER_MULTI_VETO_DELETE_ERR_PATTERN",                                                  "{0} folders failed deletion because they are being accessed from another snapin."                         }, // {0} is replaced with the number of folders that failed
  	{ "FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN",                                                 "{0} folder failed deletion because it is being accessed from another snapin."                             }, // {0} is replaced with "1" for now
	{ "FOLDER_SOLE_VETO_DELETE_ERR_PATTERN",                                                   "This folder failed deletion because it is being accessed from another snapin."                                },
  	{ "FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN",                                                 "{0} files failed deletion for unknown reasons.\n\nYou may not have rights to delete, or you may be accessing them from another application."                }, // {0} is replaced with the number of files that failed
  	{ "FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN",                                                "{0} file failed deletion for an unknown reason.\n\nYou may not have rights to delete, or you may not have rights to deleteYou may be accessing it from another application."                            }, // {0} is replaced with "1" for now
  	{ "FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN",                                                  "This file failed deletion for an unknown reason.\n\nYou may not have rights to delete, or you may be accessing it from another application."                              },
  	{ "FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN",                                               "{0} folders failed deletion for unknown reasons.\n\nYou may not have rights to delete, or you may be accessing them from another application."               }, // {0} is replaced with the number of folders that failed
  	{ "FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN",                                              "{0} folder failed deletion for an unknown reason.\n\nYou may not have rights to delete, or you may be accessing it from another application."                           }, // {0} is replaced with "1" for now
	{ "FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN",                                                "This folder failed deletion for an unknown reason.\n\nYou may not have rights to delete, or you may be accessing it from another application."                             },
  	{ "FILE_MULTI_VETO_MOVE_ERR_PATTERN",                                                      "{0} files failed to move because they are being accessed from another snapin."                             }, // {0} is replaced with the number of files that failed
  	{ "FILE_SINGLE_VETO_MOVE_ERR_PATTERN",                                                     "{0} file failed to move because it is being accessed from another snapin."                                 }, // {0} is replaced with "1" for now
	{ "FILE_SOLE_VETO_MOVE_ERR_PATTERN",                                                       "This file failed to move because it is being accessed from another snapin."                                  },
  	{ "FOLDER_MULTI_VETO_MOVE_ERR_PATTERN",                                                    "{0} folders failed to move because they are being accessed from another snapin."                           }, // {0} is replaced with the number of folders that failed
  	{ "FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN",                                                   "{0} folder failed to move because it is being accessed from another snapin."                               }, // {0} is replaced with "1" for now
	{ "FOLDER_SOLE_VETO_MOVE_ERR_PATTERN",                                                     "This folder failed to move because it is being accessed from another snapin."                                },
  	{ "FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN",                                                   "{0} files failed to move for unknown reasons.\n\nYou may not have rights to delete from the source or write to the destination, or you may be accessing them from another application."                          }, // {0} is replaced with the number of files that failed
  	{ "FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN",                                                  "{0} file failed to move for unknown reasons.\n\nYou may not have rights to delete from the source or write to the destination, or you may be accessing it from another application."                  }, // {0} is replaced with "1" for now
  	{ "FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN",                                                    "This file failed to move for unknown reasons.\n\nYou may not have rights to delete from the source or write to the destination, or you may be accessing it from another application."                  },
 	{ "FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN",                                                 "{0} folders failed to move for unknown reasons.\n\nYou may not have rights to delete from the source or write to the destination, or you may be accessing them from another application."                }, // {0} is replaced with the number of folders that failed
  	{ "FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN",                                                "{0} folder failed to move for unknown reasons.\n\nYou may not have rights to delete from the source or write to the destination, or you may be accessing it from another application."                   }, // {0} is replaced with "1" for now
  	{ "FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN",                                                  "This folder failed to move for unknown reasons.\n\nYou may not have rights to delete from the source or write to the destination, or you may be accessing it from another application."               },
  	{ "FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN",				           "{0} files failed to move for displayed reasons."	            },
  	{ "FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN",				           "{0} file failed to move for displayed reasons."			    }, 
  	{ "FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN",					   "This file failed to move for displayed reasons."			    },
  	{ "FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN",				           "{0} folders failed to move for displayed reasons."	            }, 
  	{ "FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN",				           "{0} folder failed to move for displayed reasons."			    }, 
  	{ "FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN",				           "This folder failed to move for displayed reasons."			    },
  	{ "FILE_MULTI_VETO_COPY_ERR_PATTERN",                                                      "{0} files failed to copy because they couldn't overwrite existing files with the same name that are being accessed from another snapin."                       }, // {0} is replaced with the number of files that failed
  	{ "FILE_SINGLE_VETO_COPY_ERR_PATTERN",                                                     "{0} file failed to copy because it couldn't overwrite an existing file with the same name that is being accessed from another snapin."                           }, // {0} is replaced with "1" for now
 	{ "FILE_SOLE_VETO_COPY_ERR_PATTERN",                                                       "This file failed to copy because it couldn't overwrite an existing file with the same name that is being accessed from another snapin."                            },
	{ "FOLDER_MULTI_VETO_COPY_ERR_PATTERN",                                                    "{0} folder failed to copy because they couldn't overwrite existing folders with the same name that are being accessed from another snapin."               }, // {0} is replaced with the number of folders that failed
  	{ "FOLDER_SINGLE_VETO_COPY_ERR_PATTERN",                                                   "{0} folder failed to copy because it couldn't overwrite an existing folder with the same name that is being accessed from another snapin."                       }, // {0} is replaced with "1" for now
	{ "FOLDER_SOLE_VETO_COPY_ERR_PATTERN",                                                     "This folder failed to copy because it couldn't overwrite an existing folder with the same name that is being accessed from another snapin."                        },
 	{ "FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN",                                                   "{0} files failed to copy for unknown reasons.\n\nYou may not have rights to write to the destination, or you may be accessing them from another application."                          }, // {0} is replaced with the number of files that failed
 	{ "FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN",                                                  "{0} file failed to copy for an unknown reason.\n\nYou may not have rights to write to the destination, or you may be accessing it from another application."                             }, // {0} is replaced with "1" for now
 	{ "FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN",                                                    "This file failed to copy for an unknown reason.\n\nYou may not have rights to write to the destination, or you may be accessing it from another application."                                },
 	{ "FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN",                                                 "{0} folders failed to copy for unknown reasons.\n\nYou may not have rights to write to the destination, or you may be accessing them from another application."                       }, // {0} is replaced with the number of folders that failed
 	{ "FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN",                                                "{0} folder failed to copy for an unknown reason.\n\nYou may not have rights to write to the destination, or you may be accessing it from another application."                          }, // {0} is replaced with "1" for now
	{ "FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN",                                                  "This folder failed to copy for an unknown reason.\n\nYou may not have rights to write to the destination, or you may be accessing it from another application."                             },
 	{ "FILE_MULTI_DISPLAY_COPY_ERR_PATTERN",                                                   "{0} files failed to copy for displayed reasons."                          },
 	{ "FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN",                                                  "{0} file failed to copy for a displayed reason."                    },
 	{ "FILE_SOLE_DISPLAY_COPY_ERR_PATTERN",                                                    "This file failed to copy for a displayed reason."                          },
 	{ "FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN",                                                 "{0} folders failed to copy for displayed reasons."             },
 	{ "FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN",                                                "{0} folder failed to copy for a displayed reason."                   },
	{ "FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN",                                                  "This folder failed to copy for a displayed reason."                    },
    { "CONFIRM_DELETE",                                                                        "Are you really sure you want to delete this object?"},
    { "CONFIRM_MULTI_DELETE",                                                                  "Are you really sure you want to delete these objects?"},
      
	// Layout sizes, not text
	{ "BORDER_GAP", 										   new Integer(10) 		     },
	{ "NAME_DLG_SIZE",                                                                         new Dimension(350,145)  		     },
	{ "COPY_DLG_SIZE",                                                                         new Dimension(500,185)  		     },
	{ "DELETE_DLG_SIZE",                                                                       new Dimension(500,185)  		     },
	{ "DELETE_IMAGE_SIZE",                                                                     new Dimension(70,35)  		     },
	{ "MOVE_IMAGE_SIZE",                                                                     new Dimension(70,35)  		     },
	{ "MOVE_DLG_SIZE",                                                     	                   new Dimension(500,185)  		     },
	{ "COPY_IMAGE_SIZE",                                                                       new Dimension(70,35)    		  }
    };
}
