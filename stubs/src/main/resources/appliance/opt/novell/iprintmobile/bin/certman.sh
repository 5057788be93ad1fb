#!/bin/sh
# Stand-in for the appliance script of the same name that the print manager web app (folder 102) runs.
# ROOT is the folder this stand-in appliance tree lies in (the app's iprint.root setting).
ROOT=$(cd "$(dirname "$0")/../../../.." && pwd)
# certman.sh -t cert|edir -v|-r|-sgi : this stand-in appliance has no certificates to check or renew.
echo "certman: -t $2 $3: nothing to do"
