#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric: tools/prepare.sh, then Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/prepare.sh
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g -Xss4m}"
rm -rf target/surefire-reports
mvn -B -q "$@" test
python3 - <<'PY'
import glob, re
t = f = s = 0
for x in glob.glob('target/surefire-reports/TEST-*.xml'):
    h = open(x).read(2000)
    g = lambda k: int(re.search(k + r'="(\d+)"', h).group(1))
    t += g('tests'); f += g('failures') + g('errors'); s += g('skipped')
print(f'tests: {t - f - s} passed, {f} failed, {s} skipped')
PY
