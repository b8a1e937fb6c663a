#!/usr/bin/env bash
set -euo pipefail
BASE=$1; OUT=$2; APP_EXTRA=${3:-}; EXCLUDES=${4:-none}   # basedir, build dir, "pkg.a:pkg.b", exclude list
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "run tools/setup-ci.sh as root" >&2; exit 1; }
# ARouter and SmartRefreshLayout were built against the support library: rewrite them to AndroidX once
JET=()
for f in "$OUT"/aar/main/arouter-api-*.aar "$OUT"/aar/main/refresh-*.aar; do [ -f "$f.jetified" ] || JET+=("$f"); done
if [ ${#JET[@]} -gt 0 ]; then
  mvn -q -B -f "$BASE/tools/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$OUT/jetifier.cp" >/dev/null
  java -cp "$(cat "$OUT/jetifier.cp")" "$BASE/tools/Jetify.java" "${JET[@]}"
  for f in "${JET[@]}"; do touch "$f.jetified"; done
fi
# the compiled sources: src/main/java and stubs/, less the first-commit files that do not compile yet
rm -rf "$OUT/src"; mkdir -p "$OUT/src"; cp -r "$BASE/src/main/java/." "$OUT/src/"
if [ -d "$BASE/stubs" ]; then cp -r "$BASE/stubs/." "$OUT/src/"; fi
if [ -f "$EXCLUDES" ]; then
  { grep -v "^#" "$EXCLUDES" || true; } | while read -r f; do if [ -n "$f" ]; then rm -rf "$OUT/src/$f"; fi; done; fi
GEN=$OUT/generated-sources/aapt; rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/aapt" "$OUT/classes" "$OUT/test-classes"
for f in "$OUT"/aar/main/*.aar "$OUT"/aar/test/*.aar; do
  [ -f "$f" ] || continue; rm -rf "${f%.aar}"; unzip -qo "$f" -d "${f%.aar}"; done
for kind in main test; do dest=$OUT/classes; [ $kind = test ] && dest=$OUT/test-classes
  for d in "$OUT"/aar/$kind/*/; do for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi; done; done
  rm -f "$dest/META-INF/MANIFEST.MF"; done
find "$OUT"/aar/main/*/res -path '*/values*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
mkdir -p "$OUT/aapt/ids/values"
{ echo '<resources>'; cat "$OUT"/aar/main/*/R.txt | awk '$2=="id"{print $3}' | sort -u \
  | sed 's#.*#  <item type="id" name="&"/>#'; echo '</resources>'; } > "$OUT/aapt/ids/values/ids.xml"
RES=(-S "$BASE/src/main/res"); PKGS=$APP_EXTRA
for d in "$OUT"/aar/main/*/; do
  [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ] && RES+=(-S "${d}res")
  pkg=$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)
  if [ -s "$d"R.txt ] && [ -f "$d"classes.jar ] && { unzip -p "$d"classes.jar || true; } | grep -aqF "${pkg//.//}/R\$"; then
    PKGS=$PKGS:$pkg; fi
done
RES+=(-S "$OUT/aapt/ids")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "${PKGS#:}" -F "$OUT/aapt/resources.ap_"
