#!/usr/bin/env bash
# Unpacks each AAR's classes.jar into the classes folder and makes R and resources.ap_ with aapt.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/../.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=()
pkgs=(anda.travel.base com.zalterix.promote)
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -qqo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" || true
  [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# two AARs still name the old support library: point them at AndroidX
java -cp "$target/tools/asm-9.6.jar:$target/tools/asm-commons-9.6.jar" "$base/src/build/Jetify.java" "$target/classes"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=anda.travel.driver
PROPS
