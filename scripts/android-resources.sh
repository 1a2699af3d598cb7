#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven resolved, puts their
# classes on the class path (compile ones into target/classes, test-only ones into
# target/aar-test-classes), merges the app's, stubs/' and the AARs' resources with Debian's aapt
# into R.java (app and library packages, final ids) and target/aapt/resources.ap_, and writes
# the config that Robolectric reads to find them.
set -euo pipefail
base=$(cd "${1:-.}" && pwd)
t="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/generated-sources/r" "$t/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/aar-test-classes" "$t/generated-sources/r" "$t/aapt"

compile_list=$(tr ':' '\n' < "$t/aar-compile.txt" | sed '/^$/d')
test_list=$(tr ':' '\n' < "$t/aar-test.txt" | sed '/^$/d')

res_args=()
packages=()
unpack() { # aar, destination of its classes
    local aar=$1 dest=$2 dir
    dir="$t/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$dest"; fi
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ "$dest" = "$t/classes" ] && [ -d "$dir/res" ]; then
        # aapt 1 does not take a few newer constructs; rewrite them to their older forms.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    fi
}
for aar in $compile_list; do unpack "$aar" "$t/classes"; done
for aar in $test_list; do
    if ! grep -qxF "$aar" <<< "$compile_list"; then unpack "$aar" "$t/aar-test-classes"; fi
done
packages+=(com.viterbi.common)

target_sdk=$(sed -n 's/.*android:targetSdkVersion="\([0-9]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    --min-sdk-version 21 --target-sdk-version "$target_sdk" \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" -S "$base/stubs/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    --custom-package com.dortevan.three \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/r" -F "$t/aapt/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=com.dortevan.three
EOF
