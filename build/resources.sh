#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that it copied to target/aar (their classes into
# target/classes), builds the lesson databases from src/main/sql into the assets, and compiles the
# resources with Debian's aapt into one resource apk and the R classes of both apps and every
# library. Robolectric finds that apk through test_config.properties.
set -euo pipefail
out=target
rm -rf "$out/aar-unpacked" "$out/assets" "$out/generated-sources/r"
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/assets" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=()
packages=com.fenvono.learn.cpp
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d "$out/classes"
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
cp -r src/main/assets/. "$out/assets"
for sql in src/main/sql/*.sql; do
    sqlite3 "$out/assets/$(basename "$sql" .sql)" < "$sql"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -A "$out/assets" -J "$out/generated-sources/r" -F "$out/resources.apk" --extra-packages "$packages"
echo "android_resource_apk=$PWD/$out/resources.apk" > "$out/test-classes/com/android/tools/test_config.properties"
