#!/bin/sh
# Stand-in for the appliance script of the same name that the print manager web app (folder 102) runs.
# ROOT is the folder this stand-in appliance tree lies in (the app's iprint.root setting).
ROOT=$(cd "$(dirname "$0")/../../../.." && pwd)
# get_audit_data.sh -d DAYS : writes the usage data of the last DAYS days; this appliance has printed nothing.
echo "date,user,printer,pages" > /tmp/audit_data_output.csv
