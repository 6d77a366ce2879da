#!/usr/bin/env bash
# Build step standing in for the Android Gradle plugin: unpacks each AAR's classes into
# target/classes, turns the data-binding layouts into plain ones with their binding classes
# (Generate.java, in place of the data-binding compiler) and has Debian's aapt make R and the
# resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/../.."
T=target
rm -rf $T/aar-res $T/gen-res $T/generated-sources/r $T/generated-sources/databinding
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
S=(); P=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar-res/$n
  mkdir -p "$d"; unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null; done
  # utilcodex's res needs AppCompat, and the app uses none of it.
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && [[ $n != utilcodex* ]]; then S+=(-S "$d/res"); fi
  # This aapt reads an id only in its <item type="id"> form.
  find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
java stubs/databinding/Generate.java src/main/res $T/gen-res $T/generated-sources/databinding
P+=(com.zenravik.base)
extra=$(printf '%s\n' "${P[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S $T/gen-res "${S[@]}" \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zenravik.dhy
P
