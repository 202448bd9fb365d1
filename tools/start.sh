#!/usr/bin/env bash
# Starts the app (README "Start"): builds as tools/build.sh does, without the tests (a current build is reused),
# then runs start.AppStart under Robolectric: the server stand-in, MainActivity from the launcher, and the user's
# actions from the file ACTIONS ("-": standard input), one a line. Each screen it is asked to show is printed;
# an action that can't be done prints the screen and ends with a non-zero exit.
set -euo pipefail
if [ $# -ne 1 ]; then echo "usage: bash tools/start.sh ACTIONS|-" >&2; exit 2; fi
CWD=$PWD
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$ROOT/target/start"
ACTIONS=$ROOT/target/start/actions.txt
if [ "$1" = - ]; then cat > "$ACTIONS"; else cp "$1" "$ACTIONS"; fi
cd "$ROOT"
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g -Xss4m}"

# a current build: its classes there, no source, resource or build file newer than them
BUILT=target/test-classes/start/AppStart.class
if [ ! -f "$BUILT" ] || [ ! -f target/classes/ru/zalsavel/MainActivity.class ] \
  || [ -n "$(find src stubs tools pom.xml pending.txt -newer "$BUILT" -print -quit)" ]; then
  echo "building (tools/prepare.sh, mvn test-compile)..."
  bash tools/prepare.sh
  mvn -B -q -Dstyle.color=never test-compile
fi

# pictures (shot) need Robolectric's native graphics, whose runtime is served for Linux x86-64 and macOS only
case "$(uname -s)/$(uname -m)" in Linux/x86_64|Darwin/*) GRAPHICS=NATIVE;; *) GRAPHICS=LEGACY;; esac
OUT=target/start/screens.txt
LOG=target/start/mvn.log
: > "$OUT"
set +e
mvn -B -q -Dstyle.color=never surefire:test -Dtest=start.AppStart -DfailIfNoTests=false -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.actions="$ACTIONS" -Dstart.out="$ROOT/$OUT" -Dstart.cwd="$CWD" -Drobolectric.graphicsMode=$GRAPHICS > "$LOG" 2>&1 &
PID=$!
tail -n +1 -f --pid=$PID "$OUT"
wait $PID
RC=$?
set -e
if [ $RC -ne 0 ] && ! grep -q '^exit: failed' "$OUT"; then tail -n 40 "$LOG"; fi
exit $RC
