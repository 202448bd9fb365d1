#!/usr/bin/env bash
# Gets the build ready for Maven: fetches the Android libraries (tools/libs.xml), puts their classes in
# target/libs/android-libs.jar, runs aapt over the app's and the libraries' resources (taxi.protaxi.R and each
# library's R, and the resource package that Robolectric loads), and lays the sources that pending.txt
# doesn't list in target/staged (symbolic links), which is what the pom compiles.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target/libs
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ ! -f $T/.fetched ] || [ tools/libs.xml -nt $T/.fetched ]; then
  rm -rf $T && mkdir -p $T/raw
  (cd tools && mvn -q -B -f libs.xml dependency:copy)
  touch $T/.fetched
fi

if [ ! -f $T/android-libs.jar ] || [ $T/.fetched -nt $T/android-libs.jar ] || [ ! -d $T/assets ]; then
  rm -rf $T/classes $T/res $T/assets $T/packages && mkdir -p $T/classes $T/res $T/assets
  for f in $T/raw/*; do
    name=$(basename "$f"); name=${name%.*}
    case "$f" in
      *.jar) (cd $T/classes && unzip -qqo "../raw/$(basename "$f")" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' >/dev/null 2>&1 || true);;
      *.aar)
        d=$(mktemp -d); unzip -qqo "$f" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
          if [ -f "$j" ]; then (cd $T/classes && unzip -qqo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' >/dev/null 2>&1 || true); fi
        done
        if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/assets/"; fi
        if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
          cp -r "$d/res" "$T/res/$name"
          sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> $T/packages
        fi
        rm -rf "$d";;
    esac
  done
  python3 tools/fit_res.py $T/res
  (cd $T/classes && jar cf ../android-libs.jar .)
fi

# resources: the app's own first, then the libraries'
G=target/generated-sources/r
rm -rf $G && mkdir -p $G target/generated-test-resources
ARGS=(-S src/main/res)
for r in $T/res/*; do ARGS+=(-S "$r"); done
# assets: the libraries' (e.g. libphonenumber's metadata), then the app's own
rm -rf target/assets && mkdir -p target/assets && cp -r $T/assets/. target/assets/
if [ -d src/main/assets ]; then cp -r src/main/assets/. target/assets/; fi
ARGS+=(-A target/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${ARGS[@]}" \
  -I $FRAMEWORK -J $G -F target/resources.ap_ \
  --extra-packages "$(sort -u $T/packages | grep -vx taxi.protaxi | paste -sd:)"
python3 tools/fix_r.py $G $T/dropped-attrs.txt
mkdir -p target/generated-test-resources/com/android/tools
cat > target/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=taxi.protaxi
PROPS

# sources: everything under src/main/java that pending.txt doesn't list
S=target/staged
rm -rf $S target/classes target/test-classes && mkdir -p $S
python3 - <<'PY'
import os
pending = {l.strip() for l in open('pending.txt') if l.strip() and not l.startswith('#')} if os.path.exists('pending.txt') else set()
for root, _, files in os.walk('src/main/java'):
    for f in files:
        p = os.path.join(root, f)
        if p in pending:
            continue
        dst = os.path.join('target/staged', os.path.relpath(p, 'src/main/java'))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.abspath(p), dst)
PY
