#!/usr/bin/env bash
# Takes each AAR's classes and resources out (Maven puts no AAR on a class path), then runs Debian's aapt
# over the app's and the libraries' resources: R for the app and each library package, and the packaged
# resources that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$t/aar/$n
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x "META-INF/*" -d $t/classes 2>/dev/null || true
    done
  fi
  # aapt 1 reads neither the short <id name=".."/> form nor material's <macro>: ids are rewritten, material's res left out;
  # the framework of API 29 has no android:lStar, which core reads only below API 31
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ "$n" != com.google.android.material.material ]; then
    sed -i -E -e 's|<id name=("[^"]*")( ?/>\|>[^<]*</id>)|<item type="id" name=\1/>|g' -e '/<attr name="android:lStar"/d' "$d"/res/values*/*.xml
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I $framework --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.apk
android_custom_package=com.eltefen.viruscleaner
PROPS
