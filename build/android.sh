#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R with aapt from the app's and the AARs' resources.
# Usage: android.sh <project dir> <framework-res.apk>
set -euo pipefail
base=$1; framework=$2; target=$base/target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar/res"

# Unzips classes.jar and libs/*.jar of each AAR in $1 into $2, once per AAR.
unpack() {
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar); stamp="$target/aar/stamps/$name"
    [ -e "$stamp" ] && continue
    tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$2" 2>/dev/null || true; fi
    done
    rm -rf "$tmp"; mkdir -p "$target/aar/stamps"; touch "$stamp"
  done
}
unpack "$target/aar/main" "$target/classes"
for aar in "$target"/aar/all/*.aar; do
  [ -e "$target/aar/main/$(basename "$aar")" ] || { mkdir -p "$target/aar/test"; cp -u "$aar" "$target/aar/test/"; }
done
if [ -d "$target/aar/test" ]; then unpack "$target/aar/test" "$target/test-classes"; fi

# Each AAR's res/, made readable for aapt1, and its package for --extra-packages.
resargs=(); packages=()
for aar in "$target"/aar/main/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar/res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e '/<attr name="android:lStar"\s*\/>/d' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resargs+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=org.ixvilio.psciconnect
PROPS
