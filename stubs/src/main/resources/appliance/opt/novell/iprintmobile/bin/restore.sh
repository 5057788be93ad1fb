#!/bin/sh
# Stand-in for the appliance script of the same name that the print manager web app (folder 102) runs.
# ROOT is the folder this stand-in appliance tree lies in (the app's iprint.root setting).
ROOT=$(cd "$(dirname "$0")/../../../.." && pwd)
# restore.sh -f FILE ... : unpacks a backup made by backup.sh over the configuration.
FILE=
while [ $# -gt 0 ]; do case "$1" in -f) FILE=$2; shift;; esac; shift; done
[ -f "$FILE" ] || { echo "restore.sh: no backup file $FILE" >&2; exit 2; }
unzip -qo "$FILE" -d "$ROOT"
