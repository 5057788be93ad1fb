package com.novell.zenworks.desktop.diagnostics;

public class NetwareClientInfo
{
        private String        preferredServer;
        private String        preferredTree;
        private String        nameContext;
        private String        version;
        private char          drive;

        /**
         * Set the name of the preferred server
         */
        public void setPreferredServer(String newPreferredServer){
            preferredServer = newPreferredServer;
        }

        /**
         * Set the name of the prefferred tree
         */
        public void setPreferredTree(String newPreferredTree){
            preferredTree = newPreferredTree;
        }

        /**
         * Set the Name context
         */
        public void setNameContext(String newNameContext){
            nameContext = newNameContext;
        }

        /**
         * Set the Version 
         */
        public void setVersion(String newVersion){
            version = newVersion;
        }

        /**
         * Set the Drive
         */
        public void setDrive(char newDrive){
            drive = newDrive;
        }

        /**
         * Get the name of the preferred server
         */
        public String getPreferredServer(){        
                return preferredServer;
        }

        /**
         * Get the name of the prefferred tree
         */
        public String getPreferredTree(){        
                return preferredTree;
        }

        /**
         * Get the Name context
         */
        public String getNameContext(){        
                return nameContext ;
        }

        /**
         * Get the Version
         */
        public String getVersion(){        
                return version;
        }

        /**
         * Get the Drive
         */
        public char getDrive(){        
                return drive;
        }

        
}
