#!/bin/bash
# Starts the server stand-in, then the app's launcher activity under Robolectric (AppStart),
# printing what each screen shows.
cd "$(dirname "$0")/.."
PORT=${PORT:-8089}
python3 stubs/server/server.py $PORT &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dapi.server=http://127.0.0.1:$PORT
