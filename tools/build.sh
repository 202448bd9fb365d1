#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric: tools/prepare.sh, then Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/prepare.sh
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g -Xss4m}"
mvn -B -q "$@" test
