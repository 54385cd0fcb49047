#!/usr/bin/env bash
# Build step (Maven's generate-sources): puts the AARs' classes on the class paths, links
# src/main/res with the AARs' resources through aapt2 into target/resources.ap_, keeping every id
# the hand-written R classes name, and tells Robolectric where the linked resources are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# AAR path lists written by dependency:build-classpath; the test list also holds the main ones.
main_aars=$(tr ':' '\n' < "$T/aar-main.txt" | sort -u)
test_aars=$(tr ':' '\n' < "$T/aar-test.txt" | sort -u | comm -23 - <(echo "$main_aars"))

unpack() { # aar, class folder
  local dir="$T/aar/$(basename "$1" .aar)"
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  echo "$dir"
}

packages=()
aar_zips=()
for aar in $main_aars; do
  dir=$(unpack "$aar" "$T/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip="$T/res/$(basename "$dir").zip"
    aapt2 compile --dir "$dir/res" -o "$zip"
    aar_zips+=("$zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $test_aars; do unpack "$aar" "$T/test-classes" > /dev/null; done

aapt2 compile --dir src/main/res -o "$T/res/app.zip"

# Every id of the hand-written R classes, pinned: "com.torlavan.alpha:type/name = 0x7f...".
# A style field Theme_X names the resource Theme.X.
awk '
  /static final class/ { type = $5 }
  /public static final int / && / = / && type != "styleable" {
    name = $5; value = $7; sub(/;$/, "", value)
    if (value !~ /^0x/) value = sprintf("0x%08x", value)
    if (type == "style") gsub(/_/, ".", name)
    print "com.torlavan.alpha:" type "/" name " = " value
  }' src/main/java/com/torlavan/alpha/R.java src/main/java/androidx/cardview/R.java | sort -u > "$T/stable-ids.txt"

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --stable-ids "$T/stable-ids.txt" --java "$T/generated-sources/r" \
  --extra-packages "$extra" --output-text-symbols "$T/R.txt" "${assets[@]}" \
  "${aar_zips[@]}" -R "$T/res/app.zip"

# The hand-written R classes stay the app's and cardview's R.
rm -f "$T/generated-sources/r/com/torlavan/alpha/R.java" "$T/generated-sources/r/androidx/cardview/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.torlavan.alpha
EOF
