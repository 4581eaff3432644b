#!/bin/bash
# Unpacks the AARs Maven copied into $1/aars, puts their classes on the class path and runs Debian's aapt
# over the app's res and every library's res, writing R.java for the app and each library package.
set -e
B="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$B/generated-sources/r" "$B/aar-ids" "$B/merged-assets" "$B/aarx"
mkdir -p "$B/generated-sources/r" "$B/aar-ids/values" "$B/merged-assets" "$B/aarx" "$B/classes" "$B/test-classes"
RES=(); PKGS=()
for aar in "$B"/aars/*.aar; do
  n=$(basename "$aar" .aar); d="$B/aarx/$n"
  unzip -q -o "$aar" -d "$d"
  case "$n" in monitor-*|espresso-*|core-1.*-test*|runner-*) out="$B/test-classes";; *) out="$B/classes";; esac
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out" -x "META-INF/*" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$B/merged-assets/"
  if [ -d "$d/res" ]; then
    for f in "$d"/res/values*/*.xml; do
      [ -f "$f" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; /<declare-styleable/,/<\/declare-styleable>/ { s#(<attr name="android:[^"]+") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g }' "$f"
    done
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); PKGS+=("$p")
    grep '^int id ' "$d/R.txt" | awk '{print $3}' >> "$B/aarx/ids.txt"
  fi
done
{ echo '<resources>'; sort -u "$B/aarx/ids.txt" 2>/dev/null | sed 's#.*#<item type="id" name="&"/>#'; echo '</resources>'; } > "$B/aar-ids/values/aar_ids.xml"
[ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets/." "$B/merged-assets/"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$ROOT/src/main/res" -S "$B/aar-ids" "${RES[@]}" -A "$B/merged-assets" \
  -J "$B/generated-sources/r" --extra-packages "$EXTRA" -F "$B/resources.ap_"
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$B/merged-assets
android_custom_package=browser.vego.me
P
