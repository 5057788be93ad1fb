#!/bin/sh
# Stand-in for the appliance script of the same name that the print manager web app (folder 102) runs.
# ROOT is the folder this stand-in appliance tree lies in (the app's iprint.root setting).
ROOT=$(cd "$(dirname "$0")/../../../.." && pwd)
# change_realm.sh : marks the appliance as configured.
touch "$ROOT/var/opt/novell/iprintmobile/configured"
